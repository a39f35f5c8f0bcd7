/*
 * Drives the confirm step of a rescue order. It shows the route and car passed in under "alldata",
 * and lets the user pick a pay mode, invoice type, driver or rescue company, coupon, remark and
 * plate number, and choose between the platform price and an own bid. Loading runs getPayType,
 * then setPayType, setCoupon, orderFee, setMoneyUI and getCouponSelect, and most later user
 * actions re-enter this chain at orderFee. orderFee posts the map built by setAllData, which reads
 * shared state (baseFee, couponBean, driverData, assignRescueCompany, the tags on tv_coupon and
 * ivSelect, the current tab), so that state must be updated before the fee is refetched.
 * Submitting passes through submitClick's checks, then orderAssignDriverVerification, which
 * reprices and either opens PayNewActivity or saves the order directly.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.CarPlateUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.KeyboardUtils;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.LicensePlateV2Popup;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RescueOrderSaveBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.BeiZhuJiuYuan;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.newly.activity.DriverJiuYuan;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.PayNewActivity;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.EditJiuYuanPopup;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.widget.InvoiceTypeJiuYuanPopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.ConfirmOrderXieYiPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife. The address card has two forms, dizhiview and dizhiview1,
 * toggled by zhedie. The plate number is entered in eight cells, tv1 to tv8, whose texts are
 * joined in order wherever a plate is needed.
 */
