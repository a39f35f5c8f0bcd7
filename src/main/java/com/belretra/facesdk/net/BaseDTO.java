package com.belretra.facesdk.net;

/**
 * The envelope of every face-service answer: code, success flag, message and the data that RxCallAdapterWrapper
 * unwraps.
 */
public class BaseDTO<T> {
    private Integer code;
    private Boolean success;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public Boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
