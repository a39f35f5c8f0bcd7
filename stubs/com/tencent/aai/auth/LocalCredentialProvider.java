// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (LocalCredentialProvider: signs requests with a local secret key).
package com.tencent.aai.auth;

public class LocalCredentialProvider {
    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }
}
