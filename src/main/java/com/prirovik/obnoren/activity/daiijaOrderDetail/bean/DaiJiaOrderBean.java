/*
 * Holds an order listing: the outer bean keeps a month string, a Total summary and a list of
 * OrderList entries, and each entry keeps one order's fields, mostly as strings. OrderList turns
 * its status, bizType and priceCalculationType codes into labels, color strings and boolean flags
 * that decide which price text applies, so callers read derived values instead of comparing codes
 * themselves. Only a few money getters change data: Total.getAmount and getShowPrice pass values
 * through PriceUtil.getPrice, and getPayAmountAfterCoupon blanks a zero amount. Waybill and
 * DriverInfo sit inside OrderList, and orderNoList reuses the OrderList shape for nested entries.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.bean;

import android.text.TextUtils;

import com.dalriza.common.utils.PriceUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Nothing here validates or fills defaults: a field that is never set stays null and its getter
 * returns null, so callers must check orderList and total before use. Total and OrderList are
 * inner, not static nested, classes, so creating one directly in code needs an enclosing instance,
 * as in bean.new Total().
 */
public class DaiJiaOrderBean {
    /**
     * Entries keep the order the setter received them in; nothing sorts, filters or removes
     * duplicates.
     */
    private List<OrderList> orderList;

    /**
     * Summary for the whole list; its count and amount are stored separately and never recomputed
     * from orderList.
     */
    private Total total;
    /**
     * Kept as the given text; no date parsing or format check happens here.
     */
    private String month;

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<OrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    /**
     * getNum returns the stored count untouched, while getAmount formats on each read, so the raw
     * amount given to setAmount is never returned directly.
     */
    public class Total {
        /**
         * 总笔数
         */
        private String num;
        /**
         * 总计
         */
        private String amount;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAmount() {
            // Formats on every call rather than in the setter; unlike getShowPrice there is no
            // empty check first, so a null or empty amount goes straight to PriceUtil.getPrice and
            // the result depends on that method.
            return PriceUtil.getPrice(amount);
        }

        /**
         * Stores the raw text; formatting is deferred to getAmount.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * One order entry; the same type is also the element of orderNoList, so an entry can hold
     * further entries of identical shape. Most getters and setters only move a field; the ones
     * that derive text, colors or flags read status, bizType and priceCalculationType, which must
     * hold the codes listed in the field comments for the mappings to match.
     */
    public class OrderList implements Serializable {

        /**
         * 监控平台显示
         */
        private String alarmDisplay;
        /**
         * 前台显示
         */
        private String contactDisplay;
        /**
         * 指派司机
         */
        private String assignDriver;
        /**
         * 指派司机名称
         */
        private String assignDriverName;

        /**
         * 是否开启显示司机弱定位 1-是 0-否
         */
        private String showDriverLocationWeak;
        /**
         * Stored as given and read back through getCarVin; no format check.
         */
        private String carVin;
        /**
         * 是否超时
         */
        private String complaintTimeOut;
        /**
         * 是否超时 1-是 0-否
         */
        private String appraiseTimeOut;

        /**
         * 用户端预显示价
         */
        private String showPrice;

        /**
         * 订单ID
         */
        private String id;
        /**
         * 订单号
         */
        private String orderNo;
        /**
         * 本轮标记
         */
        private String callCount;
        /**
         * 运单列表
         */
        private List<OrderList> orderNoList;

        /**
         * 订单结束时间,可能多辆车
         */
        private String tempStatusEndTime;
        /**
         * 结束时间订单金额,可能多辆车
         */
        private String tempOrderPayAmount;
        /**
         * 服务商账户ID
         */
        private String customerId;
        /**
         * 司机ID
         */
        private String driverId;
        /**
         * 订单状态 5-待付款,10-待接单,20-进行中,30-待支付,35-待确认,40-已完成,50-已取消
         */
        private String status;
        /**
         * 业务类型：1-拖车,2-救援,3-代驾,4-纯代驾
         */
        private String bizType;
        /**
         * 升级订单标记 1代表升级同端口可用订单
         */
        private String isHighway;
        /**
         * 计价类型：1-一口价 2-实时计价
         */
        private int priceCalculationType;
        /**
         * 预约标识： true-预约 false-实时
         */
        private String reservationFlag;
        /**
         * 订单类型(服务端类型） 1-实时订单,2-预约订单,3-重新预约,4-调度订单
         */
        private String orderType;
        /**
         * 替车司机接单标识（true-替车 false-非替车
         */
        private String customerBidFlag;
        /**
         * 服务费显示 默认信息费（一口价为服务费，实时计价为起步价）
         */
        private String payOrderFee;

