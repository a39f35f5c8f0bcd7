/*
 * Confirms and submits a driving-service order. The start and end LocationNewBean and bizType come
 * from the launch bundle, and initData loads order config, then the start time, then the first
 * price through byLola, which setPriceView and setCouponUI render. Changes to addresses, the swap,
 * time, car types, pricing choice, offered price, coupon, highway or multi-driver count reset the
 * state they affect and call byLola again. Shared state lives in fields such as byLolaBean,
 * chujia, couponId and leixingdata, and in view tags on tv_time, tv_coupon, qiehuan,
 * jiaoduoming_text and priceview that act as flags. Submission through tv_ok and setData checks
 * the vehicle and license input, then hands pay-now orders to PayDaiJia or posts pay-on-delivery
 * orders directly.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.ValetAppConfigBean;
import com.dalriza.common.bean.ValetOrderAppConfigBean;
import com.dalriza.common.dialog.DescYuanOnePopup;
import com.dalriza.common.enums.EAddressType;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.ktx.StringKtxKt;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.beizhuDaiJia.BeiZhuDaiJia;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.DrivingLicenseBean;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.FeeRangeBean;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.EditDaiJiaPopup;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.JiaZhaoDescPopup;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.LicensePlateV2Popup;
import com.prirovik.obnoren.activity.confirmorderDaiJia.util.DaiJiaTimeApi;
import com.prirovik.obnoren.activity.confirmorderDaiJiaMap.bean.ByLolaBean;
import com.prirovik.obnoren.activity.confirmorderDaiJiaMap.pop.PriceDescPopup;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.driverdaijia.DriverDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PlaceOrderAndPayBean;
import com.prirovik.obnoren.bean.ConfigModelListBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.dialog.JiaoDuoMingPopup;
import com.prirovik.obnoren.dialog.LeiXingPopup;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.TimeApi;
import com.view.text.TagTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

@TrackPage(pageId = "XB_1_202603181734019109631")
public class ConfirmOrderDaiJia extends BaseActivity {

    /**
     * Event code 3033 closes this screen. setData posts the same code right after an order is
     * placed, so an instance of this page that receives it closes along with the one that
     * submitted.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        int code = event.getCode();
        if (code == 3033) {
            finish();
        }
    }

    /**
     * View bindings filled by ButterKnife. tv1 to tv8 are single plate cells whose texts setData
     * joins into carPlateNum; tv8 is optional, and llNew stands in for it while it is empty.
     */
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.chepaiView)
    LinearLayout chepaiView;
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
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.beizhu)
    TextView beizhu;
    /**
     * VIN entry. setData requires exactly 17 characters matching its VIN pattern, the OCR branch
     * of onClick can fill it, and dismissPlatePop also closes this field's own popup.
     */
    @BindView(R.id.chejiaEditText)
    IEditText chejiaEditText;
    @BindView(R.id.chejiaview)
    LinearLayout chejiaview;
    @BindView(R.id.qiehuandesc)
    TextView qiehuandesc;
    /**
     * Highway option block, made visible in initView only for bizType "4". tabLayout1 tab 0 is
     * sent as isHighway "0" and tab 1 as "1" by getByLolaMap, setData and the fee detail link.
     */
    @BindView(R.id.gaosu_view)
    LinearLayout gaosu_view;
    @BindView(R.id.tabLayout1)
    SegmentTabLayout tabLayout1;
    @BindView(R.id.gaosudesc)
    TextView gaosudesc;
    /**
     * Payment-timing tabs. Index 0 is pay on delivery and index 1 is pay now, fixed by the tab
     * data set in initView; setData routes tab 1 through PayDaiJia and tab 0 straight to
     * placeOrder.
     */
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;
    @BindView(R.id.tv_to)
    TextView tv_to;
    /**
     * Its text is the shown time label; its tag holds either one formatted time or "start,end",
     * and the tag is what getByLolaMap, setData and the fee detail links read. An empty tag means
     * no time has been picked yet.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.leixingtext)
    TextView leixingtext;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.shishiprice)
    TextView shishiprice;
    @BindView(R.id.yikouprice)
    TextView yikouprice;
    @BindView(R.id.youhuiprice)
    TextView youhuiprice;
    @BindView(R.id.youhuiprice1)
    TextView youhuiprice1;
    /**
     * Its tag holds the multi-driver count as a string, "" when unset. Its hint colour doubles as
     * a flag: setCouponUI sets it to textHint when the quote allows only pay now, and the
     * jiaoduoming_view click compares against that colour.
     */
    @BindView(R.id.jiaoduoming_text)
    TextView jiaoduoming_text;
    @BindView(R.id.jiaoduoming_del)
    ImageView jiaoduoming_del;
    @BindView(R.id.pay_view)
    LinearLayout pay_view;
    /**
     * Pricing choice. rb_price is sent as priceCalculationType "1" and anything else as "2"; no
     * checked button (-1) blocks submission and makes setPriceView pick defaults.
     */
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    @BindView(R.id.editmoney)
    LinearLayout editmoney;
    /**
     * Its tag marks coupon state: "check" after the coupon picker returns and "" after a reset. A
     * non-empty tag sends byLola through the choosemax coupon request.
     */
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.img_coupon)
    ImageView img_coupon;
    @BindView(R.id.priceviewview)
    RelativeLayout priceviewview;
    @BindView(R.id.editmoneyview)
    RelativeLayout editmoneyview;
    @BindView(R.id.tv_ok)
    Button tv_ok;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    /**
     * Swap button. Its tag toggles between "" and "1" on each swap; setAddress and the fromview
     * and toview branches read it to know which bean each address row currently shows.
     */
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    @BindView(R.id.jiazhaodesc)
    TextView jiazhaodesc;
    @BindView(R.id.driverLicenseRequired)
    TextView driverLicenseRequired;
    @BindView(R.id.chujiaimg)
    ImageView chujiaimg;
    @BindView(R.id.couponimg)
    ImageView couponimg;
    @BindView(R.id.shoufeidescimg)
    ImageView shoufeidescimg;
    @BindView(R.id.shoufeidescimg1)
    ImageView shoufeidescimg1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    /**
     * Coupon row. setCoupon decides its visibility, setCouponUI reads that visibility to choose a
     * layout, and its tag stores AllUtils.getTime() when the coupon picker opens so the result
     * handler can report the elapsed value.
     */
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.tagTextView)
    TagTextView tagTextView;
    @BindView(R.id.xiatiaotip)
    TextView xiatiaotip;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Start and end points from the launch bundle. The swap exchanges them and the address picker
     * replaces them; setAddress and getByLolaMap read both, so both must be set before either
     * runs.
     */
    LocationNewBean fromBean;
    LocationNewBean toBean;
    /**
     * Count of usable coupons as text, "" when none, shown as "N张可用". Filled from the coupon
     * picker result or by getCouponNum.
     */
    String couponNum;
    String bizType;
    /**
     * Driver chosen on DriverDaiJia through request code 6, sent as assignDriver by setData. It
     * cannot coexist with a multi-driver count: each click handler refuses the other while one is
     * set.
     */
    DriverSCBean driverBean;
    /**
     * Last price response accepted by byLola. Many click branches do nothing until it is set, and
     * its totalFee is the fallback price wherever chujia is empty.
     */
    ByLolaBean byLolaBean;
    /**
     * Car types chosen in LeiXingPopup. Only the first three are used, as carTypeIdOne to
     * carTypeIdThree; it is set to null when the server answers with status 13016.
     */
    List<ConfigModelListBean> leixingdata;
    /**
     * Id of the coupon applied to the quote, "" meaning none. Any change that alters the price
     * (time, swap, offered price, payment tab, highway) clears it.
     */
    private String couponId = "";
    /**
     * Price typed in EditDaiJiaPopup, "" when unset. While rb_price is checked a non-empty value
     * replaces totalFee in requests and is sent by setData as realTimePrice with customerBidFlag
     * "1".
     */
    private String chujia = "";

    /**
     * Reads the bundle extras, draws the addresses and wires the tab and radio listeners. No price
     * is requested here; initData starts that chain.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        fromBean = (LocationNewBean) bundle.getSerializable("fromBean");
        toBean = (LocationNewBean) bundle.getSerializable("toBean");
        bizType = bundle.getString("bizType");
        setAddress();

        // setIsClick(false) here is undone by setCouponUI calling setIsClick(true) once a quote
        // has been rendered.
        tabLayout.setIsClick(false);
        // Selecting a tab only changes which coupon row shows: pay now (1) calls setCoupon(1), pay
        // on delivery (0) calls setCoupon(3). The requote for a tab change happens in the click
        // listener below.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (1 == position) {
                    setCoupon(1);
                } else {
                    setCoupon(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Click guard for the tabs, checked in order: a multi-driver order cannot move to pay now;
        // a quote with payOnDeliveryAvailable "0" keeps tab 0 off limits while rb_price is
        // checked; a layout marked not enabled ignores the click.
        tabLayout.setOnMyClickListener(new SegmentTabLayout.OnMyClickListener() {
            @Override
            public void onClick(int position) {
                if (1 == position && tabLayout.getDuoMing()) {
                    ToastUtil.show("叫多名订单不支持现付");
                    return;
                }
                // The payOnDeliveryAvailable check needs byLolaBean, so it runs only once a price
                // other than the "--" placeholder is shown.
                if (!"--".equals(shishiprice.getText().toString())) {
                    if (position == 0 && byLolaBean.getPayOnDeliveryAvailable().equals("0") && rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                        ToastUtil.show("本单仅支持现在支付");
                        return;
                    }
                }

                if (!tabLayout.getMyEnabled()) {
                    return;
                }

                // Pay on delivery needs auth status 5. Without it, a dialog offers verification
                // through CertificationActivity and, 600 ms later, the tab is set back to pay now
                // with its coupon row.
                if (position == 0) {
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tabLayout.setCurrentTab(1);
                                setCoupon(1);
                            }
                        }, 600);
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "提示", "需要“到付”的订单，请先完成实名制认证", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {//去实名认证
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    } else {
                        // Switching is allowed: the chosen coupon is dropped and the price
                        // requoted, because setCouponUI draws the coupon row differently for each
                        // tab.
                        couponId = "";
                        tv_coupon.setTag("");
                        img_coupon.setVisibility(View.GONE);
                        byLola();
                    }
                } else {
                    couponId = "";
                    tv_coupon.setTag("");
                    img_coupon.setVisibility(View.GONE);
                    byLola();
                }
            }
        });

        // This order fixes the indexes used throughout: 0 is "到付" (pay on delivery) and 1 is
        // "现在支付" (pay now).
        String[] coupontypetitleflags = {"到付", "现在支付"};
        tabLayout.setTabData(coupontypetitleflags);


        // Highway tabs: tab 1 shows gaosudesc. Either choice drops the coupon and requotes, since
        // getByLolaMap sends isHighway from the current tab.
        tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    gaosudesc.setVisibility(View.GONE);
                } else {
                    gaosudesc.setVisibility(View.VISIBLE);
                }
                couponId = "";
                tv_coupon.setTag("");
                img_coupon.setVisibility(View.GONE);
                byLola();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        String[] txt = {"不走高速", "走高速"};
        tabLayout1.setTabData(txt);

        // Highlights the block of the checked pricing choice and shows only that block's
        // fee-detail icon. The icons appear only once car types are chosen (leixingdata not null);
        // clearCheck leaves both icons as they were.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                switch (arg0.getCheckedRadioButtonId()) {
                    case R.id.rb_price:
                        priceview.setBackgroundResource(R.drawable.r_lanxian10);
                        editmoney.setBackgroundResource(R.drawable.r_hui10s);
                        if (leixingdata != null) {
                            shoufeidescimg.setVisibility(View.VISIBLE);
                        }
                        shoufeidescimg1.setVisibility(View.GONE);
                        break;
                    case R.id.rb_price1:
                        priceview.setBackgroundResource(R.drawable.r_hui10s);
                        editmoney.setBackgroundResource(R.drawable.r_lanxian10);
                        shoufeidescimg.setVisibility(View.GONE);
                        if (leixingdata != null) {
                            shoufeidescimg1.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // bizType "4" shows the highway option and the pure-driving prompt; any other bizType
        // shows the pickup-and-delivery prompt. Each prompt appears only when its config switch is
        // on.
        if ("4".equals(bizType)) {
            gaosu_view.setVisibility(View.VISIBLE);
            if (AppConfigUtil.getInstance().pureDrivingPromptContentSwitch()) {
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText(AppConfigUtil.getInstance().pureDrivingPromptContent());
                tagTextView.setTextTag(new int[]{R.mipmap.tip1});
            }
        } else {
            if (AppConfigUtil.getInstance().pickupAndDeliveryPromptContentSwitch()) {
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText(AppConfigUtil.getInstance().pickupAndDeliveryPromptContent());
                tagTextView.setTextTag(new int[]{R.mipmap.tip1});
            }
        }
    }

    /**
     * Loads the order config for this bizType, stores it in AppConfigUtil, then C_ORDER_CONFIG
     * continues the chain to the start time and the first quote. If this request fails, onSuccess
     * never runs and no quote is requested.
     */
    @Override
    protected void initData() {
        if ("4".equals(bizType)) {
            OkUtil.get(HttpConst.getByKey + "C_PURE_DRIVING_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                @Override
                public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                    AppConfigUtil.getInstance().setC_PURE_DRIVING_ORDER_CONFIG(responseBean.getData());
                    C_ORDER_CONFIG();
                }
            });
        } else {
            OkUtil.get(HttpConst.getByKey + "C_PICKUP_DELIVERY_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                @Override
                public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                    AppConfigUtil.getInstance().setC_PICKUP_DELIVERY_ORDER_CONFIG(responseBean.getData());
                    C_ORDER_CONFIG();
                }
            });
        }
    }

    /**
     * Locks the screen to portrait each time it resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * Handles results of screens started for result: 4 the remark screen, 5 the coupon picker, 6
     * the driver picker, and 8 a result carrying onErrorStatus. Each branch requires RESULT_OK;
     * anything else is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == RESULT_OK) {
            String remark = data.getStringExtra("remark");
            beizhu.setText(remark);
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            // A null driverBean clears the choice and hides the delete icon; the tracking array is
            // then sent empty.
            driverBean = (DriverSCBean) data.getSerializableExtra("driverBean");
            JSONArray jsonArray = new JSONArray();
            if (driverBean != null) {
                tv_driver.setText(driverBean.name);
                shanchu.setVisibility(View.VISIBLE);

                Map<String, Object> map = new HashMap<>();
                map.put("appointDriverId", driverBean.driverId);
                jsonArray.put(new JSONObject(map));
            } else {
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
            }
            // Tracking names follow bizType: "1" uses the qusong event names, any other value the
            // daijia names.
            if ("1".equals(bizType)) {
                PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_select_driver", jsonArray);
            } else {
                PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_select_driver", jsonArray);
            }

        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // A returned CouponBean means one coupon was picked: its id becomes couponId and
            // couponNum is cleared. Without one, couponNum from the extras decides between "暂无可用券"
            // for empty or "0" and "N张可用" otherwise, and couponId is cleared.
            CouponBean couponBean = (CouponBean) data.getSerializableExtra("couponBean");

            // The "check" tag makes the byLola below take the choosemax coupon path.
            tv_coupon.setTag("check");
            if (couponBean != null) {
                couponNum = "";

                couponId = String.valueOf(couponBean.getId());
                tv_coupon.setText("");
                img_coupon.setVisibility(View.GONE);
                couponimg.setVisibility(View.GONE);
            } else {

                couponNum = data.getStringExtra("couponNum");
                if (TextUtils.isEmpty(couponNum) || "0".equals(couponNum)) {
                    couponNum = "";
                    tv_coupon.setText("暂无可用券");
                    img_coupon.setVisibility(View.GONE);
                    couponimg.setVisibility(View.VISIBLE);
                } else {
                    img_coupon.setVisibility(View.VISIBLE);
                    tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">" + couponNum + "张可用</font> "));
                    couponimg.setVisibility(View.VISIBLE);

                }
                couponId = "";
            }

            // Requote with the new coupon state before reporting the time spent in the picker.
            byLola();

            JSONArray jsonArray = new JSONArray();
            Map<String, Object> map = new HashMap<>();
            // The elapsed value is the current AllUtils.getTime() minus the value stored in
            // ll_coupon_select's tag when the picker opened.
            map.put("second", Long.valueOf(AllUtils.getTime()) - Long.valueOf(ll_coupon_select.getTag().toString()));
            jsonArray.put(new JSONObject(map));
            if ("1".equals(bizType)) {
                PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_chooose_coupon", jsonArray);
            } else {
                PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_chooose_coupon", jsonArray);
            }
        } else if (requestCode == 8 && resultCode == RESULT_OK) {
            // Status 13043 drops the coupon and 13016 drops the car types, the same handling as
            // PayDaiJia's callback in setData; any non-empty status leads to a requote, and an
            // empty one does nothing.
            String onErrorStatus = data.getStringExtra("onErrorStatus");
            if (!TextUtils.isEmpty(onErrorStatus)) {
                if ("13043".equals(onErrorStatus)) {
                    couponId = "";
                    tv_coupon.setTag("");
                    img_coupon.setVisibility(View.GONE);
                } else if ("13016".equals(onErrorStatus)) {
                    leixingdata = null;
                    leixingtext.setText("");
                }
                byLola();
            }
        }
    }

    /**
     * One handler for all tappable views. Plate cells open the plate popup at their index, tv1
     * with newEnergy false and the others with true; most other branches first close that popup
     * and clear the cell highlight with setIndexThis(8).
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.llNew, R.id.jiazhaodescview, R.id.timeview, R.id.beizhuview, R.id.qiehuanView, R.id.priceview, R.id.priceview1, R.id.editmoney, R.id.tv_ok, R.id.shoufeidescimg, R.id.shoufeidescimg1, R.id.qiehuan, R.id.imgocr, R.id.driverview, R.id.shanchu, R.id.ll_coupon_select, R.id.fromview, R.id.toview, R.id.cheliangview, R.id.jiaoduoming_view, R.id.jiaoduoming_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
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
                // llNew stands in for the empty eighth cell; tapping it opens the popup on index 7
                // and reveals tv8 for that cell.
                setLicensePlateV2Popup(true, 7);
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
                break;
            case R.id.jiazhaodescview:
                dismissPlatePop();
                setIndexThis(8);
                // Without a quote the license popup does not open.
                if (byLolaBean == null) {
                    return;
                }
                // The chosen license is written only after C_ORDER_CONFIG has been refreshed. No
                // requote happens here; getByLolaMap picks up the new text at the next quote.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .asCustom(new JiaZhaoDescPopup(mContext, jiazhaodesc.getText().toString(), driverBean, new JiaZhaoDescPopup.SelectListener() {
                            @Override
                            public void selectOK(final DrivingLicenseBean data) {
                                OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                                        AppConfigUtil.getInstance().setValetOrderConfig(responseBean.getData());
                                        jiazhaodesc.setText(data.getName());
                                    }
                                });
                            }
                        })).show();
                break;
            case R.id.timeview:
                dismissPlatePop();
                setIndexThis(8);
                setTime();
                break;
            case R.id.fromview:
                // With qiehuan's tag empty the start row edits fromBean as the START point. After
                // a swap the same row shows toBean (see setAddress), so it edits the END point and
                // toBean instead. The picked point comes back through FlowBus.observeSingle under
                // the key built by buildEventKey.
                if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
                    FlowBus.observeSingle(
                            DDAddressHomeActivity.start(this, EAddressType.START, fromBean, StringKtxKt.buildEventKey("d_d_address_map_select", this, EAddressType.START, "qu"), "qu"),
                            this,
                            (LocationNewBean start) -> {
                                JSONArray jsonArray = new JSONArray();
                                Map<String, Object> map = new HashMap<>();
                                // isUpdate reports whether the address snippet changed; the new
                                // point then replaces fromBean and is redrawn and requoted.
                                map.put("isUpdate", !fromBean.getSnippet().equals(start.getSnippet()));
                                jsonArray.put(new JSONObject(map));
                                if ("1".equals(bizType)) {
                                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_updatestartaddress", jsonArray);
                                } else {
                                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_updatestartaddress", jsonArray);
                                }
                                fromBean = start;
                                setAddress();
                                byLola();
                                // The callback is a Kotlin function type, so the Java lambda must
                                // return a value; null stands in for Unit.
                                return null;
                            }
                    );
                } else {
                    FlowBus.observeSingle(
                            DDAddressHomeActivity.start(this, EAddressType.END, toBean, StringKtxKt.buildEventKey("d_d_address_map_select", this, EAddressType.END, "song"), "song"),
                            this,
                            (LocationNewBean end) -> {
                                JSONArray jsonArray = new JSONArray();
                                Map<String, Object> map = new HashMap<>();
                                // TextUtils.equals also treats two null snippets as equal, unlike
                                // the equals call used for fromBean.
                                map.put("isUpdate", !TextUtils.equals(toBean.getSnippet(), end.getSnippet()));
                                jsonArray.put(new JSONObject(map));
                                if ("1".equals(bizType)) {
                                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_updateendaddress", jsonArray);
                                } else {
                                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_updateendaddress", jsonArray);
                                }

                                toBean = end;
                                setAddress();
                                byLola();
                                return null;
                            }
                    );
                }
                break;
            case R.id.toview:
                // Mirror of fromview: the destination row edits toBean as END unless the addresses
                // are swapped, in which case it edits fromBean as START.
                if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
                    FlowBus.observeSingle(
                            DDAddressHomeActivity.start(this, EAddressType.END, toBean, StringKtxKt.buildEventKey("d_d_address_map_select", this, EAddressType.END, "song"), "song"),
                            this,
                            (LocationNewBean end) -> {
                                JSONArray jsonArray = new JSONArray();
                                Map<String, Object> map = new HashMap<>();
                                map.put("isUpdate", !TextUtils.equals(toBean.getSnippet(), end.getSnippet()));
                                jsonArray.put(new JSONObject(map));
                                if ("1".equals(bizType)) {
                                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_updateendaddress", jsonArray);
                                } else {
                                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_updateendaddress", jsonArray);
                                }
                                toBean = end;
                                setAddress();
                                byLola();
                                return null;
                            }
                    );
                } else {
                    FlowBus.observeSingle(
                            DDAddressHomeActivity.start(this, EAddressType.START, fromBean, StringKtxKt.buildEventKey("d_d_address_map_select", this, EAddressType.START, "qu"), "qu"),
                            this,
                            (LocationNewBean start) -> {
                                JSONArray jsonArray = new JSONArray();
                                Map<String, Object> map = new HashMap<>();
                                map.put("isUpdate", !fromBean.getSnippet().equals(start.getSnippet()));
                                jsonArray.put(new JSONObject(map));
                                if ("1".equals(bizType)) {
                                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_updatestartaddress", jsonArray);
                                } else {
                                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_updatestartaddress", jsonArray);
                                }
                                fromBean = start;
                                setAddress();
                                byLola();
                                return null;
                            }
                    );
                }
                break;
            case R.id.cheliangview:
                dismissPlatePop();
                setIndexThis(8);
                // LeiXingPopup receives "3" for bizType "4" and "1" for any other bizType; the
                // remark screen uses the same mapping.
                String bizType1 = "1";
                if ("4".equals(bizType)) {
                    bizType1 = "3";
                }
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .asCustom(new LeiXingPopup(mContext, bizType1, leixingdata, new LeiXingPopup.SelectListener() {
                            @Override
                            public void selectOK(List<ConfigModelListBean> data1) {
                                leixingdata = data1;
                                // Builds the label from up to three names joined with "・": names A
                                // and B give "A・B・", and the trailing separator is cut to "A・B".
                                // An empty list leaves the previous label untouched.
                                String s = "";
                                if (leixingdata.size() > 0) {
                                    s += leixingdata.get(0).name + "・";
                                }
                                if (leixingdata.size() > 1) {
                                    s += leixingdata.get(1).name + "・";
                                }
                                if (leixingdata.size() > 2) {
                                    s += leixingdata.get(2).name + "・";
                                }
                                if (!TextUtils.isEmpty(s)) {
                                    leixingtext.setText(s.substring(0, s.length() - 1));
                                }
                                // Clearing the pricing choice lets setPriceView pick defaults
                                // again for the new car types.
                                rg_pay.clearCheck();
                                byLola();
                                JSONArray jsonArray = new JSONArray();
                                Map<String, Object> map = new HashMap<>();
                                map.put("selectValue", leixingtext.getText().toString());
                                jsonArray.put(new JSONObject(map));
                                if ("1".equals(bizType)) {
                                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_cartype", jsonArray);
                                } else {
                                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_cartype", jsonArray);
                                }
                            }
                        })).show();
                break;
            case R.id.jiaoduoming_del:
                // Undoes the multi-driver count. The tag goes back to "" so getByLolaMap stops
                // sending callCount, byLola may use the coupon path again and pay now becomes
                // selectable.
                jiaoduoming_text.setText("");
                jiaoduoming_text.setTag("");
                jiaoduoming_text.setTypeface(null, Typeface.NORMAL);
                jiaoduoming_del.setVisibility(View.GONE);
                tabLayout.setDuoMing(false);
                tv_ok.setText("立刻呼叫");
                byLola();
                break;
            case R.id.jiaoduoming_view:
                // setCouponUI sets this hint colour when the quote disallows pay on delivery, so
                // matching it means the multi-driver option is unavailable for this quote.
                if (jiaoduoming_text.getCurrentHintTextColor() == getResources().getColor(R.color.textHint)) {
                    ToastUtil.show("当前暂不支持叫多名");
                    return;
                }
                // A quote with a real price is required before a count can be chosen.
                if (byLolaBean == null) {
                    return;
                }
                if ("--".equals(shishiprice.getText().toString())) {
                    return;
                }

                // Multi-driver orders need auth status 5 and no chosen driver; both checks stop
                // before the count popup opens.
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescRadiusPopup(mContext, "提示", "需要“到付”的订单，请先完成实名认证", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {//去实名认证
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                }

                                @Override
                                public void clearOK() {
                                }

                                @Override
                                public void close() {

                                }
                            })).show();
                    return;
                }

                if (driverBean != null) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescYuanOnePopup(mContext, "提示", "您已指定专属司机，如需叫多名司机，请先取消当前指定", "好的,我知道了", new DescYuanOnePopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                }

                                @Override
                                public void clearOK() {

                                }
                            })).show();
                    return;
                }
                // Picking N shows "N名司机", stores N in the tag, forces pay on delivery with its
                // coupon row, marks the tab layout so pay now is refused, relabels the submit
                // button and requotes for N drivers.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(true).autoFocusEditText(true).asCustom(new JiaoDuoMingPopup(mContext, jiaoduoming_text.getTag().toString(), new JiaoDuoMingPopup.SelectListener() {

                    @Override
                    public void selectOK(String s) {
                        jiaoduoming_text.setText(s + "名司机");
                        jiaoduoming_text.setTag(s);
                        jiaoduoming_text.setTypeface(null, Typeface.BOLD);
                        jiaoduoming_del.setVisibility(View.VISIBLE);
                        tabLayout.setCurrentTab(0);
                        setCoupon(3);
                        tabLayout.setDuoMing(true);
                        tv_ok.setText("呼叫" + s + "名司机");
                        byLola();
                        JSONArray jsonArray = new JSONArray();
                        Map<String, Object> map = new HashMap<>();
                        map.put("selectValue", jiaoduoming_text.getText().toString());
                        jsonArray.put(new JSONObject(map));
                        if ("1".equals(bizType)) {
                            PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_call_multiple", jsonArray);
                        } else {
                            PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_call_multiple", jsonArray);
                        }

                    }
                })).show();

                break;
            case R.id.beizhuview:
                dismissPlatePop();
                setIndexThis(8);
                // The remark screen gets the current text and answers through onActivityResult
                // with request code 4.
                Bundle bundle = new Bundle();
                bundle.putString("remark", beizhu.getText().toString());
                if ("4".equals(bizType)) {
                    bundle.putString("remarkBizType", "3");
                } else {
                    bundle.putString("remarkBizType", "1");
                }
                ActivityRouter.startActivityForResult(ConfirmOrderDaiJia.this, BeiZhuDaiJia.class, 4, bundle);
                break;
            case R.id.qiehuanView:
                dismissPlatePop();
                setIndexThis(8);
                // Toggles between plate and VIN entry; setData validates and sends whichever one
                // is visible.
                JSONArray jsonArray = new JSONArray();
                Map<String, Object> map = new HashMap<>();
                if (chepaiView.getVisibility() == View.VISIBLE) {
                    qiehuandesc.setText("切换为车牌号");
                    chepaiView.setVisibility(View.GONE);
                    chejiaview.setVisibility(View.VISIBLE);
                    map.put("type", "车架号");
                } else {
                    qiehuandesc.setText("切换为车架号");
                    chepaiView.setVisibility(View.VISIBLE);
                    chejiaview.setVisibility(View.GONE);
                    map.put("type", "车牌号");
                }
                jsonArray.put(new JSONObject(map));
                if ("4".equals(bizType)) {
                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_car_info", jsonArray);
                } else {
                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_car_info", jsonArray);
                }
                break;
            case R.id.priceview:
                // "--" means no quote for the chosen car types yet. An empty or zero price
                // triggers a requote instead of the click action.
                if ("--".equals(shishiprice.getText().toString())) {
                    ToastUtil.show("请选择车辆类型");
                    return;
                }
                // Double.parseDouble requires the shown price to be numeric once it is neither
                // empty nor "--".
                if (TextUtils.isEmpty(shishiprice.getText().toString()) || Double.parseDouble(shishiprice.getText().toString()) == 0) {
                    byLola();
                } else {
                    if ("4".equals(bizType)) {
                        PushEven.getInstance().pushEvenDaiJia("pd_qusong_fonfirm_order_page_update_price_button", null);
                    } else {
                        PushEven.getInstance().pushEvenDaiJia("pd_daijia_fonfirm_order_page_update_price_button", null);
                    }
                    // The first tap while editmoney is visible shows PriceDescPopup and marks
                    // priceview's tag "1". Later taps open the time dialog if no time is set;
                    // otherwise the order config is refreshed, the tab reset to its configured
                    // default, rb_price checked and the price requoted.
                    if (TextUtils.isEmpty(priceview.getTag().toString()) && editmoney.getVisibility() == View.VISIBLE) {
                        priceview.setTag("1");
                        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                .asCustom(
                                        new PriceDescPopup(mContext, "", bizType, new PriceDescPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {
                                                if ("4".equals(bizType)) {
                                                    OkUtil.get(HttpConst.getByKey + "C_PURE_DRIVING_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                                                        @Override
                                                        public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                                                            AppConfigUtil.getInstance().setC_PURE_DRIVING_ORDER_CONFIG(responseBean.getData());
                                                            // pureDrivingDefaultPayMode true means pay now (tab
                                                            // 1, setCoupon(1)); false means pay on delivery (tab
                                                            // 0, setCoupon(3)). pickupDefaultPayMode plays the
                                                            // same role for other bizTypes.
                                                            if (AppConfigUtil.getInstance().pureDrivingDefaultPayMode()) {
                                                                tabLayout.setCurrentTab(1);
                                                                setCoupon(1);
                                                            } else {
                                                                tabLayout.setCurrentTab(0);
                                                                setCoupon(3);
                                                            }

                                                            rg_pay.check(R.id.rb_price);
                                                            byLola();
                                                        }
                                                    });
                                                } else {
                                                    OkUtil.get(HttpConst.getByKey + "C_PICKUP_DELIVERY_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                                                        @Override
                                                        public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                                                            AppConfigUtil.getInstance().setC_PICKUP_DELIVERY_ORDER_CONFIG(responseBean.getData());
                                                            if (AppConfigUtil.getInstance().pickupDefaultPayMode()) {
                                                                tabLayout.setCurrentTab(1);
                                                                setCoupon(1);
                                                            } else {
                                                                tabLayout.setCurrentTab(0);
                                                                setCoupon(3);
                                                            }

                                                            rg_pay.check(R.id.rb_price);
                                                            byLola();
                                                        }
                                                    });
                                                }

                                            }
                                        })
                                ).show();
                    } else if (TextUtils.isEmpty(tv_time.getTag().toString())) {
                        setTime();
                    } else {
                        if ("4".equals(bizType)) {
                            OkUtil.get(HttpConst.getByKey + "C_PURE_DRIVING_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                                    AppConfigUtil.getInstance().setC_PURE_DRIVING_ORDER_CONFIG(responseBean.getData());
                                    if (AppConfigUtil.getInstance().pureDrivingDefaultPayMode()) {
                                        tabLayout.setCurrentTab(1);
                                        setCoupon(1);
                                    } else {
                                        tabLayout.setCurrentTab(0);
                                        setCoupon(3);
                                    }

                                    rg_pay.check(R.id.rb_price);
                                    byLola();
                                }
                            });
                        } else {
                            OkUtil.get(HttpConst.getByKey + "C_PICKUP_DELIVERY_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                                    AppConfigUtil.getInstance().setC_PICKUP_DELIVERY_ORDER_CONFIG(responseBean.getData());
                                    if (AppConfigUtil.getInstance().pickupDefaultPayMode()) {
                                        tabLayout.setCurrentTab(1);
                                        setCoupon(1);
                                    } else {
                                        tabLayout.setCurrentTab(0);
                                        setCoupon(3);
                                    }

                                    rg_pay.check(R.id.rb_price);
                                    byLola();
                                }
                            });
                        }

                    }
                }

                break;
            case R.id.priceview1:
                if (byLolaBean == null) {
                    return;
                }
                if ("--".equals(shishiprice.getText().toString())) {
                    ToastUtil.show("请选择车辆类型");
                    return;
                }
                // Same price guards as the priceview branch.
                if (TextUtils.isEmpty(shishiprice.getText().toString()) || Double.parseDouble(shishiprice.getText().toString()) == 0) {
                    byLola();
                } else {
                    if ("4".equals(bizType)) {
                        PushEven.getInstance().pushEvenDaiJia("pd_qusong_fonfirm_order_page_update_price_button", null);
                    } else {
                        PushEven.getInstance().pushEvenDaiJia("pd_daijia_fonfirm_order_page_update_price_button", null);
                    }
                    // If the explanation popup has not been shown yet, priceview is clicked after
                    // 300 ms so that popup comes first, and this tap does nothing more.
                    if (TextUtils.isEmpty(priceview.getTag().toString()) && editmoney.getVisibility() == View.VISIBLE) {
                        priceview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                priceview.performClick();
                            }
                        }, 300);
                        return;
                    } else if (TextUtils.isEmpty(tv_time.getTag().toString())) {
                        setTime();
                    } else {
                        // The price editor gets the quote parameters plus orderType "1" and
                        // isReturnTrack "0", the same extras sent to feeRange, and starts from
                        // chujia or, when unset, the quoted totalFee.
                        Map<String, Object> byLolaMap = getByLolaMap();
                        byLolaMap.put("orderType", "1");
                        byLolaMap.put("isReturnTrack", "0");

                        XPopup.Builder builder = new XPopup.Builder(mContext);
                        builder.isDestroyOnDismiss(true).autoOpenSoftInput(true).autoFocusEditText(true);
                        EditDaiJiaPopup popup = new EditDaiJiaPopup(mContext, byLolaMap, TextUtils.isEmpty(chujia) ? Double.parseDouble(byLolaBean.getTotalFee()) : Double.parseDouble(chujia), new EditDaiJiaPopup.SelectListener() {
                            @Override
                            public void selectHuiFu() {
                                // Reverting drops chujia so requests fall back to the quoted
                                // totalFee. Both callbacks drop the coupon, since its discount was
                                // worked out for the previous price.
                                chujia = "";
                                couponId = "";
                                tv_coupon.setTag("");
                                img_coupon.setVisibility(View.GONE);
                                byLola();
                            }

                            @Override
                            public void selectOK(String s) {
                                // Accepting a price checks rb_price, because getByLolaMap, setData
                                // and the coupon fee rule only use chujia while rb_price is
                                // checked.
                                rg_pay.check(R.id.rb_price);
                                chujia = s;
                                couponId = "";
                                tv_coupon.setTag("");
                                img_coupon.setVisibility(View.GONE);
                                byLola();
                            }
                        });
                        builder.asCustom(popup).show();
                    }
                }
                break;
            case R.id.editmoney:
                // Already on rb_price1: nothing to do. Otherwise switching to it forces pay on
                // delivery, drops chujia and requotes.
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                    return;
                }
                if ("--".equals(yikouprice.getText().toString())) {
                    ToastUtil.show("请选择车辆类型");
                    return;
                }
                tabLayout.setCurrentTab(0);
                setCoupon(3);
                rg_pay.check(R.id.rb_price1);
                chujia = "";
                byLola();
                break;
            case R.id.tv_ok: //提交订单
                // Submission checks, in order: a pricing choice (else shake the radio group), a
                // quote for the car types, a non-zero price (else requote), and a pickup time
                // (else open the time dialog).
                if (rg_pay.getCheckedRadioButtonId() == -1) {
                    ToastUtil.show("请勾选计价方式！");
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                    rg_pay.startAnimation(shake);
                    return;
                }
                if ("--".equals(shishiprice.getText().toString())) {
                    ToastUtil.show("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(shishiprice.getText().toString()) || Double.parseDouble(shishiprice.getText().toString()) == 0) {
                    byLola();
                } else {
                    if (TextUtils.isEmpty(tv_time.getTag().toString())) {
                        setTime();
                        return;
                    }
                    // For "现在出发" the start time is fetched again, so the order carries the current
                    // time instead of the one loaded with the page; setData runs in that callback.
                    if ("现在出发".equals(tv_time.getText().toString())) {
                        DaiJiaTimeApi.getInstance(ConfirmOrderDaiJia.this).getTimeData(new DaiJiaTimeApi.OnNoticeListener() {
                            @Override
                            public void setNoticeListener(String desc, String start, int minute, int count, int needDeposit) {
                                tv_time.setTag(desc);//设置时间
                                tv_time.setText(start);//设置时间
                                setData();
                            }
                        });

                    } else {
                        setData();
                    }
                }
                break;
            case R.id.shoufeidescimg: {
                if (byLolaBean == null) {
                    return;
                }
                if ("--".equals(yikouprice.getText().toString())) {
                    return;
                }
                // Opens the fee detail page with the quote parameters in its query string.
                // pickCarTime falls back to the current time when the tag holds one value, as in
                // getByLolaMap, and both times are empty when no time is set.
                String priceCalculationType = rg_pay.getCheckedRadioButtonId() == R.id.rb_price ? "1" : "2";
                String pickCarTime;
                String pickCarTimeEnd;
                if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
                    String[] times = tv_time.getTag().toString().split(",");
                    if (times.length > 1) {
                        pickCarTime = times[0];
                        pickCarTimeEnd = times[1];
                    } else {
                        pickCarTime = AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss");
                        pickCarTimeEnd = "";
                    }
                } else {
                    pickCarTime = "";
                    pickCarTimeEnd = "";
                }
                // With N drivers the page shows the fee per driver: totalFee "300" with tag "3"
                // becomes "100.0".
                String totalFee = TextUtils.isEmpty(chujia) ? byLolaBean.getTotalFee() : chujia;
                //叫多名时按单个司机计算
                if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                    totalFee = String.valueOf(Double.parseDouble(totalFee) / Integer.parseInt(jiaoduoming_text.getTag().toString()));
                }
                String carTypeIds = "";
                // Car type ids are appended as extra query parameters, at most three.
                if (leixingdata != null) {
                    if (leixingdata.size() > 0) {
                        carTypeIds = "&carTypeIdOne=" + leixingdata.get(0).id;
                    }
                    if (leixingdata.size() > 1) {
                        carTypeIds += "&carTypeIdTwo=" + leixingdata.get(1).id;
                    }
                    if (leixingdata.size() > 2) {
                        carTypeIds += "&carTypeIdThree=" + leixingdata.get(2).id;
                    }
                }
                String couponIdParam;
                // A real coupon id is passed only when no price was offered or offered prices may
                // use coupons, the pay-now tab is active, and tv_coupon shows a discount rather
                // than a count; otherwise -1. With tab 1 and text "-12元" couponId is sent; with
                // "2张可用" -1 is sent.
                if (TextUtils.isEmpty(chujia) || AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                    couponIdParam = "&couponId=" + (!tv_coupon.getText().toString().contains("可用") && tabLayout.getCurrentTab() != 0 ? couponId : "-1");
                } else {
                    couponIdParam = "&couponId=-1";
                }
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/price-summary/?token=" + App.token
                        + "&usertype=customer&priceCalculationType=" + priceCalculationType + "&bizType=" + bizType
                        + "&originCity=" + fromBean.getCity() + "&destinationCity=" + toBean.getCity()
                        + "&originLola=" + fromBean.getLongitude() + "," + fromBean.getLatitude()
                        + "&destinationLola=" + toBean.getLongitude() + "," + toBean.getLatitude()
                        + "&pickCarTime=" + pickCarTime + "&pickCarTimeEnd=" + pickCarTimeEnd
                        + "&driverLicense=" + jiazhaodesc.getText().toString()
                        + "&orderAmount=" + yikouprice.getText().toString()
                        + "&callCount=" + jiaoduoming_text.getTag().toString() + carTypeIds
                        + "&isHighway=" + (tabLayout1.getCurrentTab() == 0 ? "0" : "1") + couponIdParam
                        + "&totalFee=" + totalFee, "", true);
                break;
            }
            // Same detail page for the other block, without orderAmount, isHighway or totalFee,
            // and with couponId fixed at -1.
            case R.id.shoufeidescimg1: {
                if (byLolaBean == null) {
                    return;
                }
                if ("--".equals(shishiprice.getText().toString())) {
                    return;
                }
                String priceCalculationType = rg_pay.getCheckedRadioButtonId() == R.id.rb_price ? "1" : "2";
                String pickCarTime;
                String pickCarTimeEnd;
                if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
                    String[] times = tv_time.getTag().toString().split(",");
                    if (times.length > 1) {
                        pickCarTime = times[0];
                        pickCarTimeEnd = times[1];
                    } else {
                        pickCarTime = AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss");
                        pickCarTimeEnd = "";
                    }
                } else {
                    pickCarTime = "";
                    pickCarTimeEnd = "";
                }
                String carTypeIds = "";
                if (leixingdata != null) {
                    if (leixingdata.size() > 0) {
                        carTypeIds = "&carTypeIdOne=" + leixingdata.get(0).id;
                    }
                    if (leixingdata.size() > 1) {
                        carTypeIds += "&carTypeIdTwo=" + leixingdata.get(1).id;
                    }
                    if (leixingdata.size() > 2) {
                        carTypeIds += "&carTypeIdThree=" + leixingdata.get(2).id;
                    }
                }
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/price-summary/?token=" + App.token
                        + "&usertype=customer&priceCalculationType=" + priceCalculationType + "&bizType=" + bizType
                        + "&originCity=" + fromBean.getCity() + "&destinationCity=" + toBean.getCity()
                        + "&originLola=" + fromBean.getLongitude() + "," + fromBean.getLatitude()
                        + "&destinationLola=" + toBean.getLongitude() + "," + toBean.getLatitude()
                        + "&pickCarTime=" + pickCarTime + "&pickCarTimeEnd=" + pickCarTimeEnd
                        + "&driverLicense=" + jiazhaodesc.getText().toString()
                        + "&callCount=" + jiaoduoming_text.getTag().toString() + carTypeIds
                        + "&couponId=-1", "", true);
                break;
            }
            case R.id.qiehuan:
                // Swapping needs both points and a quote.
                if (fromBean == null) {
                    return;
                }
                if (toBean == null) {
                    return;
                }
                if (byLolaBean == null) {
                    return;
                }
                if ("1".equals(bizType)) {
                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_address_switch", null);
                } else {
                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_address_switch", null);
                }
                // The icon spins while ll1 and ll2 slide past each other by the other row's height
                // plus 10 dp over 500 ms; with two 60 px rows and dip2px giving 30, each moves 90
                // px. The button stays disabled until the config response that follows the slide.
                Animation an = AnimationUtils.loadAnimation(ConfirmOrderDaiJia.this, R.anim.rotate_anim);
                an.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        qiehuan.clearAnimation();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                qiehuan.startAnimation(an);
                qiehuan.setEnabled(false);
                ViewPropertyAnimator transAnim = null;
                // An empty tag means this swap moves ll1 down and ll2 up and sets the tag "1";
                // otherwise the rows move back and the tag is cleared.
                if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
                    qiehuan.setTag("1");
                    transAnim = ll2.animate();
                    ll1.animate().translationYBy(ll2.getHeight() + AllUtils.dip2px(mContext, 10)).setDuration(500);
                    transAnim.translationYBy(-ll1.getHeight() - AllUtils.dip2px(mContext, 10)).setDuration(500);
                } else {
                    qiehuan.setTag("");
                    transAnim = ll2.animate();
                    transAnim.translationYBy(ll1.getHeight() + AllUtils.dip2px(mContext, 10)).setDuration(500);
                    ll1.animate().translationYBy(-ll2.getHeight() - AllUtils.dip2px(mContext, 10)).setDuration(500);
                }
                // Only ll2's animation carries the listener. When it ends, the config is
                // refreshed; then the icons are set to match the tag, fromBean and toBean are
                // exchanged, and the pricing choice, chujia and coupon are reset before requoting.
                transAnim.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                                AppConfigUtil.getInstance().setValetOrderConfig(responseBean.getData());
                                if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
                                    img.setImageResource(R.mipmap.daijia2img13);
                                    img1.setImageResource(R.mipmap.daijia2img14);
                                } else {
                                    img.setImageResource(R.mipmap.daijia2img14);
                                    img1.setImageResource(R.mipmap.daijia2img13);
                                }
                                //切换对象
                                LocationNewBean object = fromBean;
                                fromBean = toBean;
                                toBean = object;
                                qiehuan.setEnabled(true);
                                rg_pay.clearCheck();
                                chujia = "";
                                couponId = "";
                                tv_coupon.setTag("");
                                img_coupon.setVisibility(View.GONE);
                                byLola();
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                break;
            case R.id.imgocr:
                // The picked image is posted to the VIN OCR endpoint and a non-null result
                // replaces the VIN text; setData still validates it on submission.
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String s, File file) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("image", s);
                        OkUtil.post("/api/ocr/vin", map, new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> s) {
                                if (s.getData() != null) {
                                    chejiaEditText.setText(s.getData());
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.driverview:
                // A specific driver cannot be combined with a multi-driver count. The driver
                // picker gets the license text and answers through request code 6.
                if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescYuanOnePopup(mContext, "提示", "同时呼叫多名司机时，暂不支持指定具体司机", "好的,我知道了", new DescYuanOnePopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                }

                                @Override
                                public void clearOK() {

                                }
                            })).show();
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("driverLicense", jiazhaodesc.getText().toString());
                Intent intent2 = new Intent(mContext, DriverDaiJia.class);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 6);
                break;
            case R.id.shanchu:
                // Clears the chosen driver without requoting; setData then omits assignDriver.
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
                break;
            case R.id.ll_coupon_select:
                // The coupon picker opens only with a quote, a visible coupon icon and chosen car
                // types.
                if (byLolaBean == null) {
                    return;
                }

                if (couponimg.getVisibility() == View.GONE) {
                    return;
                }

                if (leixingdata == null || leixingdata.size() == 0) {
                    ToastUtil.show("请选择车辆类型");
                    return;
                }
                // Stores the opening time; the request code 5 result subtracts it to report the
                // time spent in the picker.
                ll_coupon_select.setTag(AllUtils.getTime());
                Bundle bundle1 = new Bundle();
                bundle1.putString("bizType", bizType);//订单业务类型
                // Fee rule shared with byLola and getCouponNum: chujia when it is set and rb_price
                // is checked, otherwise the quoted totalFee.
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price && !(TextUtils.isEmpty(chujia))) {
                    bundle1.putString("fee", chujia);
                } else {
                    bundle1.putString("fee", byLolaBean.getTotalFee());
                }
                bundle1.putString("couponType", "5");//优惠券类型
                bundle1.putString("useCouponId", couponId);//选中的券id
                bundle1.putString("destinationCity", toBean.getCity());//活动目的地城市id
                bundle1.putString("destinationProvince", toBean.getProvince());//活动目的地省
                bundle1.putString("originCity", fromBean.getCity());//活动出发地城市id
                bundle1.putString("originProvince", fromBean.getProvince());//活动出发地省
                bundle1.putString("second", ll_coupon_select.getTag().toString());//打开选券页的时间
                ActivityRouter.startActivityForResult(ConfirmOrderDaiJia.this, CouponSelectNew.class, 5, bundle1);
                break;
        }
    }

    /**
     * Writes title, contact name and phone for both points. With the addresses swapped (qiehuan
     * tag "1") the start-side views show toBean and the end-side views fromBean. The contact
     * blocks are only made visible here, while an empty name or phone hides just its own view.
     */
    private void setAddress() {
        if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
            tv_from.setText(fromBean.getTitle());
            if (!TextUtils.isEmpty(fromBean.getContactName())) {
                llFromManMsg.setVisibility(View.VISIBLE);
                from_name.setVisibility(View.VISIBLE);
                from_name.setText(fromBean.getContactName());
            } else {
                from_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fromBean.getContactPhone())) {
                llFromManMsg.setVisibility(View.VISIBLE);
                from_phone.setVisibility(View.VISIBLE);
                from_phone.setText(fromBean.getContactPhone());
            } else {
                from_phone.setVisibility(View.GONE);
            }
            tv_to.setText(toBean.getTitle());
            if (!TextUtils.isEmpty(toBean.getContactName())) {
                llToManMsg.setVisibility(View.VISIBLE);
                to_name.setVisibility(View.VISIBLE);
                to_name.setText(toBean.getContactName());
            } else {
                to_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(toBean.getContactPhone())) {
                llToManMsg.setVisibility(View.VISIBLE);
                to_phone.setVisibility(View.VISIBLE);
                to_phone.setText(toBean.getContactPhone());
            } else {
                to_phone.setVisibility(View.GONE);
            }
        } else {
            tv_from.setText(toBean.getTitle());
            if (!TextUtils.isEmpty(toBean.getContactName())) {
                llFromManMsg.setVisibility(View.VISIBLE);
                from_name.setVisibility(View.VISIBLE);
                from_name.setText(toBean.getContactName());
            } else {
                from_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(toBean.getContactPhone())) {
                llFromManMsg.setVisibility(View.VISIBLE);
                from_phone.setVisibility(View.VISIBLE);
                from_phone.setText(toBean.getContactPhone());
            } else {
                from_phone.setVisibility(View.GONE);
            }
            tv_to.setText(fromBean.getTitle());
            if (!TextUtils.isEmpty(fromBean.getContactName())) {
                llToManMsg.setVisibility(View.VISIBLE);
                to_name.setVisibility(View.VISIBLE);
                to_name.setText(fromBean.getContactName());
            } else {
                to_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fromBean.getContactPhone())) {
                llToManMsg.setVisibility(View.VISIBLE);
                to_phone.setVisibility(View.VISIBLE);
                to_phone.setText(fromBean.getContactPhone());
            } else {
                to_phone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the coupon row and both discount labels, then shows the row again only for user role
     * 1: for tabtype 3 when config lets pay on delivery use coupons, for tabtype 1
     * unconditionally. Any other tabtype leaves it hidden.
     */
    private void setCoupon(int tabtype) {
        ll_coupon_select.setVisibility(View.GONE);
        youhuiprice.setVisibility(View.GONE);
        youhuiprice1.setVisibility(View.GONE);

        if (1 != UserUtil.getInstance().getUserBean().getUser_role()) {
            return;
        }
        if (3 == tabtype) {//到付
            if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                ll_coupon_select.setVisibility(View.VISIBLE);
            } else {
                ll_coupon_select.setVisibility(View.GONE);
            }
        } else if (1 == tabtype) {//实时支付
            ll_coupon_select.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the license-required rule from the cached config at once, then again after
     * refetching C_ORDER_CONFIG. Only then is the start time loaded, and its callback stores desc
     * in tv_time's tag and requests the first quote.
     */
    private void C_ORDER_CONFIG() {
        if (AppConfigUtil.getInstance().driverLicenseRequired()) {
            driverLicenseRequired.setVisibility(View.VISIBLE);
            jiazhaodesc.setHint("");
        } else {
            jiazhaodesc.setHint("非C1驾照请标注");
        }
        OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                AppConfigUtil.getInstance().setValetOrderConfig(responseBean.getData());
                if (AppConfigUtil.getInstance().driverLicenseRequired()) {
                    driverLicenseRequired.setVisibility(View.VISIBLE);
                    jiazhaodesc.setHint("");
                } else {
                    jiazhaodesc.setHint("非C1驾照请标注");
                }

                DaiJiaTimeApi.getInstance(ConfirmOrderDaiJia.this).getTimeData(new DaiJiaTimeApi.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(String desc, String start, int minute, int count, int needDeposit) {
                        tv_time.setTag(desc);//设置时间
                        tv_time.setText(start);//设置时间
                        byLola();
                    }
                });
            }
        });
    }

    /**
     * Counts byLola calls in a row. byLola's retry paths call it again, and the counter stops the
     * chain: calls 1 to 3 raise it to 3, call 4 resets it to 0 and sends nothing. setCouponUI also
     * resets it.
     */
    private int byLolaCallCount = 0;

    /**
     * Requotes the price. With a quote present, a coupon state or chujia set, and no multi-driver
     * count, it first asks choosemax for the best coupon and then quotes, merging the coupon's
     * discount into the result. Otherwise it quotes directly and also asks feeRange for a tip.
     */
    private void byLola() {
        if (byLolaCallCount >= 3) {
            byLolaCallCount = 0;
            return;
        }
        byLolaCallCount++;

        if (byLolaBean != null && (!TextUtils.isEmpty(tv_coupon.getTag().toString()) || !TextUtils.isEmpty(chujia)) && TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
            //请求查询券接口
            Map<String, Object> map = getByLolaMap();
            map.put("bizType", bizType);//订单业务类型
            map.put("couponType", "5");//优惠券类型
            map.put("couponId", couponId);
            if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price && !(TextUtils.isEmpty(chujia))) {
                map.put("fee", chujia);
            } else {
                map.put("fee", byLolaBean.getTotalFee());
            }
            // The coupon answer is applied only after the quote arrives: its id and discounts are
            // copied into the new ByLolaBean, and a missing coupon clears couponId and the tag.
            OkUtil.post(HttpConst.choosemax, map, new JsonCallback<ResponseBean<CouponBean>>() {
                @Override
                public void onSuccess(ResponseBean<CouponBean> couponbean) {
                    OkUtil.post(HttpConst.byLola, getByLolaMap(), new JsonCallback<ResponseBean<ByLolaBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<ByLolaBean> s) {
                            if (s != null && s.getData() != null) {
                                if (byLolaBean != null) {
                                    // A changed totalFee is not rendered yet: the new bean is
                                    // stored, chujia dropped and byLola called again. With a
                                    // stored "120" and a new "135", byLolaBean becomes the 135
                                    // quote, and a following response of "135" is rendered.
                                    if (!byLolaBean.getTotalFee().equals(s.getData().getTotalFee())) {
                                        //计价发生变化
                                        byLolaBean = s.getData();
                                        chujia = "";
                                        byLola();
                                        return;
                                    }
                                }
                                if (couponbean != null && couponbean.getData() != null) {
                                    s.getData().setCouponId(String.valueOf(couponbean.getData().getId()));
                                    s.getData().setDiscountAmount(couponbean.getData().getDiscountAmount());
                                    s.getData().setDiscountOrderAmount(couponbean.getData().getDiscountOrderAmount());
                                } else {
                                    couponId = "";
                                    tv_coupon.setTag("");
                                    img_coupon.setVisibility(View.GONE);
                                }
                                setPriceView(s.getData());
                                setCouponUI();
                            }
                        }

                        @Override
                        protected void onError(Exception exception) {
                            // Status 13016 shows the error, clears the car types and requotes. An
                            // error message containing "当前优惠券不可用" drops the coupon without showing
                            // the error and requotes. Anything else gets the default error
                            // handling.
                            if (exception instanceof MyException && "13016".equals(((MyException) exception).getErrorBean().status)) {
                                super.onError(exception);
                                leixingdata = null;
                                leixingtext.setText("");

                                byLola();
                            } else if (exception instanceof MyException && ((MyException) exception).getErrorBean().msg.contains("当前优惠券不可用")) {
                                couponId = "";
                                tv_coupon.setTag("");
                                img_coupon.setVisibility(View.GONE);
                                byLola();
                            } else {
                                super.onError(exception);
                            }
                        }
                    });
                }
            });
            return;
        }
        // Direct quote path, used for the first quote, when no coupon state or chujia is set, or
        // with a multi-driver count; it handles fee changes and errors the same way as the coupon
        // path.
        OkUtil.post(HttpConst.byLola, getByLolaMap(), new JsonCallback<ResponseBean<ByLolaBean>>() {
            @Override
            public void onSuccess(ResponseBean<ByLolaBean> s) {
                if (s != null && s.getData() != null) {
                    if (byLolaBean != null) {
                        if (!byLolaBean.getTotalFee().equals(s.getData().getTotalFee())) {
                            //计价发生变化
                            byLolaBean = s.getData();
                            chujia = "";
                            byLola();
                            return;
                        }
                    }

                    setPriceView(s.getData());
                    setCouponUI();
                }
            }

            @Override
            protected void onError(Exception exception) {
                if (exception instanceof MyException && "13016".equals(((MyException) exception).getErrorBean().status)) {
                    super.onError(exception);
                    leixingdata = null;
                    leixingtext.setText("");

                    byLola();
                } else if (exception instanceof MyException && ((MyException) exception).getErrorBean().msg.contains("当前优惠券不可用")) {
                    couponId = "";
                    tv_coupon.setTag("");
                    img_coupon.setVisibility(View.GONE);
                    byLola();
                } else {
                    super.onError(exception);
                }
            }
        });
        // The fee-range tip is requested only on the direct path, since the coupon path returned
        // above. It shows xiatiaotip with the tips text, or hides it when the answer is empty.
        Map<String, Object> map = getByLolaMap();
        map.put("orderType", "1");
        map.put("isReturnTrack", "0");
        OkUtil.post(HttpConst.feeRange, map, new JsonCallback<ResponseBean<FeeRangeBean>>() {
            @Override
            public void onSuccess(ResponseBean<FeeRangeBean> s) {
                if (s != null && s.getData() != null && !TextUtils.isEmpty(s.getData().getTips())) {
                    xiatiaotip.setVisibility(View.VISIBLE);

                    xiatiaotip.setText(s.getData().getTips());
                } else {
                    xiatiaotip.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Builds the shared quote parameters from current state. A tag "A,B" sends pickCarTime A and
     * pickCarTimeEnd B; a single value sends the current time instead of the tag; no tag sends
     * neither. The license is sent only when chosen.
     */
    private Map<String, Object> getByLolaMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", bizType);
        map.put("originCity", fromBean.getCity());//城市
        map.put("originLola", fromBean.getLongitude() + "," + fromBean.getLatitude());//出发地经纬度
        map.put("destinationLola", toBean.getLongitude() + "," + toBean.getLatitude());//目的地经纬度
        map.put("destinationCity", toBean.getCity());//城市
        if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
            String[] times = tv_time.getTag().toString().split(",");
            if (times.length > 1) {
                map.put("pickCarTime", times[0]);//预计出发时间
                map.put("pickCarTimeEnd", times[1]);//预计出发时间
            } else {
                map.put("pickCarTime", AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss"));//预计出发时间
            }
        }
        if (!TextUtils.isEmpty(jiazhaodesc.getText().toString())) {
            map.put("driverLicense", jiazhaodesc.getText().toString());
        }
        // totalFee is sent only when a quote exists, rb_price is checked and chujia is set, split
        // per driver: chujia "300" with 3 drivers gives PriceUtil.getPrice("100.0").
        if (byLolaBean != null && rg_pay.getCheckedRadioButtonId() == R.id.rb_price && !TextUtils.isEmpty(chujia)) {

            String price = chujia;
            if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                price = String.valueOf(Double.parseDouble(price) / Integer.parseInt(jiaoduoming_text.getTag().toString()));
                map.put("totalFee", PriceUtil.getPrice(price));
            } else {
                map.put("totalFee", PriceUtil.getPrice(price));
            }
        }

        if (leixingdata != null) {
            if (leixingdata.size() > 0) {
                map.put("carTypeIdOne", leixingdata.get(0).id);//车辆类型ID
            }
            if (leixingdata.size() > 1) {
                map.put("carTypeIdTwo", leixingdata.get(1).id);//车辆类型ID
            }
            if (leixingdata.size() > 2) {
                map.put("carTypeIdThree", leixingdata.get(2).id);//车辆类型ID
            }
        }

        //多名司机
        if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
            map.put("callCount", jiaoduoming_text.getTag().toString());
        }

        //是否高速，0，不走高速，1走高速
        if (tabLayout1.getCurrentTab() == 0) {
            map.put("isHighway", "0");
        } else {
            map.put("isHighway", "1");
        }

        return map;
    }

    /**
     * Returning true turns on event delivery for this screen, which onEventComing needs for code
     * 3033.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Renders a new quote. If the pricing method differs from the previous quote and
     * payOnDeliveryAvailable is not "0", the tab resets to the configured default. Then byLolaBean
     * is replaced, the distance drawn and the price blocks set up by bizType and pricingMethod.
     */
    private void setPriceView(ByLolaBean s) {
        if (byLolaBean != null) {
            if (byLolaBean.getBillingRuleByRegionAndDriverLicenseType().getPricingMethod() != s.
                    getBillingRuleByRegionAndDriverLicenseType().getPricingMethod()) {
                if (!s.getPayOnDeliveryAvailable().equals("0")) {
                    //计价规则发生变化
                    if ("4".equals(bizType)) {
                        if (AppConfigUtil.getInstance().pureDrivingDefaultPayMode()) {
                            tabLayout.setCurrentTab(1);
                            setCoupon(1);
                        } else {
                            tabLayout.setCurrentTab(0);
                            setCoupon(3);
                        }
                    } else {
                        if (AppConfigUtil.getInstance().pickupDefaultPayMode()) {
                            tabLayout.setCurrentTab(1);
                            setCoupon(1);
                        } else {
                            tabLayout.setCurrentTab(0);
                            setCoupon(3);
                        }
                    }
                }
            }
        }
        byLolaBean = s;
        // distanceV2 is shown as km with no decimals above 1000 (25000 gives "25km"), otherwise as
        // metres (800 gives "800m"). An empty value leaves the previous label.
        if (!TextUtils.isEmpty(byLolaBean.getDistanceV2())) {
            if (Double.parseDouble(byLolaBean.getDistanceV2()) > 1000) {
                distance.setText("总里程(约" + Arith.divtostring(byLolaBean.getDistanceV2(), "1000", 0) + "km)");
            } else {
                distance.setText("总里程(约" + NumUtil.numFormat(byLolaBean.getDistanceV2(), 0) + "m)");
            }
        }

        // bizType "4" offers only the priceview block. Its tag "1" stops the priceview click from
        // showing PriceDescPopup, and rb_price ends up checked.
        if ("4".equals(bizType)) {
            rg_pay.setVisibility(View.VISIBLE);
            pay_view.setVisibility(View.VISIBLE);
            priceviewview.setVisibility(View.VISIBLE);
            editmoneyview.setVisibility(View.GONE);
            priceview.setTag("1");
            if (rg_pay.getCheckedRadioButtonId() == -1) {//没有选择支付类型
                if ("4".equals(bizType)) {
                    if (AppConfigUtil.getInstance().pureDrivingDefaultPayMode()) {
                        tabLayout.setCurrentTab(1);
                        setCoupon(1);
                    } else {
                        tabLayout.setCurrentTab(0);
                        setCoupon(3);
                    }
                } else {
                    if (AppConfigUtil.getInstance().pickupDefaultPayMode()) {
                        tabLayout.setCurrentTab(1);
                        setCoupon(1);
                    } else {
                        tabLayout.setCurrentTab(0);
                        setCoupon(3);
                    }
                }
            }
            rg_pay.check(R.id.rb_price);
        } else {
            rg_pay.setVisibility(View.VISIBLE);
            pay_view.setVisibility(View.GONE);
            // pricingMethod 1 offers both blocks: with nothing checked it starts on pay on
            // delivery with rb_price1; on the pay-now tab the editmoney block is hidden and
            // rb_price checked. 2 offers only editmoney with rb_price1; 3 only priceview with
            // rb_price and the configured default tab. Other values change no blocks.
            if (1 == s.getBillingRuleByRegionAndDriverLicenseType().getPricingMethod()) {
                priceviewview.setVisibility(View.VISIBLE);
                editmoneyview.setVisibility(View.VISIBLE);
                if (rg_pay.getCheckedRadioButtonId() == -1) {//没有选择支付类型
                    tabLayout.setCurrentTab(0);
                    setCoupon(3);
                    rg_pay.check(R.id.rb_price1);
                } else {
                    if (tabLayout.getCurrentTab() == 1) {
                        editmoneyview.setVisibility(View.GONE);
                        rg_pay.check(R.id.rb_price);
                    }
                }
                pay_view.setVisibility(View.VISIBLE);
            } else
                if (2 == s.getBillingRuleByRegionAndDriverLicenseType().getPricingMethod()) {
                    priceviewview.setVisibility(View.GONE);
                    editmoneyview.setVisibility(View.VISIBLE);
                    if (rg_pay.getCheckedRadioButtonId() == -1) {//没有选择支付类型
                        tabLayout.setCurrentTab(0);
                        setCoupon(3);
                    }
                    rg_pay.check(R.id.rb_price1);

                } else if (3 == s.getBillingRuleByRegionAndDriverLicenseType().getPricingMethod()) {
                    priceviewview.setVisibility(View.VISIBLE);
                    editmoneyview.setVisibility(View.GONE);
                    if (rg_pay.getCheckedRadioButtonId() == -1) {//没有选择支付类型
                        if ("4".equals(bizType)) {
                            if (AppConfigUtil.getInstance().pureDrivingDefaultPayMode()) {
                                tabLayout.setCurrentTab(1);
                                setCoupon(1);
                            } else {
                                tabLayout.setCurrentTab(0);
                                setCoupon(3);
                            }
                        } else {
                            if (AppConfigUtil.getInstance().pickupDefaultPayMode()) {
                                tabLayout.setCurrentTab(1);
                                setCoupon(1);
                            } else {
                                tabLayout.setCurrentTab(0);
                                setCoupon(3);
                            }
                        }
                    }
                    rg_pay.check(R.id.rb_price);
                    pay_view.setVisibility(View.VISIBLE);
                }
        }

        // Reports each rendered quote's totalFee as a price-inquiry event.
        Map<String, Object> map = new HashMap<>();
        map.put("price", s.getTotalFee());
        PushEvenUtil.djUserBehaviorCollectionAllViewCustomData(mContext, "pd_daijia_price_inquiry", "click", new Gson().toJson(map));

    }

    /**
     * Draws prices and the coupon row from byLolaBean. Without car types it only hides chujiaimg
     * and writes no price. A quote with payOnDeliveryAvailable "0" locks the tabs on pay now and
     * requotes; otherwise the tabs are enabled unless a multi-driver count is set.
     */
    private void setCouponUI() {
        tabLayout.setIsClick(true);//可点击


        if (leixingdata == null) {
            chujiaimg.setVisibility(View.GONE);
        } else {
            chujiaimg.setVisibility(View.VISIBLE);
            youhuiprice.setVisibility(View.GONE);
            youhuiprice1.setVisibility(View.GONE);
            if (byLolaBean == null) {
                return;
            }
            if (byLolaBean.getPayOnDeliveryAvailable().equals("0")) {
                tabLayout.setMyEnabled(false);
                tabLayout.setCurrentTab(1);
                setCoupon(1);
                rg_pay.check(R.id.rb_price);
                editmoneyview.setVisibility(View.GONE);
                //只支持实时支付
                jiaoduoming_text.setHintTextColor(getResources().getColor(R.color.textHint));
                // A multi-driver order cannot pay now, so here the count, coupon and chujia are
                // dropped and the counter reset so the following byLola is sent.
                if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                    if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                        ToastUtil.show("本单仅支持现在支付");
                        chujia = "";
                        couponId = "";
                        tv_coupon.setTag("");
                        img_coupon.setVisibility(View.GONE);
                        jiaoduoming_text.setText("");
                        jiaoduoming_text.setTag("");
                        jiaoduoming_text.setTypeface(null, Typeface.NORMAL);
                        jiaoduoming_del.setVisibility(View.GONE);
                        tabLayout.setDuoMing(false);
                        tv_ok.setText("立刻呼叫");
                        byLolaCallCount = 0;
                    }
                }
                byLola();
            } else {
                byLolaCallCount = 0;
                tabLayout.setMyEnabled(!tabLayout.getDuoMing());
                jiaoduoming_text.setHintTextColor(getResources().getColor(R.color.text));
            }


            // Coupon row hidden: plain prices, with chujia shown in yikouprice instead of totalFee
            // when set.
            if (ll_coupon_select.getVisibility() == View.GONE) {
                shishiprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                if (TextUtils.isEmpty(chujia)) {
                    yikouprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                } else {
                    yikouprice.setText(PriceUtil.getPrice(chujia));
                }
            } else {
                // Pay on delivery: no discount is applied to the shown price. tv_coupon only
                // advertises the highest discount available later online, "暂无可用券" for a zero or
                // empty discount, or that an offered price cannot use coupons.
                if (tabLayout.getCurrentTab() == 0) {
                    img_coupon.setVisibility(View.GONE);
                    couponimg.setVisibility(View.GONE);
                    shishiprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                    if (TextUtils.isEmpty(chujia)) {
                        yikouprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                        if (TextUtils.isEmpty(byLolaBean.getDiscountAmount()) || Double.parseDouble(byLolaBean.getDiscountAmount()) <= 0) {
                            tv_coupon.setText("暂无可用券");
                        } else {
                            tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "</font><font color=\"#006EFF\">元</font> "));
                        }
                    } else {
                        yikouprice.setText(PriceUtil.getPrice(chujia));
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                            if (TextUtils.isEmpty(byLolaBean.getDiscountAmount()) || Double.parseDouble(byLolaBean.getDiscountAmount()) <= 0) {
                                tv_coupon.setText("暂无可用券");
                            } else {
                                tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "</font><font color=\"#006EFF\">元</font> "));
                            }
                        } else {
                            tv_coupon.setText("用户出价暂不支持使用");
                        }
                    }
                } else {
                    // Pay now, in priority: an offered price when coupons may not apply to it; a
                    // known coupon count, refreshed by getCouponNum; a coupon state without
                    // couponId, shown as a count; a chosen coupon, shown as a discounted price
                    // with "已减X元" labels; else the coupon the quote carries.
                    if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price && !TextUtils.isEmpty(chujia) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        img_coupon.setVisibility(View.GONE);
                        couponimg.setVisibility(View.GONE);
                        tv_coupon.setText("用户出价暂不支持使用");
                        shishiprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                        if (TextUtils.isEmpty(chujia)) {
                            yikouprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                        } else {
                            yikouprice.setText(PriceUtil.getPrice(chujia));
                        }
                    } else if (!TextUtils.isEmpty(couponNum)) {

                        img_coupon.setVisibility(View.VISIBLE);
                        tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">" + couponNum + "张可用</font> "));

                        getCouponNum();
                        couponimg.setVisibility(View.VISIBLE);
                        shishiprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                        if (TextUtils.isEmpty(chujia)) {
                            yikouprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                        } else {
                            yikouprice.setText(PriceUtil.getPrice(chujia));
                        }
                    } else if (!TextUtils.isEmpty(tv_coupon.getTag().toString())) {
                        if (TextUtils.isEmpty(couponId)) {
                            img_coupon.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(couponNum)) {
                                tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">" + couponNum + "张可用</font> "));
                            }
                            getCouponNum();
                            couponimg.setVisibility(View.VISIBLE);
                            shishiprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                            if (TextUtils.isEmpty(chujia)) {
                                yikouprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                            } else {
                                yikouprice.setText(PriceUtil.getPrice(chujia));
                            }
                        } else {
                            img_coupon.setVisibility(View.VISIBLE);
                            tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">-" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元</font> "));
                            couponimg.setVisibility(View.VISIBLE);
                            shishiprice.setText(PriceUtil.getPrice(byLolaBean.getDiscountOrderAmount()));
                            yikouprice.setText(PriceUtil.getPrice(byLolaBean.getDiscountOrderAmount()));
                            youhuiprice.setVisibility(View.VISIBLE);
                            youhuiprice1.setVisibility(View.VISIBLE);
                            youhuiprice.setText("已减" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元");
                            youhuiprice1.setText("已减" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元");
                        }
                    } else {
                        // The coupon carried in the quote is adopted when its discount is
                        // positive: couponId takes its id so setData and the fee detail send it.
                        // discountAmount must then parse as a number.
                        if (!TextUtils.isEmpty(byLolaBean.getCouponId()) && Double.parseDouble(byLolaBean.getDiscountAmount()) > 0) {
                            shishiprice.setText(PriceUtil.getPrice(byLolaBean.getDiscountOrderAmount()));
                            yikouprice.setText(PriceUtil.getPrice(byLolaBean.getDiscountOrderAmount()));
                            couponId = byLolaBean.getCouponId();
                            img_coupon.setVisibility(View.VISIBLE);
                            tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">-" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元</font> "));
                            couponimg.setVisibility(View.VISIBLE);
                            youhuiprice.setVisibility(View.VISIBLE);
                            youhuiprice1.setVisibility(View.VISIBLE);
                            youhuiprice.setText("已减" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元");
                            youhuiprice1.setText("已减" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元");
                        } else {
                            tv_coupon.setText("暂无可用券");
                            img_coupon.setVisibility(View.GONE);
                            couponimg.setVisibility(View.VISIBLE);
                            shishiprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                            if (TextUtils.isEmpty(chujia)) {
                                yikouprice.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                            } else {
                                yikouprice.setText(PriceUtil.getPrice(chujia));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Counts coupons for the current fee: one for a coupon in use plus each usable one. One in use
     * and 2 usable give couponNum "3" and "3张可用"; zero clears couponNum and shows "暂无可用券". The
     * answer arrives after setCouponUI has drawn the row and overwrites its text.
     */
    private void getCouponNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponType", "5");//优惠券类型
        map.put("bizType", bizType);//订单业务类型
        map.put("destinationCity", toBean.getCity());//活动目的地城市id
        map.put("destinationProvince", toBean.getProvince());//活动目的地省
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price && !(TextUtils.isEmpty(chujia))) {
            map.put("fee", chujia);
        } else {
            map.put("fee", byLolaBean.getTotalFee());//订单预估价格
        }
        map.put("originCity", fromBean.getCity());//活动出发地城市id
        map.put("originProvince", fromBean.getProvince());//活动出发地省
        OkUtil.post(HttpConst.DD_COUPON_CHECK, map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> s) {
                int a = 0;
                if (s != null && s.getData().getUsing() != null) {
                    a = 1;
                }
                if (s != null && s.getData().getUsable() != null) {
                    a += s.getData().getUsable().size();
                }

                if (a == 0) {
                    couponNum = "";
                    tv_coupon.setText("暂无可用券");
                    img_coupon.setVisibility(View.GONE);
                } else {
                    couponNum = String.valueOf(a);
                    img_coupon.setVisibility(View.VISIBLE);
                    tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">" + couponNum + "张可用</font> "));
                }
            }
        });


    }

    /**
     * Validates and submits. Checks, in order, car types, the visible plate or VIN input and a
     * required license, stopping at the first failure with a toast; then sends tracking, builds
     * placemap and routes by payment tab.
     */
    private void setData() {
        if (leixingdata == null || leixingdata.size() == 0) {
            ToastUtil.show("请选择车辆类型");
            return;
        }

        String carno = "";
        if (chepaiView.getVisibility() == View.VISIBLE) {
            // Cells one to seven are required; the eighth is appended even when empty, giving a 7-
            // or 8-character plate.
            if (TextUtils.isEmpty(tv1.getText().toString()) || TextUtils.isEmpty(tv2.getText().toString()) ||
                    TextUtils.isEmpty(tv3.getText().toString()) || TextUtils.isEmpty(tv4.getText().toString()) ||
                    TextUtils.isEmpty(tv5.getText().toString()) || TextUtils.isEmpty(tv6.getText().toString()) ||
                    TextUtils.isEmpty(tv7.getText().toString())) {
                ToastUtil.show("请输入车牌号");
                return;
            }
            carno = tv1.getText().toString() + tv2.getText().toString() +
                    tv3.getText().toString() + tv4.getText().toString() + tv5.getText().toString() +
                    tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
        } else {
            if (TextUtils.isEmpty(chejiaEditText.getText().toString())) {
                ToastUtil.show("请输入车架号");
                return;
            }
            // The VIN must be exactly 17 characters of digits and capital letters, and the pattern
            // excludes I, O and Q.
            if (chejiaEditText.getText().toString().length() != 17) {
                ToastUtil.show("请输入17位有效车架号");
                return;
            }
            Pattern pattern = Pattern
                    .compile("^[A-HJ-NPR-Z0-9]{17}$");
            if (!pattern.matcher(
                    chejiaEditText.getText().toString().trim()).matches()) {
                ToastUtil.show("请输入有效车架号");
                return;
            }
        }

        if (AppConfigUtil.getInstance().driverLicenseRequired() && TextUtils.isEmpty(jiazhaodesc.getText().toString())) {
            ToastUtil.show("请选择驾照要求");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        Map<String, Object> map = new HashMap<>();
        if (chepaiView.getVisibility() == View.VISIBLE) {
            map.put("carPlateNum", carno);//车牌号
        } else {
            map.put("carVin", chejiaEditText.getText().toString());//车架号
        }
        jsonArray.put(new JSONObject(map));
        if ("1".equals(bizType)) {
            PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_call_immediately", jsonArray);
        } else {
            PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_call_immediately", jsonArray);
        }

        Map<String, Object> placemap = new HashMap<>();
        placemap.put("bizType", bizType);
        placemap.put("orderType", "1");
        if (chepaiView.getVisibility() == View.VISIBLE) {
            placemap.put("carPlateNum", carno);//车牌号
        } else {
            placemap.put("carVin", chejiaEditText.getText().toString());//车架号
        }
        placemap.put("driverLicense", jiazhaodesc.getText().toString());
        // The customer's location is sent only when its longitude is positive.
        if (!(LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() <= 0)) {
            placemap.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());//客户当前经纬度
        }
        placemap.put("isNewInterface", "1");//是否新接口 1是


        placemap.put("origin", fromBean.getTitle());//出发地名称
        placemap.put("originAddress", fromBean.getAddress());//出发地详细地址
        placemap.put("originCity", fromBean.getCity());//出发地城市名称
        if (!TextUtils.isEmpty(fromBean.getDistrict())) {
            placemap.put("originDistrict", fromBean.getDistrict());//出发地区名称
        }
        placemap.put("originLola", fromBean.getLongitude() + "," + fromBean.getLatitude());//出发地经纬度
        placemap.put("originProvince", fromBean.getProvince());//出发地省份名称
        placemap.put("startman", fromBean.getContactName());//出发地联系人
        placemap.put("startphone", fromBean.getContactPhone());//出发地联系电话


        placemap.put("destination", toBean.getTitle());//目的地名称
        placemap.put("destinationAddress", toBean.getAddress());//目的地详细地址
        placemap.put("destinationCity", toBean.getCity());//目的地城市名称
        if (!TextUtils.isEmpty(toBean.getDistrict())) {
            placemap.put("destinationDistrict", toBean.getDistrict());//目的地区名称
        }
        placemap.put("destinationLola", toBean.getLongitude() + "," + toBean.getLatitude());//目的地经纬度
        placemap.put("destinationProvince", toBean.getProvince());//目的地省份名称
        placemap.put("pickman", toBean.getContactName());//目的地联系人
        placemap.put("pickphone", toBean.getContactPhone());//目的地联系电话
        placemap.put("remark", beizhu.getText().toString());

        if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
            String[] times = tv_time.getTag().toString().split(",");
            if (times.length > 1) {
                placemap.put("pickCarTime", times[0]);//预计出发时间
                placemap.put("pickCarTimeEnd", times[1]);//预计出发时间
            } else {
                placemap.put("pickCarTime", AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss"));//预计出发时间
            }
        }


        // chujia counts only while rb_price is checked: it is then sent as realTimePrice with
        // customerBidFlag "1".
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
            if (!TextUtils.isEmpty(chujia)) {
                placemap.put("customerBidFlag", "1");//是否客户竞价 是
                placemap.put("realTimePrice", chujia);//实时价格
            }
            placemap.put("priceCalculationType", "1");
        } else {
            placemap.put("priceCalculationType", "2");
        }
        // reservationFlag "1" is added for any time label other than "现在出发".
        if (!"现在出发".equals(tv_time.getText().toString())) {
            placemap.put("reservationFlag", "1");//是否预约，1是 实时不传
        }

        // pageEstimatePrice is the quoted totalFee, not chujia; coupon ids are sent only when the
        // quote lists some.
        if (byLolaBean != null) {
            placemap.put("pageEstimatePrice", byLolaBean.getTotalFee());//页面预估价
            if (byLolaBean.getCouponIdList() != null && byLolaBean.getCouponIdList().size() > 0) {
                placemap.put("couponIdList", byLolaBean.getCouponIdList());//优惠券ID
            }
        }

        if (driverBean != null) {
            placemap.put("assignDriver", driverBean.driverId);//被指定司机id
        }

        //是否高速，0，不走高速，1走高速
        if (tabLayout1.getCurrentTab() == 0) {
            placemap.put("isHighway", "0");
        } else {
            placemap.put("isHighway", "1");
        }

        //车辆类型，1，2，3
        if (leixingdata != null) {
            if (leixingdata.size() > 0) {
                placemap.put("carTypeOne", leixingdata.get(0).name);//车辆类型名称
                placemap.put("carTypeIdOne", leixingdata.get(0).id);//车辆类型ID
            }
            if (leixingdata.size() > 1) {
                placemap.put("carTypeTwo", leixingdata.get(1).name);//车辆类型名称
                placemap.put("carTypeIdTwo", leixingdata.get(1).id);//车辆类型ID
            }
            if (leixingdata.size() > 2) {
                placemap.put("carTypeThree", leixingdata.get(2).name);//车辆类型名称
                placemap.put("carTypeIdThree", leixingdata.get(2).id);//车辆类型ID
            }
        }

        //多名司机
        if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
            placemap.put("callCount", jiaoduoming_text.getTag().toString());
        }
        placemap.put("isNewInterface", "1");//是否新接口 1是

        // Pay now hands the parameters, couponId and the amount (chujia or totalFee) to PayDaiJia,
        // whose status callback drops the coupon on 13043 or the car types on 13016 and requotes.
        // Pay on delivery posts placeOrder here.
        if (tabLayout.getCurrentTab() == 1) {
            placemap.put("couponId", couponId);
            PayDaiJia.launch(this, placemap, TextUtils.isEmpty(chujia) ? byLolaBean.getTotalFee() : chujia, new PayDaiJia.OnNoticeListener() {
                @Override
                public void setNoticeListener(String s) {
                    String status = s;
                    if ("13043".equals(status)) {
                        couponId = "";
                        tv_coupon.setTag("");
                        img_coupon.setVisibility(View.GONE);
                    } else if ("13016".equals(status)) {
                        leixingdata = null;
                        leixingtext.setText("");
                    }
                    byLola();
                }
            });
        } else {
            OkUtil.post(HttpConst.placeOrder, placemap, new JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {
                @Override
                public void onSuccess(ResponseBean<PlaceOrderAndPayBean> s) {
                    // Success opens the detail of the first returned order number, posts events
                    // 3033 and 3032, and closes this screen.
                    if (s != null && s.getData() != null) {
                        DaiJiaOrderDetail.launch(ConfirmOrderDaiJia.this, s.getData().getOrderNoList().get(0), bizType);
                        postEvent(new MessageEvent(3033));
                        postEvent(new MessageEvent(3032));
                        finish();
                    }
                }

                @Override
                protected void onError(Exception exception) {
                    // Status 13007 shows the server message; confirming reloads COMMON_CONFIG and
                    // then restarts NewMainActivity in a fresh task, clearing the existing one.
                    if (exception instanceof MyException && "13007".equals(((MyException) exception).getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "提示", ((MyException) exception).getErrorBean().msg, "", "确认", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        OkUtil.get(HttpConst.getByKey + "COMMON_CONFIG", null, new JsonCallback<ResponseBean<ValetAppConfigBean>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<ValetAppConfigBean> responseBean) {
                                                AppConfigUtil.getInstance().setValetConfig(responseBean.getData());
                                                Intent intent = new Intent(ConfirmOrderDaiJia.this, NewMainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();
                    } else if (exception instanceof MyException && "13008".equals(((MyException) exception).getErrorBean().status)) {
                        // 13008 and 13010 requote and show the default error. 13003 offers to open
                        // the order whose PlaceOrderAndPayBean comes in the error data. 13016
                        // shows the error, clears the car types and requotes.
                        byLola();
                        super.onError(exception);
                    } else if (exception instanceof MyException && "13010".equals(((MyException) exception).getErrorBean().status)) {
                        byLola();
                        super.onError(exception);
                    } else if (exception instanceof MyException && "13003".equals(((MyException) exception).getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "提示", ((MyException) exception).getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {

                                        PlaceOrderAndPayBean placeOrderBean = (PlaceOrderAndPayBean) ((MyException) exception).getErrorBean().data;
                                        DaiJiaOrderDetail.launch(mContext, placeOrderBean.getOrderNo());
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();

                    } else if (exception instanceof MyException && "13016".equals(((MyException) exception).getErrorBean().status)) {
                        super.onError(exception);
                        leixingdata = null;
                        leixingtext.setText("");
                        byLola();
                    } else {
                        super.onError(exception);
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        }
    }

    /**
     * Needs a quote. After a pick, C_ORDER_CONFIG is refreshed; then tv_time's tag is written as
     * one time for "现在出发" or "start,end" otherwise, both as yyyy-MM-dd HH:mm:ss, and the pricing
     * choice, chujia and coupon are reset before requoting.
     */
    private void setTime() {
        if (byLolaBean == null) {
            return;
        }
        TimeApi.getInstance(ConfirmOrderDaiJia.this).showDaiJiaTimeDialog(new TimeApi.OnNoticeListener() {
            @Override
            public void setNoticeListener(final long fmLong, final long toLong, final String desc, int hour, int minute, int second) {
                OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> responseBean) {
                        AppConfigUtil.getInstance().setValetOrderConfig(responseBean.getData());
                        if ("现在出发".equals(desc)) {
                            tv_time.setTag(AllUtils.setTime(String.valueOf(fmLong), "yyyy-MM-dd HH:mm:ss"));//设置时间
                        } else {
                            tv_time.setTag(AllUtils.setTime(String.valueOf(fmLong), "yyyy-MM-dd HH:mm:ss") + "," + AllUtils.setTime(String.valueOf(toLong), "yyyy-MM-dd HH:mm:ss"));//设置时间
                        }
                        JSONArray jsonArray = new JSONArray();
                        Map<String, Object> map = new HashMap<>();
                        map.put("timeStr", desc);
                        jsonArray.put(new JSONObject(map));
                        if ("1".equals(bizType)) {
                            PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_door_time", jsonArray);
                        } else {
                            PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_door_time", jsonArray);
                        }
                        tv_time.setText(desc);
                        rg_pay.clearCheck();
                        chujia = "";
                        couponId = "";
                        tv_coupon.setTag("");
                        img_coupon.setVisibility(View.GONE);
                        byLola();
                    }
                });
            }
        });
    }

    /**
     * Closes the plate popup if it is showing, and the VIN field's own popup.
     */
    private void dismissPlatePop() {
        if (licensePlateV2Popup != null && licensePlateV2Popup.isShow()) {
            licensePlateV2Popup.dismiss();
        }
        chejiaEditText.dismissPop();
    }

    /**
     * Current plate popup, kept so dismissPlatePop can close it.
     */
    LicensePlateV2Popup licensePlateV2Popup;

    /**
     * Highlights the cell at position, closes any open input popup and opens a new plate popup
     * with all eight current values. Back presses and outside taps do not close it, so it stays
     * until dismissPlatePop or its own controls close it.
     */
    private void setLicensePlateV2Popup(boolean newEnergy, int position) {
        setIndexThis(position);
        dismissPlatePop();
        List<String> data = new ArrayList<>();
        data.add(tv1.getText().toString());
        data.add(tv2.getText().toString());
        data.add(tv3.getText().toString());
        data.add(tv4.getText().toString());
        data.add(tv5.getText().toString());
        data.add(tv6.getText().toString());
        data.add(tv7.getText().toString());
        data.add(tv8.getText().toString());
        XPopup.Builder builder = new XPopup.Builder(mContext);
        licensePlateV2Popup = (LicensePlateV2Popup) builder
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoDismiss(false)
                .isClickThrough(true)
                .isTouchThrough(false)
                .isLightStatusBar(true).asCustom(new LicensePlateV2Popup(ConfirmOrderDaiJia.this, newEnergy, position, data, new LicensePlateV2Popup.SelectListener() {


                    @Override
                    public void selectOK(List<String> returndata) {
                        // Index 7 is read first, so a list shorter than eight throws before any
                        // cell changes, and the exception is swallowed. An empty eighth value
                        // shows llNew in place of tv8.
                        try {
                            tv8.setText(returndata.get(7));
                            tv7.setText(returndata.get(6));
                            tv6.setText(returndata.get(5));
                            tv5.setText(returndata.get(4));
                            tv4.setText(returndata.get(3));
                            tv3.setText(returndata.get(2));
                            tv2.setText(returndata.get(1));
                            tv1.setText(returndata.get(0));
                            if (TextUtils.isEmpty(returndata.get(7))) {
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
                    public void setIndex(int i) {
                        // The popup reports its active cell so the highlight follows typing.
                        setIndexThis(i);
                    }
                })).show();
    }

    /**
     * Resets all eight cells to the normal background and highlights the cell at position 0 to 7.
     * Any other value, such as the 8 passed before dialogs, leaves none highlighted.
     */
    private void setIndexThis(int position) {
        tv8.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv7.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv6.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv5.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv4.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv3.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv2.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv1.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        switch (position) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmorderdaijia;
    }


}
