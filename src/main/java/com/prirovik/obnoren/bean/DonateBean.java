/*
 * Holds one boxed Double, which is null until set, so unboxing it without a check throws.
 */
package com.prirovik.obnoren.bean;

public class DonateBean {

    /**
     * donate : 100.0
     */

    private Double donate;

    public Double getDonate() {
        return donate;
    }

    public void setDonate(Double donate) {
        this.donate = donate;
    }
}
