/*
 * A route entry from originCity to destinationCity, with a transport fee, networkName, lineType,
 * update time and id.
 */
package com.prirovik.obnoren.bean;

public class BanRoutesBean {
    private String transportFee;
    private String destinationCity;
    private String networkName;
    private int lineType;
    /**
     * An int flag, not a boolean. It is the only field with a setter, so local code can change it
     * without a new copy of the entry.
     */
    private int isCollected;
    private String updateTime;
    private String originCity;
    private int id;

    public String getTransportFee() {
        return transportFee;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getLineType() {
        return lineType;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getOriginCity() {
        return originCity;
    }

    public int getId() {
        return id;
    }
}
