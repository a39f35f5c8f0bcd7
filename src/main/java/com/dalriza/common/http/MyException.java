/*
 * Runtime exception that carries the server's error ResponseBean, and the bean's Gson JSON also
 * becomes the message; JsonCallback dispatches on its status.
 */
package com.dalriza.common.http;

import com.dalriza.common.bean.ResponseBean;
import com.google.gson.Gson;

public class MyException extends IllegalStateException {

    private ResponseBean errorBean;

    public MyException(ResponseBean errorBean) {
        super(new Gson().toJson(errorBean));
        this.errorBean = errorBean;
    }

    public ResponseBean getErrorBean() {
        return errorBean;
    }
}
