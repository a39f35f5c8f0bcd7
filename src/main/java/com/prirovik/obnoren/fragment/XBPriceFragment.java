/*
 * Shows two price quotes for one trip and lets the user pick one, edit a customer price, switch on
 * a bidding mode and choose a time before dispatching. The "XB" side is filled from the orderFeeV4
 * request into priceview and price, and the "JY" side from the rescueOrderFee request into
 * priceview1 and price1. setOneFee chains the requests in a fixed order: the XB fee, then the
 * rescue recommend status, then an optional JY fee, then the recommendation list, which ends
 * loading and calls callback.onFeeOk. Two instances can be linked through setUI, and
 * refreshUiState then copies this instance's fields and view states into the linked one. Selection
 * lives in selectType and bidding mode lives in the pricetype tag, so both should be changed
 * through setSelect and setJingJia.
 */
package com.prirovik.obnoren.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.adapter.TuiJianAdapter;
import com.prirovik.obnoren.bean.BusinessRecommendationBean;
import com.prirovik.obnoren.bean.ConfigXBFaDanBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.EditJiuYuanPopup;
import com.prirovik.obnoren.newly.adapter.BannerMsgAdapter;
import com.prirovik.obnoren.newly.widget.EditMoneyPopup1;
import com.prirovik.obnoren.utils.ArrowsDrawable;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.SelectLocationUtils;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.TimeApi;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XBPriceFragment extends BaseFragment {

    /**
     * Request code for the certification screen. onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CODE_CERTIFICATION = 1001;

    /**
     * Stores the two flags in the argument Bundle, where initView reads them back. The callback is
     * set straight on the instance and is not put into the Bundle.
     */
    public static XBPriceFragment newInstance(boolean isShowSlide, boolean isFast, Callback callback) {
        XBPriceFragment instance = new XBPriceFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowSlide", isShowSlide);
        args.putBoolean("isFast", isFast);
        instance.setArguments(args);
        instance.setCallback(callback);
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CERTIFICATION || UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
            return;
        }
        if (pricetype != null) {
            pricetype.performClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_xb_price;
    }

    @BindView(R.id.allview)
    LinearLayout allview;

    /**
     * Linked instance that refreshUiState mirrors into. It may be null, or this same instance, and
     * refreshUiState does nothing in both cases. setXBMoneyUI and setJYMoneyUI dereference it, so
     * setUI must be called before fees arrive.
     */
    private XBPriceFragment xbPriceFragment;

    @BindView(R.id.xinrenview)
    LinearLayout xinrenview;

    @BindView(R.id.msgview)
    LinearLayout msgview;


    @BindView(R.id.timeview)
    LinearLayout timeview;

    @BindView(R.id.priceview1)
    LinearLayout priceview1;

    @BindView(R.id.priceview)
    LinearLayout priceview;


    @BindView(R.id.fadanview)
    ShadowLayout fadanview;

    @BindView(R.id.rb_price)
    ImageView rb_price;

    @BindView(R.id.rb_price1)
    ImageView rb_price1;

    @BindView(R.id.pricetype)
    ImageView pricetype;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.price1)
    TextView price1;

    @BindView(R.id.timeyuyue)
    TextView timeyuyue;

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.youhuiprice)
    TextView youhuiprice;

    @BindView(R.id.youhuiprice1)
    TextView youhuiprice1;

    @BindView(R.id.businessDescription)
    TextView businessDescription;

    @BindView(R.id.businessDescription1)
    TextView businessDescription1;
    @BindView(R.id.fadanbtview)
    LinearLayout fadanbtview;
    @BindView(R.id.fadanbtview1)
    LinearLayout fadanbtview1;
    @BindView(R.id.fadanbtview2)
    TextView fadanbtview2;
    @BindView(R.id.fadanbtview3)
    TextView fadanbtview3;
    @BindView(R.id.tuijaincyclerview)
    RecyclerView tuijaincyclerview;
    @BindView(R.id.qiehuanimg)
    ImageView qiehuanimg;

    @BindView(R.id.tipdesc)
    LinearLayout tipdesc;

    @BindView(R.id.tipdesctext)
    TextView tipdesctext;

    private TuiJianAdapter tuijainadapter;
    private CouponBean couponXBBean;
    private CouponBean couponJYBean;
    /**
     * Auto-match coupon flags for each side. "1" is the default, and it is restored whenever a
     * coupon is dropped or the UI is cleared.
     */
    private String isAutomaticMatchCouponXB = "1";
    private String isAutomaticMatchCouponJY = "1";

    @BindView(R.id.bannermsg)
    Banner bannermsg;
    @BindView(R.id.bannertext)
    TextView bannertext;


    /**
     * Customer-entered base prices for each side. An empty value means no customer price, and the
     * tip text in refreshUiState picks its wording from this.
     */
    private String baseFeeXB;
    private String baseFeeJY;

    private boolean isFast;
    private boolean isShowSlide;
    /**
     * Holds the current selection: "1" is the XB side, "2" is the JY side, and empty or null means
     * nothing has been chosen yet. getIsXiaoBan treats empty or null the same as "1".
     */
    private String selectType;
    private OrderFeeBean orderFeeXB;
    private OrderFeeBean orderFeeJY;
    private Map<String, Object> allmapXB;
    private Map<String, Object> allmapJY;
    /**
     * Chosen time window in milliseconds with its display name. setClearTime resets them to 0, 0
     * and "".
     */
    private long fromMillis = 0;
    private long toMillis = 0;
    private String carload_time_name;

    /**
     * False while a setOneFee chain is running. It turns true again only in the onFinish of the
     * recommendation request, and the dispatch buttons refuse clicks while it is false.
     */
    private boolean isHttpOK = true;
    /**
     * Set by error status 755. The next showEditPrice then opens the price prompt for the current
     * side once, after the fees have been refetched.
     */
    private boolean showCustomerPricePromptAfterRefresh = false;


    @Override
    protected void initView(View parent, Bundle savedInstanceState) {
        isShowSlide = requireArguments().getBoolean("isShowSlide", false);
        isFast = requireArguments().getBoolean("isFast", false);
        // The new-customer view shows only in fast mode, and only when the user bean exists and
        // its new-customer flag equals 1. A null bean or null flag hides it.
        xinrenview.setVisibility(isFast &&
                UserUtil.getInstance().getUserBean() != null &&
                UserUtil.getInstance().getUserBean().getIsNewCustomer() != null &&
                UserUtil.getInstance().getUserBean().getIsNewCustomer() == 1 ? View.VISIBLE : View.GONE);
        if (!isShowSlide) {
            fadanview.setShadowColor(mContext.getResources().getColor(R.color.tou));
        }
        if (isFast) {
            fadanbtview2.setText("确认发单");
            fadanbtview2.setBackgroundResource(com.dalriza.common.R.drawable.select_bg_primary);
            fadanbtview.setVisibility(View.VISIBLE);
            // The config text is split on the full-width semicolon. The emptiness check matters
            // because splitting an empty string still gives a one-element list, so a non-empty
            // list alone would not hide the banner.
            List<String> list = Arrays.asList(AppConfigUtil.getInstance().getBidding_order_desc().split("；"));
            if (!TextUtils.isEmpty(AppConfigUtil.getInstance().getBidding_order_desc()) && !list.isEmpty()) {
                bannertext.setText("报价：");
                // Vertical, auto-scrolling message banner that changes item every 2000 ms and
                // ignores touch input.
                bannermsg.setAdapter(new BannerMsgAdapter(list, getActivity()))
                        .addBannerLifecycleObserver(getActivity())
                        .setLoopTime(2000)
                        .setIntercept(false)
                        .setUserInputEnabled(false)
                        .setOrientation(Banner.VERTICAL);
            } else {
                bannertext.setText("报价");
            }
        } else {
            fadanbtview2.setText("立即用车");
            fadanbtview2.setBackgroundResource(R.drawable.r10_fd853c);
            fadanbtview1.setVisibility(View.VISIBLE);
        }

        // Arrow background for the chosen-time bubble. All sizes are converted from dp to pixels,
        // and the colour carries an alpha channel.
        ArrowsDrawable drawable1 = new ArrowsDrawable(Gravity.TOP, AllUtils.dip2px(mContext, 6));
        drawable1.setArrowsRadius(AllUtils.dip2px(mContext, 1));
        drawable1.setArrowsHeight(AllUtils.dip2px(mContext, 6));
        drawable1.setArrowsWidth(AllUtils.dip2px(mContext, 10));
        drawable1.setColor(Color.parseColor("#c8333333"));
        timeview.setBackground(drawable1);

        tuijainadapter = new TuiJianAdapter();
        tuijaincyclerview.setAdapter(tuijainadapter);
        // A recommendation of business type "2" posts event 3037, with 0 for valet type "1" and 1
        // for valet type "4"; other valet types post nothing. Type "3" first stores the car type
        // in SelectLocationUtils and then posts event 3028.
        tuijainadapter.setOnNoticeListener((item, child) -> {
            if ("2".equals(item.getOrderBusinessType())) {
                if (child.getValetBizType().equals("1")) {
                    TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606161608580208607", null);
                    postEvent(new MessageEvent<>(3037, 0));
                } else if (child.getValetBizType().equals("4")) {
                    TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606161608587601680", null);
                    postEvent(new MessageEvent<>(3037, 1));
                }
            }
            if ("3".equals(item.getOrderBusinessType())) {
                TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606161608585778647", null);
                SelectLocationUtils.getInstance().setCheXing(child.getCartype());
                SelectLocationUtils.getInstance().markCityOnlyToDabanPending();
                postEvent(new MessageEvent<>(3028));
            }
        });

    }

    @Override
    protected void initData() {
        // Fetches the description config. Each description becomes visible only when its enabled
        // flag is exactly "1"; otherwise it keeps its layout visibility.
        OkUtil.get("/api/homePageConfig/getByKey/TRAILER_BID_PRICING_DESCRIPTION", null,
                new JsonCallback<ResponseBean<ConfigXBFaDanBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ConfigXBFaDanBean> response) {
                        if (response.getData() != null && response.getData().configDetail != null) {
                            if ("1".equals(response.getData().configDetail.trailerDescEnabled)) {
                                businessDescription.setVisibility(View.VISIBLE);
                                businessDescription.setText(response.getData().configDetail.trailerDesc);
                            }
                            if ("1".equals(response.getData().configDetail.rescueDescEnabled)) {
                                businessDescription1.setVisibility(View.VISIBLE);
                                businessDescription1.setText(response.getData().configDetail.rescueDesc);
                            }
                        }
                    }
                });
    }

    public void setUI(XBPriceFragment xbPriceFragment) {
        this.xbPriceFragment = xbPriceFragment;
    }

    /**
     * Entry point for a price refresh. The XB map feeds the XB fee and the recommendation request,
     * and the JY map feeds the rescue status and the JY fee. isToast enables the changed-price
     * checks against fees already shown. Loading is marked before the first request and mirrored
     * at once, so both instances block dispatch until setTuiJian finishes.
     */
    public void setOneFee(Map<String, Object> queryXBMap, Map<String, Object> queryJYMap, boolean isToast) {
        isHttpOK = false;
        allmapXB = queryXBMap;
        allmapJY = queryJYMap;
        refreshUiState();

        OkUtil.post("/api/order/orderFeeV4", allmapXB,
                new JsonCallback<ResponseBean<OrderFeeBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<OrderFeeBean> response) {
                        OrderFeeBean data = response.getData();
                        // The check runs only when an earlier XB fee exists, so the very first
                        // load never reports a change.
                        if (isToast && orderFeeXB != null) {
                            if (checkPriceXB(data)) {
                                callback.onFeeUpdated();
                            }
                        }
                        CustomDataBean customDataBean = new CustomDataBean();
                        customDataBean.setPlatformFee(data.getFee());
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "business_customer_platform_fee", customDataBean);

                        Map<String, Object> trackParams = new HashMap<>(allmapXB);
                        trackParams.put("orderBusinessType", "1");
                        putOrderFeeTrackParams(trackParams, data);
                        TrackHelper.INSTANCE.reportClick(mContext, isFast ? "XB_1_202606180944446493937" : "XB_1_202606161608580142335", trackParams);
                        setXBMoneyUI(data);
                    }

                    @Override
                    protected void onError(Exception e) {
                        if (setException(e)) {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("originLola", allmapJY.get("origin_lola").toString());
                        map1.put("destinationLola", allmapJY.get("destination_lola").toString());
                        OkUtil.post("/api/rescueRegionRecommendConfig/getOrderRescueRecommendStatus", map1, new JsonCallback<ResponseBean<Boolean>>() {
                            @Override
                            public void onSuccess(ResponseBean<Boolean> response) {
                                // The tag stores the recommend status: "1" when rescue is
                                // recommended for this route and "" otherwise. The later decision
                                // and refreshUiState both read it.
                                if (response.getData()) {
                                    priceview1.setTag("1");
                                } else {
                                    priceview1.setTag("");
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Decides whether to fetch the JY fee. Any one of these skips it:
                                // driverEarnestFlag "1" or "2", needInvoice "3", a non-empty
                                // customerInsureProductId, an empty status tag, or, in fast mode,
                                // a visible time bubble or a time name other than the
                                // immediate-use label. These map values must be CharSequence or
                                // null, because they are cast.
                                boolean isHttp = true;
                                if (!TextUtils.isEmpty((CharSequence) allmapJY.get("driverEarnestFlag"))) {
                                    if ("1".equals(allmapJY.get("driverEarnestFlag")) || "2".equals(allmapJY.get("driverEarnestFlag"))) {
                                        isHttp = false;
                                    }
                                }
                                if (!TextUtils.isEmpty((CharSequence) allmapJY.get("needInvoice"))) {
                                    if ("3".equals(allmapJY.get("needInvoice"))) {
                                        isHttp = false;
                                    }
                                }
                                if (!TextUtils.isEmpty((CharSequence) allmapJY.get("customerInsureProductId"))) {
                                    isHttp = false;
                                }
                                if (TextUtils.isEmpty(priceview1.getTag().toString())) {
                                    isHttp = false;
                                }
                                if (isFast) {
                                    if (timeview.getVisibility() == View.VISIBLE) {
                                        isHttp = false;
                                    }
                                    if (!TextUtils.isEmpty(carload_time_name)) {
                                        if (!"立即用车".equals(carload_time_name)) {
                                            isHttp = false;
                                        }
                                    }
                                }
                                // Both branches end with setTuiJian and showEditPrice, so loading
                                // always finishes through the recommendation request.
                                if (isHttp) {
                                    priceview1.setVisibility(View.VISIBLE);
                                    OkUtil.post("/api/rescue/order/rescueOrderFee", allmapJY,
                                            new JsonCallback<ResponseBean<OrderFeeBean>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<OrderFeeBean> response2) {
                                                    CustomDataBean customDataBean1 = new CustomDataBean();
                                                    customDataBean1.setPlatformFee(response2.getData().getFee());
                                                    PushEvenUtil.userBehaviorCollectionAll(mContext, "business_customer_platform_fee", customDataBean1);
                                                    Map<String, Object> trackParams2 = new HashMap<>(allmapJY);
                                                    trackParams2.put("orderBusinessType", "2");
                                                    putOrderFeeTrackParams(trackParams2, response2.getData());
                                                    TrackHelper.INSTANCE.reportClick(mContext, isFast ? "XB_1_202606180944446493937" : "XB_1_202606161608580142335", trackParams2);

                                                    // Same rule as on the XB side: a change is reported
                                                    // only when an earlier JY fee exists and isToast is
                                                    // set.
                                                    if (isToast && orderFeeJY != null) {
                                                        if (checkPriceJY(response2.getData())) {
                                                            callback.onFeeUpdated();
                                                        }
                                                    }
                                                    setJYMoneyUI(response2.getData());
                                                }

                                                @Override
                                                protected void onError(Exception e) {
                                                    if (setException(e)) {
                                                        super.onError(e);
                                                    }
                                                }

                                                @Override
                                                public void onFinish() {
                                                    super.onFinish();
                                                    setTuiJian();
                                                    showEditPrice();
                                                }
                                            });
                                } else {
                                    // When the JY fee is skipped but the JY side is selected, the
                                    // selection moves back to the XB side and the caller is told
                                    // to refresh. The JY card is then hidden.
                                    if (!getIsXiaoBan()) {
                                        setSelect(true);
                                        callback.onSelect(true);
                                        callback.setRefresh(true);
                                    }
                                    priceview1.setVisibility(View.GONE);
                                    youhuiprice1.setVisibility(View.GONE);
                                    setTuiJian();
                                    showEditPrice();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 费用埋点参数：返回字段只拆成可直接传给 TrackHelper 的 key/value。
     */
    private void putOrderFeeTrackParams(Map<String, Object> target, OrderFeeBean feeBean) {
        if (feeBean == null) {
            return;
        }
        target.put("distance", feeBean.getDistance());
        target.put("couponId", feeBean.getCouponId());
        target.put("notExemptedFee", feeBean.getNotExemptedFee());
        target.put("fee", feeBean.getFee());
        target.put("originProvince", feeBean.getOriginProvince());
        target.put("originDistrict", feeBean.getOriginDistrict());
        target.put("originAddress", feeBean.getOriginAddress());
        target.put("originName", feeBean.getOriginName());
        target.put("destProvince", feeBean.getDestProvince());
        target.put("destDistrict", feeBean.getDestDistrict());
        target.put("destAddress", feeBean.getDestAddress());
        target.put("destName", feeBean.getDestName());
        target.put("customerBidFlag", feeBean.getCustomerBidFlag());
    }

    /**
     * Builds the recommendation query from the XB map. cartypeCode and carstate are added only
     * when they are non-empty.
     */
    private void setTuiJian() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("originLola", allmapXB.get("origin_lola").toString());
        map1.put("destinationLola", allmapXB.get("destination_lola").toString());
        map1.put("businessTypeEnum", "1");
        if (!TextUtils.isEmpty((CharSequence) allmapXB.get("cartypeCode"))) {
            map1.put("cartypeCode", allmapXB.get("cartypeCode").toString());
        }
        if (!TextUtils.isEmpty((CharSequence) allmapXB.get("carstate"))) {
            map1.put("carstate", allmapXB.get("carstate").toString());
        }
        OkUtil.post("/businessRecommendation/recommend", map1,
                new JsonCallback<ResponseBean<List<BusinessRecommendationBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<BusinessRecommendationBean>> response) {
                        tuijainadapter.replaceAll(response.data);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isHttpOK = true;
                        refreshUiState();
                        callback.onFeeOk();
                        callback.setTuiJian(tuijainadapter.getData());
                    }
                });
    }

    /**
     * If a price-edit popup is open, it gets the new fee data in place. Otherwise a pending prompt
     * from status 755 opens once, posted to the view so it runs after the current UI pass, for
     * whichever side is selected. The flag is cleared first, so the prompt opens only once.
     */
    private void showEditPrice() {
        if (EditMoneyPopup1.getPop() != null && EditMoneyPopup1.getPop().isShow()) {
            EditMoneyPopup1.getPop().setData(orderFeeXB);
        } else if (EditJiuYuanPopup.getPop() != null && EditJiuYuanPopup.getPop().isShow()) {
            EditJiuYuanPopup.getPop().setData(orderFeeJY);
        } else if (showCustomerPricePromptAfterRefresh) {
            showCustomerPricePromptAfterRefresh = false;
            if (getView() != null) {
                getView().post(() -> {
                    if (getIsXiaoBan()) {
                        showCustomerPricePrompt();
                    } else {
                        showRescueCustomerPricePrompt();
                    }
                });
            }
        }
    }

    public String getCarloadTimeName() {
        return carload_time_name;
    }

    public long getFromMillis() {
        return fromMillis;
    }

    public long getToMillis() {
        return toMillis;
    }

    /**
     * Only stores the values; the time bubble's visibility and text are set by the callers.
     */
    public void setTimeData(long fromMillis, long toMillis, String carload_time_name) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
        this.carload_time_name = carload_time_name;
    }

    /**
     * Bidding is on when the pricetype tag is "1" and off when it is "". isJingJia and
     * refreshUiState read that tag back. Turning bidding off brings back the normal dispatch view,
     * and in fast mode also the tip when the config allows it.
     */
    public void setJingJia(boolean isJingJia) {
        if (isJingJia) {
            pricetype.setTag("1");
            pricetype.setImageResource(R.mipmap.zmhimg1);
            fadanbtview3.setVisibility(View.VISIBLE);
            fadanbtview.setVisibility(View.GONE);
            tipdesc.setVisibility(View.GONE);
        } else {
            pricetype.setTag("");
            pricetype.setImageResource(R.mipmap.zmhimg);
            fadanbtview3.setVisibility(View.GONE);
            fadanbtview.setVisibility(View.VISIBLE);
            if (isFast) {
                if (AppConfigUtil.getInstance().getOrderPriceTipsVisible()) {
                    tipdesc.setVisibility(View.VISIBLE);
                }
            }
        }
        requestPriceLayout(xbPriceFragment);
    }

    public boolean getIsXiaoBan() {
        // Example: selectType null, "" or "1" gives true, and "2" gives false.
        return TextUtils.isEmpty(selectType) || "1".equals(selectType);
    }

    /**
     * The requested visibility is forced to GONE in three cases: a request for VISIBLE while the
     * callback reports no pay-on-delivery, the JY side being selected, or bidding publish not
     * being available. Example: VISIBLE with XB selected and both checks passing stays VISIBLE.
     */
    public void setMsgViewVisibility(int visibility) {
        if (msgview == null) {
            return;
        }
        int targetVisibility = visibility;
        if ((visibility == View.VISIBLE && callback != null && !callback.hasPayOnDelivery())
                || !getIsXiaoBan() || !AppConfigUtil.getInstance().checkPublishBiddingOrderAvailable()) {
            targetVisibility = View.GONE;
        }
        msgview.setVisibility(targetVisibility);
        requestPriceLayout(this);
    }

    /**
     * Posts the layout requests to run after the current frame. Each view is null-checked because
     * the fragment may be gone by then. After relaying out the fragment view and its parent, it
     * passes the current recommendations to the callback.
     */
    private static void requestPriceLayout(XBPriceFragment fragment) {
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        View priceFragmentView = fragment.getView();
        priceFragmentView.post(() -> {
            if (fragment.msgview != null) {
                fragment.msgview.requestLayout();
            }
            if (fragment.bannermsg != null) {
                fragment.bannermsg.requestLayout();
            }
            if (fragment.priceview != null) {
                fragment.priceview.requestLayout();
            }
            if (fragment.fadanview != null) {
                fragment.fadanview.requestLayout();
            }
            priceFragmentView.requestLayout();
            android.view.ViewParent parent = priceFragmentView.getParent();
            if (parent instanceof View) {
                ((View) parent).requestLayout();
            }
            if (fragment.callback != null) {
                fragment.callback.onPriceLayoutChanged(fragment.tuijainadapter == null ? null : fragment.tuijainadapter.getData());
            }
        });
    }

    /**
     * Must run on the main thread; a call from another thread is posted to the view, and is
     * dropped when there is no view. It copies selection, fees, coupons, base prices, time, texts,
     * visibilities and tags into the linked instance, so both show the same state. When there is
     * no linked instance, or it is this one, nothing happens.
     */
    public void refreshUiState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (getView() != null) {
                getView().post(this::refreshUiState);
            }
            return;
        }
        if (xbPriceFragment == null || xbPriceFragment == this) {
            return;
        }
        xbPriceFragment.allmapXB = allmapXB;
        xbPriceFragment.allmapJY = allmapJY;
        xbPriceFragment.showCustomerPricePromptAfterRefresh = showCustomerPricePromptAfterRefresh;
        xbPriceFragment.fadanbtview.setVisibility(fadanbtview.getVisibility());
        xbPriceFragment.fadanbtview1.setVisibility(fadanbtview1.getVisibility());
        xbPriceFragment.fadanbtview2.setVisibility(fadanbtview2.getVisibility());
        xbPriceFragment.fadanbtview3.setVisibility(fadanbtview3.getVisibility());

        xbPriceFragment.timeview.setVisibility(timeview.getVisibility());
        xbPriceFragment.timeyuyue.setText(timeyuyue.getText().toString());
        xbPriceFragment.setTimeData(fromMillis, toMillis, carload_time_name);

        xbPriceFragment.orderFeeXB = orderFeeXB;
        xbPriceFragment.orderFeeJY = orderFeeJY;

        // Uses the setters so the linked instance's fields move together with this one's.
        xbPriceFragment.setCouponXB(couponXBBean);
        xbPriceFragment.setCouponJY(couponJYBean);
        xbPriceFragment.setBaseFeeXB(baseFeeXB);
        xbPriceFragment.setBaseFeeJY(baseFeeJY);
        xbPriceFragment.setAutomaticMatchCouponXB(isAutomaticMatchCouponXB);
        xbPriceFragment.setAutomaticMatchCouponJY(isAutomaticMatchCouponJY);


        xbPriceFragment.distance.setText(distance.getText().toString());
        xbPriceFragment.youhuiprice.setVisibility(youhuiprice.getVisibility());
        xbPriceFragment.youhuiprice.setText(youhuiprice.getText().toString());
        xbPriceFragment.price.setText(price.getText().toString());

        xbPriceFragment.priceview1.setVisibility(priceview1.getVisibility());
        // Both tags are converted with toString, so they must be non-null before a refresh.
        xbPriceFragment.priceview1.setTag(priceview1.getTag().toString());
        xbPriceFragment.youhuiprice1.setVisibility(youhuiprice1.getVisibility());
        xbPriceFragment.youhuiprice1.setText(youhuiprice1.getText().toString());
        xbPriceFragment.price1.setText(price1.getText().toString());

        xbPriceFragment.selectType = selectType;
        // The selected card gets the r_lanxian10 background and the ic_car_model1 icon, and the
        // other card gets r_hui10s and ic_car_model1s. When nothing is selected, both get the
        // unselected look.
        if ("2".equals(selectType)) {
            xbPriceFragment.rb_price.setImageResource(R.mipmap.ic_car_model1s);
            xbPriceFragment.rb_price1.setImageResource(R.mipmap.ic_car_model1);

            xbPriceFragment.priceview.setBackgroundResource(R.drawable.r_hui10s);
            xbPriceFragment.priceview1.setBackgroundResource(R.drawable.r_lanxian10);
        } else if ("1".equals(selectType)) {
            xbPriceFragment.rb_price.setImageResource(R.mipmap.ic_car_model1);
            xbPriceFragment.rb_price1.setImageResource(R.mipmap.ic_car_model1s);

            xbPriceFragment.priceview.setBackgroundResource(R.drawable.r_lanxian10);
            xbPriceFragment.priceview1.setBackgroundResource(R.drawable.r_hui10s);
        } else {
            xbPriceFragment.rb_price.setImageResource(R.mipmap.ic_car_model1s);
            xbPriceFragment.rb_price1.setImageResource(R.mipmap.ic_car_model1s);

            xbPriceFragment.priceview.setBackgroundResource(R.drawable.r_hui10s);
            xbPriceFragment.priceview1.setBackgroundResource(R.drawable.r_hui10s);
        }
        // Goes through setMsgViewVisibility so the linked instance applies its own hiding rules to
        // the copied value.
        xbPriceFragment.setMsgViewVisibility(msgview.getVisibility());

        xbPriceFragment.pricetype.setTag(pricetype.getTag().toString());
        if (TextUtils.isEmpty(xbPriceFragment.pricetype.getTag().toString())) {
            xbPriceFragment.pricetype.setImageResource(R.mipmap.zmhimg);
        } else {
            xbPriceFragment.pricetype.setImageResource(R.mipmap.zmhimg1);
        }
        // Copies the recommendation list. The switch icon shows only on a linked instance with
        // isShowSlide set, and only when the list is non-empty.
        xbPriceFragment.tuijainadapter.replaceAll(tuijainadapter.getData());
        if (xbPriceFragment.isShowSlide) {
            xbPriceFragment.qiehuanimg.setVisibility(tuijainadapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        }

        // The tip shows only when bidding is off, the linked instance is in fast mode and the
        // config enables price tips. Its text depends on whether the selected side has a customer
        // base price, and the same text and visibility are applied to both instances.
        if (TextUtils.isEmpty(xbPriceFragment.pricetype.getTag().toString())) {
            if (xbPriceFragment.isFast) {
                if (AppConfigUtil.getInstance().getOrderPriceTipsVisible()) {
                    if (xbPriceFragment.getIsXiaoBan()) {
                        if (!TextUtils.isEmpty(xbPriceFragment.baseFeeXB)) {
                            xbPriceFragment.tipdesctext.setText("商议总价后,司机不能再收取其他费用。");
                        } else {
                            xbPriceFragment.tipdesctext.setText("若产生停车费/等候费/过桥费/轮渡费，需另行支付。");
                        }
                    } else {
                        if (!TextUtils.isEmpty(xbPriceFragment.baseFeeJY)) {
                            xbPriceFragment.tipdesctext.setText("商议总价后,司机不能再收取其他费用。");
                        } else {
                            xbPriceFragment.tipdesctext.setText("若产生停车费/等候费/过桥费/轮渡费，需另行支付。");
                        }
                    }
                    tipdesctext.setText(xbPriceFragment.tipdesctext.getText());

                    xbPriceFragment.tipdesc.setVisibility(View.VISIBLE);
                    tipdesc.setVisibility(View.VISIBLE);
                } else {
                    tipdesc.setVisibility(View.GONE);
                    xbPriceFragment.tipdesc.setVisibility(View.GONE);
                }
            } else {
                tipdesc.setVisibility(View.GONE);
                xbPriceFragment.tipdesc.setVisibility(View.GONE);
            }
        } else {
            tipdesc.setVisibility(View.GONE);
            xbPriceFragment.tipdesc.setVisibility(View.GONE);
        }

        // The loading flag is copied last, so the linked instance unblocks only together with the
        // rest of the state.
        xbPriceFragment.isHttpOK = isHttpOK;
        requestPriceLayout(xbPriceFragment);
    }

    /**
     * Marks bidding as unavailable in the app config before hiding the message view, so later
     * setSelect calls do not show it again.
     */
    public void closeJingJia() {
        AppConfigUtil.getInstance().setPublishBiddingOrderAvailable(false);
        setMsgViewVisibility(View.GONE);
        setJingJia(false);
    }

    public boolean isJingJia() {
        return !TextUtils.isEmpty(pricetype.getTag().toString());
    }

    /**
     * Selects the XB side if nothing is selected yet. The coupon shown comes from the fee's
     * coupon, copied into a new CouponBean. With paymode "3" the coupon label is hidden. The price
     * shows driverFee for an enterprise customer; with paymode "3" it shows notExemptedFee when
     * the config lets pay-on-delivery use coupons, and fee otherwise.
     */
    public void setXBMoneyUI(OrderFeeBean orderFeeBean) {
        if (TextUtils.isEmpty(selectType)) {
            setSelect(true);
            callback.onSelect(true);
        }
        orderFeeXB = orderFeeBean;
        distance.setText("总里程(约" + orderFeeXB.getDistance() + "km)");
        if (orderFeeXB.getCoupon() != null) {
            CouponBean couponBean = new CouponBean();
            couponBean.setId(orderFeeXB.getCoupon().getId());
            couponBean.setMoney(orderFeeXB.getCoupon().getMoney());
            couponBean.setLimit(orderFeeXB.getCoupon().getLimit());
            couponBean.setUseAmount(orderFeeXB.getCoupon().getUseAmount());
            if (!TextUtils.isEmpty((CharSequence) allmapXB.get("paymode")) && "3".equals(allmapXB.get("paymode").toString())) {
                youhuiprice.setVisibility(View.GONE);
            } else {
                youhuiprice.setVisibility(View.VISIBLE);
                youhuiprice.setText(Html.fromHtml("券-" + PriceUtil.getPrice(couponBean.getUseAmount()) + "元"));
            }
            setCouponXB(couponBean);
        } else {
            youhuiprice.setVisibility(View.GONE);
            setCouponXB(null);
        }
        // callback.setCoupon runs only when the XB side is selected, so a fee for the other side
        // does not change the coupon shown.
        if (getIsXiaoBan()) {
            callback.setCoupon();
        }
        if (!TextUtils.isEmpty((CharSequence) allmapXB.get("selectEnterpriseCustomer"))) {
            price.setText(orderFeeXB.getDriverFee());
        } else {
            if (!TextUtils.isEmpty((CharSequence) allmapXB.get("paymode")) && "3".equals(allmapXB.get("paymode").toString())) {
                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    price.setText(orderFeeXB.getNotExemptedFee());
                } else {
                    price.setText(orderFeeXB.getFee());
                }
            } else {
                price.setText(orderFeeXB.getFee());
            }
        }
        if (xbPriceFragment.getView() != null) {
            xbPriceFragment.getView().requestLayout();
            android.view.ViewParent parent = xbPriceFragment.getView().getParent();
            if (parent instanceof View) {
                ((View) parent).requestLayout();
            }
        }

    }


    /**
     * Mirrors setXBMoneyUI for the JY side, with two differences: it never changes the selection
     * and it has no enterprise-customer branch. The distance text is shared, so the fee that
     * arrives last sets it.
     */
    public void setJYMoneyUI(OrderFeeBean orderFeeBean) {
        orderFeeJY = orderFeeBean;
        distance.setText("总里程(约" + orderFeeJY.getDistance() + "km)");
        if (orderFeeJY.getCoupon() != null) {
            CouponBean couponBean = new CouponBean();
            couponBean.setId(orderFeeJY.getCoupon().getId());
            couponBean.setMoney(orderFeeJY.getCoupon().getMoney());
            couponBean.setLimit(orderFeeJY.getCoupon().getLimit());
            couponBean.setUseAmount(orderFeeJY.getCoupon().getUseAmount());
            if (!TextUtils.isEmpty((CharSequence) allmapJY.get("paymode")) && "3".equals(allmapJY.get("paymode").toString())) {
                youhuiprice1.setVisibility(View.GONE);
            } else {
                youhuiprice1.setVisibility(View.VISIBLE);
                youhuiprice1.setText(Html.fromHtml("券-" + PriceUtil.getPrice(couponBean.getUseAmount()) + "元"));
            }
            setCouponJY(couponBean);
        } else {
            youhuiprice1.setVisibility(View.GONE);
            setCouponJY(null);
        }
        // callback.setCoupon runs only when the JY side is selected.
        if (!getIsXiaoBan()) {
            callback.setCoupon();
        }
        if (!TextUtils.isEmpty((CharSequence) allmapJY.get("paymode")) && "3".equals(allmapJY.get("paymode").toString())) {
            if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                price1.setText(orderFeeJY.getNotExemptedFee());
            } else {
                price1.setText(orderFeeJY.getFee());
            }
        } else {
            price1.setText(orderFeeJY.getFee());
        }
        if (xbPriceFragment.getView() != null) {
            xbPriceFragment.getView().requestLayout();
            android.view.ViewParent parent = xbPriceFragment.getView().getParent();
            if (parent instanceof View) {
                ((View) parent).requestLayout();
            }
        }

    }

    /**
     * Cancels all four chained requests first, so a late response cannot refill the cleared UI.
     * setJingJia(false) runs before the tip is hidden, because in fast mode it may show the tip
     * again. The final refreshUiState carries the reset into the linked instance.
     */
    public void clearUI() {
        OkUtil.cancel("/api/order/orderFeeV4");
        OkUtil.cancel("/api/rescue/order/rescueOrderFee");
        OkUtil.cancel("/api/rescueRegionRecommendConfig/getOrderRescueRecommendStatus");
        OkUtil.cancel("/businessRecommendation/recommend");

        showCustomerPricePromptAfterRefresh = false;
        setClearTime();

        selectType = "";
        allmapXB = null;
        allmapJY = null;
        isHttpOK = true;

        orderFeeXB = null;
        orderFeeJY = null;
        setCouponXB(null);
        setCouponJY(null);
        setBaseFeeXB("");
        setBaseFeeJY("");
        setJingJia(false);
        setAutomaticMatchCouponXB("1");
        setAutomaticMatchCouponJY("1");

        distance.setText("总里程(约-km)");
        price.setText("");
        price1.setText("");
        youhuiprice.setText("");
        youhuiprice.setVisibility(View.GONE);
        youhuiprice1.setText("");
        youhuiprice1.setVisibility(View.GONE);

        priceview.setBackgroundResource(R.drawable.r_hui10s);
        priceview1.setBackgroundResource(R.drawable.r_hui10s);
        priceview1.setTag("");
        priceview1.setVisibility(View.GONE);

        rb_price.setImageResource(R.mipmap.ic_car_model1s);
        rb_price1.setImageResource(R.mipmap.ic_car_model1s);

        setMsgViewVisibility(View.GONE);
        pricetype.setTag("");
        pricetype.setImageResource(R.mipmap.zmhimg);
        tipdesc.setVisibility(View.GONE);
        tipdesctext.setText("");

        fadanbtview.setVisibility(isFast ? View.VISIBLE : View.GONE);
        fadanbtview1.setVisibility(isFast ? View.GONE : View.VISIBLE);
        fadanbtview2.setVisibility(View.GONE);
        fadanbtview3.setVisibility(View.GONE);
        qiehuanimg.setVisibility(View.GONE);

        if (tuijainadapter != null) {
            tuijainadapter.replaceAll(new ArrayList<>());
        }
        fadanview.requestLayout();
        allview.requestLayout();
        if (getView() != null) {
            getView().requestLayout();
            android.view.ViewParent parent = getView().getParent();
            if (parent instanceof View) {
                ((View) parent).requestLayout();
            }
        }
        refreshUiState();
    }

    /**
     * Check before dispatch. With no earlier XB fee it returns true. If notExemptedFee differs it
     * shows a toast and returns true; otherwise it falls back to the base-price rules in
     * checkPriceXB. Both values must parse as numbers.
     */
    public boolean fadanCheckPriceXB(OrderFeeBean orderFeeBean) {
        if (orderFeeXB == null) {
            return true;
        }
        if (Double.parseDouble(orderFeeXB.getNotExemptedFee()) !=
                Double.parseDouble(orderFeeBean.getNotExemptedFee())) {
            ToastUtil.show("费用已更新");
            return true;
        } else {
            return checkPriceXB(orderFeeBean);
        }
    }

    /**
     * Same rules as fadanCheckPriceXB, applied to the stored JY fee.
     */
    public boolean fadanCheckPriceJY(OrderFeeBean orderFeeBean) {
        if (orderFeeJY == null) {
            return true;
        }
        if (Double.parseDouble(orderFeeJY.getNotExemptedFee()) !=
                Double.parseDouble(orderFeeBean.getNotExemptedFee())) {
            ToastUtil.show("费用已更新");
            return true;
        } else {
            return checkPriceJY(orderFeeBean);
        }
    }

    public void setBaseFeeXB(String baseFeeXB) {
        this.baseFeeXB = baseFeeXB;
    }

    public void setBaseFeeJY(String baseFeeJY) {
        this.baseFeeJY = baseFeeJY;
    }

    public String getBaseFeeXB() {
        return baseFeeXB;
    }

    public String getBaseFeeJY() {
        return baseFeeJY;
    }

    public void setCouponXB(CouponBean couponBean) {
        this.couponXBBean = couponBean;
    }

    public void setCouponJY(CouponBean couponBean) {
        this.couponJYBean = couponBean;
    }

    public CouponBean getCouponXB() {
        return couponXBBean;
    }

    public CouponBean getCouponJY() {
        return couponJYBean;
    }

    public OrderFeeBean getOrderFeeXB() {
        return orderFeeXB;
    }

    public OrderFeeBean getOrderFeeJY() {
        return orderFeeJY;
    }


    public void setAutomaticMatchCouponXB(String isAutomaticMatchCoupon) {
        this.isAutomaticMatchCouponXB = isAutomaticMatchCoupon;
    }

    public void setAutomaticMatchCouponJY(String isAutomaticMatchCoupon) {
        this.isAutomaticMatchCouponJY = isAutomaticMatchCoupon;
    }

    public String getAutomaticMatchCouponXB() {
        return isAutomaticMatchCouponXB;
    }

    public String getAutomaticMatchCouponJY() {
        return isAutomaticMatchCouponJY;
    }

    /**
     * Handles fee-related error statuses; returns false when the default error handling should be skipped.
     */
    public boolean setException(Exception e) {
        if (e instanceof MyException) {
            ResponseBean responseBean = ((MyException) e).getErrorBean();
            // Status 755 clears both base prices, arms the post-refresh prompt, asks for a refresh
            // without the refresh flag, and returns false to suppress the default error handling.
            // All other statuses return true.
            if ("755".equals(responseBean.getStatus())) {
                ToastUtil.show("费用已更新，请重新出价");
                setBaseFeeXB("");
                setBaseFeeJY("");
                showCustomerPricePromptAfterRefresh = true;
                refreshUiState();
                callback.setRefresh(false);
                return false;
            } else if ("756".equals(responseBean.getStatus())) {
                setClearTime();
                refreshUiState();
            } else if ("332".equals(responseBean.getStatus())) {
                setCouponXB(null);
                setCouponJY(null);
                setAutomaticMatchCouponXB("1");
                setAutomaticMatchCouponJY("1");
                refreshUiState();
                callback.setRefresh(true);
            } else if ("860".equals(responseBean.getStatus())) {
                callback.httpStatus("860");
            }
        }
        return true;
    }

    @OnClick({R.id.priceview, R.id.priceview1, R.id.tv_ok, R.id.tv_ok_2, R.id.fadanbtview2, R.id.tv_ok_fast, R.id.tv_ok_fast_2, R.id.oldclose1, R.id.mingxiimg, R.id.mingxiimg1, R.id.customerPricePromptContent, R.id.customerPricePromptContent1, R.id.tipdesc, R.id.pricetype, R.id.fadanbtview3})
    public void onClick(View v) {
        int id = v.getId();

        // Tapping the card that is already selected only mirrors the state. Switching sides drops
        // coupons, the time and both base prices, so the new side is priced from scratch.
        // Auto-match is reset only for a side that had a coupon.
        if (id == R.id.priceview) {
            if (getIsXiaoBan()) {
                refreshUiState();
                return;
            }
            if (couponXBBean != null) {
                setAutomaticMatchCouponXB("1");
            }
            if (couponJYBean != null) {
                setAutomaticMatchCouponJY("1");
            }
            setCouponXB(null);
            setCouponJY(null);
            setClearTime();
            setBaseFeeXB("");
            setBaseFeeJY("");
            setSelect(true);
            refreshUiState();
            callback.onSelect(true);
            callback.setRefresh(true);
            TrackHelper.INSTANCE.reportClick(mContext, isFast ? "XB_1_202606180944448660397" : "XB_1_202606161608580117175", null);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("clickItem", "1");
                PushEven.getInstance().eventCollection("home_valet_navigation_item", jsonObject.toString());
            } catch (JSONException e) {
            }
        } else if (id == R.id.priceview1) {
            if (!getIsXiaoBan()) {
                refreshUiState();
                return;
            }
            if (couponXBBean != null) {
                setAutomaticMatchCouponXB("1");
            }
            if (couponJYBean != null) {
                setAutomaticMatchCouponJY("1");
            }
            setCouponXB(null);
            setCouponJY(null);
            setClearTime();
            setBaseFeeXB("");
            setBaseFeeJY("");
            setSelect(false);
            refreshUiState();
            callback.onSelect(false);
            callback.onSelectPriceType(false);
            callback.setRefresh(true);
            TrackHelper.INSTANCE.reportClick(mContext, isFast ? "XB_1_202606180944447771632" : "XB_1_202606161608588933900", null);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("clickItem", "1");
                PushEven.getInstance().eventCollection("home_valet_navigation_item", jsonObject.toString());
            } catch (JSONException e) {

            }
        } else if (id == R.id.tv_ok) {
            // Dispatch waits until the fee chain has finished. If a time is already chosen it
            // proceeds at once; otherwise the time dialog must set and show the time before
            // onYuYue is called.
            if (!isHttpOK) {
                ToastUtil.show("数据加载中，请稍后");
                return;
            }
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606161608582151728", null);
            if (timeview.getVisibility() == View.VISIBLE) {
                callback.onYuYue();
            } else {
                TimeApi.getInstance(mContext).showTimeDialog(new TimeApi.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(long fromMillis, long toMillis, String carload_time_name, int levelOne, int levelTwo, int levelThree) {
                        setTimeData(fromMillis, toMillis, carload_time_name);
                        timeview.setVisibility(View.VISIBLE);
                        timeyuyue.setText(carload_time_name);
                        refreshUiState();
                        callback.onYuYue();
                    }
                }, false);
            }
        } else if (id == R.id.tv_ok_2) {
            if (!isHttpOK) {
                ToastUtil.show("数据加载中，请稍后");
                return;
            }
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606161608585366692", null);
            // Clears any chosen time, then gets time data from TimeApi and stores it before
            // calling onLiJi.
            setClearTime();
            refreshUiState();
            TimeApi.getInstance(mContext).getTimeData(new TimeApi.OnNoticeListener() {
                @Override
                public void setNoticeListener(long fromMillis, long toMillis, String carload_time_name, int levelOne, int levelTwo, int levelThree) {
                    setTimeData(fromMillis, toMillis, carload_time_name);
                    refreshUiState();
                    callback.onLiJi();
                }
            }, true, false);
        } else if (id == R.id.tv_ok_fast) {
            // Goes on only when ClickUtils.isFastClick() returns true, and only after loading has
            // finished. The argument passed to onFast tells the three buttons apart: "1" here, "0"
            // and "2" for the others.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            if (!isHttpOK) {
                ToastUtil.show("数据加载中，请稍后");
                return;
            }
            callback.onFast("1");
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606180944444872687", null);
        } else if (id == R.id.tv_ok_fast_2) {
            if (!ClickUtils.isFastClick()) {
                return;
            }
            if (!isHttpOK) {
                ToastUtil.show("数据加载中，请稍后");
                return;
            }
            callback.onFast("0");
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606180944441822123", null);
        } else if (id == R.id.fadanbtview2) {
            if (!isHttpOK) {
                ToastUtil.show("数据加载中，请稍后");
                return;
            }
            // Stores the time data from TimeApi before calling onFastTrailer. The click is
            // reported right away, without waiting for the time data.
            TimeApi.getInstance(mContext).getTimeData(new TimeApi.OnNoticeListener() {
                @Override
                public void setNoticeListener(long fromMillis, long toMillis, String carload_time_name, int levelOne, int levelTwo, int levelThree) {
                    setTimeData(fromMillis, toMillis, carload_time_name);
                    refreshUiState();
                    callback.onFastTrailer();
                }
            }, true, false);
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606180944444872220", null);
        } else if (id == R.id.fadanbtview3) {
            if (!ClickUtils.isFastClick()) {
                return;
            }
            if (!isHttpOK) {
                ToastUtil.show("数据加载中，请稍后");
                return;
            }

            callback.onFast("2");
        } else if (id == R.id.oldclose1) {
            setClearTime();
            refreshUiState();
        } else if (id == R.id.customerPricePromptContent) {
            showCustomerPricePrompt();
        } else if (id == R.id.customerPricePromptContent1) {
            showRescueCustomerPricePrompt();
        } else if (id == R.id.mingxiimg) {
            TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606180944440933626", null);
            callback.onMingXi(true);
        } else if (id == R.id.mingxiimg1) {
            TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606180944440933626", null);
            callback.onMingXi(false);
        } else if (id == R.id.tipdesc) {
            TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606180944443687332", null);
            callback.onMingXi(getIsXiaoBan());
        } else if (id == R.id.pricetype) {
            // Turning bidding on requires auth_status 5; otherwise a popup offers the
            // certification screen, whose result comes back through onActivityResult. If a
            // driver_id or a non-"0" assignRescueCompanyId is set, the user must confirm first.
            // Turning bidding off needs no checks.
            if (TextUtils.isEmpty(pricetype.getTag().toString())) {
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescRadiusPopup(mContext, "提示", "为保障您的权益，请先完成实名认证再发布报价单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    Intent intent = new Intent(mContext, CertificationActivity.class);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, REQUEST_CODE_CERTIFICATION);
                                }

                                @Override
                                public void clearOK() {
                                }
                            }))
                            .show();
                    return;
                }
                if (!TextUtils.isEmpty((CharSequence) allmapXB.get("driver_id")) ||
                        ((!TextUtils.isEmpty((CharSequence) allmapXB.get("assignRescueCompanyId")) && !"0".equals(allmapXB.get("assignRescueCompanyId"))))) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescRadiusPopup(mContext, "提示", "发报价单无法指派，是否清空指派信息？", "否", "是", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    setJingJia(true);
                                    refreshUiState();
                                    callback.onSelectPriceType(true);
                                }

                                @Override
                                public void clearOK() {
                                }
                            }))
                            .show();
                } else {
                    setJingJia(true);
                    refreshUiState();
                    callback.onSelectPriceType(true);
                }
            } else {
                setJingJia(false);
                refreshUiState();
                callback.onSelectPriceType(false);
            }
        }
    }

    /**
     * Does nothing until a JY fee exists. On confirm it stores the new base price, drops the JY
     * coupon and selects the JY side. isXiaoban is read before setSelect, so the caller hears
     * onSelect and onSelectPriceType only when the selection really changed.
     */
    private void showRescueCustomerPricePrompt() {
        if (orderFeeJY == null) {
            return;
        }
        EditJiuYuanPopup.getPop(mContext, orderFeeJY, baseFeeJY, true, new EditJiuYuanPopup.SelectListener() {
            @Override
            public void selectOK(String baseFee) {
                boolean isXiaoban = getIsXiaoBan();
                setCouponJY(null);
                setBaseFeeJY(baseFee);
                setSelect(false);
                setAutomaticMatchCouponJY("1");
                refreshUiState();
                if (isXiaoban) {
                    callback.onSelect(false);
                    callback.onSelectPriceType(false);
                }
                callback.setRefresh(true);
                Map<String, Object> map1 = new HashMap<>();
                map1.put("baseFee", baseFee);
                TrackHelper.INSTANCE.reportClick(mContext, isFast ? "XB_1_202606180944446011818" : "XB_1_202606161608580207578", map1);
            }
        });
    }

    /**
     * Does nothing until an XB fee exists. On confirm it stores the new XB base price, drops the
     * XB coupon and selects the XB side. onSelect goes to the caller only when the JY side was
     * selected before.
     */
    private void showCustomerPricePrompt() {
        if (orderFeeXB == null) {
            return;
        }
        EditMoneyPopup1.getPop(mContext, orderFeeXB, new EditMoneyPopup1.SelectListener() {
            @Override
            public void selectOK(String baseFee) {
                boolean isXiaoban = getIsXiaoBan();
                setCouponXB(null);
                setBaseFeeXB(baseFee);
                setSelect(true);
                setAutomaticMatchCouponXB("1");
                refreshUiState();
                if (!isXiaoban) {
                    callback.onSelect(true);
                }
                callback.setRefresh(true);
                Map<String, Object> map1 = new HashMap<>();
                map1.put("baseFee", baseFee);
                TrackHelper.INSTANCE.reportClick(mContext, isFast ? "XB_1_202606180944447489840" : "XB_1_202606161608589027282", map1);

                CustomDataBean customDataBean = new CustomDataBean();
                customDataBean.setBaseFee(baseFee);
                PushEvenUtil.userBehaviorCollectionAll(mContext, "business_customer_base_fee", customDataBean);
            }
        });
    }

    /**
     * On the XB side, selectType is set before setMsgViewVisibility because that method checks
     * getIsXiaoBan. Bidding is applied again if the tag still marks it. Choosing the JY side
     * always hides the message view, turns bidding off and hides the time bubble.
     */
    private void setSelect(boolean isXiaoban) {
        if (isXiaoban) {
            selectType = "1";
            rb_price.setImageResource(R.mipmap.ic_car_model1);
            rb_price1.setImageResource(R.mipmap.ic_car_model1s);
            priceview.setBackgroundResource(R.drawable.r_lanxian10);
            priceview1.setBackgroundResource(R.drawable.r_hui10s);

            if (isFast) {
                fadanbtview.setVisibility(View.VISIBLE);
                fadanbtview1.setVisibility(View.GONE);
                if (AppConfigUtil.getInstance().checkPublishBiddingOrderAvailable()) {
                    setMsgViewVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(pricetype.getTag().toString())) {
                        setJingJia(true);
                    }
                }
            } else {
                fadanbtview.setVisibility(View.GONE);
                fadanbtview1.setVisibility(View.VISIBLE);
            }
            fadanbtview2.setVisibility(View.GONE);
        } else {
            setMsgViewVisibility(View.GONE);
            setJingJia(false);
            selectType = "2";
            rb_price.setImageResource(R.mipmap.ic_car_model1s);
            rb_price1.setImageResource(R.mipmap.ic_car_model1);
            priceview.setBackgroundResource(R.drawable.r_hui10s);
            priceview1.setBackgroundResource(R.drawable.r_lanxian10);

            fadanbtview2.setVisibility(View.VISIBLE);
            fadanbtview.setVisibility(View.GONE);
            fadanbtview1.setVisibility(View.GONE);
            timeview.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true, meaning the fee changed, when there is no stored fee. With a positive new base
     * price, it tests that price against customerPriceMin and against a maximum rounded up to a
     * multiple of 10. Example: plateFeeBase 235 times ratio 1.5 gives 352.5, truncated to 352,
     * then rounded up to 360, so a base price of 370 reports a change. Without a base price it
     * only compares plateFeeBase.
     */
    private boolean checkPriceXB(OrderFeeBean firstOrderFeeBean) {
        if (orderFeeXB == null) {
            return true;
        }
        if (!TextUtils.isEmpty(firstOrderFeeBean.getBaseFee()) && Double.parseDouble(firstOrderFeeBean.getBaseFee()) > 0) {
            // Upper bound rounded up to the next multiple of 10
            double maxJine = (int) (Double.parseDouble(orderFeeXB.getPlateFeeBase()) * Double.parseDouble(orderFeeXB.getCustomerPriceInputRatioMax()));
            double v = maxJine % 10;
            if (v > 0) {
                maxJine = maxJine - v + 10;
            }
            if (Double.parseDouble(firstOrderFeeBean.getBaseFee()) < firstOrderFeeBean.getCustomerPriceMin()) {
                ToastUtil.show("费用已更新！");
                return true;
            } else if (Double.parseDouble(firstOrderFeeBean.getBaseFee()) > maxJine) {
                ToastUtil.show("费用已更新！");
                return true;
            }
        } else {
            if (Double.parseDouble(orderFeeXB.getPlateFeeBase()) !=
                    Double.parseDouble(firstOrderFeeBean.getPlateFeeBase())) {
                ToastUtil.show("费用已更新！");
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as checkPriceXB, applied to the stored JY fee. Example: plateFeeBase 100 times
     * ratio 2 gives exactly 200, and since the remainder is 0 the maximum stays 200.
     */
    private boolean checkPriceJY(OrderFeeBean secondOrderFeeBean) {
        if (orderFeeJY == null) {
            return true;
        }
        if (!TextUtils.isEmpty(secondOrderFeeBean.getBaseFee()) && Double.parseDouble(secondOrderFeeBean.getBaseFee()) > 0) {
            // Upper bound rounded up to the next multiple of 10
            double maxJine = (int) (Double.parseDouble(orderFeeJY.getPlateFeeBase()) * Double.parseDouble(orderFeeJY.getCustomerPriceInputRatioMax()));
            double v = maxJine % 10;
            if (v > 0) {
                maxJine = maxJine - v + 10;
            }
            if (Double.parseDouble(secondOrderFeeBean.getBaseFee()) < secondOrderFeeBean.getCustomerPriceMin()) {
                ToastUtil.show("费用已更新！");
                return true;
            } else if (Double.parseDouble(secondOrderFeeBean.getBaseFee()) > maxJine) {
                ToastUtil.show("费用已更新！");
                return true;
            }
        } else {
            if (Double.parseDouble(orderFeeJY.getPlateFeeBase()) !=
                    Double.parseDouble(secondOrderFeeBean.getPlateFeeBase())) {
                ToastUtil.show("费用已更新！");
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the time bubble and zeroes the stored window, so both dispatch paths see no time
     * chosen.
     */
    private void setClearTime() {
        timeview.setVisibility(View.GONE);
        timeyuyue.setText("");
        setTimeData(0, 0, "");
    }

    /**
     * Callback to the hosting screen. The members without a default body must be implemented.
     * hasPayOnDelivery defaults to true, so by default it never hides the message view.
     */
    public interface Callback {

        void setTuiJian(List<BusinessRecommendationBean> data);

        void onFeeOk();

        void setRefresh(boolean isRefresh);

        default void onPriceLayoutChanged(List<BusinessRecommendationBean> data) {
        }

        default void onSelect(boolean isSelect) {
        }

        default void onSelectPriceType(boolean isPriceType) {
        }

        void onMingXi(boolean isSelect);

        default void onYuYue() {
        }

        default void onLiJi() {
        }

        default void onFast(String orderBusinessType) {
        }

        void onFastTrailer();

        default void setCoupon() {
        }

        default void httpStatus(String status) {
        }

        default void onFeeUpdated() {
        }

        default boolean hasPayOnDelivery() {
            return true;
        }

    }
}