        // 司机端可用编辑的服务费
        private String canPayOrderFee;
        /**
         * 基础车型
         */
        private String carTypeOne;
        /**
         * carTypeOne/carTypeIdOne, carTypeTwo/carTypeIdTwo and carTypeThree/carTypeIdThree form
         * three name and id pairs; each is set on its own, so nothing keeps a name consistent with
         * its id.
         */
        private String carTypeIdOne;
        private String carTypeTwo;
        private String carTypeIdTwo;
        private String carTypeThree;
        private String carTypeIdThree;

        /**
         * 待付款订单付款金额
         */
        private String payAmount;
        /**
         * 小费
         */
        private String totalTipAmount;
        /**
         * 未加上增值服务的订单总金额
         */
        private String payAmountWithoutSurcharge;
        /**
         * 支付金额里面包含增值服务费标识  0-不包含 1-包含
         */
        private String paySurchargeFlag;
        /**
         * 待付款订单费用明细--增值服务费
         */
        private String surcharge;
        /**
         * 缺少的费用明细
         */
        private String payDiffFee;
        /**
         * 待付款订单代驾总费用 --部分支付
         */
        private String canPayDiffFee;
        /**
         * 待付款订单支付方式，订单首次支付方式
         */
        private String payMode;

        /**
         * 优惠券气泡提示
         */
        private String couponBubble;
        /**
         * Held as text only; no method in this class parses it or compares it with other times.
         */
        private String systemNowTime;

        /**
         * A primitive int, so it reads 0 when never set; nothing here tells an unset value from an
         * explicit 0.
         */
        private int existUsedCoupon;

        public int getExistUsedCoupon() {
            return existUsedCoupon;
        }

        public void setExistUsedCoupon(int existUsedCoupon) {
            this.existUsedCoupon = existUsedCoupon;
        }

        /**
         * 预约取送时间
         */
        private String pickCarTimeEnd;

        public String getPickCarTimeEnd() {
            return pickCarTimeEnd;
        }

        public void setPickCarTimeEnd(String pickCarTimeEnd) {
            this.pickCarTimeEnd = pickCarTimeEnd;
        }


        /**
         * 司机转异常状态
         */
        private String driverAbnormal;


        public String getDriverAbnormal() {
            return driverAbnormal;
        }

        public void setDriverAbnormal(String driverAbnormal) {
            this.driverAbnormal = driverAbnormal;
        }

        /**
         * 取消订单罚金
         */
        private String cancelOrderFineAmount;

        public String getCancelOrderFineAmount() {
            return cancelOrderFineAmount;
        }

        public void setCancelOrderFineAmount(String cancelOrderFineAmount) {
            this.cancelOrderFineAmount = cancelOrderFineAmount;
        }

        public String getCallCount() {
            return callCount;
        }

        public void setCallCount(String callCount) {
            this.callCount = callCount;
        }

        /**
         * Plain text with no format rule in this class, like the other time fields of this entry.
         */
        private String estimatedArrivalTime;

        public String getEstimatedArrivalTime() {
            return estimatedArrivalTime;
        }

        public void setEstimatedArrivalTime(String estimatedArrivalTime) {
            this.estimatedArrivalTime = estimatedArrivalTime;
        }

        /**
         * Returns the stored list itself, or null when none was set, so changes a caller makes to
         * it show in this entry. Each element is again an OrderList, so code walking it may find a
         * further orderNoList inside.
         */
        public List<OrderList> getOrderNoList() {
            return orderNoList;
        }

        /**
         * Keeps the caller's list reference; no copy is made.
         */
        public void setOrderNoList(List<OrderList> orderNoList) {
            this.orderNoList = orderNoList;
        }

        public String getIsHighway() {
            return isHighway;
        }

        public void setIsHighway(String isHighway) {
            this.isHighway = isHighway;
        }

