/*
 * A driver entry for the map: id, type, name, phone, message type, vehicle, plate, order status
 * and a LatLng position. It implements ClusterItem from the Tencent map SDK clustering utilities,
 * so drivers can be grouped into clusters by getPosition, and Serializable so a single driver can
 * be passed on whole.
 */
package com.prirovik.obnoren.bean;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import java.io.Serializable;

public class DriverBean implements Serializable, ClusterItem {
    private int driver_id;
    private int type;
    private String name;
    private String phone;
    private int msgType;
    private String vehicle;
    private String plateNumber;
    private int order_status;
    /**
     * Clustering reads this through getPosition, so each driver handed to a clusterer needs it
     * set.
     */
    private LatLng position;

    public int getDriver_id() {
        return driver_id;
    }

    /**
     * Setters exist only for id, type, name, phone and msgType; vehicle, plate, order_status and
     * position have getters only.
     */
    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getOrder_status() {
        return order_status;
    }

    public LatLng getPosition() {
        return position;
    }
}
