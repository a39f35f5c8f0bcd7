/*
 * A customized vehicle spec: height, length, weight, wheelbase and width as strings, plus vehicle,
 * vehicle type and license, each as an integer code next to a display name.
 */
package com.prirovik.obnoren.bean;

public class CustomizeBean {
    /**
     * The dimensions are strings, so callers must parse them before any arithmetic and handle null
     * or non-numeric text.
     */
    private String height;
    private String length;
    private String weight;
    private String wheelBase;
    private String width;
    /**
     * Each int code comes before its name field: vehicle with vehicleName, vehicleType with
     * vehicleTypeName, license with licenseName.
     */
    private int vehicle;
    private String vehicleName;
    private int vehicleType;
    private String vehicleTypeName;
    private int license;
    private String licenseName;

    public String getHeight() {
        return height;
    }

    public String getLength() {
        return length;
    }

    public String getWeight() {
        return weight;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public String getWidth() {
        return width;
    }

    public int getVehicle() {
        return vehicle;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public int getLicense() {
        return license;
    }

    public String getLicenseName() {
        return licenseName;
    }
}
