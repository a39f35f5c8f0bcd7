/*
 * Pairs a restriction flag with its prompt text, both plain strings with direct accessors and no
 * logic.
 */
package com.prirovik.obnoren.newly.bean;

public class CancelPromptBean {

    /**
     * The flag is a String, not a boolean, so which values count as on is decided by the reader.
     * It is null until set.
     */
    private String customerOrderRestrictionFlag;
    private String customerOrderRestrictionPrompt;

    public String getCustomerOrderRestrictionFlag() {
        return customerOrderRestrictionFlag;
    }

    public void setCustomerOrderRestrictionFlag(String customerOrderRestrictionFlag) {
        this.customerOrderRestrictionFlag = customerOrderRestrictionFlag;
    }

    public String getCustomerOrderRestrictionPrompt() {
        return customerOrderRestrictionPrompt;
    }

    public void setCustomerOrderRestrictionPrompt(String customerOrderRestrictionPrompt) {
        this.customerOrderRestrictionPrompt = customerOrderRestrictionPrompt;
    }
}
