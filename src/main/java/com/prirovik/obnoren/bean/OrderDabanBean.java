/*
 * Holds one order listing: per-order rows, per-month summary rows, and an overall count and
 * amount. The outer class and both nested row types have getters only, apart from the setter for
 * carTypeMap, so every other value stays as it was when the object was filled. totalCount and
 * totalAmount are stored values, not sums worked out from orderList or summaryList, so nothing
 * here keeps them in step with the lists.
 */
package com.prirovik.obnoren.bean;

import java.util.List;
import java.util.Map;

public class OrderDabanBean {
    private List<OrderListDTO> orderList;
    private List<SummaryListDTO> summaryList;
    /**
     * Counts and amounts are Strings, so callers must parse them before doing arithmetic, and a
     * null or non-numeric value reaches them unchanged.
     */
    private String totalCount;
    private String totalAmount;

    public List<OrderListDTO> getOrderList() {
        return orderList;
    }

    public List<SummaryListDTO> getSummaryList() {
        return summaryList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * One order row, with its load and unload places, cities and distances, and its payment and
     * refund state, all kept as received.
     */
    public static class OrderListDTO {
        private String orderNo;
        private String month;
        /**
         * needInvoice, state, payType, orderType and guarantyType are int codes that this class
         * neither defines nor checks, and each reads 0 when never set.
         */
        private int needInvoice;
        private int state;
        private String refundStateDesc;
        private String totalAmount;
        private String refundState;
        private int payType;
        private String payStateShow;
        private String loadLocationName;
        private String loadLocationAddress;
        private String originCity;
        private String unloadLocationName;
        private String unloadLocationAddress;
        private String destCity;
        private String detailedDistance;
        private String distance;
        /**
         * This is the only row field with a setter. The getter returns the map reference that is
         * held, so changes made through it show up in the row.
         */
        private Map<String,String> carTypeMap;
        private String carTypeDesc;
        private int orderType;
        private int guarantyType;
        private String orderTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getMonth() {
            return month;
        }

        public int getNeedInvoice() {
            return needInvoice;
        }

        public int getState() {
            return state;
        }

        public String getRefundStateDesc() {
            return refundStateDesc;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getRefundState() {
            return refundState;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayStateShow() {
            return payStateShow;
        }

        public String getLoadLocationName() {
            return loadLocationName;
        }

        public String getLoadLocationAddress() {
            return loadLocationAddress;
        }

        public String getOriginCity() {
            return originCity;
        }

        public String getUnloadLocationName() {
            return unloadLocationName;
        }

        public String getUnloadLocationAddress() {
            return unloadLocationAddress;
        }

        public String getDestCity() {
            return destCity;
        }

        public String getDetailedDistance() {
            return detailedDistance;
        }

        public String getDistance() {
            return distance;
        }

        public Map<String,String> getCarTypeMap() {
            return carTypeMap;
        }

        public void setCarTypeMap(Map<String,String> carTypeMap) {
            this.carTypeMap = carTypeMap;
        }

        public String getCarTypeDesc() {
            return carTypeDesc;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getGuarantyType() {
            return guarantyType;
        }

        public String getOrderTime() {
            return orderTime;
        }
    }

    /**
     * One summary row per month. orderCount and totalAmount are Strings like the outer totals, and
     * nothing here ties a row to the OrderListDTO rows that share its month text.
     */
    public static class SummaryListDTO {
        private String month;
        private String orderCount;
        private String totalAmount;

        public String getMonth() {
            return month;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
