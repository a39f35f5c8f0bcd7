// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (ClientException: a failure on the app's side, e.g. no connection).
package com.tencent.aai.exception;

public class ClientException extends Exception {
    /** The connection to the recognition service failed. */
    public static final int NETWORK_FAILED = -106;

    private final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
