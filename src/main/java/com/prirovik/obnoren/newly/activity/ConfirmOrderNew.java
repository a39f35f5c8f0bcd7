/*
 * Drives the order-confirmation screen. It shows the route, vehicle and price from the incoming
 * order draft, and lets the user change pay mode, coupon, assigned driver or company, deposit,
 * invoice, insurance, enterprise customer and fixed-price versus bidding mode before submitting.
 * Every change that affects price goes through setOrderFee, which debounces a message to mHandler;
 * the handler posts setFeeData() to the fee endpoint, setMoneyUI renders the result, and
 * getCouponNum updates the coupon row and finally runs any continuation. Submitting runs
 * submitClick's chain of gates, then checkInvoiceInfo, then toFaDan re-fetches the fee to detect
 * price changes, and orderSave routes to the pay screen or saves directly. Shared UI state lives
 * partly in view tags: pricetypeview's tag "1" means bidding mode, ivSelect's tag "1" means the
 * agreement is accepted, and a non-empty tv_coupon tag means the coupon was chosen by hand rather
 * than auto-matched.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.EarnestConfigBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.dalriza.common.widget.DescSquarePopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.adapter.BaoZhangNewAdapter;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.bean.EnterpriseCustomerBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.NeedInsuranceCheckBean;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RescueOrderSaveBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.dialog.CheLiangPopup;
import com.prirovik.obnoren.newly.adapter.BannerMsgAdapter1;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.bean.OrderSaveAndPayBean;
import com.prirovik.obnoren.newly.widget.InvoiceTypeJiuYuanPopup;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.prirovik.obnoren.utils.BaosiTipsHelper;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.ConfirmOrderXieYiPopup;
import com.prirovik.obnoren.widget.DingJinEditPopup;
import com.prirovik.obnoren.widget.InvoiceTypeNewPopup;
import com.prirovik.obnoren.widget.KeHuPopup;
import com.prirovik.obnoren.widget.PreBaozhangTipsPopup;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 下单页面
 */
@TrackPage(pageId = "XB_1_202602131114526147396")
public class ConfirmOrderNew extends BaseActivity {

    /**
     * Request code for the certification screen; when it returns and the user's auth_status is 5,
     * onActivityResult clicks pricetypeview1 again so bidding mode is entered without a second
     * tap.
     */
    private static final int REQUEST_CODE_CERTIFICATION = 1001;

