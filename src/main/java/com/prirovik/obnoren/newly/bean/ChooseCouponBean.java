/*
 * Groups a coupon choice: the coupon in use, lists of usable and unusable coupons, a usable count,
 * and a recommendation given as an id and an amount.
 */
package com.prirovik.obnoren.newly.bean;

import com.prirovik.obnoren.bean.CouponBean;

import java.util.List;

public class ChooseCouponBean {


    /**
     * The count and the recommended amount are strings. Nothing recomputes canUseCouponNum from
     * usable.size(), so the two are set independently.
     */
    private String canUseCouponNum;
    private String recommendCouponAmount;
    private String recommendCouponId;
    /**
     * using stands apart from both lists. No code here checks that it appears in usable or that
     * recommendCouponId matches any entry.
     */
    private CouponBean using;
    /**
     * Both lists are null until set and are stored and returned by reference, so changes a caller
     * makes to them alter this bean.
     */
    private List<CouponBean> unUsable;
    private List<CouponBean> usable;

    public String getCanUseCouponNum() {
        return canUseCouponNum;
    }

    public void setCanUseCouponNum(String canUseCouponNum) {
        this.canUseCouponNum = canUseCouponNum;
    }

    public String getRecommendCouponAmount() {
        return recommendCouponAmount;
    }

    public void setRecommendCouponAmount(String recommendCouponAmount) {
        this.recommendCouponAmount = recommendCouponAmount;
    }

    public String getRecommendCouponId() {
        return recommendCouponId;
    }

    public void setRecommendCouponId(String recommendCouponId) {
        this.recommendCouponId = recommendCouponId;
    }

    public CouponBean getUsing() {
        return using;
    }

    public void setUsing(CouponBean using) {
        this.using = using;
    }

    public List<CouponBean> getUnUsable() {
        return unUsable;
    }

    public void setUnUsable(List<CouponBean> unUsable) {
        this.unUsable = unUsable;
    }

    public List<CouponBean> getUsable() {
        return usable;
    }

    public void setUsable(List<CouponBean> usable) {
        this.usable = usable;
    }
}
