/*
 * Holds one order in full: route provinces, cities, districts, addresses and location strings,
 * sender and receiver contacts, vehicle, type and plate objects, a load time window, fees and tax,
 * driver details and quotes, payment, guaranty, dispatch, invoice and complaint data. Static
 * nested classes model the sub-objects and all implement Serializable, like OrderBean itself, so
 * an order can be written as one graph with Java serialization. Almost every field is read-only;
 * orderno, selected and favoriteStatus have setters, and driverCategory is a public field accessed
 * directly.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private long ctime;
    private int status;
    private String originCity;
    private String originDistrict;
    private String destinationCity;
    private String destinationDistrict;
    private String orderno;
    /**
     * Has no setter, so this class never changes it after the order is filled.
     */
    private boolean readOnly;
    private int complaintShowStatus;
    /**
     * The order id is a String here, as are driverId, pickCompanyId and rescueCompanyId.
     * InvoiceOrderBean keeps rescueCompanyId as a long, so moving ids between the two needs
     * parsing.
     */
    private String id;
    private String carsize;
    private String origin;
    private String originAddress;
    private String originLola;
    private String destination;
    private String destinationAddress;
    private String destinationLola;
    private String startman;
    private String startphone;
    private String pickman;
    private String pickphone;
    /**
     * vehicle, vehicleType and licensePlate are nested objects, and each may be null. Chaining
     * getVehicle().getName() without a check throws NullPointerException when vehicle is absent.
     */
    private VehicleBean vehicle;
    private VehicleTypeBean vehicleType;
    private LicensePlateBean licensePlate;
    private String cartype;
    private int carstate;
    /**
     * The load window is two longs; the class does not check that carloadTimeStart comes before
     * carloadTimeEnd.
     */
    private long carloadTimeStart;
    private long carloadTimeEnd;
    private String remark;
    /**
     * total, discountAmount and taxationAmount are strings while baseFee and taxRate are doubles.
     * Combining them means parsing the strings first and handling null or non-numeric text.
     */
    private String total;
    /**
     * OrderFeeBean is a different type from the nested OrderFeeInfoResp held in orderFeeInfoResp,
     * and an order can carry both.
     */
    private OrderFeeBean feeDetails;
    /**
     * driverEarnestFlag, needInvoice, needInsurance, collectable, canIMChat and needpickDriver are
     * int codes rather than booleans. Each reads 0 when unset, so an unfilled order looks the same
     * as one whose code really is 0.
     */
    private int driverEarnestFlag;
    private String channelSource;
    private int orderBusinessType;
    private int goloadtime;
    private String driverId;
    private String currentLola;
    private String needpickDriverPhone;
    private int driverPhoneIsVirtualNumber;
    private String driverPhone;
    private int paymode;
    private String needpickDriverName;
    private boolean payAll;
    /**
     * earnestPaytime, reachPaytime, paytime and goloadtime are ints while ctime and the load
     * window are longs. The class does no conversion between them, so any arithmetic across them
     * is left to the caller.
     */
    private int earnestPaytime;
    private int reachPaytime;
    private String driverReceiptType;
    private String pic;
    private String driverRespectful;
    private String plateNumber;
    private String driverScore;
    private String distance;
    private String discountAmount;
    private String enterpriseCustomerType;
    private String taxationAmount;
    private String assignRescueCompanyId;
    private String pickCompanyId;
    private double baseFee;
    private String usedCoupon;
    private int needInvoice;
    private String cartypeCode;
    private String destinationProvince;
    private String originProvince;
    private boolean selected;
    private String carstateName;
    private boolean noPriceFlag;
    /**
     * May be null or empty. The getter returns the list itself, so changes made through it reach
     * this order.
     */
    private List<DriverQuoteRecordList> driverQuoteRecordList;
    private int paytime;
    private String orderPriceMode;
    /**
     * driver sits beside driverName, driverId, driverPhone and driverIMUserId. The class keeps
     * them independent, so nothing updates one when another changes.
     */
    private String driver;
    private int needInsurance;
    private String driverIMUserId;
    private String mchTradeNo;
    private OptimalCouponBean optimalCoupon;
    private boolean loadTimeModifiable;
    private String contractShowState;
    /**
     * Stored separately from status, and the class does not relate the two, so a reader must pick
     * the one it needs.
     */
    private int statusTrue;
    private int quoteFlag;
    private int quotePayStatus;
    private RemarkImageBean remarkImage;
    private String callDriverTitle;
    private String callDriverSubTitle;
    /**
     * A String here, whereas the invoice beans keep orderType as an int.
     */
    private String orderType;
    private DispatchInfoBean dispatchInfo;
    private int orderNodeStatus;
    private GuarantyCustomerDetailRespBean guarantyCustomerDetailResp;
    private boolean canChangDriver;
    private int collectable;
    /**
     * An int code, 0 when unset. setFavoriteStatus writes it with no range check, so any int can
     * be stored.
     */
    private int favoriteStatus;
    private boolean comment;
    private String useVehicleType;
    private String vehicleValuation;
    private String undergroundGarage;
    private String needInsuranceButtonName;
    private String rescuePlateNumber;
    private RescueCustomerRespBean rescueCustomerResp;
    private boolean canCancelInvoice;
    private String invoiceTypeName;
    private double taxRate;
    private String enterpriseCustomerName;
    private int refundStatus;
    private OrderFeeInfoResp orderFeeInfoResp;
    private boolean bindCouponFlag;
    /**
     * Both deadlines are strings, so comparing them with ctime or any other long time needs
     * parsing.
     */
    private String callDriverStage1Deadline;
    private String callDriverStage2Deadline;
    private String rescueCompanyId;
    private String driverName;
    private String pickCompanyName;
    private int canIMChat;
    private String serviceStaffPhone;
    private String vehicleName;
    private String number;
    private String externalOrderNo;
    /**
     * carsize and carsizeJson are both plain strings, and this class parses neither.
     */
    private String carsizeJson;
    private int needpickDriver;
    private int driverType;
    private int driverMsgType;
    private String statusName;
    /**
     * The defendant ids and vehicleId are longs, 0 when unset. The defendant name, phone and
     * identity are strings, null when unset.
     */
    private long defendantId;
    private String defendantName;
    private String defendantPhone;
    private String defendantIdentity;
    private long vehicleId;
    private long defendantCompanyId;

    /**
     * Public and without accessors, unlike every other field, so it is read and written directly.
     * It is not transient, so it is serialized along with the rest.
     */
    public int driverCategory;

    public long getCtime() {
        return ctime;
    }

    public int getStatus() {
        return status;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getOrderno() {
        return orderno;
    }

    /**
     * Changing orderno does not touch id, externalOrderNo or mchTradeNo, so after a call those may
     * no longer match it.
     */
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public int getComplaintShowStatus() {
        return complaintShowStatus;
    }

    public String getId() {
        return id;
    }

    public String getCarsize() {
        return carsize;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getOriginLola() {
        return originLola;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDestinationLola() {
        return destinationLola;
    }

    public String getStartman() {
        return startman;
    }

    public String getStartphone() {
        return startphone;
    }

    public String getPickman() {
        return pickman;
    }

    public String getPickphone() {
        return pickphone;
    }

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public VehicleTypeBean getVehicleType() {
        return vehicleType;
    }

    public LicensePlateBean getLicensePlate() {
        return licensePlate;
    }

    public String getCartype() {
        return cartype;
    }

    public int getCarstate() {
        return carstate;
    }

    public long getCarloadTimeStart() {
        return carloadTimeStart;
    }

    public long getCarloadTimeEnd() {
        return carloadTimeEnd;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotal() {
        return total;
    }

    public OrderFeeBean getFeeDetails() {
        return feeDetails;
    }

    public int getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public int getGoloadtime() {
        return goloadtime;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getCurrentLola() {
        return currentLola;
    }

    public String getNeedpickDriverPhone() {
        return needpickDriverPhone;
    }

    public int getDriverPhoneIsVirtualNumber() {
        return driverPhoneIsVirtualNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public int getPaymode() {
        return paymode;
    }

    public String getNeedpickDriverName() {
        return needpickDriverName;
    }

    public boolean isPayAll() {
        return payAll;
    }

    public int getEarnestPaytime() {
        return earnestPaytime;
    }

    public int getReachPaytime() {
        return reachPaytime;
    }

    public String getDriverReceiptType() {
        return driverReceiptType;
    }

    public String getPic() {
        return pic;
    }

    public String getDriverRespectful() {
        return driverRespectful;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getDriverScore() {
        return driverScore;
    }

    public String getDistance() {
        return distance;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEnterpriseCustomerType() {
        return enterpriseCustomerType;
    }

    public String getTaxationAmount() {
        return taxationAmount;
    }

    public String getAssignRescueCompanyId() {
        return assignRescueCompanyId;
    }

    public String getPickCompanyId() {
        return pickCompanyId;
    }

    public double getBaseFee() {
        return baseFee;
    }

    public String getUsedCoupon() {
        return usedCoupon;
    }

    public int getNeedInvoice() {
        return needInvoice;
    }

    public String getCartypeCode() {
        return cartypeCode;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCarstateName() {
        return carstateName;
    }

    public boolean isNoPriceFlag() {
        return noPriceFlag;
    }

    public List<DriverQuoteRecordList> getDriverQuoteRecordList() {
        return driverQuoteRecordList;
    }

    public int getPaytime() {
        return paytime;
    }

    public String getOrderPriceMode() {
        return orderPriceMode;
    }

    public String getDriver() {
        return driver;
    }

    public int getNeedInsurance() {
        return needInsurance;
    }

    public String getDriverIMUserId() {
        return driverIMUserId;
    }

    public String getMchTradeNo() {
        return mchTradeNo;
    }

    public OptimalCouponBean getOptimalCoupon() {
        return optimalCoupon;
    }

    public boolean isLoadTimeModifiable() {
        return loadTimeModifiable;
    }

    public String getContractShowState() {
        return contractShowState;
    }

    public int getStatusTrue() {
        return statusTrue;
    }

    public int getQuoteFlag() {
        return quoteFlag;
    }

    public int getQuotePayStatus() {
        return quotePayStatus;
    }

    public RemarkImageBean getRemarkImage() {
        return remarkImage;
    }

    public String getCallDriverTitle() {
        return callDriverTitle;
    }

    public String getCallDriverSubTitle() {
        return callDriverSubTitle;
    }

    public String getOrderType() {
        return orderType;
    }

    public DispatchInfoBean getDispatchInfo() {
        return dispatchInfo;
    }

    public int getOrderNodeStatus() {
        return orderNodeStatus;
    }

    public GuarantyCustomerDetailRespBean getGuarantyCustomerDetailResp() {
        return guarantyCustomerDetailResp;
    }

    public boolean isCanChangDriver() {
        return canChangDriver;
    }

    /**
     * Returns the same field as isCanChangDriver just above, so the two accessors can never
     * disagree; renaming the field means changing both.
     */
    public boolean getCanChangDriver() {
        return canChangDriver;
    }

    public int getCollectable() {
        return collectable;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(int favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public boolean isComment() {
        return comment;
    }

    public String getUseVehicleType() {
        return useVehicleType;
    }

    public String getVehicleValuation() {
        return vehicleValuation;
    }

    public String getUndergroundGarage() {
        return undergroundGarage;
    }

    public String getNeedInsuranceButtonName() {
        return needInsuranceButtonName;
    }

    public String getRescuePlateNumber() {
        return rescuePlateNumber;
    }

    public RescueCustomerRespBean getRescueCustomerResp() {
        return rescueCustomerResp;
    }

    public boolean isCanCancelInvoice() {
        return canCancelInvoice;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public String getEnterpriseCustomerName() {
        return enterpriseCustomerName;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public OrderFeeInfoResp getOrderFeeInfoResp() {
        return orderFeeInfoResp;
    }

    public boolean isBindCouponFlag() {
        return bindCouponFlag;
    }

    public String getCallDriverStage1Deadline() {
        return callDriverStage1Deadline;
    }

    public String getCallDriverStage2Deadline() {
        return callDriverStage2Deadline;
    }

    public String getRescueCompanyId() {
        return rescueCompanyId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPickCompanyName() {
        return pickCompanyName;
    }

    public int getCanIMChat() {
        return canIMChat;
    }

    public String getServiceStaffPhone() {
        return serviceStaffPhone;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getNumber() {
        return number;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getCarsizeJson() {
        return carsizeJson;
    }

    public int getNeedpickDriver() {
        return needpickDriver;
    }

    public int getDriverType() {
        return driverType;
    }

    public int getDriverMsgType() {
        return driverMsgType;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getDefendantId() {
        return defendantId;
    }

    public String getDefendantName() {
        return defendantName;
    }

    public String getDefendantPhone() {
        return defendantPhone;
    }

    public String getDefendantIdentity() {
        return defendantIdentity;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public long getDefendantCompanyId() {
        return defendantCompanyId;
    }

    /**
     * Dispatch state of the order: a boxed latest handle state, two booleans that default to
     * false, and a release time kept as a string.
     */
    public static class DispatchInfoBean implements Serializable {
        /**
         * A boxed Integer, so it may be null; unboxing a null value into an int throws
         * NullPointerException.
         */
        private Integer latestDispatchHandleState;
        private boolean dispatchOrderOrNotNow;
        private boolean dispatchAvailableNow;
        private String orderReleaseTime;

        public Integer getLatestDispatchHandleState() {
            return latestDispatchHandleState;
        }

        public boolean isDispatchOrderOrNotNow() {
            return dispatchOrderOrNotNow;
        }

        public boolean isDispatchAvailableNow() {
            return dispatchAvailableNow;
        }

        public String getOrderReleaseTime() {
            return orderReleaseTime;
        }
    }

    /**
     * One quote entry: driver picture and name, quote amounts and tax as strings, differencePrice
     * as a double, a score, ids, an int quote, and three small objects that each carry only a
     * name.
     */
    public static class DriverQuoteRecordList implements Serializable {
        private String pic;
        private String driverQuoteIncludingTax;
        private String name;
        private String evaluateScore;
        private VehicleInfoBean vehicleInfo;
        private VehicleTypeInfoBean vehicleTypeInfo;
        private LicensePlateInfoBean licensePlateInfo;
        private String taxationAmount;
        /**
         * A double, while the other amounts here are strings, so computing with both means parsing
         * the strings first.
         */
        private double differencePrice;
        private String driverQuoteCustomerAmountPaidIncludingTax;
        private String id;
        private String orderNo;
        private int quote;

        public String getPic() {
            return pic;
        }

        public String getDriverQuoteIncludingTax() {
            return driverQuoteIncludingTax;
        }

        public String getName() {
            return name;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public VehicleInfoBean getVehicleInfo() {
            return vehicleInfo;
        }

        public VehicleTypeInfoBean getVehicleTypeInfo() {
            return vehicleTypeInfo;
        }

        public LicensePlateInfoBean getLicensePlateInfo() {
            return licensePlateInfo;
        }

        public String getTaxationAmount() {
            return taxationAmount;
        }

        public double getDifferencePrice() {
            return differencePrice;
        }

        public String getDriverQuoteCustomerAmountPaidIncludingTax() {
            return driverQuoteCustomerAmountPaidIncludingTax;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getQuote() {
            return quote;
        }

        /**
         * These three nested types each hold only a name. They are separate from OrderBean's
         * LicensePlateBean, VehicleBean and VehicleTypeBean, which also carry an id.
         */
        public static class LicensePlateInfoBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class VehicleInfoBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class VehicleTypeInfoBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Guaranty details for the order: product and order lists, several int show flags, a
     * driverInsureTag and a countdown in seconds held as a long.
     */
    public static class GuarantyCustomerDetailRespBean implements Serializable {
        private List<ProductList> productList;
        /**
         * isShow, isShowClaim and isShowBuyBtn are int flags read as numbers rather than booleans,
         * and each is 0 when unset.
         */
        private int isShow;
        private int isShowClaim;
        private int isShowBuyBtn;
        private List<OrderList> orderList;
        private int driverInsureTag;
        /**
         * Seconds as a long. The class does not count it down, so the value stays as filled and a
         * live countdown needs the caller's own clock.
         */
        private long driverInsureCountdownSeconds;

        public List<ProductList> getProductList() {
            return productList;
        }

        public int getIsShow() {
            return isShow;
        }

        public int getIsShowClaim() {
            return isShowClaim;
        }

        public int getIsShowBuyBtn() {
            return isShowBuyBtn;
        }

        public List<OrderList> getOrderList() {
            return orderList;
        }

        public int getDriverInsureTag() {
            return driverInsureTag;
        }

        public long getDriverInsureCountdownSeconds() {
            return driverInsureCountdownSeconds;
        }
    }

    /**
     * One fee line: item name, tag list and amount text, plus showBg and showXian, which are the
     * only two fields here with setters.
     */
    public static class ItemList implements Serializable {
        private boolean showBg;
        private boolean showXian;
        private String itemName;
        /**
         * May be null, and the getter returns the stored list, not a copy.
         */
        private List<String> tagList;
        private String amount;

        public boolean isShowBg() {
            return showBg;
        }

        public void setShowBg(boolean showBg) {
            this.showBg = showBg;
        }

        public boolean isShowXian() {
            return showXian;
        }

        public void setShowXian(boolean showXian) {
            this.showXian = showXian;
        }

        public String getItemName() {
            return itemName;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Name and int id of the order's plate; the id is 0 when unset.
     */
    public static class LicensePlateBean implements Serializable {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * isUsed is an int code and useAmount is text, and both are read-only.
     */
    public static class OptimalCouponBean implements Serializable {
        private int isUsed;
        private String useAmount;

        public int getIsUsed() {
            return isUsed;
        }

        public String getUseAmount() {
            return useAmount;
        }
    }

    /**
     * Groups three lists of ItemList for enterprise freight, order freight and deposit. Each list
     * is independent and any of them may be null.
     */
    public static class OrderFeeInfoResp implements Serializable {
        private List<ItemList> enterpriseFreightItemList;
        private List<ItemList> orderFreightItemList;
        private List<ItemList> depositItemList;

        public List<ItemList> getEnterpriseFreightItemList() {
            return enterpriseFreightItemList;
        }

        public List<ItemList> getOrderFreightItemList() {
            return orderFreightItemList;
        }

        public List<ItemList> getDepositItemList() {
            return depositItemList;
        }
    }

    /**
     * A guaranty order entry. isGive is an int flag and both statuses are strings, so they are
     * compared as text.
     */
    public static class OrderList implements Serializable {
        private String productName;
        private int isGive;
        private String guarantyStatus;
        private String orderStatus;
        private String guarantyNo;

        public String getProductName() {
            return productName;
        }

        public int getIsGive() {
            return isGive;
        }

        public String getGuarantyStatus() {
            return guarantyStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getGuarantyNo() {
            return guarantyNo;
        }
    }

    /**
     * A guaranty product with its title and id, both stored as strings.
     */
    public static class ProductList implements Serializable {
        private String productTitle;
        private String productId;

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductId() {
            return productId;
        }
    }

    /**
     * Wraps one remarkImage string. The outer field of the same name holds this wrapper, not the
     * string, so reading it takes getRemarkImage().getRemarkImage().
     */
    public static class RemarkImageBean implements Serializable {
        private String remarkImage;

        public String getRemarkImage() {
            return remarkImage;
        }
    }

    /**
     * Wraps only the rescue customer's name. A missing wrapper and a missing name are both null
     * and need separate checks.
     */
    public static class RescueCustomerRespBean implements Serializable {
        private String customerName;

        public String getCustomerName() {
            return customerName;
        }
    }

    /**
     * Name and int id of the vehicle; the id is 0 when unset.
     */
    public static class VehicleBean implements Serializable {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * A vehicle type with its own list of plates, so an order has its licensePlate object beside a
     * list of plates inside vehicleType. The class keeps no link between them.
     */
    public static class VehicleTypeBean implements Serializable {
        private String name;
        /**
         * Elements are BanCheNewBean.LicensePlateBean, not OrderBean.LicensePlateBean; the two
         * share a simple name but are separate types. Default serialization of a non-null list
         * also needs those elements to be Serializable.
         */
        private List<BanCheNewBean.LicensePlateBean> licensePlate;
        private int id;

        public String getName() {
            return name;
        }

        public List<BanCheNewBean.LicensePlateBean> getLicensePlate() {
            return licensePlate;
        }

        public int getId() {
            return id;
        }
    }
}
