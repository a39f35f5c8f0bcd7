/*
 * Groups an int status, a long goloadtime and a list of TransportBean entries in order_log. The
 * list getter returns the stored reference itself, which is null until set.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class TransportResp {
    private int status;
    private long goloadtime;
    private List<TransportBean> order_log;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getGoloadtime() {
        return goloadtime;
    }

    public void setGoloadtime(long goloadtime) {
        this.goloadtime = goloadtime;
    }

    public List<TransportBean> getOrder_log() {
        return order_log;
    }

    public void setOrder_log(List<TransportBean> order_log) {
        this.order_log = order_log;
    }
}