@TrackPage(pageId = "XB_1_202603181736396459883")
public class ConfirmOrderJiuYuan extends BaseActivity {

    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.desctext)
    TextView desctext;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.couponimg)
    ImageView couponimg;
    @BindView(R.id.startphone)
    EditText startphone;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.dizhiview)
    LinearLayout dizhiview;
    @BindView(R.id.dizhiview1)
    LinearLayout dizhiview1;
    @BindView(R.id.zhedie)
    ImageView zhedie;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.shoufeidescimg)
    ImageView shoufeidescimg;
    @BindView(R.id.shoufeidescimg1)
    ImageView shoufeidescimg1;
    @BindView(R.id.tipdesc)
    LinearLayout tipdesc;
    @BindView(R.id.tipdesctext)
    TextView tipdesctext;
    @BindView(R.id.llNeedInvoiceType)
    LinearLayout llNeedInvoiceType;
    @BindView(R.id.youhuipriceno)
    TextView youhuipriceno;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.youhuiprice)
    TextView youhuiprice;
    @BindView(R.id.newpriceno)
    LinearLayout newpriceno;
    @BindView(R.id.newprice)
    TextView newprice;
    @BindView(R.id.newpriceyes)
    LinearLayout newpriceyes;
    @BindView(R.id.oldprice1)
    TextView oldprice1;
    @BindView(R.id.youhuiprice1)
    TextView youhuiprice1;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    @BindView(R.id.editmoney)
    LinearLayout editmoney;
    @BindView(R.id.pricetitledesc)
    TextView pricetitledesc;
    @BindView(R.id.pricetitledesc1)
    TextView pricetitledesc1;
    @BindView(R.id.tv_from1)
    TextView tv_from1;
    @BindView(R.id.tv_to1)
    TextView tv_to1;
    @BindView(R.id.tv_from_desc)
    TextView tv_from_desc;
    @BindView(R.id.tv_to_desc)
    TextView tv_to_desc;
    @BindView(R.id.youhuidescview)
    LinearLayout youhuidescview;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.customerPricePromptContent)
    TextView customerPricePromptContent;
    @BindView(R.id.invoiceTaxPointText)
    TextView invoiceTaxPointText;
    @BindView(R.id.cbRead)
    CheckBox cbRead;

    /**
     * Order draft read in initView. The invoice popup overwrites its invoice, isAuthorized and
     * otherSignFlag. orderFee, couponBean and isXiaoBan are filled on it just before it is handed
     * to PayNewActivity.
     */
    MyOrderBean jiuYuanBean;
    /**
     * Null until getPayType succeeds; orderFee and submitClick return early while it is null.
     * Elsewhere it is indexed with tabLayout.getCurrentTab(), so tab positions must match list
     * positions.
     */
    List<PayModeBean> payModeBeanList;
    /**
     * driverData and assignRescueCompany come back from DriverJiuYuan (request 6) and are cleared
     * by the shanchu tap or by choosing invoice id 3 while isYuanGong is true. setAllData sends
     * them as driver_id and assignRescueCompanyId, and isYuanGong inspects both.
     */
    DriverSCBean driverData;
    JiuYuanGongSiBean assignRescueCompany;
    /**
     * Coupon sent as coupon_id. It is set from CouponSelectNew or rebuilt in setMoneyUI from a
     * coupon the server attached, and it is cleared whenever the price mode, bid, pay mode or
     * driver changes.
     */
    CouponBean couponBean;
    /**
     * Latest fee response, assigned only in setMoneyUI. checkPrice and checkPriceXianFu compare
     * fresh responses against it, and submitClick refuses to go on while it is null.
     */
    OrderFeeBean orderFee;
    /**
     * Kept so the phone field's focus listener and dismissPlatePop can close the plate popup that
     * is currently open.
     */
    LicensePlateV2Popup licensePlateV2Popup;
    /**
     * Null or empty means the platform price is used; a non-empty value is the user's own bid from
     * EditJiuYuanPopup. It has no initializer, so until a bid or reset happens setAllData puts a
     * null baseFee into the map, and TextUtils.isEmpty treats that null as empty.
     */
    private String baseFee;
    /**
     * Image data returned by BeiZhuJiuYuan with the remark, sent as remarkImage and passed back to
     * BeiZhuJiuYuan when it is reopened.
     */
    private String remarkImage = "";

    // Close this page once the order has been placed
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3022 carrying 15 is what orderAssignDriverVerification posts after a direct save.
        // The int cast requires that events with this code carry an Integer.
        if (event.getCode() == 3022) {
            int isUpDataPay = (int) event.getData();
            if (15 == isUpDataPay) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmorderjiuyuan;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, @NonNull Bundle bundle) {
        // Precondition: the extras hold a MyOrderBean under "alldata" with fromBean, toBean,
        // invoice and chexing set. customizeBean is optional.
        jiuYuanBean = (MyOrderBean) bundle.getSerializable("alldata");
        // A customized vehicle takes precedence for the car label; otherwise the model from
        // chexing is shown.
        if (jiuYuanBean.customizeBean != null) {
            tv_car.setText(jiuYuanBean.customizeBean.cartype);
        } else {
            tv_car.setText(jiuYuanBean.chexing.getCarModel());
        }
        // Both address card forms get the same titles, so folding with zhedie only switches
        // layouts and never changes the data shown.
        tv_from.setText(jiuYuanBean.fromBean.getTitle());
        tv_to.setText(jiuYuanBean.toBean.getTitle());
        tv_from1.setText(jiuYuanBean.fromBean.getTitle());
        tv_to1.setText(jiuYuanBean.toBean.getTitle());
        tv_from_desc.setText(jiuYuanBean.fromBean.getSnippet());
        tv_to_desc.setText(jiuYuanBean.toBean.getSnippet());

        initStr();
        // setFlags replaces all paint flags, so anti-aliasing is set again together with
        // strike-through on both old-price views.
        oldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        oldprice1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The invoice row is made visible only when getNewCustomerShowInvoiced is on. submitClick
        // reads the same flag to demand an invoice choice while the invoice id is still 0.
        if (AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            llNeedInvoiceType.setVisibility(View.VISIBLE);
        }
        // If the plate popup is open when the phone field gains or loses focus, the popup is
        // closed. On gaining focus the soft keyboard is then shown explicitly.
        startphone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (licensePlateV2Popup != null && licensePlateV2Popup.isShow()) {
                    dismissPlatePop();
                    if (hasFocus) {
                        KeyboardUtils.showSoftInput(startphone);
                    }
                }
            }
        });
        // Tab taps go to setPayType, which may refresh the profile and config and then reloads the
        // coupon row and the fee for the new mode.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setPayType(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // rb_price is the platform price and rb_price1 the own-bid box. This listener only swaps
        // border drawables and the visible info icon; which mode is really in effect follows
        // baseFee in setMoneyUI, which checks the matching button.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read back from the group rather than taken from the callback
                // argument.
                checkedId = group.getCheckedRadioButtonId();
                switch (checkedId) {
                    case R.id.rb_price:
                        priceview.setBackgroundResource(R.drawable.r_lanxian10);
                        editmoney.setBackgroundResource(R.drawable.r_hui10s);
                        shoufeidescimg1.setVisibility(View.GONE);
                        shoufeidescimg.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_price1:
                        priceview.setBackgroundResource(R.drawable.r_hui10s);
                        editmoney.setBackgroundResource(R.drawable.r_lanxian10);
                        shoufeidescimg1.setVisibility(View.VISIBLE);
                        shoufeidescimg.setVisibility(View.GONE);
                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The tip row appears only when the config has loaded and the entry exists with value "1".
        // The && chain keeps getConfig from being read before isConfigOk passes.
        if (AppConfigUtil.getInstance().isConfigOk() && AppConfigUtil.getInstance().getConfig().getOrderPriceTipsVisible() != null && "1".equals(AppConfigUtil.getInstance().getConfig().getOrderPriceTipsVisible().getConfigValue())) {
            tipdesc.setVisibility(View.VISIBLE);
        }
        desctext.setText(AppConfigUtil.getInstance().getPayOnDeliveryCouponUsableTip());
        customerPricePromptContent.setText(AppConfigUtil.getInstance().customerPricePromptContent());

        // Without a jiuyuankehubean on the draft, the contact phone is prefilled with the
        // logged-in user's own phone.
        if (jiuYuanBean.jiuyuankehubean == null) {
            startphone.setText(UserUtil.getInstance().getUserBean().getPhone());
        }
        // Starts the load chain. No fee is fetched before the pay modes arrive, because orderFee
        // returns at once while payModeBeanList is null.
        getPayType();
    }


    @OnClick({R.id.beizhuview, R.id.driverview, R.id.ll_coupon_select, R.id.llNeedInvoiceType, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8
            , R.id.tv_ok, R.id.shanchu, R.id.shoufeidescimg, R.id.shoufeidescimg1, R.id.tipdesc, R.id.guanbi1, R.id.priceview, R.id.editmoney, R.id.ivSelect, R.id.tvStr,
            R.id.cbRead,R.id.llNew, R.id.zhedie,R.id.ll_view})
    public void onClick(View v) {
        switch (v.getId()) {
            // Agreement consent lives in ivSelect's tag: empty means not agreed and "1" means
            // agreed. The icon, its label and the surrounding row all toggle it, and submitClick
            // reads the same tag.
            case R.id.ivSelect:
            case R.id.tvStr:
            case R.id.ll_view:
                if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
                    ivSelect.setTag("1");
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                } else {
                    ivSelect.setTag("");
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck1);
                }
                break;
            // Returning to the platform price drops the bid and the coupon and clears the
            // tv_coupon tag. It refetches with ischeck false, so no fee-changed toast appears.
            case R.id.priceview:
                couponBean = null;
                tv_coupon.setTag("");
                baseFee = "";
                orderFee(false);

                break;
            case R.id.editmoney:
                // A bid needs the current fee as its reference, so the tap is ignored until the
                // first fee response is in.
                if (orderFee == null) {
                    return;
                }
                // The popup gets the current fee and bid. On confirm, the coupon is dropped and
                // the tag cleared so setAllData may ask for automatic coupon matching on the new
                // bid.
                EditJiuYuanPopup.getPop(mContext, orderFee, baseFee, false, new EditJiuYuanPopup.SelectListener() {
                    @Override
                    public void selectOK(String basefee2) {
                        //点击了出价
                        couponBean = null;
                        tv_coupon.setTag("");
                        baseFee = basefee2;
                        orderFee(true);
                    }
                });

                break;
            case R.id.guanbi1:
                youhuidescview.setVisibility(View.GONE);
                break;
            case R.id.tipdesc:
            case R.id.shoufeidescimg1:
                // Opens the fee detail page with the current request map serialized as JSON in
                // feedata. Vehicle fields come from customizeBean.data when present, else from
                // chexing, and customerId is empty when logged out.
                JSONObject data = new JSONObject(setAllData());
                if (jiuYuanBean.customizeBean != null) {
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/rescue-cost-detail/?token=" + App.token + "&channelSource=101&appEntitySource=101&usertype=customer&city=" + jiuYuanBean.fromBean.getCity() + "&feedata=" + data + "&VehicleName=" + jiuYuanBean.customizeBean.data.getVehicleName() + "&VehicleTypeName=" + jiuYuanBean.customizeBean.data.getVehicleTypeName() + "&customerId=" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "") + "&LicensePlateName=" + jiuYuanBean.customizeBean.data.getLicenseName(), "", true);
                } else {
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/rescue-cost-detail/?token=" + App.token + "&channelSource=101&appEntitySource=101&usertype=customer&city=" + jiuYuanBean.fromBean.getCity() + "&feedata=" + data + "&VehicleName=" + jiuYuanBean.chexing.getVehicleName() + "&VehicleTypeName=" + jiuYuanBean.chexing.getVehicleTypeName() + "&customerId=" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "") + "&LicensePlateName=" + jiuYuanBean.chexing.getLicenseName(), "", true);
                }
                // Tracking event for the fee detail tap, shared with the shoufeidescimg branch
                // below.
                PushEvenUtil.rescueCustomData(mContext, "click_fee_detail_btn", "click", "", true);

                break;
            case R.id.shoufeidescimg:
                // The info icon next to the platform price opens the detail page only while
                // rb_price is checked. Otherwise the tap switches back to the platform price, like
                // priceview, and refetches without checking.
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {

                    data = new JSONObject(setAllData());
                    if (jiuYuanBean.customizeBean != null) {
                        Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/rescue-cost-detail/?token=" + App.token + "&channelSource=101&appEntitySource=101&usertype=customer&city=" + jiuYuanBean.fromBean.getCity() + "&feedata=" + data + "&VehicleName=" + jiuYuanBean.customizeBean.data.getVehicleName() + "&VehicleTypeName=" + jiuYuanBean.customizeBean.data.getVehicleTypeName() + "&customerId=" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "") + "&LicensePlateName=" + jiuYuanBean.customizeBean.data.getLicenseName(), "", true);
                    } else {
                        Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/rescue-cost-detail/?token=" + App.token + "&channelSource=101&appEntitySource=101&usertype=customer&city=" + jiuYuanBean.fromBean.getCity() + "&feedata=" + data + "&VehicleName=" + jiuYuanBean.chexing.getVehicleName() + "&VehicleTypeName=" + jiuYuanBean.chexing.getVehicleTypeName() + "&customerId=" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "") + "&LicensePlateName=" + jiuYuanBean.chexing.getLicenseName(), "", true);
                    }
                    PushEvenUtil.rescueCustomData(mContext, "click_fee_detail_btn", "click", "", true);

                } else {
                    rg_pay.check(R.id.rb_price);
                    baseFee = "";
                    orderFee(false);
                }
                break;
            case R.id.ll_coupon_select:
                // The picker opens only while couponimg is visible and pay modes are loaded.
                // couponimg is hidden when getCouponSelect or setMoneyUI decides no manual choice
                // applies, for example for pay mode id 3 with an auto-applied coupon.
                if (couponimg.getVisibility() == View.GONE)
                    return;
                if (payModeBeanList == null || payModeBeanList.size() == 0)
                    return;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectCoupon", true);
                // Before the first fee response the fee falls back to "0".
                bundle.putString("fee", orderFee != null ? orderFee.getFee_for_couponchoose() : "0");
                bundle.putString("cartypeCode", jiuYuanBean.chexing.getCarModelCode());
                bundle.putString("couponType", "1");
                bundle.putString("destinationCity", jiuYuanBean.toBean.getCity());
                bundle.putString("destinationProvince", jiuYuanBean.toBean.getProvince());
                bundle.putString("orderNo", "");
                bundle.putString("originCity", jiuYuanBean.fromBean.getCity());
                bundle.putString("originProvince", jiuYuanBean.fromBean.getProvince());
                bundle.putString("vehicle", jiuYuanBean.chexing.getVehicle());
                bundle.putString("fromOrder", "1");
                // Passing the current coupon as oldCoupon lets the picker start from it.
                if (couponBean != null) {
                    bundle.putSerializable("oldCoupon", couponBean);
                }
                bundle.putString("vehicleType", jiuYuanBean.chexing.getVehicleType());
                bundle.putString("licensePlate", jiuYuanBean.chexing.getLicense());
                // The pay mode is sent as the id of the entry at the current tab, converted to a
                // string.
                bundle.putString("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
                
                if (!TextUtils.isEmpty(baseFee)) {
                    bundle.putString("baseFee", baseFee);
                }
                // isYuanGong is forwarded, and carstate is fixed to "2", matching the request that
                // getCouponSelect sends.
                bundle.putBoolean("isYuanGong", isYuanGong());
                bundle.putString("carstate", "2");

                // The chosen coupon returns through onActivityResult with request code 5.
                ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 5, bundle);
                break;
            case R.id.beizhuview:
                // The current remark and image are handed over so the remark page starts from
                // them; the result returns as request 4.
                bundle = new Bundle();
                bundle.putString("remark", beizhu.getText().toString());
                bundle.putString("remarkImage", remarkImage);
                ActivityRouter.startActivityForResult(this, BeiZhuJiuYuan.class, 4, bundle);
                break;
            case R.id.driverview:
                bundle = new Bundle();
                // For pay mode id 3 the driver page is told no coupon is in use; otherwise
                // isCoupon reflects whether couponBean is set. isInvoice is true only for invoice
                // id 3.
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                    bundle.putBoolean("isCoupon", false);
                } else {
                    bundle.putBoolean("isCoupon", couponBean != null ? true : false);
                }
                bundle.putBoolean("isInvoice", 3 == jiuYuanBean.invoice.getId() ? true : false);
                if (jiuYuanBean.fromBean != null) {
                    // The start point goes as "longitude,latitude". The result returns as request
                    // 6.
                    bundle.putString("currentLola", jiuYuanBean.fromBean.getLongitude() + "," + jiuYuanBean.fromBean.getLatitude());
                }
                ActivityRouter.startActivityForResult(this, DriverJiuYuan.class, 6, bundle);
                break;
            case R.id.tv_ok:
                // Submission runs only when ClickUtils.isFastClick() returns true, which gates
                // repeated taps on the confirm button.
                if (ClickUtils.isFastClick()) {
                    submitClick();
                }
                break;
            case R.id.shanchu:
                // Removing the chosen driver or company also drops the coupon and clears the
                // tv_coupon tag, so the next fee request may auto-match a coupon again. ischeck is
                // false, so no change toast appears.
                driverData = null;
                assignRescueCompany = null;
                tv_driver.setText("");
                shanchu.setVisibility(View.GONE);
                couponBean = null;
                tv_coupon.setTag("");
                orderFee(false);
                break;
            case R.id.tv1:
                // Each plate cell opens the popup at its own index, from 0 for tv1 to 7 for tv8.
                // Only the first cell passes false for startfocus.
                setLicensePlateV2Popup(false, 0);
                break;
            case R.id.tv2:
                setLicensePlateV2Popup(true, 1);
                break;
            case R.id.tv3:
                setLicensePlateV2Popup(true, 2);
                break;
            case R.id.tv4:
                setLicensePlateV2Popup(true, 3);
                break;
            case R.id.tv5:
                setLicensePlateV2Popup(true, 4);
                break;
            case R.id.tv6:
                setLicensePlateV2Popup(true, 5);
                break;
            case R.id.tv7:
                setLicensePlateV2Popup(true, 6);
                break;
            case R.id.tv8:
                setLicensePlateV2Popup(true, 7);
                break;
            case R.id.llNew:
                // The placeholder for the eighth cell opens the popup at index 7 and swaps itself
                // for tv8. selectOK swaps back if that cell stays empty.
                setLicensePlateV2Popup(true, 7);
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
                break;
            case R.id.cbRead:
                // The checkbox stays disabled until the fee request finishes; onFinish and
                // setMoneyUI re-enable it. Its checked state is sent as undergroundGarage, so it
                // cannot be toggled again while a request built from the old state is running.
                cbRead.setEnabled(false);
                orderFee(true);
                break;
            case R.id.llNeedInvoiceType:
                if (ClickUtils.isFastClick()) {
                    // The popup receives the current pay mode id and invoice id. The handler
                    // stores the choice on jiuYuanBean and then updates the tax label, which
                    // setMoneyUI later overwrites for ids 1 and 3 with the server's tax rate.
                    InvoiceTypeJiuYuanPopup.getPop(mContext, payModeBeanList.get(tabLayout.getCurrentTab()).getId(), jiuYuanBean.invoice.getId(), false, new InvoiceTypeJiuYuanPopup.SelectListener() {
                        @Override
                        public void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList addressBean, int isAuthorized, int otherSignFlag) {
                            jiuYuanBean.invoice = addressBean;
                            jiuYuanBean.isAuthorized = isAuthorized;
                            jiuYuanBean.otherSignFlag = otherSignFlag;
                            tvNeedInvoiceType.setText(jiuYuanBean.invoice.getAppName());
                            // A positive tax point shows as a percentage. Any zero-tax type other
                            // than id 2 shows as free, and id 2 hides the label. Example: "0.06"
                            // becomes 6.00 and prints as "6", so the label reads 6% plus the
                            // suffix.
                            if (Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0) {
                                invoiceTaxPointText.setVisibility(View.VISIBLE);
                                BigDecimal taxPoint = getTaxPointPercent(jiuYuanBean.invoice.getInvoiceTaxPoint());
                                invoiceTaxPointText.setText(formatTaxPointPercent(taxPoint) + "%服务费");
                            } else if (2 != jiuYuanBean.invoice.getId()) {
                                invoiceTaxPointText.setVisibility(View.VISIBLE);
                                invoiceTaxPointText.setText("免费");
                            } else {
                                invoiceTaxPointText.setVisibility(View.GONE);
                            }
                            // Invoice id 3 is not kept together with a driver or company for which
                            // isYuanGong is true, so that choice is cleared.
                            if (3 == jiuYuanBean.invoice.getId() && isYuanGong()) {
                                driverData = null;
                                assignRescueCompany = null;
                                tv_driver.setText("");
                                shanchu.setVisibility(View.GONE);
                            }
                            // Invoice ids 1 and 3 with a positive tax point force tab 0 unless the
                            // user's roles appear in the matching on-delivery role list from the
                            // config. setPayType(0) also refetches the fee through setCoupon, in
                            // addition to the call below.
                            if ((1 == jiuYuanBean.invoice.getId() && Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0
                                    && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) ||
                                    (3 == jiuYuanBean.invoice.getId() && Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0
                                            && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))) {
                                setPayType(0);
                            }
                            // Refetches with checking on so the new invoice's tax effect is priced
                            // and any change is toasted.
                            orderFee(true);
                        }
                    });
                }
                break;
            case R.id.zhedie:
                // Folding sends a tracking event with "1" and shows the compact form; unfolding
                // sends "0" and restores the full form.
                if (dizhiview.getVisibility() == View.VISIBLE) {
                    PushEven.getInstance().pushEvenNew("card_address_card", "1", "");
                    zhedie.setImageResource(R.mipmap.img232);
                    dizhiview.setVisibility(View.GONE);
                    dizhiview1.setVisibility(View.VISIBLE);
                } else {
                    PushEven.getInstance().pushEvenNew("card_address_card", "0", "");
                    zhedie.setImageResource(R.mipmap.img230);
                    dizhiview.setVisibility(View.VISIBLE);
                    dizhiview1.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 returns the remark. isResult stays false, so the onResume that follows also
        // refetches the fee.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            String string = data.getStringExtra("remark");
            remarkImage = data.getStringExtra("remarkImage");
            beizhu.setText(string);
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            // Request 6: a returned driver takes precedence over a company for the label. When
            // isYuanGong is true the coupon is dropped and the tv_coupon tag is set to "check", so
            // setAllData stops asking for automatic matching; otherwise the tag is cleared to
            // allow it.
            driverData = (DriverSCBean) data.getSerializableExtra("driverData");
            assignRescueCompany = (JiuYuanGongSiBean) data.getSerializableExtra("assignRescueCompany");
            if (driverData != null) {
                tv_driver.setText(driverData.name);
                shanchu.setVisibility(View.VISIBLE);
                if (isYuanGong()) {
                    couponBean = null;
                    tv_coupon.setTag("check");
                } else {
                    tv_coupon.setTag("");
                }
            } else if (assignRescueCompany != null) {
                tv_driver.setText(assignRescueCompany.getName());
                shanchu.setVisibility(View.VISIBLE);
                if (isYuanGong()) {
                    couponBean = null;
                    tv_coupon.setTag("check");
                } else {
                    tv_coupon.setTag("");
                }
            }
            // The fee is refetched here, and again by onResume, because isResult is not set for
            // request 6.
            orderFee(true);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // Requests 5 and 8 set isResult so the onResume that follows skips its own refetch. A
            // coupon picked by hand also tags tv_coupon "check", which blocks automatic matching.
            isResult = true;
            couponBean = (CouponBean) data.getSerializableExtra("couponBean");
            tv_coupon.setTag("check");
            orderFee(true);
        } else if (requestCode == 8 && resultCode == RESULT_OK) {
            isResult = true;
            // After returning from PayNewActivity the fee is reloaded without checking, so no
            // change toast appears.
            orderFee(false);
        }
    }

    /**
     * Set only in onActivityResult for requests 5 and 8 and cleared by the next onResume. Android
     * runs onActivityResult before onResume, which is the order this flag relies on.
     */
    boolean isResult = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Every other resume refetches with checking on, so a server price that moved while
        // another page was open is toasted. While pay modes are still loading the call returns at
        // once.
        if (!isResult) {
            orderFee(true);
        }
        isResult = false;
        // Page-view tracking is sent on every resume, not only on the first.
        PushEvenUtil.rescueCustomData(mContext, "view_rescue_order_confirm_page", "view", "", true);
    }

    private void setPayType(int position) {
        // position is a tab index, not a pay mode id. A null list or an index beyond its size does
        // nothing.
        if (payModeBeanList != null && payModeBeanList.size() > position) {
            tabLayout.setCurrentTab(position);
            // Tab index 1 with invoice id 1 or 3 locks the tabs and refreshes the user profile and
            // then the app config before deciding. The role lists used in the check come from that
            // fresh config.
            if (1 == position) {
                if (1 == jiuYuanBean.invoice.getId() || 3 == jiuYuanBean.invoice.getId()) {
                    tabLayout.setIsClick(false);
                    OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<UserBean> response) {
                            UserUtil.getInstance().updateUserBean(response.getData());
                            OkUtil.get("https://api.towing.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<AppConfigBean> bean) {
                                    AppConfigUtil.getInstance().setConfig(bean.getData());
                                    // If the tax label shows a percentage and the user's roles are
                                    // missing from the role list for that invoice type, the switch
                                    // is refused with a toast and the tab returns to 0. Otherwise
                                    // the coupon row and fee are reloaded for the new mode.
                                    if ((1 == jiuYuanBean.invoice.getId() && invoiceTaxPointText.getVisibility() == View.VISIBLE && invoiceTaxPointText.getText().toString().contains("%") && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))
                                            || 3 == jiuYuanBean.invoice.getId() && invoiceTaxPointText.getVisibility() == View.VISIBLE && invoiceTaxPointText.getText().toString().contains("%") && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())
                                    ) {
                                        ToastUtil.show("当前发票类型不支持到付");
                                        tabLayout.setCurrentTab(0);
                                    } else {
                                        setCoupon(payModeBeanList.get(position).getId());
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // The tabs are unlocked in onFinish of the config request
                                    // here, and in onError of the profile request below.
                                    tabLayout.setIsClick(true);
                                }
                            });
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            tabLayout.setIsClick(true);
                            // If the profile refresh fails, the mode switch goes ahead without the
                            // role check.
                            setCoupon(payModeBeanList.get(position).getId());
                        }


                    });
                } else {
                    setCoupon(payModeBeanList.get(position).getId());
                }
            } else {
                setCoupon(payModeBeanList.get(position).getId());
            }
        }
    }

    /**
     * Checks run in a fixed order, and each failing one shows a message or popup and stops: pay
     * modes loaded, real-name status, phone, plate and fee. It then either asks for an invoice
     * type, asks for agreement consent, or goes straight to orderAssignDriverVerification.
     */
    private void submitClick() {
        if (payModeBeanList == null) {
            ToastUtil.show("重新加载支付方式");
            // A missing pay mode list means getPayType failed or hasn't returned, so it is
            // requested again and the user must tap confirm once more.
            getPayType();
            return;
        }

        // Only auth_status 5 passes this check, and only while the config getReleaseOrderRealman
        // flag is on. The popup's confirm opens CertificationActivity with the current status.
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
            new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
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
            return;
        }

        // A separate real-name check applies to pay mode id 3 when freightCollectRealman is
        // enabled.
        if (AppConfigUtil.getInstance().freightCollectRealman() && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
            new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "实名后方可选择到付", "取消", "去实名", new DescRadiusPopup.SelectListener() {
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
            return;
        }

        // Invoice id 1 together with auth_status 1 is blocked until certification.
        if ((1 == jiuYuanBean.invoice.getId() && 1 == UserUtil.getInstance().getUserBean().getAuth_status())) {
            new XPopup.Builder(mContext).asConfirm("", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                }
            }, null, false).show();
            return;
        }

        // An empty phone and a badly formatted one get different toasts. The format check trims
        // the text, while setAllData sends it as typed.
        if (TextUtils.isEmpty(startphone.getText().toString())) {
            ToastUtil.show("请输入联系电话");
            return;
        } else if (!PhoneUtil.isPhone(startphone.getText().toString().trim())) {
            ToastUtil.show("联系电话格式不正确");
            return;
        }

        // An empty plate is allowed; a non-empty one must pass CarPlateUtil.isCarPlate.
        String plate = tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString() + tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
        if (!TextUtils.isEmpty(plate) && !CarPlateUtil.isCarPlate(plate)) {
            ToastUtil.show("车牌号格式不正确");
            return;
        }
        // Without a priced fee nothing is submitted. A refetch is started, and the user has to tap
        // again once it arrives.
        if (orderFee == null) {
            orderFee(false);
            return;
        }
        // With invoice id 0 and the invoice flag on, the user must choose an invoice type first.
        // The handler marks the agreement as accepted and refetches the fee but does not submit,
        // so a second tap on confirm is needed.
        if (0 == jiuYuanBean.invoice.getId() && AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            InvoiceTypeJiuYuanPopup.getPop(mContext, payModeBeanList.get(tabLayout.getCurrentTab()).getId(), jiuYuanBean.invoice.getId(), false, new InvoiceTypeJiuYuanPopup.SelectListener() {
                @Override
                public void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList addressBean, int isAuthorized, int otherSignFlag) {
                    jiuYuanBean.invoice = addressBean;
                    jiuYuanBean.isAuthorized = isAuthorized;
                    jiuYuanBean.otherSignFlag = otherSignFlag;
                    tvNeedInvoiceType.setText(jiuYuanBean.invoice.getAppName());
                    if (Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0) {
                        invoiceTaxPointText.setVisibility(View.VISIBLE);
                        BigDecimal taxPoint = getTaxPointPercent(jiuYuanBean.invoice.getInvoiceTaxPoint());
                        invoiceTaxPointText.setText(formatTaxPointPercent(taxPoint) + "%服务费");


                    } else if (2 != jiuYuanBean.invoice.getId()) {
                        invoiceTaxPointText.setVisibility(View.VISIBLE);
                        invoiceTaxPointText.setText("免费");
                    } else {
                        invoiceTaxPointText.setVisibility(View.GONE);
                    }
                    if ((1 == jiuYuanBean.invoice.getId() && Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0
                            && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) ||
                            (3 == jiuYuanBean.invoice.getId() && Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0
                                    && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))) {
                        setPayType(0);
                    }
                    ivSelect.setTag("1");
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                    orderFee(true);
                }
            });

        } else if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
            // The agreement popup cannot be dismissed by tapping outside or pressing back.
            // Confirming it marks the agreement and continues straight to the verification step.
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new ConfirmOrderXieYiPopup(mContext, jiuYuanBean.invoice.getId(), jiuYuanBean.isAuthorized, jiuYuanBean.otherSignFlag, new ConfirmOrderXieYiPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            ivSelect.setTag("1");
                            ivSelect.setImageResource(R.mipmap.ic_address_checked);
                            orderAssignDriverVerification();
                        }
                    })).show();
        } else {
            orderAssignDriverVerification();
        }


    }

    /**
     * Reprices with the exact map that will be submitted, showing a loading dialog on this page.
     * It continues only if checkPriceXianFu finds no difference from orderFee; otherwise the new
     * fee is shown and the user must confirm again.
     */
    private void orderAssignDriverVerification() {
        Map<String, Object> map = setAllData();
        OkUtil.post2("/api/rescue/order/rescueOrderFee", map, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public Context showLoadingDialog() {
                return ConfirmOrderJiuYuan.this;
            }

            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> response) {
                if (checkPriceXianFu(response.getData())) {
                    setMoneyUI(response.getData());
                    return;
                }

                // needInsurance is added after pricing, so it appears only in the submitted map
                // and not in the fee request.
                map.put("needInsurance", 0);
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_order_confirm_btn", "click", "", true);
                // For pay modes other than id 3, the stored fee, the coupon and the map as JSON go
                // to PayNewActivity with request 8; the order is not saved on this page.
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() != 3) {
                    jiuYuanBean.orderFee = orderFee;
                    jiuYuanBean.isXiaoBan = false;
                    jiuYuanBean.couponBean = couponBean;
                    Bundle bundle = new Bundle();
                    bundle.putString("httpdata", JsonUtil.toString(map));
                    bundle.putSerializable("paydata", jiuYuanBean);
                    ActivityRouter.startActivityForResult(ConfirmOrderJiuYuan.this, PayNewActivity.class, 8, bundle);
                } else {
                    // Pay mode id 3 saves at once, using preOrderKey from the stored orderFee.
                    // checkPriceXianFu has just passed, so the compared fields match the fresh
                    // response.
                    map.put("preOrderKey", orderFee.getPreOrderKey());
                    OkUtil.post2("/api/rescue/order/rescueOrderSaveAndPay", map, new JsonCallback<ResponseBean<RescueOrderSaveBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<RescueOrderSaveBean> response) {
                            // After a successful save the detail page opens, and event 3022 with
                            // 15 is posted, which makes onEventComing finish this page.
                            OrderDetail.launch(ConfirmOrderJiuYuan.this, response.getData().getOrderNo());
                            EventBus.getDefault().post(new MessageEvent<>(3022, 15));
                        }

                        @Override
                        protected void onError(Exception e) {
                            if (e instanceof MyException) {
                                ResponseBean mResponselt = ((MyException) e).getErrorBean();
                                // Status "113" opens the real-name popup, "131" toasts the
                                // server's message, and any other error gets the default handling.
                                if ("113".equals(mResponselt.getStatus())) {
                                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            Bundle bundle = new Bundle();
                                            UserBean userBean = UserUtil.getInstance().getUserBean();
                                            if (userBean != null) {
                                                bundle.putInt("auth_status", userBean.getAuth_status());
                                            }
                                            ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                        }

                                        @Override
                                        public void clearOK() {

                                        }
                                    })).show();
                                } else if ("131".equals(mResponselt.getStatus())) {
                                    ToastUtil.show(mResponselt.msg);
                                } else {
                                    super.onError(e);
                                }
                            } else {
                                super.onError(e);
                            }
                        }
                    });
                }
            }


            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    ResponseBean mResponselt = ((MyException) e).getErrorBean();
                    // Status "332" with a coupon selected gets the default error handling, then
                    // drops the coupon and refetches without checking. The retry carries no
                    // coupon_id, so this branch cannot trigger a further retry.
                    if ("332".equals(mResponselt.getStatus())) {
                        super.onError(e);
                        if (couponBean != null) {
                            couponBean = null;
                            orderFee(false);
                        }
                    } else if ("755".equals(mResponselt.getStatus())) {
                        // Status "755" switches back to the platform price, clears the bid and
                        // refetches. It then reopens the bid popup with the new fee, which is
                        // current because setMoneyUI assigns orderFee before the popup is built.
                        ToastUtil.show("当前费用已更新，请重新出价");
                        rg_pay.check(R.id.rb_price);
                        baseFee = "";
                        OkUtil.post("/api/rescue/order/rescueOrderFee", setAllData(), new JsonCallback<ResponseBean<OrderFeeBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<OrderFeeBean> response) {
                                setMoneyUI(response.getData());
                                EditJiuYuanPopup.getPop(mContext, orderFee, baseFee, false, new EditJiuYuanPopup.SelectListener() {
                                    @Override
                                    public void selectOK(String basefee2) {
                                        couponBean = null;
                                        tv_coupon.setTag("");
                                        baseFee = basefee2;
                                        orderFee(true);
                                    }
                                });
                            }
                        });
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void getPayType() {
        Map<String, String> map = new HashMap<>();
        // The path ends with the user id, or with nothing when logged out.
        OkUtil.get("/api/order/orderPaymode/" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : ""), map, new JsonCallback<ResponseBean<List<PayModeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PayModeBean>> response) {
                payModeBeanList = response.getData();
                // Tab titles are built in list order, so tab index and list index stay aligned.
                String[] tabs = new String[payModeBeanList.size()];
                int defaultIndex = 0;
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    tabs[i] = payModeBeanList.get(i).getTitle();
                    // Later matches overwrite defaultIndex, so the last entry with is_default 1
                    // wins. Defaults at 0 and 2 select 2; no default selects 0.
                    if (payModeBeanList.get(i).getIs_default() == 1) {
                        defaultIndex = i;
                    }
                }
                tabLayout.setTabData(tabs);
                // Selecting the default mode starts coupon and fee loading through setCoupon.
                setPayType(defaultIndex);
            }
        });
    }

    /**
     * 获取可用优惠券数量
     */
    private void getCouponSelect() {
        // Only the coupon row's text, colour and arrow are updated here. For a driver or company
        // where isYuanGong is true, coupons are declared unusable and the tabs are unlocked.
        if (isYuanGong()) {
            tv_coupon.setText("本公司司机接单不可用券");
            tv_coupon.setTextColor(Color.parseColor("#898989"));
            couponimg.setVisibility(View.GONE);
            tabLayout.setIsClick(true);
            youhuidescview.setVisibility(View.GONE);
            return;
        }

        // An own bid hides the coupon choice when the config disallows coupons on user prices.
        if (!TextUtils.isEmpty(baseFee) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
            couponimg.setVisibility(View.GONE);
            tv_coupon.setTextColor(Color.parseColor("#B0B0B0"));
            tv_coupon.setText("用户出价暂不支持使用");
            tabLayout.setIsClick(true);

            youhuidescview.setVisibility(View.GONE);
            return;
        }

        // When the fee response already carries a coupon, setMoneyUI has filled the row and
        // unlocked the tabs, so no count request is sent.
        if (orderFee != null && orderFee.getCoupon() != null) {
            return;
        }

        // The request mirrors the bundle sent to CouponSelectNew and uses the fee for coupon
        // choice, or "0" before any fee is known.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(baseFee)) {
            map.put("baseFee", baseFee);
        }
        map.put("cartypeCode", jiuYuanBean.chexing.getCarModelCode());
        map.put("couponType", "1");
        map.put("destinationCity", jiuYuanBean.toBean.getCity());
        map.put("destinationProvince", jiuYuanBean.toBean.getProvince());
        map.put("fee", orderFee == null ? "0" : orderFee.getFee_for_couponchoose());
        String plate = tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString() + tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
        // The plate is included only once at least seven characters are joined. If only six cells
        // are filled it is left out here, although setAllData would send it.
        if (plate.length() >= 7) {
            map.put("plateNumber", plate);
        }
        map.put("licensePlate", jiuYuanBean.chexing.getLicense());
        map.put("originCity", jiuYuanBean.fromBean.getCity());
        map.put("originProvince", jiuYuanBean.fromBean.getProvince());
        map.put("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
        map.put("vehicle", jiuYuanBean.chexing.getVehicle());
        map.put("vehicleType", jiuYuanBean.chexing.getVehicleType());
        map.put("carstate", "2");

        OkUtil.post("/api/coupon/chooseCoupon", map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> response) {
                couponimg.setVisibility(View.VISIBLE);
                // The count of usable coupons is shown, or a no-coupon message when the list is
                // empty. An error shows the same no-coupon text.
                if (response == null || response.getData().getUsable().size() <= 0) {
                    tv_coupon.setTextColor(Color.parseColor("#FF3F40"));
                    tv_coupon.setText("暂无可用券");
                } else {
                    tv_coupon.setTextColor(Color.parseColor("#FF3F40"));
                    tv_coupon.setText(response.getData().getUsable().size() + "张可用");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The tabs locked by setPayType are unlocked here whether the count request
                // succeeds or fails.
                tabLayout.setIsClick(true);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                couponimg.setVisibility(View.VISIBLE);
                tv_coupon.setTextColor(Color.parseColor("#FF3F40"));
                tv_coupon.setText("暂无可用券");
            }
        });
    }

    /**
     * Runs on each pay mode change with the pay mode id. It first hides the on-delivery coupon
     * note and then re-shows it only for a logged-in role-1 user, pay mode 3, on-delivery coupons
     * enabled, non-empty desctext, and isYuanGong false.
     */
    private void setCoupon(int id1) {
        youhuidescview.setVisibility(View.GONE);
        if (!isYuanGong() && UserUtil.getInstance().isLogin() && id1 == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && 1 == UserUtil.getInstance().getUserBean().getUser_role() && !TextUtils.isEmpty(desctext.getText().toString())) {
            youhuidescview.setVisibility(View.VISIBLE);
        }
        // Logged-in users whose role isn't 1 get no coupon row. The fee is refetched without
        // clearing the coupon state.
        if (UserUtil.getInstance().isLogin() && 1 != UserUtil.getInstance().getUserBean().getUser_role()) {
            ll_coupon_select.setVisibility(View.GONE);
            orderFee(true);
            return;
        }
        // Coupon row visibility by mode: id 3 depends on the on-delivery config and role 1, id 1
        // always shows it, and any other id hides it.
        if (3 == id1) {
            if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {
                ll_coupon_select.setVisibility(View.VISIBLE);
            } else {
                ll_coupon_select.setVisibility(View.GONE);
            }
        } else if (1 == id1) {
            ll_coupon_select.setVisibility(View.VISIBLE);
        } else {
            ll_coupon_select.setVisibility(View.GONE);
        }
        // For role-1 users, switching mode drops the coupon and clears the tag, so the next
        // request may auto-match a coupon for the new mode.
        couponBean = null;
        tv_coupon.setTag("");
        orderFee(true);
    }

    private void orderFee(boolean ischeck) {
        // Before pay modes load there is nothing to price, so the tabs are unlocked and the call
        // returns. getPayType re-enters through setPayType once the list arrives.
        if (payModeBeanList == null) {
            tabLayout.setIsClick(true);
            return;
        }

        // The tip text depends on whether an own bid is set.
        if (!TextUtils.isEmpty(baseFee)) {
            tipdesctext.setText("商议总价后,司机不能再收取其他费用。");
        } else {
            tipdesctext.setText("若产生停车费/等候费/过桥费/轮渡费，需另行支付。");
        }
        // OkUtil.cancel is called with the same path right before each new fee post.
        OkUtil.cancel("/api/rescue/order/rescueOrderFee");

        OkUtil.post2("/api/rescue/order/rescueOrderFee", setAllData(), new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> response) {
                // checkPrice has to run before setMoneyUI, because setMoneyUI replaces the
                // orderFee it compares against. Its return value is ignored here; only its toast
                // matters.
                if (ischeck)
                    checkPrice(response.getData());
                setMoneyUI(response.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The underground checkbox disabled on tap is re-enabled whether the request
                // succeeds or fails.
                cbRead.setEnabled(true);
            }

            @Override
            protected void onError(Exception e) {
                // Any fee error unlocks the tabs before the status-specific handling, which
                // matches orderAssignDriverVerification's error handler.
                tabLayout.setIsClick(true);
                if (e instanceof MyException) {
                    ResponseBean mResponselt = ((MyException) e).getErrorBean();
                    if ("332".equals(mResponselt.getStatus())) {
                        super.onError(e);
                        if (couponBean != null) {
                            couponBean = null;
                            orderFee(false);
                        }
                    } else if ("755".equals(mResponselt.getStatus())) {
                        ToastUtil.show("当前费用已更新，请重新出价");
                        rg_pay.check(R.id.rb_price);
                        baseFee = "";
                        OkUtil.post("/api/rescue/order/rescueOrderFee", setAllData(), new JsonCallback<ResponseBean<OrderFeeBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<OrderFeeBean> response) {
                                setMoneyUI(response.getData());
                                EditJiuYuanPopup.getPop(mContext, orderFee, baseFee, false, new EditJiuYuanPopup.SelectListener() {
                                    @Override
                                    public void selectOK(String basefee2) {
                                        couponBean = null;
                                        tv_coupon.setTag("");
                                        baseFee = basefee2;
                                        orderFee(true);
                                    }
                                });
                            }
                        });
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void setMoneyUI(OrderFeeBean data) {
        // Stores the response as orderFee, then hides or empties every price-related view before
        // the branches re-show only what the current mode needs. The reset has to come first, or
        // views from the previous mode would remain.
        cbRead.setEnabled(true);
        orderFee = data;
        newpriceno.setVisibility(View.VISIBLE);
        newpriceyes.setVisibility(View.GONE);
        youhuiprice1.setVisibility(View.GONE);
        youhuiprice.setVisibility(View.GONE);
        oldprice.setVisibility(View.GONE);
        oldprice1.setVisibility(View.GONE);
        pricetitledesc.setVisibility(View.GONE);
        pricetitledesc1.setVisibility(View.GONE);
        newprice.setText("");
        tv_coupon.setText("");
        youhuipriceno.setVisibility(View.GONE);
        customerPricePromptContent.setVisibility(View.GONE);
        // The distance label is rebuilt from each response.
        distance.setText("总里程(约" + orderFee.getDistance() + "km)");

        // For invoice ids 1 and 3 the tax point is replaced by the response's taxRate. The label
        // shows it as a percentage, or as free when it is zero; other ids leave the label as the
        // invoice popup set it.
        if (1 == jiuYuanBean.invoice.getId() || 3 == jiuYuanBean.invoice.getId()) {
            jiuYuanBean.invoice.setInvoiceTaxPoint(data.getTaxRate());
            if (Double.parseDouble(jiuYuanBean.invoice.getInvoiceTaxPoint()) > 0) {
                invoiceTaxPointText.setVisibility(View.VISIBLE);
                BigDecimal taxPoint = getTaxPointPercent(jiuYuanBean.invoice.getInvoiceTaxPoint());
                invoiceTaxPointText.setText(formatTaxPointPercent(taxPoint) + "%服务费");
            } else {
                invoiceTaxPointText.setVisibility(View.VISIBLE);
                invoiceTaxPointText.setText("免费");
            }
        }

        if (!TextUtils.isEmpty(baseFee)) {
            // A non-empty bid checks rb_price1 and shows the own-bid box; otherwise rb_price and
            // the platform box are used. Checking the radio here also restyles the boxes through
            // the rg_pay listener.
            rg_pay.check(R.id.rb_price1);
            newpriceno.setVisibility(View.GONE);
            newpriceyes.setVisibility(View.VISIBLE);
            // The tax note beside the price appears only when taxationAmount is positive.
            if (Double.parseDouble(orderFee.getTaxationAmount()) > 0) {
                pricetitledesc1.setVisibility(View.VISIBLE);
            }
            // With a server-attached coupon in pay mode 3 and on-delivery coupons enabled, the row
            // only advertises the later online discount and couponimg is hidden. Otherwise the
            // coupon is copied into couponBean, so the next setAllData sends it as coupon_id, and
            // the struck-through old price and discount are shown.
            if (orderFee.getCoupon() != null) {
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    tv_coupon.setTextColor(Color.parseColor("#FF3F40"));
                    tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + PriceUtil.getPrice(orderFee.getCoupon().getUseAmount()) + "" + "</font><font color=\"#006EFF\">元</font> "));
                    couponimg.setVisibility(View.GONE);
                } else {
                    couponBean = new CouponBean();
                    couponBean.setId(orderFee.getCoupon().getId());
                    couponBean.setMoney(orderFee.getCoupon().getMoney());
                    couponBean.setLimit(orderFee.getCoupon().getLimit());
                    youhuiprice1.setVisibility(View.VISIBLE);
                    youhuiprice1.setText(Html.fromHtml("券-" + PriceUtil.getPrice(orderFee.getCoupon().getUseAmount()) + "元"));
                    oldprice1.setVisibility(View.VISIBLE);
                    oldprice1.setText(PriceUtil.getPrice(orderFee.getNotExemptedFee()) + "元");
                    tv_coupon.setTextColor(Color.parseColor("#FF3F40"));
                    tv_coupon.setText("-" + PriceUtil.getPrice(orderFee.getCoupon().getUseAmount()) + "元");

                    couponimg.setVisibility(View.VISIBLE);
                }
                tabLayout.setIsClick(true);
            }

            // The bid total is notExemptedFee in pay mode 3 with on-delivery coupons, else fee.
            // The platform box keeps showing plateFeeBase for comparison.
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                newprice.setText(orderFee.getNotExemptedFee());
            } else {
                newprice.setText(orderFee.getFee());
            }
            price.setText(PriceUtil.getPrice2(String.valueOf(orderFee.getPlateFeeBase())));
        } else {
            rg_pay.check(R.id.rb_price);
            if (Double.parseDouble(orderFee.getTaxationAmount()) > 0) {
                pricetitledesc.setVisibility(View.VISIBLE);
            }
            if (orderFee.getCoupon() != null) {
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + PriceUtil.getPrice(orderFee.getCoupon().getUseAmount()) + "</font><font color=\"#006EFF\">元</font> "));
                    couponimg.setVisibility(View.GONE);
                } else {
                    couponBean = new CouponBean();
                    couponBean.setId(orderFee.getCoupon().getId());
                    couponBean.setMoney(orderFee.getCoupon().getMoney());
                    couponBean.setLimit(orderFee.getCoupon().getLimit());
                    youhuiprice.setVisibility(View.VISIBLE);
                    youhuiprice.setText(Html.fromHtml("券-" + PriceUtil.getPrice(orderFee.getCoupon().getUseAmount()) + "</big>元"));
                    oldprice.setVisibility(View.VISIBLE);
                    oldprice.setText(PriceUtil.getPrice(orderFee.getNotExemptedFee()) + "元");
                    tv_coupon.setText("-" + PriceUtil.getPrice(orderFee.getCoupon().getUseAmount()) + "元");
                    tv_coupon.setTextColor(Color.parseColor("#FF3F40"));

                    couponimg.setVisibility(View.VISIBLE);
                }
                tabLayout.setIsClick(true);
            }
            // The platform price follows the same rule: notExemptedFee for pay mode 3 with
            // on-delivery coupons, fee otherwise.
            if (payModeBeanList != null && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                price.setText(PriceUtil.getPrice2(orderFee.getNotExemptedFee()));
            } else
                price.setText(PriceUtil.getPrice2(orderFee.getFee()));
        }

        // The price prompt appears for role-1 users when the config flag is on, customerPriceMin
        // is below plateFeeBase, and the own-bid tax note is hidden.
        if (AppConfigUtil.getInstance().getCustomerPricePromptContentFlag() && 1 == UserUtil.getInstance().getUserBean().getUser_role() && orderFee.getCustomerPriceMin() < Double.parseDouble(orderFee.getPlateFeeBase()) && pricetitledesc1.getVisibility() == View.GONE) {
            customerPricePromptContent.setVisibility(View.VISIBLE);
        }

        // The no-coupon-on-bid notice appears only when the prompt above is hidden, a coupon
        // discount is shown and user-price coupons are disallowed.
        if (customerPricePromptContent.getVisibility() == View.GONE && youhuiprice.getVisibility() == View.VISIBLE && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
            youhuipriceno.setVisibility(View.VISIBLE);
        }
        // Ends by refreshing the coupon row, which skips its own request when this response
        // already had a coupon.
        getCouponSelect();

    }


    private BigDecimal getTaxPointPercent(String taxPoint) {
        // Turns the rate into a percentage without floating-point error. For example "0.065" gives
        // 6.500.
        BigDecimal point = new BigDecimal(taxPoint);
        return point.multiply(BigDecimal.valueOf(100));
    }

    private String formatTaxPointPercent(BigDecimal taxPoint) {
        // Strips trailing zeros and avoids exponent notation. 6.500 prints "6.5", and 10.00
        // becomes 1E+1 after stripping but toPlainString still prints "10".
        return taxPoint.stripTrailingZeros().toPlainString();
    }

    /**
     * 校验价格
     *
     * @param data
     * @return false为正常 true为异常
     */
    private boolean checkPrice(OrderFeeBean data) {
        // With no previous fee the response counts as changed, without a toast.
        if (orderFee == null)
            return true;

        // A positive baseFee means the user bid, so the bid is checked against the allowed range.
        if (!TextUtils.isEmpty(data.getBaseFee()) && Double.parseDouble(data.getBaseFee()) > 0) {
            //用户出价
            int fee = (int) (Double.parseDouble(data.getPlateFeeBase()) * Double.parseDouble(data.getCustomerPriceInputRatioMax()));
            // The ceiling is plateFeeBase times the max ratio, truncated and rounded up to a
            // multiple of 10. For example 237 × 1.5 = 355.5 gives 355, the remainder 5 lifts it to
            // 360, and a bid of 370 would then be reported as changed.
            double ei = fee % 10;
            if (ei > 0) {
                fee = (int) (fee - ei + 10);
            }
            // Bids below customerPriceMin or above the rounded ceiling are treated as changed.
            if (Double.parseDouble(data.getBaseFee()) < data.getCustomerPriceMin() || Double.parseDouble(data.getBaseFee()) > fee) {
                ToastUtil.show("费用已更新！");
                return true;
            }
        } else if (Double.parseDouble(orderFee.getPlateFeeBase()) != Double.parseDouble(data.getPlateFeeBase())) {
            ToastUtil.show("费用已更新");
            return true;
        }

        return false;
    }

    /**
     * Used before submitting. A change of notExemptedFee against orderFee is reported first, and
     * otherwise the same rules as checkPrice apply.
     */
    private boolean checkPriceXianFu(OrderFeeBean data) {
        if (orderFee == null)
            return true;

        if (Double.parseDouble(orderFee.getNotExemptedFee()) != Double.parseDouble(data.getNotExemptedFee())) {
            ToastUtil.show("费用已更新！");
            return true;
        }

        return checkPrice(data);
    }

    /**
     * Builds the request map shared by the fee request, the fee detail page and the order save.
     * Everything is read from current views and fields, so state must be updated before this runs.
     * Values mix strings, numbers and one nested map.
     */
    private Map<String, Object> setAllData() {
        Map<String, Object> map = new HashMap<>();

        map.put("baseFee", baseFee);

        map.put("carstate", "2");

        // couponShowState "1" is added only for pay mode id 3.
        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
            map.put("couponShowState", "1");
        }

        // A chosen coupon wins. Otherwise role-1 users in pay mode 1, or in mode 3 with
        // on-delivery coupons enabled, ask for automatic matching when the tv_coupon tag is empty
        // and isYuanGong is false; with a bid set, this also requires user-price coupons to be
        // allowed.
        if (couponBean != null) {
            map.put("coupon_id", couponBean.getId());
        } else if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    if (!TextUtils.isEmpty(baseFee)) {
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() && TextUtils.isEmpty(tv_coupon.getTag().toString()) && !isYuanGong()) {
                            map.put("isAutomaticMatchCoupon", "1");
                        }
                    } else if (TextUtils.isEmpty(tv_coupon.getTag().toString()) && !isYuanGong()) {
                        map.put("isAutomaticMatchCoupon", "1");
                    }
                }
            } else if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1) {
                if (!TextUtils.isEmpty(baseFee)) {
                    if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() && TextUtils.isEmpty(tv_coupon.getTag().toString()) && !isYuanGong()) {
                        map.put("isAutomaticMatchCoupon", "1");
                    }
                } else if (TextUtils.isEmpty(tv_coupon.getTag().toString()) && !isYuanGong()) {
                    map.put("isAutomaticMatchCoupon", "1");
                }
            }
        }

        // The eight cells are joined in order, and the plate is sent only when non-empty.
        String plate = tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString()
                + tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
        if (!TextUtils.isEmpty(plate)) {
            map.put("plateNumber", plate);
        }
        map.put("undergroundGarage", cbRead.isChecked() ? "1" : "0");
        // areaCode and placeOrderLola come from LocationHelper's current value. placeOrderLola is
        // added only for a positive longitude, in "longitude,latitude" order like the other
        // coordinate fields.
        map.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        map.put("origin_addr", jiuYuanBean.fromBean.getTitle());
        map.put("destination_addr", jiuYuanBean.toBean.getTitle());
        map.put("origin_addr_second", jiuYuanBean.fromBean.getSnippet());
        map.put("destination_addr_second", jiuYuanBean.toBean.getSnippet());
        map.put("origin_lola", jiuYuanBean.fromBean.getLongitude() + "," + jiuYuanBean.fromBean.getLatitude());
        map.put("destination_lola", jiuYuanBean.toBean.getLongitude() + "," + jiuYuanBean.toBean.getLatitude());
        map.put("tip", "0");
        map.put("otherSignFlag", jiuYuanBean.otherSignFlag);
        if (driverData != null) {
            map.put("driver_id", driverData.getDriver_id());
        }
        // Without a chosen company the id is sent as "0" rather than left out, unlike driver_id.
        if (assignRescueCompany != null) {
            map.put("assignRescueCompanyId", assignRescueCompany.getId());
        } else {
            map.put("assignRescueCompanyId", "0");
        }
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            map.put("placeOrderLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }
        map.put("needInvoice", jiuYuanBean.invoice.getId());
        // isWhiteOrder is sent only when the user's flag equals "1".
        if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getIsWhiteOrder()) ) {
            map.put("isWhiteOrder", "1");
        }
        map.put("startphone", startphone.getText().toString());
        map.put("paymode", payModeBeanList.get(tabLayout.getCurrentTab()).getId() + "");
        map.put("cartypeCode", jiuYuanBean.chexing.getCarModelCode());
        // A customized vehicle supplies the car fields, but cartypeCode always comes from chexing.
        if (jiuYuanBean.customizeBean != null) {
            map.put("cartype", jiuYuanBean.customizeBean.cartype);
            map.put("vehicle", jiuYuanBean.customizeBean.data.getVehicle());
            map.put("vehicle_type", jiuYuanBean.customizeBean.data.getVehicleType());
            map.put("license_plate", jiuYuanBean.customizeBean.data.getLicense());

            // carSizeReq is built only when height is non-empty. The LinkedHashMap keeps the
            // insertion order height, length, weight, wheelBase, width, and null dimensions are
            // skipped.
            if (!TextUtils.isEmpty(jiuYuanBean.customizeBean.height)) {
                Map<String, String> cheche = new LinkedHashMap<>();
                cheche.put("height", jiuYuanBean.customizeBean.height);
                if (jiuYuanBean.customizeBean.length != null)
                    cheche.put("length", jiuYuanBean.customizeBean.length);
                if (jiuYuanBean.customizeBean.weight != null)
                    cheche.put("weight", jiuYuanBean.customizeBean.weight);
                if (jiuYuanBean.customizeBean.wheelBase != null)
                    cheche.put("wheelBase", jiuYuanBean.customizeBean.wheelBase);
                if (jiuYuanBean.customizeBean.width != null)
                    cheche.put("width", jiuYuanBean.customizeBean.width);
                map.put("carSizeReq", cheche);
            }
        } else {
            map.put("cartype", jiuYuanBean.chexing.getCarModel());
            map.put("vehicle", jiuYuanBean.chexing.getVehicle());
            map.put("vehicle_type", jiuYuanBean.chexing.getVehicleType());
            map.put("license_plate", jiuYuanBean.chexing.getLicense());
        }

        map.put("remark", beizhu.getText().toString());
        map.put("remarkImage", remarkImage);
        map.put("is_invoice", "0");
        // rescueCustomerId and rescueCustomerName are sent only when the draft carries a
        // jiuyuankehubean.
        if (jiuYuanBean.jiuyuankehubean != null) {
            map.put("rescueCustomerId", jiuYuanBean.jiuyuankehubean.getId());
            map.put("rescueCustomerName", jiuYuanBean.jiuyuankehubean.getCustomerName());
        }

        return map;
    }

    private void dismissPlatePop() {
        if (licensePlateV2Popup != null && licensePlateV2Popup.isShow()) {
            licensePlateV2Popup.dismiss();
        }
    }

    /**
     * Both cases require the user to have a non-empty rescue company id: a driver with
     * driverCategory 2, or an assigned company whose id equals the user's. The driver is checked
     * first.
     */
    private boolean isYuanGong() {
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && driverData != null && 2 == driverData.driverCategory) {
            return true;
        } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && assignRescueCompany != null && assignRescueCompany.getId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            return true;
        }
        return false;
    }

    private void setLicensePlateV2Popup(boolean startfocus, int index) {
        // Highlights the tapped cell and closes any open popup before building a new one.
        setIndexThis(index);
        dismissPlatePop();

        // Snapshot of all eight cell texts in order, given to the popup as its starting values.
        List<String> listyz = new ArrayList<>();
        listyz.add(tv1.getText().toString());
        listyz.add(tv2.getText().toString());
        listyz.add(tv3.getText().toString());
        listyz.add(tv4.getText().toString());
        listyz.add(tv5.getText().toString());
        listyz.add(tv6.getText().toString());
        listyz.add(tv7.getText().toString());
        listyz.add(tv8.getText().toString());

        // Back press and outside taps do not close it, there is no shadow, and clicks pass through
        // to the page, so the cells stay tappable while it is open.
        licensePlateV2Popup = (LicensePlateV2Popup) new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .hasShadowBg(false).enableDrag(false).autoDismiss(false).isClickThrough(true).isTouchThrough(false)
                .isLightStatusBar(true)
                .asCustom(new LicensePlateV2Popup(this, startfocus, index, listyz, new LicensePlateV2Popup.SelectListener() {
                    @Override
                    public void selectOK(List<String> listyz1) {
                        // Writes all eight cells back from the returned list, starting with tv8.
                        // If the list has fewer than eight entries, get(7) throws before any cell
                        // changes and the exception is swallowed.
                        try {
                            tv8.setText(listyz1.get(7));
                            tv7.setText(listyz1.get(6));
                            tv6.setText(listyz1.get(5));
                            tv5.setText(listyz1.get(4));
                            tv4.setText(listyz1.get(3));
                            tv3.setText(listyz1.get(2));
                            tv2.setText(listyz1.get(1));
                            tv1.setText(listyz1.get(0));
                            // An empty eighth cell shows the placeholder instead of tv8.
                            if (TextUtils.isEmpty(listyz1.get(7))) {
                                llNew.setVisibility(View.VISIBLE);
                                tv8.setVisibility(View.GONE);
                            } else {
                                llNew.setVisibility(View.GONE);
                                tv8.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void setIndex(int index) {
                        // Moves the highlight as the popup advances between cells.
                        setIndexThis(index);
                    }
                }));
        licensePlateV2Popup.show();
    }

    /**
     * Resets all eight cells to the plain background and then highlights the one at index. An
     * index outside 0 to 7 leaves every cell plain.
     */
    private void setIndexThis(int index) {
        tv8.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv7.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv6.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv5.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv4.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv3.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv2.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv1.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        switch (index) {
            case 0:
                tv1.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 1:
                tv2.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 2:
                tv3.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 3:
                tv4.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 4:
                tv5.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 5:
                tv6.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 6:
                tv7.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 7:
                tv8.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
        }
    }


    private void initStr() {

        // Builds the agreement line. The span covers only the title text, from intro.length() to
        // intro.length() + agreementTitle.length().
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String intro = "我已阅读并同意";
        String agreementTitle = "迅达货运相关协议";
        spannableStringBuilder.append(intro);
        spannableStringBuilder.append(agreementTitle);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // An invoice id of 0 is sent to the agreement page as 2; isAuthorized and
                // otherSignFlag come from the invoice popup.
                Web.startWebActivity(mContext, "", HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token=" + App.token + "&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice=" + (jiuYuanBean.invoice.getId() == 0 ? 2 : jiuYuanBean.invoice.getId()) + "&isAuthorized=" + jiuYuanBean.isAuthorized + "&otherSignFlag=" + jiuYuanBean.otherSignFlag, "", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in #3268F5 without an underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, intro.length(), intro.length() + agreementTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
