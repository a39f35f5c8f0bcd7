/*
 * Runs a one-screen order form for moving a car. The user picks loading and unloading points, a
 * car entry with its condition, a three-level carrier choice, a loading time window, a pay mode, a
 * coupon, a driver, a deposit and an invoice type. Reference lists load in initData, and almost
 * every input change ends in orderFee, which fetches a price and shows the sticky submit footer.
 * Submitting runs submitClick's checks, then orderAssignDriverVerification, then orderSave, which
 * either posts the order or hands it to the payment screen. Picker results come back through
 * onActivityResult and bus messages through onEventComing; both write the shared fields fromBean,
 * toBean, couponBean, baseFee and the banChe positions.
 */
package com.prirovik.obnoren.newly.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.widget.NoScrollListView;
import com.dalriza.common.widget.RollTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.BaoZhangAdapter;
import com.prirovik.obnoren.adapter.BaoZhangAdapter1;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.CustomerPendingOrderStatisticBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.prirovik.obnoren.utils.ArrowsDrawable;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.adapter.WindowAdapter;
import com.prirovik.obnoren.bean.CustomerMenuBean;
import com.prirovik.obnoren.bean.MenuBean;
import com.prirovik.obnoren.newly.adapter.HomeTopicPagerAdapter;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.BatchListUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;
import java.util.HashMap;
import java.util.Map;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import android.content.res.Configuration;
import android.text.Html;
import com.dalriza.common.utils.AnimationMy;
import com.google.gson.Gson;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.newly.adapter.FlowBannerAdapter2;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import butterknife.OnClick;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.BeiZhuNew;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.newly.activity.DriverNew;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;
import com.prirovik.obnoren.newly.widget.DingJinPopup;
import com.prirovik.obnoren.newly.widget.EditMoneyPopup1;
import com.prirovik.obnoren.newly.widget.InvoiceTypePopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.WgtLaunchUtils;
import com.prirovik.obnoren.widget.DingJinEditPopup;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.newly.widget.BanCheNewPopup;
import com.prirovik.obnoren.widget.CheXingNewPopup;
import com.prirovik.obnoren.widget.ConfirmOrderXieYiPopup;
import com.prirovik.obnoren.widget.TimeApi;
import com.dalriza.common.http.MyException;
import com.dalriza.common.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.newly.activity.PayNewActivity;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.bean.OrderSaveAndPayBean;
import com.prirovik.obnoren.widget.DescPopup;
import java.util.Arrays;
import org.json.JSONException;
import org.json.JSONObject;
import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.http.EvenCallback;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.Web3;
import com.prirovik.obnoren.newly.bean.AddressBean;
import org.json.JSONArray;
import com.prirovik.obnoren.activity.Web2;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.widget.ServicePhoneNumPopup;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;




