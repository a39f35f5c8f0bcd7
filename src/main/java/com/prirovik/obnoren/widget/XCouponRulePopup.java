package com.prirovik.obnoren.widget;

import android.content.Context;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.dialog.XCouponRuleDaiJiaPopup;

import java.util.List;

/**
 * The usage rules of a small-board (handcart) coupon. The rule rows and the way ids become names
 * are those of XCouponRuleDaiJiaPopup; only the layout differs (it carries the same view ids).
 */
public class XCouponRulePopup extends XCouponRuleDaiJiaPopup {

    public XCouponRulePopup(Context context, String title, CouponBean couponBean, List<BanCheNewBean> banCheNewList, List<RecommendBean> recommendBeanList, List<CarStateBean> carStateBeanList) {
        super(context, title, couponBean, banCheNewList, recommendBeanList, carStateBeanList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_coupon_rule;
    }
}
