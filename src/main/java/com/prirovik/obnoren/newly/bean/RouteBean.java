/*
 * A serializable, read-only record of one route. For the origin and the destination each it holds
 * a Lola string, a place name, an address, a city, a district, a province and a contact person
 * with a phone. It also holds a route name, a company id and its own id. No setters exist, so
 * values come in through the fields alone; ints default to 0 and strings to null.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class RouteBean implements Serializable {
    private String originLola;
    private String originAddress;
    private String originDistrict;
    private String origin;
    private String originCity;
    private String originProvince;
    /**
     * The origin contact is the startman and startphone pair, and the destination contact is the
     * pickman and pickphone pair.
     */
    private String startman;
    private String startphone;
    private String destinationLola;
    private String destination;
    private String destinationAddress;
    private String destinationCity;
    private String destinationDistrict;
    private String destinationProvince;
    private String pickman;
    private String pickphone;
    private String routeName;
    /**
     * companyId and id are ints, so 0 stands both for a real zero and for a value that was never
     * written.
     */
    private int companyId;
    private int id;

    public String getOriginLola() {
        return originLola;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getStartman() {
        return startman;
    }

    public String getStartphone() {
        return startphone;
    }

    public String getDestinationLola() {
        return destinationLola;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getPickman() {
        return pickman;
    }

    public String getPickphone() {
        return pickphone;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getId() {
        return id;
    }
}