/**
 * Listens to the paged menu adapters through onTopicItemClick and receives bus events because
 * useEventBus returns true. Form state lives in plain fields rather than in views, except where a
 * view's tag stores data, such as oldtv, menuview, tabLayout, tv_coupon and beizhu.
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    /**
     * Top advertising banner, filled by getAD. initView sizes it to the screen width less 24dp
     * with a height of one third of that width, and onConfigurationChanged sizes it again on
     * rotation.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.baozhangrecyclerview)
    RecyclerView baozhangrecyclerview;
    @BindView(R.id.baozhangrecyclerview1)
    RecyclerView baozhangrecyclerview1;
    @BindView(R.id.baozhangview)
    LinearLayout baozhangview;
    /**
     * Shows the remark text; its tag holds the remark image string returned by the remark screen.
     * Both the text and the tag are sent with the order, so clearData sets the tag back to "" and
     * never leaves it null.
     */
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.bgimg)
    ImageView bgimg;
    @BindView(R.id.couponimg)
    ImageView couponimg;
    @BindView(R.id.customerPricePromptContent)
    TextView customerPricePromptContent;
    @BindView(R.id.daijiedanchujia)
    TextView daijiedanchujia;
    @BindView(R.id.daijiedannum)
    TextView daijiedannum;
    @BindView(R.id.daijiedanview)
    LinearLayout daijiedanview;
    @BindView(R.id.desctext)
    TextView desctext;
    @BindView(R.id.dingjin)
    TextView dingjin;
    @BindView(R.id.dingjinview)
    LinearLayout dingjinview;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.editmoney)
    LinearLayout editmoney;
    @BindView(R.id.et_model)
    TextView et_model;
    /**
     * Sticky footer holding the price and the submit buttons. It stays hidden until the first
     * successful fee quote, and that quote also registers it as the footer of sv_content;
     * clearData hides it again.
     */
    @BindView(R.id.fadanview2)
    ShadowLayout fadanview2;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.from_again)
    TextView from_again;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.guideBuyText)
    TextView guideBuyText;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    /**
     * Row laid out first, showing the loading point while the rows are not swapped. swapViewUpDown
     * moves it down by ll2's height plus 10dp when switchFlog turns on.
     */
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * Row laid out second. While switchFlog is true it sits on top and fromBeanChangedUI writes
     * fromBean into its views, so the upper row always shows the loading point.
     */
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.llFrom)
    LinearLayout llFrom;
    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.llNeedInvoiceType)
    LinearLayout llNeedInvoiceType;
    @BindView(R.id.llTo)
    LinearLayout llTo;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Container for the paged service menu. getCustomerMenuData sets its tag to "1" when a menu
     * arrives and to "" when the menu is empty or the request fails; event 3022 with type 7 reads
     * that tag to decide whether to show it again.
     */
    @BindView(R.id.menuview)
    LinearLayout menuview;
    @BindView(R.id.newprice)
    TextView newprice;
    @BindView(R.id.newpriceno)
    TextView newpriceno;
    @BindView(R.id.newpriceyes)
    LinearLayout newpriceyes;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.oldprice1)
    TextView oldprice1;
    /**
     * Bubble offering the previous order's destination. Its tag stores that order as JSON, or ""
     * when there is none; getYouHui prefills only while the tag is empty, and a tap on it turns
     * the stored JSON into toBean.
     */
    @BindView(R.id.oldtv)
    TextView oldtv;
    @BindView(R.id.oldview)
    LinearLayout oldview;
    @BindView(R.id.oldview1)
    View oldview1;
    /**
     * Animated price shown while no user price is set. orderFee fills it through setContent;
     * orderSave passes its text to the payment screen when baseFee is empty and passes newprice's
     * text otherwise.
     */
    @BindView(R.id.price)
    NumberRunningTextView price;
    @BindView(R.id.pricedanwei)
    TextView pricedanwei;
    @BindView(R.id.pricetitle)
    TextView pricetitle;
    @BindView(R.id.pricetitle1)
    TextView pricetitle1;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    /**
     * Holds the two price options: rb_price is the quoted price and rb_price1 the price the user
     * proposes. orderFee checks the matching button after every quote, and the change listener in
     * initView restyles both panels to match.
     */
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.shoufeidescimg)
    ImageView shoufeidescimg;
    @BindView(R.id.shoufeidescimg1)
    ImageView shoufeidescimg1;
    @BindView(R.id.sv_content)
    StickyScrollView sv_content;
    /**
     * Pay mode tabs, in the same order as payModeBeanList, so getCurrentTab() indexes that list.
     * Its tag keeps the default tab index from getPayType, and clearData uses it to return to the
     * default.
     */
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.tipdesc)
    LinearLayout tipdesc;
    @BindView(R.id.tipdesctext)
    TextView tipdesctext;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.to_again)
    TextView to_again;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.topicIndicator)
    MagicIndicator topicIndicator;
    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    /**
     * Coupon row text. Its tag becomes "check" once the user has returned from the coupon screen;
     * after that orderFee stops asking the server to pick a coupon, even when no coupon was
     * chosen.
     */
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_ok)
    LinearLayout tv_ok;
    @BindView(R.id.tv_ok1)
    LinearLayout tv_ok1;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.windowlistview)
    NoScrollListView windowlistview;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.youhui)
    RollTextView youhui;
    @BindView(R.id.youhuibanner)
    Banner youhuibanner;
    @BindView(R.id.youhuidescview)
    LinearLayout youhuidescview;
    @BindView(R.id.youhuiprice)
    TextView youhuiprice;
    @BindView(R.id.youhuiprice1)
    TextView youhuiprice1;
    @BindView(R.id.youhuipriceno)
    TextView youhuipriceno;
    @BindView(R.id.youhuiview)
    LinearLayout youhuiview;

    /**
     * Carrier tree from /order/vehicleCombine/listTree: each vehicle has vehicle types, and each
     * type has license plates. It stays null until loaded, and banChePosition1, 2 and 3 index into
     * its three levels.
     */
    List<BanCheNewBean> banCheNewList;
    /**
     * Adapter for the products whose isGive is not 1. Picking one clears the selection in
     * baoZhangAdapter1, so only one product is ever chosen across both lists.
     */
    BaoZhangAdapter baoZhangAdapter;
    BaoZhangAdapter1 baoZhangAdapter1;
    /**
     * True while the two address rows are visually swapped. swapViewUpDown toggles it; the UI
     * refreshers use it to choose which row shows which bean, and guarantyConfig uses it to choose
     * the order of the area codes.
     */
    boolean switchFlog = false;
    /**
     * Price the user typed in the price popup, or empty when the quoted price applies. It changes
     * the fee request, the coupon rules and which price panel orderFee fills. Any change of place
     * or carrier sets it back to empty.
     */
    String baseFee;
    /**
     * Selected car entry. orderFee, guarantyConfig and submitClick all stop without it. initOrder
     * may fill it with a clone of a list entry or with a built entry whose car model is "其他".
     */
    RecommendBean checkCheXing;
    /**
     * Car entries from /order/vehicleCombine/listRecommend, null until the request succeeds.
     * setCheLiang and the submit buttons request the list again and stop when it is still null.
     */
    List<RecommendBean> cheXingBeanList;
    CarStateBean carstate;
    /**
     * Coupon applied to the quote. The coupon screen sets it, and orderFee also sets it when the
     * server returns a matched coupon. Changes of place, carrier or user price set it to null so
     * the server can match again.
     */
    CouponBean couponBean;
    /**
     * Last pending-order summary. It is kept only while the pending count is above zero, so a tap
     * on the strip can open the single order directly.
     */
    CustomerPendingOrderStatisticBean customerPendingOrderStatisticBean;
    /**
     * Latest fee quote, set to null at the start of every orderFee call. While a request is in
     * flight, code that needs a price, such as the deposit and price popups, sees null and stops.
     */
    OrderFeeBean orderFee;
    /**
     * Pay modes from the server, in tab order. Many branches read the current mode as
     * payModeBeanList.get(tabLayout.getCurrentTab()).getId(), so the list must be loaded before
     * any quote or submit.
     */
    List<PayModeBean> payModeBeanList;
    List<CarStateBean> carStateBeanList;
    /**
     * Vehicle value options. The list is created empty and refilled in place by sysDicttype, so an
     * empty list means the options have not loaded yet; setCheLiang fetches them in that case.
     */
    List<VehicleValuationBean> vehicleValuationList = new ArrayList<>();
    DriverBean driverBean;
    /**
     * Deposit choice from the deposit popup: "0", "1" or "2" picks the label shown in dingjin.
     * When empty, the deposit fields are left out of both the fee and the order requests.
     */
    String driverEarnestFlag;
    String driverEarnestMoney;
    /**
     * Chosen guarantee product, the whole bean rather than an id. It is null when nothing is
     * picked. orderSave maps its isGive to an insure type, and initStr adds a guarantee title when
     * isGive is 1.
     */
    GuarantyConfigBean.ProductListBean productId;
    /**
     * Label of the chosen vehicle value option. It is appended to the car text in et_model and
     * sent as vehicleValuation only when not empty.
     */
    public String vehicleValuation;
    /**
     * Number of the order being reused, set by initOrder. pushEven sends it as orderAgainNo and
     * uses it to label the event; the event callback and clearData empty it.
     */
    String myorderno;
    /**
     * locationBean is the device location given through setLocationBean. It is used as the map's
     * starting point when no loading point is set, and as the centre when picking the first
     * unloading point.
     */
    LocationNewBean fromBean, //出发位置信息
            toBean, //到达位置信息
            locationBean;
    String carsize;
    /**
     * Turns true once setLocationBean has supplied a location. It is passed to every map picker
     * launch as "isSpSave".
     */
    public boolean isSpSave = false;
    /**
     * State of the agreement checkbox. initStr turns it off whenever the agreement text changes,
     * so a user who accepted one set of titles must accept again after the set changes.
     */
    boolean isSelected = false;
    /**
     * Indices into banCheNewList's vehicle, vehicle type and license plate levels. They default to
     * 0, so code that reads them before a carrier is chosen gets the first entry of each level.
     */
    int banChePosition1 = 0, banChePosition2 = 0, banChePosition3 = 0, showDescFlog = 1;
    /**
     * Start and end of the loading window in milliseconds from the time picker. 0 means not
     * chosen, and both submitClick and setSubmitCheck test for that.
     */
    long fromMillis = 0;
    long toMillis = 0;
    /**
     * needInvoice is 0 until the user picks an invoice type, and the invoice popup sets it.
     * option1 to option3 keep the time picker's type, hour and minute; orderSave sends
     * useVehicleType "1" only when option1 and option2 are both 0.
     */
    int needInvoice = 0, option1 = 0, option2 = 0, option3 = 1;
    /**
     * Whether each contact name or phone is already filled for the loading and unloading points.
     * The map picker receives them, and the swap-aware branches of onClick and onActivityResult
     * copy them between rows.
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;
    /**
     * Agreement titles that initStr appends. An empty title adds no characters, so the span
     * offsets computed from their lengths shift to fit.
     */
    String webContractTitle = "", textContractTitle = "", roadContractTitle = "", guaranteeTitle = "";
    /**
     * Updated by setUserVisibleHint and setVisibleToUser. getAD logs a banner exposure only while
     * this is true.
     */
    boolean isVisibleToUser = false;



    public static XiaoBanHomeFastFragment newInstance() {
        return new XiaoBanHomeFastFragment();
    }

    /**
     * Reacts to bus codes. 3001 reloads every list and advert without clearing the form. 3002
     * clears the form and refreshes adverts. 3005 refreshes coupons and clears only when the data
     * is 1. 3023 refills the form from an order number. 3014 only refreshes the pending count.
     * 3022 with type 6 clears, and with type 7 decides the menu row again.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3001) {
            getBanChe();
            getCheXing();
            getCarState();
            getPayType();
            getAD();
            getCarAD();
            getListCustomerMenu();
            getYouHui();
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3002) {
            clearData();
            initStr();
            getAD();
            getCarAD();
            getListCustomerMenu();
            getYouHui();
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3005) {
            // The cast needs an Integer payload; a null payload skips the clear but still
            // refreshes the coupon strip and the pending count.
            if (event.getData() != null && 1 == (Integer) event.getData()) {
                clearData();
            }
            getYouHui();
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3023) {
            String orderNo = (String) event.getData();
            if (!TextUtils.isEmpty(orderNo)) {
                initOrder(orderNo);
            }
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3014) {
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3022) {
            int type = (Integer) event.getData();
            if (type == 6) {
                clearData();
            } else if (type == 7) {
                if (AppConfigUtil.getInstance().getEnableNTOCC_White()) {
                    menuview.setVisibility(View.GONE);
                } else {
                    // The tag comes from getCustomerMenuData: "1" shows the row and "" hides it,
                    // unless getEnableNTOCC_White() is on, which always hides it.
                    menuview.setVisibility(!TextUtils.isEmpty(menuview.getTag().toString()) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Refreshes the coupon strip and the pending count every time the fragment resumes, since both
     * can change on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getYouHui();
        getCustomerPendingOrderStatistic();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Sets the banner to the screen width less 24dp, with a height of one third of that width.
        // On a 1080px screen at density 3, 24dp is 72px, so the banner is 1008 by 336.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 24);
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);
        // Strikes through the original prices, which orderFee shows next to the coupon discount.
        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Reads remote config only once it has loaded; the try/catch keeps a config entry that is
        // missing or malformed from stopping the rest of view setup.
        if (AppConfigUtil.getInstance().isConfigOk()) {
            try {
                if (AppConfigUtil.getInstance().getConfig().getOrderPriceTipsVisible() != null && "1".equals(AppConfigUtil.getInstance().getConfig().getOrderPriceTipsVisible().getConfigValue())) {
                    tipdesc.setVisibility(View.VISIBLE);
                }
                if (AppConfigUtil.getInstance().getConfig().getPayOnDeliveryCouponUsableTip() != null) {
                    desctext.setText(AppConfigUtil.getInstance().getConfig().getPayOnDeliveryCouponUsableTip().getConfigValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Builds the agreement text before any selection exists, so the first comparison inside
        // initStr has a baseline.
        initStr();
        // Arrow background pointing up, for the previous-destination bubble under the loading row.
        ArrowsDrawable arrowsDrawable = new ArrowsDrawable(Gravity.TOP, AllUtils.dip2px(getActivity(), 6));
        arrowsDrawable.setArrowsRadius(AllUtils.dip2px(getActivity(), 1));
        arrowsDrawable.setArrowsHeight(AllUtils.dip2px(getActivity(), 6));
        arrowsDrawable.setArrowsWidth(AllUtils.dip2px(getActivity(), 10));
        arrowsDrawable.setColor(Color.parseColor("#c8333333"));
        oldview.setBackground(arrowsDrawable);
        // Tab positions map directly onto payModeBeanList, so a tab event reloads the coupon row
        // for that mode's id. setCoupon ends in a new quote for accounts whose user_role is 1.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCoupon(payModeBeanList.get(position).getId());
                // Logs "3" for the first tab and "1" for any other position, whatever the ids of
                // the modes behind them.
                PushEven.getInstance().pushEvenNew("pay_time_type", position == 0 ? "3" : "1", "");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Only restyles the panels and the coupon row; it fetches no fee. The price actually used
        // comes from baseFee, which the click handlers and orderFee keep in step with this group.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_price:
                        ll_coupon_select.setEnabled(true);
                        tv_coupon.setHint("选择优惠券");
                        priceview.setBackgroundResource(R.drawable.r_lanxian10);
                        editmoney.setBackgroundResource(R.drawable.r_hui10s);
                        shoufeidescimg.setVisibility(View.VISIBLE);
                        shoufeidescimg1.setVisibility(View.GONE);
                        break;
                    case R.id.rb_price1:
                        // When a user price is chosen, coupons stay usable only if the config
                        // allows it; otherwise the row is disabled and its hint explains why.
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                            ll_coupon_select.setEnabled(true);
                            tv_coupon.setHint("选择优惠券");
                        } else {
                            ll_coupon_select.setEnabled(false);
                            tv_coupon.setHint("用户出价暂不支持使用");
                        }
                        priceview.setBackgroundResource(R.drawable.r_hui10s);
                        editmoney.setBackgroundResource(R.drawable.r_lanxian10);
                        shoufeidescimg.setVisibility(View.GONE);
                        shoufeidescimg1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Darkens the footer shadow while the footer sticks to the bottom, and makes it clear once
        // the footer scrolls into its own place.
        sv_content.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (sv_content.isFooterSticky()) {
                    fadanview2.setShadowColor(getResources().getColor(R.color.text));
                } else {
                    fadanview2.setShadowColor(getResources().getColor(R.color.tou));
                }
            }

            @Override
            public void onScrollStopped(boolean startScrollOrFling) {

            }
        });

        // setSubmitCheck paints this hint red when the field is missing; once text appears it
        // returns to the normal grey, so a later clearing shows the neutral hint again.
        et_model.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    et_model.setHintTextColor(getResources().getColor(R.color.color_898989));
                }
            }
        });

        tv_banche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_banche.setHintTextColor(getResources().getColor(R.color.color_898989));
                }
            }
        });

        tv_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_time.setHintTextColor(getResources().getColor(R.color.color_898989));
                }
            }
        });

        // These lists sit inside the scroll view, so vertical scrolling is turned off and the page
        // scrolls as one; dropping focus keeps them from pulling the scroll position when they
        // fill.
        baozhangrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baozhangrecyclerview.clearFocus();
        baozhangrecyclerview.setFocusable(false);

        baozhangrecyclerview1.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baozhangrecyclerview1.clearFocus();
        baozhangrecyclerview1.setFocusable(false);
        // Sets the trace id before any tracking call from this screen.
        PushEvenUtil.setTraceId(requireContext());
        // The invoice row shows only when the config switch is on; submitClick asks for an invoice
        // type only under the same config value.
        if (AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            llNeedInvoiceType.setVisibility(View.VISIBLE);
        } else {
            llNeedInvoiceType.setVisibility(View.GONE);
        }
        //保证金开关
        if (AppConfigUtil.getInstance().driverEarnestSwitch()) {
            // The deposit row starts hidden in the layout and appears only when the deposit switch
            // is on; nothing here hides it again.
            dingjinview.setVisibility(View.VISIBLE);
        }
        // Text that orderFee shows later when the lowest customer price falls below the platform
        // base fee.
        customerPricePromptContent.setText(AppConfigUtil.getInstance().customerPricePromptContent());
    }

    /**
     * Loads every list the pickers need, plus the adverts and the menu. Each request only stores
     * its result, so pickers opened before a response arrive ask for the list again and return.
     */
    @Override
    public void initData() {
        getBanChe();
        getCheXing();
        getCarState();
        sysDicttype();
        getPayType();
        getAD();
        getCarAD();
        getListCustomerMenu();
    }

    /**
     * Rebuilds the guarantee product panel for the current route, car and carrier. It hides the
     * panel whenever a precondition is missing and otherwise asks the server whether to show it
     * and with which products.
     */
    private void guarantyConfig() {
        // The product picked for the former route or vehicle is dropped, as the panel is built
        // anew or hidden.
        productId = null;
        // Called right after productId is cleared, so a guarantee title from the earlier product
        // leaves the agreement text.
        initStr();
        // Each missing input hides the panel and returns. The request needs the user logged in,
        // both places, a car entry and a carrier choice, because every one of them feeds a request
        // parameter.
        if (!UserUtil.getInstance().isLogin()) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (fromBean == null) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (toBean == null) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (checkCheXing == null) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(tv_banche.getText().toString())) {
            baozhangview.setVisibility(View.GONE);
            return;
        }


        // Sends the car model code, the area codes of the two places and the ids of the chosen
        // vehicle and vehicle type; the license plate is not part of this request.
        Map<String, String> params = new HashMap<>();
        params.put("cartypeCode", checkCheXing.getCarModelCode());
        // While swapped, toBean's city goes out as startAreaCode and fromBean's as endAreaCode.
        if (switchFlog) {
            params.put("startAreaCode", toBean.getCity());
            params.put("endAreaCode", fromBean.getCity());
        } else {
            params.put("startAreaCode", fromBean.getCity());
            params.put("endAreaCode", toBean.getCity());
        }
        // Reads banCheNewList without a null check; the empty-carrier check above passes only
        // after a carrier was chosen from the loaded list.
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicleType", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));

        OkUtil.post("/order/guarantyConfig/getWindow", params, new JsonCallback<ResponseBean<GuarantyConfigBean>>() {

            @Override
            public void onSuccess(ResponseBean<GuarantyConfigBean> bean) {
                if (bean != null && bean.getData() != null) {
                    // Only an isShow of 1 changes the panel. Any other value leaves its visibility
                    // as the early returns and earlier responses left it.
                    if (1 == bean.getData().getIsShow()) {
                        baozhangview.setVisibility(View.VISIBLE);
                        baozhangrecyclerview.setVisibility(View.GONE);
                        baozhangrecyclerview1.setVisibility(View.GONE);
                        windowlistview.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getData().getGuideBuyText())) {
                            guideBuyText.setText(bean.getData().getGuideBuyText());
                        }
                        // Products are split by isGive: 1 goes to ls1 in the second list, whose
                        // adapter can also open certification; anything else goes to ls. Example:
                        // isGive values [0, 1, 0] give ls two items and ls1 one.
                        if (bean.getData().getProductList() != null) {
                            if (bean.getData().getProductList().size() > 0) {
                                List<GuarantyConfigBean.ProductListBean> ls = new ArrayList<>();
                                List<GuarantyConfigBean.ProductListBean> ls1 = new ArrayList<>();
                                for (int i = 0, len1 = bean.getData().getProductList().size(); i < len1; i++) {
                                    if (1 == bean.getData().getProductList().get(i).getIsGive()) {
                                        ls1.add(bean.getData().getProductList().get(i));
                                    } else {
                                        ls.add(bean.getData().getProductList().get(i));
                                    }
                                }
                                if (ls.size() > 0) {
                                    baozhangrecyclerview.setVisibility(View.VISIBLE);
                                    // A fresh adapter replaces the old one on every rebuild. The
                                    // callback clears the other list's selection, stores the
                                    // product and rebuilds the agreement text, which adds the
                                    // guarantee title only for isGive 1.
                                    baoZhangAdapter = new BaoZhangAdapter(ls, new BaoZhangAdapter.OnNoticeListener() {
                                        @Override
                                        public void setNoticeListener(GuarantyConfigBean.ProductListBean productId) {
                                            if (baoZhangAdapter1 != null) {
                                                baoZhangAdapter1.setSelectUI(-1);
                                            }
                                            XiaoBanHomeFastFragment.this.productId = productId;
                                            initStr();
                                        }
                                    });
                                    baozhangrecyclerview.setAdapter(baoZhangAdapter);
                                }

                                if (ls1.size() > 0) {
                                    baozhangrecyclerview1.setVisibility(View.VISIBLE);
                                    baoZhangAdapter1 = new BaoZhangAdapter1(ls1, new BaoZhangAdapter1.OnNoticeListener() {
                                        @Override
                                        public void setNoticeListener(GuarantyConfigBean.ProductListBean productId) {
                                            if (baoZhangAdapter != null) {
                                                baoZhangAdapter.setSelectUI(-1);
                                            }
                                            XiaoBanHomeFastFragment.this.productId = productId;
                                            initStr();
                                        }

                                        @Override
                                        public void setNoticeListener2(int position, GuarantyConfigBean.ProductListBean productId) {
                                            // Second callback of the given-product list: opens
                                            // certification with the user's current auth status
                                            // instead of choosing a product.
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                            ActivityRouter.startActivity(getActivity(), CertificationActivity.class, bundle);
                                        }
                                    });
                                    baozhangrecyclerview1.setAdapter(baoZhangAdapter1);
                                }
                            }
                        }

                        // Text lines under the products. More than three lines also show bgimg;
                        // three or fewer hide it.
                        if (bean.getData().getWindowTextList() != null) {
                            if (bean.getData().getWindowTextList().size() > 0) {
                                windowlistview.setVisibility(View.VISIBLE);
                                windowlistview.setAdapter(new WindowAdapter(getActivity(), bean.getData().getWindowTextList()));

                                if (bean.getData().getWindowTextList().size() > 3) {
                                    bgimg.setVisibility(View.VISIBLE);
                                } else {
                                    bgimg.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the home menu, using the authenticated endpoint only when logged in. Both endpoint
     * paths are cancelled in onDestroy.
     */
    private void getListCustomerMenu() {
        String url;
        if (UserUtil.getInstance().isLogin()) {
            url = "/biz/serviceMenu/listCustomerMenuV2";
        } else {
            url = "/biz/serviceMenu/noAuth/listCustomerMenuV2";
        }

        Map<String, String> params = new HashMap<>();
        // Always asks for menu version "2".
        params.put("customerOrderVersion", "2");
        OkUtil.get(url, params, new JsonCallback<ResponseBean<MenuBean>>() {

            @Override
            public void onSuccess(ResponseBean<MenuBean> bean) {
                // A failed request reaches getCustomerMenuData with null, which hides the row and
                // sets the tag to "", the same as an empty menu.
                getCustomerMenuData(bean.getData().getCustomer_home_page());
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                getCustomerMenuData(null);
            }
        });
    }

    /**
     * Builds the paged menu: one five-column grid per page of five items, a ViewPager over the
     * pages and a line indicator bound to it.
     */
    private void getCustomerMenuData(List<CustomerMenuBean> home_page) {
        // The callback can arrive when the bound view is null, and then nothing is drawn.
        if (menuview == null) {
            return;
        }
        if (home_page == null || home_page.isEmpty()) {
            menuview.setTag("");
            menuview.setVisibility(View.GONE);
            return;
        }

        // The tag records that a menu exists; event 3022 with type 7 reads it.
        menuview.setTag("1");
        menuview.setVisibility(View.VISIBLE);

        // Split the menu into pages of five items each
        List<List<CustomerMenuBean>> listList = new ArrayList<>(new BatchListUtil().batchList(home_page, 5));
        final List<RecyclerView> viewListData = new ArrayList<>();
        // Example: twelve items batch into pages of 5, 5 and 2, so three grids are created, each
        // with this fragment as its click listener.
        for (int i = 0, len = listList.size(); i < len; i++) {
            List<CustomerMenuBean> data = new ArrayList<>(listList.get(i));
            RecyclerView recyclerView = new RecyclerView(getActivity());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            HomeNavigationAdapter homeNavigationAdapter = new HomeNavigationAdapter(data, 5, getActivity());
            homeNavigationAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(homeNavigationAdapter);
            viewListData.add(recyclerView);
        }

        HomeTopicPagerAdapter topicPagerAdapter = new HomeTopicPagerAdapter(viewListData);
        topicViewPager.setAdapter(topicPagerAdapter);


        // The pager gets a fixed height of 65dp because it cannot size itself from its pages.
        int dp65 = AllUtils.dip2px(getActivity(), 65);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp65);
        topicViewPager.setLayoutParams(layoutParams);

        // Captured as a final local for the navigator adapter below; the page count is also the
        // indicator's divisor.
        int finalPageNum = listList.size();
        CommonNavigator commonNavigator2 = new CommonNavigator(getActivity());
        commonNavigator2.setAdjustMode(true);
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                DummyPagerTitleView simplePagerTitleView = new DummyPagerTitleView(context);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // Integer division sets the line width: 66 divided by the page count in dp. One
                // page gives 66dp, two give 33dp, three give 22dp and four give 16dp.
                indicator.setLineWidth(UIUtil.dip2px(context, 22 * 3 / finalPageNum));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_3268F5));
                return indicator;
            }
        });

        // Binding after both adapters are set keeps the indicator in step with swipes on the
        // pager.
        topicIndicator.setNavigator(commonNavigator2);
        ViewPagerHelper.bind(topicIndicator, topicViewPager);
    }

    /**
     * Loads the flow adverts above the menu for the saved area code and device id. An empty result
     * hides the carousel.
     */
    private void getCarAD() {
        Map<String, String> params = new HashMap<>();
        params.put("adType", "customer_simple_index_diamond_position_above");
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", params, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> bean) {

                if (bean.getData() != null && bean.getData().size() > 0) {
                    xBanner.setVisibility(View.VISIBLE);
                    List<AdFlowListBean> adFlowListBeanList = bean.getData();
                    // A single advert neither auto-plays nor swipes; two or more enable both.
                    if (bean.getData().size() == 1) {
                        xBanner.setAutoPlayAble(false);
                        xBanner.setAllowUserScrollable(false);
                    } else {
                        xBanner.setAutoPlayAble(true);
                        xBanner.setAllowUserScrollable(true);
                    }
                    // Each item is inflated from layout_home_ad_flow and filled in loadImage
                    // below.
                    xBanner.setBannerData(R.layout.layout_home_ad_flow, adFlowListBeanList);
                    xBanner.setPageTransformer(Transformer.Scale);
                    xBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageView ivImg = (ImageView) view.findViewById(R.id.ivImg);
                            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                            TextView tvText = (TextView) view.findViewById(R.id.tvText);
                            LinearLayout llBg = (LinearLayout) view.findViewById(R.id.llBg);
                            AdFlowListBean bean = (AdFlowListBean) model;
                            // folwType 1 shows only the picture and hides the text block. Other
                            // types also show the title and description; an empty value shows
                            // none.
                            if (bean.getFolwType() == 1) {
                                llBg.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(bean.getFlowPicUrl())) {
                                    GlideUtil.showImg(mContext, bean.getFlowPicUrl(), ivImg);
                                }
                            } else {
                                llBg.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(bean.getFlowPicUrl())) {
                                    GlideUtil.showImg(mContext, bean.getFlowPicUrl(), ivImg);
                                }
                                tvTitle.setText(bean.getFlowTitle());
                                tvText.setText(bean.getFlowBriefDesc());
                            }
                        }
                    });

                    // Replaces the scale transformer set a few lines above with
                    // ScalePageTransformer2 on the inner ViewPager.
                    xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
                    // Logs the click with the advert's id and mark, then lets AdUtils open its
                    // target. Both read from the same list the carousel was given, by position.
                    xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow",
                                    String.valueOf(adFlowListBeanList.get(position).getId()), "customer_simple_index_diamond_position_above", adFlowListBeanList.get(position).getMark());

                            AdUtils.flowJumpPage(requireActivity(), adFlowListBeanList.get(position),
                                    "customer_simple_index_diamond_position_above");
                        }
                    });
                } else {
                    xBanner.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Shows how many orders still wait for a driver. It hides the strip when logged out or when
     * the config switch is off.
     */
    private void getCustomerPendingOrderStatistic() {
        if (!UserUtil.getInstance().isLogin()) {
            daijiedanview.setVisibility(View.GONE);
            return;
        }

        if (!AppConfigUtil.getInstance().getCustomer_wait_pick_order_state()) {
            daijiedanview.setVisibility(View.GONE);
            return;
        }

        // Sends no parameters; the server works out the statistic for the current user.
        OkUtil.get("/api/order/getCustomerPendingOrderStatistic", null,
                new JsonCallback<ResponseBean<CustomerPendingOrderStatisticBean>>() {

                    @Override
                    public void onSuccess(ResponseBean<CustomerPendingOrderStatisticBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData().getPendingOrderCount() > 0) {
                                daijiedanview.setVisibility(View.VISIBLE);
                                customerPendingOrderStatisticBean = bean.getData();
                                // Example: a pending count of 2 and a quote count of 3 shows a
                                // two-order line plus a "出价+3" badge; a quote count of 0 hides the
                                // badge.
                                daijiedannum.setText("您有" + bean.getData().getPendingOrderCount() + "笔订单等待司机接单");
                                if (bean.getData().getQuoteCount() > 0) {
                                    daijiedanchujia.setVisibility(View.VISIBLE);
                                    daijiedanchujia.setText("出价+" + bean.getData().getQuoteCount());
                                } else {
                                    daijiedanchujia.setVisibility(View.GONE);
                                }
                            } else {
                                // No order waits any more: the strip and its order go.
                                daijiedanview.setVisibility(View.GONE);
                                customerPendingOrderStatisticBean = null;
                            }
                        }
                    }
                });
    }

    /**
     * After login, fetches the previous order and coupon data: the previous order may prefill the
     * loading point, and the coupon summary replaces the advert strip. Without login, or on any
     * failure, it shows the address adverts instead.
     */
    public void getYouHui() {
        //登录后获取起点上次位置和优惠券数据
        if (UserUtil.getInstance().isLogin()) {
            // Posts with no parameters; the server answers for the logged-in user.
            OkUtil.post("/api/order/orderInitializationMessage", null, new JsonCallback<ResponseBean<OrderInitializationean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderInitializationean> bean) {
                    if (bean != null && bean.getData() != null) {

                        //上次位置
                        if (bean.getData().getPreviousOrder() != null && TextUtils.isEmpty(oldtv.getTag().toString()) && fromBean == null) {
                            // Prefills only when no loading point is set and no previous order was
                            // offered yet, so a user's own choice is never replaced by a later
                            // refresh.
                            fromBean = new LocationNewBean();
                            // originLola is "longitude,latitude", so index 0 is the longitude and
                            // index 1 the latitude.
                            String[] ss = bean.getData().getPreviousOrder().getOriginLola().split(",");
                            fromBean.setLongitude(Double.parseDouble(ss[0]));
                            fromBean.setLatitude(Double.parseDouble(ss[1]));
                            // Origin is split on "·". "X·Y" gives the city X and the title Y; text
                            // without the separator becomes the title as a whole, and the city
                            // comes from originCity.
                            String[] ss1 = bean.getData().getPreviousOrder().getOrigin().split("·");
                            fromBean.setTitle(ss1.length == 1 ? bean.getData().getPreviousOrder().getOrigin() : ss1[1]);
                            fromBean.setSnippet(bean.getData().getPreviousOrder().getOriginAddress());
                            fromBean.setCity(ss1.length == 1 ? bean.getData().getPreviousOrder().getOriginCity() : ss1[0]);

                            fromBean.setAddress(bean.getData().getPreviousOrder().getOriginAddress());
                            fromBean.setDistrict(bean.getData().getPreviousOrder().getOriginDistrict());
                            fromBean.setProvince(bean.getData().getPreviousOrder().getOriginProvince());
                            fromBean.setContactName(bean.getData().getPreviousOrder().getStartman());
                            fromBean.setContactPhone(bean.getData().getPreviousOrder().getStartphone());
                            // No fee is quoted here, since no unloading point exists yet;
                            // guarantyConfig still runs, and it hides the panel because toBean is
                            // null.
                            fromBeanChangedUI(false);
                            from_again.setVisibility(View.VISIBLE);
                            oldview.setVisibility(View.VISIBLE);
                            oldview1.setVisibility(View.VISIBLE);
                            // Stores the whole previous order in the bubble's tag, so a tap can
                            // rebuild the destination later. A non-empty tag also keeps this
                            // prefill from repeating.
                            oldtv.setTag(new Gson().toJson(bean.getData().getPreviousOrder()));
                            // Shows only the title part of the destination, split the same way as
                            // the origin.
                            String[] ss2 = bean.getData().getPreviousOrder().getDestination().split("·");
                            oldtv.setText(ss2.length == 1 ? bean.getData().getPreviousOrder().getDestination() : ss2[1]);
                        }

                        //优惠券
                        if (bean.getData().getCoupon() != null && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {
                            // The coupon summary shows only for accounts whose user_role is 1 and
                            // when the server returned coupon data; every other case falls through
                            // to the adverts.
                            tv_coupon.setHint("选择优惠券");
                            AnimationMy.expand(youhuiview);
                            youhuibanner.setVisibility(View.GONE);
                            youhui.setText(Html.fromHtml("您还有<font color=\"#FF3F40\">" + bean.getData().getCoupon().getCount() + "张</font>优惠券未使用，可抵扣<font color=\"#FF3F40\">" + bean.getData().getCoupon().getDeductibleMoneySum() + "元</font>"));
                        }
                        //根据返回数据处理优惠券ui
                        else {
                            // No coupon to show, so the coupon hint says none are available and
                            // the advert strip takes the space.
                            tv_coupon.setHint("暂无可用优惠券");
                            getYouHuiAd();
                        }

                    } else {
                        // A null body also shows the adverts.
                        getYouHuiAd();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    // A network or server error still fills the space with adverts.
                    getYouHuiAd();
                }
            });
        }
        //未登录获取广告数据
        else {
            // Logged-out users never see coupons here, only adverts.
            getYouHuiAd();
        }

    }

    private void getYouHuiAd() {

        // Hides the coupon strip first; the advert banner shares the same area.
        youhuiview.setVisibility(View.GONE);
        //广告
        Map<String, String> map = new HashMap<>();
        map.put("adType", "customer_simple_index_address_above");
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        // Asks for flow adverts placed above the address rows, for the saved area code and device
        // id.
        OkUtil.get("/biz/flow/list", map, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // The lifecycle observer lets the banner follow the activity's lifecycle.
                    // Clicks are logged and then routed through AdUtils with the advert at that
                    // position.
                    youhuibanner.setAdapter(new FlowBannerAdapter2(bean.getData(), mContext))
                            .addBannerLifecycleObserver(getActivity())
                            .setIndicator(new RectangleIndicator(mContext))
                            //设置点击监听
                            .setOnBannerListener(new OnBannerListener<AdFlowListBean>() {
                                @Override
                                public void OnBannerClick(AdFlowListBean bean1, int position) {
                                    PushEven.getInstance().pushEvenNew("address_near_ad", "", String.valueOf(bean1.getAdManageId()));
                                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(bean1.getId()), "customer_simple_index_address_above", bean1.getMark());
                                    AdUtils.flowJumpPage(requireActivity(), bean.getData().get(position), "customer_simple_index_address_above");
                                }
                            });
                    // The banner shows only when there is data; an empty list or an error hides
                    // it.
                    youhuibanner.setVisibility(View.VISIBLE);
                } else {
                    youhuibanner.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                youhuibanner.setVisibility(View.GONE);
            }
        });

    }

    //适配横竖屏banner尺寸
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resizes the banner from the new screen width in dp. Example: at 360dp the width is 336dp
        // in pixels and the height 120dp in pixels, since the height uses the full width while the
        // width subtracts 24dp.
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 24);
        lp.height = AllUtils.dip2px(mContext, newConfig.screenWidthDp) / 3;
        banner.setLayoutParams(lp);
    }
    /**
     * Single handler for every tappable part of the form. Many cases open a picker with
     * startActivityForResult, whose request code onActivityResult uses to tell the results apart.
     */
    @OnClick({R.id.ll_banche, R.id.ll_coupon_select, R.id.dizhi_from, R.id.dingjinview, R.id.qiehuan, R.id.tipdesc, R.id.shoufeidesc, R.id.tv_ok,
            R.id.fromview, R.id.ivSelect, R.id.tvStr, R.id.toview, R.id.dizhi_to, R.id.daijiedanview,
            R.id.gongshiimg, R.id.ll_model, R.id.ll_time, R.id.ll_driver,
            R.id.guanbi1, R.id.oldclose, R.id.oldtv, R.id.shanchu, R.id.ll_beizhu, R.id.editmoney, R.id.priceview,
            R.id.from_again, R.id.llNeedInvoiceType, R.id.shoufeidescimg1, R.id.baozhangimg, R.id.tv_ok1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the quoted-price panel drops any user price and quotes again, so the price
            // shown matches the selected button.
            case R.id.priceview: {
                rg_pay.check(R.id.rb_price);
                baseFee = "";
                orderFee();
                break;
            }
            // Editing needs a quote, because the popup works from orderFee's figures. Picking a
            // price clears the coupon, stores the price in baseFee, logs it and quotes again.
            case R.id.editmoney: {//编辑
                if (orderFee == null) {
                    return;
                }
                EditMoneyPopup1.getPop(mContext, orderFee, new EditMoneyPopup1.SelectListener() {
                            @Override
                            public void selectOK(String baseFee) {
                                couponBean = null;
                                XiaoBanHomeFastFragment.this.baseFee = baseFee;

                                CustomDataBean dataBeanNew = new CustomDataBean();
                                dataBeanNew.setBaseFee(baseFee);
                                PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_base_fee", dataBeanNew);

                                orderFee();
                            }
                        });
                break;
            }
            // Opens the remark screen with request code 12, passing the current text and image
            // string so it opens prefilled.
            case R.id.ll_beizhu: {//备注
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("remark", beizhu.getText().toString());
                    bundle.putString("remarkImage", beizhu.getTag().toString());
                    ActivityRouter.startActivityForResult(getActivity(), BeiZhuNew.class, 12, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
                break;
            }
            // Drops the chosen driver; later quotes and the order send an empty driver_id.
            case R.id.shanchu: {//删除代驾司机
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
                break;
            }
            // The driver screen answers with request code 13; onActivityResult fills driverBean
            // and the label.
            case R.id.ll_driver: {//更换/设置代驾司机
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelectDriver", true);
                    // the pick comes back to this form (no order exists yet to dispatch to)
                    bundle.putBoolean("isFromConfirm", true);
                    ActivityRouter.startActivityForResult(getActivity(), DriverNew.class, 13, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
                break;
            }
            // No login is needed to choose a time; the picker's callback stores the values
            // directly.
            case R.id.ll_time: {
                setTime();
                break;
            }
            // setCheLiang with false picks only the car and does not chain into the carrier and
            // time pickers the way submitClick does.
            case R.id.ll_model: {//车型选择
                if (UserUtil.getInstance().isLogin()) {
                    setCheLiang(false);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            }
            // The coupon screen gets the fee coupons are matched against; without a quote it gets
            // "0". The answer comes back with request code 11.
            case R.id.ll_coupon_select: {//优惠券选择
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelectCoupon", true);
                    bundle.putString("fee", orderFee == null ? "0" : orderFee.getFee_for_couponchoose());

                    ActivityRouter.startActivityForResult(getActivity(), CouponSelectNew.class, 11, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            }
            // setTuoChe with false only picks the carrier; it refuses while no car is chosen.
            case R.id.ll_banche: {//搬车 类型选择
                if (UserUtil.getInstance().isLogin()) {
                    setTuoChe(false);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            }
            // Shows the deposit popup for reading only; its select callback does nothing.
            case R.id.gongshiimg: {
                new XPopup.Builder(getActivity())
                        .asCustom(new DingJinPopup(getActivity(), new DingJinPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }
                        })).show();
                break;
            }
            // The deposit popup needs both places and a quote. With no quote yet, this tap starts
            // one and returns, so the user taps again once it arrives.
            case R.id.dingjinview: {
                if (fromBean == null) {
                    ToastUtil.show("请选择起点");
                    return;
                }
                if (toBean == null) {
                    ToastUtil.show("请填写终点");
                    return;
                }
                // A missing car only shows a toast and does not return; orderFee below returns
                // early without a car, so the tap ends with no popup.
                if (checkCheXing == null) {
                    ToastUtil.show("请选择我的车辆");
                }
                if (orderFee == null) {
                    orderFee();
                    return;
                }
                // Passes the current deposit choice and the quote; the answer is stored, shown as
                // a label and sent with a new quote.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(false).autoFocusEditText(false)
                        .asCustom(new DingJinEditPopup(mContext, driverEarnestFlag, driverEarnestMoney, false, orderFee, new DingJinEditPopup.SelectListener() {
                            @Override
                            public void selectOK(String driverEarnestFlag, String driverEarnestMoney) {
                                XiaoBanHomeFastFragment.this.driverEarnestFlag = driverEarnestFlag;
                                XiaoBanHomeFastFragment.this.driverEarnestMoney = driverEarnestMoney;
                                // "0" shows no deposit, "1" the amount with a refund label and "2"
                                // the amount with a no-refund label; any other flag leaves the
                                // label unchanged.
                                if ("0".equals(XiaoBanHomeFastFragment.this.driverEarnestFlag)) {
                                    dingjin.setText("不需要");
                                } else if ("1".equals(XiaoBanHomeFastFragment.this.driverEarnestFlag)) {
                                    dingjin.setText(XiaoBanHomeFastFragment.this.driverEarnestMoney + "元，退还");
                                } else if ("2".equals(XiaoBanHomeFastFragment.this.driverEarnestFlag)) {
                                    dingjin.setText(XiaoBanHomeFastFragment.this.driverEarnestMoney + "元，不退还");
                                }
                                orderFee();
                            }

                            @Override
                            public void onDismiss() {
                            }
                        })).show();
                break;
            }
            // Swaps the loading and unloading points. Both must exist, since the UI refreshers
            // would otherwise write an empty row into the moved position.
            case R.id.qiehuan: {
                if (fromBean == null) {
                    return;
                }
                if (toBean == null) {
                    return;
                }


                // Spins the swap icon once and clears the animation when it ends, so the icon
                // returns to rest.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        qiehuan.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                qiehuan.startAnimation(animation);

                // swapViewUpDown toggles switchFlog at once, before the beans are swapped, so both
                // refreshers below already see the new layout.
                swapViewUpDown(500);
                // The beans are swapped after the rows move, so fromBean stays the loading point
                // and is now shown in the row that moved up.
                LocationNewBean tmpBean = fromBean;
                fromBean = toBean;
                toBean = tmpBean;

                // Only the second refresher quotes the fee, so the swap sends one fee request
                // instead of two.
                toBeanChanged(false);
                fromBeanChangedUI(true);

                break;
            }
            // Opens the fee detail web page. It needs a quote and the carrier list, and sends the
            // token, the saved city, the quote as JSON and the names of the chosen vehicle,
            // vehicle type and license plate.
            case R.id.tipdesc: {
                PushEven.getInstance().pushEvenNew("price_type_tip", "", "");
                if (orderFee == null) {
                    return;
                }
                if (banCheNewList == null) {
                    return;
                }
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city="
                        + SpUtil.getInstance().getStringValue("city") + "&feeDetail=" + new Gson().toJson(orderFee) + "&VehicleName=" + banCheNewList.get(banChePosition1).getName()
                        + "&VehicleTypeName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + "&LicensePlateName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName(), "", true);

                PushEven.getInstance().customerBehaviorDataAll("customer_simpe_order_info_from_order_detail", "", "", "click", "");
                break;
            }
            // Tapping while the quoted price is selected opens the fee details; tapping while the
            // user price is selected switches back to the quoted price and quotes again.
            case R.id.shoufeidesc: {
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                    PushEven.getInstance().pushEvenNew("price_detail", "", "");
                    if (orderFee == null) {
                        return;
                    }
                    if (banCheNewList == null) {
                        return;
                    }
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city="
                            + SpUtil.getInstance().getStringValue("city") + "&feeDetail=" + new Gson().toJson(orderFee) + "&VehicleName=" + banCheNewList.get(banChePosition1).getName()
                            + "&VehicleTypeName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + "&LicensePlateName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName(), "", true);

                    PushEven.getInstance().customerBehaviorDataAll("customer_simpe_order_info_from_order_detail", "", "", "click", "");
                } else {
                    // Same switch as the quoted-price panel tap: drop the user price and quote
                    // again.
                    rg_pay.check(R.id.rb_price);
                    baseFee = "";
                    orderFee();
                }
                break;
            }
            // Mirror of the case above for the user price: when rb_price1 is checked it shows
            // details; otherwise it opens the price popup, which selects the user price through a
            // new quote.
            case R.id.shoufeidescimg1: {
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                    PushEven.getInstance().pushEvenNew("price_detail", "", "");
                    if (orderFee == null) {
                        return;
                    }
                    if (banCheNewList == null) {
                        return;
                    }
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city="
                            + SpUtil.getInstance().getStringValue("city") + "&feeDetail=" + new Gson().toJson(orderFee) + "&VehicleName=" + banCheNewList.get(banChePosition1).getName()
                            + "&VehicleTypeName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + "&LicensePlateName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName(), "", true);
                } else {
                    if (orderFee == null) {
                        return;
                    }
                    // Same flow as the edit panel, but logged under a different event name.
                    EditMoneyPopup1.getPop(mContext, orderFee, new EditMoneyPopup1.SelectListener() {
                                @Override
                                public void selectOK(String baseFee) {
                                    couponBean = null;
                                    XiaoBanHomeFastFragment.this.baseFee = baseFee;

                                    CustomDataBean dataBeanNew = new CustomDataBean();
                                    dataBeanNew.setBaseFee(XiaoBanHomeFastFragment.this.baseFee);
                                    PushEvenUtil.userBehaviorCollectionAll(requireContext(), "business_customer_base_fee", dataBeanNew);

                                    orderFee();
                                }
                            });
                }
                break;
            }
            // One pending order opens its detail screen directly. Several post bus events 3024 and
            // 3025 for other parts of the app to handle.
            case R.id.daijiedanview: {
                if (!UserUtil.getInstance().isLogin()) {
                    return;
                }
                if (customerPendingOrderStatisticBean == null) {
                    return;
                }
                if (customerPendingOrderStatisticBean.getPendingOrderCount() == 1) {
                    Bundle be = new Bundle();
                    be.putString("orderno", customerPendingOrderStatisticBean.getOrderno());
                    ActivityRouter.startActivity(mContext, OrderDetail.class, be);
                } else {
                    postEvent(new MessageEvent<>(3024, 1));
                    postEvent(new MessageEvent<>(3025, 2));
                }


                break;
            }
            // Proceeds only when ClickUtils.isFastClick() returns true, the same test tv_ok uses
            // before submitting; this stops double launches of the map picker.
            case R.id.toview: {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // While swapped this row shows fromBean, so it opens the loading picker with
                // request code 1 and copies the unloading fill flags onto the loading ones first.
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        fromNameFill = toNameFill;
                        fromPhoneFill = toPhoneFill;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("locationBean", fromBean == null ? locationBean : fromBean);
                        bundle.putSerializable("isStart", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("fromNameFill", fromNameFill);
                        bundle.putBoolean("fromPhoneFill", fromPhoneFill);
                        bundle.putBoolean("isSpSave", isSpSave);
                        ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 1, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        // No unloading point yet: the picker gets flag 1 and the device location.
                        // Otherwise it opens on the current unloading point with its fill flags.
                        // Both answer with request code 2.
                        if (toBean == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("flag", 1);
                            bundle.putSerializable("locationBean", locationBean);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putSerializable("isStart", false);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("locationBean", toBean);
                            bundle.putSerializable("isStart", false);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putBoolean("toNameFill", toNameFill);
                            bundle.putBoolean("toPhoneFill", toPhoneFill);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        }
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            // Address book for the row shown at this position. Request code 4 fills fromBean and 5
            // fills toBean, so the codes swap while switchFlog is true to update the bean shown in
            // the tapped row.
            case R.id.dizhi_to: {
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 4, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 5, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            // Mirror of dizhi_to: code 4 while not swapped and code 5 while swapped, so the
            // address lands in the bean this row shows.
            case R.id.dizhi_from: {
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", false);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 5, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", false);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 4, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            // Hides the bubble but keeps its tag, so getYouHui does not offer the previous order
            // again.
            case R.id.oldclose: {
                oldview.setVisibility(View.GONE);
                oldview1.setVisibility(View.GONE);
                break;
            }
            // Rebuilds toBean from the stored previous order and quotes with it; a parse failure
            // is printed and the form stays unchanged.
            case R.id.oldtv: {
                if (!TextUtils.isEmpty(oldtv.getTag().toString())) {
                    try {
                        OrderInitializationean.PreviousOrder previousOrder = new Gson().fromJson(oldtv.getTag().toString(), new TypeToken<OrderInitializationean.PreviousOrder>() {
                        }.getType());
                        toBean = new LocationNewBean();
                        // destinationLola is "longitude,latitude"; the destination text splits on
                        // "·" into city and title, and text without the separator becomes the
                        // title, with the city from destinationCity.
                        String[] endLonLat = previousOrder.getDestinationLola().split(",");
                        toBean.setLongitude(Double.parseDouble(endLonLat[0]));
                        toBean.setLatitude(Double.parseDouble(endLonLat[1]));
                        toBean.setSnippet(previousOrder.getDestinationAddress());
                        String[] endAddr = previousOrder.getDestination().split("·");
                        toBean.setTitle(endAddr.length == 1 ? previousOrder.getDestination() : endAddr[1]);
                        toBean.setCity(endAddr.length == 1 ? previousOrder.getDestinationCity() : endAddr[0]);
                        toBean.setAddress(previousOrder.getDestinationAddress());
                        toBean.setDistrict(previousOrder.getDestinationDistrict());
                        toBean.setProvince(previousOrder.getDestinationProvince());
                        toBean.setContactName(previousOrder.getPickman());
                        toBean.setContactPhone(previousOrder.getPickphone());

                        // The true argument quotes the fee at once, since both places are now
                        // known.
                        toBeanChanged(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The bubble hides whether or not the rebuild worked.
                oldview.setVisibility(View.GONE);
                oldview1.setVisibility(View.GONE);

                break;
            }
            // Only hides the coupon note; nothing re-shows it until setCoupon runs again.
            case R.id.guanbi1: {
                youhuidescview.setVisibility(View.GONE);

                break;
            }
            // Launches an embedded app through WgtLaunchUtils with a fixed app id and no page
            // path.
            case R.id.baozhangimg: {
                WgtLaunchUtils.getAppUtils().checkVersionWgt(getActivity(), "__UNI__346E914", false, "");
                break;
            }
            // Submits with the fixed-price flag "1". Each missing list is requested again and the
            // tap ends, so the user must tap once more after it loads; a logged-out tap does
            // nothing.
            case R.id.tv_ok: {
                if (UserUtil.getInstance().isLogin()) {
                    if (cheXingBeanList == null) {
                        getCheXing();
                        return;
                    }
                    if (carStateBeanList == null) {
                        getCarState();
                        return;
                    }
                    if (banCheNewList == null) {
                        getBanChe();
                        return;
                    }
                    // The toast tells the user the pay modes are reloading; submitting needs them
                    // to read the selected mode.
                    if (payModeBeanList == null) {
                        ToastUtil.show("重新加载支付方式");
                        getPayType();
                        return;
                    }
                    // Submission needs isFastClick() to return true, which keeps quick repeated
                    // taps from submitting twice.
                    if (ClickUtils.isFastClick()) {
                        submitClick("1");
                    }
                }
                break;
            }
            // Same checks as tv_ok, but the order is sent with the fixed-price flag "0".
            case R.id.tv_ok1: {
                if (UserUtil.getInstance().isLogin()) {
                    if (cheXingBeanList == null) {
                        getCheXing();
                        return;
                    }
                    if (carStateBeanList == null) {
                        getCarState();
                        return;
                    }
                    if (banCheNewList == null) {
                        getBanChe();
                        return;
                    }
                    if (payModeBeanList == null) {
                        ToastUtil.show("重新加载支付方式");
                        getPayType();
                        return;
                    }
                    if (ClickUtils.isFastClick()) {
                        submitClick("0");
                    }
                }
                break;
            }
            // Icon and agreement text share one toggle. The clickable title spans in tvStr handle
            // their own taps through LinkMovementMethod.
            case R.id.ivSelect:
            case R.id.tvStr: {
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            }
            // Mirror of toview: while swapped this row shows toBean and opens the unloading picker
            // (code 2); otherwise it opens the loading picker (code 1) with the loading fill
            // flags.
            case R.id.fromview: {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        if (toBean == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("flag", 1);
                            bundle.putSerializable("locationBean", locationBean);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putSerializable("isStart", false);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        } else {
                            // Copies the loading fill flags onto the unloading ones before launch,
                            // because after the swap this row holds the bean whose flags were
                            // tracked as the loading ones.
                            toNameFill = fromNameFill;
                            toPhoneFill = fromPhoneFill;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("locationBean", toBean);
                            bundle.putSerializable("isStart", false);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putBoolean("toNameFill", toNameFill);
                            bundle.putBoolean("toPhoneFill", toPhoneFill);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        }
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("locationBean", fromBean == null ? locationBean : fromBean);
                        bundle.putSerializable("isStart", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("fromNameFill", fromNameFill);
                        bundle.putBoolean("fromPhoneFill", fromPhoneFill);
                        bundle.putBoolean("isSpSave", isSpSave);
                        ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 1, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            // Only hides the hint; fromBeanChangedUI and toBeanChanged hide it too.
            case R.id.from_again: {
                from_again.setVisibility(View.GONE);

                break;
            }
            // The invoice choice changes which agreement titles show, so initStr runs after each
            // pick and may uncheck the agreement.
            case R.id.llNeedInvoiceType:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                new XPopup.Builder(mContext).asCustom(new InvoiceTypePopup(mContext, tvNeedInvoiceType.getText().toString().trim(),
                        new InvoiceTypePopup.SelectListener() {
                            @Override
                            public void selectOK(String item, int value) {
                                needInvoice = value;
                                tvNeedInvoiceType.setText(item);
                                initStr();
                            }
                        })).show();
                break;
        }
    }

    /**
     * Opens the time picker and stores its answer. No quote is started, since the fee request does
     * not use the loading time.
     */
    private void setTime() {
        TimeApi.getInstance(getActivity()).showTimeDialog(new TimeApi.OnNoticeListener() {
            @Override
            public void setNoticeListener(long startMillis, long endMillis, String time, int type, int hour, int minute) {

                // The picker's type, hour and minute go into the option fields that orderSave
                // turns into useVehicleType; the millisecond range goes into fromMillis and
                // toMillis.
                option1 = type;
                option2 = hour;
                option3 = minute;
                fromMillis = startMillis;
                toMillis = endMillis;
                tv_time.setText(time);
            }
        }, true);
    }

    /**
     * Opens the carrier picker over the loaded tree. isClickTime true continues with the time
     * picker after a choice, which is how submitClick leads the user through the missing fields.
     */
    private void setTuoChe(boolean isClickTime) {
        // Without the tree, a load starts and the tap ends, so the user must tap again.
        if (banCheNewList == null) {
            getBanChe();
            return;
        }
        // A car must be chosen first, since choosing a car can preset the carrier by name.
        if (TextUtils.isEmpty(et_model.getText().toString())) {
            ToastUtil.show("请先选择我的车辆");
            return;
        }
        // The picker preselects by name and answers with the chosen beans; the positions are read back from them.
        String vehicleName = "", vehicleTypeName = "", licensePlateName = "";
        // Each level's name is read only when that level has entries, so empty vehicle types or
        // plates leave the name empty instead of failing.
        if (banCheNewList.size() > 0) {
            BanCheNewBean vehicle = banCheNewList.get(banChePosition1);
            vehicleName = vehicle.getName();
            if (vehicle.getVehicleType().size() > 0) {
                vehicleTypeName = vehicle.getVehicleType().get(banChePosition2).getName();
                if (vehicle.getVehicleType().get(banChePosition2).getLicensePlate().size() > 0) {
                    licensePlateName = vehicle.getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName();
                }
            }
        }
        BanCheNewPopup.getPop(mContext, banCheNewList, vehicleName, vehicleTypeName, licensePlateName, new BanCheNewPopup.SelectListener() {
                    @Override
                    public void selectOK(BanCheNewBean vehicle, BanCheNewBean.VehicleTypeBean vehicleType, BanCheNewBean.LicensePlateBean licensePlate) {
                        // indexOf finds the chosen vehicle in the list the popup was given.
                        banChePosition1 = banCheNewList.indexOf(vehicle);
                        // indexOf gives -1 when the type is not found; Math.max lifts that to 0,
                        // the first type. A null type also gives index 0 for the plate.
                        banChePosition2 = Math.max(0, vehicle.getVehicleType().indexOf(vehicleType));
                        banChePosition3 = vehicleType == null ? 0 : Math.max(0, vehicleType.getLicensePlate().indexOf(licensePlate));
                        // A carrier change can change the price, so the stored coupon is dropped
                        // and the server may match a new one.
                        couponBean = null;
                        bancheChanged(true, false);
                        // Runs after bancheChanged, so the time picker opens only once the carrier
                        // and quote are updated.
                        if (isClickTime) {
                            setTime();
                        }
                    }
                });
    }

    /**
     * Opens the car picker once the car list, the car-state list and the value options are loaded;
     * each missing list is requested and the tap ends.
     */
    private void setCheLiang(boolean isClickTime) {
        if (cheXingBeanList == null) {
            getCheXing();
            return;
        }
        if (carStateBeanList == null) {
            getCarState();
            return;
        }
        if (vehicleValuationList.size() == 0) {
            sysDicttype();
            return;
        }
        // Passes the current car, state and value label so the popup opens on them.
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(false).autoFocusEditText(false).enableDrag(false)
                .asCustom(new CheXingNewPopup(mContext, false, cheXingBeanList, checkCheXing, carStateBeanList, carstate, vehicleValuationList, vehicleValuation, "", "",
                        new CheXingNewPopup.SelectListener() {
                            @Override
                            public void selectOK(RecommendBean cheXing, CarStateBean carStateBean, VehicleValuationBean selectVedicleValuationBean, String undergroundGarage, String carPlateNum) {
                                // The value label is appended to the car text only when one was
                                // chosen: "A,B" without a value and "A,B,C" with one.
                                vehicleValuation = "";
                                String car = "";
                                if (selectVedicleValuationBean != null) {
                                    vehicleValuation = selectVedicleValuationBean.getDictLabel();
                                    car = "," + selectVedicleValuationBean.getDictLabel();
                                }

                                carsize = "";
                                checkCheXing = cheXing;
                                carstate = carStateBean;
                                String carType = "";
                                // An empty cartype shows the car model instead; orderSave and
                                // pushEven use the same fallback.
                                if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                                    carType = checkCheXing.getCarModel();
                                } else {
                                    carType = checkCheXing.getCartype();
                                }
                                et_model.setText(carType + "," + carStateBean.getName() + car);

                                // An entry with no vehicle name clears the carrier text; when
                                // chained from submit, it opens the carrier picker at once.
                                if (TextUtils.isEmpty(checkCheXing.getVehicleName())) {
                                    tv_banche.setText("");
                                    if (isClickTime) {
                                        setTuoChe(false);
                                    }
                                } else {
                                    // The tree is searched by the names carried on the car entry.
                                    // A level with no match keeps its earlier index, and a null
                                    // plate list is treated as empty.
                                    if (banCheNewList != null) {
                                        for (int i = 0; i < banCheNewList.size(); i++) {
                                            if (banCheNewList.get(i).getName().equals(checkCheXing.getVehicleName())) {
                                                banChePosition1 = i;
                                                for (int j = 0; j < banCheNewList.get(banChePosition1).getVehicleType().size(); j++) {
                                                    if (banCheNewList.get(banChePosition1).getVehicleType().get(j).getName().equals(checkCheXing.getVehicleTypeName())) {
                                                        banChePosition2 = j;
                                                        int k0 = 0;
                                                        if (banCheNewList.get(banChePosition1).getVehicleType().get(j).getLicensePlate() != null) {
                                                            k0 = banCheNewList.get(banChePosition1).getVehicleType().get(j).getLicensePlate().size();
                                                        }


                                                        for (int k = 0; k < k0; k++) {
                                                            if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(k).getName().equals(checkCheXing.getLicenseName())) {
                                                                banChePosition3 = k;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // When a vehicle name is present, the coupon is reset and
                                        // bancheChanged gets isCar true, so the carrier text gets
                                        // the recommend prefix. The chained time picker opens only
                                        // on this path.
                                        couponBean = null;
                                        bancheChanged(true, true);
                                        if (isClickTime) {
                                            setTime();
                                        }

                                    }
                                }

                                // Logs the car model with a state code chosen by the state's
                                // label: "3", "2", "4" or "5" for the four listed labels, and "1"
                                // for any other.
                                CustomDataBean customDataBean = new CustomDataBean();
                                customDataBean.setCarType(checkCheXing.getCarModel());
                                String carState = "1";
                                switch (carStateBean.getName()) {
                                    case "新车":
                                        carState = "3";
                                        break;
                                    case "故障车":
                                        carState = "2";
                                        break;
                                    case "二手车":
                                        carState = "4";
                                        break;
                                    case "私家车":
                                        carState = "5";
                                        break;
                                    default:
                                        carState = "1";
                                        break;
                                }
                                customDataBean.setCarState(carState);
                                PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_choose_car", customDataBean);

                            }
                        })).show();
    }

    /**
     * Writes the chosen carrier as "vehicle・type・plate" into tv_banche and logs it. When isList is
     * true it also rebuilds the guarantee panel and quotes again.
     */
    private void bancheChanged(boolean isList, boolean isCar) {
        // A carrier change drops the user price, so the next quote falls back to the quoted price.
        baseFee = "";
        StringBuffer stringBuffer = new StringBuffer();
        // Stays -1 unless the chosen type has a license plate; the plate id logged below is then
        // -1.
        int ID = -1;
        String banchexing1 = "";
        String banchexing2 = "";
        // Each level is added only when present. Example: a vehicle with one type and no plates
        // gives "vehicle・type", and the logged plate id is -1.
        if (banCheNewList.size() > 0) {
            banchexing1 = banCheNewList.get(banChePosition1).getName();
            stringBuffer.append(banCheNewList.get(banChePosition1).getName());
            if (banCheNewList.get(banChePosition1).getVehicleType().size() > 0) {
                banchexing2 = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName();
                stringBuffer.append("・" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName());
                if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().size() > 0) {

                    ID = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId();
                    stringBuffer.append("・" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName());


                }
            }
        }
        PushEven.getInstance().setEventBanche(String.valueOf(ID), banchexing1, banchexing2);
        // isCar prefixes a coloured recommend tag, marking a carrier preset from the car entry.
        tv_banche.setText(isCar ? Html.fromHtml("<font color=\"#3268F5\">推荐</font> " + stringBuffer) : stringBuffer);
        // initOrder passes isList false and quotes once at the end, which avoids a quote with
        // half-restored fields.
        if (isList) {
            guarantyConfig();
            orderFee();
        }
    }


    /**
     * Stores the car list on success and does nothing on failure; callers check for null and
     * request again.
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> responseBean) {
                cheXingBeanList = responseBean.getData();
            }
        });
    }

    /**
     * Stores the carrier tree on success; until then pickers, quotes and pushEven treat the
     * carrier as not available.
     */
    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> responseBean) {
                banCheNewList = responseBean.getData();
            }
        });
    }

    /**
     * Stores the car-state list, which setCheLiang and initOrder need.
     */
    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> responseBean) {
                carStateBeanList = responseBean.getData();
            }
        });
    }

    /**
     * Loads the vehicle value options for the car picker.
     */
    private void sysDicttype() {
        OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<VehicleValuationBean>> responseBean) {
                // Clears and refills the same list object; a null body leaves the list as it was
                // after the clear.
                vehicleValuationList.clear();
                vehicleValuationList.addAll(responseBean.getData());
            }
        });
    }

    /**
     * Paints the hint of each missing field red. The TextWatchers from initView turn a hint grey
     * again once its field has text.
     */
    private void setSubmitCheck() {
        //判断车辆信息有没有填写
        if (checkCheXing == null || carstate == null) {
            et_model.setHintTextColor(getResources().getColor(R.color.color_FF3F40));
        }
        //判断板车信息有没有填写
        if (TextUtils.isEmpty(tv_banche.getText().toString())) {
            tv_banche.setHintTextColor(getResources().getColor(R.color.color_FF3F40));
        }
        //判断是否选择了提货时间
        if (fromMillis == 0 || toMillis == 0) {
            tv_time.setHintTextColor(getResources().getColor(R.color.color_FF3F40));
        }
    }

    //提交订单
    private void submitClick(String payFlag) {
        // Checks the form step by step and, at the first gap, opens whatever fixes it and returns.
        // The user submits again after fixing it, or is led on through chained pickers.
        if (fromBean == null) {
            ToastUtil.show("请选择起点");
            return;
        }

        if (toBean == null) {
            ToastUtil.show("请填写终点");
            return;
        }
        // Hints are painted for every missing field at once, before the first gap opens its
        // picker.
        setSubmitCheck();
        // Missing car or state opens the car picker with isClickTime true, which chains into the
        // carrier and time pickers.
        if (checkCheXing == null || carstate == null) {
            setCheLiang(true);
            return;
        }


        // Missing carrier opens the carrier picker, then the time picker.
        if (TextUtils.isEmpty(tv_banche.getText().toString())) {
            setTuoChe(true);
            return;
        }

        // A loading window counts as chosen only when both ends are non-zero.
        if (fromMillis == 0 || toMillis == 0) {
            setTime();
            return;
        }

        // With the real-name switch on, any auth status other than 5 blocks submission; the popup
        // can open certification with the current status.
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

        //到付需要实名认证
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().freightCollectRealman() && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
            // A second gate for pay mode id 3 when its own config switch is on; the same auth
            // status 5 test applies.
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
        //是否需要开发票
        if (needInvoice == 0 && AppConfigUtil.getInstance().getConfig() != null &&
                AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null &&
                "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
            // When the invoice row is required by config and no type is picked, the hint turns red
            // and the invoice popup opens; choosing a type rebuilds the agreement, which unchecks
            // it if the titles change.
            tvNeedInvoiceType.setHintTextColor(Color.RED);
            new XPopup.Builder(mContext).asCustom(new InvoiceTypePopup(mContext, tvNeedInvoiceType.getText().toString().trim(), new InvoiceTypePopup.SelectListener() {
                @Override
                public void selectOK(String typeString, int type) {
                    needInvoice = type;
                    tvNeedInvoiceType.setText(typeString);
                    initStr();
                }
            })).show();
            return;
        }
        //开发票需要实名认证
        if (needInvoice == 1 && UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
            // Invoice type 1 is blocked only for auth status 1; other statuses pass this check.
            new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new DescRadiusPopup.SelectListener() {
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
        // Exceptions from the verification call are caught, printed and reported to the user with
        // a short message.
        if (isSelected) {
            // An accepted agreement goes straight to verification. Otherwise the checkbox row
            // shakes and the agreement popup must be confirmed, which checks the box and
            // continues.
            try {
                orderAssignDriverVerification(payFlag);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("提交失败，请重试");
            }
        } else {
            // The shake draws the eye to the checkbox row that clearData hid and the first quote
            // shows again.
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_checkbox_shake);
            ll_view.startAnimation(shake);
            // The popup cannot be dismissed by outside touch or back press; it gets needInvoice so
            // it can show matching titles.
            new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new ConfirmOrderXieYiPopup(getActivity(), needInvoice, 1, 0, new ConfirmOrderXieYiPopup.SelectListener() {
                @Override
                public void selectOK() {
                    // Confirming checks the box here too, so a failed verification does not ask
                    // again on the next try.
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                    try {
                        orderAssignDriverVerification(payFlag);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.show("提交失败，请重试");
                    }
                }
            })).show();
        }

    }


    /**
     * 运费支付方式
     */
    private void getPayType() {
        // Loads pay modes for the user, or for id "0" when logged out, turns them into tabs and
        // picks the default tab.
        HashMap params = new HashMap<>();
        OkUtil.get("/api/order/orderPaymode/" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0"), params, new JsonCallback<ResponseBean<List<PayModeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PayModeBean>> responseBean) {
                payModeBeanList = responseBean.getData();
                // Local value for the default tab, separate from the time-picker field of the same
                // name. A later default overrides an earlier one, so the last mode with is_default
                // 1 wins, and 0 is used when none is marked.
                int option1 = 0;
                String[] payMode = new String[payModeBeanList.size()];
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    payMode[i] = payModeBeanList.get(i).getTitle();
                    if (payModeBeanList.get(i).getIs_default() == 1) {
                        option1 = i;
                    }
                }

                // The tag keeps the default index so clearData can go back to it.
                tabLayout.setTag(option1);
                tabLayout.setTabData(payMode);
                tabLayout.setCurrentTab(option1);
                // Sets up the coupon row for the default mode, which for accounts whose user_role
                // is 1 also starts a quote.
                setCoupon(payModeBeanList.get(option1).getId());
            }
        });
    }

    /**
     * Extra server check before saving, used only when a guarantee product, a driver and pay mode
     * id 1 are all present. On success it saves; on failure orderSave is not called.
     */
    private void orderAssignDriverVerification(String userroute) {
        if (productId != null && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1 && driverBean != null) {
            Map<String, String> params = new HashMap<>();
            // Sends the product's raw insure type, while orderSave derives its own insure type
            // from isGive.
            params.put("customerInsureProductId", productId.getProductId());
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

    /**
     * Builds the order request from the form. Pay mode 3 posts it directly; other modes send it to
     * PayNewActivity together with a bean describing the order.
     */
    private void orderSave(String userroute) {

        // remember the most recent cities (up to six), newest first
        String startCity = fromBean.getCity();
        String endCity = toBean.getCity();
        // Example: stored "A,B," with start C and end A becomes "C,A,B,". C is added in front, A
        // is found already, and the list is cut to six entries. The presence test is a substring
        // match on the whole stored string.
        String oldArr = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        if (!oldArr.contains(startCity)) {
            oldArr = startCity + "," + oldArr;
        }
        if (!oldArr.contains(endCity)) {
            oldArr = endCity + "," + oldArr;
        }
        List<String> myList = Arrays.asList(oldArr.split(","));
        myList.remove("");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < Math.min(myList.size(), 6); i++) {
            stringBuilder.append(myList.get(i)).append(",");
        }
        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY", stringBuilder.toString());
        // The order's request: pay mode 3 posts it directly; every other mode hands it to the payment screen.
        Map<String, Object> params = new HashMap<>();
        // Coordinates go out as "longitude,latitude", the same order the split code reads back.
        params.put("origin_lola", fromBean.getLongitude() + "," + fromBean.getLatitude());
        // A title equal to the current-location label is replaced by the loading-place label
        // before sending.
        params.put("origin_addr", fromBean.getTitle().equals("当前位置") ? "装车位置" : fromBean.getTitle());
        params.put("origin_addr_second", fromBean.getSnippet());
        params.put("destination_lola", toBean.getLongitude() + "," + toBean.getLatitude());
        params.put("destination_addr", toBean.getTitle());
        params.put("destination_addr_second", toBean.getSnippet());
        // Loading window ends in milliseconds, as strings; submitClick has made sure both are
        // non-zero.
        params.put("carload_time_start", String.valueOf(fromMillis));
        params.put("carload_time_end", String.valueOf(toMillis));
        if (TextUtils.isEmpty(checkCheXing.getCartype())) {
            params.put("cartype", checkCheXing.getCarModel());
        } else {
            params.put("cartype", checkCheXing.getCartype());
        }
        // carstate falls back to "1" when no state is set; pushEven and the payment bean use the
        // same default.
        if (carstate == null) {
            params.put("carstate", "1");
        } else {
            params.put("carstate", String.valueOf(carstate.getCode()));

        }
        if (!TextUtils.isEmpty(driverEarnestFlag)) {
            params.put("driverEarnestFlag", driverEarnestFlag);
            params.put("driverEarnestMoney", driverEarnestMoney);
        }
        // Car size goes as a nested JSON object only when the entry has a height; put errors are
        // printed and the object is sent as far as it was filled.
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
        // Sends the ids of all three carrier levels. The license plate level must have an entry at
        // banChePosition3, which the carrier picker ensured.
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicle_type", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));
        params.put("license_plate", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId()));
        params.put("remark", beizhu.getText().toString());
        params.put("remarkImage", beizhu.getTag().toString());
        // is_invoice is always "0"; the invoice choice goes separately as needInvoice below.
        params.put("is_invoice", "0");
        params.put("cartypeCode", checkCheXing.getCarModelCode());
        // useVehicleType is "1" when the picker's type and hour were both 0, and "2" otherwise.
        if (option1 == 0 && option2 == 0) {
            params.put("useVehicleType", "1");
        } else {
            params.put("useVehicleType", "2");
        }
        // Coupon rules only for accounts whose user_role is 1. Mode 3 sends an empty coupon_id
        // when its coupon switch is on. Mode 1 sends the coupon with a user price only if the
        // config allows, and without a user price always; "" means none.
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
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
        // driver_id is always present, "" when no driver was chosen.
        params.put("driver_id", driverBean == null ? "" : String.valueOf(driverBean.getDriver_id()));
        // The device position where the order was placed goes only when a longitude is saved.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            params.put("placeOrderLola", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));
        }
        if (!TextUtils.isEmpty(baseFee)) {
            params.put("baseFee", baseFee);
        }

        // Insure type comes from isGive: 1 gives 1, 0 gives 2, and any other value gives 0.
        if (productId != null) {
            params.put("customerInsureProductId", productId.getProductId());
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

        // The chosen mode's id, read through the tab index, decides the branch below.
        params.put("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
        params.put("weChatPayType", "1");
        // When the config entry exists and its value is not "1", needInvoice goes as "2" whatever
        // was picked; otherwise the picked value goes as an Integer.
        if (AppConfigUtil.getInstance().getConfig() != null
                && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                && !"1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
            params.put("needInvoice", "2");
        } else {
            params.put("needInvoice", needInvoice);
        }
        params.put("orderNewOld", "1");
        // "1" from tv_ok and "0" from tv_ok1.
        params.put("fixedPriceFlag", userroute);
        // every pay mode except 3 goes through the payment screen before the order is saved
        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() != 3) {
            // The payment screen gets a bean copy of the order built with the same rules as
            // params, plus the request as JSON, the amount shown and the pay mode id. Nothing is
            // saved here and the form is not cleared.
            MyOrderBean bean = new MyOrderBean();
            bean.isXiaoBan = true;
            bean.fixedPriceFlag = userroute;
            bean.fromBean = fromBean;
            bean.toBean = toBean;
            bean.carload_time_start = String.valueOf(fromMillis);
            bean.carload_time_end = String.valueOf(toMillis);
            bean.orderFee = orderFee;
            if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                bean.cartype = checkCheXing.getCarModel();
            } else {
                bean.cartype = checkCheXing.getCartype();
            }
            // A missing state becomes a state with code 1, matching the "1" sent in params.
            if (carstate == null) {
                CarStateBean defaultState = new CarStateBean();
                defaultState.setCode(1);
                bean.carstate = defaultState;
            } else {
                bean.carstate = carstate;

            }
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
            bean.vehicle = String.valueOf(banCheNewList.get(banChePosition1).getId());
            bean.vehicle_type = String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId());
            bean.license_plate = String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId());
            bean.remark = beizhu.getText().toString();
            bean.remarkImage = beizhu.getTag().toString();
            bean.cartypeCode = checkCheXing.getCarModelCode();
            if (option1 == 0 && option2 == 0) {
                bean.useVehicleType = "1";
            } else {
                bean.useVehicleType = "2";
            }
            // The bean's coupon for mode 3 depends on the pay-on-delivery switch and on the
            // user-price rule; params above only sends an empty coupon_id for that mode.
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
            bundle.putString("httpdata", JsonUtil.toString(params));
            bundle.putSerializable("paydata", bean);
            // The amount passed is the user-price text when baseFee is set, and the quoted-price
            // text otherwise.
            if (!TextUtils.isEmpty(baseFee)) {
                bundle.putSerializable("money", newprice.getText().toString());
            } else {
                bundle.putSerializable("money", price.getText().toString());
            }

            bundle.putInt("payModeId", payModeBeanList.get(tabLayout.getCurrentTab()).getId());
            ActivityRouter.startActivity(mContext, PayNewActivity.class, bundle);
            return;
        }
        // Pay mode 3 posts the JSON body straight to the save endpoint, tagged with its path.
        PostRequest<ResponseBean<OrderSaveAndPayBean>> orderSaveAndPay = OkGo.<ResponseBean<OrderSaveAndPayBean>>post("https://api.shipping.example/api/order/orderSaveAndPay").tag("/api/order/orderSaveAndPay").upJson(new JSONObject(params));

        // On success the order detail screen opens, the guarantee mini-app may launch, and the
        // form is cleared.
        orderSaveAndPay.execute(new JsonCallback<ResponseBean<OrderSaveAndPayBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<OrderSaveAndPayBean> orderSaveBeanResponseBean) {
                                        // Runs before clearData, since pushEven reads the form
                                        // fields clearData resets.
                                        pushEven("click_release_old", "release_order_old");
                                        ToastUtil.show("成功");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderno", orderSaveBeanResponseBean.getData().getOrderno());
                                        ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                                        // Launched only with a chosen product; gotoUniInner itself
                                        // skips products whose isGive is 1.
                                        if (productId != null) {
                                            gotoUniInner(productId.getProductId(), productId.getIsGive(), orderSaveBeanResponseBean.getData().getOrderno());
                                        }
                                        clearData();
                                    }

                                    @Override
                                    protected void onError(Exception e) {
                                        super.onError(e);
                                        // Two server statuses get their own popups: 113 offers
                                        // real-name certification and 131 offers updating expired
                                        // certification. Other errors are left to the default
                                        // handling.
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

                                    // The loading dialog shows over this fragment's context while
                                    // the save runs.
                                    @Override
                                    public Context showLoadingDialog() {
                                        return mContext;
                                    }
                                }
        );
    }

    /**
     * Opens the embedded insurance page for a purchased product, passing the product id and the
     * new order number in the page path.
     */
    private void gotoUniInner(String productId, int isGive, String orderno) {
        if (TextUtils.isEmpty(productId)) {
            LogUtils.e("未选保险");
            return;
        }
        // Given products need no purchase page, so nothing opens for isGive 1.
        if (isGive == 1) {
            LogUtils.e("平台赠送保险");
            return;
        }
        // Example: product P and order N give
        // "pages/oneway/index?productId=P&orderno=N&channelId=suggest".
        String pageNameUni = "pages/oneway/index?productId=" + productId + "&orderno=" + orderno + "&channelId=suggest";
        LogUtils.e("----gotoUniInner---" + pageNameUni);
        String appid = "__UNI__APP_ID__";
        WgtLaunchUtils.getAppUtils().checkVersionWgt(getActivity(), appid, false, pageNameUni);

    }

    /**
     * Sets the coupon row for a pay mode id. Only accounts whose user_role is 1 see coupons and
     * start a quote from here.
     */
    private void setCoupon(int entry) {
        if (!UserUtil.getInstance().isLogin()) {
            ll_coupon_select.setVisibility(View.GONE);
            youhuidescview.setVisibility(View.GONE);
            return;
        }
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            // Id 3 shows the row disabled, without the picker arrow, and only when the
            // pay-on-delivery coupon switch is on. The explanation shows only when the config gave
            // it text in initView.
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
                // Id 1 enables coupon picking; any other id hides the row.
                couponimg.setVisibility(View.VISIBLE);
                ll_coupon_select.setEnabled(true);
                ll_coupon_select.setVisibility(View.VISIBLE);
                youhuidescview.setVisibility(View.GONE);
            } else {
                ll_coupon_select.setVisibility(View.GONE);
                youhuidescview.setVisibility(View.GONE);
            }
            // Every role-1 call quotes again, so the fee's coupon rules follow the mode; orderFee
            // returns early while places or car are missing.
            orderFee();
        } else {
            ll_coupon_select.setVisibility(View.GONE);
            youhuidescview.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the two address rows past each other and toggles switchFlog. duration 0, used by
     * clearData, snaps them back without a visible move.
     */
    private void swapViewUpDown(int duration) {

        ViewPropertyAnimator aim = null;

        // The swap button stays off until ll2's animation ends, so a second tap cannot start a
        // second move mid-flight.
        qiehuan.setEnabled(false);
        // Moves are relative (translationYBy), so each call undoes the previous one. Example: ll1
        // 60px tall at density 3 moves ll2 up by 60 + 30 = 90px, and the next call moves it back
        // by the same amount.
        if (switchFlog) {
            switchFlog = false;
            aim = ll2.animate().translationYBy(ll1.getHeight() + AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);
            ll1.animate().translationYBy(-ll2.getHeight() - AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);

        } else {
            switchFlog = true;
            aim = ll2.animate().translationYBy(-ll1.getHeight() - AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);
            ll1.animate().translationYBy(ll2.getHeight() + AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);
        }

        // Only ll2's animator gets a listener; its end turns the button back on.
        aim.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                LogUtils.e("onAnimationStart", "111");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LogUtils.e("onAnimationEnd", "111");
                qiehuan.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                LogUtils.e("onAnimationCancel", "111");

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                LogUtils.e("onAnimationRepeat", "111");

            }
        });

    }


    /**
     * 获取广告
     *
     */
    private void getAD() {
        // Loads the top banner adverts for the saved area code and device id. An empty or failed
        // response leaves the banner as it was.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("adType", "normal_index_upper");
        stringMap.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        stringMap.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", stringMap, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> bean) {
                // The layout is not hidden on an empty result; the banner only ever becomes
                // visible here.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    return;
                }

                banner.setVisibility(View.VISIBLE);
                //设置广告图片
                banner.setAdapter(new BannerImageAdapter<AdBannerListBean>(bean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                        GlideUtil.showImg(mContext, data.getPicUrl(), holder.imageView);
                    }
                }).addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                        .setIndicator(new RectangleIndicator(getActivity()))
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Exposure is logged only while the fragment is visible to the
                                // user; start and end times are both the current time.
                                if (isVisibleToUser) {
                                    PushEvenUtil.userBehaviorCollectionAllList(requireActivity(),
                                            "ad_manager_banner_normal_index_upper",
                                            String.valueOf(bean.getData().get(position).getId()),
                                            "{\"exposureStartTime\":\"" +
                                                    TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) +
                                                    "\",\"exposureEndTime\":\"" +
                                                    TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                            TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                            "banner", "normal_index_upper", bean.getData().get(position).getMark());
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                //设置点击事件
                banner.setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                    @Override
                    public void OnBannerClick(AdBannerListBean data, int position) {
                        // Logs a click with the advert id and mark before AdUtils opens its
                        // target.
                        PushEvenUtil.adUserBehaviorDataCollection(mContext,
                                "ad_manager_banner_normal_index_upper",
                                "click", String.valueOf(String.valueOf(data.getId())),
                                "", "", "banner", "normal_index_upper", data.getMark());
                        AdUtils.bannerJumpPage(requireActivity(), data, "normal_index_upper");
                    }
                });


            }

            @Override
            protected void onError(Exception e) {

            }
        });

    }

    /**
     * 订单详情回显
     */
    public void initOrder(String orderNo) {
        // Clears the form first, so fields the old order lacks stay empty, then fills the form
        // from the server's copy of the order and quotes once at the end.
        clearData();
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("orderno", orderNo);
        OkUtil.post("/api/order/customerOrderInfo", stringMap, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> bean) {
                OrderBean orderBean = bean.getData();
                // When the order's vehicle is the "无要求" entry, car and carrier restoration is
                // skipped and only the places, driver and order number are filled.
                if (!"无要求".equals(orderBean.getVehicle().getName())) {
                    // State is matched by code and cloned, so edits do not change the shared list
                    // entry; with no match the first state is used. Clone errors are printed and
                    // the state stays null.
                    if (carStateBeanList != null) {
                        try {
                            int size = carStateBeanList.size();
                            for (int i = 0; i < size; i++) {
                                if (orderBean.getCarstate() == carStateBeanList.get(i).getCode()) {
                                    carstate = (CarStateBean) carStateBeanList.get(i).clone();
                                    break;
                                }
                            }
                            if (carstate == null) {
                                carstate = (CarStateBean) carStateBeanList.get(0).clone();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // A car type like "X・Y" or "X·Y" is cut to "X" before matching; only two or
                    // more parts count, and text without either separator is used as is.
                    String carType = orderBean.getCartype();
                    if (carType.indexOf("・") != -1) {
                        String[] strings = orderBean.getCartype().split("・");
                        int length = strings.length;
                        if (length > 1) {
                            carType = strings[0];
                        }
                    } else if (carType.indexOf("·") != -1) {
                        String[] strings = orderBean.getCartype().split("·");
                        int length = strings.length;
                        if (length > 1) {
                            carType = strings[0];
                        }
                    }

                    // The state label is added to the car text unless it is empty or equals "其他".
                    String name = carstate == null ? "" : carstate.getName();
                    String addName = ("其他".equals(name) || TextUtils.isEmpty(name)) ? "" : "," + name;

                    vehicleValuation = orderBean.getVehicleValuation();
                    String addPrice = TextUtils.isEmpty(vehicleValuation) ? "" : "," + vehicleValuation;
                    // The car list is searched by car model. A match is cloned, and for customized
                    // entries ("1") its sizes come from carsizeJson.
                    if (cheXingBeanList != null) {
                        for (int i = 0; i < cheXingBeanList.size(); i++) {
                            if (carType.equals(cheXingBeanList.get(i).getCarModel())) {
                                try {
                                    checkCheXing = (RecommendBean) cheXingBeanList.get(i).clone();
                                    if (!TextUtils.isEmpty(orderBean.getCarsizeJson())) {
                                        if ("1".equals(checkCheXing.getCustomize())) {
                                            try {
                                                JSONObject object = new JSONObject(orderBean.getCarsizeJson());
                                                checkCheXing.setLength(object.getString("length"));
                                                checkCheXing.setHeight(object.getString("height"));
                                                checkCheXing.setWeigth(object.getString("weight"));
                                                checkCheXing.setWheelBase(object.getString("wheelBase"));
                                                checkCheXing.setWidth(object.getString("width"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                } catch (CloneNotSupportedException e) {
                                    e.printStackTrace();
                                }

                                et_model.setText(checkCheXing.getCarModel() + addName + addPrice);

                                break;
                            }

                        }
                    }

                    carsize = orderBean.getCarsize();
                    if (checkCheXing == null) {
                        et_model.setText(orderBean.getCartype() + addName + addPrice);

                        checkCheXing = new RecommendBean();
                        checkCheXing.setCarModelCode(orderBean.getCartypeCode());
                        checkCheXing.setCartype(orderBean.getCartype());
                        checkCheXing.setCarModel("其他");
                        checkCheXing.setCustomize("1");
                        if (!TextUtils.isEmpty(orderBean.getCarsizeJson())) {
                            if ("1".equals(checkCheXing.getCustomize())) {
                                try {
                                    JSONObject object = new JSONObject(orderBean.getCarsizeJson());
                                    checkCheXing.setLength(object.getString("length"));
                                    checkCheXing.setHeight(object.getString("height"));
                                    checkCheXing.setWeigth(object.getString("weight"));
                                    checkCheXing.setWheelBase(object.getString("wheelBase"));
                                    checkCheXing.setWidth(object.getString("width"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                    // Carrier positions are matched by id at each level. The plate loop has no
                    // break, so the last plate with a matching id wins; a null plate list counts
                    // as empty.
                    if (banCheNewList != null) {
                        for (int i = 0; i < banCheNewList.size(); i++) {
                            if (banCheNewList.get(i).getId() == orderBean.getVehicle().getId()) {
                                banChePosition1 = i;
                                for (int i1 = 0; i1 < banCheNewList.get(banChePosition1).getVehicleType().size(); i1++) {
                                    if (banCheNewList.get(banChePosition1).getVehicleType().get(i1).getId() == orderBean.getVehicleType().getId()) {
                                        banChePosition2 = i1;
                                        List<BanCheNewBean.LicensePlateBean> licensePlate = banCheNewList.get(banChePosition1).getVehicleType().get(i1).getLicensePlate();
                                        int size = licensePlate == null ? 0 : licensePlate.size();
                                        for (int j = 0; j < size; j++) {
                                            if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(j).getId() == orderBean.getLicensePlate().getId()) {
                                                banChePosition3 = j;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only redraws the carrier text; the quote happens once at the end.
                        bancheChanged(false, false);
                    }

                    // carsize, when present, is parsed as JSON and overrides the sizes set from
                    // carsizeJson.
                    if (!TextUtils.isEmpty(orderBean.getCarsize())) {
                        if (checkCheXing != null) {
                            try {
                                JSONObject object = new JSONObject(orderBean.getCarsize());
                                checkCheXing.setLength(object.getString("length"));
                                checkCheXing.setHeight(object.getString("height"));
                                checkCheXing.setWeigth(object.getString("weight"));
                                checkCheXing.setWheelBase(object.getString("wheelBase"));
                                checkCheXing.setWidth(object.getString("width"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    if (checkCheXing != null && "其他".equals(checkCheXing.getCarModel())) {
                        checkCheXing.setCartype(orderBean.getCartype());
                    }
                }
                carsize = orderBean.getCarsize();
                //装货地点
                fromBean = new LocationNewBean();
                // toBean is cleared before the loading point is shown, so guarantyConfig inside
                // fromBeanChangedUI returns early and runs again once toBeanChanged has both
                // places.
                toBean = null;
                // Same split rules as the previous-order prefill: "longitude,latitude", and titles
                // of the form "city·title".
                String[] from = orderBean.getOriginLola().split(",");
                fromBean.setLongitude(Double.parseDouble(from[0]));
                fromBean.setLatitude(Double.parseDouble(from[1]));
                String[] orderOrigin = orderBean.getOrigin().split("·");
                fromBean.setTitle(orderOrigin.length == 1 ? orderBean.getOrigin() : orderOrigin[1]);
                fromBean.setSnippet(orderBean.getOriginAddress());
                fromBean.setCity(orderOrigin.length == 1 ? orderBean.getOriginCity() : orderOrigin[0]);
                fromBean.setAddress(orderBean.getOriginAddress());
                fromBean.setDistrict(orderBean.getOriginDistrict());
                fromBean.setProvince(orderBean.getOriginProvince());
                fromBean.setContactName(orderBean.getStartman());
                fromBean.setContactPhone(orderBean.getStartphone());
                fromBeanChangedUI(false);

                //卸货地点
                toBean = new LocationNewBean();
                String[] to = orderBean.getDestinationLola().split(",");
                toBean.setLongitude(Double.parseDouble(to[0]));
                toBean.setLatitude(Double.parseDouble(to[1]));
                toBean.setSnippet(orderBean.getDestinationAddress());
                String[] orderDestination = orderBean.getDestination().split("·");
                toBean.setTitle(orderDestination.length == 1 ? orderBean.getDestination() : orderDestination[1]);
                toBean.setCity(orderDestination.length == 1 ? orderBean.getDestinationCity() : orderDestination[0]);
                toBean.setAddress(orderBean.getDestinationAddress());
                toBean.setDistrict(orderBean.getDestinationDistrict());
                toBean.setProvince(orderBean.getDestinationProvince());
                toBean.setContactName(orderBean.getPickman());
                toBean.setContactPhone(orderBean.getPickphone());
                // No quote here either; the single quote comes at the end of the method.
                toBeanChanged(false);

                //司机
                if (!TextUtils.isEmpty(orderBean.getNeedpickDriverName()) && orderBean.getNeedpickDriver() != 0) {
                    // A driver is restored only when the order has both a name and a non-zero
                    // driver id.
                    driverBean = new DriverBean();
                    driverBean.setDriver_id(orderBean.getNeedpickDriver());
                    driverBean.setName(orderBean.getNeedpickDriverName());
                    driverBean.setPhone(orderBean.getNeedpickDriverPhone());
                    driverBean.setType(orderBean.getDriverType());
                    driverBean.setMsgType(orderBean.getDriverMsgType());

                    // Label by message type: 1 and 3 get their own labels, 2 gets a label only
                    // with type 3, and anything else keeps the default label.
                    String vipText = "普通会员";
                    if (driverBean.getMsgType() == 1) {
                        vipText = "钻石会员";
                    } else if (driverBean.getMsgType() == 2) {
                        if (driverBean.getType() == 3) {
                            vipText = "白银会员";
                        }
                    } else if (driverBean.getMsgType() == 3) {
                        vipText = "黄金会员";
                    }
                    tv_driver.setText(driverBean.getName() + "（" + PhoneUtil.phoneEncrypt(driverBean.getPhone()) + "）" + vipText);
                    shanchu.setVisibility(View.VISIBLE);
                }

                // Marks the form as a reorder until pushEven succeeds or the form is cleared.
                myorderno = orderBean.getOrderno();

                orderFee();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    /**
     * Sends one behaviour event describing the order just placed. It skips when logged out, and
     * any exception, such as a failed list lookup, drops the event quietly.
     */
    private void pushEven(String event, String title) {
        if (!UserUtil.getInstance().isLogin())
            return;
        try {
            HashMap<String, Object> params = new HashMap<>();
            // Loading times go only when chosen; carstate is always present, with "1" as the
            // default.
            if (0 != fromMillis) {
                params.put("carloadTimeStart", fromMillis);
                params.put("carloadTimeEnd", toMillis);
            }
            if (carstate == null) {
                params.put("carstate", "1");
            } else {
                params.put("carstate", String.valueOf(carstate.getCode()));
            }
            if (checkCheXing != null) {
                if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                    params.put("cartype", checkCheXing.getCarModel());
                } else {
                    params.put("cartype", checkCheXing.getCartype());
                }
            }

            if (toBean != null) {
                params.put("destination", toBean.getTitle());
                params.put("destinationAddress", toBean.getSnippet());
                params.put("destinationLola", toBean.getLongitude() + "," + toBean.getLatitude());
                if (!TextUtils.isEmpty(toBean.getContactName())) {
                    params.put("pickman", toBean.getContactName());
                }
                if (!TextUtils.isEmpty(toBean.getContactPhone())) {
                    params.put("pickphone", toBean.getContactPhone());
                }
            }
            // Reads the carrier tree whenever it is loaded, with the current indices.
            if (banCheNewList != null) {
                params.put("licensePlate", String.valueOf(banCheNewList.get(banChePosition1).
                        getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId()));
            }
            if (driverBean != null) {
                params.put("driver_id", String.valueOf(driverBean.getDriver_id()));
            }

            if (fromBean != null) {
                params.put("originLola", fromBean.getLongitude() + "," + fromBean.getLatitude());
                params.put("origin", fromBean.getTitle().equals("当前位置") ? "装车位置" : fromBean.getTitle());
                params.put("originAddress", fromBean.getSnippet());
                if (!TextUtils.isEmpty(fromBean.getContactName())) {
                    params.put("startman", fromBean.getContactName());
                }
                if (!TextUtils.isEmpty(fromBean.getContactPhone())) {
                    params.put("startphone", fromBean.getContactPhone());
                }
            }
            if (banCheNewList != null) {
                params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
                params.put("vehicleType", String.valueOf(banCheNewList.get(banChePosition1).
                        getVehicleType().get(banChePosition2).getId()));
            }

            JSONArray jsonArray = new JSONArray();
            // The event is sent only when more than six keys were collected. carstate alone gives
            // 1 key and is dropped; a full order gives about a dozen.
            if (params.size() > 6) {
                params.put("eventType", event);
                params.put("operationPage", title);
                if (!TextUtils.isEmpty(myorderno)) {
                    params.put("orderAgainNo", myorderno);
                }
                JSONObject jsonObject = new JSONObject(params);
                jsonArray.put(jsonObject);
            }

            if (jsonArray.length() > 0) {
                JSONObject json = new JSONObject();
                json.put("userType", "1");
                json.put("appType", "2");
                // The top-level event type says whether this was a new order or a reorder,
                // depending on myorderno.
                if (TextUtils.isEmpty(myorderno))
                    json.put("eventType", "release_order");
                else
                    json.put("eventType", "order_again");
                json.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                json.put("data", jsonArray);
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                        .tag(TextUtils.isEmpty(myorderno) ? "release_order" : "order_again")
                        .upJson(json)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> data) {
                                // Clearing the reorder number after success keeps the next order
                                // from being logged as a reorder.
                                myorderno = "";
                            }
                        });
            }
        } catch (Exception e) {

        }

    }

    //用户协议页面
    private void initStr() {
        // Builds the agreement sentence with clickable titles. The text before the rebuild is kept
        // so a change can uncheck the box.
        String s = tvStr.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // webContractTitle and textContractTitle carry the same title but open different targets; signContractType "1"
        // fills webContractTitle, "2" fills textContractTitle, any other value leaves both empty.
        if (needInvoice == 1) {
            // With invoice type 1, the two contract titles are dropped and the road contract title
            // is shown instead.
            webContractTitle = "";
            textContractTitle = "";
            roadContractTitle = "《车拖车平台道路货物运输合同》";
        } else {
            roadContractTitle = "";
            // signContractType picks which contract title shows; the user bean may be null before
            // login.
            if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                webContractTitle = "《车拖车平台电子运输合同》";
            } else {
                webContractTitle = "";
            }
            if (UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                textContractTitle = "《车拖车平台电子运输合同》";
            } else {
                textContractTitle = "";
            }

        }

        // The guarantee title appears only for a chosen product whose isGive is 1.
        if (productId != null && 1 == productId.getIsGive()) {
            guaranteeTitle = "《保障条款》";
        } else {
            guaranteeTitle = "";
        }

        // The fixed prefix sets the offsets: the opening phrase takes 7 characters (0–7), the
        // first title 15 (7–22), "及" one (22), and the second title 15 (23–38). The optional
        // titles start at 38.
        builder.append("我已阅读并同意").append("《车拖车平台货物运输交易规则》").append("及").append("《车拖车平台货源信息发布规范》").append(webContractTitle).append(textContractTitle).append(roadContractTitle)
                .append(guaranteeTitle);
        // Span over the first fixed title, 7 to 22, opening its text page.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货物运输交易规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 7, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Span over the second fixed title, 23 to 38.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货源信息发布规范》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 23, 38, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The web contract span covers 38 to 38 plus its title's length, which is empty when the
        // title is empty.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Web3.startWebActivity(mContext, webContractTitle, true);


            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38, 38 + webContractTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The textContractTitle title opens a local text page, while webContractTitle opens a web page.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《货物运输合同》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38 + webContractTitle.length(), 38 + webContractTitle.length() + textContractTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // For example, with needInvoice 1 and a given guarantee product, webContractTitle and textContractTitle are empty,
        // roadContractTitle covers 38–53 and guaranteeTitle covers 53–59.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台道路货物运输合同》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38 + webContractTitle.length() + textContractTitle.length(),
                38 + webContractTitle.length() + textContractTitle.length() + roadContractTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《保障条款》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38 + webContractTitle.length() + textContractTitle.length() + roadContractTitle.length(),
                38 + webContractTitle.length() + textContractTitle.length() + roadContractTitle.length() + guaranteeTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tvStr.setText(builder);
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
        // Comparing plain text detects a change in the set of titles; only then is the agreement
        // unchecked.
        if (s.equals(tvStr.getText().toString())) {
            //协议没变化前后不变

        } else {
            isSelected = false;
            ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
        }


    }


    //跳转页面回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes picker results by request code: 1 and 4 set the loading point, 2 and 5 the
        // unloading point, 11 the coupon, 12 the remark and 13 the driver. Results other than
        // RESULT_OK are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // Map picker result for the loading point, which replaces fromBean even when the extra is
        // null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//返回的是装车地
            LocationNewBean bean =
                    (LocationNewBean) data.getSerializableExtra("locationBean");
            fromBean = bean;
            // While swapped, the fill flags of the other row are refreshed from toBean; otherwise
            // the loading flags follow the new bean and the choice is logged.
            if (switchFlog) {
                if (toBean != null) {
                    toNameFill = !TextUtils.isEmpty(toBean.getContactName());
                    toPhoneFill = !TextUtils.isEmpty(toBean.getContactPhone());
                }
            } else {
                if (fromBean != null) {
                    fromNameFill = !TextUtils.isEmpty(fromBean.getContactName());
                    fromPhoneFill = !TextUtils.isEmpty(fromBean.getContactPhone());

                    CustomDataBean dataBean = new CustomDataBean();
                    dataBean.setOrigin(fromBean.getTitle());
                    dataBean.setOriginAddress(fromBean.getSnippet());
                    PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_choose_load_address", dataBean);
                }
            }
            // A new place can change the price, so the coupon is dropped and the refresher quotes
            // again.
            couponBean = null;
            fromBeanChangedUI(true);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//返回的是卸车地
            LocationNewBean bean =
                    (LocationNewBean) data.getSerializableExtra("locationBean");
            // Map picker result for the unloading point; the flag logic mirrors request 1.
            toBean = bean;
            if (switchFlog) {//切换过未改变以前的
                if (fromBean != null) {
                    fromNameFill = !TextUtils.isEmpty(fromBean.getContactName());
                    fromPhoneFill = !TextUtils.isEmpty(fromBean.getContactPhone());
                }
            } else {
                if (toBean != null) {
                    toNameFill = !TextUtils.isEmpty(toBean.getContactName());
                    toPhoneFill = !TextUtils.isEmpty(toBean.getContactPhone());
                    CustomDataBean dataBean = new CustomDataBean();
                    dataBean.setOrigin(toBean.getTitle());
                    dataBean.setOriginAddress(toBean.getSnippet());
                    PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_choose_unload_address", dataBean);
                }
            }
            couponBean = null;
            toBeanChanged(true);
        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // The coupon screen's answer may be null when none was picked; the tag still becomes
            // "check", so orderFee stops auto-matching for this form.
            couponBean = (CouponBean) data.getSerializableExtra("couponBean");// 优惠券
            tv_coupon.setTag("check");
            if (couponBean != null) {//优惠券
                PushEven.getInstance().pushEvenNew("coupon_choice", "", String.valueOf(couponBean.getId()));
            }
            // Quotes with the chosen coupon id, or without auto-matching when none was picked.
            orderFee();
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // Remark text and image string go back into beizhu's text and tag, which orderSave
            // sends.
            String remark = data.getStringExtra("remark");
            String remarkImage = data.getStringExtra("remarkImage");
            beizhu.setText(remark);
            beizhu.setTag(remarkImage);
            CustomDataBean dataBean = new CustomDataBean();
            dataBean.setRemark(remark);
            PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_remark", dataBean);
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {

            // A returned driver gets a label by membership level, matching initOrder; a null
            // driver clears the row.
            driverBean = (DriverBean) data.getSerializableExtra("driverBean");
            if (driverBean != null) {

                String level = "普通会员";
                if (driverBean.getMsgType() == 1) {
                    level = "钻石会员";
                } else if (driverBean.getMsgType() == 2) {
                    if (driverBean.getType() == 3) {
                        level = "白银会员";
                    }
                } else if (driverBean.getMsgType() == 3) {
                    level = "黄金会员";
                }
                tv_driver.setText(driverBean.getName() + "（" + PhoneUtil.phoneEncrypt(driverBean.getPhone()) + "）" + level);
                shanchu.setVisibility(View.VISIBLE);
                CustomDataBean dataBean = new CustomDataBean();
                dataBean.setNeedpickDriver(driverBean.getDriver_id() + "");
                PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_need_pick_driver", dataBean);
            } else {
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
            }

        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {//返回的是装车地
            // Address book result: locationLola is "longitude,latitude", and contact details come
            // from the saved address.
            AddressBean addressBean =
                    (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean bean = new LocationNewBean();
            fromBean = bean;
            String[] formLocation = addressBean.getLocationLola().split(",");
            bean.setLongitude(Double.parseDouble(formLocation[0]));
            bean.setLatitude(Double.parseDouble(formLocation[1]));
            bean.setTitle(addressBean.getLocationName());
            bean.setSnippet(addressBean.getLocationAddress());
            bean.setCity(addressBean.getLocationCity());
            bean.setAddress(addressBean.getLocationAddress());
            bean.setDistrict(addressBean.getLocationDistrict());
            bean.setProvince(addressBean.getLocationProvince());
            bean.setContactName(addressBean.getPersonName());
            bean.setContactPhone(addressBean.getPersonPhone());
            // Same reset and quote as the map picker path.
            couponBean = null;
            fromBeanChangedUI(true);
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {//返回的是卸车地
            // Address book result for the unloading point, which mirrors request 4.
            AddressBean addressBean =
                    (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean bean = new LocationNewBean();
            toBean = bean;
            String[] formLocation = addressBean.getLocationLola().split(",");
            bean.setLongitude(Double.parseDouble(formLocation[0]));
            bean.setLatitude(Double.parseDouble(formLocation[1]));
            bean.setTitle(addressBean.getLocationName());
            bean.setSnippet(addressBean.getLocationAddress());
            bean.setCity(addressBean.getLocationCity());
            bean.setAddress(addressBean.getLocationAddress());
            bean.setDistrict(addressBean.getLocationDistrict());
            bean.setProvince(addressBean.getLocationProvince());
            bean.setContactName(addressBean.getPersonName());
            bean.setContactPhone(addressBean.getPersonPhone());
            couponBean = null;
            toBeanChanged(true);
        }
    }


    @Override
    public void onDestroy() {
        // Cancels in-flight requests by tag: the fee quote, the top banner and both menu
        // endpoints. Other requests can still call back.
        super.onDestroy();
        OkUtil.cancel("/api/order/orderFeeV2");
        OkUtil.cancel("/biz/banner/list");
        OkUtil.cancel("/biz/serviceMenu/noAuth/listCustomerMenuV2");
        OkUtil.cancel("/biz/serviceMenu/listCustomerMenuV2");
    }


    public void clearData() {
        // Resets the form to its empty state while keeping the loaded lists. It runs after a
        // direct save, on several bus events and at the start of initOrder.
        oldtv.setTag("");
        // Fill flags default to true, meaning "treat as filled" until a picked place says
        // otherwise.
        fromNameFill = true;
        fromPhoneFill = true;
        toNameFill = true;
        toPhoneFill = true;
        // Back to the quoted-price option, matching the empty baseFee set below.
        rg_pay.check(R.id.rb_price);
        ll_view.setVisibility(View.GONE);

        // Undoes the swap instantly before the beans are cleared, so the refreshers below write
        // into the unswapped rows.
        if (switchFlog) {
            swapViewUpDown(0);
        }
        myorderno = "";
        // Each bean is set to null before its refresher runs, and false means no quote while the
        // form empties.
        fromBean = null;
        fromBeanChangedUI(false);
        toBean = null;
        toBeanChanged(false);
        checkCheXing = null;
        et_model.setText("");
        carstate = null;
        vehicleValuation = "";
        // Carrier indices go back to the first entry of each level.
        banChePosition1 = 0;
        banChePosition2 = 0;
        banChePosition3 = 0;
        tv_banche.setText("");
        option1 = 0;
        option2 = 0;
        option3 = 1;
        fromMillis = 0;
        toMillis = 0;
        tv_time.setText("");
        tv_coupon.setText("");
        tv_coupon.setTag("");
        couponBean = null;
        // Returns to the default pay tab saved by getPayType. setCoupon then calls orderFee, which
        // returns early because the places are gone.
        if (payModeBeanList != null && payModeBeanList.size() > 0) {
            int postion = 0;
            if (!TextUtils.isEmpty(tabLayout.getTag().toString())) {
                postion = Integer.parseInt(tabLayout.getTag().toString());
            }
            tabLayout.setCurrentTab(postion);
            setCoupon(payModeBeanList.get(postion).getId());
        }
        showDescFlog = 1;
        shanchu.setVisibility(View.GONE);
        tv_driver.setText("");
        driverBean = null;
        beizhu.setText("");
        beizhu.setTag("");
        // Set after setCoupon, so the quote stays null whatever that call did.
        orderFee = null;
        customerPricePromptContent.setVisibility(View.GONE);
        carsize = "";
        distance.setText("");
        price.setContent("");
        // The footer hides until the next successful quote shows it again.
        fadanview2.setVisibility(View.GONE);
        baseFee = "";
        // The agreement is unchecked together with the reset of invoice and guarantee, whose
        // titles the agreement text depends on.
        isSelected = false;
        ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
        tvNeedInvoiceType.setHintTextColor(Color.parseColor("#898989"));
        needInvoice = 0;
        tvNeedInvoiceType.setText("");
        // The guarantee choice and panel are cleared too, since the route they were chosen for is
        // gone.
        productId = null;
        baozhangview.setVisibility(View.GONE);
        // An empty deposit flag leaves the deposit out of later requests.
        driverEarnestFlag = "";
        driverEarnestMoney = "";
        dingjin.setText("");

    }

    /**
     * Shows fromBean in the row it currently occupies (ll2 while swapped, ll1 otherwise), drops
     * the user price and, when asked, quotes again.
     */
    private void fromBeanChangedUI(boolean isComputeFee) {
        // Hides both "again" hints, since the place was just set or cleared.
        to_again.setVisibility(View.GONE);
        from_again.setVisibility(View.GONE);
        // A new place makes an agreed user price stale.
        baseFee = "";
        if (switchFlog) {
            if (fromBean == null) {
                tv_to.setText("");
                to_name.setText("");
                to_phone.setText("");
                llTo.setVisibility(View.GONE);
                to.setVisibility(View.VISIBLE);
                // An empty row gets the grey background; a filled row turns transparent.
                ll2.setBackgroundResource(R.drawable.r_hui3);
            } else {
                to.setVisibility(View.GONE);
                llTo.setVisibility(View.VISIBLE);
                tv_to.setText(fromBean.getTitle());
                llToManMsg.setVisibility(!TextUtils.isEmpty(fromBean.getContactName()) || !TextUtils.isEmpty(fromBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                to_name.setText(fromBean.getContactName());
                to_phone.setText(" " + fromBean.getContactPhone());

                ll2.setBackgroundResource(R.color.translate);
                // Rebuilds the guarantee panel whenever the loading point is set; guarantyConfig
                // returns early until every input exists.
                guarantyConfig();
            }
        } else {
            if (fromBean == null) {
                tv_from.setText("");
                from_name.setText("");
                from_phone.setText("");
                from.setVisibility(View.VISIBLE);
                llFrom.setVisibility(View.GONE);
                ll1.setBackgroundResource(R.drawable.r_hui3);
            } else {
                from.setVisibility(View.GONE);
                llFrom.setVisibility(View.VISIBLE);
                tv_from.setText(fromBean.getTitle());
                llFromManMsg.setVisibility(!TextUtils.isEmpty(fromBean.getContactName()) || !TextUtils.isEmpty(fromBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                from_name.setText(fromBean.getContactName());
                from_phone.setText(" " + fromBean.getContactPhone());
                ll1.setBackgroundResource(R.color.translate);
                guarantyConfig();
            }
        }
        // Both places set but no car: the toast tells the user what the quote still needs.
        if (fromBean != null && toBean != null && checkCheXing == null) {
            ToastUtil.show("请选择我的车辆");
        }
        if (isComputeFee) {
            orderFee();
        }
    }

    /**
     * Shows toBean in the row it occupies (ll1 while swapped, ll2 otherwise), with the same reset,
     * guarantee and quote steps as fromBeanChangedUI.
     */
    private void toBeanChanged(boolean isComputeFee) {
        to_again.setVisibility(View.GONE);
        from_again.setVisibility(View.GONE);
        baseFee = "";
        if (switchFlog) {
            if (toBean == null) {
                tv_from.setText("");
                from_name.setText("");
                from_phone.setText("");
                from.setVisibility(View.VISIBLE);
                llFrom.setVisibility(View.GONE);
                ll1.setBackgroundResource(R.drawable.r_hui3);
            } else {
                from.setVisibility(View.GONE);
                llFrom.setVisibility(View.VISIBLE);
                llFromManMsg.setVisibility(!TextUtils.isEmpty(toBean.getContactName()) || !TextUtils.isEmpty(toBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                tv_from.setText(toBean.getTitle());
                from_name.setText(toBean.getContactName());
                from_phone.setText(" " + toBean.getContactPhone());
                ll1.setBackgroundResource(R.color.translate);
                guarantyConfig();
            }
        } else {
            if (toBean == null) {
                tv_to.setText("");
                to_name.setText("");
                to_phone.setText("");
                llTo.setVisibility(View.GONE);
                to.setVisibility(View.VISIBLE);
                ll2.setBackgroundResource(R.drawable.r_hui3);
            } else {
                to.setVisibility(View.GONE);
                llTo.setVisibility(View.VISIBLE);
                // A set unloading point hides the previous-destination bubble, since it would no
                // longer help.
                oldview.setVisibility(View.GONE);
                oldview1.setVisibility(View.GONE);
                tv_to.setText(toBean.getTitle());
                llToManMsg.setVisibility(!TextUtils.isEmpty(toBean.getContactName()) || !TextUtils.isEmpty(toBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                to_name.setText(toBean.getContactName());
                to_phone.setText(" " + toBean.getContactPhone());
                ll2.setBackgroundResource(R.color.translate);
                guarantyConfig();
            }
        }

        // Same reminder as in fromBeanChangedUI, so either order of picking places ends with it.
        if (fromBean != null && toBean != null && checkCheXing == null) {
            ToastUtil.show("请选择我的车辆");
        }
        if (isComputeFee) {
            orderFee();
        }
    }
    /**
     * Stores the device location and marks it as supplied for the map pickers.
     */
    public void setLocationBean(LocationNewBean locationBean) {
        this.locationBean = locationBean;
        isSpSave = true;
    }
    /**
     * 获取订单费用
     */
    private void orderFee() {
        // Nulled first, so while the request runs no code reuses an old quote; the early returns
        // also leave it null.
        orderFee = null;
        // A quote needs both places, a car and the carrier tree.
        if (fromBean == null || toBean == null) {
            return;
        }
        if (checkCheXing == null) {
            return;
        }
        if (banCheNewList == null) {
            return;
        }

        // The carrier ids come from the current indices; invoice and tip are always sent as "0".
        Map<String, String> params = new HashMap<>();
        params.put("origin_lola", fromBean.getLongitude() + "," + fromBean.getLatitude());
        params.put("destination_lola", toBean.getLongitude() + "," + toBean.getLatitude());
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicle_type", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));
        params.put("license_plate", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId()));
        params.put("is_invoice", "0");
        params.put("tip", "0");

        // Deposit fields go only once a choice was made.
        if (!TextUtils.isEmpty(driverEarnestFlag)) {
            params.put("driverEarnestFlag", driverEarnestFlag);
            params.put("driverEarnestMoney", driverEarnestMoney);
        }
        if (carstate != null) {
            params.put("carstate", String.valueOf(carstate.getCode()));
        }
        // The note under the price reflects whether a user price is set.
        if (!TextUtils.isEmpty(baseFee)) {
            params.put("baseFee", baseFee);
            tipdesctext.setText("商议总价后,司机不能再收取其他费用。");
        } else {
            tipdesctext.setText("若产生停车费/等候费/过桥费/轮渡费，需另行支付。");
        }
        // Coupon parameters only for accounts whose user_role is 1. Mode 3 shows coupons only with
        // its switch on, and auto-matches except when a user price blocks coupons. Mode 1 sends
        // the chosen coupon, or asks for auto-matching when none was chosen and tv_coupon's tag is
        // empty.
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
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
                // A response arriving while the fragment is hidden is dropped, and orderFee stays
                // null.
                if (isHidden()) {
                    return;
                }
                // The first visible quote shows the footer, registers it as the sticky footer with
                // a 50dp offset and shows the agreement row.
                if (fadanview2.getVisibility() == View.GONE) {
                    fadanview2.setVisibility(View.VISIBLE);
                    fadanview2.setShadowColor(getResources().getColor(R.color.text));
                    sv_content.setFooterView(R.id.fadanview2);
                    sv_content.setFooterTopMarginBottom(AllUtils.dip2px(requireContext(), 50));
                    ll_view.setVisibility(View.VISIBLE);
                }

                // The response becomes the current quote, which later taps and orderSave read.
                orderFee = bean.getData();
                distance.setText("总里程(约" + orderFee.getDistance() + "km)");
                // Resets every price widget before filling the branch that applies.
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
                // Example: a lowest customer price of 180 against a platform base fee "200" shows
                // the prompt, if the config flag is on and the account's user_role is 1.
                if (AppConfigUtil.getInstance().getCustomerPricePromptContentFlag() &&
                        1 == UserUtil.getInstance().getUserBean().getUser_role() && orderFee.getCustomerPriceMin() < Integer.parseInt(orderFee.getPlateFeeBase())) {
                    customerPricePromptContent.setVisibility(View.VISIBLE);
                }
                // User-price branch: fills newprice and the second panel, then checks rb_price1 so
                // the radio group matches.
                if (!TextUtils.isEmpty(baseFee)) {  // 商议总价
                    newpriceno.setVisibility(View.GONE);
                    newpriceyes.setVisibility(View.VISIBLE);
                    // The no-refund deposit note shows only when the quoted deposit is non-zero
                    // and the flag is "2".
                    if (Double.parseDouble(orderFee.getDriverEarnestMoney()) != 0 && "2".equals(driverEarnestFlag)) {
                        pricetitle1.setVisibility(View.VISIBLE);
                    }
                    // A returned coupon under mode 3 with the switch on is only advertised for
                    // later payment. In other cases it becomes couponBean and the old price is
                    // shown struck through.
                    if (orderFee.getCoupon() != null) {
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                            couponimg.setVisibility(View.GONE);
                            ll_coupon_select.setEnabled(false);
                            tv_coupon.setText(Html.fromHtml("<font color=\"#006EFF\">后续在线支付最高立减</font><font color=\"#FF3F40\">" + orderFee.getCoupon().getMoney() + "</font><font color=\"#006EFF\">元</font> "));
                        } else {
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
                    if (customerPricePromptContent.getVisibility() == View.GONE && youhuiprice.getVisibility() == View.VISIBLE && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {  // 当用户总价订单优惠券不可用且运费券生效，则显示 已有优惠
                        youhuipriceno.setVisibility(View.VISIBLE);
                    }
                    // When the distance could not be computed, submitting is disabled and the
                    // price shows "--".
                    if (orderFee.isDistanceResult()) {
                        tv_ok.setEnabled(true);
                        tv_ok1.setEnabled(true);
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
                    // Keeps the radio group on the user price; this does not call orderFee again.
                    rg_pay.check(R.id.rb_price1);
                } else {
                    // Quoted-price branch: the same steps fill price, oldprice and youhuiprice,
                    // and rb_price is checked.
                    if (Double.parseDouble(orderFee.getDriverEarnestMoney()) != 0 && "2".equals(driverEarnestFlag)) {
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
                    // Under mode 3 with its switch on, the price shown is the fee before coupon;
                    // otherwise it is the final fee.
                    if (orderFee.isDistanceResult()) {
                        tv_ok.setEnabled(true);
                        tv_ok1.setEnabled(true);
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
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

                    // Logs the platform fee after each quoted-price result that has one.
                    if (orderFee != null && !TextUtils.isEmpty(orderFee.getPlateFee())) {
                        CustomDataBean customDataBean = new CustomDataBean();
                        customDataBean.setPlatformFee(orderFee.getPlateFee());
                        PushEvenUtil.userBehaviorCollectionAll(getActivity(), "easy_customer_platform_fee", customDataBean);
                    }

                }
            }

            // Status 332 while a coupon is applied drops the coupon and the user price, then
            // quotes once more. The retry has no coupon, so it cannot loop.
            @Override
            protected void onError(Exception e) {
                // Other errors, or 332 without a coupon, go to the default error handling.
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

    @Override
    public int getLayoutId() {
        return R.layout.frag_xiaobanhomefast;
    }

    /**
     * Handles a tap in the paged menu. Type "1" opens an external link, type "2" an in-app target,
     * and other types do nothing.
     */
    @Override
    public void onTopicItemClick(CustomerMenuBean bean) {
        PushEven.getInstance().pushEvenNew("king_kong_area","",bean.getMenuCode());
        // The link type is compared with equals on the bean's value, so it must not be null.
        if (bean.getLinkType().equals("1")){//外部链接
            if (TextUtils.isEmpty(bean.getLinkOutUrl())){
                return;
            }
            // judgmentLogin returning true ends the tap; otherwise the URL is rebuilt with the
            // same login setting before opening.
            if (LinkOutUrlBuildUtil.judgmentLogin(getActivity(), bean.getIsOutLinkVerifyLogin())){
                return;
            }
            String url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), bean.getLinkOutUrl(), bean.getIsOutLinkVerifyLogin(), "");
            // A menu whose name matches this exact label opens in Web2 instead of Web.
            if (bean.getMenuName().equals("司机端")){
                Web2.startWebActivity(mContext, " ", url, "", true);
            }else {
                Web.startWebActivity(mContext, "", url, "", true);
            }
        }else if (bean.getLinkType().equals("2")){//自定义
            // In-app targets: "Business" and "Standard" switch the shop page on NewMainActivity,
            // anything containing "HandCart" opens that page, and "Alert" shows the service phone
            // popup.
            if (TextUtils.isEmpty(bean.getLinkInsideAndroid())){
                return;
            }
            if (bean.getLinkInsideAndroid().equals("Business")){
                ((NewMainActivity) getActivity()).switchShopPage(true);
            }else if (bean.getLinkInsideAndroid().equals("Standard")){
                ((NewMainActivity) getActivity()).switchShopPage(false);
            }else if (bean.getLinkInsideAndroid().contains("HandCart")){
                ((NewMainActivity) getActivity()).toHandCart();
            }else if (bean.getLinkInsideAndroid().equals("Alert")){

                new XPopup.Builder(requireContext())
                        .asCustom(new ServicePhoneNumPopup(requireContext(), SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE"), new ServicePhoneNumPopup.SelectListener() {
                            @Override
                            public void selectOK(String phone) {
                                PhoneUtil.call(requireContext(),phone);
                            }
                        })).show();
            }else {
                // Any other target is routed as a screen name built from the package name plus the
                // link text.
                ActivityRouter.toPoint(mContext, mContext.getPackageName() + bean.getLinkInsideAndroid());
            }
        }
    }

    /**
     * Turns on bus delivery, which onEventComing depends on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    /**
     * Lets a host that does not use the hint set visibility for getAD's exposure logging.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    /**
     * Keeps isVisibleToUser in step with the pager's hint, so banner exposures are logged only
     * while this page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;


    }
}