        public String getCarTypeOne() {
            return carTypeOne;
        }

        public void setCarTypeOne(String carTypeOne) {
            this.carTypeOne = carTypeOne;
        }

        public String getCarTypeIdOne() {
            return carTypeIdOne;
        }

        public void setCarTypeIdOne(String carTypeIdOne) {
            this.carTypeIdOne = carTypeIdOne;
        }

        public String getCarTypeTwo() {
            return carTypeTwo;
        }

        public void setCarTypeTwo(String carTypeTwo) {
            this.carTypeTwo = carTypeTwo;
        }

        public String getCarTypeIdTwo() {
            return carTypeIdTwo;
        }

        public void setCarTypeIdTwo(String carTypeIdTwo) {
            this.carTypeIdTwo = carTypeIdTwo;
        }

        public String getCarTypeThree() {
            return carTypeThree;
        }

        public void setCarTypeThree(String carTypeThree) {
            this.carTypeThree = carTypeThree;
        }

        public String getCarTypeIdThree() {
            return carTypeIdThree;
        }

        public void setCarTypeIdThree(String carTypeIdThree) {
            this.carTypeIdThree = carTypeIdThree;
        }

        public String getCouponBubble() {
            return couponBubble;
        }

        public void setCouponBubble(String couponBubble) {
            this.couponBubble = couponBubble;
        }

        public String getSystemNowTime() {
            return systemNowTime;
        }

        public void setSystemNowTime(String systemNowTime) {
            this.systemNowTime = systemNowTime;
        }

        public String getPayDiffFee() {
            return payDiffFee;
        }

