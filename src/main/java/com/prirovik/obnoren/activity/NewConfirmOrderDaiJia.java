/*
 * Confirms and submits a driving-service order, treating bizType "4" as pure valet driving and
 * every other type as car pickup and delivery. initView reads the route, fee type and pickup time
 * from the launch bundle, and byLola then asks the server for a quote. byLola runs again after
 * every change to a pricing input (pay mode, highway, car types, address swap, user bid, coupon,
 * number of drivers) and redraws the price and coupon text from each reply. Most state lives in a
 * few fields (chujia, couponId, byLolaBean, leixingdata) and in view tags used as flags (address
 * swap, agreement check, driver count, time range). tv_ok validates the form in setData and then
 * either hands the order to the pay screen or posts placeOrder directly.
 */
package com.prirovik.obnoren.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.ValetAppConfigBean;
import com.dalriza.common.bean.ValetOrderAppConfigBean;
import com.dalriza.common.dialog.DescYuanOnePopup;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.beizhuDaiJia.BeiZhuDaiJia;
import com.prirovik.obnoren.activity.confirmorderDaiJia.IEditText;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.DrivingLicenseBean;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.FeeRangeBean;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.EditDaiJiaPopup;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.JiaZhaoDescPopup;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.LicensePlateV2Popup;
import com.prirovik.obnoren.activity.confirmorderDaiJia.util.DaiJiaTimeApi;
import com.prirovik.obnoren.activity.confirmorderDaiJiaMap.bean.ByLolaBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.driverdaijia.DriverDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PlaceOrderAndPayBean;
import com.prirovik.obnoren.bean.AllTypeFeeBean;
import com.prirovik.obnoren.bean.ConfigModelListBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DefaultConfigBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.dialog.DaiJiaXieYiPopup;
import com.prirovik.obnoren.dialog.JiaoDuoMingPopup;
import com.prirovik.obnoren.dialog.LeiXingPopup;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewConfirmOrderDaiJia extends BaseActivity {
    @BindView(R.id.bizTypeText)
    TextView bizTypeText;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    /**
     * Prompt banner. It stays hidden unless the config switch for the current business type turns
     * it on.
     */
    @BindView(R.id.tagTextView)
    TextView tagTextView;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.editimg)
    ImageView editimg;
    @BindView(R.id.couponimg)
    ImageView couponimg;
    @BindView(R.id.qiehuandesc)
    TextView qiehuandesc;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.chepaiView)
    LinearLayout chepaiView;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.jiazhaodesc)
    TextView jiazhaodesc;
    @BindView(R.id.jiaoduoming_text)
    TextView jiaoduoming_text;
    @BindView(R.id.leixingtext)
    TextView leixingtext;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.pricedesc)
    TextView pricedesc;

    /**
     * Pay-mode segment: tab 0 is pay on delivery and tab 1 is pay now. Beyond the library's own
     * behaviour it carries three extra flags: an is-clickable flag, an enabled flag and a
     * call-multiple flag, all read by the click listener set in initView.
     */
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    /**
     * Highway segment. It only gets tab data for bizType "4", and its current tab is sent as
     * isHighway "0" or "1" in quotes, fee details and the order.
     */
    @BindView(R.id.tabLayout1)
    SegmentTabLayout tabLayout1;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_from1)
    TextView tv_from1;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_to1)
    TextView tv_to1;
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
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.chejiaview)
    LinearLayout chejiaview;
    /**
     * VIN input. It has its own popup, which dismissPlatePop closes; the OCR action writes
     * recognised text into it.
     */
    @BindView(R.id.chejiaEditText)
    IEditText chejiaEditText;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.tv_driver)
    TextView tv_driver;

    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;

    @BindView(R.id.ivSelect)
    ImageView ivSelect;

    @BindView(R.id.jiaoduoming_del)
    ImageView jiaoduoming_del;

    @BindView(R.id.gaosu_view)
    LinearLayout gaosu_view;

    @BindView(R.id.pay_view)
    LinearLayout pay_view;

    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;

    /**
     * Anchors for the two first-run guide overlays. Each guide highlights one of them and places
     * its hint image just above it.
     */
    @BindView(R.id.yindaoview)
    LinearLayout yindaoview;
    @BindView(R.id.yindaoview1)
    LinearLayout yindaoview1;

    @BindView(R.id.zhedie)
    ImageView zhedie;
    @BindView(R.id.dizhiview)
    LinearLayout dizhiview;
    @BindView(R.id.dizhiview1)
    LinearLayout dizhiview1;

    /**
     * Tip text from the feeRange call. It is only filled for bid-priced (non real-time) orders and
     * hidden when the reply has no tips.
     */
    @BindView(R.id.xiatiaotip)
    TextView xiatiaotip;

    /**
     * Route endpoints from the launch bundle. The two fields are exchanged when the swap animation
     * ends, so every later request uses the order now shown on screen.
     */
    LocationNewBean fromBean, toBean;
    /**
     * Fee configuration from the launch bundle. getBizType "4" picks the pure-valet branches;
     * isShiShi marks real-time pricing, which has no bid, no fee-range tip and no price editing.
     * Its default config seeds the car types, and the 13016 handler in byLola replaces that
     * config.
     */
    AllTypeFeeBean.Fee bizType;
    /**
     * Latest quote reply. It stays null until the first successful byLola, and the swap, license,
     * call-multiple, coupon, fee-detail and price-edit handlers all return early while it is null.
     */
    ByLolaBean byLolaBean;
    /**
     * Kept so dismissPlatePop can close the plate keyboard before any other popup opens.
     */
    LicensePlateV2Popup licensePlateV2Popup;
    /**
     * Designated driver returned under request code 6; null means none. Call-multiple is refused
     * while one is set, and picking a driver is refused while a driver count is set.
     */
    DriverSCBean driverBean;
    /**
     * Selected car types, in order. The code reads at most three of them, sent as
     * carTypeIdOne/Two/Three. It is set to null after a 13016 status, which makes setData ask the
     * user to pick car types again.
     */
    List<ConfigModelListBean> leixingdata;
    /**
     * Coupon id sent with every quote. Input changes reset it to "" and the quote reply writes its
     * own chosen id back; the coupon screen sets it to a real id, or to "-1" when it returns no
     * coupon.
     */
    private String couponId = "";
    /**
     * User-entered bid price as text; empty means the quoted totalFee is used. Route swap,
     * car-type, highway and call-count changes clear it, so each new quote starts from the server
     * price.
     */
    private String chujia = "";

    /**
     * Controller of the guide overlay now on screen. Highlight clicks call remove() on it, and
     * each guide's onRemoved sets it back to null.
     */
    Controller controllerAll = null;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Event 3033 closes this screen. This screen posts 3033 itself after placeOrder succeeds, so
     * any other open copy of it closes too.
     */
    @Override
    protected void onEventComing(MessageEvent even) {
        super.onEventComing(even);
        if (even.getCode() == 3033) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmorderdaijianew;
    }

    /**
     * Takes the route, fee type, time label and time value from the bundle, then sets up
     * addresses, car types, both segments and the default pay mode. setAddress and later handlers
     * call getTag().toString() on qiehuan, tv_time, ivSelect and jiaoduoming_text, so those views
     * need a non-null tag before use; here tv_time gets its tag from the bundle's "time" string.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        fromBean = (LocationNewBean) bundle.getSerializable("fromBean");
        toBean = (LocationNewBean) bundle.getSerializable("toBean");
        bizType = (AllTypeFeeBean.Fee) bundle.getSerializable("bizType");
        tv_time.setText(bundle.getString("timedesc"));
        tv_time.setTag(bundle.getString("time"));
        setAddress();
        // The first default car type is always added. The second and third are added only when
        // their names are non-empty, and the label joins the names with "・", for example "A・B"
        // when two are set.
        leixingdata = new ArrayList<>();
        leixingdata.add(new ConfigModelListBean(bizType.getDefaultConfig().getCarTypeIdOne(), bizType.getDefaultConfig().getCarTypeOne()));
        String carTypes = bizType.getDefaultConfig().getCarTypeOne();
        if (!TextUtils.isEmpty(bizType.getDefaultConfig().getCarTypeTwo())) {
            carTypes += "・" + bizType.getDefaultConfig().getCarTypeTwo();
            leixingdata.add(new ConfigModelListBean(bizType.getDefaultConfig().getCarTypeIdTwo(), bizType.getDefaultConfig().getCarTypeTwo()));
        }
        if (!TextUtils.isEmpty(bizType.getDefaultConfig().getCarTypeThree())) {
            carTypes += "・" + bizType.getDefaultConfig().getCarTypeThree();
            leixingdata.add(new ConfigModelListBean(bizType.getDefaultConfig().getCarTypeIdThree(), bizType.getDefaultConfig().getCarTypeThree()));
        }
        leixingtext.setText(carTypes);
        tabLayout.setIsClick(false);//初始化的时候，不能让老铁点我，等接口返回完回复正常
        // Tab positions match the codes passed to setCoupon: tab 1 uses code 1 (pay now) and tab 0
        // uses code 3 (pay on delivery).
        String[] str = {"到付", "现在支付"};
        tabLayout.setTabData(str);
        // Selection only updates whether the coupon row is visible. Clearing the coupon and
        // re-quoting happens in the click listener below.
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
        // Runs when a tab is tapped. Pay now is refused while a driver count is set, and taps are
        // ignored while the enabled flag is false. Pay on delivery requires auth_status 5: without
        // it the tab is switched back to pay now 600 ms later and a verification prompt opens. Any
        // accepted choice clears the coupon and asks for a new quote.
        tabLayout.setOnMyClickListener(new SegmentTabLayout.OnMyClickListener() {
            @Override
            public void onClick(int currentTab) {
                HashMap map = new HashMap<>();
                map.put("payMode", String.valueOf(currentTab));
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608589381598", map);
                if (1 == currentTab) {
                    if (tabLayout.getDuoMing()) {
                        ToastUtil.show("叫多名订单不支持现付");
                        return;
                    }
                }
                if (!tabLayout.getMyEnabled()) {
                    return;
                }
                if (currentTab == 0) {
                    //当用户选择“到付”时，如果用户没有实名，弹出框
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                        // The switch back to tab 1 is posted with a 600 ms delay instead of being
                        // done at once; the verification dialog is shown in the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tabLayout.setCurrentTab(1);
                                setCoupon(1);
                            }
                        }, 600);
                        new XPopup.Builder(mContext).
                                asCustom(new DescRadiusPopup(mContext, "提示", "需要“到付”的订单，请先完成实名制认证", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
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
                        // The coupons that apply depend on the pay mode, so the coupon is dropped
                        // and the server picks again in the new quote.
                        couponId = "";
                        tv_coupon.setTag("");
                        byLola();
                    }
                } else {
                    couponId = "";
                    tv_coupon.setTag("");
                    byLola();
                }
            }
        });
        // Strike-through style for the original price shown next to a discounted one.
        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Pure valet: the default pay tab comes from config, and the price-edit icon, highway
        // choice and pay-mode row are shown.
        if ("4".equals(bizType.getBizType())) {
            if (AppConfigUtil.getInstance().pureDrivingDefaultPayMode()) {//纯代驾，可配置默认支付方式
                tabLayout.setCurrentTab(1);
                setCoupon(1);
            } else {
                tabLayout.setCurrentTab(0);
                setCoupon(3);
            }
            editimg.setVisibility(View.VISIBLE);
            bizTypeText.setText("纯代驾");
            gaosu_view.setVisibility(View.VISIBLE);
            pay_view.setVisibility(View.VISIBLE);

            // Highway tab 0 maps to isHighway "0" and tab 1 to "1" wherever the value is sent.
            String[] highwayTitles = {"不走高速", "走高速"};
            tabLayout1.setTabData(highwayTitles);
            tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    HashMap map = new HashMap<>();
                    map.put("isHighway", String.valueOf(position));
                    TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608585761584", map);

                    // Choosing highway shows a notice that the price excludes tolls. Whichever tab
                    // was chosen, the bid and coupon are then cleared and the quote is fetched
                    // again.
                    if (1 == position) {
                        new XPopup.Builder(mContext).
                                asCustom(new DescRadiusPopup(mContext, "温馨提示", "订单价格不包含高速费，请与司机沟通高速费结算方式",
                                        "", "好的，我知道了", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    }

                    chujia = "";
                    couponId = "";
                    tv_coupon.setTag("");
                    byLola();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });

            if (AppConfigUtil.getInstance().pureDrivingPromptContentSwitch()) {
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText(AppConfigUtil.getInstance().pureDrivingPromptContent());
            }
        } else {
            // Bid-priced pickup orders get an editable price and a pay-mode row with a
            // configurable default. Real-time pickup keeps both hidden and only applies
            // pay-on-delivery coupon visibility.
            if (!bizType.isShiShi()) {
                editimg.setVisibility(View.VISIBLE);
                pay_view.setVisibility(View.VISIBLE);
                if (AppConfigUtil.getInstance().pickupDefaultPayMode()) {//取送车，可配置默认支付方式
                    tabLayout.setCurrentTab(1);
                    setCoupon(1);
                } else {
                    tabLayout.setCurrentTab(0);
                    setCoupon(3);
                }
            } else {
                setCoupon(3);
            }
            bizTypeText.setText("取送车");
            if (AppConfigUtil.getInstance().pickupAndDeliveryPromptContentSwitch()) {
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText(AppConfigUtil.getInstance().pickupAndDeliveryPromptContent());
            }
        }
    }

    /**
     * Sets up the agreement link, fetches the first quote, then may show the first-run guide.
     */
    @Override
    protected void initData() {
        initStr();
        byLola();
        initGuideView();
    }

    /**
     * Locks this screen to portrait every time it comes to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Posts the shared quote parameters to the byLola endpoint and draws the result. On a
     * bid-priced order it also fetches the fee-range tip. Several branches call byLola again from
     * inside its own callbacks (pay on delivery unavailable, unusable coupon, 13016), so one user
     * action can lead to two or more requests in a row.
     */
    private void byLola() {
        Map map = getByLolaMap();
        OkUtil.post(HttpConst.byLola, map, new JsonCallback<ResponseBean<ByLolaBean>>() {
            @Override
            public void onSuccess(ResponseBean<ByLolaBean> response) {
                // An empty reply is ignored, so byLolaBean keeps the previous quote and the screen
                // keeps its old price.
                if (response == null) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }

                // Reports the same parameter map that produced this quote.
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608583139773", map);
                byLolaBean = response.getData();
                // Compares the quote total against the getPreCouponPrice value carried in bizType
                // and shows a fee-updated toast when they differ.
                if (Double.parseDouble(bizType.getPreCouponPrice()) != Double.parseDouble(byLolaBean.getTotalFee())) {
                    ToastUtil.show("费用已更新");
                }
                // The server says pay on delivery is not allowed while tab 0 is selected. The pay
                // tab is locked to pay now, call-multiple is cleared and greyed out
                // (jiaoduoming_view reads that hint colour as "not supported"), the bid and coupon
                // are cleared, and a new quote is requested. That second reply finds tab 1
                // selected and goes to the else branch.
                if (tabLayout.getCurrentTab() == 0 && byLolaBean.getPayOnDeliveryAvailable().equals("0")) {
                    tabLayout.setMyEnabled(false);
                    tabLayout.setCurrentTab(1);
                    setCoupon(1);
                    jiaoduoming_text.setTextColor(getResources().getColor(R.color.textHint));
                    jiaoduoming_text.setText("");
                    jiaoduoming_text.setTag("");
                    jiaoduoming_del.setVisibility(View.GONE);
                    tabLayout.setDuoMing(false);
                    ToastUtil.show("本单仅支持现在支付");
                    chujia = "";
                    couponId = "";
                    tv_coupon.setTag("");
                    byLola();
                } else {
                    // The pay tab is re-enabled unless a driver count is set, since pay now is not
                    // allowed with several drivers.
                    tabLayout.setMyEnabled(!tabLayout.getDuoMing());

                    // The normal text colour marks call-multiple as available again for the click
                    // handler.
                    jiaoduoming_text.setTextColor(getResources().getColor(R.color.text));

                    // Takes the server-chosen coupon and resets the price prefix, coupon icon and
                    // struck-through price before the branches below decide what to show.
                    couponId = byLolaBean.getCouponId();
                    couponimg.setVisibility(View.GONE);
                    pricedesc.setText("¥");
                    oldprice.setVisibility(View.GONE);

                    // getDistanceV2 is in metres. Values above 1000 go through Arith.divtostring
                    // by 1000 with scale 0 and get "km"; other values are formatted with NumUtil
                    // and get "m", so "850" shows as 850m and exactly "1000" still shows in
                    // metres.
                    if (!TextUtils.isEmpty(byLolaBean.getDistanceV2())) {
                        if (Double.parseDouble(byLolaBean.getDistanceV2()) > 1000) {
                            distance.setText("总里程约" + Arith.divtostring(byLolaBean.getDistanceV2(), "1000", 0) + "km");
                        } else {
                            distance.setText("总里程约" + NumUtil.numFormat(byLolaBean.getDistanceV2(), 0) + "m");
                        }
                    }

                    // The coupon row is hidden for this user or pay mode, so only the price is
                    // shown: the bid when there is one, else the quoted total. When the row is
                    // visible and getDiscountAmount is above 0, the screen shows the saving: on
                    // tab 0 as "pay online later to save up to X" with the full price, and on tab
                    // 1 as the discounted order amount with a "券后¥" prefix and the struck-through
                    // original.
                    if (ll_coupon_select.getVisibility() == View.GONE) {
                        //没有优惠券
                        if (TextUtils.isEmpty(chujia)) {
                            price.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                        } else {
                            price.setText(PriceUtil.getPrice(chujia));
                        }
                    } else {
                        //用优惠券
                        if (Double.parseDouble(byLolaBean.getDiscountAmount()) > 0) {
                            //用了优惠券
                            if (TextUtils.isEmpty(chujia)) {
                                //预估价格
                                if (tabLayout.getCurrentTab() == 0) {
                                    // Tab 0 cannot use the coupon now, so the discount is only
                                    // advertised and the full total stays as the price.
                                    tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font>" + "<font color=\"#FF3F40\">" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "</font><font color=\"#006EFF\">元</font> "));
                                    price.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                                } else {
                                    couponimg.setVisibility(View.VISIBLE);
                                    tv_coupon.setText(Html.fromHtml("券减<font color=\"#FF3F40\">" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元</font> "));

                                    // Tab 1 shows getDiscountOrderAmount as the price and the full
                                    // total struck through beside it.
                                    price.setText(PriceUtil.getPrice(byLolaBean.getDiscountOrderAmount()));
                                    pricedesc.setText("券后¥");
                                    oldprice.setVisibility(View.VISIBLE);
                                    oldprice.setText("¥" + PriceUtil.getPrice(byLolaBean.getTotalFee()));
                                }

                            } else {
                                //出价价格
                                if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                                    // Bid orders may only show coupon savings when the config
                                    // allows coupons on user bids; otherwise the row says coupons
                                    // are not supported for bids.
                                    if (tabLayout.getCurrentTab() == 0) {
                                        tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font>" + "<font color=\"#FF3F40\">" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "</font><font color=\"#006EFF\">元</font> "));
                                        price.setText(PriceUtil.getPrice(chujia));
                                    } else {
                                        couponimg.setVisibility(View.VISIBLE);
                                        tv_coupon.setText(Html.fromHtml("券减<font color=\"#FF3F40\">" + PriceUtil.getPrice(byLolaBean.getDiscountAmount()) + "元</font> "));

                                        price.setText(PriceUtil.getPrice(byLolaBean.getDiscountOrderAmount()));
                                        pricedesc.setText("券后¥");
                                        oldprice.setVisibility(View.VISIBLE);
                                        // Unlike the non-bid case, the struck-through value here
                                        // is the raw bid text and is not passed through
                                        // PriceUtil.getPrice.
                                        oldprice.setText("¥" + chujia);
                                    }
                                } else {
                                    tv_coupon.setText("用户出价暂不支持使用");
                                }
                            }
                        } else {
                            //没用优惠券
                            if (TextUtils.isEmpty(chujia)) {
                                // No discount applied: "暂无优惠券" is shown first, then getCouponNum
                                // replaces it with a count when any coupons are usable. The coupon
                                // icon, which ll_coupon_select needs to open the picker, is only
                                // shown on tab 1.
                                price.setText(PriceUtil.getPrice(byLolaBean.getTotalFee()));
                                tv_coupon.setText("暂无优惠券");
                                if (tabLayout.getCurrentTab() == 1) {
                                    couponimg.setVisibility(View.VISIBLE);
                                }
                                getCouponNum();
                            } else {
                                //出价单
                                price.setText(PriceUtil.getPrice(chujia));
                                // A bid order only checks the coupon count when the config allows
                                // coupons on user bids.
                                if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                                    tv_coupon.setText("暂无优惠券");
                                    if (tabLayout.getCurrentTab() == 1) {
                                        couponimg.setVisibility(View.VISIBLE);
                                    }
                                    getCouponNum();
                                } else {
                                    tv_coupon.setText("用户出价暂不支持使用");
                                }
                            }
                        }
                    }
                }
            }

            // Re-enables pay-tab taps after each quote request ends, success or error; initView
            // turned taps off until the first reply.
            @Override
            public void onFinish() {
                super.onFinish();
                tabLayout.setIsClick(true);
            }

            // Status 13016 means no service for the chosen car types. The handler fetches the
            // default config, rebuilds the car types from the pure-valet or pickup default, stores
            // that default in bizType and quotes again. An error message about an unusable coupon
            // clears the coupon and quotes again. Status 13055 shows the error and closes the
            // screen. Anything else gets the base error handling.
            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException && "13016".equals(((MyException) e).getErrorBean().status)) {
                    //车辆级别没有对应的服务
                    OkUtil.get(HttpConst.getDefaultConfig, null, new JsonCallback<ResponseBean<DefaultConfigBean>>() {
                        // The two branches differ only in which default (pure valet or pickup)
                        // they read. Each keeps up to three types, adding the second and third
                        // only when their names are non-empty.
                        @Override
                        public void onSuccess(ResponseBean<DefaultConfigBean> response) {
                            leixingdata = new ArrayList<>();
                            if ("4".equals(bizType.getBizType())) {
                                leixingdata.add(new ConfigModelListBean(response.getData().getPureValetDefault().getCarTypeIdOne(), response.getData().getPureValetDefault().getCarTypeOne()));
                                String carTypes = response.getData().getPureValetDefault().getCarTypeOne();
                                if (!TextUtils.isEmpty(response.getData().getPureValetDefault().getCarTypeTwo())) {
                                    carTypes += "・" + response.getData().getPureValetDefault().getCarTypeTwo();
                                    leixingdata.add(new ConfigModelListBean(response.getData().getPureValetDefault().getCarTypeIdTwo(), response.getData().getPureValetDefault().getCarTypeTwo()));
                                }
                                if (!TextUtils.isEmpty(response.getData().getPureValetDefault().getCarTypeThree())) {
                                    carTypes += "・" + response.getData().getPureValetDefault().getCarTypeThree();
                                    leixingdata.add(new ConfigModelListBean(response.getData().getPureValetDefault().getCarTypeIdThree(), response.getData().getPureValetDefault().getCarTypeThree()));
                                }
                                leixingtext.setText(carTypes);
                                bizType.setDefaultConfig(response.getData().getPureValetDefault());
                            } else {
                                leixingdata.add(new ConfigModelListBean(response.getData().getPickupDefault().getCarTypeIdOne(), response.getData().getPickupDefault().getCarTypeOne()));
                                String carTypes = response.getData().getPickupDefault().getCarTypeOne();
                                if (!TextUtils.isEmpty(response.getData().getPickupDefault().getCarTypeTwo())) {
                                    carTypes += "・" + response.getData().getPickupDefault().getCarTypeTwo();
                                    leixingdata.add(new ConfigModelListBean(response.getData().getPickupDefault().getCarTypeIdTwo(), response.getData().getPickupDefault().getCarTypeTwo()));
                                }
                                if (!TextUtils.isEmpty(response.getData().getPickupDefault().getCarTypeThree())) {
                                    carTypes += "・" + response.getData().getPickupDefault().getCarTypeThree();
                                    leixingdata.add(new ConfigModelListBean(response.getData().getPickupDefault().getCarTypeIdThree(), response.getData().getPickupDefault().getCarTypeThree()));
                                }
                                leixingtext.setText(carTypes);
                                bizType.setDefaultConfig(response.getData().getPickupDefault());
                            }
                            byLola();
                        }
                    });
                } else if (e instanceof MyException && ((MyException) e).getErrorBean().msg.contains("当前优惠券不可用")) {
                    couponId = "";
                    tv_coupon.setTag("");
                    byLola();
                } else if (e instanceof MyException && "13055".equals(((MyException) e).getErrorBean().status)) {
                    super.onError(e);
                    finish();
                } else {
                    super.onError(e);
                }
            }
        });

        // The fee-range tip only applies to bid pricing. It uses the quote parameters plus
        // orderType "1" and isReturnTrack "0", the same extras the price-edit popup gets.
        if (!bizType.isShiShi()) {
            Map map1 = getByLolaMap();
            map1.put("orderType", "1");
            map1.put("isReturnTrack", "0");
            OkUtil.post(HttpConst.feeRange, map1, new JsonCallback<ResponseBean<FeeRangeBean>>() {
                @Override
                public void onSuccess(ResponseBean<FeeRangeBean> response) {
                    if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getTips())) {
                        xiatiaotip.setVisibility(View.VISIBLE);
                        xiatiaotip.setText(response.getData().getTips());
                    } else {
                        xiatiaotip.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Handles every tappable control on the form. Many branches first close the plate keyboard
     * (dismissPlatePop) and clear the plate highlight (setIndexThis(8)) before opening something
     * else, so only one input surface is active at a time.
     */
    @OnClick({R.id.tv_ok, R.id.ivSelect, R.id.qiehuan, R.id.zhedie, R.id.cheliangview, R.id.qiehuanView, R.id.imgocr, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.llNew, R.id.jiazhaodescview, R.id.beizhuview, R.id.jiaoduoming_view,
            R.id.jiaoduoming_del, R.id.ll_coupon_select, R.id.driverview, R.id.shanchu, R.id.shoufeidesc, R.id.priceview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608584083683", null);

                // With no usable price yet, the screen quotes again instead of submitting. The
                // price text must be empty or numeric; a coupon that covers the whole price leaves 0.
                if (TextUtils.isEmpty(price.getText().toString()) || Double.parseDouble(price.getText().toString()) == 0
                        && (byLolaBean == null || Double.parseDouble(byLolaBean.getDiscountAmount()) == 0)) {
                    // && binds tighter than ||, so an empty price text always re-quotes, while a
                    // price of 0 re-quotes only when there is no quote or its discount is 0. A
                    // price of 0 with a discount of 5 goes on to submit.
                    byLola();
                } else {
                    // With "现在出发" (leave now) the stored time may be out of date. DaiJiaTimeApi
                    // supplies a fresh status string, stored as the tag that getByLolaMap and
                    // setData split on ",", and a fresh label, then submits.
                    if ("现在出发".equals(tv_time.getText().toString())) {
                        DaiJiaTimeApi.getInstance(this).getTimeData(new DaiJiaTimeApi.OnNoticeListener() {
                            @Override
                            public void setNoticeListener(String status, String ok, int mYear, int mMonth, int mDay) {
                                tv_time.setTag(status);
                                tv_time.setText(ok);
                                setData();
                            }
                        });
                    } else {
                        setData();
                    }
                }
                break;
            // The tag records agreement consent: "1" means checked and "" means unchecked. setData
            // opens the agreement popup while it is empty.
            case R.id.ivSelect:
                if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
                    ivSelect.setTag("1");
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                } else {
                    ivSelect.setTag("");
                    ivSelect.setImageResource(R.mipmap.c2s);
                }
                break;
            // A swap needs both endpoints and a quote, since it re-quotes when it finishes.
            case R.id.qiehuan:
                if (fromBean == null) {
                    return;
                }
                if (toBean == null) {
                    return;
                }
                if (byLolaBean == null) {
                    return;
                }
                if ("1".equals(bizType.getBizType())) {//1-取送车
                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_address_switch", null);
                } else {
                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_address_switch", null);
                }

                // The icon spins and is disabled until the card animation ends, so a second tap
                // cannot start another swap while the first is still running.
                Animation mAnimationRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                mAnimationRotate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        qiehuan.clearAnimation();
                    }
                });
                qiehuan.startAnimation(mAnimationRotate);
                qiehuan.setEnabled(false);
                ViewPropertyAnimator viewPropertyAnimator;
                // Tag "" means the original order. Because translationYBy is relative, the two
                // cards simply trade places and a second swap undoes the first. With ll1 200px
                // high, ll2 180px high and 10dp as 30px, ll1 moves down 210 and ll2 moves up 230;
                // the reverse moves ll2 +230 and ll1 -210, back to zero.
                if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
                    qiehuan.setTag("1");
                    viewPropertyAnimator = ll2.animate();
                    ll1.animate().translationYBy(ll2.getHeight() + AllUtils.dip2px(mContext, 10)).setDuration(500);
                    viewPropertyAnimator.translationYBy(-ll1.getHeight() - AllUtils.dip2px(mContext, 10)).setDuration(500);
                } else {
                    qiehuan.setTag("");
                    viewPropertyAnimator = ll2.animate();
                    viewPropertyAnimator.translationYBy(ll1.getHeight() + AllUtils.dip2px(mContext, 10)).setDuration(500);
                    ll1.animate().translationYBy(-ll2.getHeight() - AllUtils.dip2px(mContext, 10)).setDuration(500);
                }

                // The listener is attached to ll2's animator only, so swapping the fields and
                // re-quoting happens once per swap.
                viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
                            img.setImageResource(R.mipmap.daijia2img13);
                            img1.setImageResource(R.mipmap.daijia2img14);
                        } else {
                            img.setImageResource(R.mipmap.daijia2img14);
                            img1.setImageResource(R.mipmap.daijia2img13);
                        }
                        // Exchanging the fields flips every later request's origin and
                        // destination. The labels themselves were moved by the animation, not
                        // rewritten.
                        LocationNewBean fromBean2 = fromBean;
                        fromBean = toBean;
                        toBean = fromBean2;
                        qiehuan.setEnabled(true);
                        chujia = "";
                        couponId = "";
                        tv_coupon.setTag("");
                        byLola();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                break;
            // Switches between the full and compact address cards, reporting which one was
            // collapsed.
            case R.id.zhedie:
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
            // Car-type picker. It gets "3" for pure valet and "1" otherwise, along with the
            // current list.
            case R.id.cheliangview://车辆类型选择
                dismissPlatePop();
                setIndexThis(8);
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .asCustom(new LeiXingPopup(mContext, "4".equals(bizType.getBizType()) ? "3" : "1", leixingdata, new LeiXingPopup.SelectListener() {
                            @Override
                            public void selectOK(List<ConfigModelListBean> data) {
                                leixingdata = data;
                                String carTypes = "";
                                if (leixingdata.size() > 0) {
                                    carTypes += (leixingdata.get(0).name + "・");
                                }
                                if (leixingdata.size() > 1) {
                                    carTypes += (leixingdata.get(1).name + "・");
                                }
                                if (leixingdata.size() > 2) {
                                    carTypes += (leixingdata.get(2).name + "・");
                                }
                                if (!TextUtils.isEmpty(carTypes)) {
                                    leixingtext.setText(carTypes.substring(0, carTypes.length() - 1));
                                }
                                chujia = "";
                                byLola();
                            }
                        })).show();
                break;
            // setData reads chepaiView's visibility to decide whether to check and send the plate
            // number or the VIN.
            case R.id.qiehuanView://车牌车架切换
                TrackHelper.INSTANCE.reportClick(this, "DJ_9_202606161608582411580", null);
                dismissPlatePop();
                setIndexThis(8);
                if (chepaiView.getVisibility() == View.VISIBLE) {
                    qiehuandesc.setText("切换为车牌号");
                    chepaiView.setVisibility(View.GONE);
                    chejiaview.setVisibility(View.VISIBLE);
                } else {
                    qiehuandesc.setText("切换为车架号");
                    chepaiView.setVisibility(View.VISIBLE);
                    chejiaview.setVisibility(View.GONE);
                }
                break;
            // Sends the picked image as base64 to the VIN recognition endpoint and writes any
            // returned text into the VIN field. It does not validate that text and does not
            // re-quote.
            case R.id.imgocr:
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String base64, File file) {
                        Map map = new HashMap<>();
                        map.put("image", base64);
                        OkUtil.post("/api/ocr/vin", map, new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> response) {
                                if (response.getData() != null) {
                                    chejiaEditText.setText(response.getData());
                                }
                            }
                        });
                    }
                });
                break;
            // Each plate cell opens the keyboard at its own index, 0 to 7. Only the first cell
            // passes false for the popup's three flag.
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
            // Placeholder for the optional eighth plate character. Tapping it shows tv8 and opens
            // the keyboard at index 7.
            case R.id.llNew:
                setLicensePlateV2Popup(true, 7);
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
                break;
            // License requirement picker. Once a choice is made it reloads the C_ORDER_CONFIG
            // order config into AppConfigUtil and sets the label only after that request succeeds.
            // This branch does not re-quote.
            case R.id.jiazhaodescview://驾照描述
                dismissPlatePop();
                setIndexThis(8);
                if (byLolaBean == null) {
                    return;
                }
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .asCustom(new JiaZhaoDescPopup(mContext, jiazhaodesc.getText().toString(), driverBean, new JiaZhaoDescPopup.SelectListener() {
                            @Override
                            public void selectOK(DrivingLicenseBean data) {
                                OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> response) {
                                        AppConfigUtil.getInstance().setValetOrderConfig(response.getData());
                                        jiazhaodesc.setText(data.getName());
                                    }
                                });
                            }
                        })).show();
                break;
            // Remark editor under request code 4; the result is written to beizhu in
            // onActivityResult.
            case R.id.beizhuview://备注
                dismissPlatePop();
                setIndexThis(8);
                Bundle bundle = new Bundle();
                bundle.putString("remark", beizhu.getText().toString());
                if ("4".equals(bizType.getBizType())) {
                    bundle.putString("remarkBizType", "3");//备注的使用类型:1取送车 3纯代驾
                } else {
                    bundle.putString("remarkBizType", "1");
                }
                ActivityRouter.startActivityForResult(this, BeiZhuDaiJia.class, 4, bundle);
                break;
            // The hint text colour acts as the "not supported" flag set in byLola. Calling several
            // drivers requires auth_status 5 and no designated driver. A chosen count N sets the
            // label, stores N in the tag read by the quote, detail and order code, forces pay on
            // delivery, locks pay now through the call-multiple flag, clears the bid and
            // re-quotes.
            case R.id.jiaoduoming_view:
                if (jiaoduoming_text.getCurrentTextColor() == getResources().getColor(R.color.textHint)) {
                    ToastUtil.show("当前暂不支持叫多名");
                } else {
                    if (byLolaBean == null) {
                        return;
                    }
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                        new XPopup.Builder(mContext).
                                asCustom(new DescRadiusPopup(mContext, "提示", "需要“到付”的订单，请先完成实名认证", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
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
                        if (driverBean != null) {
                            new XPopup.Builder(mContext).
                                    asCustom(new DescYuanOnePopup(mContext, "提示", "您已指定专属司机，如需叫多名司机，请先取消当前指定", "好的,我知道了", new DescYuanOnePopup.SelectListener() {
                                        @Override
                                        public void selectOK() {

                                        }

                                        @Override
                                        public void clearOK() {

                                        }
                                    })).show();
                        } else {
                            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                    .autoOpenSoftInput(true).autoFocusEditText(true)
                                    .asCustom(new JiaoDuoMingPopup(mContext, jiaoduoming_text.getTag().toString(), new JiaoDuoMingPopup.SelectListener() {
                                        @Override
                                        public void selectOK(String data) {
                                            jiaoduoming_text.setText("叫" + data + "名司机");
                                            jiaoduoming_text.setTag(data);
                                            jiaoduoming_del.setVisibility(View.VISIBLE);
                                            tabLayout.setCurrentTab(0);
                                            setCoupon(3);
                                            tabLayout.setDuoMing(true);
                                            chujia = "";
                                            byLola();
                                            JSONArray jsonArray = new JSONArray();
                                            HashMap jsonMap = new HashMap<>();
                                            jsonMap.put("selectValue", jiaoduoming_text.getText().toString());
                                            jsonArray.put(new JSONObject(jsonMap));
                                            if ("1".equals(bizType.getBizType())) {//1-取送车
                                                PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_call_multiple", jsonArray);
                                            } else {
                                                PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_call_multiple", jsonArray);
                                            }
                                        }
                                    })).show();
                        }
                    }
                }
                break;
            // Clears the driver count and its flag. The re-quote then re-enables the pay tab,
            // since byLola sets the enabled flag to !getDuoMing().
            case R.id.jiaoduoming_del:
                jiaoduoming_text.setText("");
                jiaoduoming_text.setTag("");
                jiaoduoming_del.setVisibility(View.GONE);
                tabLayout.setDuoMing(false);
                chujia = "";
                byLola();
                break;
            // Coupon picker under request code 5. It opens only after a quote and while the coupon
            // icon is visible, which byLola allows only on tab 1. The fee passed is the bid when
            // there is one, else the quoted total.
            case R.id.ll_coupon_select:
                if (byLolaBean == null) {
                    return;
                }
                if (couponimg.getVisibility() == View.GONE) {
                    return;
                }
                Bundle b = new Bundle();
                b.putString("bizType", bizType.getBizType());
                if (!TextUtils.isEmpty(chujia)) {
                    b.putString("fee", chujia);
                } else {
                    b.putString("fee", byLolaBean.getTotalFee());
                }
                b.putString("couponType", "5");
                b.putString("useCouponId", couponId);
                b.putString("destinationCity", toBean.getCity());
                b.putString("destinationProvince", toBean.getProvince());
                b.putString("originCity", fromBean.getCity());
                b.putString("originProvince", fromBean.getProvince());
                b.putString("second", AllUtils.getTime());
                ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 5, b);
                break;
            // Driver picker under request code 6, passing the current license requirement. It is
            // refused while a driver count is set.
            case R.id.driverview:
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608584091481", null);

                if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                    new XPopup.Builder(mContext).
                            asCustom(new DescYuanOnePopup(mContext, "提示", "同时呼叫多名司机时，暂不支持指定具体司机", "好的,我知道了", new DescYuanOnePopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }

                                @Override
                                public void clearOK() {

                                }
                            })).show();
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("driverLicense", jiazhaodesc.getText().toString());
                    Intent intent1 = new Intent(mContext, DriverDaiJia.class);
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, 6);
                }
                break;
            // Clears the designated driver without re-quoting.
            case R.id.shanchu:
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
                break;
            // Opens the fee-detail web page with the same route, time, license, count and car-type
            // inputs the quote used.
            case R.id.shoufeidesc:
                if (byLolaBean == null) {
                    return;
                }

                String time1 = "", time2 = "";
                // A tag "start,end" gives both times. A single value uses the current time
                // formatted as yyyy-MM-dd HH:mm:ss and leaves the end empty. An empty tag leaves
                // both empty.
                if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
                    if (tv_time.getTag().toString().split(",").length > 1) {
                        time1 = tv_time.getTag().toString().split(",")[0];
                        time2 = tv_time.getTag().toString().split(",")[1];
                    } else {
                        time1 = AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss");
                    }
                }

                List<ConfigModelListBean> data = leixingdata;
                String carTypes = "";
                if (data != null) {
                    if (data.size() > 0) {
                        carTypes += ("&carTypeIdOne=" + data.get(0).id);
                    }
                    if (data.size() > 1) {
                        carTypes += ("&carTypeIdTwo=" + data.get(1).id);
                    }
                    if (data.size() > 2) {
                        carTypes += ("&carTypeIdThree=" + data.get(2).id);
                    }
                }

                // Real-time pricing is shown as type 2 and never with a coupon (couponId -1).
                if (bizType.isShiShi()) {
                    Web.startWebActivity(mContext, "费用明细",
                            HttpConst.HtmlHOSTNew + "/price-summary/?token=" + App.token
                                    + "&usertype=customer"
                                    + "&priceCalculationType=2"//报价类型(1出价 2实时)
                                    + "&bizType=" + bizType.getBizType()//业务类型
                                    + "&originCity=" + fromBean.getCity()
                                    + "&destinationCity=" + toBean.getCity()
                                    + "&originLola=" + fromBean.getLongitude() + "," + fromBean.getLatitude()
                                    + "&destinationLola=" + toBean.getLongitude() + "," + toBean.getLatitude()
                                    + "&pickCarTime=" + time1
                                    + "&pickCarTimeEnd=" + time2
                                    + "&driverLicense=" + jiazhaodesc.getText().toString()
                                    + "&callCount=" + jiaoduoming_text.getTag().toString()
                                    + carTypes
                                    + "&couponId=-1", "", true);
                } else {
                    // Bid pricing sends the real coupon only on tab 1 and only when the coupon
                    // text is not a "N张可用" count, which means no coupon is applied yet; otherwise
                    // it sends -1. With a user bid this also needs the config to allow coupons on
                    // bids.
                    String showCouponId = "&couponId=-1";
                    if (!TextUtils.isEmpty(chujia)) {
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                            //用户出价可用优惠券
                            showCouponId = "&couponId=" + ((!tv_coupon.getText().toString().contains("可用") && tabLayout.getCurrentTab() != 0) ? couponId : "-1");
                        }
                    } else {
                        showCouponId = "&couponId=" + ((!tv_coupon.getText().toString().contains("可用") && tabLayout.getCurrentTab() != 0) ? couponId : "-1");
                    }
                    String totalFee = "";
                    if (TextUtils.isEmpty(chujia)) {
                        totalFee = byLolaBean.getTotalFee();
                    } else {
                        totalFee = chujia;
                    }
                    // With a driver count the page gets the per-driver amount: a total of 300 with
                    // a count of 3 becomes "100.0".
                    if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                        totalFee = String.valueOf(Double.parseDouble(totalFee) / Integer.parseInt(jiaoduoming_text.getTag().toString()));
                    }
                    Web.startWebActivity(mContext, "费用明细",
                            HttpConst.HtmlHOSTNew + "/price-summary/?token=" + App.token
                                    + "&usertype=customer"
                                    + "&priceCalculationType=1"//报价类型(1出价 2实时)
                                    + "&bizType=" + bizType.getBizType()//业务类型
                                    + "&originCity=" + fromBean.getCity()
                                    + "&destinationCity=" + toBean.getCity()
                                    + "&originLola=" + fromBean.getLongitude() + "," + fromBean.getLatitude()
                                    + "&destinationLola=" + toBean.getLongitude() + "," + toBean.getLatitude()
                                    + "&pickCarTime=" + time1
                                    + "&pickCarTimeEnd=" + time2
                                    + "&orderAmount=" + price.getText().toString()
                                    + "&driverLicense=" + jiazhaodesc.getText().toString()
                                    + "&callCount=" + jiaoduoming_text.getTag().toString()
                                    + "&isHighway=" + (tabLayout1.getCurrentTab() == 0 ? "0" : "1")
                                    + carTypes
                                    + "&totalFee=" + totalFee
                                    + showCouponId, "", true);
                }

                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608583928879", null);
                break;
            // Price editing is only offered when editimg is visible (bid-priced orders) and a
            // quote exists. The popup starts from the current bid, or from the quoted total when
            // there is no bid.
            case R.id.priceview:
                if (editimg.getVisibility() == View.GONE) {
                    return;
                }
                if (byLolaBean == null) {
                    return;
                }
                Map map1 = getByLolaMap();
                map1.put("orderType", "1");
                map1.put("isReturnTrack", "0");
                XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true).autoFocusEditText(true);
                EditDaiJiaPopup editDaiJiaPopup;
                if (TextUtils.isEmpty(chujia)) {
                    editDaiJiaPopup = new EditDaiJiaPopup(mContext, map1, Double.parseDouble(byLolaBean.getTotalFee()), new EditDaiJiaPopup.SelectListener() {
                        @Override
                        public void selectOK(String check) {
                            // A new bid or a restore (selectHuiFu clears the bid) both drop the
                            // coupon, because eligibility depends on the fee, and then re-quote.
                            chujia = check;
                            couponId = "";
                            tv_coupon.setTag("");
                            byLola();
                        }

                        @Override
                        public void selectHuiFu() {
                            chujia = "";
                            couponId = "";
                            tv_coupon.setTag("");
                            byLola();
                        }
                    });
                } else {
                    editDaiJiaPopup = new EditDaiJiaPopup(mContext, map1, Double.parseDouble(chujia), new EditDaiJiaPopup.SelectListener() {
                        @Override
                        public void selectOK(String check) {
                            chujia = check;
                            couponId = "";
                            tv_coupon.setTag("");
                            byLola();
                        }

                        @Override
                        public void selectHuiFu() {
                            chujia = "";
                            couponId = "";
                            tv_coupon.setTag("");
                            byLola();
                        }
                    });
                }
                builder.asCustom(editDaiJiaPopup).show();
                break;
        }
    }

    /**
     * Handles results by request code: 4 is the remark, 6 is the designated driver (null clears
     * it), 5 is the coupon, and 8 is an error status passed back from elsewhere. Code 8 uses the
     * same rules as the PayDaiJia callback: 13043 drops the coupon and 13016 drops the car types.
     * It re-quotes only when a status is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == RESULT_OK) {
            String remark = data.getStringExtra("remark");
            beizhu.setText(remark);
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            driverBean = (DriverSCBean) data.getSerializableExtra("driverBean");
            JSONArray jsonArray = new JSONArray();
            if (driverBean != null) {
                tv_driver.setText(driverBean.name + "（" + PhoneUtil.phoneEncrypt(driverBean.phone) + "）");
                shanchu.setVisibility(View.VISIBLE);
                HashMap jsonMap = new HashMap<>();
                jsonMap.put("appointDriverId", driverBean.driverId);
                jsonArray.put(new JSONObject(jsonMap));
            } else {
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
            }
            if ("1".equals(bizType.getBizType())) {//1-取送车
                PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_select_driver", jsonArray);
            } else {
                PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_select_driver", jsonArray);
            }
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            //5已经选择了选定的优惠券
            CouponBean couponBean = (CouponBean) data.getSerializableExtra("couponBean");
            // The tag is set to "check" here and reset to "" everywhere the coupon is cleared. A
            // null coupon becomes "-1", which the quote treats as "use no coupon".
            tv_coupon.setTag("check");
            if (couponBean != null) {
                couponId = String.valueOf(couponBean.getId());
            } else {
                couponId = "-1";
            }
            byLola();
        } else if (requestCode == 8 && resultCode == RESULT_OK) {
            String onErrorStatus = data.getStringExtra("onErrorStatus");
            if (!TextUtils.isEmpty(onErrorStatus)) {
                if ("13043".equals(onErrorStatus)) {
                    couponId = "";
                    tv_coupon.setTag("");
                } else if ("13016".equals(onErrorStatus)) {
                    leixingdata = null;
                    leixingtext.setText("");
                }
                byLola();
            }
        }
    }

    /**
     * Fetches coupon eligibility for the current route and fee, counting one for an in-use coupon
     * plus the size of the usable list. For example, an in-use coupon and 2 usable ones show
     * "3张可用". The "可用" in that text is what the fee-detail handler checks before it sends couponId
     * -1.
     */
    private void getCouponNum() {
        Map map = new HashMap<>();
        map.put("couponType", "5");
        map.put("bizType", bizType.getBizType());
        map.put("destinationCity", toBean.getCity());
        map.put("destinationProvince", toBean.getProvince());
        if (!TextUtils.isEmpty(chujia)) {
            map.put("fee", chujia);
        } else {
            map.put("fee", byLolaBean.getTotalFee());
        }
        map.put("originCity", fromBean.getCity());
        map.put("originProvince", fromBean.getProvince());
        OkUtil.post(HttpConst.DD_COUPON_CHECK, map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> response) {
                int couponCount = 0;
                if (response != null && response.getData() != null && response.getData().getUsing() != null) {
                    couponCount++;
                }
                if (response != null && response.getData() != null && response.getData().getUsable() != null) {
                    couponCount += response.getData().getUsable().size();
                }
                if (couponCount == 0) {
                    tv_coupon.setText("暂无优惠券");
                } else {
                    tv_coupon.setText(Html.fromHtml("<font color=\"#FF3F40\">" + couponCount + "张可用</font> "));
                }
            }
        });
    }

    /**
     * Builds the quote parameters shared by byLola, the fee-range request and the price-edit
     * popup. The time comes from tv_time's tag as in the fee-detail handler, and driverLicense and
     * callCount are added only when set. couponId is always included, even when empty.
     */
    private Map<String, Object> getByLolaMap() {
        Map map = new HashMap<>();
        map.put("bizType", bizType.getBizType());
        map.put("originCity", fromBean.getCity());
        map.put("originLola", fromBean.getLongitude() + "," + fromBean.getLatitude());
        map.put("destinationLola", toBean.getLongitude() + "," + toBean.getLatitude());
        map.put("destinationCity", toBean.getCity());
        if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
            if (tv_time.getTag().toString().split(",").length > 1) {
                map.put("pickCarTime", tv_time.getTag().toString().split(",")[0]);
                map.put("pickCarTimeEnd", tv_time.getTag().toString().split(",")[1]);
            } else {
                map.put("pickCarTime", AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        }

        if (!TextUtils.isEmpty(jiazhaodesc.getText().toString())) {
            map.put("driverLicense", jiazhaodesc.getText().toString());//驾照品种
        }

        // Bid pricing sends the bid as totalFee, divided per driver when a count is set. A bid of
        // "300" with a count of "3" gives 100.0 before PriceUtil.getPrice formats it. The bid is
        // only sent after the first quote has arrived.
        if (byLolaBean != null && !bizType.isShiShi() && !TextUtils.isEmpty(chujia)) {
            String totalFee = chujia;
            if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
                totalFee = String.valueOf(Double.parseDouble(chujia) / Integer.parseInt(jiaoduoming_text.getTag().toString()));
            }
            map.put("totalFee", PriceUtil.getPrice(String.valueOf(totalFee)));//总价格
        }

        if (leixingdata != null) {
            if (leixingdata.size() > 0) {
                map.put("carTypeIdOne", leixingdata.get(0).id);
            }
            if (leixingdata.size() > 1) {
                map.put("carTypeIdTwo", leixingdata.get(1).id);
            }
            if (leixingdata.size() > 2) {
                map.put("carTypeIdThree", leixingdata.get(2).id);
            }
        }
        if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
            map.put("callCount", jiaoduoming_text.getTag().toString());//指定多少个司机
        }
        map.put("couponId", couponId);//优惠券id，传-1是不使用优惠券
        map.put("isHighway", tabLayout1.getCurrentTab() == 0 ? "0" : "1");
        return map;
    }

    /**
     * Validates the form and submits it, stopping with a toast at the first problem. Checks run in
     * this order: car types, then the plate (first seven cells required, eighth optional) or the
     * VIN, then the license requirement, then the agreement. The agreement popup cannot be
     * dismissed by tapping outside or pressing back; accepting it marks the checkbox and calls
     * setData again from the top.
     */
    private void setData() {

        if (leixingdata == null || leixingdata.size() == 0) {
            ToastUtil.show("请选择车辆类型");
            return;
        }

        String ph = "";
        if (chepaiView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tv1.getText().toString()) || TextUtils.isEmpty(tv2.getText().toString())
                    || TextUtils.isEmpty(tv3.getText().toString()) || TextUtils.isEmpty(tv4.getText().toString())
                    || TextUtils.isEmpty(tv5.getText().toString()) || TextUtils.isEmpty(tv6.getText().toString())
                    || TextUtils.isEmpty(tv7.getText().toString())) {
                ToastUtil.show("请输入车牌号");
                return;
            } else {
                ph = tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString()
                        + tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
            }
        } else {
            // The length check uses the raw text, while the pattern runs on the trimmed text and
            // allows only digits and capital letters other than I, O and Q.
            if (TextUtils.isEmpty(chejiaEditText.getText().toString())) {
                ToastUtil.show("请输入车架号");
                return;
            } else if (chejiaEditText.getText().toString().length() != 17) {
                ToastUtil.show("请输入17位有效车架号");
                return;
            } else if (!Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$").matcher(chejiaEditText.getText().toString().trim()).matches()) {
                ToastUtil.show("请输入有效车架号");
                return;
            }
        }
        if (TextUtils.isEmpty(jiazhaodesc.getText().toString())) {
            ToastUtil.show("请选择驾照要求");
            return;
        }
        if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
            new XPopup.Builder(mContext).
                    dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DaiJiaXieYiPopup(mContext, new DaiJiaXieYiPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            ivSelect.setTag("1");
                            ivSelect.setImageResource(R.mipmap.ic_address_checked);
                            setData();
                        }
                    })).show();
            return;
        }
        Map map = new HashMap<>();
        map.put("bizType", bizType.getBizType());//接口必传字段
        map.put("orderType", "1");
        if (chepaiView.getVisibility() == View.VISIBLE) {
            map.put("carPlateNum", ph);//车辆车牌号
        } else {
            map.put("carVin", chejiaEditText.getText().toString());//车辆vin码
        }
        map.put("driverLicense", jiazhaodesc.getText().toString());//驾照品种
        // The device location is attached only when the current longitude is above 0.
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            map.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }
        map.put("isNewInterface", "1");//是否是新接口
        map.put("origin", fromBean.getTitle());//起点名称
        map.put("originAddress", fromBean.getAddress());//起点详细地址
        map.put("originCity", fromBean.getCity());//出发城市
        if (!TextUtils.isEmpty(fromBean.getDistrict())) {
            map.put("originDistrict", fromBean.getDistrict());//出发地区
        }
        map.put("originLola", fromBean.getLongitude() + "," + fromBean.getLatitude());//出发地经纬度
        map.put("originProvince", fromBean.getProvince());//出发省份
        map.put("startman", fromBean.getContactName());//发车联系人
        map.put("startphone", fromBean.getContactPhone());//发车联系人手机号

        map.put("destination", toBean.getTitle());//目的地名称
        map.put("destinationAddress", toBean.getAddress());//目的地详细地址
        map.put("destinationCity", toBean.getCity());//目的地城市
        if (!TextUtils.isEmpty(toBean.getDistrict())) {
            map.put("destinationDistrict", toBean.getDistrict());//目的地地区
        }
        map.put("destinationLola", toBean.getLongitude() + "," + toBean.getLatitude());//目的地经纬度
        map.put("destinationProvince", toBean.getProvince());//目的地省份
        map.put("pickman", toBean.getContactName());//提车联系人
        map.put("pickphone", toBean.getContactPhone());//提车联系人手机号

        map.put("remark", beizhu.getText().toString());//备注
        if (!TextUtils.isEmpty(tv_time.getTag().toString())) {
            if (tv_time.getTag().toString().split(",").length > 1) {
                map.put("pickCarTime", tv_time.getTag().toString().split(",")[0]);
                map.put("pickCarTimeEnd", tv_time.getTag().toString().split(",")[1]);
            } else {
                map.put("pickCarTime", AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        // Bid pricing marks a user bid with customerBidFlag and sends the bid as realTimePrice.
        // Real-time orders send type 2 and no bid.
        if (!bizType.isShiShi()) {
            if (!TextUtils.isEmpty(chujia)) {
                map.put("customerBidFlag", "1");
                map.put("realTimePrice", chujia);
            }
            map.put("priceCalculationType", "1");//报价类型(1出价 2实时)
        } else {
            map.put("priceCalculationType", "2");//报价类型(1出价 2实时)
        }

        // Any time other than "现在出发" is sent as a reservation.
        if (!"现在出发".equals(tv_time.getText().toString())) {
            map.put("reservationFlag", "1");
        }
        // Sends the quoted total as the page estimate, plus the quote's coupon id list when it is
        // non-empty.
        if (byLolaBean != null) {
            map.put("pageEstimatePrice", byLolaBean.getTotalFee());//费用预估价格
            if (byLolaBean.getCouponIdList() != null && byLolaBean.getCouponIdList().size() > 0) {
                map.put("couponIdList", byLolaBean.getCouponIdList());//优惠券列表
            }
        }
        if (driverBean != null) {
            map.put("assignDriver", driverBean.driverId);//指定司机司机id字符串
        }
        map.put("isHighway", tabLayout1.getCurrentTab() == 0 ? "0" : "1");
        if (leixingdata.size() > 0) {
            map.put("carTypeOne", leixingdata.get(0).name);//车辆类型1
            map.put("carTypeIdOne", leixingdata.get(0).id);//车辆类型1id
        }
        if (leixingdata.size() > 1) {
            map.put("carTypeTwo", leixingdata.get(1).name);//车辆类型2
            map.put("carTypeIdTwo", leixingdata.get(1).id);//车辆类型2id
        }
        if (leixingdata.size() > 2) {
            map.put("carTypeThree", leixingdata.get(2).name);//车辆类型3
            map.put("carTypeIdThree", leixingdata.get(2).id);//车辆类型3id
        }
        if (!TextUtils.isEmpty(jiaoduoming_text.getTag().toString())) {
            map.put("callCount", jiaoduoming_text.getTag().toString());//指定多少个司机
        }

        map.put("isNewInterface", "1");//是否是新接口

        // Pay now hands the order and the amount (bid or quoted total) to PayDaiJia. Its callback
        // passes back a status: 13043 drops the coupon, 13016 drops the car types, and every
        // status leads to a re-quote.
        if (tabLayout.getCurrentTab() == 1) {
            map.put("couponId", couponId);
            PayDaiJia.launch(this, map, TextUtils.isEmpty(chujia) ? byLolaBean.getTotalFee() : chujia, new PayDaiJia.OnNoticeListener() {
                @Override
                public void setNoticeListener(String status) {
                    if ("13043".equals(status)) {
                        couponId = "";
                        tv_coupon.setTag("");
                    } else if ("13016".equals(status)) {
                        leixingdata = null;
                        leixingtext.setText("");
                    }
                    byLola();
                }
            });
        } else {
            // Pay on delivery places the order directly, using this screen as the context for the
            // loading dialog.
            OkUtil.post(HttpConst.placeOrder, map, new JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {
                @Override
                public Context showLoadingDialog() {
                    return NewConfirmOrderDaiJia.this.mContext;
                }

                @Override
                public void onSuccess(ResponseBean<PlaceOrderAndPayBean> response) {
                    if (response == null) {
                        return;
                    }
                    if (response.getData() == null) {
                        return;
                    }
                    // Opens the detail screen for the first returned order number. It posts 3033,
                    // which makes onEventComing finish this screen, and 3032, then finishes.
                    DaiJiaOrderDetail.launch(NewConfirmOrderDaiJia.this, response.getData().getOrderNoList().get(0),bizType.getBizType());
                    postEvent(new MessageEvent<String>(3033));
                    postEvent(new MessageEvent<String>(3032));
                    finish();
                }

                @Override
                protected void onError(Exception e) {
                    // Status 13007 shows the server message; confirming it reloads COMMON_CONFIG
                    // and restarts the main screen in a cleared task. Statuses 13008 and 13010
                    // re-quote and show the error. Status 13055 closes the screen.
                    if (e instanceof MyException && "13007".equals(((MyException) e).getErrorBean().status)) {
                        new XPopup.Builder(mContext).
                                asCustom(new DescRadiusPopup(mContext, "提示",
                                        ((MyException) e).getErrorBean().msg, "", "确认", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        OkUtil.get(HttpConst.getByKey + "COMMON_CONFIG", null, new JsonCallback<ResponseBean<ValetAppConfigBean>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<ValetAppConfigBean> response) {
                                                AppConfigUtil.getInstance().setValetConfig(response.getData());
                                                Intent intent = new Intent(NewConfirmOrderDaiJia.this, NewMainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();
                    } else if (e instanceof MyException && "13008".equals(((MyException) e).getErrorBean().status)) {
                        //叫多名司机异常
                        byLola();
                        super.onError(e);
                    } else if (e instanceof MyException && "13010".equals(((MyException) e).getErrorBean().status)) {
                        //指定专属司机异常
                        byLola();
                        super.onError(e);
                    } else if (e instanceof MyException && "13055".equals(((MyException) e).getErrorBean().status)) {
                        finish();
                        super.onError(e);
                    } else if (e instanceof MyException && "13003".equals(((MyException) e).getErrorBean().status)) {
                        //订单存在未支付订单，去付款
                        new XPopup.Builder(mContext).
                                asCustom(new DescRadiusPopup(mContext, "提示",
                                        ((MyException) e).getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                                    // Status 13003 offers to open the existing unpaid order, whose
                                    // number is read from the error payload.
                                    @Override
                                    public void selectOK() {
                                        PlaceOrderAndPayBean data = (PlaceOrderAndPayBean) ((MyException) e).getErrorBean().data;
                                        DaiJiaOrderDetail.launch(mContext, data.getOrderNo());
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();
                    } else if (e instanceof MyException && "13016".equals(((MyException) e).getErrorBean().status)) {
                        //车辆级别没有对应的服务
                        super.onError(e);
                        // Status 13016 clears the car types so the next submit stops at "请选择车辆类型",
                        // and it re-quotes.
                        leixingdata = null;
                        leixingtext.setText("");
                        byLola();
                    } else {
                        super.onError(e);
                    }
                }
            });
        }
    }

    /**
     * Decides whether the coupon row is shown. It starts hidden, and users whose role is not 1
     * never see it. Code 3 (pay on delivery) shows it only when the config allows coupons for that
     * mode, code 1 (pay now) always shows it, and any other value leaves it hidden.
     */
    private void setCoupon(int payModeIndex) {
        ll_coupon_select.setVisibility(View.GONE);
        if (1 != UserUtil.getInstance().getUserBean().getUser_role()) {
            return;
        }
        if (3 == payModeIndex) {
            if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                ll_coupon_select.setVisibility(View.VISIBLE);
            }
        } else if (1 == payModeIndex) {
            ll_coupon_select.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the plate keyboard and the VIN field's popup, then reports the VIN text with type
     * "1".
     */
    private void dismissPlatePop() {
        if (licensePlateV2Popup != null && licensePlateV2Popup.isShow()) {
            licensePlateV2Popup.dismiss();
        }
        chejiaEditText.dismissPop();

        HashMap map = new HashMap<>();
        map.put("type", "1");
        map.put("carPlateNum", chejiaEditText.getText().toString());
        TrackHelper.INSTANCE.reportClick(this, "DJ_9_202606161608582873323", map);
    }

    /**
     * Opens the plate keyboard at one cell. It highlights that cell, closes any open keyboard, and
     * passes a snapshot of all eight cells.
     */
    private void setLicensePlateV2Popup(boolean three, int index) {
        setIndexThis(index);
        dismissPlatePop();
        List<String> list = new ArrayList<>();
        list.add(tv1.getText().toString());
        list.add(tv2.getText().toString());
        list.add(tv3.getText().toString());
        list.add(tv4.getText().toString());
        list.add(tv5.getText().toString());
        list.add(tv6.getText().toString());
        list.add(tv7.getText().toString());
        list.add(tv8.getText().toString());
        // The popup stays open on back, outside taps and after selection, and lets clicks through
        // to the screen, so the user can tap another cell while it is open. setIndex callbacks
        // move the highlight.
        licensePlateV2Popup = (LicensePlateV2Popup) new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoDismiss(false)
                .isClickThrough(true)
                .isTouchThrough(false)
                .isLightStatusBar(true)
                .asCustom(new LicensePlateV2Popup(this, three, index, list, new LicensePlateV2Popup.SelectListener() {
                    @Override
                    public void selectOK(List<String> list) {
                        try {
                            // Cells are written from index 7 down to 0, so a list shorter than
                            // eight throws on the first get and the catch leaves every cell
                            // unchanged. An empty eighth character brings back the llNew
                            // placeholder.
                            tv8.setText(list.get(7));
                            tv7.setText(list.get(6));
                            tv6.setText(list.get(5));
                            tv5.setText(list.get(4));
                            tv4.setText(list.get(3));
                            tv3.setText(list.get(2));
                            tv2.setText(list.get(1));
                            tv1.setText(list.get(0));
                            if (TextUtils.isEmpty(list.get(7))) {
                                llNew.setVisibility(View.VISIBLE);
                                tv8.setVisibility(View.GONE);
                            } else {
                                llNew.setVisibility(View.GONE);
                                tv8.setVisibility(View.VISIBLE);
                            }

                            HashMap map = new HashMap<>();
                            map.put("type", "0");
                            map.put("carPlateNum", tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString()
                                    + tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString());
                            TrackHelper.INSTANCE.reportClick(NewConfirmOrderDaiJia.this, "DJ_9_202606161608582873323", map);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void setIndex(int index) {
                        setIndexThis(index);
                    }
                })).show();
    }

    /**
     * Resets all eight plate cells to the plain background, then highlights the cell at index 0 to
     * 7. Any other value, such as the 8 passed by other handlers, leaves them all plain.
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
        if (index == 0) {
            tv1.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 1) {
            tv2.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 2) {
            tv3.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 3) {
            tv4.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 4) {
            tv5.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 5) {
            tv6.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 6) {
            tv7.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        } else if (index == 7) {
            tv8.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
        }
    }

    /**
     * Makes the second appended phrase of the consent text a link to the agreement web page. The
     * span offsets are taken from the two literals' lengths, so it covers exactly that phrase.
     * LinkMovementMethod is what makes the span respond to taps.
     */
    private void initStr() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意");
        builder.append("快驰代驾相关协议");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608582604257", null);
                Web.startWebActivity(mContext, "", HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token=" + App.token
                        + "&channelSource=101&appEntitySource=101", "", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length(), "我已阅读并同意".length() + "快驰代驾相关协议".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvStr.setText(builder);
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills both address cards from the swap tag: "" shows fromBean first, otherwise toBean. Each
     * contact row is made visible when a name or a phone is present, and this method never hides
     * the rows themselves.
     */
    private void setAddress() {
        if (TextUtils.isEmpty(qiehuan.getTag().toString())) {
            tv_from.setText(fromBean.getTitle());
            tv_from1.setText(fromBean.getTitle());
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
            tv_to1.setText(toBean.getTitle());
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
            tv_from1.setText(toBean.getTitle());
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
            tv_to1.setText(fromBean.getTitle());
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
     * First of two guide overlays. It is skipped when the "NewbieGuide" preferences already hold a
     * count above 0 under its label, or when the order is a repeat (bizType.isAgain()).
     * alwaysShow(false) lets the library itself show it only once. When it is removed it clears
     * controllerAll and chains to initGuideView1.
     */
    private void initGuideView() {
        SharedPreferences preferences = getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int go = preferences.getInt("guide_dj_b_dj2", 0);
        if (go > 0) {
            return;
        }
        if (bizType.isAgain()) {
            return;
        }
        Builder builder = NewbieGuide.with(this)
                .setLabel("guide_dj_b_dj2")
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onRemoved(Controller controller) {
                        controllerAll = null;
                        initGuideView1();
                    }

                    @Override
                    public void onShowed(Controller controller) {
                    }
                });
        // Tapping the highlighted area or anywhere else dismisses the guide.
        builder.addGuidePage(GuidePage.newInstance()
                .addHighLightWithOptions(yindaoview, HighLight.Shape.ROUND_RECTANGLE, 30, 0, new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (controllerAll != null) {
                            controllerAll.remove();
                        }
                    }
                }).build())
                .setLayoutRes(R.layout.view_guide_dj_b_dj3)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView iv = view.findViewById(R.id.iv);
                        // The position is computed in a post so that yindaoview and the hint image
                        // have been laid out. The image's top margin puts it 10dp above the view:
                        // a view top of 900px, an image 120px high and 10dp as 30px give a margin
                        // of 750.
                        yindaoview.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                yindaoview.getLocationOnScreen(location);
                                int y = location[1];
                                int y1 = y - iv.getHeight() - AllUtils.dip2px(mContext, 10);
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                                params.topMargin = y1;
                                iv.setLayoutParams(params);
                            }
                        });
                    }
                })
                .setEverywhereCancelable(true));
        // Storing the controller lets the highlight click remove this guide.
        controllerAll = builder.show();
    }

    /**
     * Second guide. It has the same gating, highlight and positioning as the first but uses its
     * own label and anchor, and removing it only clears controllerAll.
     */
    private void initGuideView1() {
        SharedPreferences preferences = getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int go = preferences.getInt("guide_dj_b_dj3", 0);
        if (go > 0) {
            return;
        }
        if (bizType.isAgain()) {
            return;
        }
        Builder builder = NewbieGuide.with(this)
                .setLabel("guide_dj_b_dj3")
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onRemoved(Controller controller) {
                        controllerAll = null;
                    }

                    @Override
                    public void onShowed(Controller controller) {
                    }
                });
        builder.addGuidePage(GuidePage.newInstance()
                .addHighLightWithOptions(yindaoview1, HighLight.Shape.ROUND_RECTANGLE, 30, 0, new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (controllerAll != null) {
                            controllerAll.remove();
                        }
                    }
                }).build())
                .setLayoutRes(R.layout.view_guide_dj_b_bs4)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView iv = view.findViewById(R.id.iv);
                        // Places the hint image 10dp above yindaoview1 once layout has run,
                        // computed the same way as for the first guide.
                        yindaoview1.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                yindaoview1.getLocationOnScreen(location);
                                int y = location[1];
                                int y1 = y - iv.getHeight() - AllUtils.dip2px(mContext, 10);
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                                params.topMargin = y1;
                                iv.setLayoutParams(params);
                            }
                        });
                    }
                })
                .setEverywhereCancelable(true));
        controllerAll = builder.show();
    }
}
