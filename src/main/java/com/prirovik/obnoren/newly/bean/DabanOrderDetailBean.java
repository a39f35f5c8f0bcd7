/*
 * Models a full order detail as a tree of read-only parts. The parts are basic trip info,
 * transport contacts and cars, valuation, payment and its details, refund history, invoice
 * availability, coupon and agent phone, plus the top-level state, times, contract, order number,
 * company id and version. Callers go from the root getters into the nested static classes. A
 * nested part is null when it was never filled, so each level needs a null check before the next.
 * Money amounts and times are kept as the strings received.
 */
package com.prirovik.obnoren.newly.bean;

import com.prirovik.obnoren.newly.bean.DabanCarMsgBean;
import java.util.List;

public class DabanOrderDetailBean {
    /**
     * Numeric order state; stateDesc holds its text. The class keeps the two side by side and
     * never checks that they agree.
     */
    private int state;
    private BasicInfoBean basicInfo;
    private TransportInfoDTO transportInfo;
    private String contract;
    private ValuationInfoBean valuationInfo;
    /**
     * payInfo and valuationInfo each carry their own payType; they are separate fields, and
     * nothing here keeps them equal.
     */
    private PayInfoDTO payInfo;
    private String orderNo;
    private AgentInfoBean agentInfo;
    private String stateDesc;
    private String orderTime;
    private InvoiceInfoBean invoiceInfo;
    /**
     * Coupon data uses the separate DabanCouponInfo type, not a class nested here.
     */
    private DabanCouponInfo couponInfo;
    private RefundInfoBean refundInfo;
    private String cancelReason;
    /**
     * cancelTime, finishTime and orderTime are raw strings, and this class parses none of them.
     */
    private String cancelTime;
    private String finishTime;
    private int rescueCompanyId;
    /**
     * The version string is returned as received; nothing here compares versions.
     */
    private String version;

    public int getState() {
        return state;
    }

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public TransportInfoDTO getTransportInfo() {
        return transportInfo;
    }

    public String getContract() {
        return contract;
    }

    public ValuationInfoBean getValuationInfo() {
        return valuationInfo;
    }

