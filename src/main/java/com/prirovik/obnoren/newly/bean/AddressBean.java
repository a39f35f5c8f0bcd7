/*
 * Stores a saved location: a locationLola string, place name, street address, city, district,
 * province, a contact name and phone, numeric id and companyId, and a collectedId string. Every
 * field but select can only be read.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String locationLola;
    private String locationName;
    private String locationAddress;
    private String locationCity;
    private String locationDistrict;
    private String locationProvince;
    private String personName;
    private String personPhone;
    private int id;
    private int companyId;
    /**
     * The one mutable field, false until setSelect is called. It lets a list mark the chosen
     * address without changing the stored address data.
     */
    private boolean select;
    private String collectedId;

    public String getLocationLola() {
        return locationLola;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getLocationDistrict() {
        return locationDistrict;
    }

    public String getLocationProvince() {
        return locationProvince;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public int getId() {
        return id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCollectedId() {
        return collectedId;
    }
}
