/*
 * Holds one used-car listing as the server sends it and as screens pass it on; it is Serializable
 * so the whole object can travel in a Bundle extra.
 */
package com.obnoren.carmall.bean;

import java.io.Serializable;
import java.util.List;

public class CarBean implements Serializable {
    public int id;
    /** 0 on sale, 1 taken off sale (the owner's listings). */
    public int status;
    public String modelName;
    /**
     * Price is kept as text and shown exactly as received.
     */
    public String salePrice;
    public String createTime;
    public String chassisBrand;
    public String emissionStandard;
    public String phone;
    public String weight;
    public String loadWeight;
    public String gearboxBrand;
    public String engine;
    public String horsepower;
    public String introduction;
    public String roofDeviceBrand;
    public String vehicleRegistrationAddress;
    public String kilometers;
    public String licensePlateTime;
    /**
     * Picture addresses; may be null, and the first entry is the thumbnail in the list.
     */
    public List<String> imgList;
}
