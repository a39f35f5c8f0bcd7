/*
 * Holds one cancel type value together with its list of reason strings and a selection flag.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class ListTreeBean {

    private String orderCancelTypeValue;
    private List<String> orderCancelReasonList;
    /**
     * isSelect starts false. Its accessors are isSelect and setSelect, so a JavaBeans tool reads
     * this as a property named select, not isSelect.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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
