/*
 * Holds a recharge number and its total as strings, returned unchanged.
 */
package com.prirovik.obnoren.bean;

public class RechargeAmount {
    /**
     * rechargeno : 5796204015633
     * total : 0.9
     */

    private String rechargeno;
    /**
     * String amount; callers parse it for arithmetic.
     */
    private String total;

    public String getRechargeno() {
        return rechargeno;
    }

    public void setRechargeno(String rechargeno) {
        this.rechargeno = rechargeno;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
