/*
 * Holds one vehicle and driver entry for a selectable list: vehicle id, plate, names, phone, two
 * int codes and a select flag. vehicleId, realName and phone have getters only, while the other
 * fields can be changed through setters.
 */
package com.prirovik.obnoren.bean;

public class OrderDriverBean {
    private long vehicleId;
    private String plateNumber;
    private String realName;
    /**
     * driver and state are int codes whose meaning is not defined here, and both read 0 until a
     * setter is called.
     */
    private int driver;
    private int state;
    /**
     * isSelect and getSelect both read this one field, so either accessor sees a change made
     * through setSelect.
     */
    private boolean select;
    private String name;
    private String desc;
    private String phone;

    public long getVehicleId() {
        return vehicleId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRealName() {
        return realName;
    }

    public int getDriver() {
        return driver;
    }

    public void setDriver(int driver) {
        this.driver = driver;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhone() {
        return phone;
    }
}
