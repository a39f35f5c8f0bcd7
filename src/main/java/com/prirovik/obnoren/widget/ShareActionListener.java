/*
 * Turns a ShareSDK share outcome into a toast: one message each for success, error and cancel.
 */
package com.prirovik.obnoren.widget;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dalriza.common.utils.ToastUtil;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
    /**
     * The argument is not stored.
     */
    ShareActionListener(ShareClickListener shareClickListener) {
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtil.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.show("分享失败");

    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.show("分享取消");

    }
}
