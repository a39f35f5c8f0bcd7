/*
 * Holds one order row for an invoice list. Amount, time and state arrive as text and orderType as
 * an int, alongside load and unload names, addresses and cities, two distance strings and a
 * car-type map. Every field except selected is read-only through the class, so selected is the
 * only value that can change once the object is filled.
 */
package com.prirovik.obnoren.bean;

import java.util.Map;

public class InvoiceDabanOrderBean {
    private String orderNo;
    /**
     * Defaults to false, so a new instance starts unselected; setSelected is the one setter in the
     * class.
     */
    private boolean selected;
    /**
     * Kept as text, so summing several orders means parsing each value first and handling null or
     * non-numeric strings.
     */
    private String totalAmount;
    private String orderTime;
    private String stateDesc;
    private int orderType;
    private String loadLocationName;
    private String unloadLocationName;
    private String distance;
    private String detailedDistance;
    private String loadLocationAddress;
    private String originCity;
    private String unloadLocationAddress;
    private String destCity;
    private Map<String,String> carTypeMap;

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getLoadLocationName() {
        return loadLocationName;
    }

    public String getUnloadLocationName() {
        return unloadLocationName;
    }

    public String getDistance() {
        return distance;
    }

    public String getDetailedDistance() {
        return detailedDistance;
    }

    public String getLoadLocationAddress() {
        return loadLocationAddress;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getUnloadLocationAddress() {
        return unloadLocationAddress;
    }

    public String getDestCity() {
        return destCity;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through the result change this
     * bean. It is null if nothing assigned it.
     */
    public Map<String,String> getCarTypeMap() {
        return carTypeMap;
    }
}