    @BindView(R.id.confirmOrderScrollView)
    NestedScrollView confirmOrderScrollView;
    @BindView(R.id.baosiview)
    LinearLayout baosiview;
    @BindView(R.id.baosi)
    TextView baosi;
    @BindView(R.id.baosiimg)
    ImageView baosiimg;
    @BindView(R.id.tipdesc)
    LinearLayout tipdesc;
    @BindView(R.id.tipdesctext)
    TextView tipdesctext;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.xinxitext)
    TextView xinxitext;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.zhedie)
    ImageView zhedie;
    @BindView(R.id.dizhiview1)
    LinearLayout dizhiview1;
    @BindView(R.id.dizhiview)
    LinearLayout dizhiview;
    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;
    @BindView(R.id.banche)
    TextView banche;
    @BindView(R.id.tv_from1)
    TextView tv_from1;
    @BindView(R.id.tv_to1)
    TextView tv_to1;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_from_desc)
    TextView tv_from_desc;
    @BindView(R.id.tv_to_desc)
    TextView tv_to_desc;
    /**
     * Animated price display; price and price1 are always set to the same value, as two layouts
     * show the same figure.
     */
    @BindView(R.id.price)
    NumberRunningTextView price;
    @BindView(R.id.price1)
    NumberRunningTextView price1;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.oldprice1)
    TextView oldprice1;
    @BindView(R.id.dingjinview)
    LinearLayout dingjinview;
    @BindView(R.id.dingjin)
    TextView dingjin;
    @BindView(R.id.dingjinimg)
    ImageView dingjinimg;
    @BindView(R.id.dingjinmoney)
    TextView dingjinmoney;
    @BindView(R.id.qiyekehu)
    TextView qiyekehu;
    @BindView(R.id.qiyekehuimg)
    ImageView qiyekehuimg;
    @BindView(R.id.qiyekehuallview)
    LinearLayout qiyekehuallview;
    @BindView(R.id.baozhanglist)
    RecyclerView baozhanglist;
    @BindView(R.id.baozhangview)
    LinearLayout baozhangview;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.feeTextView)
    TextView feeTextView;
    /**
     * Shown only while an enterprise customer is selected; clearQiYeUI hides it again.
     */
    @BindView(R.id.yugujiageview)
    RelativeLayout yugujiageview;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.tvDecodeMoney)
    TextView tvDecodeMoney;
    @BindView(R.id.tvDecodeMoney1)
    TextView tvDecodeMoney1;
    @BindView(R.id.rrimg)
    ImageView rrimg;
    @BindView(R.id.rrimg1)
    ImageView rrimg1;
    @BindView(R.id.iscoupon)
    TextView iscoupon;
    @BindView(R.id.iscoupon1)
    TextView iscoupon1;
    /**
     * Highlight target of the first guide page; when it is GONE, initGuideView skips straight to
     * the second page.
     */
    @BindView(R.id.yindaoview)
    LinearLayout yindaoview;
    @BindView(R.id.yindaoview1)
    LinearLayout yindaoview1;
    /**
     * Visible unless the car state name is "新车"; while visible, submitClick demands an
     * underground-garage value and setFeeData sends garage and plate fields.
     */
    @BindView(R.id.xinxitip)
    TextView xinxitip;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.tvStr)
    TextView tvStr;
    /**
     * Its tag is the agreement flag: "" means not accepted, "1" accepted; submitClick opens the
     * agreement popup while it is empty.
     */
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    /**
     * Tag "" lets the fee request auto-match a coupon; "check" (set after the coupon picker
     * returns) makes setFeeData send the chosen coupon_id instead, even when that id is empty.
     */
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.couponimg)
    ImageView couponimg;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.title_driver)
    TextView title_driver;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.desctext)
    TextView desctext;
    @BindView(R.id.llCouponPackage)
    LinearLayout llCouponPackage;
    @BindView(R.id.youhuidescview)
    LinearLayout youhuidescview;
    @BindView(R.id.jjpriceview)
    LinearLayout jjpriceview;
    @BindView(R.id.bannermsg)
    Banner bannermsg;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    @BindView(R.id.jiuyuan)
    TextView jiuyuan;
    @BindView(R.id.pricedanwei)
    TextView pricedanwei;
    @BindView(R.id.pricedanwei1)
    TextView pricedanwei1;
    @BindView(R.id.fadanbtview2)
    TextView fadanbtview2;
    @BindView(R.id.fadanbtview)
    LinearLayout fadanbtview;
    @BindView(R.id.pricetypetext)
    TextView pricetypetext;
    /**
     * Tag "1" marks bidding (quote) mode and "" fixed price; setJingJia is the only place that
     * writes it, and many branches test it for emptiness.
     */
    @BindView(R.id.pricetypeview)
    LinearLayout pricetypeview;
    @BindView(R.id.pricetypeview1)
    LinearLayout pricetypeview1;
    /**
     * Enterprise freight typed by the user; a watcher that refreshes the fee is attached only
     * after a non-empty enterprise customer list has loaded.
     */
    @BindView(R.id.enterpriseFreight)
    EditText enterpriseFreight;
    @BindView(R.id.enterpriseFreightDesc)
    TextView enterpriseFreightDesc;
    @BindView(R.id.enterpriseFreightView)
    LinearLayout enterpriseFreightView;
    @BindView(R.id.enterpriseFreightEditView)
    LinearLayout enterpriseFreightEditView;
    @BindView(R.id.fadanbtview3)
    TextView fadanbtview3;
    @BindView(R.id.xinrenview)
    LinearLayout xinrenview;
    @BindView(R.id.llNeedInvoiceType)
    LinearLayout llNeedInvoiceType;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;
    @BindView(R.id.imgNeedInvoiceType)
    ImageView imgNeedInvoiceType;

    /**
     * Subscribes this screen to EventBus so onEventComing receives broadcast events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);

        // Code 3005 closes the screen; orderSave posts the same code after a successful save, so
        // every open instance of this screen finishes too.
        if (messageEvent.getCode() == 3005) {
            finish();
        } else if (messageEvent.getCode() == 3029) {
            // Recompute the fee without the "fee updated" toast.
            setOrderFee(false, null);
        } else if (messageEvent.getCode() == 3022) {
            // The event data is unboxed to int, so a 3022 event must carry an Integer; only value
            // 12 closes an open invoice popup.
            int needInvoiceType = (int) messageEvent.getData();
            if (needInvoiceType == 12) {
                if (InvoiceTypeNewPopup.getPop() != null && InvoiceTypeNewPopup.getPop().isShow()) {
                    InvoiceTypeNewPopup.getPop().dismiss();
                }
            }
        } else if (messageEvent.getCode() == 4011) {
            // Recount usable coupons; with a null continuation nothing runs after the coupon row
            // refreshes.
            getCouponNum(null);
        } else if (messageEvent.getCode() == 60637) {
            // Same handling as the "60637" status in setException: hide and deselect the insurance
            // row.
            resetBaosiView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmordernew;
    }

    /**
     * Order draft received as "mydata"; it carries route, vehicle, fee, coupon and invoice state,
     * and most methods dereference it and its fromBean, toBean, carstate, invoice and orderFee
     * without null checks.
     */
    private MyOrderBean myOrderBean;
    /**
     * Selectable pay modes in tab order, so index tabLayout.getCurrentTab() picks the current
     * mode; starts empty and onClick ignores every click while it stays empty.
     */
    private List<PayModeBean> payModeBeanList = new ArrayList<>();
    /**
     * Driver chosen in the picker; hasSelectedCarrier is true when this or assignRescueCompany is
     * set, and clearDriver nulls both together.
     */
    private DriverSCBean driverBean;
    private JiuYuanGongSiBean assignRescueCompany;
    /**
     * Image attached to the remark; round-trips through BeiZhuNew and is sent with every fee and
     * save request.
     */
    private String remarkImage = "";
    /**
     * Invoice enterprise chosen in the invoice popup; setFeeData sends it as
     * customerInvoiceEnterpriseId only when no enterprise customer freight is being sent.
     */
    private OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise;
    private BaoZhangNewAdapter baoZhangNewAdapter;
    /**
     * True from the moment the debounced fee request starts until its onFinish; submitClick and
     * the deposit popup do nothing while it is set.
     */
    private boolean isRefresh = false;
    /**
     * Controller of the guide page currently shown, or null; clicking the highlight removes it and
     * onRemoved clears it.
     */
    private Controller controllerAll = null;
    /**
     * Whether insurance is selected; sent as needInsurance 1 or 0 and used to pick
     * needPickDriverScene.
     */
    private boolean isBaosiSelected = false;
    private View baosiTipsView;
    /**
     * Version counter for insurance checks: each check increments it and captures the value, and
     * callbacks whose captured value is no longer current return without touching the UI.
     */
    private int needInsuranceCheckRequestId = 0;
    /**
     * Sent with the insurance check: 1 when a carrier is chosen without insurance, 2 when no
     * carrier is chosen or insurance is selected.
     */
    private int needPickDriverScene = 2;
    /**
     * Deposit choice: "" none picked, "0" not needed, "1" refundable, "2" non-refundable;
     * setFeeData sends "0" flag and "0" money when it is empty.
     */
    private String driverEarnestFlag;
    private String driverEarnestMoney;
    /**
     * Null until a non-empty list loads; an empty response leaves it null, and a tap on the
     * enterprise row then retries the load instead of opening the picker.
     */
    private List<EnterpriseCustomerBean> listEnterpriseCustomer;
    private EnterpriseCustomerBean selectEnterpriseCustomer;
    /**
     * Invoice header returned from the invoice popup; setFeeData sends its email, invoiceRiseId
     * and remark fields when present.
     */
    private OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The extra may be absent, in which case the draft is null; the cast is only attempted
        // when a value exists.
        myOrderBean = bundle.getSerializable("mydata") == null ? null : (MyOrderBean) bundle.getSerializable("mydata");
        // The new-customer banner appears only when a user bean exists and its isNewCustomer
        // equals 1.
        xinrenview.setVisibility(UserUtil.getInstance().getUserBean() != null && UserUtil.getInstance().getUserBean().getIsNewCustomer() != null && UserUtil.getInstance().getUserBean().getIsNewCustomer() == 1 ? View.VISIBLE : View.GONE);
        // Strike-through for the pre-discount price shown next to the coupon price.
        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // setUI reads myOrderBean, so it has to run after the draft is taken from the bundle.
        setUI();
    }

    /**
     * The first fee request waits for pay modes, because setFeeData and setMoneyUI index
     * payModeBeanList by the current tab; the continuation runs in onFinish, so it also runs when
     * the pay-mode request fails.
     */
    @Override
    protected void initData() {
        //刷新支付方式
        getRefreshPayType(() -> {
            setOrderFee(false, null);
        });
        guarantyConfig();
        listEnterpriseCustomer();
        // Prefetches data for the vehicle and invoice popups so they open without waiting.
        CheLiangPopup.setData();
        InvoiceTypeNewPopup.setData();
        InvoiceTypeJiuYuanPopup.setData();
    }

    /**
     * Performs the debounced fee request for message 1: arg1 1 asks for a price-change check with
     * toast, and obj optionally carries a continuation to run after the UI refresh.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            boolean isToast = msg.arg1 == 1;
            Runnable runnable = msg.obj instanceof Runnable ? (Runnable) msg.obj : null;
            isRefresh = true;
            // Blocks tab switching while the request is in flight, since a new pay mode would not
            // match the response; onFinish enables it again.
            tabLayout.setIsClick(false);
            Map<String, Object> map = setFeeData();
            // The fee endpoint depends on isXiaoBan; the rescue flow uses its own fee API with the
            // same parameter map.
            OkUtil.post2(myOrderBean.isXiaoBan ? "/api/order/orderFeeV4" : "/api/rescue/order/rescueOrderFee", map, new JsonCallback<ResponseBean<OrderFeeBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderFeeBean> responseBean) {
                    TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608589956492", map);
                    // checkPrice compares against myOrderBean.orderFee before setMoneyUI
                    // overwrites it; when the price changed, the continuation is dropped so, for
                    // example, a resubmit started from a popup stops and the user sees the new
                    // price first.
                    boolean isPriceChanged = isToast && checkPrice(responseBean.getData());
                    setMoneyUI(responseBean.getData(), isPriceChanged ? null : runnable);
                }

                @Override
                protected void onError(Exception e) {
                    // setException returns false when it handled the status itself, which
                    // suppresses the default error handling.
                    if (setException(e)) {
                        super.onError(e);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    tabLayout.setIsClick(true);
                    isRefresh = false;
                }

            });
        }
    };

    /**
     * Debounce: each call cancels the in-flight request tagged with the fee path, drops any queued
     * message 1 and queues a new one 600 ms later. Calls at 0, 200 and 400 ms produce one request
     * at about 1000 ms, using only the last call's toast flag and continuation.
     */
    private void setOrderFee(boolean needToast, Runnable runnable) {
        OkUtil.cancel("/api/order/orderFeeV4");
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = needToast ? 1 : 0;
        message.obj = runnable;
        mHandler.sendMessageDelayed(message, 600);
    }

    @Override
    public void onBackPressed() {
        PushEven.getInstance().pushEven(myOrderBean, myOrderBean.orderAgain, "switch_page", "release_order_new_2");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onTitleListener(View view, int tag, String text) {
        // Title tag 2 is treated the same as the system back button.
        if (tag == 2) {
            onBackPressed();
        }
        super.onTitleListener(view, tag, text);
    }

    @OnClick({R.id.ll_coupon_select, R.id.beizhuview, R.id.tv_driver, R.id.shanchu, R.id.fada, R.id.fada1, R.id.ivSelect, R.id.tvStr,
            R.id.tipdesc, R.id.zhedie, R.id.xinxitext, R.id.llNeedInvoiceType, R.id.ll_view, R.id.dingjinview, R.id.baosiview, R.id.guanbi1, R.id.qiyekehuview,
            R.id.qiyekehuimg, R.id.fadanbtview2, R.id.pricetypeview, R.id.pricetypeview1, R.id.fadanbtview3, R.id.priceview})
    public void onClick(final View view) {
        // Many branches read payModeBeanList at the current tab, so while it is empty every click
        // only reloads pay modes and is otherwise ignored.
        if (payModeBeanList.isEmpty()) {
            //重新加载下支付方式
            ToastUtil.show("重新加载支付方式");
            getRefreshPayType(null);
            return;
        }

        // Any click dismisses the insurance tip bubble first.
        hideBaosiTips();

        switch (view.getId()) {
            case R.id.ll_coupon_select:
                // getCouponNum shows the arrow only in modes where a coupon can be picked, so a
                // hidden arrow makes the row inert.
                if (couponimg.getVisibility() == View.GONE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectCoupon", true);
                //==========选择优惠券接口参数
                bundle.putString("fee", this.myOrderBean.orderFee != null ? this.myOrderBean.orderFee.getFee_for_couponchoose() : "0");
                bundle.putString("carstate", String.valueOf(this.myOrderBean.carstate.getCode()));
                bundle.putString("cartypeCode", this.myOrderBean.cartypeCode);
                bundle.putString("couponType", "1");
                bundle.putString("destinationCity", myOrderBean.toBean.getCity());
                bundle.putString("destinationProvince", myOrderBean.toBean.getProvince());
                bundle.putString("orderNo", "");
                bundle.putString("originCity", myOrderBean.fromBean.getCity());
                bundle.putString("originProvince", myOrderBean.fromBean.getProvince());
                bundle.putString("vehicle", myOrderBean.vehicle);
                bundle.putString("fromOrder", "1");
                if (myOrderBean != null && myOrderBean.couponBean != null)
                    bundle.putSerializable("oldCoupon", myOrderBean.couponBean);
                bundle.putString("vehicleType", myOrderBean.vehicle_type);
                bundle.putString("licensePlate", myOrderBean.license_plate);
                // The picker needs the pay mode because coupon usability differs for cash on
                // delivery (id 3).
                bundle.putString("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
                if (!TextUtils.isEmpty(myOrderBean.baseFee)) {
                    bundle.putString("baseFee", myOrderBean.baseFee);
                }
                //优惠券机制，仅员工单不可用券
                bundle.putBoolean("isYuanGong", this.isYuanGong());
                // Request code 5; the chosen coupon comes back through onActivityResult.
                ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 5, bundle);
                PushEvenUtil.setTraceId(mContext);
                PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "confirm_order_coupon_button", "click", "");
                break;
            case R.id.guanbi1:
                youhuidescview.setVisibility(View.GONE);
                break;
            case R.id.beizhuview:
                Bundle bundle1 = new Bundle();
                bundle1.putString("remark", beizhu.getText().toString());
                bundle1.putString("remarkImage", remarkImage);
                // Request code 4; the remark and remarkImage come back through onActivityResult.
                ActivityRouter.startActivityForResult(this, BeiZhuNew.class, 4, bundle1);
                break;
            case R.id.tv_driver:
                // In bidding mode the order cannot be assigned, so the driver row does nothing.
                if (!TextUtils.isEmpty(pricetypeview.getTag().toString())) {
                    return;
                }
                Bundle bundleDriver = new Bundle();
                // With cash on delivery (id 3) the picker is told no coupon applies, whatever
                // couponBean holds.
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                    bundleDriver.putBoolean("isCoupon", false);
                } else {
                    bundleDriver.putBoolean("isCoupon", myOrderBean.couponBean != null);
                }
                bundleDriver.putBoolean("isInvoice", 3 == myOrderBean.invoice.getId());
                bundleDriver.putString("driverEarnestFlag", driverEarnestFlag);
                if (myOrderBean.fromBean != null) {
                    bundleDriver.putString("currentLola", myOrderBean.fromBean.getLongitude() + "," + myOrderBean.fromBean.getLatitude());
                }
                bundleDriver.putBoolean("isNeedInsuranceSelected", isBaosiSelected);
                bundleDriver.putString("needInsuranceCarstate", myOrderBean.carstate == null ? "" : String.valueOf(myOrderBean.carstate.getCode()));
                bundleDriver.putString("needInsuranceCartypeCode", myOrderBean.cartypeCode);
                bundleDriver.putString("needInsuranceDestinationCity", myOrderBean.toBean == null ? "" : myOrderBean.toBean.getCity());
                bundleDriver.putString("needInsuranceDestinationProvince", myOrderBean.toBean == null ? "" : myOrderBean.toBean.getProvince());
                bundleDriver.putString("needInsuranceOriginCity", myOrderBean.fromBean == null ? "" : myOrderBean.fromBean.getCity());
                bundleDriver.putString("needInsuranceOriginProvince", myOrderBean.fromBean == null ? "" : myOrderBean.fromBean.getProvince());
                // Scene 2 when insurance is selected, otherwise 1, matching the rule used after
                // the picker returns.
                bundleDriver.putInt("needPickDriverScene", isBaosiSelected ? 2 : 1);
                // Request code 6; the picked driver or company comes back through
                // onActivityResult.
                ActivityRouter.startActivityForResult(this, DriverJiuYuan.class, 6, bundleDriver);
                break;
            case R.id.xinxitext:
                showCheLiangPopup(null);
                break;
            case R.id.shanchu:
                clearDriver();
                clearCoupon();
                // Sending message 1 directly skips the 600 ms delay and runs the fee request at
                // once, without the toast check or a continuation.
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.baosiview:
                // Deselecting needs no server call; selecting with a carrier already chosen asks
                // the server first with scene 1, while selecting without one is done locally with
                // scene 2 and shows the tip bubble.
                if (isBaosiSelected) {
                    isBaosiSelected = false;
                    baosiimg.setImageResource(R.mipmap.check_pay_unselected1);
                    hideBaosiTips();
                } else if (hasSelectedCarrier()) {
                    needPickDriverScene = 1;
                    checkNeedInsuranceBeforeSelectBaosi();
                } else {
                    needPickDriverScene = 2;
                    selectBaosi(true);
                }
                break;
            case R.id.dingjinview:
                // The popup reads myOrderBean.orderFee, which may be replaced by the request in
                // flight, so taps are ignored while refreshing.
                if (isRefresh) {
                    return;
                }
                DingJinEditPopup.getPop(mContext, driverEarnestFlag, driverEarnestMoney, isDingJinTip(), this.myOrderBean.orderFee, new DingJinEditPopup.SelectListener() {
                    @Override
                    public void selectOK(String earnestFlag, String earnestMoney) {
                        driverEarnestFlag = earnestFlag;
                        driverEarnestMoney = earnestMoney;
                        dingjinimg.setImageResource(R.mipmap.check_pay_selected1);

                        // Maps the flag to row text; "1" and "2" append the entered amount, for
                        // example "退还/50" when 50 is entered with a refundable deposit.
                        if ("0".equals(driverEarnestFlag)) {
                            dingjin.setText("不需要");
                        } else if ("1".equals(driverEarnestFlag)) {
                            dingjin.setText("退还/" + driverEarnestMoney);
                        } else if ("2".equals(driverEarnestFlag)) {
                            dingjin.setText("不退还/" + driverEarnestMoney);
                        }
                        // Toast check enabled so the user learns if the deposit changed the price.
                        setOrderFee(true, null);
                        Map<String, String> map = new HashMap<>();
                        map.put("depositType", driverEarnestFlag);
                        map.put("depositRefundType", driverEarnestFlag);
                        map.put("depositPrice", earnestMoney);
                        TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608581094282", map);
                    }

                    @Override
                    public void onDismiss() {
                        // If the deposit feature is switched off by the time the popup closes, the
                        // row is hidden, the choice cleared and the fee recomputed.
                        if (!AppConfigUtil.getInstance().driverEarnestSwitch()) {
                            ToastUtil.show("订金不可用");
                            dingjinview.setVisibility(View.GONE);
                            clearDingJin();
                            setOrderFee(true, null);
                            return;
                        }
                    }
                });
                break;
            case R.id.fada:
                // Proceeds only when ClickUtils.isFastClick() returns true, which throttles
                // repeated taps on the submit buttons.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The flag passed on is fixedPriceFlag: "1" for this button, "0" for the other
                // fixed-price button, "" for the rescue button, and "2" for bidding, which
                // orderSave turns into fixedPriceFlag "0" plus biddingOrderFlag "1".
                submitClick("1");
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608594465357", null);
                break;
            case R.id.fada1:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                submitClick("0");
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608596175051", null);
                break;
            case R.id.fadanbtview2:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                submitClick("");
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608598236979", null);
                break;
            case R.id.fadanbtview3:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                submitClick("2");
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608598236979", null);
                break;
            case R.id.qiyekehuview:
                // A null list means the earlier load returned nothing, so the tap only retries the
                // load.
                if (listEnterpriseCustomer == null) {
                    listEnterpriseCustomer();
                    return;
                }
                new XPopup.Builder(this).asCustom(new KeHuPopup(this, selectEnterpriseCustomer, listEnterpriseCustomer, new KeHuPopup.SelectListener() {
                    @Override
                    public void selectOK(EnterpriseCustomerBean selectEnterpriseCustomer1) {
                        // Clearing first wipes the freight field and its summary from any previous
                        // customer before the new one is shown.
                        clearQiYeUI();
                        selectEnterpriseCustomer = selectEnterpriseCustomer1;
                        qiyekehu.setText(selectEnterpriseCustomer.getEnterpriseName());
                        qiyekehuimg.setVisibility(View.VISIBLE);
                        yugujiageview.setVisibility(View.VISIBLE);
                        //选择企业客户后，发票自动清空
                        clearNeedInvoice();
                        setOrderFee(false, null);
                    }
                })).show();
                break;
            case R.id.qiyekehuimg:
                //清除企业客户
                selectEnterpriseCustomer = null;
                clearQiYeUI();
                //改变企业客户后，发票自动清空
                clearNeedInvoice();
                setOrderFee(false, null);
                break;
            case R.id.tvStr:
            case R.id.ivSelect:
            case R.id.ll_view:
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608589995646", null);
                // Toggles the agreement flag kept in the view's tag and swaps the check icon to
                // match.
                if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
                    ivSelect.setTag("1");
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                } else {
                    ivSelect.setTag("");
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                }
                break;
            case R.id.tipdesc:
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608597111282", null);
                PushEven.getInstance().pushEvenNew("price_type_tip", "", "");
                // The fee parameters are serialised to JSON and placed in the cost-detail page URL
                // so the page can recompute the breakdown.
                JSONObject jsonObject = new JSONObject(setFeeData());
                if (myOrderBean.isXiaoBan) {
                    // XiaoBan orders open the freight cost page; rescue orders open the rescue
                    // page, which also gets channel values and the customer id when logged in.
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer" + "&city=" + myOrderBean.fromBean.getCity() + "&feedata=" + jsonObject + "&VehicleName=" + myOrderBean.vehicle_name + "&VehicleTypeName=" + myOrderBean.vehicle_type_name + "&LicensePlateName=" + myOrderBean.license_plate_name, "", true);
                } else {
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/rescue-cost-detail/?token=" + App.token + "&channelSource=101&appEntitySource=101&usertype=customer" + "&city=" + myOrderBean.fromBean.getCity() + "&feedata=" + jsonObject + "&VehicleName=" + myOrderBean.vehicle_name + "&VehicleTypeName=" + myOrderBean.vehicle_type_name + "&customerId=" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "") + "&LicensePlateName=" + myOrderBean.license_plate_name, "", true);
                }
                break;
            case R.id.zhedie:
                // Collapses the full address card into the compact one, or expands it back, and
                // reports which state was chosen.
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
            case R.id.llNeedInvoiceType:
                //发票类型
                showInvoiceTypePopup(null);
                break;
            case R.id.priceview:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The arrow next to the price marks that the cost detail is available; without it
                // the tap is ignored.
                if (rrimg.getVisibility() == View.GONE) {
                    return;
                }
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608587144863", null);
                // Opens the cost detail by clicking tipdesc 600 ms later, reusing its handler.
                tipdesc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipdesc.performClick();
                    }
                }, 600);
                break;
            case R.id.pricetypeview:
                // In bidding mode this tile switches back to fixed price and recomputes; otherwise
                // it only opens the cost detail when the help arrow is shown.
                if (!TextUtils.isEmpty(pricetypeview.getTag().toString())) {
                    setJingJia(false);
                    setOrderFee(false, null);
                    break;
                }
                if (rrimg1.getVisibility() == View.VISIBLE) {//有帮助浮层
                    tipdesc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipdesc.performClick();
                        }
                    }, 600);
                }
                break;
            case R.id.pricetypeview1:
                // Entering bidding mode is refused while already in it.
                if (!TextUtils.isEmpty(pricetypeview.getTag().toString())) {
                    return;
                }
                // Bidding requires auth_status 5; otherwise the user is sent to certification with
                // REQUEST_CODE_CERTIFICATION, and the result handler clicks this view again on
                // success.
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "为保障您的权益，请先完成实名认证再发布报价单", "取消", "去实名",
                            new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivityForResult(ConfirmOrderNew.this, CertificationActivity.class, REQUEST_CODE_CERTIFICATION, bundle1);
                                }

                                @Override
                                public void clearOK() {
                                }
                            })).show();
                    return;
                }
                // setJingJia(true) clears the assignment, so the user confirms first when a driver
                // or company is already chosen.
                if (driverBean != null || assignRescueCompany != null) {
                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "发报价单无法指派，是否清空指派信息？", "否", "是",
                            new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    setJingJia(true);
                                    setOrderFee(false, null);
                                }

                                @Override
                                public void clearOK() {
                                }
                            })).show();
                    break;
                }
                setJingJia(true);
                setOrderFee(false, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker may also report that insurance was cancelled there, which only deselects the
        // checkbox here.
        if (requestCode == 6 && resultCode == RESULT_OK) {//司机
            if (data.getBooleanExtra("cancelNeedInsurance", false)) {
                isBaosiSelected = false;
                baosiimg.setImageResource(R.mipmap.check_pay_unselected1);
            }

            // Both extras are read; when both are present the driver branch wins.
            driverBean = (DriverSCBean) data.getSerializableExtra("driverData");
            assignRescueCompany = (JiuYuanGongSiBean) data.getSerializableExtra("assignRescueCompany");
            if (driverBean != null) {
                CustomDataBean mCustomDataBean = new CustomDataBean();

                mCustomDataBean.setNeedpickDriver(driverBean.getDriver_id() + "");
                PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_need_pick_driver", mCustomDataBean);

                String tv = "";
                // Membership label: msgType 1 diamond, 3 gold, 2 silver only when type is 3,
                // anything else ordinary.
                if (driverBean.msgType == 1) {
                    tv = "钻石会员";
                } else if (driverBean.msgType == 2) {
                    if (driverBean.type == 3) {
                        tv = "白银会员";
                    } else {
                        tv = "普通会员";
                    }
                } else if (driverBean.msgType == 3) {
                    tv = "黄金会员";
                } else {
                    tv = "普通会员";
                }
                // The phone number is masked by PhoneUtil before display.
                tv_driver.setText(driverBean.name + "（" + PhoneUtil.phoneEncrypt(driverBean.phone) + "）" + tv);
                shanchu.setVisibility(View.VISIBLE);
                //员工单不可用券
                clearCoupon();
                // Own-company driver: no coupon, invoice type 3 is dropped, and deposit flags 1 or
                // 2 are cleared.
                if (isYuanGong()) {
                    myOrderBean.couponBean = null;
                    if (3 == myOrderBean.invoice.getId()) {
                        //员工单不可开票
                        clearNeedInvoice();
                    }

                    if ("1".equals(driverEarnestFlag) || "2".equals(driverEarnestFlag)) {
                        //员工单 没有订金
                        clearDingJin();
                    }
                }
            } else if (assignRescueCompany != null) {
                tv_driver.setText(assignRescueCompany.getName());
                shanchu.setVisibility(View.VISIBLE);
                // For a company assignment, invoice type 3 and deposit flags 1 or 2 are cleared
                // for every company, not only the user's own one; only the coupon rule depends on
                // isYuanGong.
                clearCoupon();
                if (isYuanGong()) {
                    myOrderBean.couponBean = null;
                }
                if (3 == myOrderBean.invoice.getId()) {
                    clearNeedInvoice();
                }
                if ("1".equals(driverEarnestFlag) || "2".equals(driverEarnestFlag)) {
                    clearDingJin();
                }
            } else {
                // Neither extra present: the assignment was removed in the picker.
                clearDriver();
            }
            setOrderFee(false, null);
            TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608584690019", null);
            // Recomputed after the result: 2 without a carrier or with insurance selected,
            // otherwise 1.
            needPickDriverScene = !hasSelectedCarrier() || isBaosiSelected ? 2 : 1;
        } else if (requestCode == 5 && resultCode == RESULT_OK) {//优惠券
            // A null coupon means the user chose none; the "check" tag still makes setFeeData send
            // an explicit empty coupon_id instead of auto-matching.
            myOrderBean.couponBean = (CouponBean) data.getSerializableExtra("couponBean");
            if (myOrderBean.couponBean != null) {
                PushEven.getInstance().pushEvenNew("coupon_choice", "", String.valueOf(myOrderBean.couponBean.getId()));
                Map<String, String> map = new HashMap<>();
                map.put("couponId", String.valueOf(myOrderBean.couponBean.getId()));
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608580832376", map);
            }
            tv_coupon.setTag("check");
            setOrderFee(true, null);
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            String remark = data.getStringExtra("remark");
            remarkImage = data.getStringExtra("remarkImage");
            beizhu.setText(remark);
            Map<String, String> map = new HashMap<>();
            map.put("remark", remark);
            TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608585529176", map);

            CustomDataBean mCustomDataBean = new CustomDataBean();
            mCustomDataBean.setRemark(remark);
            PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_remark", mCustomDataBean);
        } else if ((requestCode == 101 || requestCode == 102) && resultCode == RESULT_OK) {
            OptionInvoiceBean.InvoiceEnterprise nineType = (OptionInvoiceBean.InvoiceEnterprise) data.getSerializableExtra("data");
            if (InvoiceTypeNewPopup.getPop() != null && nineType != null && InvoiceTypeNewPopup.getPop().isShow()) {
                InvoiceTypeNewPopup.getPop().selectData(nineType);
            }
        } else if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                getRefreshPayType(() -> {
                    if (data == null) {
                        setOrderFee(true, null);
                    } else {
                        String status = data.getStringExtra("status");
                        if ("860".equals(status)) {
                            //订金金额改变
                            dingjinError();
                        } else if ("60603".equals(status)) {
                            closeJingJia();
                            setOrderFee(false, null);
                        }
                    }
                });
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader = (OrderInitializationean.OrderInvoiceHeader) data.getSerializableExtra("orderInvoiceHeader");
            if (orderInvoiceHeader != null && InvoiceTypeNewPopup.getPop() != null && InvoiceTypeNewPopup.getPop().isShow()) {
                InvoiceTypeNewPopup.getPop().selectFaPiaoData(orderInvoiceHeader);
            }
        } else if (requestCode == REQUEST_CODE_CERTIFICATION && UserUtil.getInstance().getUserBean().getAuth_status() == 5) {
            if (pricetypeview1 != null) {
                pricetypeview1.performClick();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued fee messages so the handler cannot touch views or start requests after
        // destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        OkUtil.cancel("/api/needInsurance/placeOrder/check");
        OkUtil.cancel("/api/order/orderFeeV4");
        hideBaosiTips();
    }

    /**
     * Switches between bidding (tag "1") and fixed price. Bidding hides the normal submit row,
     * shows the bidding button, greys the driver title, hides price tips, clears the assignment
     * and forces cash on delivery; going back restores these and reapplies the current tab's pay
     * mode.
     */
    public void setJingJia(boolean isJingJia) {
        if (isJingJia) {
            pricetypeview.setTag("1");
            pricetypeview.setBackgroundResource(R.drawable.bg_r10_xian_d6d6d6);
            pricetypeview1.setBackgroundResource(R.drawable.r_lanxian10);
            pricetypetext.setTextColor(getResources().getColor(R.color.c_006eff));
            fadanbtview.setVisibility(View.GONE);
            fadanbtview3.setVisibility(View.VISIBLE);
            title_driver.setTextColor(getResources().getColor(R.color.c_8989));
            tipdesc.setVisibility(View.GONE);
            clearDriver();
            // setPayType(3) selects the tab whose id is 3; if none exists the tab stays unchanged.
            setPayType(3);
        } else {
            pricetypeview.setTag("");
            pricetypeview.setBackgroundResource(R.drawable.r_lanxian10);
            pricetypeview1.setBackgroundResource(R.drawable.bg_r10_xian_d6d6d6);
            pricetypetext.setTextColor(getResources().getColor(R.color.text));
            fadanbtview.setVisibility(View.VISIBLE);
            fadanbtview3.setVisibility(View.GONE);
            title_driver.setTextColor(getResources().getColor(R.color.text));
            // Price tips come back only when remote config enables them.
            if (AppConfigUtil.getInstance().getOrderPriceTipsVisible()) {
                tipdesc.setVisibility(View.VISIBLE);
            }
            setPayType(payModeBeanList.get(tabLayout.getCurrentTab()).getId());
        }
    }

    /**
     * Selects the tab for the given pay mode id, then decides coupon-row visibility and clears any
     * coupon, so every pay-mode change resets a hand-picked coupon to auto-match.
     */
    private void setPayType(int payType) {
        for (int i = 0, size = payModeBeanList.size(); i < size; i++) {
            if (payModeBeanList.get(i).getId() == payType) {
                tabLayout.setCurrentTab(i);
                break;
            }
        }
        youhuidescview.setVisibility(View.GONE);
        // Not logged in: the coupon row is hidden and the coupon left as is.
        if (!UserUtil.getInstance().isLogin()) {
            ll_coupon_select.setVisibility(View.GONE);
            return;
        }
        // Only user role 1 may use coupons; other roles lose the row and the coupon.
        if (1 != UserUtil.getInstance().getUserBean().getUser_role()) {
            ll_coupon_select.setVisibility(View.GONE);
            clearCoupon();
            return;
        }
        // Id 3: the row is shown only when config allows coupons on delivery; id 1: always shown;
        // other ids: hidden.
        if (3 == payType) {
            if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {//优惠券
                ll_coupon_select.setVisibility(View.VISIBLE);
                // The on-delivery discount note appears only when the order is not an employee
                // order, the note text is non-empty, and either there is no user-entered price or
                // config allows coupons with one.
                if (!isYuanGong() && !TextUtils.isEmpty(desctext.getText().toString()) && (TextUtils.isEmpty(myOrderBean.baseFee) || AppConfigUtil.getInstance().getUserPriceTypeCouponUsable())) {
                    youhuidescview.setVisibility(View.VISIBLE);
                }
            } else {
                ll_coupon_select.setVisibility(View.GONE);
            }
        } else if (1 == payType) {
            ll_coupon_select.setVisibility(View.VISIBLE);
        } else {
            ll_coupon_select.setVisibility(View.GONE);
        }
        clearCoupon();
        PushEven.getInstance().pushEvenNew("pay_time_type", String.valueOf(payType), "");
    }

    /**
     * Rescue orders have no enterprise customers, so they go straight to the guide.
     */
    private void listEnterpriseCustomer() {
        if (this.myOrderBean != null && !this.myOrderBean.isXiaoBan) {
            initGuideView();
            return;
        }
        OkUtil.get("/api/user/listEnterpriseCustomer", null, new JsonCallback<ResponseBean<List<EnterpriseCustomerBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<EnterpriseCustomerBean>> responseBean) {
                if (responseBean != null && responseBean.getData() != null && !responseBean.getData().isEmpty()) {
                    // The watcher recomputes the fee on every edit of the freight field;
                    // setOrderFee's debounce merges fast typing into one request.
                    enterpriseFreight.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            setOrderFee(false, null);
                        }
                    });
                    qiyekehuallview.setVisibility(View.VISIBLE);
                    listEnterpriseCustomer = responseBean.getData();
                }
            }

            // The guide starts in onFinish, after the loading dialog, whether or not the load
            // succeeded.
            @Override
            public void onFinish() {
                super.onFinish();
                initGuideView();
            }

            @Override
            public Context showLoadingDialog() {
                return ConfirmOrderNew.this;
            }
        });
    }

    //清空企业客户
    private void clearQiYeUI() {
        qiyekehu.setText("");
        qiyekehuimg.setVisibility(View.GONE);
        yugujiageview.setVisibility(View.GONE);
        feeTextView.setText("");
        enterpriseFreight.setText("");
        // setText("") above fires the freight watcher, which queues a fee message; removing
        // message 1 here cancels it, so resetting the field does not itself cause another refresh.
        mHandler.removeMessages(1);
        enterpriseFreightView.setVisibility(View.GONE);
        enterpriseFreightDesc.setText("");
        enterpriseFreightEditView.setBackgroundResource(R.drawable.r_f3f3f5);
    }

    //保险产品列表
    private void guarantyConfig() {

        if (this.myOrderBean != null && !this.myOrderBean.isXiaoBan) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        //车类型编码
        map.put("cartypeCode", myOrderBean.cartypeCode);
        //起始城市编号
        map.put("startAreaCode", myOrderBean.fromBean.getCity());
        //结束城市编号
        map.put("endAreaCode", myOrderBean.toBean.getCity());
        map.put("vehicle", myOrderBean.vehicle);
        map.put("vehicleType", myOrderBean.vehicle_type);
        map.put("carState", String.valueOf(myOrderBean.carstate.getCode()));
        OkUtil.post("/order/guarantyConfig/getWindow/v4", map, new JsonCallback<ResponseBean<GuarantyConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<GuarantyConfigBean> responseBean) {
                if (responseBean != null && responseBean.getData() != null) {
                    if (1 == responseBean.getData().getIsShow()) {
                        baozhangview.setVisibility(View.VISIBLE);
                        baoZhangNewAdapter.setList(responseBean.getData().getProductList());
                    } else {
                        baoZhangNewAdapter.setList(null);
                        baozhangview.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Requests the usable coupon count and shows it as the row hint; onFinish then chooses the row
     * text and runs the continuation, so the continuation runs even when this request fails.
     */
    private void getCouponNum(Runnable runnable) {
        Map<String, Object> map = new HashMap<>();
        // Only sent when the user entered a price.
        if (!TextUtils.isEmpty(myOrderBean.baseFee)) {
            map.put("baseFee", myOrderBean.baseFee);
        }
        map.put("carstate", String.valueOf(myOrderBean.carstate.getCode()));
        map.put("cartypeCode", myOrderBean.cartypeCode);
        map.put("couponType", "1");
        map.put("destinationCity", myOrderBean.toBean.getCity());
        map.put("destinationProvince", myOrderBean.toBean.getProvince());
        map.put("fee", myOrderBean.orderFee == null ? "0" : myOrderBean.orderFee.getFee_for_couponchoose());
        map.put("licensePlate", myOrderBean.license_plate);
        map.put("orderNo", "");
        map.put("originCity", myOrderBean.fromBean.getCity());
        map.put("originProvince", myOrderBean.fromBean.getProvince());
        map.put("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
        map.put("vehicle", myOrderBean.vehicle);
        map.put("vehicleType", myOrderBean.vehicle_type);

        OkUtil.post("/api/coupon/chooseCoupon", map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> responseBean) {
                // The hint "暂无可用券" doubles as the no-coupon marker: the checks below compare
                // against this exact text.
                if (responseBean == null || responseBean.getData().getUsable().isEmpty()) {
                    tv_coupon.setHint("暂无可用券");
                } else {
                    tv_coupon.setHint(Html.fromHtml("<font color=\"#FF3F40\">" + responseBean.getData().getUsable().size() + "张可用</font>"));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Text and arrow start cleared, and each branch below fills in only what applies.
                tv_coupon.setText("");
                tv_coupon.setVisibility(View.VISIBLE);
                llCouponPackage.setVisibility(View.GONE);
                couponimg.setVisibility(View.GONE);
                // Order of precedence: bidding with coupons available, then employee order, then
                // user price without coupon support, then the fee's own coupon amount.
                if (!TextUtils.isEmpty(pricetypeview.getTag().toString()) && !"暂无可用券".equals(tv_coupon.getHint().toString())) {
                    tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付立减</font>"));
                } else if (isYuanGong()) {
                    tv_coupon.setText(Html.fromHtml("<font color=\"#898989\">本公司司机接单不可用券</font>"));
                } else if (!TextUtils.isEmpty(myOrderBean.baseFee) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                    tv_coupon.setText(Html.fromHtml("<font color=\"#898989\">用户出价暂不支持使用</font>"));
                } else {
                    // Example: useAmount "15" with pay mode 1 shows "-15元" in red with the arrow;
                    // with pay mode 3 and on-delivery coupons allowed it shows the on-delivery
                    // promise without the arrow; "0" or missing shows only the arrow.
                    if (myOrderBean.orderFee.getCoupon() != null && !TextUtils.isEmpty(myOrderBean.orderFee.getCoupon().getUseAmount())) {
                        if (Double.parseDouble(myOrderBean.orderFee.getCoupon().getUseAmount()) > 0) {
                            if (3 == payModeBeanList.get(tabLayout.getCurrentTab()).getId()) {
                                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                                    tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + PriceUtil.getPrice(myOrderBean.orderFee.getCoupon().getUseAmount()) + "</font><font color=\"#006EFF\">元</font> "));
                                }
                            } else {
                                tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">-" + PriceUtil.getPrice(myOrderBean.orderFee.getCoupon().getUseAmount()) + "元</font>"));
                                couponimg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            couponimg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        couponimg.setVisibility(View.VISIBLE);
                    }
                }

                // When no coupon text was chosen, none are usable and the fee carries a coupon
                // package, the package row replaces the coupon text; in bidding mode it omits the
                // amount.
                if (TextUtils.isEmpty(tv_coupon.getText().toString()) && "暂无可用券".equals(tv_coupon.getHint().toString()) && myOrderBean.orderFee.getCouponPackage() != null) {
                    //没有可用券，并且抢券包有可用数量显示
                    llCouponPackage.setVisibility(View.VISIBLE);
                    tv_coupon.setVisibility(View.GONE);
                    couponimg.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(pricetypeview.getTag().toString())) {
                        tvDecodeMoney1.setText("抢券包支付立减");
                        tvDecodeMoney.setText("");
                    } else {
                        tvDecodeMoney1.setText("抢券包立减");
                        tvDecodeMoney.setText(PriceUtil.getPrice(myOrderBean.orderFee.getCouponPackage().getCurrentOrderDiscountAmount()) + "元");
                    }
                }

                // Runs last so any continuation sees the fully refreshed price and coupon rows.
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Loads pay modes for the current price and rebuilds the tabs only when the available set
     * changed; the continuation runs in onFinish on success and failure alike.
     */
    private void getRefreshPayType(Runnable runnable) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "");
        // Reads the incoming draft's fee, so myOrderBean.orderFee must be present before the first
        // call.
        map.put("price", myOrderBean.orderFee.getPlateFeeBase());
        OkUtil.post2("/api/order/orderPaymodeV3", map, new JsonCallback<ResponseBean<List<PayModeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PayModeBean>> responseBean) {
                //过滤不可用
                for (int i = responseBean.getData().size() - 1; i >= 0; i--) {
                    if ("0".equals(responseBean.getData().get(i).getAvailable())) {
                        responseBean.getData().remove(i);
                    }
                }

                // Same count and same titles in the same order means nothing changed; for example
                // ["A","B"] against ["A","C"] rebuilds, and an unchanged list returns early
                // keeping the user's current tab.
                boolean noSame = payModeBeanList == null || payModeBeanList.size() != responseBean.getData().size();
                if (!noSame) {
                    for (int i = 0; i < responseBean.getData().size(); i++) {
                        if (!TextUtils.equals(payModeBeanList.get(i).getTitle(), responseBean.getData().get(i).getTitle())) {
                            noSame = true;
                            break;
                        }
                    }
                }

                if (!noSame) {
                    return;
                }
                payModeBeanList = responseBean.getData();
                String[] payModes = new String[payModeBeanList.size()];
                // Falls back to id 1 when no mode is flagged default; if several are flagged, the
                // last one wins.
                int defType = 1;//默认支付方式
                boolean isShowOnDly = false;//是否支持到付
                for (int i = 0, size = payModeBeanList.size(); i < size; i++) {
                    payModes[i] = payModeBeanList.get(i).getTitle();
                    if (payModeBeanList.get(i).getIs_default() == 1) {
                        defType = payModeBeanList.get(i).getId();
                    }
                    if (payModeBeanList.get(i).getId() == 3) {
                        isShowOnDly = true;
                    }
                }
                tabLayout.setTabData(payModes);
                setPayType(defType);
                // Bidding needs cash on delivery, so without id 3 the bidding option is hidden and
                // fixed price forced.
                if (myOrderBean.isXiaoBan) {
                    if (isShowOnDly) {
                        pricetypeview1.setVisibility(View.VISIBLE);
                    } else {
                        pricetypeview1.setVisibility(View.GONE);
                        setJingJia(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Resets the invoice choice, its row and the invoice enterprise; the invoice header field is
     * left as is.
     */
    private void clearNeedInvoice() {
        myOrderBean.invoice.clear();
        tvNeedInvoiceType.setText("");
        imgNeedInvoiceType.setImageResource(R.mipmap.check_pay_unselected1);
        invoiceEnterprise = null;
    }

    /**
     * Empty tag means the next fee request auto-matches a coupon again.
     */
    private void clearCoupon() {
        tv_coupon.setText("");
        myOrderBean.couponBean = null;
        tv_coupon.setTag("");
    }

    private void clearDriver() {
        driverBean = null;
        assignRescueCompany = null;
        tv_driver.setText("");
        shanchu.setVisibility(View.GONE);
    }

    /**
     * True when a driver or a company is assigned.
     */
    private boolean hasSelectedCarrier() {
        return driverBean != null || assignRescueCompany != null;
    }

    /**
     * Builds the insurance-check body. assignType is 1 for a driver, 3 for a driver of category 2
     * and 2 for a company; the company id is sent as a long when it parses and as the raw string
     * otherwise.
     */
    private Map<String, Object> getNeedInsuranceCheckData() {
        Map<String, Object> data = new HashMap<>();
        if (driverBean != null) {
            data.put("assignTargetId", driverBean.getDriver_id());
            data.put("assignType", driverBean.driverCategory == 2 ? 3 : 1);
        } else if (assignRescueCompany != null && !TextUtils.isEmpty(assignRescueCompany.getId())) {
            try {
                data.put("assignTargetId", Long.parseLong(assignRescueCompany.getId()));
            } catch (Exception e) {
                data.put("assignTargetId", assignRescueCompany.getId());
            }
            data.put("assignType", 2);
        }
        data.put("carstate", myOrderBean.carstate == null ? 0 : myOrderBean.carstate.getCode());
        if (TextUtils.isEmpty(myOrderBean.cartypeCode)) {
            // An empty car type code is sent as number 0.
            data.put("cartypeCode", 0);
        } else {
            data.put("cartypeCode", myOrderBean.cartypeCode);
        }
        data.put("destinationCity", myOrderBean.toBean == null ? "" : myOrderBean.toBean.getCity());
        data.put("destinationProvince", myOrderBean.toBean == null ? "" : myOrderBean.toBean.getProvince());
        data.put("needPickDriverScene", needPickDriverScene);
        data.put("originCity", myOrderBean.fromBean == null ? "" : myOrderBean.fromBean.getCity());
        data.put("originProvince", myOrderBean.fromBean == null ? "" : myOrderBean.fromBean.getProvince());
        return data;
    }

    /**
     * Server check before ticking insurance with a carrier chosen. Only the latest request counts;
     * no data resets the row, a non-null code shows the reason popup, otherwise the row is
     * refreshed and ticked with its tip when the server still offers the button.
     */
    private void checkNeedInsuranceBeforeSelectBaosi() {
        int requestId = ++needInsuranceCheckRequestId;
        OkUtil.cancel("/api/needInsurance/placeOrder/check");
        OkUtil.post2("/api/needInsurance/placeOrder/check", getNeedInsuranceCheckData(), new JsonCallback<ResponseBean<NeedInsuranceCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<NeedInsuranceCheckBean> responseBean) {
                if (requestId != needInsuranceCheckRequestId) {
                    return;
                }
                if (responseBean == null || responseBean.getData() == null) {
                    resetBaosiView();
                    return;
                }
                if (responseBean.getData().getCode() != null) {
                    showNeedInsuranceCarrierPopup(responseBean.getData());
                    return;
                }
                refreshBaosiView(responseBean.getData());
                if (responseBean.getData().isNeedInsuranceButton()) {
                    selectBaosi(true);
                }
            }

            @Override
            protected void onError(Exception e) {
                if (requestId != needInsuranceCheckRequestId) {
                    return;
                }
                // Unlike checkNeedInsuranceButton, a failure here leaves the row as it was and
                // uses the default error handling.
                Log.w("ConfirmOrderNew", "need insurance select check failed", e);
                super.onError(e);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Modal that cannot be closed by back or outside taps; continuing drops the carrier and
     * coupon, ticks insurance without the tip, and recomputes the fee at once, while cancel leaves
     * everything unchanged.
     */
    private void showNeedInsuranceCarrierPopup(NeedInsuranceCheckBean data) {
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new DescSquarePopup(mContext, "提示", data.getDisableReason(), "取消", "继续选择", new DescSquarePopup.SelectListener() {
            @Override
            public void selectOK() {
                clearDriver();
                clearCoupon();
                selectBaosi(false);
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void clearOK() {
            }

            @Override
            public void close() {

            }
        })).show();
    }

    /**
     * The tip text comes from baosi's tag, which refreshBaosiView sets to the button description;
     * the previous tip view is passed in so the helper can replace it.
     */
    private void selectBaosi(boolean showTips) {
        isBaosiSelected = true;
        baosiimg.setImageResource(R.mipmap.check_pay_selected1);
        if (showTips) {
            baosiTipsView = BaosiTipsHelper.show(mContext, baosi, baosiview, baosiview, baosi.getTag() instanceof String ? (String) baosi.getTag() : "", baosiTipsView);
        } else {
            hideBaosiTips();
        }
    }

    /**
     * Resets the deposit to "none picked", which setFeeData sends as flag "0" and money "0".
     */
    private void clearDingJin() {
        driverEarnestFlag = "";
        driverEarnestMoney = "";
        dingjin.setText("");
        dingjinimg.setImageResource(R.mipmap.check_pay_unselected1);
    }

    /**
     * Vehicle-info popup: builds a summary such as "A·P" from garage label A and plate P (the
     * trailing "·" is cut), stores the garage code, plate and valuation label on the draft, then
     * recomputes with a toast check and the given continuation.
     */
    private void showCheLiangPopup(Runnable runnable) {
        CheLiangPopup.getPop(this, myOrderBean.vehicleValuation, myOrderBean.carPlateNum, myOrderBean.undergroundGarage, myOrderBean.carstate, new CheLiangPopup.SelectListener() {
            @Override
            public void selectOK(VehicleValuationBean diku, String carPlateNum, VehicleValuationBean gudingZhi) {
                String text = "";
                if (diku != null) {
                    text = text + diku.getDictLabel() + "·";
                }
                if (!TextUtils.isEmpty(carPlateNum)) {
                    text = text + carPlateNum + "·";
                }
                if (gudingZhi != null) {
                    text = text + gudingZhi.getDictLabel() + "·";
                }
                myOrderBean.undergroundGarage = diku == null ? "" : String.valueOf(diku.getDictCode());
                myOrderBean.carPlateNum = carPlateNum;
                myOrderBean.vehicleValuation = gudingZhi == null ? "" : gudingZhi.getDictLabel();
                xinxitext.setText(TextUtils.isEmpty(text) ? "" : text.substring(0, text.length() - 1));
                //直接重新刷新,清空卡券
                if (myOrderBean.couponBean != null || TextUtils.isEmpty(tv_coupon.getTag().toString())) {
                    clearCoupon();
                }
                setOrderFee(true, runnable);

                Map<String, String> map = new HashMap<>();
                map.put("carInfo", tv_car.getText().toString());
                map.put("diku", String.valueOf(diku == null ? "" : diku.getDictCode()));
                map.put("plateNumber", carPlateNum);
                map.put("guzhi", gudingZhi == null ? "" : gudingZhi.getDictLabel());
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608585941471", map);
            }
        });
    }

    /**
     * XiaoBan orders use the full invoice popup, with enterprise data and headers; rescue orders
     * use the simpler one. Both store the choice on the draft and recompute with the given
     * continuation.
     */
    private void showInvoiceTypePopup(Runnable runnable) {
        if (this.myOrderBean == null)
            return;
        if (this.myOrderBean.isXiaoBan) {
            InvoiceTypeNewPopup.getPop(mContext, payModeBeanList.get(tabLayout.getCurrentTab()).getId(), this.myOrderBean.invoice.getId(), invoiceEnterprise, myOrderBean.jiuyuankehubean, selectEnterpriseCustomer == null, isFaPiaoTip(), orderInvoiceHeader, false, new InvoiceTypeNewPopup.SelectListener() {
                @Override
                public void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList invoice, OptionInvoiceBean.InvoiceEnterprise nineType1, OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader, int isAuthorized, int otherSignFlag) {
                    invoiceEnterprise = nineType1;
                    ConfirmOrderNew.this.orderInvoiceHeader = orderInvoiceHeader;
                    myOrderBean.invoice = invoice;
                    myOrderBean.isAuthorized = isAuthorized;
                    myOrderBean.otherSignFlag = otherSignFlag;
                    // Invoice type 3 is not allowed with an own-company carrier, so that
                    // assignment is dropped.
                    if (3 == myOrderBean.invoice.getId() && isFaPiaoTip()) {
                        //员工单不可开票
                        clearDriver();
                    }
                    //开票后税点大于0 不能选择货到付款
                    if (selectEnterpriseCustomer != null || Double.parseDouble(myOrderBean.invoice.getInvoiceTaxPoint()) > 0 && ((1 == myOrderBean.invoice.getId() && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) || (3 == myOrderBean.invoice.getId() && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())))) {
                        setPayType(1);
                    }
                    setOrderFee(true, runnable);

                    Map<String, Integer> map = new HashMap<>();
                    map.put("invoiceType", invoice.getId());
                    TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608586639519", map);
                }
            });
        } else {
            InvoiceTypeJiuYuanPopup.getPop(mContext, payModeBeanList.get(tabLayout.getCurrentTab()).getId(), this.myOrderBean.invoice.getId(), false, new InvoiceTypeJiuYuanPopup.SelectListener() {
                @Override
                public void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList invoice, int isAuthorized, int otherSignFlag) {
                    myOrderBean.invoice = invoice;
                    myOrderBean.isAuthorized = isAuthorized;
                    myOrderBean.otherSignFlag = otherSignFlag;
                    if (3 == myOrderBean.invoice.getId() && isFaPiaoTip()) {
                        //员工单不可开票
                        clearDriver();
                    }
                    //开票后税点大于0 不能选择货到付款
                    if (1 == myOrderBean.invoice.getId() && Double.parseDouble(myOrderBean.invoice.getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())
                            || 3 == myOrderBean.invoice.getId() && Double.parseDouble(myOrderBean.invoice.getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) {
                        setPayType(1);
                    }
                    setOrderFee(true, runnable);

                    Map<String, Integer> map = new HashMap<>();
                    map.put("invoiceType", invoice.getId());
                    TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608586639519", map);
                }
            });
        }
    }

    /**
     * Runs submit gates in order: fee refresh in progress, missing fee, empty enterprise freight,
     * missing vehicle info, missing invoice type, unaccepted agreement. A gate that needs input
     * opens a popup whose continuation calls this method again, so every gate is rechecked from
     * the start.
     */
    private void submitClick(String fixedPriceFlag) {
        if (isRefresh) {
            //费用刷新中
            return;
        }
        // No fee yet: fetch one, and the user taps again afterwards.
        if (myOrderBean.orderFee == null) {
            setOrderFee(false, null);
            return;
        }

        if (selectEnterpriseCustomer != null && TextUtils.isEmpty(enterpriseFreight.getText().toString())) {
            enterpriseFreightEditView.setBackgroundResource(R.drawable.r_ff3f40_xian1);
            ToastUtil.show("请填写预估价格");
            return;
        }

        if (xinxitip.getVisibility() == View.VISIBLE && TextUtils.isEmpty(myOrderBean.undergroundGarage)) {
            showCheLiangPopup(new Runnable() {
                @Override
                public void run() {
                    submitClick(fixedPriceFlag);
                }
            });
            return;
        }

        // When the invoice row is enabled by config, invoice id 0 means no choice was made yet.
        if (myOrderBean.invoice.getId() == 0 && AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            showInvoiceTypePopup(new Runnable() {
                @Override
                public void run() {
                    submitClick(fixedPriceFlag);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
            ConfirmOrderXieYiPopup.getPop(mContext, myOrderBean.invoice.getId(), myOrderBean.isAuthorized, myOrderBean.otherSignFlag, new ConfirmOrderXieYiPopup.SelectListener() {
                @Override
                public void selectOK() {
                    ivSelect.setTag("1");
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                    submitClick(fixedPriceFlag);
                }
            });
            return;
        }
        checkInvoiceInfo(fixedPriceFlag);
    }

    /**
     * XiaoBan orders with invoice type 3 and a picked driver first ask the server whether the
     * driver qualifies; true continues, false shows a toast and stops.
     */
    private void checkInvoiceInfo(String fixedPriceFlag) {

        //校验指派司机的开票资质
        if (myOrderBean.isXiaoBan && myOrderBean.invoice.getId() == 3) {
            if (driverBean != null) {
                OkUtil.get("/api/order/ntoccDriverIsReportSuccess/" + driverBean.getDriver_id(), null, new JsonCallback<ResponseBean<Boolean>>() {
                    @Override
                    public void onSuccess(ResponseBean<Boolean> responseBean) {
                        if (responseBean.getData()) {
                            toFaDan(fixedPriceFlag);
                        } else {
                            ToastUtil.show("该司机信息不符合开票资质，请选择其他司机");
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        if (e instanceof MyException) {
                            ResponseBean responseBean = ((MyException) e).getErrorBean();
                            // These statuses show the server message in a modal; other MyException
                            // errors get the default handling.
                            if ("12601".equals(responseBean.getStatus()) || "37001".equals(responseBean.getStatus()) || "37002".equals(responseBean.getStatus()) || "71401".equals(responseBean.getStatus())) {
                                new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", responseBean.msg, "", "知道了", false, null)).show();
                            } else {
                                super.onError(e);
                            }
                        }
                    }
                });
                return;
            }
        }
        toFaDan(fixedPriceFlag);
    }

    /**
     * Re-fetches the fee with auto-matching off so the coupon shown is not swapped at the last
     * moment; if the price differs from what was displayed, the new fee is shown and the user must
     * submit again.
     */
    private void toFaDan(String fixedPriceFlag) {
        Map<String, Object> map = setFeeData();
        //二次确认，防止费用更新变化
        map.put("isAutomaticMatchCoupon", "0");
        OkUtil.post2(myOrderBean.isXiaoBan ? "/api/order/orderFeeV4" : "/api/rescue/order/rescueOrderFee", map, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> responseBean) {
                if (checkPriceXianFu(responseBean.getData())) {
                    //更新费用
                    setMoneyUI(responseBean.getData(), null);
                    return;
                }

                myOrderBean.orderFee = responseBean.getData();

                //选了保险且指派司机时先校验
                if (baoZhangNewAdapter.getSelectData() != null && 1 == payModeBeanList.get(tabLayout.getCurrentTab()).getId() && driverBean != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("customerInsureProductId", baoZhangNewAdapter.getSelectData().getProductId());
                    map.put("customerInsureType", baoZhangNewAdapter.getSelectData().getInsureType());
                    if (null != driverBean) {
                        map.put("driver_id", String.valueOf(driverBean.getDriver_id()));
                    }
                    OkUtil.get("/api/order/orderAssignDriverVerification", map, new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> responseBean) {
                            orderSave(fixedPriceFlag);
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return ConfirmOrderNew.this;
                        }
                    });
                    return;
                }
                orderSave(fixedPriceFlag);
            }

            @Override
            protected void onError(Exception e) {
                if (setException(e)) {
                    super.onError(e);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return ConfirmOrderNew.this;
            }
        });
    }

    /**
     * Stores the new fee and redraws invoice, price, deposit, coupon and enterprise-freight views,
     * then refreshes the coupon row, which runs the continuation last.
     */
    private void setMoneyUI(OrderFeeBean feeBean, Runnable runnable) {
        myOrderBean.orderFee = feeBean;
        // Types 1 and 3 take the tax rate from the fee; the invoice popup later compares this rate
        // with 0 to decide whether cash on delivery is allowed.
        if (1 == myOrderBean.invoice.getId() || 3 == myOrderBean.invoice.getId()) {
            imgNeedInvoiceType.setImageResource(R.mipmap.check_pay_selected1);
            myOrderBean.invoice.setInvoiceTaxPoint(feeBean.getTaxRate());
            tvNeedInvoiceType.setText(myOrderBean.invoice.getAppName());
        } else if (2 == myOrderBean.invoice.getId()) {
            imgNeedInvoiceType.setImageResource(R.mipmap.check_pay_selected1);
            tvNeedInvoiceType.setText(myOrderBean.invoice.getAppName());
        }
        dingjinmoney.setVisibility(View.GONE);
        // Enterprise orders show the driver fee; others show the pre-discount fee for cash on
        // delivery when on-delivery coupons are allowed, and the final fee otherwise.
        if (selectEnterpriseCustomer != null) {
            price.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getDriverFee()));
            price1.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getDriverFee()));
            dingjinmoney.setVisibility(View.VISIBLE);
            if (Double.parseDouble(this.myOrderBean.orderFee.getDriverEarnestMoney()) > 0 && "2".equals(driverEarnestFlag)) {
                dingjinmoney.setText("司机运费（含订金" + this.myOrderBean.orderFee.getDriverEarnestMoney() + "元）");
            } else {
                dingjinmoney.setText("司机运费");
            }
        } else {
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                price.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getNotExemptedFee()));
                price1.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getNotExemptedFee()));
            } else {
                price.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getFee()));
                price1.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getFee()));
            }
            // Example: deposit "50" with flag "2" and service fee "12" gives "（含订金50元+服务费12元）"; a
            // refundable deposit is not mentioned.
            if (Double.parseDouble(this.myOrderBean.orderFee.getDriverEarnestMoney()) > 0 && "2".equals(driverEarnestFlag)) {
                dingjinmoney.setVisibility(View.VISIBLE);
                if (Double.parseDouble(this.myOrderBean.orderFee.getTaxationAmount()) > 0) {
                    dingjinmoney.setText("（含订金" + this.myOrderBean.orderFee.getDriverEarnestMoney() + "元+服务费" + this.myOrderBean.orderFee.getTaxationAmount() + "元）");
                } else {
                    dingjinmoney.setText("（含订金" + this.myOrderBean.orderFee.getDriverEarnestMoney() + "元）");
                }
            } else if (Double.parseDouble(this.myOrderBean.orderFee.getTaxationAmount()) > 0) {
                dingjinmoney.setVisibility(View.VISIBLE);
                dingjinmoney.setText("（含服务费" + this.myOrderBean.orderFee.getTaxationAmount() + "元）");
            }
        }

        // With cash on delivery the coupon styling is suppressed; otherwise the fee's coupon is
        // copied into couponBean so the coupon picker receives it as the current coupon.
        if (this.myOrderBean.orderFee.getCoupon() != null) {
            if (3 == payModeBeanList.get(tabLayout.getCurrentTab()).getId()) {
                iscoupon.setVisibility(View.GONE);
                iscoupon1.setVisibility(View.GONE);
                oldprice.setVisibility(View.GONE);
                oldprice1.setVisibility(View.GONE);
                price.setTextColor(getResources().getColor(R.color.text));
                price1.setTextColor(getResources().getColor(R.color.text));
                pricedanwei.setTextColor(getResources().getColor(R.color.text));
                pricedanwei1.setTextColor(getResources().getColor(R.color.text));
            } else {
                CouponBean couponBean = new CouponBean();
                couponBean.setId(this.myOrderBean.orderFee.getCoupon().getId());
                couponBean.setMoney(this.myOrderBean.orderFee.getCoupon().getMoney());
                couponBean.setLimit(this.myOrderBean.orderFee.getCoupon().getLimit());
                couponBean.setUseAmount(this.myOrderBean.orderFee.getCoupon().getUseAmount());
                myOrderBean.couponBean = couponBean;
                iscoupon.setVisibility(View.VISIBLE);
                iscoupon1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(this.myOrderBean.orderFee.getNotExemptedFee())) {
                    oldprice.setText(PriceUtil.getPrice(this.myOrderBean.orderFee.getNotExemptedFee()) + "元");
                    oldprice.setVisibility(View.VISIBLE);
                    oldprice1.setText("优惠前" + PriceUtil.getPrice(this.myOrderBean.orderFee.getNotExemptedFee()) + "元");
                    oldprice1.setVisibility(View.VISIBLE);
                }
                price.setTextColor(getResources().getColor(R.color.color_FF3F40));
                price1.setTextColor(getResources().getColor(R.color.color_FF3F40));
                pricedanwei.setTextColor(getResources().getColor(R.color.color_FF3F40));
                pricedanwei1.setTextColor(getResources().getColor(R.color.color_FF3F40));
            }
        } else {
            iscoupon.setVisibility(View.GONE);
            iscoupon1.setVisibility(View.GONE);
            oldprice.setVisibility(View.GONE);
            oldprice1.setVisibility(View.GONE);
            price.setTextColor(getResources().getColor(R.color.text));
            price1.setTextColor(getResources().getColor(R.color.text));
            pricedanwei.setTextColor(getResources().getColor(R.color.text));
            pricedanwei1.setTextColor(getResources().getColor(R.color.text));
        }

        // The enterprise summary is reset and then rebuilt only when it applies.
        feeTextView.setText("");
        enterpriseFreightView.setVisibility(View.GONE);
        enterpriseFreightEditView.setBackgroundResource(R.drawable.r_f3f3f5);

        if (selectEnterpriseCustomer != null) {
            // Example: freight "800", service fee "48", deposit "100" with flag "2" gives
            // "800(预估价格)+100(不退还订金)+48(服务费)" under the total fee.
            if (Double.parseDouble(this.myOrderBean.orderFee.getTaxationAmount()) > 0 && !TextUtils.isEmpty(enterpriseFreight.getText().toString())) {
                feeTextView.setText("总价: " + this.myOrderBean.orderFee.getFee() + "元");
                enterpriseFreightView.setVisibility(View.VISIBLE);
                if (Double.parseDouble(this.myOrderBean.orderFee.getDriverEarnestMoney()) > 0) {
                    if ("2".equals(driverEarnestFlag)) {
                        enterpriseFreightDesc.setText(enterpriseFreight.getText().toString() + "(预估价格)+" + this.myOrderBean.orderFee.getDriverEarnestMoney() + "(不退还订金)+" + this.myOrderBean.orderFee.getTaxationAmount() + "(服务费)");
                    } else {
                        enterpriseFreightDesc.setText(enterpriseFreight.getText().toString() + "(预估价格)+" + this.myOrderBean.orderFee.getTaxationAmount() + "(服务费)");
                    }
                } else {
                    enterpriseFreightDesc.setText(enterpriseFreight.getText().toString() + "(预估价格)+" + this.myOrderBean.orderFee.getTaxationAmount() + "(服务费)");
                }
            } else if (Double.parseDouble(this.myOrderBean.orderFee.getDriverEarnestMoney()) > 0 && !TextUtils.isEmpty(enterpriseFreight.getText().toString()) && "2".equals(driverEarnestFlag)) {
                feeTextView.setText("总价: " + this.myOrderBean.orderFee.getFee() + "元");
                enterpriseFreightView.setVisibility(View.VISIBLE);
                enterpriseFreightDesc.setText(enterpriseFreight.getText().toString() + "(预估价格)+" + this.myOrderBean.orderFee.getDriverEarnestMoney() + "(不退还订金)");
            }
        } else {
            // clearQiYeUI clears the freight field and removes the queued message its watcher
            // posts, so this does not start another refresh.
            clearQiYeUI();
        }
        getCouponNum(runnable);
    }

    //是否员工单
    private boolean isYuanGong() {
        if (!UserUtil.getInstance().isLogin()) {
            return false;
        }
        return (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && driverBean != null && 2 == driverBean.driverCategory) || (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && assignRescueCompany != null && assignRescueCompany.getId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId()));
    }

    //订金是否用自营公司提示
    private boolean isDingJinTip() {
        if (!UserUtil.getInstance().isLogin()) {
            return false;
        }
        return (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && driverBean != null && 2 == driverBean.driverCategory) || (assignRescueCompany != null);
    }

    //发票是否用自营公司提示
    private boolean isFaPiaoTip() {
        return (driverBean != null && 2 == driverBean.driverCategory) || (assignRescueCompany != null);
    }

    //检查价格变化
    private boolean checkPrice(OrderFeeBean feeBean) {
        if (myOrderBean.orderFee == null) {
            return true;
        }
        if (!TextUtils.isEmpty(feeBean.getBaseFee()) && Double.parseDouble(feeBean.getBaseFee()) > 0) {
            //用户出价
            double max = (int) (Double.parseDouble(feeBean.getPlateFeeBase()) * Double.parseDouble(feeBean.getCustomerPriceInputRatioMax()));
            double width = max % 10;//向上取整10
            if (width > 0) {
                max = max - width + 10;
            }
            if (Double.parseDouble(feeBean.getBaseFee()) < feeBean.getCustomerPriceMin() || Double.parseDouble(feeBean.getBaseFee()) > max) {
                //费用已更新
                ToastUtil.show("费用已更新");
                return true;
            }
        } else if (Double.parseDouble(myOrderBean.orderFee.getPlateFeeBase()) != Double.parseDouble(feeBean.getPlateFeeBase())) {
            //费用已更新
            ToastUtil.show("费用已更新");
            return true;
        }
        return false;
    }

    //检查先付价格变化
    private boolean checkPriceXianFu(OrderFeeBean feeBean) {
        if (myOrderBean.orderFee == null) {
            return true;
        }

        if (Double.parseDouble(myOrderBean.orderFee.getNotExemptedFee()) != Double.parseDouble(feeBean.getNotExemptedFee())) {
            //费用已更新
            ToastUtil.show("费用已更新");
            return true;
        }

        //检查价格信息
        if (checkPrice(feeBean)) {
            return true;
        }

        return false;
    }

    /**
     * Builds the fee and save request body from the draft and current UI state, and as a side
     * effect keeps a recent-city list in preferences.
     */
    private Map<String, Object> setFeeData() {
        String currentCity = myOrderBean.fromBean.getCity();
        String toCity = myOrderBean.toBean.getCity();
        String home = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        // Prepends origin and destination cities missing from the stored list and keeps the first
        // 6. For example "A,B," with origin C and destination A becomes "C,A,B,".
        if (!home.contains(currentCity)) {
            home = currentCity + "," + home;
        }
        if (!home.contains(toCity)) {
            home = toCity + "," + home;
        }
        List<String> list = Arrays.asList(home.split(","));
        list.remove("");
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < Math.min(list.size(), 6); i++) {
            id.append(list.get(i)).append(",");
        }
        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY", id.toString());

        Map<String, Object> map = new HashMap<>();
        map.put("origin_lola", myOrderBean.fromBean.getLongitude() + "," + myOrderBean.fromBean.getLatitude());
        // The placeholder title "当前位置" is sent as "装车位置" instead.
        map.put("origin_addr", myOrderBean.fromBean.getTitle().equals("当前位置") ? "装车位置" : myOrderBean.fromBean.getTitle());
        map.put("origin_addr_second", myOrderBean.fromBean.getSnippet());
        map.put("destination_lola", myOrderBean.toBean.getLongitude() + "," + myOrderBean.toBean.getLatitude());
        map.put("destination_addr", myOrderBean.toBean.getTitle());
        map.put("destination_addr_second", myOrderBean.toBean.getSnippet());
        map.put("carload_time_start", myOrderBean.carload_time_start);
        map.put("carload_time_end", myOrderBean.carload_time_end);
        map.put("cartype", myOrderBean.cartype);
        map.put("cartypeCode", myOrderBean.cartypeCode);
        map.put("useVehicleType", myOrderBean.useVehicleType);
        if (!TextUtils.isEmpty(myOrderBean.carsize)) {
            map.put("carsize", myOrderBean.carsize);
        }
        // Size details are sent only when a height exists, and each further dimension only when
        // set.
        if (!TextUtils.isEmpty(myOrderBean.height)) {
            LinkedHashMap<String, Object> carSizeReq = new LinkedHashMap<>();
            carSizeReq.put("height", myOrderBean.height);
            if (this.myOrderBean.length != null) {
                carSizeReq.put("length", this.myOrderBean.length);
            }
            if (this.myOrderBean.weight != null) {
                carSizeReq.put("weight", this.myOrderBean.weight);
            }
            if (this.myOrderBean.wheelBase != null) {
                carSizeReq.put("wheelBase", this.myOrderBean.wheelBase);
            }
            if (this.myOrderBean.width != null) {
                carSizeReq.put("width", this.myOrderBean.width);
            }
            map.put("carSizeReq", carSizeReq);
        }
        if (!TextUtils.isEmpty(myOrderBean.fromBean.getContactName())) {
            map.put("startman", myOrderBean.fromBean.getContactName());
        }
        if (!TextUtils.isEmpty(myOrderBean.fromBean.getContactPhone())) {
            map.put("startphone", myOrderBean.fromBean.getContactPhone());
        }
        if (!TextUtils.isEmpty(myOrderBean.toBean.getContactName())) {
            map.put("pickman", myOrderBean.toBean.getContactName());
        }
        if (!TextUtils.isEmpty(myOrderBean.toBean.getContactPhone())) {
            map.put("pickphone", myOrderBean.toBean.getContactPhone());
        }
        map.put("vehicle", myOrderBean.vehicle);
        map.put("vehicle_type", myOrderBean.vehicle_type);
        map.put("license_plate", myOrderBean.license_plate);
        map.put("remark", beizhu.getText().toString());
        map.put("remarkImage", remarkImage);
        map.put("is_invoice", "0");
        if (assignRescueCompany != null) {
            map.put("assignRescueCompanyId", assignRescueCompany.getId());
        } else {
            map.put("assignRescueCompanyId", "0");
        }

        if (driverBean != null) {
            map.put("driver_id", String.valueOf(driverBean.getDriver_id()));
        }

        // The device location is sent only when its longitude is positive.
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            map.put("placeOrderLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }

        if (!TextUtils.isEmpty(myOrderBean.baseFee)) {
            map.put("baseFee", myOrderBean.baseFee);
        }
        if (this.orderInvoiceHeader != null) {
            LinkedHashMap<String, Object> map1 = new LinkedHashMap<>();
            if (this.orderInvoiceHeader.getEmail() != null) {
                map1.put("email", this.orderInvoiceHeader.getEmail());
            }
            if (this.orderInvoiceHeader.getInvoiceRiseId() != null) {
                map1.put("invoiceRiseId", this.orderInvoiceHeader.getInvoiceRiseId());
            }
            if (this.orderInvoiceHeader.getRemark() != null) {
                map1.put("remarks", this.orderInvoiceHeader.getRemark());
            }
            map.put("orderInvoiceHeader", map1);
        }
        // With the invoice row hidden, needInvoice is always "2".
        if (AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            map.put("needInvoice", String.valueOf(myOrderBean.invoice.getId()));
        } else {
            map.put("needInvoice", "2");
        }

        //白名单标识
        if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getIsWhiteOrder())) {
            map.put("isWhiteOrder", "1");
        }
        if (baoZhangNewAdapter.getSelectData() != null) {
            map.put("customerInsureProductId", baoZhangNewAdapter.getSelectData().getProductId());
            // isGive 1 maps to insure type 1, isGive 0 to 2, anything else to 0.
            map.put("customerInsureType", baoZhangNewAdapter.getSelectData().getIsGive() == 1 ? 1 : baoZhangNewAdapter.getSelectData().getIsGive() == 0 ? 2 : 0);
        }
        if (myOrderBean.carstate != null) {
            map.put("carstate", String.valueOf(myOrderBean.carstate.getCode()));
        }

        if (AppConfigUtil.getInstance().vehicleValuationVisible()) {
            if (!TextUtils.isEmpty(myOrderBean.vehicleValuation)) {
                map.put("vehicleValuation", myOrderBean.vehicleValuation);
            }
        }
        if (!payModeBeanList.isEmpty()) {
            map.put("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
        }
        map.put("weChatPayType", "1");
        map.put("orderNewOld", "1");
        // No deposit choice is sent as flag "0" with money "0".
        if (!TextUtils.isEmpty(driverEarnestFlag)) {
            map.put("driverEarnestFlag", driverEarnestFlag);
            map.put("driverEarnestMoney", driverEarnestMoney);
        } else {
            map.put("driverEarnestFlag", "0");
            map.put("driverEarnestMoney", "0");
        }
        // Enterprise freight wins over the invoice enterprise: only one of the two enterprise
        // types is sent.
        if (selectEnterpriseCustomer != null && !TextUtils.isEmpty(enterpriseFreight.getText().toString())) {
            map.put("enterpriseCustomerType", "2");
            map.put("enterpriseFreight", enterpriseFreight.getText().toString());
            map.put("enterpriseCustomerId", selectEnterpriseCustomer.getId());
        } else {
            if (invoiceEnterprise != null) {
                map.put("enterpriseCustomerType", "1");
                map.put("customerInvoiceEnterpriseId", invoiceEnterprise.getId());
            }
        }

        map.put("guarantyUpdateTwoFlag", "1");
        map.put("recommendVehicleCombine", this.myOrderBean.recommendVehicleCombine);
        map.put("tip", "0");
        //指派区域编码
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));

        if (this.myOrderBean.jiuyuankehubean != null) {
            map.put("rescueCustomerId", this.myOrderBean.jiuyuankehubean.getId());
            map.put("rescueCustomerName", this.myOrderBean.jiuyuankehubean.getCustomerName());
        }

        // Garage and plate only when the vehicle-info row is shown; a missing garage is sent as
        // "0".
        if (xinxitip.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(myOrderBean.undergroundGarage)) {
                map.put("undergroundGarage", this.myOrderBean.undergroundGarage);
            } else {
                map.put("undergroundGarage", "0");
            }
            if (!TextUtils.isEmpty(myOrderBean.carPlateNum)) {
                map.put("plateNumber", this.myOrderBean.carPlateNum);
            }
        }

        //优惠券机制，仅员工单不可用券
        if (((TextUtils.isEmpty(myOrderBean.baseFee)) || AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) && !isYuanGong() && 1 == UserUtil.getInstance().getUserBean().getUser_role() && (payModeBeanList.isEmpty() || payModeBeanList.get(tabLayout.getCurrentTab()).getId() != 3 || AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable())) {
            if (!payModeBeanList.isEmpty() && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                map.put("couponShowState", "1");
            }
            // Empty tag asks the server to auto-match; otherwise the chosen coupon id is sent, or
            // "" when the user chose none.
            if (TextUtils.isEmpty(tv_coupon.getTag().toString())) {
                map.put("isAutomaticMatchCoupon", "1");
            } else {
                if (myOrderBean.couponBean != null) {
                    map.put("coupon_id", String.valueOf(myOrderBean.couponBean.getId()));
                } else {
                    map.put("coupon_id", "");
                }
            }
        }

        // Echoes the key from the last fee response so the server can link the save to that quote.
        if (myOrderBean.orderFee != null) {
            map.put("preOrderKey", myOrderBean.orderFee.getPreOrderKey());
        }
        map.put("needInsurance", isBaosiSelected ? 1 : 0);
        return map;
    }

    /**
     * Saves the order. Pay modes other than 3 go to PayNewActivity with the request JSON (request
     * 8); cash on delivery saves directly through the XiaoBan or rescue endpoint.
     */
    private void orderSave(String fixedPriceFlag) {
        if (!UserUtil.getInstance().isLogin()) return;
        Map<String, Object> map = setFeeData();
        map.put("isAutomaticMatchCoupon", "0");
        // Bidding ("2") is sent as fixedPriceFlag "0" plus biddingOrderFlag "1".
        if ("2".equals(fixedPriceFlag)) {
            map.put("fixedPriceFlag", "0");
            map.put("biddingOrderFlag", "1");
        } else {
            map.put("fixedPriceFlag", fixedPriceFlag);
        }

        map.put("otherSignFlag", myOrderBean.otherSignFlag);

        //保险
        if (baoZhangNewAdapter.getSelectData() != null) {
            myOrderBean.productId = baoZhangNewAdapter.getSelectData().getProductId();
            myOrderBean.productIsGift = baoZhangNewAdapter.getSelectData().getIsGive();
        }
        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() != 3) {
            Bundle bundle = new Bundle();
            bundle.putString("httpdata", JsonUtil.toString(map));
            bundle.putSerializable("paydata", myOrderBean);
            ActivityRouter.startActivityForResult(this, PayNewActivity.class, 8, bundle);
        } else if (myOrderBean.isXiaoBan) {
            // Posts the map as a JSON body through OkGo with a tag equal to the endpoint path.
            PostRequest<ResponseBean<OrderSaveAndPayBean>> post = OkGo.<ResponseBean<OrderSaveAndPayBean>>post("https://api.freight.example/api/order/orderSaveAndPay/v2").tag("/api/order/orderSaveAndPay/v2");
            post.upJson(new JSONObject(map)).execute(new JsonCallback<ResponseBean<OrderSaveAndPayBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderSaveAndPayBean> responseBean) {
                    PushEven.getInstance().pushEven(myOrderBean, myOrderBean.orderAgain, "click_release_new_2", "release_order_new_2");
                    // Broadcasts 3005, which closes this screen and other instances through
                    // onEventComing.
                    postEvent(new MessageEvent<Integer>(3005, 1));
                    gotoUniInner(myOrderBean, responseBean.getData().getOrderno());
                }

                @Override
                protected void onError(Exception e) {
                    if (setException(e)) {
                        super.onError(e);
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        } else {
            OkUtil.post2("/api/rescue/order/rescueOrderSaveAndPay", map, new JsonCallback<ResponseBean<RescueOrderSaveBean>>() {
                @Override
                public void onSuccess(ResponseBean<RescueOrderSaveBean> responseBean) {
                    OrderDetail.launch(mContext, responseBean.getData().getOrderNo());
                    finish();
                    postEvent(new MessageEvent<Integer>(3005, 1));
                    // Event 3022 with value 15 is broadcast after a rescue order is saved.
                    EventBus.getDefault().post(new MessageEvent<Integer>(3022, 15));
                }

                @Override
                protected void onError(Exception e) {
                    if (setException(e)) {
                        super.onError(e);
                    }
                }
            });
        }
    }

    /**
     * Without an insurance product the order detail opens at once; otherwise a modal tip shows for
     * 2 seconds, then the insurance mini-program page opens with productId and orderno, and the
     * screen closes.
     */
    private void gotoUniInner(MyOrderBean myOrderBean, String orderno) {
        if (TextUtils.isEmpty(myOrderBean.productId)) {
            LogUtils.e("未选保险");
            Bundle bundle = new Bundle();
            bundle.putString("orderno", orderno);
            ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
            finish();
            return;
        }
        PreBaozhangTipsPopup pop = (PreBaozhangTipsPopup) new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).asCustom(new PreBaozhangTipsPopup(mContext)).show();
        // A new local Handler, not the field mHandler, so onDestroy's removeCallbacksAndMessages
        // does not cancel this delayed launch.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != pop && pop.isShow()) {
                    pop.dismiss();
                }
                String path = "pages/oneway/index?productId=" + myOrderBean.productId + "&orderno=" + orderno + "&channelId=" + "suggest";
                WgtLaunchUtils.getAppUtils().checkVersionWgt(ConfirmOrderNew.this, "__UNI__APP_ID", false, path);
                finish();
            }
        }, 2000L);
    }

    /**
     * Handles known error statuses. Returns true when the caller should still run the default
     * error handling, and false when the status was fully handled here, which includes the ones
     * that close the screen or show their own popup.
     */
    private boolean setException(Exception e) {
        if (e instanceof MyException) {
            ResponseBean responseBean = ((MyException) e).getErrorBean();
            // Marks the freight field in red and hides the freight summary.
            if ("395".equals(responseBean.getStatus())) {
                enterpriseFreightEditView.setBackgroundResource(R.drawable.r_ff3f40_xian1);
                feeTextView.setText("");
                enterpriseFreightView.setVisibility(View.GONE);
            } else if ("332".equals(responseBean.getStatus())) {
                //优惠券不可用
                if (myOrderBean.couponBean != null) {
                    myOrderBean.couponBean = null;
                    setOrderFee(false, null);
                }
            } else if ("755".equals(responseBean.getStatus())) {
                setResult(RESULT_OK);
                finish();
                return false;
            } else if ("756".equals(responseBean.getStatus())) {
                finish();
                return false;
            } else if ("860".equals(responseBean.getStatus())) {
                //订金
                dingjinError();
                return false;
            } else if ("113".equals(responseBean.status) || "11301".equals(responseBean.status)) {
                //未实名
                new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", responseBean.getMsg(), "取消", "去实名", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle1);
                    }

                    @Override
                    public void clearOK() {
                    }
                })).show();
                return false;
            } else if ("131".equals(responseBean.status)) {
                //到期提示
                new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "请先更新您的认证信息后，再来发单哦~", "", "去更新", new DescRadiusPopup.SelectListener() {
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
                return false;
            } else if ("13003".equals(responseBean.status)) {
                new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", responseBean.getMsg(), "", "去支付", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        // The error body's data is cast to OrderSaveAndPayBean to open the
                        // existing order's detail.
                        OrderSaveAndPayBean data = (OrderSaveAndPayBean) (((MyException) e).getErrorBean().data);
                        DaiJiaOrderDetail.launch(mContext, data.getOrderNo());
                        finish();
                    }

                    @Override
                    public void clearOK() {
                    }
                })).show();
                return false;
            } else if ("60603".equals(responseBean.status)) {
                closeJingJia();
                setOrderFee(false, null);
            } else if ("60637".equals(responseBean.status)) {
                resetBaosiView();
            } else if ("60324".equals(responseBean.status) || "60325".equals(responseBean.status) || "60323".equals(responseBean.status) || "60601".equals(responseBean.status) || "757".equals(responseBean.status)) {
                getRefreshPayType(() -> setOrderFee(false, null));
            }
        }
        return true;
    }

    /**
     * Stores in AppConfigUtil that bidding is unavailable, hides the bidding option and returns to
     * fixed price.
     */
    private void closeJingJia() {
        AppConfigUtil.getInstance().setPublishBiddingOrderAvailable(false);
        jjpriceview.setVisibility(View.GONE);
        priceview.setVisibility(View.VISIBLE);
        setJingJia(false);
    }

    //订金提示
    private void dingjinError() {
        //订金金额已变
        clearDingJin();
        ToastUtil.show("订金范围已更新");
        dingjinview.postDelayed(new Runnable() {
            @Override
            public void run() {
                dingjinview.performClick();
                setOrderFee(false, null);
            }
        }, 600);
    }

    /**
     * One-time setup of the agreement link, pay tabs, insurance list, scroll handling, and the
     * static order details taken from the draft.
     */
    private void setUI() {
        SpannableStringBuilder spb = new SpannableStringBuilder();
        spb.append("我已阅读并同意");
        spb.append("顺达货运相关协议");
        ClickableSpan clickableSpan = new ClickableSpan() {
            //继承ClickableSpan类并重写onClick作点击事件
            @Override
            public void onClick(View widget) {
                // needInvoice 0 (no choice yet) is sent to the agreement page as 2.
                Web.startWebActivity(mContext, "", HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token=" + App.token + "&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice="
                        + (myOrderBean.invoice.getId() == 0 ? 2 : myOrderBean.invoice.getId()) + "&isAuthorized=" + myOrderBean.isAuthorized + "&otherSignFlag=" + myOrderBean.otherSignFlag, "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));    //设置颜色
                ds.setUnderlineText(false);         //不显示下划线
            }
        };
        // The span covers only the second phrase: it starts at the first phrase's length, 7, and
        // ends at 7 + 8 = 15.
        spb.setSpan(clickableSpan, "我已阅读并同意".length(), "我已阅读并同意".length() + "顺达货运相关协议".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(spb);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());


        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // In bidding mode online payment (id 1) is refused and the tabs jump back to cash
                // on delivery.
                if (payModeBeanList.get(position).getId() == 1 && !TextUtils.isEmpty(pricetypeview.getTag().toString())) {
                    ToastUtil.show("报价单仅支持到付");
                    setPayType(3);
                    setOrderFee(true, null);
                } else {
                    setPayType(payModeBeanList.get(position).getId());
                    setOrderFee(true, null);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        baoZhangNewAdapter = new BaoZhangNewAdapter(new BaoZhangNewAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(GuarantyConfigBean.ProductListBean data) {

            }
        });
        baozhanglist.setAdapter(baoZhangNewAdapter);

        confirmOrderScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any vertical scroll closes the insurance discount popup and the tip bubble,
                // which would otherwise stay at their old position.
                if (scrollY != oldScrollY) {
                    //隐藏浮层
                    baoZhangNewAdapter.dismissDiscountPopup();
                    hideBaosiTips();
                }
            }
        });

        if (AppConfigUtil.getInstance().getOrderPriceTipsVisible()) {
            tipdesc.setVisibility(View.VISIBLE);
            // A user-entered price gets a tip that the agreed price is final; otherwise the tip
            // lists possible extra charges.
            if (!TextUtils.isEmpty(myOrderBean.baseFee)) {
                tipdesctext.setText("商议总价后,司机不能再收取其他费用。");
            } else {
                tipdesctext.setText("若产生停车费/等候费/过桥费/轮渡费，需另行支付。");
            }
            rrimg.setVisibility(View.GONE);
            rrimg1.setVisibility(View.GONE);
        }

        desctext.setText(AppConfigUtil.getInstance().getPayOnDeliveryCouponUsableTip());
        if (this.myOrderBean != null) {
            if (this.myOrderBean.jiuyuankehubean != null && !TextUtils.isEmpty(this.myOrderBean.jiuyuankehubean.getCustomerName())) {
                jiuyuan.setText(this.myOrderBean.jiuyuankehubean.getCustomerName());
                jiuyuan.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(myOrderBean.baseFee) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                couponimg.setVisibility(View.GONE);
                tv_coupon.setTextColor(Color.parseColor("#B0B0B0"));
                tv_coupon.setText("用户出价暂不支持使用");
            }
            tv_car.setText(this.myOrderBean.cartype + "/" + this.myOrderBean.carstate.getName());
            // Vehicle info is hidden for the "新车" state; the guide target stays visible there only
            // when vehicle valuation is enabled.
            xinxitip.setVisibility("新车".equals(this.myOrderBean.carstate.getName()) ? View.GONE : View.VISIBLE);
            yindaoview.setVisibility(("新车".equals(this.myOrderBean.carstate.getName()) && !AppConfigUtil.getInstance().vehicleValuationVisible()) ? View.GONE : View.VISIBLE);
            banche.setText(this.myOrderBean.vehicle_name + "・" + this.myOrderBean.vehicle_type_name + "・" + this.myOrderBean.license_plate_name);
            tv_from.setText(this.myOrderBean.fromBean.getTitle());
            tv_to.setText(this.myOrderBean.toBean.getTitle());
            tv_from1.setText(this.myOrderBean.fromBean.getTitle());
            tv_to1.setText(this.myOrderBean.toBean.getTitle());
            tv_from_desc.setText(this.myOrderBean.fromBean.getSnippet());
            tv_to_desc.setText(this.myOrderBean.toBean.getSnippet());
            tv_time.setText(this.myOrderBean.carload_time_name);


            llFromManMsg.setVisibility(TextUtils.isEmpty(myOrderBean.fromBean.getContactName()) && TextUtils.isEmpty(myOrderBean.fromBean.getContactPhone()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(this.myOrderBean.fromBean.getContactName())) {
                from_name.setText(this.myOrderBean.fromBean.getContactName() + " ");
            }
            from_phone.setText(myOrderBean.fromBean.getContactPhone());
            llToManMsg.setVisibility(TextUtils.isEmpty(myOrderBean.toBean.getContactName()) && TextUtils.isEmpty(myOrderBean.toBean.getContactPhone()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(this.myOrderBean.toBean.getContactName())) {
                to_name.setText(this.myOrderBean.toBean.getContactName() + " ");
            }
            to_phone.setText(myOrderBean.toBean.getContactPhone());

            // Initial price comes from the fee passed in with the draft, so orderFee must be
            // present when the screen opens.
            price.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getFee()));
            price1.setContent(PriceUtil.getPrice(this.myOrderBean.orderFee.getFee()));
            if (this.myOrderBean.orderFee.getCoupon() != null) {
                iscoupon.setVisibility(View.VISIBLE);
                iscoupon1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(myOrderBean.orderFee.getNotExemptedFee())) {
                    oldprice.setVisibility(View.VISIBLE);
                    oldprice.setText(PriceUtil.getPrice(myOrderBean.orderFee.getNotExemptedFee()) + "元");
                    oldprice1.setVisibility(View.VISIBLE);
                    oldprice1.setText("优惠前" + PriceUtil.getPrice(myOrderBean.orderFee.getNotExemptedFee()) + "元");
                }
                price.setTextColor(getResources().getColor(R.color.color_FF3F40));
                price1.setTextColor(getResources().getColor(R.color.color_FF3F40));
                pricedanwei.setTextColor(getResources().getColor(R.color.color_FF3F40));
                pricedanwei1.setTextColor(getResources().getColor(R.color.color_FF3F40));
            } else {
                iscoupon.setVisibility(View.GONE);
                iscoupon1.setVisibility(View.GONE);
                oldprice.setVisibility(View.GONE);
                oldprice1.setVisibility(View.GONE);
                price.setTextColor(getResources().getColor(R.color.text));
                price1.setTextColor(getResources().getColor(R.color.text));
                pricedanwei.setTextColor(getResources().getColor(R.color.text));
                pricedanwei1.setTextColor(getResources().getColor(R.color.text));
            }

            if (AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
                llNeedInvoiceType.setVisibility(View.VISIBLE);
            } else {
                llNeedInvoiceType.setVisibility(View.GONE);
            }

            // XiaoBan orders load the deposit config, which decides whether the deposit row
            // appears, and show the bidding option when available; rescue orders show the plain
            // price and the rescue submit button.
            if (this.myOrderBean.isXiaoBan) {
                fadanbtview.setVisibility(View.VISIBLE);
                //订金配置
                OkUtil.get("https://api.freight.example/api/driverEarnest/earnestConfig", null, new JsonCallback<ResponseBean<EarnestConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<EarnestConfigBean> responseBean) {
                        AppConfigUtil.getInstance().setEarnestConfig(responseBean.getData());
                        if (AppConfigUtil.getInstance().driverEarnestSwitch()) {
                            //开启订金
                            dingjinview.setVisibility(View.VISIBLE);
                        }
                    }
                });

                if (AppConfigUtil.getInstance().checkPublishBiddingOrderAvailable()) {
                    //报价单
                    jjpriceview.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(AppConfigUtil.getInstance().getBidding_order_desc())) {
                        // The bidding description is split on "；" and each part scrolls vertically
                        // every 2 seconds.
                        bannermsg.setAdapter(new BannerMsgAdapter1(Arrays.asList(AppConfigUtil.getInstance().getBidding_order_desc().split("；")), this))
                                .addBannerLifecycleObserver(this)//添加生命周期观察者
                                .setLoopTime(2000)
                                .setIntercept(false)
                                .setUserInputEnabled(false)
                                .setOrientation(Banner.VERTICAL);
                    }
                } else {
                    priceview.setVisibility(View.VISIBLE);
                }
            } else {
                priceview.setVisibility(View.VISIBLE);
                fadanbtview2.setVisibility(View.VISIBLE);
            }
        }
        if (UserUtil.getInstance().isLogin()) {
            String orderRemarkImageState = UserUtil.getInstance().getUserBean().getOrderRemarkImageState();
            // The picture-hint text appears only when the user's remark-image state is "1".
            if ("1".equals(orderRemarkImageState)) {
                String remarkPictureContent = AppConfigUtil.getInstance().getRemarkPictureContent();
                beizhu.setHint(remarkPictureContent);
            } else {
                beizhu.setHint("");
            }
        } else {
            beizhu.setHint("");
        }
        // Initial insurance check, decides whether the insurance row appears.
        checkNeedInsuranceButton();
    }

    //引导组第四个页面 指导直接指派 显示
    private void initGuideView() {
        SharedPreferences xb_ = getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int status = xb_.getInt("label_xb4", 0);
        if (status > 0) {
            return;
        }
        if (!TextUtils.isEmpty(myOrderBean.orderAgain)) {
            return;
        }
        if (yindaoview.getVisibility() == View.GONE) {
            initGuideView1();
            return;
        }
        GuidePage page = GuidePage.newInstance()
                .addHighLightWithOptions(yindaoview, HighLight.Shape.ROUND_RECTANGLE, 30, 0,
                        new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (controllerAll != null) {
                                            controllerAll.remove();
                                        }
                                    }
                                })
                                .build())
                .setLayoutRes(R.layout.view_guide_fast_new_10)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, final Controller controller) {
                        ImageView iv = view.findViewById(R.id.iv);
                        // Posted so the target is laid out before its screen position is read; the
                        // arrow image is placed 10 dp below it.
                        yindaoview.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] position = new int[2];
                                yindaoview.getLocationOnScreen(position);
                                int top = position[1] + yindaoview.getHeight() + AllUtils.dip2px(mContext, 10);
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                                layoutParams1.topMargin = top;
                                iv.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                })
                .setEverywhereCancelable(true);

        Builder builder = NewbieGuide.with(this)
                .setLabel("label_xb4")
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        controllerAll = null;
                        initGuideView1();
                    }
                });
        builder.addGuidePage(page);
        controllerAll = builder.show();
    }

    //引导组第5个页面 指导直接指派 显示
    private void initGuideView1() {
        SharedPreferences xb_ = getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int status = xb_.getInt("label_xb5", 0);
        if (status > 0) {
            return;
        }
        GuidePage page = GuidePage.newInstance()
                .addHighLightWithOptions(yindaoview1, HighLight.Shape.ROUND_RECTANGLE, 30, 0,
                        new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (controllerAll != null) {
                                            controllerAll.remove();
                                        }
                                    }
                                })
                                .build())
                .setLayoutRes(R.layout.view_guide_fast_new_11)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, final Controller controller) {
                        ImageView iv = (ImageView) view.findViewById(R.id.iv);
                        yindaoview1.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] position = new int[2];
                                yindaoview1.getLocationOnScreen(position);
                                int top = position[1] - iv.getHeight() - AllUtils.dip2px(mContext, 10);
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                                layoutParams1.topMargin = top;
                                iv.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                })
                .setEverywhereCancelable(true);

        Builder builder = NewbieGuide.with(this)
                .setLabel("label_xb5")
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        controllerAll = null;
                    }
                });
        builder.addGuidePage(page);
        controllerAll = builder.show();
    }

    //是否显示机选
    private void checkNeedInsuranceButton() {
        int requestId = ++needInsuranceCheckRequestId;
        OkUtil.cancel("/api/needInsurance/placeOrder/check");
        OkUtil.post2("/api/needInsurance/placeOrder/check", getNeedInsuranceCheckData(), new JsonCallback<ResponseBean<NeedInsuranceCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<NeedInsuranceCheckBean> responseBean) {
                if (requestId != needInsuranceCheckRequestId) {
                    return;
                }
                if (responseBean == null || responseBean.getData() == null) {
                    resetBaosiView();
                    return;
                }
                if (responseBean.getData().getCode() != null) {
                    // These three codes only toast the reason when insurance is already ticked;
                    // any other code opens the carrier popup.
                    if (responseBean.getData().getCode().equals("60637") || responseBean.getData().getCode().equals("60640") || responseBean.getData().getCode().equals("60641")) {
                        if (isBaosiSelected && !TextUtils.isEmpty(responseBean.getData().getDisableReason())) {
                            ToastUtil.show(responseBean.getData().getDisableReason());
                        }
                    } else {
                        showNeedInsuranceCarrierPopup(responseBean.getData());
                    }
                    return;
                }
                refreshBaosiView(responseBean.getData());
            }

            @Override
            protected void onError(Exception e) {
                if (requestId != needInsuranceCheckRequestId) {
                    return;
                }
                Log.w("XiaoBanHomeFast", "need insurance check failed", e);
                // Any failure of the latest check hides the row.
                resetBaosiView();
            }
        });
    }

    /**
     * Hides and unticks insurance; clearing the tag also empties any later tip text.
     */
    private void resetBaosiView() {
        isBaosiSelected = false;
        baosi.setTag(null);
        baosi.setText("");
        baosi.setHint("");
        baosiimg.setImageResource(R.mipmap.check_pay_unselected1);
        baosiview.setVisibility(View.GONE);
        hideBaosiTips();
    }

    /**
     * Shows the row with the server's button name and keeps its description in the tag for the tip
     * bubble; without the button the row is reset.
     */
    private void refreshBaosiView(NeedInsuranceCheckBean data) {
        if (data.isNeedInsuranceButton()) {
            baosiview.setVisibility(View.VISIBLE);
            baosi.setHint("");
            baosi.setText(data.getButtonName());
            baosi.setTag(data.getButtonDesc());
        } else {
            resetBaosiView();
        }
    }

    /**
     * Nulls the reference so selectBaosi starts a fresh bubble next time.
     */
    private void hideBaosiTips() {
        BaosiTipsHelper.hide(baosiTipsView);
        baosiTipsView = null;
    }
}
