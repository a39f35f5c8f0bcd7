/*
 * Holds one int pricingMethod, 0 until set, read and written without checks.
 */
package com.prirovik.obnoren.bean;

public class ValetBillingRuleBean {

    private int pricingMethod;

    public int getPricingMethod() {
        return pricingMethod;
    }

    public void setPricingMethod(int pricingMethod) {
        this.pricingMethod = pricingMethod;
    }
}
