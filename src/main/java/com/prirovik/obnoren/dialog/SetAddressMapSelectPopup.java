/*
 * Bottom popup that shows the quote for moving an existing order's destination to a newly picked
 * place and lets the customer confirm it. onCreate wires the buttons, loads app config, then calls
 * setUI, which renders the current ChangeDestinationCheckBean: price, distance, totals, the coupon
 * row and any difference to pay or refund. Coupon changes come in through setCoupon, which posts
 * to the check endpoint and redraws from the returned bean; setCheckCoupon sends the same check
 * without coupon fields. setData posts the confirmed change, opens the difference-payment screen
 * when money is owed, notifies SelectListener and closes the popup.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.PriceUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.ddaddressedit.ChangeDestinationCheckBean;
import com.prirovik.obnoren.activity.payDaiJia.ChaJiaPayDaiJia;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class SetAddressMapSelectPopup extends BottomPopupView {
    TextView oldview;
    ImageView rrimg;
    /**
     * Last coupon handed to setCoupon, possibly null; setData's error handler resends it when the
     * change request fails with status 13042.
     */
    CouponBean couponBean;
    /**
     * Order being changed; supplies the order number, origin, bid flag, pay mode and
     * existing-coupon flag used in requests and in the coupon rules.
     */
    DaiJiaOrderBean.OrderList orderBean;
    /**
     * Current quote for the change. Every successful check response replaces it, and setUI and
     * setData always read this latest copy.
     */
    ChangeDestinationCheckBean checkBean;
    /**
     * The chosen destination. The request methods declare a local of the same name holding the
     * device's current location, so inside them only the lines before that local read this field.
     */
    LocationNewBean locationNewBean;
    TextView destination;
    TextView estimatedPrice;
    TextView distance;
    TextView couponAmount;
    LinearLayout couponAmountView;
    TextView totalAmount;
    TextView paidOrderFee;
    TextView unPaidDifferencePrice;
    LinearLayout priceview;
    TextView pricedesc;
    TextView pricedesc1;
    TextView coupondesc;
    /**
     * Used after dismissal to start the payment activity and the fee web page.
     */
    private Context context;
    /**
     * Receives the coupon-selection bundle and the final confirmation; it must be non-null because
     * the coupon click and setData call it without checks.
     */
    SelectListener listener;
    Button ok_bt;

    /**
     * Only stores the inputs; views are looked up later in onCreate, so no view field can be used
     * before then.
     */
    public SetAddressMapSelectPopup(Context context, DaiJiaOrderBean.OrderList orderBean, ChangeDestinationCheckBean bean, LocationNewBean locationNewBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderBean;
        this.checkBean = bean;
        this.locationNewBean = locationNewBean;
    }

    @Override
    protected void onCreate() {
        // The views are resolved from the layout returned by getImplLayoutId, so every id here
        // must exist in that layout.
        super.onCreate();
        oldview = findViewById(R.id.oldview);
        rrimg = findViewById(R.id.rrimg);
        // Cancel, close and tapping the destination text all just dismiss without sending
        // anything.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.close_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok_bt = findViewById(R.id.ok_bt);
        // Confirmation goes through setData, which does nothing while checkBean is null.
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });

        findViewById(R.id.feeimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fee breakdown page. destinationLola is built from the chosen
                // destination as longitude,latitude, the same order the request maps use, and the
                // check bean's coupon id is sent as both couponId and changeDestinationCouponId.
                Web.startWebActivity(context, "费用明细", HttpConst.HtmlHOSTNew + "/price-summary/?token=" + App.token
                        + "&usertype=customer" +
                        "&priceCalculationType=" + orderBean.getPriceCalculationType() +
                        "&bizType=" + orderBean.getBizType() +
                        "&originCity=" + orderBean.getOriginCity() +
                        "&originLola=" + orderBean.getOriginLola() +
                        "&destinationLola=" + locationNewBean.getLongitude() + "," + locationNewBean.getLatitude() +
                        "&status=" + orderBean.getStatus() +
                        "&changeDestinationPage=1" +
                        "&changeDestinationKey=" + checkBean.getChangeDestinationKey() +
                        "&couponId=" + checkBean.getCouponId() +
                        "&changeDestinationCouponId=" + checkBean.getCouponId() +
                        "&waybillNo=" + orderBean.getOrderNo()
                        , "", true);
            }
        });
        couponAmountView = findViewById(R.id.couponAmountView);
        // Hands the listener what it needs to pick a coupon: fee is the quote's estimated price,
        // and useCouponId is the coupon currently in the quote. Disabling this row in setUI blocks
        // the tap.
        couponAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("bizType", orderBean.getBizType());
                bundle.putString("fee", checkBean.getEstimatedPrice());
                bundle.putString("destinationCity", locationNewBean.getCity());
                bundle.putString("destinationProvince", locationNewBean.getProvince());
                bundle.putString("originCity", orderBean.getOriginCity());
                bundle.putString("originProvince", orderBean.getOriginProvince());
                bundle.putString("useCouponId", checkBean.getCouponId());
                bundle.putString("changeOrderNo", orderBean.getOrderNo());
                listener.selectCoupon(bundle);
            }
        });

        destination = findViewById(R.id.destination);
        estimatedPrice = findViewById(R.id.estimatedPrice);
        distance = findViewById(R.id.distance);
        couponAmount = findViewById(R.id.couponAmount);
        totalAmount = findViewById(R.id.totalAmount);
        paidOrderFee = findViewById(R.id.paidOrderFee);
        unPaidDifferencePrice = findViewById(R.id.unPaidDifferencePrice);
        priceview = findViewById(R.id.priceview);
        pricedesc = findViewById(R.id.pricedesc);
        pricedesc1 = findViewById(R.id.pricedesc1);
        coupondesc = findViewById(R.id.coupondesc);

        // Tapping the destination closes the popup.
        destination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // setUI is called only from this success callback, after the config is stored, because the
        // coupon rules in setUI read switches from AppConfigUtil.
        OkUtil.get("https://api.carhauler.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> data) {
                AppConfigUtil.getInstance().setConfig(data.getData());
                setUI();
            }
        });
    }

    /**
     * Redraws everything from checkBean and is rerun after each check response. It returns at once
     * on a null bean, leaving the views as they are.
     */
    private void setUI() {
        if (checkBean == null) {
            return;
        }
        // Reset first; setCouponUI shows oldview again only for coupon codes 3 and 4, so a stale
        // note from an earlier quote does not stay visible.
        oldview.setVisibility(View.GONE);
        destination.setText(checkBean.getDestination());
        estimatedPrice.setText(PriceUtil.getPrice(checkBean.getEstimatedPrice()) + "元");
        // Distances of 1000 or more are divided by 1000 and labelled km, smaller ones are labelled
        // m. For example, "2500" becomes 2.5 and is passed to PriceUtil before the km suffix;
        // "800" stays "800" with m. An empty distance leaves the old text.
        if (!TextUtils.isEmpty(checkBean.getDistance())) {
            if (Double.parseDouble(checkBean.getDistance()) >= 1000) {
                double ds = Double.parseDouble(checkBean.getDistance()) / 1000;
                distance.setText(PriceUtil.getPrice(String.valueOf(ds)) + "km");
            } else {
                distance.setText(PriceUtil.getPrice(checkBean.getDistance()) + "m");
            }
        }
        totalAmount.setText("合计" + PriceUtil.getPrice(checkBean.getTotalAmount()) + "元");
        paidOrderFee.setText("已支付" + PriceUtil.getPrice(checkBean.getPaidOrderFee()) + "元");
        // Coupon rules apply only when the user role is 1; for any other role the coupon row keeps
        // its layout state.
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            // Bid flag and pay mode both "1". With an existing coupon, the user-price switch
            // decides between the disabled "not supported" label and the coupon UI, and the
            // pay-on-delivery switch then decides whether that row stays tappable. With no
            // existing coupon, the row is filled only when both switches are on; otherwise nothing
            // is touched.
            if ("1".equals(orderBean.getCustomerBidFlag()) && "1".equals(orderBean.getPayMode())) {
                //优惠券开关,用户对优惠券的状态
                if (1 == orderBean.getExistUsedCoupon()) {
                    //用户出价优惠券开关
                    if (!AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        couponAmountView.setVisibility(View.VISIBLE);
                        coupondesc.setText("优惠券");
                        couponAmount.setText("用户出价暂不支持使用");
                        couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
                        couponAmountView.setEnabled(false);
                        rrimg.setVisibility(View.GONE);
                    } else {
                        //用户下单支持优惠券开关
                        if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                            // Inside this else the user-price switch is already true, so in effect
                            // only the pay-on-delivery switch is tested here.
                            setCouponUI();
                        } else {
                            // setCouponUI always enables the row, so the disabling must come after
                            // it to take effect.
                            setCouponUI();
                            rrimg.setVisibility(View.GONE);
                            couponAmountView.setEnabled(false);
                        }
                    }
                } else {
                    //用户下单支持优惠券开关
                    if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        setCouponUI();
                    }
                }
            } else if ("1".equals(orderBean.getCustomerBidFlag())) {
                //优惠券开关,用户对优惠券的状态
                if (1 == orderBean.getExistUsedCoupon()) {
                    //用户出价优惠券开关
                    if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        // Bid flag only: with an existing coupon the row is always filled, and the
                        // user-price switch only decides whether it stays tappable.
                        setCouponUI();
                    } else {
                        setCouponUI();
                        rrimg.setVisibility(View.GONE);
                        couponAmountView.setEnabled(false);
                    }
                } else {
                    //用户出价优惠券开关
                    if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        setCouponUI();
                    } else {
                        // Without an existing coupon and with the user-price switch off, a fixed
                        // grey "not supported" label replaces the coupon info and the arrow is
                        // hidden.
                        couponAmountView.setVisibility(View.VISIBLE);
                        coupondesc.setText("优惠券");
                        couponAmount.setText("用户出价暂不支持使用");
                        couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
                        couponAmountView.setEnabled(false);
                        rrimg.setVisibility(View.GONE);
                    }
                }
            } else if ("1".equals(orderBean.getPayMode())) {
                //优惠券开关,用户对优惠券的状态
                if (1 == orderBean.getExistUsedCoupon()) {
                    // Pay mode "1" only: same pattern as above, driven by the pay-on-delivery
                    // switch; with no existing coupon and the switch off, the row is not filled.
                    if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                        setCouponUI();
                    } else {
                        setCouponUI();
                        rrimg.setVisibility(View.GONE);
                        couponAmountView.setEnabled(false);
                    }
                } else {
                    //用户下单支持优惠券开关
                    if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                        setCouponUI();
                    }
                }
            } else {
                // Neither flag is "1": the coupon row is always filled and tappable.
                setCouponUI();
            }
        }

        // A positive unpaid difference takes priority over a refund. For example, unpaid "12.5"
        // shows the pay-to-confirm button even if a refund value is also set; with unpaid "0" and
        // refund "5" the refund text is shown instead. A non-numeric value here throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(checkBean.getUnPaidDifferencePrice()) && Double.parseDouble(checkBean.getUnPaidDifferencePrice()) > 0) {
            priceview.setVisibility(View.VISIBLE);
            pricedesc.setVisibility(View.GONE);
            pricedesc1.setText("待支付差价");
            unPaidDifferencePrice.setText(PriceUtil.getPrice(checkBean.getUnPaidDifferencePrice()));
            ok_bt.setText("确认并支付");
        } else if (!TextUtils.isEmpty(checkBean.getRefundDifferencePrice()) && Double.parseDouble(checkBean.getRefundDifferencePrice()) > 0) {
            unPaidDifferencePrice.setText(PriceUtil.getPrice(checkBean.getRefundDifferencePrice()));
            pricedesc1.setText("待退还差价");
            ok_bt.setText("确定修改");
            pricedesc.setVisibility(View.VISIBLE);
            priceview.setVisibility(View.VISIBLE);
        } else {
            priceview.setVisibility(View.GONE);
            ok_bt.setText("确定修改");
        }
    }

    /**
     * Fills the coupon row from checkBean.couponCode and always leaves it visible and enabled;
     * callers that want it disabled must change it afterwards. Codes 1–4 each have their own
     * layout, and any other code, including null, shows the coupon amount as a discount in orange.
     */
    private void setCouponUI() {
        couponAmountView.setVisibility(View.VISIBLE);
        // Code 1 shows couponMsg as the choice text, grey when it contains the "none" marker and
        // orange otherwise; a null couponMsg would throw at contains.
        if ("1".equals(checkBean.getCouponCode())) {
            coupondesc.setText("选择优惠券");
            couponAmount.setText(checkBean.getCouponMsg());
            couponAmountView.setEnabled(true);
            if (checkBean.getCouponMsg().contains("暂无")) {
                couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
            } else {
                couponAmount.setTextColor(getResources().getColor(R.color.color_FD6023));
            }
        } else if ("2".equals(checkBean.getCouponCode())) {
            // Code 2 shows the discount amount when couponMsg is empty and the message itself
            // otherwise.
            if (TextUtils.isEmpty(checkBean.getCouponMsg())) {
                coupondesc.setText("已选优惠券");
                couponAmount.setTextColor(getResources().getColor(R.color.color_FD6023));
                couponAmount.setText("-" + PriceUtil.getPrice(checkBean.getCouponAmount()) + "元");
            } else {
                coupondesc.setText("选择优惠券");
                couponAmount.setTextColor(getResources().getColor(R.color.color_FD6023));
                couponAmount.setText(checkBean.getCouponMsg());
            }
            couponAmountView.setEnabled(true);
        } else if ("3".equals(checkBean.getCouponCode())) {
            // Code 3 shows the amount in grey and puts couponMsg in oldview under it.
            coupondesc.setText("已选优惠券");
            couponAmount.setText("-" + PriceUtil.getPrice(checkBean.getCouponAmount()) + "元");
            couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
            oldview.setVisibility(View.VISIBLE);
            oldview.setText(checkBean.getCouponMsg());
            couponAmountView.setEnabled(true);
        } else if ("4".equals(checkBean.getCouponCode())) {
            // Code 4 with a message and couponId "0" is treated as no coupon chosen; any other
            // code-4 case is laid out like code 3.
            if (!TextUtils.isEmpty(checkBean.getCouponMsg()) && "0".equals(checkBean.getCouponId())) {
                coupondesc.setText("选择优惠券");
                couponAmount.setTextColor(getResources().getColor(R.color.color_FD6023));
                couponAmount.setText(checkBean.getCouponMsg());
                couponAmountView.setEnabled(true);
            } else {
                coupondesc.setText("已选优惠券");
                couponAmount.setText("-" + PriceUtil.getPrice(checkBean.getCouponAmount()) + "元");
                couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
                oldview.setVisibility(View.VISIBLE);
                oldview.setText(checkBean.getCouponMsg());
                couponAmountView.setEnabled(true);
            }
        } else {
            coupondesc.setText("已选优惠券");
            couponAmount.setText("-" + PriceUtil.getPrice(checkBean.getCouponAmount()) + "元");
            couponAmount.setTextColor(getResources().getColor(R.color.color_FD6023));
            couponAmountView.setEnabled(true);
        }
    }

    /**
     * Called from outside with the coupon the user picked, or null to drop it. It stores the bean
     * for later retries, asks the check endpoint for a new quote and redraws from the response.
     */
    public void setCoupon(CouponBean bean) {
        this.couponBean = bean;
        // A null bean does not trigger a request while the quote's code is 4; couponBean is still
        // set to null first.
        if (bean == null && checkBean != null && "4".equals(checkBean.getCouponCode())) return;
        Map map = new HashMap<>();
        map.put("destination", locationNewBean.getTitle());
        map.put("destinationAddress", locationNewBean.getAddress());
        map.put("destinationCity", locationNewBean.getCity());
        map.put("destinationDistrict", locationNewBean.getDistrict());
        map.put("destinationLola", locationNewBean.getLongitude() + "," + locationNewBean.getLatitude());
        map.put("destinationProvince", locationNewBean.getProvince());
        // From here the name refers to the device's current location from LocationHelper, sent as
        // lola; getValue() must be non-null or this line throws.
        LocationNewBean locationNewBean = LocationHelper.INSTANCE.getCurrentLocation().getValue();
        map.put("lola", locationNewBean.getLongitude() + "," + locationNewBean.getLatitude());
        // Null means cancel: the request carries cancelCoupon "1" and couponId "0", the same pair
        // setData sends when the quote's couponId is "0".
        if (bean == null) {
            map.put("cancelCoupon", "1");
            map.put("couponId", "0");
        } else {
            map.put("couponId", String.valueOf(bean.getId()));
        }
        map.put("orderNo", orderBean.getOrderNo());
        // The key and difference prices come from the current quote so the server can relate this
        // check to it.
        map.put("changeDestinationKey", checkBean.getChangeDestinationKey());
        map.put("couponCode", checkBean.getCouponCode());
        map.put("refundDifferencePrice", checkBean.getRefundDifferencePrice());
        map.put("unPaidDifferencePrice", checkBean.getUnPaidDifferencePrice());
        OkUtil.post(HttpConst.changeDestinationCheck, map,
                new JsonCallback<ResponseBean<ChangeDestinationCheckBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ChangeDestinationCheckBean> data) {
                        // Replacing checkBean before setUI makes the new quote the one used by the
                        // next confirm.
                        checkBean = data.getData();
                        setUI();
                    }
                });
    }


    /**
     * Requests a fresh quote with only destination, order number and current location, without key
     * or coupon fields; setData's error handler uses it to recover after a coupon is rejected.
     */
    private void setCheckCoupon() {
        Map map = new HashMap<>();
        map.put("destination", locationNewBean.getTitle());
        map.put("destinationAddress", locationNewBean.getAddress());
        map.put("destinationCity", locationNewBean.getCity());
        map.put("destinationDistrict", locationNewBean.getDistrict());
        map.put("destinationLola", locationNewBean.getLongitude() + "," + locationNewBean.getLatitude());
        map.put("destinationProvince", locationNewBean.getProvince());
        map.put("orderNo", orderBean.getOrderNo());
        LocationNewBean locationNewBean = LocationHelper.INSTANCE.getCurrentLocation().getValue();
        map.put("lola", locationNewBean.getLongitude() + "," + locationNewBean.getLatitude());
        // Same endpoint and same redraw as setCoupon, so the response fully replaces the quote.
        OkUtil.post(HttpConst.changeDestinationCheck, map,
                new JsonCallback<ResponseBean<ChangeDestinationCheckBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ChangeDestinationCheckBean> data) {
                        checkBean = data.getData();
                        setUI();
                    }
                });
    }

    /**
     * Submits the destination change from the current quote and does nothing when checkBean is
     * null.
     */
    private void setData() {
        if (checkBean == null) {
            return;
        }
        Map map = new HashMap<>();
        map.put("destination", locationNewBean.getTitle());
        map.put("destinationAddress", locationNewBean.getAddress());
        map.put("destinationCity", locationNewBean.getCity());
        map.put("destinationDistrict", locationNewBean.getDistrict());
        map.put("destinationLola", locationNewBean.getLongitude() + "," + locationNewBean.getLatitude());
        map.put("destinationProvince", locationNewBean.getProvince());
        LocationNewBean locationNewBean = LocationHelper.INSTANCE.getCurrentLocation().getValue();
        map.put("lola", locationNewBean.getLongitude() + "," + locationNewBean.getLatitude());
        map.put("orderNo", orderBean.getOrderNo());
        map.put("changeDestinationKey", checkBean.getChangeDestinationKey());
        map.put("couponCode", checkBean.getCouponCode());
        // A couponId of "0" adds cancelCoupon "1"; couponId is sent either way.
        if ("0".equals(checkBean.getCouponId())) {
            map.put("cancelCoupon", "1");
        }
        map.put("couponId", checkBean.getCouponId());
        OkUtil.post(HttpConst.changeDestination, map,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> data) {
                        // Payment is started whenever the unpaid difference is non-empty and not
                        // exactly the string "0". selectOK and dismiss run after that check in
                        // both cases.
                        if (!TextUtils.isEmpty(checkBean.getUnPaidDifferencePrice()) && !"0".equals(checkBean.getUnPaidDifferencePrice())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", orderBean.getOrderNo());
                            bundle.putString("money", checkBean.getUnPaidDifferencePrice());
                            bundle.putString("couponId", checkBean.getCouponId());
                            // The payment screen gets the order number, the unpaid amount as
                            // money, the quote's coupon id and payType "126".
                            bundle.putString("payType", "126");
                            ActivityRouter.startActivity(SetAddressMapSelectPopup.this.context, ChaJiaPayDaiJia.class, bundle);
                        }
                        listener.selectOK();
                        SetAddressMapSelectPopup.this.dismiss();
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        // Only MyException errors are handled here, by their status and message;
                        // any other error gets only the base onError.
                        if (e instanceof MyException) {
                            MyException exception = (MyException) e;
                            // Status "1" with a message containing 失效, or status "13043": the
                            // amount turns grey and a coupon-free check is requested, which
                            // redraws with the new quote.
                            if ("1".equals(exception.getErrorBean().status) && exception.getErrorBean().msg.contains("失效")) {
                                couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
                                setCheckCoupon();
                            } else if ("13043".equals(exception.getErrorBean().status)) {
                                couponAmount.setTextColor(getResources().getColor(R.color.c_8989));
                                setCheckCoupon();
                            } else if ("13042".equals(exception.getErrorBean().status)) {
                                // Status "13042" resends the last coupon through setCoupon; if
                                // that coupon is null, this becomes a cancel request, or no
                                // request at all when the quote's code is 4.
                                setCoupon(couponBean);
                            }
                        }
                    }
                });
    }

    /**
     * BottomPopupView inflates this layout, and onCreate looks up all of its view ids.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_setaddress;
    }


    /**
     * selectCoupon receives the bundle built by the coupon row; selectOK runs after a successful
     * change, just before the popup dismisses itself.
     */
    public interface SelectListener {
        void selectCoupon(Bundle bundle);

        void selectOK();
    }

}
