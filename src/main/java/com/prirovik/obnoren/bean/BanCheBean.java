/*
 * Serializable node that nests lists of itself under vehicle_type and license_plate, so one object
 * can hold a tree of entries with id and name. The accessors only store and return the references
 * given; nothing here builds or walks the tree.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;
import java.util.List;

public class BanCheBean implements Serializable {
    private String combine_name;
    /**
     * Either list stays null until set, so code walking the tree must check at each level.
     */
    private List<BanCheBean> vehicle_type;
    private List<BanCheBean> license_plate;
    private int id;
    private String name;

    public String getCombine_name() {
        return combine_name;
    }

    public void setCombine_name(String combine_name) {
        this.combine_name = combine_name;
    }

    public List<BanCheBean> getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(List<BanCheBean> vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public List<BanCheBean> getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(List<BanCheBean> license_plate) {
        this.license_plate = license_plate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
