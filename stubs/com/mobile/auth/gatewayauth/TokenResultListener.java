// Stand-in for Aliyun's phone-number one-click login SDK (gatewayauth) (TokenResultListener: the outcome of a check or token request, as JSON).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
