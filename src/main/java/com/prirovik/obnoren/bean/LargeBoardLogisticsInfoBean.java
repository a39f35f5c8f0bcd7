/*
 * Describes one logistics network entry: its type, id, name, line count, contact, phone, address
 * and remark, references to several licence and identity images, and an audit status. Every field
 * is read through a getter only, so the class offers no way to change an entry once it is built.
 */
package com.prirovik.obnoren.bean;

public class LargeBoardLogisticsInfoBean {
    private int networkType;
    private int id;
    private String networkName;
    private int lineNum;
    private String linkPerson;
    private String networkPhone;
    private String networkAddress;
    private String remark;
    /**
     * The seven *Img fields are plain strings holding whatever reference was supplied; an image
     * that was never provided reads as null.
     */
    private String businessLicenseImg;
    private String roadTransportLicenseImg;
    private String idcardFrontImg;
    private String idcardBackImg;
    private String driverLicenseImg;
    private String vehicleLicenseImg;
    private String vehicleFrontImg;
    /**
     * An int, so an unset status cannot be told apart from a real status of 0.
     */
    private int auditStatus;

    public int getNetworkType() {
        return networkType;
    }

    public int getId() {
        return id;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getLineNum() {
        return lineNum;
    }

    public String getLinkPerson() {
        return linkPerson;
    }

    public String getNetworkPhone() {
        return networkPhone;
    }

    public String getNetworkAddress() {
        return networkAddress;
    }

    public String getRemark() {
        return remark;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public String getRoadTransportLicenseImg() {
        return roadTransportLicenseImg;
    }

    public String getIdcardFrontImg() {
        return idcardFrontImg;
    }

    public String getIdcardBackImg() {
        return idcardBackImg;
    }

    public String getDriverLicenseImg() {
        return driverLicenseImg;
    }

    public String getVehicleLicenseImg() {
        return vehicleLicenseImg;
    }

    public String getVehicleFrontImg() {
        return vehicleFrontImg;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
