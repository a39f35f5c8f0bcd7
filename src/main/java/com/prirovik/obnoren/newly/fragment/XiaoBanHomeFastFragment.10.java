package com.prirovik.obnoren.newly.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amar.library.ui.StickyScrollView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    /**
     * 结果选择
     */
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    /**
     * 车型
     */
    List<BanCheNewBean> banCheNewList;

    LocationNewBean locationBean;
    /**
     * 出发地bean
     */
    LocationNewBean fromBean;
    /**
     * 到达地bean
     */
    LocationNewBean toBean;
    /**
     * 车型
     */
    RecommendBean checkCheXing;


    /**
     * 支付方式
     */
    List<PayModeBean> payModeBeanList;
    /**
     * 优惠券bean
     */
    CouponBean couponBean;
    OrderFeeBean orderFee;
    @BindView(R.id.sv_content)
    StickyScrollView sv_content;

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.price)
    NumberRunningTextView price;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.tipdesctext)
    TextView tipdesctext;
    @BindView(R.id.fadanview2)
    ShadowLayout fadanview2;

    @BindView(R.id.tv_ok)
    LinearLayout tv_ok;

    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.youhuiprice)
    TextView youhuiprice;
    @BindView(R.id.customerPricePromptContent)
    TextView customerPricePromptContent;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.newpriceyes)
    LinearLayout newpriceyes;
    @BindView(R.id.newpriceno)
    TextView newpriceno;
    @BindView(R.id.newprice)
    TextView newprice;
    @BindView(R.id.pricetitle)
    TextView pricetitle;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.tv_ok1)
    LinearLayout tv_ok1;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.oldprice1)
    TextView oldprice1;
    @BindView(R.id.youhuiprice1)
    TextView youhuiprice1;
    @BindView(R.id.youhuipriceno)
    TextView youhuipriceno;
    @BindView(R.id.pricetitle1)
    TextView pricetitle1;
    @BindView(R.id.couponimg)
    ImageView couponimg;

    /**
     * 基础价格
     */
    String baseFee;
    /**
     * 车况
     */
    CarStateBean carstate;
    /**
     * 设置位置后置为true
     */
    public boolean isSpSave = false;
    // 司机保证金标识
    String driverEarnestFlag;

    // 司机保证金
    String driverEarnestMoney;
    // 选择车型
    int banChePosition1 = 0;
    // 选择车型类型
    int banChePosition2 = 0;
    // 选择车型车牌
    int banChePosition3 = 0;
    public void setLocationBean(LocationNewBean locationBean) {
        this.locationBean = locationBean;
        isSpSave = true;
    }
    /**
     * 获取订单费用
     */
    private void orderFee() {
        orderFee = null;
        // No request is sent until both endpoints, a vehicle choice and the vehicle list are set.
        if (fromBean == null || toBean == null) {
            return;
        }
        if (checkCheXing == null) {
            return;
        }
        if (banCheNewList == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("origin_lola", fromBean.getLon() + "," + fromBean.getLat());
        params.put("destination_lola", toBean.getLon() + "," + toBean.getLat());
        // The three positions must index existing entries at each level of the nested vehicle,
        // type and plate lists, or get() throws.
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicle_type", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));
        params.put("license_plate", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId()));
        params.put("is_invoice", "0");
        params.put("tip", "0");

        // The deposit amount is sent only together with a non-empty deposit flag.
        if (!TextUtils.isEmpty(driverEarnestFlag)) {
            params.put("driverEarnestFlag", driverEarnestFlag);
            params.put("driverEarnestMoney", driverEarnestMoney);
        }
        if (carstate != null) {
            params.put("carstate", String.valueOf(carstate.getCode()));
        }
        // A non-empty baseFee marks a negotiated total price, and the tip text shown changes with
        // it.
        if (!TextUtils.isEmpty(baseFee)) {
            params.put("baseFee", baseFee);
            tipdesctext.setText("商议总价后,司机不能再收取其他费用。");
        } else {
            tipdesctext.setText("若产生停车费/等候费/过桥费/轮渡费，需另行支付。");
        }
        // Coupon parameters are added only for user role 1; other roles get the fee without any
        // coupon matching.
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            // payModeBeanList is indexed by the selected tab, so its order must match the tabs in
            // tabLayout.
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                // Pay mode 3 only asks the server to show or auto-match a coupon, and never sends
                // a chosen coupon_id.
                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    params.put("couponShowState", "1");

                    if (!TextUtils.isEmpty(baseFee)) {  // 商议总价
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {  // 当用户总价订单优惠券可用
                            params.put("isAutomaticMatchCoupon", "1");
                        }
                    } else { // 抢单总价
                        params.put("isAutomaticMatchCoupon", "1");
                    }
                }
            } else if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1) {
                if (!TextUtils.isEmpty(baseFee)) {  // 商议总价
                    if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {  // 当用户总价订单优惠券可用
                        if (couponBean == null) {
                            // tv_coupon must carry a tag here because toString() is called on it;
                            // an empty tag lets the server auto-match, while a non-empty one sends
                            // no coupon at all.
                            if (TextUtils.isEmpty(tv_coupon.getTag().toString())) {
                                params.put("isAutomaticMatchCoupon", "1");
                            }
                        } else {
                            // 使用了就要传
                            params.put("coupon_id", String.valueOf(couponBean.getId()));
                        }
                    }
                } else { // 抢单总价
                    if (couponBean == null) {
                        if (TextUtils.isEmpty(tv_coupon.getTag().toString())) {
                            params.put("isAutomaticMatchCoupon", "1");
                        }
                    } else {
                        // 使用了就要传
                        params.put("coupon_id", String.valueOf(couponBean.getId()));
                    }
                }
            }

        }
        OkUtil.post("/api/order/orderFeeV2", params, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                // A response that arrives after the fragment is hidden is dropped and does not
                // change the view.
                if (isHidden()) {
                    return;
                }
                // The sticky footer is set up only the first time it is shown, while it is still
                // GONE.
                if (fadanview2.getVisibility() == View.GONE) {
                    fadanview2.setVisibility(View.VISIBLE);
                    fadanview2.setShadowColor(getResources().getColor(R.color.text));
                    sv_content.setFooterView(R.id.fadanview2);
                    sv_content.setFooterTopMarginBottom(AllUtils.dip2px(requireContext(), 50));
                    ll_view.setVisibility(View.VISIBLE);
                }

                orderFee = bean.getData();
                distance.setText("总里程(约" + orderFee.getDistance() + "km)");
                // Every price view is reset first, so parts left over from the previous response
                // do not stay visible.
                newpriceno.setVisibility(View.VISIBLE);
                newpriceyes.setVisibility(View.GONE);
                youhuiprice1.setVisibility(View.GONE);
                oldprice1.setVisibility(View.GONE);
                pricetitle.setVisibility(View.GONE);
                pricetitle1.setVisibility(View.GONE);
                newprice.setText("");
                tv_coupon.setText("");
                youhuipriceno.setVisibility(View.GONE);
                customerPricePromptContent.setVisibility(View.GONE);
                // getPlateFeeBase() must parse as an integer, or Integer.parseInt throws inside
                // this callback.
                if (AppConfigUtil.getInstance().getCustomerPricePromptContentFlag() &&
                        1 == UserUtil.getInstance().getUserBean().getUser_role() && orderFee.getCustomerPriceMin() < Integer.parseInt(orderFee.getPlateFeeBase())) {
                    customerPricePromptContent.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(baseFee)) {  // 商议总价
                    newpriceno.setVisibility(View.GONE);
                    newpriceyes.setVisibility(View.VISIBLE);
                    if (orderFee.getDriverEarnestMoney() != 0 && "2".equals(driverEarnestFlag)) {
                        pricetitle1.setVisibility(View.VISIBLE);
                    }
                    if (orderFee.getCoupon() != null) {
                        // With pay-on-delivery coupons enabled, the coupon appears only as a later
                        // online discount and cannot be selected.
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                            couponimg.setVisibility(View.GONE);
                            ll_coupon_select.setEnabled(false);
                            tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + orderFee.getCoupon().getMoney() + "</font><font color=\"#006EFF\">元</font> "));
                        } else {
                            // The server's matched coupon is copied into couponBean, so the next
                            // fee request sends its coupon_id.
                            couponBean = new CouponBean();
                            couponBean.setId(orderFee.getCoupon().getId());
                            couponBean.setMoney(orderFee.getCoupon().getMoney());
                            couponBean.setLimit(orderFee.getCoupon().getLimit());
                            youhuiprice1.setVisibility(View.VISIBLE);
                            youhuiprice1.setText(Html.fromHtml("券-" + orderFee.getCoupon().getMoney() + "元"));
                            oldprice1.setVisibility(View.VISIBLE);
                            oldprice1.setText(orderFee.getFee_for_couponchoose() + "元");
                            couponimg.setVisibility(View.VISIBLE);
                            ll_coupon_select.setEnabled(true);
                            tv_coupon.setText("满" + orderFee.getCoupon().getLimit() + "减" + orderFee.getCoupon().getMoney() + "元");
                        }
                    }
                    // youhuiprice is not reset in this branch, so its visibility is whatever the
                    // last non-negotiated response left.
                    if (customerPricePromptContent.getVisibility() == View.GONE && youhuiprice.getVisibility() == View.VISIBLE && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {  // 当用户总价订单优惠券不可用且运费券生效，则显示 已有优惠
                        youhuipriceno.setVisibility(View.VISIBLE);
                    }
                    // When the distance cannot be worked out, both confirm buttons are disabled
                    // and "--" is shown instead of a price.
                    if (orderFee.isDistanceResult()) {
                        tv_ok.setEnabled(true);
                        tv_ok1.setEnabled(true);
                        // Pay-on-delivery shows the fee before the coupon, because the coupon is
                        // only applied later online.
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                            newprice.setText(orderFee.getFee_for_couponchoose());
                        } else {
                            newprice.setText(orderFee.getFee());
                        }
                    } else {
                        tv_ok.setEnabled(false);
                        tv_ok1.setEnabled(false);
                        newprice.setText("--");
                    }
                    // The price radio button follows the mode: rb_price1 for a negotiated total,
                    // rb_price otherwise.
                    rg_pay.check(R.id.rb_price1);
                } else {
                    if (orderFee.getDriverEarnestMoney() != 0 && "2".equals(driverEarnestFlag)) {
                        pricetitle.setVisibility(View.VISIBLE);
                    }
                    if (orderFee.getCoupon() != null) {
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                            youhuiprice.setVisibility(View.GONE);
                            oldprice.setVisibility(View.GONE);
                            couponimg.setVisibility(View.GONE);
                            ll_coupon_select.setEnabled(false);
                            tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + orderFee.getCoupon().getMoney() + "</font><font color=\"#006EFF\">元</font> "));

                        } else {
                            couponBean = new CouponBean();
                            couponBean.setId(orderFee.getCoupon().getId());
                            couponBean.setMoney(orderFee.getCoupon().getMoney());
                            couponBean.setLimit(orderFee.getCoupon().getLimit());
                            youhuiprice.setVisibility(View.VISIBLE);
                            youhuiprice.setText(Html.fromHtml("券-" + orderFee.getCoupon().getMoney() + "</big>元"));
                            oldprice.setVisibility(View.VISIBLE);
                            oldprice.setText(orderFee.getFee_for_couponchoose() + "元");
                            couponimg.setVisibility(View.VISIBLE);
                            ll_coupon_select.setEnabled(true);
                            tv_coupon.setText("满" + orderFee.getCoupon().getLimit() + "减" + orderFee.getCoupon().getMoney() + "元");
                        }
                    } else {
                        youhuiprice.setVisibility(View.GONE);
                        oldprice.setVisibility(View.GONE);
                    }
                    if (orderFee.isDistanceResult()) {
                        tv_ok.setEnabled(true);
                        tv_ok1.setEnabled(true);
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                            // setContent takes the fee string, while the failure case writes "--"
                            // directly with setText.
                            price.setContent(orderFee.getFee_for_couponchoose());
                        } else {
                            price.setContent(orderFee.getFee());
                        }

                    } else {
                        tv_ok.setEnabled(false);
                        tv_ok1.setEnabled(false);
                        price.setText("--");
                    }
                    rg_pay.check(R.id.rb_price);

                    if (orderFee != null && !TextUtils.isEmpty(orderFee.getPlateFee())) {
                        CustomDataBean customDataBean = new CustomDataBean();
                        customDataBean.setPlatformFee(orderFee.getPlateFee());
                        PushEvenUtil.userBehaviorCollectionAll(getActivity(), "easy_customer_platform_fee", customDataBean);
                    }

                }
            }

            @Override
            protected void onError(Exception e) {
                // For status "332" with a coupon set, the coupon and negotiated price are dropped
                // and the fee is requested again. On that retry couponBean is null, so a second
                // "332" goes to the default error handling and the retry happens at most once.
                if (e instanceof MyException && "332".equals(((MyException) e).getErrorBean().getStatus())) {
                    if (couponBean != null) {
                        couponBean = null;
                        baseFee = "";
                        orderFee();
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }
}