        public void setPayDiffFee(String payDiffFee) {
            this.payDiffFee = payDiffFee;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getTempStatusEndTime() {
            return tempStatusEndTime;
        }

        public void setTempStatusEndTime(String tempStatusEndTime) {
            this.tempStatusEndTime = tempStatusEndTime;
        }

        public String getTempOrderPayAmount() {
            return tempOrderPayAmount;
        }

        public void setTempOrderPayAmount(String tempOrderPayAmount) {
            this.tempOrderPayAmount = tempOrderPayAmount;
        }

        public String getCanPayDiffFee() {
            return canPayDiffFee;
        }

        public void setCanPayDiffFee(String canPayDiffFee) {
            this.canPayDiffFee = canPayDiffFee;
        }

        public String getPayOrderFee() {
            return payOrderFee;
        }

        public void setPayOrderFee(String payOrderFee) {
            this.payOrderFee = payOrderFee;
        }

        public String getCanPayOrderFee() {
            return canPayOrderFee;
        }

        public void setCanPayOrderFee(String canPayOrderFee) {
            this.canPayOrderFee = canPayOrderFee;
        }

        public String getAlarmDisplay() {
            return alarmDisplay;
        }

        public void setAlarmDisplay(String alarmDisplay) {
            this.alarmDisplay = alarmDisplay;
        }

        public String getContactDisplay() {
            return contactDisplay;
        }

        public void setContactDisplay(String contactDisplay) {
            this.contactDisplay = contactDisplay;
        }

        public String getAssignDriver() {
            return assignDriver;
        }

        public void setAssignDriver(String assignDriver) {
            this.assignDriver = assignDriver;
        }

        public String getAssignDriverName() {
            return assignDriverName;
        }

        public void setAssignDriverName(String assignDriverName) {
            this.assignDriverName = assignDriverName;
        }

        public String getShowDriverLocationWeak() {
            return showDriverLocationWeak;
        }

        public void setShowDriverLocationWeak(String showDriverLocationWeak) {
            this.showDriverLocationWeak = showDriverLocationWeak;
        }

        /**
         * 优惠券号
         */
        private String couponId;
        /**
         * 优惠券优惠金额
         */
        private String discountAmount;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * 实付金额
         */
        private String payAmountAfterCoupon;

        /**
         * Hides a zero amount: null, empty or any string that parses to zero yields an empty
         * string, otherwise the stored text comes back unchanged, not reformatted. For example
         * "0.00" or "0" gives "", while "12.5" gives "12.5".
         */
        public String getPayAmountAfterCoupon() {
            // TextUtils.isEmpty runs first so the parse never sees null or ""; a non-empty value
            // that is not a number, such as "abc", makes Double.parseDouble throw
            // NumberFormatException out of this getter. "-0" also compares equal to 0.00 and is
            // hidden.
            if (TextUtils.isEmpty(payAmountAfterCoupon)||Double.parseDouble(payAmountAfterCoupon) == 0.00) return "";
            return payAmountAfterCoupon;
        }

        public void setPayAmountAfterCoupon(String payAmountAfterCoupon) {
            this.payAmountAfterCoupon = payAmountAfterCoupon;
        }

        public String getComplaintTimeOut() {
            return complaintTimeOut;
        }

        public void setComplaintTimeOut(String complaintTimeOut) {
            this.complaintTimeOut = complaintTimeOut;
        }

        public String getAppraiseTimeOut() {
            return appraiseTimeOut;
        }

        public void setAppraiseTimeOut(String appraiseTimeOut) {
            this.appraiseTimeOut = appraiseTimeOut;
        }

        /**
         * Unlike Total.getAmount, an empty or null price short-circuits to the literal "0" without
         * calling PriceUtil.getPrice; any other value is formatted by that method on each read.
         */
        public String getShowPrice() {
            if (TextUtils.isEmpty(showPrice)) return "0";
            return PriceUtil.getPrice(showPrice);
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        /**
         * Maps bizType to a label with null-safe Objects.equals: "4" and "3" each get their own
         * label, and every other value, including "1", "2", null or an unlisted code such as "9",
         * falls to the same third label.
         */
        public String getBizTypeName() {
            if (Objects.equals(bizType, "4")) {
                return "纯代驾";
            } else if (Objects.equals(bizType, "3")) {
                return "代驾";
            } else {
                return "取送车";
            }
        }

        /**
         * Returns one of two color strings: "1" or "2" get the first, anything else, including
         * "3", "4" and null, gets the second. Unlisted codes group differently from
         * getBizTypeName: "9" gets the 取送车 label there but the second color here.
         */
        public String getBizTypeColor() {
            if (Objects.equals(bizType, "1") || Objects.equals(bizType, "2")) {
                return "#00A500";
            } else {
                return "#FF6900";
            }
        }

        /**
         * Turns the status code into a label using the codes listed on the status field. Null
         * returns a fixed unknown label before the switch, which matters because switching on a
         * null String throws NullPointerException.
         */
        public String getStatusName() {
            if (status == null) return "未知类型";
            switch (status) {
                case "10":
                    return "待接单";
                case "20":
                    return "进行中";
                case "30":
                    return "待支付";
                case "35":
                    return "待确认";
                case "40":
                    return "已完成";
                case "5":
                    return "待付款";
                case "50":
                    return "已取消";
                // An unlisted code keeps its value in the text, so "60" yields 未知类型:60 and the raw
                // code stays visible.
                default:
                    return "未知类型:" + status;
            }
        }

        /**
         * Color for the same status codes: "30" and "20" each get their own string, "35", "10" and
         * "5" share one, and "40", "50", null and any unlisted code fall back to the same default
         * string returned for null.
         */
        public String getStatusColor() {
            if (status == null) return "#666666";
            switch (status) {
                case "30":
                    return "#ff0000";
                case "35":
                    return "#FF6900";
                case "20":
                    return "#006EFF";
                case "10":
                    return "#FF6900";
                case "5":
                    return "#FF6900";
                default:
                    return "#666666";
            }
        }

        /**
         * Label for priceCalculationType 1 or 2; any other value, including the 0 an unset int
         * field holds, returns an empty string.
         */
        public String getPriceCalculationTypeName() {
            switch (priceCalculationType) {
                case 1:
                    return "一口价";
                case 2:
                    return "实时计价";
                default:
                    return "";
            }
        }

        /**
         * True only for status "10" with priceCalculationType 2. Calls equals on status directly,
         * so status must be set before this is called; getStatusName is the null-tolerant path.
         */
        public boolean getShowDaiJiFei() {
            return status.equals("10") && priceCalculationType == 2;
        }

        /**
         * Same shape as getShowDaiJiFei but for status "20": "20" with type 2 gives true, "20"
         * with type 1 gives false. For any one entry at most one of these two flags is true, since
         * status can't equal both codes.
         */
        public boolean getShowJiFei() {
            return status.equals("20") && priceCalculationType == 2;
        }

        /**
         * True when status is "10", "20" or "35" with priceCalculationType 1, or when status is
         * "40" or "30" whatever the type. So "10" with type 2 gives false here and true from
         * getShowDaiJiFei, while "5" or "50" give false for all three flags. Status must be
         * non-null here too.
         */
        public boolean getShowPriceForComplain() {
            return ((status.equals("10") || status.equals("20") || status.equals("35")) && priceCalculationType == 1)
                    || status.equals("40") || status.equals("30");
        }

        /**
         * Waybill record reached through getWaybill. It is an inner class of OrderList, so an
         * instance built in code needs an enclosing OrderList. status and node are separate fields
         * documented with the same code list, and neither is mapped to text or checked here.
         */
        public class Waybill implements Serializable {
            /**
             * 运单ID
             */
            private String id;
            /**
             * 运单号
             */
            private String waybillNo;
            /**
             * 订单号
             */
            private String orderNo;
            /**
             * 司机工号
             */
            private String driverId;
            /**
             * 验证码
             */
            private String verifyCode;
            /**
             * 状态 10-待确认，15-待接受，20-司机在途，25-司机抵达 30-进行中，40-完成，50-取消
             */
            private String status;
            /**
             * 流程 10-待确认，15-待接受，20-司机在途，25-司机抵达 30-进行中，40-完成，50-取消
             */
            private String node;
            /**
             * 上车时间
             */
            private String pickTime;
            /**
             * 下车时间
             */
            private String cancelTime;

            /**
             * Creation and update fields kept as plain text; no method in this class reads them
             * beyond their own getters.
             */
            private String createTime;
            private String createBy;
            private String updateTime;
            private String updateBy;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getVerifyCode() {
                return verifyCode;
            }

            public void setVerifyCode(String verifyCode) {
                this.verifyCode = verifyCode;
            }

            /**
             * Raw code only; unlike OrderList, Waybill has no label or color helper for it.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNode() {
                return node;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public String getPickTime() {
                return pickTime;
            }

            public void setPickTime(String pickTime) {
                this.pickTime = pickTime;
            }

            public String getCancelTime() {
                return cancelTime;
            }

            public void setCancelTime(String cancelTime) {
                this.cancelTime = cancelTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }
        }

        /**
         * 乘车人手机号
         */
        private String passengerPhone;
        /**
         * 付款方类型 对应CommonCodeConstant.PAYER_TYPE 1-车主 2-乘客
         */
        private String payerType;
        /**
         * 联系人类型
         */
        private String contactPersonType;
        /**
         * 代驾人
         */
        private String passenger;

        /**
         * 下单备注
         */
        private String remark;
        /**
         * 预估里程
         */
        private String distance;
        /**
         * 预估费用
         */
        private String estimatedPrice;

        /**
         * 运单信息
         */
        private Waybill waybill;
        /**
         * 司机信息
         */
        private DriverInfo driverInfo;
        /**
         * 司机IMuserId
         */
        private String driverIMUserId;
        /**
         * 用户IMuserId
         */
        private String customerIMUserId;
        /**
         * 客户评价状态 1-已评价 0 未评价
         */
        private String customerAppraiseStatus;
        /**
         * 司机评价状态 1-已评价 0 未评价
         */
        private String driverAppraiseStatus;
        /**
         * 起点联系人名称
         */
        private String startman;
        /**
         * 起点联系人手机
         */
        private String startphone;
        /**
         * 终点联系人名称
         */
        private String pickman;
        /**
         * 终点联系人手机
         */
        private String pickphone;

        /**
         * 始发地，座标
         */
        private String origin;
        /**
         * 始发地，详细地址
         */
        private String originAddress;
        /**
         * 始发地，所在省
         */
        private String originProvince;
        /**
         * 始发地，所在市
         */
        private String originCity;
        /**
         * 始发地，所在区
         */
        private String originDistrict;
        /**
         * 始发地经纬度 116.234489,39.041631格式
         */
        private String originLola;
        /**
         * 目的地，座标
         */
        private String destination;
        /**
         * 目的地，详细地址
         */
        private String destinationAddress;
        /**
         * 目的地，所在省
         */
        private String destinationProvince;
        /**
         * 目的地，所在市
         */
        private String destinationCity;
        /**
         * 目的地，所在区
         */
        private String destinationDistrict;
        /**
         * 目的地经纬度 116.234489,39.041631格式
         */
        private String destinationLola;
        /**
         * 驾驶证
         */
        private String driverLicense;
        /**
         * 车牌号
         */
        private String carPlateNum;

        /**
         * 下单时间 yyyy-MM-dd HH:mm:ss格式
         */
        private String orderTime;
        /**
         * 取车时间 yyyy-MM-dd HH:mm:ss格式
         */
        private String pickCarTime;
        /**
         * 送车时间 yyyy-MM-dd HH:mm:ss格式
         */
        private String pickTime;
        /**
         * 下单金额
         */
        private String orderAmount;

        /**
         * Returns the stored text as is; only getShowPrice, getPayAmountAfterCoupon and
         * Total.getAmount change their values on read.
         */
        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayAmountWithoutSurcharge() {
            return payAmountWithoutSurcharge;
        }

        public void setPayAmountWithoutSurcharge(String payAmountWithoutSurcharge) {
            this.payAmountWithoutSurcharge = payAmountWithoutSurcharge;
        }

        public String getPaySurchargeFlag() {
            return paySurchargeFlag;
        }

        public void setPaySurchargeFlag(String paySurchargeFlag) {
            this.paySurchargeFlag = paySurchargeFlag;
        }

        public String getTotalTipAmount() {
            return totalTipAmount;
        }

        public void setTotalTipAmount(String totalTipAmount) {
            this.totalTipAmount = totalTipAmount;
        }

        /**
         * 增值服务
         */
        public String getSurcharge() {
            return surcharge;
        }

        public void setSurcharge(String surcharge) {
            this.surcharge = surcharge;
        }

        public String getPassengerPhone() {
            return passengerPhone;
        }

        public void setPassengerPhone(String passengerPhone) {
            this.passengerPhone = passengerPhone;
        }

        public String getPayerType() {
            return payerType;
        }

        public void setPayerType(String payerType) {
            this.payerType = payerType;
        }

        public String getContactPersonType() {
            return contactPersonType;
        }

        public void setContactPersonType(String contactPersonType) {
            this.contactPersonType = contactPersonType;
        }

        public String getPassenger() {
            return passenger;
        }

        public void setPassenger(String passenger) {
            this.passenger = passenger;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getEstimatedPrice() {
            return estimatedPrice;
        }

        public void setEstimatedPrice(String estimatedPrice) {
            this.estimatedPrice = estimatedPrice;
        }

        /**
         * Returns the stored object or null; no Waybill is created on demand.
         */
        public Waybill getWaybill() {
            return waybill;
        }

        public void setWaybill(Waybill waybill) {
            this.waybill = waybill;
        }

        /**
         * Returns the stored object or null; no DriverInfo is created on demand.
         */
        public DriverInfo getDriverInfo() {
            return driverInfo;
        }

        public void setDriverInfo(DriverInfo driverInfo) {
            this.driverInfo = driverInfo;
        }

        public String getDriverIMUserId() {
            return driverIMUserId;
        }

        public void setDriverIMUserId(String driverIMUserId) {
            this.driverIMUserId = driverIMUserId;
        }

        public String getCustomerIMUserId() {
            return customerIMUserId;
        }

        public void setCustomerIMUserId(String customerIMUserId) {
            this.customerIMUserId = customerIMUserId;
        }

        public String getCustomerAppraiseStatus() {
            return customerAppraiseStatus;
        }

        public void setCustomerAppraiseStatus(String customerAppraiseStatus) {
            this.customerAppraiseStatus = customerAppraiseStatus;
        }

        public String getDriverAppraiseStatus() {
            return driverAppraiseStatus;
        }

        public void setDriverAppraiseStatus(String driverAppraiseStatus) {
            this.driverAppraiseStatus = driverAppraiseStatus;
        }

        public String getStartman() {
            return startman;
        }

        public void setStartman(String startman) {
            this.startman = startman;
        }

        public String getStartphone() {
            return startphone;
        }

        public void setStartphone(String startphone) {
            this.startphone = startphone;
        }

        public String getPickman() {
            return pickman;
        }

        public void setPickman(String pickman) {
            this.pickman = pickman;
        }

        public String getPickphone() {
            return pickphone;
        }

        public void setPickphone(String pickphone) {
            this.pickphone = pickphone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        /**
         * Returns the raw status code; getStatusName and getStatusColor turn it into label and
         * color, and the boolean flag getters read the field directly.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Any string is accepted; codes outside the list produce the unknown label and default
         * color rather than an error.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        /**
         * The int type means a value never set reads as 0, which matches neither pricing branch:
         * getShowDaiJiFei and getShowJiFei return false and getPriceCalculationTypeName returns an
         * empty string, while getShowPriceForComplain can still be true through status "30" or
         * "40".
         */
        public int getPriceCalculationType() {
            return priceCalculationType;
        }

        /**
         * Any int is accepted; only 1 and 2 carry meaning in the getters above.
         */
        public void setPriceCalculationType(int priceCalculationType) {
            this.priceCalculationType = priceCalculationType;
        }

        public String getReservationFlag() {
            return reservationFlag;
        }

        public void setReservationFlag(String reservationFlag) {
            this.reservationFlag = reservationFlag;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getCustomerBidFlag() {
            return customerBidFlag;
        }

        public void setCustomerBidFlag(String customerBidFlag) {
            this.customerBidFlag = customerBidFlag;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getOriginAddress() {
            return originAddress;
        }

        public void setOriginAddress(String originAddress) {
            this.originAddress = originAddress;
        }

        public String getOriginProvince() {
            return originProvince;
        }

        public void setOriginProvince(String originProvince) {
            this.originProvince = originProvince;
        }

        public String getOriginCity() {
            return originCity;
        }

        public void setOriginCity(String originCity) {
            this.originCity = originCity;
        }

        public String getOriginDistrict() {
            return originDistrict;
        }

        public void setOriginDistrict(String originDistrict) {
            this.originDistrict = originDistrict;
        }

        public String getOriginLola() {
            return originLola;
        }

        public void setOriginLola(String originLola) {
            this.originLola = originLola;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public String getDestinationProvince() {
            return destinationProvince;
        }

        public void setDestinationProvince(String destinationProvince) {
            this.destinationProvince = destinationProvince;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public void setDestinationCity(String destinationCity) {
            this.destinationCity = destinationCity;
        }

        public String getDestinationDistrict() {
            return destinationDistrict;
        }

        public void setDestinationDistrict(String destinationDistrict) {
            this.destinationDistrict = destinationDistrict;
        }

        public String getDestinationLola() {
            return destinationLola;
        }

        public void setDestinationLola(String destinationLola) {
            this.destinationLola = destinationLola;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public void setCarPlateNum(String carPlateNum) {
            this.carPlateNum = carPlateNum;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPickCarTime() {
            return pickCarTime;
        }

        public void setPickCarTime(String pickCarTime) {
            this.pickCarTime = pickCarTime;
        }

        public String getPickTime() {
            return pickTime;
        }

        public void setPickTime(String pickTime) {
            this.pickTime = pickTime;
        }

        /**
         * Returned raw, unlike getShowPrice, so any formatting is up to the caller.
         */
        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        /**
         * Driver details attached to an entry through getDriverInfo; every value is text,
         * including age and score, so callers needing numbers must parse them.
         */
        public class DriverInfo implements Serializable {

            private String driverId;
            private String mobileTail;
            private String driverName;
            private String driverPic;
            private String driverAge;
            /**
             * Text, not a number; no range is enforced here.
             */
            private String driverScore;

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getMobileTail() {
                return mobileTail;
            }

            public void setMobileTail(String mobileTail) {
                this.mobileTail = mobileTail;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverPic() {
                return driverPic;
            }

            public void setDriverPic(String driverPic) {
                this.driverPic = driverPic;
            }

            public String getDriverAge() {
                return driverAge;
            }

            public void setDriverAge(String driverAge) {
                this.driverAge = driverAge;
            }

            public String getDriverScore() {
                return driverScore;
            }

            public void setDriverScore(String driverScore) {
                this.driverScore = driverScore;
            }
        }
    }


}
