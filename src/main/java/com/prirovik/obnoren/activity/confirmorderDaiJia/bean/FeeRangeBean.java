/*
 * Data holder for a fee range: slider minimum and maximum prices, a maximum for typed input, and a
 * tips text, each with a getter and setter.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.bean;

public class FeeRangeBean {
    /**
     * Prices default to 0 and tips to null until set.
     */
    private double slidewayMaxPrice;
    private double slidewayMinPrice;
    private double inputMaxPrice;
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getSlidewayMinPrice() {
        return slidewayMinPrice;
    }

    public void setSlidewayMinPrice(double slidewayMinPrice) {
        this.slidewayMinPrice = slidewayMinPrice;
    }

    public double getSlidewayMaxPrice() {
        return slidewayMaxPrice;
    }

    public void setSlidewayMaxPrice(double slidewayMaxPrice) {
        this.slidewayMaxPrice = slidewayMaxPrice;
    }


    public double getInputMaxPrice() {
        return inputMaxPrice;
    }

    public void setInputMaxPrice(double inputMaxPrice) {
        this.inputMaxPrice = inputMaxPrice;
    }
}
