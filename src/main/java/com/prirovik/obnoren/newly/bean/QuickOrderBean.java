/*
 * Holds a total fee as a String plus two lists, one of QuickOrderItemBean items and one of nested
 * per-month AccountPeriodListBean entries. The getters return the stored list references, so a
 * caller's edits to a returned list change the bean, and an unset list reads as null, not empty.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;
import java.util.List;

public class QuickOrderBean implements Serializable {

    private String totalFee;
    private List<QuickOrderItemBean> list;
    private List<AccountPeriodListBean> accountPeriodList;

    public List<AccountPeriodListBean> getAccountPeriodList() {
        return accountPeriodList;
    }

    public void setAccountPeriodList(List<AccountPeriodListBean> accountPeriodList) {
        this.accountPeriodList = accountPeriodList;
    }

    public List<QuickOrderItemBean> getList() {
        return list;
    }

    public void setList(List<QuickOrderItemBean> list) {
        this.list = list;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to an enclosing
     * QuickOrderBean, can only be created through one (outer.new AccountPeriodListBean()), and
     * serializing it also writes that outer bean.
     */
    public class AccountPeriodListBean implements Serializable{
        /**
         * All three values are Strings, so counts and totals must be parsed before they can be
         * summed.
         */
        private String month;
        private String monthOrderCount;
        private String monthOrderTotal;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonthOrderCount() {
            return monthOrderCount;
        }

        public void setMonthOrderCount(String monthOrderCount) {
            this.monthOrderCount = monthOrderCount;
        }

        public String getMonthOrderTotal() {
            return monthOrderTotal;
        }

        public void setMonthOrderTotal(String monthOrderTotal) {
            this.monthOrderTotal = monthOrderTotal;
        }
    }
}
