/*
 * Decides whether the user must pass a graphic captcha before the caller's flow continues. The
 * public entry point fetches a config switch over HTTP. Only data equal to "1" opens
 * GraphicCaptchaPopup, while any other value, a null bean or a request error goes straight to
 * onContinue. The popup's JSON result is mapped by handleCaptchaResult onto one of
 * onCaptchaSuccess, onCaptchaClose or onCaptchaFail.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.GraphicCaptchaPopup;
import com.lxj.xpopup.XPopup;

import org.json.JSONObject;

/**
 * 图形验证码工具
 * 说明：调用 checkTencentSecCaptcha() 后，仅当接口返回开关为 "1" 时弹起验证码弹窗；
 * 其它情况（含接口异常）直接继续执行（跳过验证码）。
 */
public final class GraphicCaptchaUtil {

    /**
     * Keys read from the popup's result JSON.
     */
    private static final String KEY_RET = "ret";
    private static final String KEY_TICKET = "ticket";
    private static final String KEY_RANDSTR = "randstr";
    /**
     * Values of the ret field. CAPTCHA_UNKNOWN is used when ret is missing or the result is null,
     * and it ends in the fail branch.
     */
    private static final int CAPTCHA_SUCCESS = 0;
    private static final int CAPTCHA_CLOSE = 1;
    private static final int CAPTCHA_UNKNOWN = -1;
    private static final String CAPTCHA_OPEN = "1";

    private GraphicCaptchaUtil() {
    }

    /**
     * 检查腾讯安全验证码系统开关，并按结果决策是否弹出验证码
     * 只有接口返回 "1" 时才弹验证码；其它（含接口异常）直接 onContinue
     *
     * @param context  上下文
     * @param callback 回调：成功/关闭/失败/直接继续时从这里接收
     */
    public static void checkTencentSecCaptcha(Context context, CaptchaResultCallback callback) {
        // The anonymous callback captures context and callback. showLoadingDialog hands the same
        // context to JsonCallback's loading hook.
        OkUtil.get("/api/sysConfig/get/tencent_sec_captcha", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                if (bean != null && CAPTCHA_OPEN.equals(bean.getData())) {
                    showGraphicCaptcha(context, callback);
                } else {
                    continueNext(callback);
                }
            }

            @Override
            protected void onError(Exception e) {
                // super.onError runs first, then the flow continues as if the switch were off, so
                // a failed request skips the captcha.
                super.onError(e);
                continueNext(callback);
            }

            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });
    }

    private static void showGraphicCaptcha(Context context, CaptchaResultCallback callback) {
        // If the Activity is finishing or destroyed, this returns without calling any method on
        // callback.
        if (isActivityInvalid(context)) {
            return;
        }
        new XPopup.Builder(context)
                .asCustom(new GraphicCaptchaPopup(context, null, new GraphicCaptchaPopup.SelectListener() {
                    @Override
                    public void onCaptchaResult(JSONObject res) {
                        handleCaptchaResult(res, callback);
                    }
                })).show();
    }

    private static void continueNext(CaptchaResultCallback callback) {
        if (callback != null) {
            callback.onContinue();
        }
    }

    private static void handleCaptchaResult(JSONObject res, CaptchaResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Example: {"ret":0,"ticket":"t","randstr":"r"} gives onCaptchaSuccess("t","r"); {"ret":0}
        // without ticket gives onCaptchaFail; {"ret":1} gives onCaptchaClose; {"ret":2} gives
        // onCaptchaFail.
        int ret = res != null ? res.optInt(KEY_RET, CAPTCHA_UNKNOWN) : CAPTCHA_UNKNOWN;
        // res is non-null inside this branch, because a null result yields CAPTCHA_UNKNOWN.
        if (ret == CAPTCHA_SUCCESS) {
            String ticket = res.optString(KEY_TICKET);
            String randStr = res.optString(KEY_RANDSTR);
            if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
                callback.onCaptchaSuccess(ticket, randStr);
            } else {
                callback.onCaptchaFail();
            }
        } else if (ret == CAPTCHA_CLOSE) {
            callback.onCaptchaClose();
        } else {
            callback.onCaptchaFail();
        }
    }

    /**
     * A non-Activity context counts as invalid only when null; an Activity is invalid once it is
     * finishing or destroyed.
     */
    private static boolean isActivityInvalid(Context context) {
        if (!(context instanceof Activity)) {
            return context == null;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 验证码结果回调
     */
    public interface CaptchaResultCallback {
        /**
         * 直接继续执行（无需验证码，如接口返回 sysconfig != 1）
         */
        void onContinue();

        /**
         * 用户完成验证码并通过
         */
        void onCaptchaSuccess(String ticket, String randStr);

        /**
         * 用户关闭验证码弹窗
         */
        default void onCaptchaClose() {
        }

        /**
         * 验证码处理失败
         */
        default void onCaptchaFail() {
        }
    }
}
