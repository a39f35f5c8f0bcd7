// Stand-in for the 7moor visitor customer-service SDK (RequestUrl: which cloud the SDK talks to).
package com.moor.imkf.requesturl;

public final class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    private static int requestBasic = TENCENT_REQUEST;

    private RequestUrl() {
    }

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
