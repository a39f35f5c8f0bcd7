/*
 * Handles broadcasts that carry a "tag" string extra and turns each into one app action. It can
 * send the current address back through WgtLaunchUtils, share a web page to WeChat friends or
 * Moments through ShareSDK, or open an ad or activity page from a JSON bean in the intent. It can
 * also open the voucher web page. The share path records a successful share on the server and then
 * reports the outcome through the same sendEventMsg channel. Intents with no tag, or with a tag
 * that matches no case, are ignored.
 */
package com.prirovik.obnoren.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.PopularActivityBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each broadcast is handled on its own; only mContext is kept between calls, and it is overwritten
 * on every receive.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // The action comes from the "tag" extra, not from Intent.getAction, so senders must put
        // the command under that key.
        String action = intent.getStringExtra("tag");
        if (TextUtils.isEmpty(action)) {
            return;
        }

        LogUtils.e("MyBroadcastReceiver---------" + action);

        switch (action) {
            case "getDetailAddress":
                LocationNewBean locationNewBean = LocationHelper.INSTANCE.getCurrentLocation().getValue();
                // A fix is sent only when both coordinates are above zero. Any other location, or
                // none, sends nothing. If the address is empty the city is sent instead: for
                // example, an empty address with city "X" sends "X".
                if (locationNewBean != null && locationNewBean.getLongitude() > 0 && locationNewBean.getLatitude() > 0) {
                    String address = TextUtils.isEmpty(locationNewBean.getAddress()) ? locationNewBean.getCity() : locationNewBean.getAddress();
                    WgtLaunchUtils.getAppUtils().sendEventMsg("detailAddress", address);
                }
                break;
            case "shareFriends":
            case "shareTimeline":
                // Returning here skips the whole share, so no listener is set and no shareSuccess
                // message is sent.
                if (!WeChatUtils.isWeChatAppInstalled(context)) {
                    ToastUtil.show("分享失败，请先安装微信");
                    return;
                }
                String imgUrl = intent.getStringExtra("imgUrl");
                String title = intent.getStringExtra("title");
                String desc = intent.getStringExtra("desc");
                String link = intent.getStringExtra("link");
                String activecode = intent.getStringExtra("activecode");
                String drawId = intent.getStringExtra("drawId");
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(imgUrl);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setUrl(link);
                Platform weChat;
                // "shareFriends" selects the Wechat platform; the only other tag that reaches this
                // point, "shareTimeline", selects WechatMoments.
                if (action.equals("shareFriends")) {
                    weChat = ShareSDK.getPlatform(Wechat.NAME);
                } else {
                    weChat = ShareSDK.getPlatform(WechatMoments.NAME);
                }
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtil.show("分享成功");
                        // A share by a guest, or one without an activity code, still shows the
                        // success toast but sends no record and no shareSuccess message.
                        if (!UserUtil.getInstance().isLogin()) return; // 没有登陆不作记录
                        if (TextUtils.isEmpty(activecode)) return; // 没有 活动code 不作记录
                        Map<String, String> map = new HashMap<>();
                        map.put("activeCode", activecode);
                        map.put("activeId", drawId);
                        map.put("shareType", "2");
                        map.put("shareUrl", link);
                        map.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                        map.put("userType", "1");
                        // "1" is reported to the wgt side only after the server accepts the
                        // record. If the post fails, nothing is sent.
                        OkUtil.post("/active/active/addShareRecordV2", map, new JsonCallback<ResponseBean<JSONObject>>() {
                            @Override
                            public void onSuccess(ResponseBean<JSONObject> bean) {
                                WgtLaunchUtils.getAppUtils().sendEventMsg("shareSuccess", "1");
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtil.show("分享失败");
                        // A failed share reports "0"; a cancelled share reports nothing at all.
                        WgtLaunchUtils.getAppUtils().sendEventMsg("shareSuccess", "0");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtil.show("分享取消");
                    }
                });
                // Share parameters and the listener must both be set before this call, since the
                // callbacks above close over the intent extras read earlier.
                weChat.share(sp);
                break;
            case "gotoAdPage":
                String bean = intent.getStringExtra("bean");
                // The "bean" extra must hold JSON for AdBannerListBean; the page opens from
                // whichever activity AppManager reports as current.
                AdBannerListBean adBannerListBean = new Gson().fromJson(bean, AdBannerListBean.class);
                AdUtils.bannerJumpPage(AppManager.getAppManager().currentActivity(), adBannerListBean, "");
                break;
            case "gotoEachActivity":
                String bean1 = intent.getStringExtra("bean");
                PopularActivityBean popularActivityBean = new Gson().fromJson(bean1, PopularActivityBean.class);
                AdUtils.gotoEachActivity(AppManager.getAppManager().currentActivity(), popularActivityBean);
                break;
            case "toVoucherPage":
                // The voucher URL is the new HTML host plus the coupon-manage path, rebuilt by
                // LinkOutUrlBuildUtil before it is opened in the Web activity.
                String url = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, "");
                Web.startWebActivity(AppManager.getAppManager().currentActivity(), "", url, "", true);
                break;
        }
    }
}
