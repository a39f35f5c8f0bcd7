// Stand-in for Aliyun's phone-number one-click login SDK (gatewayauth) (PnsReporter: the SDK's log switch).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
