// Stand-in for the e-sign face SDK's relocated copy of Retrofit 2 (com.belretra.retrofit2.HttpException).
package com.belretra.retrofit2;

/** A response with a non-2xx status. */
public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
