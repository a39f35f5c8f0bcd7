/*
 * Groups a cancellation type value with its reason strings and child entries, plus a fold flag, as
 * four mutable properties with no logic between them.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class DabanCancelReasonBean {
    private List<DabanCancelReasonChildBean> childBeans;
    /**
     * Exposed through isFold and setFold, so under JavaBeans naming the property is called fold,
     * not isFold. It defaults to false.
     */
    private boolean isFold;
    private String orderCancelTypeValue;
    private List<String> orderCancelReasonList;

    /**
     * Returns the stored list itself, so changes made through it alter this bean. It is null until
     * setChildBeans is called.
     */
    public List<DabanCancelReasonChildBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(List<DabanCancelReasonChildBean> childBeans) {
        this.childBeans = childBeans;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public String getOrderCancelTypeValue() {
        return orderCancelTypeValue;
    }

    public void setOrderCancelTypeValue(String orderCancelTypeValue) {
        this.orderCancelTypeValue = orderCancelTypeValue;
    }

    public List<String> getOrderCancelReasonList() {
        return orderCancelReasonList;
    }

    public void setOrderCancelReasonList(List<String> orderCancelReasonList) {
        this.orderCancelReasonList = orderCancelReasonList;
    }
}
