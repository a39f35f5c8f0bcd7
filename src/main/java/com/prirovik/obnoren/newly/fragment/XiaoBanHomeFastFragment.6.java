package com.prirovik.obnoren.newly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.PayNewActivity;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.bean.OrderSaveAndPayBean;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WgtLaunchUtils;
import com.prirovik.obnoren.widget.DescPopup;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the quick order form. It gathers route, loading times, vehicle, remark, coupon,
 * insurance and driver choices, then either hands them to the payment screen or posts the order
 * directly, depending on the selected pay-mode tab.
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.newprice)
    TextView newprice;
    @BindView(R.id.price)
    NumberRunningTextView price;
    @BindView(R.id.couponimg)
    ImageView couponimg;
    @BindView(R.id.youhuidescview)
    LinearLayout youhuidescview;
    @BindView(R.id.desctext)
    TextView desctext;
    public String vehicleValuation;
    String baseFee;
    CouponBean couponBean;
    /**
     * Indexed by tabLayout.getCurrentTab(), so the tab order must match this list's order. Every
     * read of the current pay mode relies on that.
     */
    List<PayModeBean> payModeBeanList;

    /**
     * Runs the driver check only when an insurance product is chosen, pay mode id is 1 and a
     * driver is assigned; otherwise it saves straight away. The save is started only from
     * onSuccess, so a rejected check leaves no order.
     */
    private void orderAssignDriverVerification(String userroute) {
        if (productId != null && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1 && driverBean != null) {
            Map<String, String> params = new HashMap<>();
            params.put("customerInsureProductId", productId.getProductId());
            // This path sends the product's own insure type, while the direct save in orderSave
            // maps getIsGive() to the type instead.
            params.put("customerInsureType", productId.getInsureType());
            params.put("driver_id", String.valueOf(driverBean.getDriver_id()));
            OkUtil.get("/api/order/orderAssignDriverVerification", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> responseBean) {
                    orderSave(userroute);
                }
            });
        } else {
            orderSave(userroute);
        }


    }

    private void orderSave(String userroute) {

        // remember the most recent cities (up to six), newest first
        String startCity = fromBean.getCity();
        String endCity = toBean.getCity();
        String oldArr = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        if (!oldArr.contains(startCity)) {
            oldArr = startCity + "," + oldArr;
        }
        if (!oldArr.contains(endCity)) {
            oldArr = endCity + "," + oldArr;
        }
        // Newly added cities go first, the end city ahead of the start city. For example, "A,B,"
        // with start "C" and end "D" becomes "D,C,A,B,". contains() is a substring test, so a name
        // found inside a stored entry counts as already present.
        List<String> myList = Arrays.asList(oldArr.split(","));
        myList.remove("");
        StringBuilder stringBuilder = new StringBuilder();
        // Keeps at most six entries, and each one is written with a trailing comma, which
        // split(",") drops on the next read.
        for (int i = 0; i < Math.min(myList.size(), 6); i++) {
            stringBuilder.append(myList.get(i)).append(",");
        }
        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY", stringBuilder.toString());
        // every pay mode except 3 goes through the payment screen before the order is saved
        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() != 3) {
            MyOrderBean bean = new MyOrderBean();
            bean.fixedPriceFlag = userroute;
            bean.fromBean = fromBean;
            bean.toBean = toBean;
            bean.carload_time_start = String.valueOf(fromMillis);
            bean.carload_time_end = String.valueOf(toMillis);
            bean.orderFee = orderFee;
            // Falls back to the car model name when no car type is set. The direct-save branch
            // below does the same.
            if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                bean.cartype = checkCheXing.getCarModel();
            } else {
                bean.cartype = checkCheXing.getCartype();
            }
            // With no car state chosen, code 1 is sent. Both branches use this default.
            if (carstate == null) {
                CarStateBean defaultState = new CarStateBean();
                defaultState.setCode(1);
                bean.carstate = defaultState;
            } else {
                bean.carstate = carstate;

            }
            // A non-empty height marks that dimensions were entered, and all five size fields are
            // copied together.
            if (!TextUtils.isEmpty(checkCheXing.getHeight())) {
                bean.height = checkCheXing.getHeight();
                bean.length = checkCheXing.getLength();
                bean.weight = checkCheXing.getWeigth();
                bean.wheelBase = checkCheXing.getWheelBase();
                bean.width = checkCheXing.getWidth();
            }
            if (!TextUtils.isEmpty(carsize)) {
                bean.carsize = carsize;
            }
            // These three indices pick a vehicle, then one of its types, then one of that type's
            // plates, so each must be in range for the list at its level.
            bean.vehicle = String.valueOf(banCheNewList.get(banChePosition1).getId());
            bean.vehicle_type = String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId());
            bean.license_plate = String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId());
            bean.remark = beizhu.getText().toString();
            // The remark's view tag must be set before submitting, because it is read with
            // toString().
            bean.remarkImage = beizhu.getTag().toString();
            bean.cartypeCode = checkCheXing.getCarModelCode();
            // "1" only when both pickers are still at their first option.
            if (option1 == 0 && option2 == 0) {
                bean.useVehicleType = "1";
            } else {
                bean.useVehicleType = "2";
            }
            // Coupons are only attached for user role 1. When baseFee is set, the price-type
            // coupon flag must also be on.
            if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                    if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                        if (!TextUtils.isEmpty(baseFee)) {
                            if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                                bean.couponBean = couponBean;
                            }
                        } else {
                            bean.couponBean = couponBean;
                        }

                    }
                } else if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1) {
                    if (!TextUtils.isEmpty(baseFee)) {
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                            bean.couponBean = couponBean;
                        }
                    } else {
                        bean.couponBean = couponBean;
                    }
                }
            }
            bean.driver_id = driverBean == null ? "" : String.valueOf(driverBean.getDriver_id());
            if (!TextUtils.isEmpty(baseFee)) {
                bean.baseFee = baseFee;
            }
            bean.orderFee = orderFee;
            // Invoicing is forced to 2 only when the config entry exists and its value is not "1".
            // If the config or the entry is missing, the user's choice is kept.
            if (AppConfigUtil.getInstance().getConfig() != null
                    && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                    && !"1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
                bean.needInvoice = String.valueOf(2);
            } else {
                bean.needInvoice = String.valueOf(needInvoice);
            }

            if (productId != null) {
                bean.productId = productId.getProductId();
                bean.productIsGift = productId.getIsGive();
            }
            if (!TextUtils.isEmpty(vehicleValuation)) {
                bean.vehicleValuation = vehicleValuation;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("paydata", bean);
            // The amount shown on the payment screen comes from the new-price view when baseFee is
            // set, and from the running price view otherwise.
            if (!TextUtils.isEmpty(baseFee)) {
                bundle.putSerializable("money", newprice.getText().toString());
            } else {
                bundle.putSerializable("money", price.getText().toString());
            }

            bundle.putInt("payModeId", payModeBeanList.get(tabLayout.getCurrentTab()).getId());
            ActivityRouter.startActivity(mContext, PayNewActivity.class, bundle);
            return;
        }
        // Only pay mode 3 reaches this point. The order is posted directly, without the payment
        // screen.
        Map<String, Object> params = new HashMap<>();
        // Coordinates are sent as "lon,lat", longitude first. The same order is used for
        // destination_lola and placeOrderLola.
        params.put("origin_lola", fromBean.getLon() + "," + fromBean.getLat());
        // The current-location title is replaced by the loading-location label, so that
        // placeholder text is not stored as an address.
        params.put("origin_addr", fromBean.getTitle().equals("当前位置") ? "装车位置" : fromBean.getTitle());
        params.put("origin_addr_second", fromBean.getSnippet());
        params.put("destination_lola", toBean.getLon() + "," + toBean.getLat());
        params.put("destination_addr", toBean.getTitle());
        params.put("destination_addr_second", toBean.getSnippet());
        params.put("carload_time_start", String.valueOf(fromMillis));
        params.put("carload_time_end", String.valueOf(toMillis));
        if (TextUtils.isEmpty(checkCheXing.getCartype())) {
            params.put("cartype", checkCheXing.getCarModel());
        } else {
            params.put("cartype", checkCheXing.getCartype());
        }
        if (carstate == null) {
            params.put("carstate", "1");
        } else {
            params.put("carstate", String.valueOf(carstate.getCode()));

        }
        // The earnest amount is sent only together with a non-empty flag.
        if (!TextUtils.isEmpty(driverEarnestFlag)) {
            params.put("driverEarnestFlag", driverEarnestFlag);
            params.put("driverEarnestMoney", driverEarnestMoney);
        }
        if (!TextUtils.isEmpty(checkCheXing.getHeight())) {
            JSONObject cheXinged = new JSONObject();
            try {
                cheXinged.put("height", checkCheXing.getHeight());
                cheXinged.put("length", checkCheXing.getLength());
                cheXinged.put("weight", checkCheXing.getWeigth());
                cheXinged.put("wheelBase", checkCheXing.getWheelBase());
                cheXinged.put("width", checkCheXing.getWidth());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Nested as a JSONObject, so it appears as an object inside the JSON body. A put
            // failure only logs, and the partly filled object is still sent.
            params.put("carSizeReq", cheXinged);
        }
        if (!TextUtils.isEmpty(carsize)) {
            params.put("carsize", carsize);
        }
        if (!TextUtils.isEmpty(fromBean.getContactName())) {
            params.put("startman", fromBean.getContactName());
        }
        if (!TextUtils.isEmpty(fromBean.getContactPhone())) {
            params.put("startphone", fromBean.getContactPhone());
        }
        if (!TextUtils.isEmpty(toBean.getContactName())) {
            params.put("pickman", toBean.getContactName());
        }
        if (!TextUtils.isEmpty(toBean.getContactPhone())) {
            params.put("pickphone", toBean.getContactPhone());
        }
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicle_type", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));
        params.put("license_plate", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId()));
        params.put("remark", beizhu.getText().toString());
        params.put("remarkImage", beizhu.getTag().toString());
        params.put("is_invoice", "0");
        params.put("cartypeCode", checkCheXing.getCarModelCode());
        if (option1 == 0 && option2 == 0) {
            params.put("useVehicleType", "1");
        } else {
            params.put("useVehicleType", "2");
        }
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            // With pay mode 3, an empty coupon id is sent even when the pay-on-delivery coupon
            // flag allows coupons.
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    params.put("coupon_id", "");
                }
            } else if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1) {
                if (!TextUtils.isEmpty(baseFee)) {
                    if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        params.put("coupon_id", couponBean == null ? "" : String.valueOf(couponBean.getId()));
                    }
                } else {
                    params.put("coupon_id", couponBean == null ? "" : String.valueOf(couponBean.getId()));
                }
            }
        }
        params.put("driver_id", driverBean == null ? "" : String.valueOf(driverBean.getDriver_id()));
        // The ordering location is sent only when a longitude was stored, and it is read from the
        // same store as "lon,lat".
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            params.put("placeOrderLola", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));
        }
        if (!TextUtils.isEmpty(baseFee)) {
            params.put("baseFee", baseFee);
        }

        if (productId != null) {
            params.put("customerInsureProductId", productId.getProductId());
            // isGive 1 maps to type 1 and isGive 0 to type 2. Any other value sends 0.
            int insureType = 0;
            if (productId.getIsGive() == 1) {
                insureType = 1;
            } else if (productId.getIsGive() == 0) {
                insureType = 2;
            }
            params.put("customerInsureType", insureType);
        }
        if (!TextUtils.isEmpty(vehicleValuation)) {
            params.put("vehicleValuation", vehicleValuation);
        }

        params.put("paymode", payModeBeanList.get(tabLayout.getCurrentTab()).getId());
        params.put("weChatPayType", "1");
        if (AppConfigUtil.getInstance().getConfig() != null
                && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                && !"1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
            params.put("needInvoice", "2");
        } else {
            params.put("needInvoice", needInvoice);
        }
        params.put("orderNewOld", "1");
        params.put("fixedPriceFlag", userroute);
        // The path is also used as the request tag, so OkGo can cancel this call by that tag.
        PostRequest<ResponseBean<OrderSaveAndPayBean>> orderSaveAndPay = OkGo.<ResponseBean<OrderSaveAndPayBean>>post("https://api.shipping.example/api/order/orderSaveAndPay").tag("/api/order/orderSaveAndPay").upJson(new JSONObject(params));

        orderSaveAndPay.execute(new JsonCallback<ResponseBean<OrderSaveAndPayBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<OrderSaveAndPayBean> orderSaveBeanResponseBean) {
                                        // The detail screen opens first, then the insurance page.
                                        // clearData() resets the form last, after the product
                                        // fields have been read.
                                        pushEven("click_release_old", "release_order_old");
                                        ToastUtil.show("成功");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderno", orderSaveBeanResponseBean.getData().getOrderno());
                                        ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                                        if (productId != null) {
                                            gotoUniInner(productId.getProductId(), productId.getIsGive(), orderSaveBeanResponseBean.getData().getOrderno());
                                        }
                                        clearData();
                                    }

                                    @Override
                                    protected void onError(Exception e) {
                                        super.onError(e);
                                        // Only statuses "113" (real-name verification missing) and
                                        // "131" (certification info needs updating) get a dialog.
                                        // Other errors get only the base handling.
                                        if (e instanceof MyException) {
                                            MyException myException = (MyException) e;
                                            if ("113".equals(myException.getErrorBean().status)) {
                                                new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {

                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                    }

                                                    @Override
                                                    public void clearOK() {

                                                    }
                                                })).show();

                                            } else if ("131".equals(myException.getErrorBean().status)) {
                                                new XPopup.Builder(mContext).asCustom(new DescPopup(mContext, "提示", "请先更新您的认证信息后，再来发单哦~", "", "去更新", new DescPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putBoolean("isGuoQi", true);
                                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                    }

                                                    @Override
                                                    public void clearOK() {

                                                    }
                                                })).show();
                                            }
                                        }
                                    }

                                    @Override
                                    public Context showLoadingDialog() {
                                        return mContext;
                                    }
                                }
        );
    }

    OrderFeeBean orderFee;
    LocationNewBean fromBean;
    LocationNewBean toBean;
    int banChePosition1 = 0;
    int banChePosition2 = 0;
    int banChePosition3 = 0;
    long fromMillis = 0;
    long toMillis = 0;
    int option1 = 0;
    int option2 = 0;
    int needInvoice = 0;
    String carsize;
    List<BanCheNewBean> banCheNewList;
    RecommendBean checkCheXing;
    CarStateBean carstate;
    DriverBean driverBean;
    String driverEarnestFlag;
    String driverEarnestMoney;
    GuarantyConfigBean.ProductListBean productId;

    /**
     * Opens the insurance page only for a chosen, non-gift product. An empty id or isGive 1 just
     * logs and returns.
     */
    private void gotoUniInner(String productId, int isGive, String orderno) {
        if (TextUtils.isEmpty(productId)) {
            LogUtils.e("未选保险");
            return;
        }
        if (isGive == 1) {
            LogUtils.e("平台赠送保险");
            return;
        }
        // productId and orderno are concatenated into the query string as they are, and channelId
        // is always "suggest".
        String pageNameUni = "pages/oneway/index?productId=" + productId + "&orderno=" + orderno + "&channelId=suggest";
        LogUtils.e("----gotoUniInner---" + pageNameUni);
        String appid = "__UNI__APP_ID__";
        WgtLaunchUtils.getAppUtils().checkVersionWgt(getActivity(), appid, false, pageNameUni);

    }

    /**
     * entry is a pay-mode id. Logged-out users and roles other than 1 never see the coupon row or
     * its description.
     */
    private void setCoupon(int entry) {
        if (!UserUtil.getInstance().isLogin()) {
            ll_coupon_select.setVisibility(View.GONE);
            youhuidescview.setVisibility(View.GONE);
            return;
        }
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            // Pay mode 3 shows the coupon row as read-only, with the arrow hidden and clicks
            // disabled, and only when the pay-on-delivery flag is on. The description shows only
            // if it already has text.
            if (3 == entry) {
                couponimg.setVisibility(View.GONE);
                ll_coupon_select.setEnabled(false);
                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    ll_coupon_select.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(desctext.getText().toString())) {
                        youhuidescview.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_coupon_select.setVisibility(View.GONE);
                    youhuidescview.setVisibility(View.GONE);
                }
            } else if (1 == entry) {
                couponimg.setVisibility(View.VISIBLE);
                ll_coupon_select.setEnabled(true);
                ll_coupon_select.setVisibility(View.VISIBLE);
                youhuidescview.setVisibility(View.GONE);
            } else {
                ll_coupon_select.setVisibility(View.GONE);
                youhuidescview.setVisibility(View.GONE);
            }
            // The fee is recalculated only for role 1, after the coupon row has been updated.
            orderFee();
        } else {
            ll_coupon_select.setVisibility(View.GONE);
            youhuidescview.setVisibility(View.GONE);
        }
    }

}
