// Stand-in for ShareSDK (Mob) (WechatHandlerActivity: the activity WeChat calls back into); nothing calls back here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
