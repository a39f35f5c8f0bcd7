/*
 * Carries origin, current and destination coordinates, a distance and its unit, all as strings
 * returned unchanged.
 */
package com.prirovik.obnoren.bean;

public class PositionBean {

    /**
     * unit : 米
     * origin_lola : 114.098957,22.53544
     * current_lola : 114.098957,22.53544
     * distance : 96
     * destination_lola : 114.111659,22.528446
     */

    private String unit;
    /**
     * Each *_lola field holds a comma-separated coordinate pair in one string, as the sample
     * shows, so callers must split and parse it.
     */
    private String origin_lola;
    private String current_lola;
    private String destination_lola;
    /**
     * A string that is only meaningful together with unit; numeric use needs parsing.
     */
    private String distance;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOrigin_lola() {
        return origin_lola;
    }

    public void setOrigin_lola(String origin_lola) {
        this.origin_lola = origin_lola;
    }

    public String getCurrent_lola() {
        return current_lola;
    }

    public void setCurrent_lola(String current_lola) {
        this.current_lola = current_lola;
    }

    public String getDestination_lola() {
        return destination_lola;
    }

    public void setDestination_lola(String destination_lola) {
        this.destination_lola = destination_lola;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
