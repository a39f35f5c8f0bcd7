/*
 * Describes an order that can be put on an invoice: money, pay and order times, route cities,
 * provinces and addresses, vehicle names, invoice codes and rescue ids. Only selected and canEdit
 * have setters; every other field is read-only through this class and keeps its Java default until
 * something fills it. Unlike InvoiceDabanOrderBean, orderTime here is a long and the car-type map
 * holds Integer values.
 */
package com.prirovik.obnoren.bean;

import java.util.Map;

public class InvoiceOrderBean {
    private String total;
    private String orderno;
    private long paytime;
    private long orderTime;
    private String originCity;
    private String originProvince;
    private String distance;
    private String destinationCity;
    private String destinationProvince;
    private int orderType;
    /**
     * getCarTypeMap hands out this map directly, so edits made through the result reach the bean.
     * A null map has to be checked before use.
     */
    private Map<String,Integer> carTypeMap;
    private String cartype;
    private int invoice;
    private boolean selected;
    private long ctime;
    private int status;
    private String origin;
    private String originAddress;
    private String destination;
    private String destinationAddress;
    private String vehicleName;
    private String vehicleTypeName;
    private String licensePlateName;
    private int invoiceType;
    private int rescueCustomerId;
    /**
     * rescueCompanyId is a long while rescueCustomerId is an int, so the two ids have different
     * ranges and types.
     */
    private long rescueCompanyId;
    /**
     * Defaults to false, so an instance on which setCanEdit was never called reports that it
     * cannot be edited.
     */
    private boolean canEdit;
    /**
     * A boxed Integer, unlike the other int fields, so it can be null. Assigning a null
     * getInvoiceEntryAction() to an int throws NullPointerException.
     */
    private Integer invoiceEntryAction;

    public String getTotal() {
        return total;
    }

    public String getOrderno() {
        return orderno;
    }

    public long getPaytime() {
        return paytime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getDistance() {
        return distance;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public int getOrderType() {
        return orderType;
    }

    public Map<String,Integer> getCarTypeMap() {
        return carTypeMap;
    }

    public String getCartype() {
        return cartype;
    }

    public int getInvoice() {
        return invoice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getCtime() {
        return ctime;
    }

    public int getStatus() {
        return status;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getLicensePlateName() {
        return licensePlateName;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getRescueCustomerId() {
        return rescueCustomerId;
    }

    public long getRescueCompanyId() {
        return rescueCompanyId;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getInvoiceEntryAction() {
        return invoiceEntryAction;
    }
}
