/*
 * A result string and an order id. There are setters but no getters, so this class offers no way
 * to read the values back.
 */
package com.prirovik.obnoren.bean;

public class BaoxianPayResult {
    private String result;
    private String orderId;

    public void setResult(String result) {
        this.result = result;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
