/*
 * Holds one recommended vehicle entry: its model, outer dimensions as single values and as min/max
 * pairs, names and numeric codes for vehicle, type and licence, and a list of nested model rows,
 * all kept as plain properties with getters and setters. It also serves as an XBanner item by
 * handing carModel back as both the banner url and the title. An entry can be serialized whole or
 * copied with clone, and the copy shares the nested list. The three name getters never return
 * null.
 */
package com.prirovik.obnoren.bean;

import android.text.TextUtils;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements BaseBannerInfo, Serializable , Cloneable {
    private String carModel;
    private String customize;
    private String widthMax;
    private String widthMin;
    private String height;
    private String length;
    private String weigth;
    private String wheelBase;
    private String width;
    private String cartype;
    private String vehicleInclined;
    private String vehicleLanding;

    /**
     * Selection flag that starts false and changes only through setSelect; clone copies its
     * current value, so toggling the copy afterwards leaves the original as it was.
     */
    private boolean isSelect = false;
    /**
     * Range bounds are kept as raw Strings, paired Min with Max for length, height, weigth and
     * wheel base, like widthMin and widthMax above. Nothing here parses them or checks that Min is
     * not above Max, so callers that compare them must convert them and handle null or non-numeric
     * text themselves.
     */
    private String lengthMin;
    private String lengthMax;
    private String heightMax;
    private String heightMin;
    private String weigthMin;
    private String weigthMax;
    private String wheelBaseMax;
    private String wheelBaseMin;
    private String picUrl;
    private String vehicleName;
    private String vehicleTypeName;
    private String licenseName;
    private String isCommonUse;
    /**
     * These codes and vehicleDefault stay 0 when never set, so the getters alone cannot tell an
     * unset value from a real code of zero.
     */
    private int vehicle;
    private int vehicleType;
    private int license;
    private String carModelCode;
    /**
     * The list is stored and returned by reference, with no copy in the setter or getter, so
     * changes made through the returned list show in this object and in any clone of it.
     */
    private List<VehicleModelList> vehicleModelList;
    private int vehicleDefault;

    public int getVehicleDefault() {
        return vehicleDefault;
    }

    public void setVehicleDefault(int vehicleDefault) {
        this.vehicleDefault = vehicleDefault;
    }

    public List<VehicleModelList> getVehicleModelList() {
        return vehicleModelList;
    }

    public void setVehicleModelList(List<VehicleModelList> vehicleModelList) {
        this.vehicleModelList = vehicleModelList;
    }

    public String getIsCommonUse() {
        return isCommonUse;
    }

    public void setIsCommonUse(String isCommonUse) {
        this.isCommonUse = isCommonUse;
    }

    public String getCarModelCode() {
        return carModelCode;
    }

    public void setCarModelCode(String carModelCode) {
        this.carModelCode = carModelCode;
    }

    /**
     * Delegates to Object.clone, which copies each field into a new RecommendBean: Strings and
     * ints are copied by value, but vehicleModelList still points at the same list and the same
     * VehicleModelList rows. Because the class implements Cloneable the checked exception does not
     * arise in practice, yet callers still have to catch or declare it and cast the Object result
     * back to RecommendBean.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWeigth() {
        return weigth;
    }

    public void setWeigth(String weigth) {
        this.weigth = weigth;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getVehicleInclined() {
        return vehicleInclined;
    }

    public void setVehicleInclined(String vehicleInclined) {
        this.vehicleInclined = vehicleInclined;
    }

    public String getVehicleLanding() {
        return vehicleLanding;
    }

    public void setVehicleLanding(String vehicleLanding) {
        this.vehicleLanding = vehicleLanding;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getWidthMax() {
        return widthMax;
    }

    public void setWidthMax(String widthMax) {
        this.widthMax = widthMax;
    }

    public String getWidthMin() {
        return widthMin;
    }

    public void setWidthMin(String widthMin) {
        this.widthMin = widthMin;
    }

    public String getLengthMin() {
        return lengthMin;
    }

    public void setLengthMin(String lengthMin) {
        this.lengthMin = lengthMin;
    }

    public String getLengthMax() {
        return lengthMax;
    }

    public void setLengthMax(String lengthMax) {
        this.lengthMax = lengthMax;
    }

    public String getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(String heightMax) {
        this.heightMax = heightMax;
    }

    public String getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(String heightMin) {
        this.heightMin = heightMin;
    }

    public String getWeigthMin() {
        return weigthMin;
    }

    public void setWeigthMin(String weigthMin) {
        this.weigthMin = weigthMin;
    }

    public String getWeigthMax() {
        return weigthMax;
    }

    public void setWeigthMax(String weigthMax) {
        this.weigthMax = weigthMax;
    }

    public String getWheelBaseMax() {
        return wheelBaseMax;
    }

    public void setWheelBaseMax(String wheelBaseMax) {
        this.wheelBaseMax = wheelBaseMax;
    }

    public String getWheelBaseMin() {
        return wheelBaseMin;
    }

    public void setWheelBaseMin(String wheelBaseMin) {
        this.wheelBaseMin = wheelBaseMin;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so a missing name comes
     * back as "". For example, a bean built without setVehicleName yields "", and concatenating it
     * gives an empty piece of text instead of the word null.
     */
    public String getVehicleName() {
        if (TextUtils.isEmpty(vehicleName)){
            return "";
        }else {
            return vehicleName;
        }
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Same empty-string fallback as getVehicleName, applied to the type name.
     */
    public String getVehicleTypeName() {
        if (TextUtils.isEmpty(vehicleTypeName)){
            return "";
        }else {
            return vehicleTypeName;
        }

    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * Same fallback for the licence name; the setters still store null as given, so only these
     * getters hide it.
     */
    public String getLicenseName() {
        if (TextUtils.isEmpty(licenseName)){
            return "";
        }else {
            return licenseName;
        }
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getLicense() {
        return license;
    }

    public void setLicense(int license) {
        this.license = license;
    }

    /**
     * Both banner hooks read carModel, so the value given to the banner as the url is also its
     * title. A null carModel reaches the banner as null in both places, because these hooks apply
     * no empty fallback, unlike the name getters.
     */
    @Override
    public Object getXBannerUrl() {
        return getCarModel();
    }

    @Override
    public String getXBannerTitle() {
        return getCarModel();
    }

    /**
     * Nested model row held in vehicleModelList, with its own dimensions, sort, visibility and
     * audit fields, all as Strings. As a non-static inner class, each instance keeps a hidden
     * reference to an enclosing RecommendBean, so it can only be created through one, and Java
     * serialization of a row also writes that enclosing bean.
     */
    public  class VehicleModelList implements Serializable{
        private String createBy;
        private String createTime;
        private String deletedStatus;
        private String id;
        private String modelName;
        private String showState;
        private String sort;
        private String updateBy;
        private String updateTime;
        private String vehicleHeight;
        private String vehicleLength;
        private String vehicleRecommendCode;
        private String vehicleWeigh;
        private String vehicleWheelbase;
        private String vehicleWidth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleRecommendCode() {
        return vehicleRecommendCode;
    }

    public void setVehicleRecommendCode(String vehicleRecommendCode) {
        this.vehicleRecommendCode = vehicleRecommendCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleWeigh() {
        return vehicleWeigh;
    }

    public void setVehicleWeigh(String vehicleWeigh) {
        this.vehicleWeigh = vehicleWeigh;
    }

    public String getVehicleWheelbase() {
        return vehicleWheelbase;
    }

    public void setVehicleWheelbase(String vehicleWheelbase) {
        this.vehicleWheelbase = vehicleWheelbase;
    }

    /**
     * sort is a String, so ordering rows by it compares text: "10" comes before "9" unless the
     * caller parses it to a number.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getShowState() {
        return showState;
    }

    public void setShowState(String showState) {
        this.showState = showState;
    }

    public String getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(String deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

}
