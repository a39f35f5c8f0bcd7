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
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.prirovik.obnoren.utils.ArrowsDrawable;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The view fields below are bound by ButterKnife and must match ids in the fragment's layout.
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.baozhangrecyclerview)
    RecyclerView baozhangrecyclerview;
    @BindView(R.id.baozhangrecyclerview1)
    RecyclerView baozhangrecyclerview1;
    @BindView(R.id.baozhangview)
    LinearLayout baozhangview;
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
    @BindView(R.id.ll1)
    LinearLayout ll1;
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
    @BindView(R.id.oldtv)
    TextView oldtv;
    @BindView(R.id.oldview)
    LinearLayout oldview;
    @BindView(R.id.oldview1)
    View oldview1;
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

    public static XiaoBanHomeFastFragment newInstance() {
        return new XiaoBanHomeFastFragment();
    }

    /**
     * Dispatches app-wide refresh events by code. 3001 reloads every list, including vehicle and
     * pay-mode options; 3002 clears the form and reloads only ads, menus, coupons and counts.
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
            // The null check must come first because the cast unboxes; only the value 1 clears the
            // form, and coupons and pending-order counts refresh either way.
            if (event.getData() != null && 1 == (Integer) event.getData()) {
                clearData();
            }
            getYouHui();
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3023) {
            String orderNo = (String) event.getData();
            // An empty or null order number skips loading the order, but the pending-order count
            // is still refreshed.
            if (!TextUtils.isEmpty(orderNo)) {
                initOrder(orderNo);
            }
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3014) {
            getCustomerPendingOrderStatistic();
        } else if (event.getCode() == 3022) {
            // Unboxes the event data straight to int, so a 3022 event with null or non-Integer
            // data throws here.
            int type = (Integer) event.getData();
            if (type == 6) {
                clearData();
            } else if (type == 7) {
                if (AppConfigUtil.getInstance().getEnableNTOCC_White()) {
                    menuview.setVisibility(View.GONE);
                } else {
                    // The menu's tag must be set before this runs, since a null tag throws; an
                    // empty tag string hides the menu. The NTOCC white flag above always hides it,
                    // whatever the tag holds.
                    menuview.setVisibility(!TextUtils.isEmpty(menuview.getTag().toString()) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Coupons and pending-order counts are reloaded on every resume, so they are current after
     * returning from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getYouHui();
        getCustomerPendingOrderStatistic();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner spans the screen width minus 24dp, and its height is a third of that. For
        // example, on a 1080px screen at density 3 the width is 1080 - 72 = 1008 and the height is
        // 336.
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 24);
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);
        // setFlags replaces the whole flag set, so anti-aliasing is passed again next to
        // strike-through to keep the old price smooth.
        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (AppConfigUtil.getInstance().isConfigOk()) {
            // Config values are read inside a try so that a missing or malformed entry cannot stop
            // the rest of the view setup.
            try {
                if (AppConfigUtil.getInstance().getConfig().getOrderPriceTipsVisible() != null && "1".equals(AppConfigUtil.getInstance().getConfig().getOrderPriceTipsVisible().getConfigValue())) {
                    // The tip is only ever made visible here; otherwise it keeps whatever
                    // visibility the layout gives it.
                    tipdesc.setVisibility(View.VISIBLE);
                }
                if (AppConfigUtil.getInstance().getConfig().getPayOnDeliveryCouponUsableTip() != null) {
                    desctext.setText(AppConfigUtil.getInstance().getConfig().getPayOnDeliveryCouponUsableTip().getConfigValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initStr();
        ArrowsDrawable arrowsDrawable = new ArrowsDrawable(Gravity.TOP, AllUtils.dip2px(getActivity(), 6));
        arrowsDrawable.setArrowsRadius(AllUtils.dip2px(getActivity(), 1));
        arrowsDrawable.setArrowsHeight(AllUtils.dip2px(getActivity(), 6));
        arrowsDrawable.setArrowsWidth(AllUtils.dip2px(getActivity(), 10));
        // The alpha byte c8 makes the arrow background about 78% opaque.
        arrowsDrawable.setColor(Color.parseColor("#c8333333"));
        oldview.setBackground(arrowsDrawable);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes payModeBeanList directly, so the tabs must be in the
                // same order as that list, and the list must be loaded before any tab is selected.
                setCoupon(payModeBeanList.get(position).getId());
                // Tab 0 is reported as "3" and every other tab as "1".
                PushEven.getInstance().pushEvenNew("pay_time_type", position == 0 ? "3" : "1", "");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared selection matches neither case and leaves the current styling in
                // place.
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
                        // In user-bid mode coupons are allowed only when the config flag permits
                        // it; otherwise the coupon row is disabled and the hint says so.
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

        sv_content.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom bar gets a visible shadow only while it is stuck as a footer over the
                // content.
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

        et_model.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint colour changes only once text is present; clearing the text later does
                // not restore the earlier colour.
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

        // Vertical scrolling is turned off so that the list lays out fully inside the outer scroll
        // view and does not scroll on its own.
        baozhangrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Taking focus away stops the list from grabbing focus and making the outer scroll view
        // jump to it.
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
        PushEvenUtil.setTraceId(requireContext());
        if (AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            llNeedInvoiceType.setVisibility(View.VISIBLE);
        } else {
            llNeedInvoiceType.setVisibility(View.GONE);
        }
        //保证金开关
        if (AppConfigUtil.getInstance().driverEarnestSwitch()) {
            // Only ever shown here, so with the switch off the view keeps its layout default.
            dingjinview.setVisibility(View.VISIBLE);
        }
        customerPricePromptContent.setText(AppConfigUtil.getInstance().customerPricePromptContent());
    }

    /**
     * sysDicttype is loaded only here; the 3001 reload does not repeat it.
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

    List<BanCheNewBean> banCheNewList;
    BaoZhangAdapter baoZhangAdapter;
    BaoZhangAdapter1 baoZhangAdapter1;
    boolean switchFlog = false;
    String baseFee;
    RecommendBean checkCheXing;
    List<RecommendBean> cheXingBeanList;
    CarStateBean carstate;
    CouponBean couponBean;
    CustomerPendingOrderStatisticBean customerPendingOrderStatisticBean;
    OrderFeeBean orderFee;
    List<PayModeBean> payModeBeanList;
    List<CarStateBean> carStateBeanList;
    List<VehicleValuationBean> vehicleValuationList = new ArrayList<>();
    DriverBean driverBean;
    String driverEarnestFlag;
    String driverEarnestMoney;
    GuarantyConfigBean.ProductListBean productId;
    public String vehicleValuation;
    String myorderno;
    LocationNewBean fromBean, //出发位置信息
            toBean, //到达位置信息
            locationBean;
    String carsize;
    public boolean isSpSave = false;
    boolean isSelected = false;
    int banChePosition1 = 0, banChePosition2 = 0, banChePosition3 = 0, showDescFlog = 1;
    long fromMillis = 0;
    long toMillis = 0;
    /**
     * option3 starts at 1 while the other options start at 0.
     */
    int needInvoice = 0, option1 = 0, option2 = 0, option3 = 1;
    /**
     * These fill flags all start as true.
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;
    String str3 = "", str4 = "", str5 = "", str6 = "";
    boolean isVisibleToUser = false;
}
