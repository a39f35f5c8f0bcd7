/*
 * Holds one location fix as public fields with no methods; lat and lng are doubles, the rest text.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.bean;

public class LastLocationBean {

    public String type;
    public String accuracy;
    public String speed;
    public double lat;
    public double lng;
    public String loctime;
    public String altitude;
    public String direction;

}
