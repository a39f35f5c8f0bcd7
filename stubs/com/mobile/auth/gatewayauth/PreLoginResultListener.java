// Stand-in for Aliyun's phone-number one-click login SDK (gatewayauth) (PreLoginResultListener).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
