package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * The server's response envelope: {"status":"0","msg":..,"data":..,"total":..}. Status "0" is
 * success; any other status reaches callers as MyException carrying this bean.
 */
public class ResponseBean<T> implements Serializable {
    public String status;
    public String msg;
    public T data;
    public String total;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
