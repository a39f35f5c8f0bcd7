/*
 * A saved address: province, city, district and street names with matching region codes, a detail
 * line, recipient name and contact, a default flag and an id. All fields are read-only through
 * getters. Because the class is Serializable, an instance can be put into a Bundle or Intent as it
 * is.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String province;
    private String city;
    private String district;
    private String street;
    private String addressDetail;
    private String recipient;
    private String recipientContact;
    /**
     * False unless filled in otherwise.
     */
    private boolean defaultAddress;
    /**
     * Code counterparts of the four region names above, each held as a string.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String streetCode;
    /**
     * Numeric id of the address. It reads 0 when unset.
     */
    private int id;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientContact() {
        return recipientContact;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public int getId() {
        return id;
    }
}
