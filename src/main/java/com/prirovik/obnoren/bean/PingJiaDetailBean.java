/*
 * Read-only detail of one evaluation. It holds satisfaction and anonymity as int codes, the text,
 * the route, the plate and driver, a long creation time, and three float sub-scores for service,
 * delivery and safety. Numbers default to zero and strings to null when unset, so a zero score
 * cannot be told apart from a missing one.
 */
package com.prirovik.obnoren.bean;

public class PingJiaDetailBean {
    private int satisfaction;
    private String content;
    private String origin;
    private String originAddress;
    private String destination;
    private String destinationAddress;
    private String distance;
    private String plateNumber;
    private String driverName;
    /**
     * ctime is a long, so it holds a numeric time rather than formatted text.
     */
    private long ctime;
    private float serviceScore;
    private float deliveryScore;
    private float safetyScore;
    private int anonStatus;

    public int getSatisfaction() {
        return satisfaction;
    }

    public String getContent() {
        return content;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public long getCtime() {
        return ctime;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public float getDeliveryScore() {
        return deliveryScore;
    }

    public float getSafetyScore() {
        return safetyScore;
    }

    public int getAnonStatus() {
        return anonStatus;
    }
}
