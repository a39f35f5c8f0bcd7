/*
 * Payment response combining a guaranty order, a recharge number with its total, an order, two
 * PayBean lists and a PayModeBean list. Every getter returns the stored reference unchanged, so
 * fields not provided stay null.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class PayResp {


    /**
     * payTypeList and paytype are separate fields of the same type: setting one leaves the other
     * unchanged.
     */
    private List<PayBean> payTypeList;

    /**
     * A second OrderBean held apart from order; the two are never linked or compared here.
     */
    private OrderBean guarantyOrder;
    /**
     * rechargeno : 5807610412130
     * total : 110.0
     */

    private String rechargeno;
    /**
     * Kept as a string, so numeric use needs parsing by the caller.
     */
    private String total;

    /**
     * order : {"id":"5807610412177","fee":"110.0"}
     */

    private OrderBean order;
    /**
     * id : ABCALIPAY
     * name : 农行支付宝
     * img : http
     * state : 1
     * isrecommend : 0
     * seq : 99
     * code : ABCALIPAY
     */

    private List<PayBean> paytype;
    /**
     * id : 5807610214692
     * name : 余额支付
     * accBalance : 110.0
     * charabandam : 10.0
     * state : 1
     */

    private List<PayModeBean> paymode;

    public List<PayBean> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public OrderBean getGuarantyOrder() {
        return guarantyOrder;
    }

    public void setGuarantyOrder(OrderBean guarantyOrder) {
        this.guarantyOrder = guarantyOrder;
    }

    public String getRechargeno() {
        return rechargeno;
    }

    public void setRechargeno(String rechargeno) {
        this.rechargeno = rechargeno;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<PayBean> getPaytype() {
        return paytype;
    }

    public void setPaytype(List<PayBean> paytype) {
        this.paytype = paytype;
    }

    public List<PayModeBean> getPaymode() {
        return paymode;
    }

    public void setPaymode(List<PayModeBean> paymode) {
        this.paymode = paymode;
    }

}
