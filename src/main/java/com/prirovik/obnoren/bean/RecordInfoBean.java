/*
 * Read-only record of one money entry. It holds a title, the amount and balance as strings, a long
 * time, the channel, recharge and order numbers, a coupon code as an int, and discount text. It
 * nests two optional order summaries, OrderInfoRespBean and ValetOrderInfoRespBean, each with its
 * own route and time fields. Either summary may be null, so check it before reading.
 */
package com.prirovik.obnoren.bean;

public class RecordInfoBean {
    private String moduleTitle;
    private String money;
    private long ctime;
    private String channel;
    private String rechargeno;
    private String orderno;
    /**
     * showCoupon is an int code, not a boolean, so callers compare it with numbers.
     */
    private int showCoupon;
    private String discountInfo;
    private String balanceMoney;
    /**
     * The class never fills either nested summary; both stay null unless something outside sets
     * them.
     */
    private OrderInfoRespBean orderInfoResp;
    private ValetOrderInfoRespBean valetOrderInfoResp;

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getMoney() {
        return money;
    }

    public long getCtime() {
        return ctime;
    }

    public String getChannel() {
        return channel;
    }

    public String getRechargeno() {
        return rechargeno;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getShowCoupon() {
        return showCoupon;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public OrderInfoRespBean getOrderInfoResp() {
        return orderInfoResp;
    }

    public ValetOrderInfoRespBean getValetOrderInfoResp() {
        return valetOrderInfoResp;
    }

    /**
     * Summary of an order: money as a string, origin and destination with addresses, its own long
     * orderCtime, and car type and vehicle text.
     */
    public static class OrderInfoRespBean {
        private String orderMoney;
        private String origin;
        private String originAddress;
        private String destination;
        private String destinationAddress;
        /**
         * orderCtime is separate from the outer ctime; the two can differ.
         */
        private long orderCtime;
        private String carType;
        private String vehicle;

        public String getOrderMoney() {
            return orderMoney;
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

        public long getOrderCtime() {
            return orderCtime;
        }

        public String getCarType() {
            return carType;
        }

        public String getVehicle() {
            return vehicle;
        }
    }

    /**
     * The second summary shape. It adds wayBillNo and bizType but has no money, car type or
     * vehicle fields, so money shown for an entry must come from OrderInfoRespBean or the outer
     * money.
     */
    public static class ValetOrderInfoRespBean {
        private String origin;
        private String originAddress;
        private String destination;
        private String destinationAddress;
        private String wayBillNo;
        private String bizType;
        private long orderCtime;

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

        public String getWayBillNo() {
            return wayBillNo;
        }

        public String getBizType() {
            return bizType;
        }

        public long getOrderCtime() {
            return orderCtime;
        }
    }
}
