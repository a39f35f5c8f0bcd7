/*
 * Holds one recharge number as a string, which is null until set.
 */
package com.prirovik.obnoren.bean;

public class RechargeNoBean {
    /**
     * rechargeno : 5902349447135
     */

    private String rechargeno;

    public String getRechargeno() {
        return rechargeno;
    }

    public void setRechargeno(String rechargeno) {
        this.rechargeno = rechargeno;
    }
}
