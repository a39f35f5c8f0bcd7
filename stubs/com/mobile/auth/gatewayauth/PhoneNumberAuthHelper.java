// Stand-in for Aliyun's phone-number one-click login SDK (gatewayauth) (PhoneNumberAuthHelper): no carrier gateway here, so checks and token requests fail and the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** The result code of a failed environment check: one-click login is not available. */
    private static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        failToCurrentListener();
    }

    public void getLoginToken(Context context, int timeout) {
        failToCurrentListener();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onTokenFailed("", unavailable()));
        }
    }

    /** Reports the failure on the main thread to the listener current at that time. */
    private void failToCurrentListener() {
        main.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(unavailable());
            }
        });
    }

    private static String unavailable() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", CODE_ENV_UNAVAILABLE);
            ret.put("msg", "one-click login is not available");
        } catch (JSONException ignored) {
        }
        return ret.toString();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
