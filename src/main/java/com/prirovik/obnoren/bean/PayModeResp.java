/*
 * Wraps a single list of PayModeBean entries. The getter returns the stored list, which may be
 * null.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class PayModeResp {

    private List<PayModeBean> paymode;

    public List<PayModeBean> getPaymode() {
        return paymode;
    }

    public void setPaymode(List<PayModeBean> paymode) {
        this.paymode = paymode;
    }
}
