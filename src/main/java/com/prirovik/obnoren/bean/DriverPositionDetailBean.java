/*
 * Holds a single carStickerStatus, kept as a string rather than an int code.
 */
package com.prirovik.obnoren.bean;

public class DriverPositionDetailBean {
    private String carStickerStatus;

    public String getCarStickerStatus() {
        return carStickerStatus;
    }
}
