/*
 * Read-only response that pairs a fee total with the list of pay options that can settle it.
 * PayTypeList has the same fields as PayBean but is a separate nested type, so code written for a
 * PayBean cannot take one without converting it.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class PaymentQuoteDifferenceInfoBean {
    private OrderQuoteDifferenceFeeRespBean orderQuoteDifferenceFeeResp;
    private List<PayTypeList> payTypeList;

    public OrderQuoteDifferenceFeeRespBean getOrderQuoteDifferenceFeeResp() {
        return orderQuoteDifferenceFeeResp;
    }

    public List<PayTypeList> getPayTypeList() {
        return payTypeList;
    }

    /**
     * Wraps a single total kept as a string rather than a number, so any arithmetic on it needs
     * parsing first.
     */
    public static class OrderQuoteDifferenceFeeRespBean {
        private String total;

        public String getTotal() {
            return total;
        }
    }

    /**
     * One selectable pay option. defaultChannel and enabled are primitives and read false until
     * they are set.
     */
    public static class PayTypeList {
        private String alias;
        private String title;
        private boolean defaultChannel;
        private String walletStatus;
        private String balance;
        private boolean enabled;
        private String corporateWalletStatus;
        private String corporateWalletStatusUnblockTime;

        public String getAlias() {
            return alias;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDefaultChannel() {
            return defaultChannel;
        }

        public String getWalletStatus() {
            return walletStatus;
        }

        public String getBalance() {
            return balance;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getCorporateWalletStatus() {
            return corporateWalletStatus;
        }

        public String getCorporateWalletStatusUnblockTime() {
            return corporateWalletStatusUnblockTime;
        }
    }
}