    public PayInfoDTO getPayInfo() {
        return payInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public DabanCouponInfo getCouponInfo() {
        return couponInfo;
    }

    public RefundInfoBean getRefundInfo() {
        return refundInfo;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getRescueCompanyId() {
        return rescueCompanyId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Only the agent's phone is kept.
     */
    public static class AgentInfoBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Trip basics: origin and destination cities, distance, remark, expected start time and car
     * type, all as text.
     */
    public static class BasicInfoBean {
        private OriginAddressBean originAddress;
        private DestAddressBean destAddress;
        private String distance;
        private String remark;
        private String expectStartTime;
        private String carType;

        public OriginAddressBean getOriginAddress() {
            return originAddress;
        }

        public DestAddressBean getDestAddress() {
            return destAddress;
        }

        public String getDistance() {
            return distance;
        }

        public String getRemark() {
            return remark;
        }

        public String getExpectStartTime() {
            return expectStartTime;
        }

        public String getCarType() {
            return carType;
        }

        /**
         * DestAddressBean and OriginAddressBean have the same single city field but are distinct
         * types, so one cannot be passed where the other is expected.
         */
        public static class DestAddressBean {
            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class OriginAddressBean {
            private String city;

            public String getCity() {
                return city;
            }
        }
    }

    /**
     * Holds one flag only. A caller must tell a missing InvoiceInfoBean apart from a false flag.
     */
    public static class InvoiceInfoBean {
        private boolean invoiceAvailable;

        public boolean isInvoiceAvailable() {
            return invoiceAvailable;
        }
    }

    /**
     * Payment summary: integer payType and payState, coupon use as the string isUseCoupon, the
     * amount before the coupon and the final amount, and the individual payments in payDetailList.
     */
    public static class PayInfoDTO {
        private int payType;
        private int payState;
        /**
         * Written with the full nested name; it is the same PayDetailListDTO declared below.
         */
        private List<DabanOrderDetailBean.PayInfoDTO.PayDetailListDTO> payDetailList;
        private String isUseCoupon;
        private String couponBeforeAmount;
        private String amount;

        public int getPayType() {
            return payType;
        }

        public int getPayState() {
            return payState;
        }

        public List<DabanOrderDetailBean.PayInfoDTO.PayDetailListDTO> getPayDetailList() {
            return payDetailList;
        }

        public String getIsUseCoupon() {
            return isUseCoupon;
        }

        public String getCouponBeforeAmount() {
            return couponBeforeAmount;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * One recorded payment: type, state, time and amount, with time and amount as strings.
         */
        public static class PayDetailListDTO {
            private int type;
            private int payState;
            private String payTime;
            private String amount;

            public int getType() {
                return type;
            }

            public int getPayState() {
                return payState;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getAmount() {
                return amount;
            }
        }
    }

    /**
     * Refund status as a code with its text, plus the individual refunds, each with its own state,
     * time, amount and channel text.
     */
    public static class RefundInfoBean {
        private String refundStateDesc;
        private List<RefundDetailListBean> refundDetailList;
        private int refundState;

        public String getRefundStateDesc() {
            return refundStateDesc;
        }

        public List<RefundDetailListBean> getRefundDetailList() {
            return refundDetailList;
        }

        public int getRefundState() {
            return refundState;
        }

        public static class RefundDetailListBean {
            /**
             * Each refund line has its own refundState, separate from the overall refundState of
             * RefundInfoBean, so the two can differ.
             */
            private int refundState;
            private String refundTime;
            private String amount;
            private String refundChannelDesc;

            public int getRefundState() {
                return refundState;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getRefundChannelDesc() {
                return refundChannelDesc;
            }
        }
    }

    /**
     * Transport side of the order: load and unload contacts, invoice type code and text, and the
     * car groups as DabanCarMsgBean entries.
     */
    public static class TransportInfoDTO {
        private LoadContactInfoDTO loadContactInfo;
        private UnloadContactInfoDTO unloadContactInfo;
        private String invoiceType;
        private String invoiceTypeDesc;
        private List<DabanCarMsgBean> carGroupList;

        public LoadContactInfoDTO getLoadContactInfo() {
            return loadContactInfo;
        }

        public UnloadContactInfoDTO getUnloadContactInfo() {
            return unloadContactInfo;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceTypeDesc() {
            return invoiceTypeDesc;
        }

        public List<DabanCarMsgBean> getCarGroupList() {
            return carGroupList;
        }

        /**
         * LoadContactInfoDTO and UnloadContactInfoDTO share the same five fields but are separate
         * classes, so code that handles both must be written for each.
         */
        public static class LoadContactInfoDTO {
            private String typeDesc;
            private String locationName;
            private String locationAddress;
            private String contactName;
            private String contactPhone;

            public String getTypeDesc() {
                return typeDesc;
            }

            public String getLocationName() {
                return locationName;
            }

            public String getLocationAddress() {
                return locationAddress;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }
        }

        public static class UnloadContactInfoDTO {
            private String typeDesc;
            private String locationName;
            private String locationAddress;
            private String contactName;
            private String contactPhone;

            public String getTypeDesc() {
                return typeDesc;
            }

            public String getLocationName() {
                return locationName;
            }

            public String getLocationAddress() {
                return locationAddress;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }
        }
    }

    /**
     * Holds only a select flag, read through isSelect, with no setter.
     */
    public static class TransportLocationListDTO {
        private boolean select;

        public boolean isSelect() {
            return select;
        }
    }

    /**
     * Price breakdown: order total, payment type code and text, deposit and final payment. The
     * amounts are strings that this class never adds or compares.
     */
    public static class ValuationInfoBean {
        private String orderTotalAmount;
        private int payType;
        private String payTypeDesc;
        private String depositAmount;
        private String finalPaymentAmount;

        public String getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public String getFinalPaymentAmount() {
            return finalPaymentAmount;
        }
    }
}
