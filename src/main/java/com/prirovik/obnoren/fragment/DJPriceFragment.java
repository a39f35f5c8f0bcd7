/*
 * Shows driver-service prices as up to three selectable cards (scheduled pickup, real-time pickup,
 * driver only), plus a list of recommended business cards, and passes the selected fee to a host
 * Callback when the user submits. setOneFee posts the request map to the fee endpoint, renders the
 * result through setMoneyUI, then fetches recommendations and finally notifies the host. Every
 * state change ends in refreshUiState, which copies data fields and visible view state into a
 * second instance registered with setUI and then asks that instance's panel to re-measure. A card
 * must be checked in rg_pay and orderFee must be loaded before the submit buttons can reach the
 * callback.
 */
package com.prirovik.obnoren.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.util.DaiJiaTimeApi;
import com.prirovik.obnoren.adapter.TuiJianAdapter;
import com.prirovik.obnoren.bean.AllTypeFeeBean;
import com.prirovik.obnoren.bean.BusinessRecommendationBean;
import com.prirovik.obnoren.utils.ArrowsDrawable;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.SelectLocationUtils;
import com.prirovik.obnoren.widget.TimeApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rendering and selection live in this instance; the optional djPriceFragment is a passive mirror
 * that only receives copied state.
 */
public class DJPriceFragment extends BaseFragment {
    //代驾价格控件
    @BindView(R.id.businessDescription)
    TextView businessDescription;
    //说明
    @BindView(R.id.businessDescription1)
    TextView businessDescription1;
    @BindView(R.id.businessDescription2)
    TextView businessDescription2;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.timeyuyue)
    TextView timeyuyue;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.youhuiprice)
    TextView youhuiprice;
    @BindView(R.id.priceview_all)
    RelativeLayout priceview_all;
    @BindView(R.id.priceview1)
    LinearLayout priceview1;
    @BindView(R.id.oldprice1)
    TextView oldprice1;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.youhuiprice1)
    TextView youhuiprice1;
    @BindView(R.id.priceview1_all)
    RelativeLayout priceview1_all;
    @BindView(R.id.priceview2)
    LinearLayout priceview2;
    @BindView(R.id.oldprice2)
    TextView oldprice2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.youhuiprice2)
    TextView youhuiprice2;
    @BindView(R.id.priceview2_all)
    RelativeLayout priceview2_all;
    @BindView(R.id.timeview)
    LinearLayout timeview;
    @BindView(R.id.fadanview)
    ShadowLayout fadanview;
    @BindView(R.id.tuijaincyclerview)
    RecyclerView tuijaincyclerview;
    @BindView(R.id.qiehuanimg)
    ImageView qiehuanimg;
    @BindView(R.id.allview)
    LinearLayout allview;
    /**
     * Held only in this field and called without null checks by the fee chain and the submit
     * paths, so it must be set before setOneFee or any click.
     */
    Callback callback;


    /**
     * Request parameters of the latest setOneFee call; reused for the recommendation request and
     * click tracking, copied to the mirror, and nulled by clearUI.
     */
    Map<String, Object> allmap;
    /**
     * Last fee bean from setMoneyUI; the submit paths read the selected card's Fee from it, so it
     * is null until a fee response arrives and after clearUI.
     */
    AllTypeFeeBean orderFee;
    /**
     * One-shot selection hint read by setIndex during the next setMoneyUI and then reset to "".
     */
    String type;
    TuiJianAdapter tuijainadapter;
    /**
     * Mirror target set by setUI; refreshUiState copies into it and skips it when it is null or
     * this same instance.
     */
    DJPriceFragment djPriceFragment;
    // 为 false 时去掉面板阴影；为 true 时按推荐卡是否为空显示切换图标。
    boolean isShowSlide;

    /**
     * The slide flag goes into the arguments bundle and is read back in initView; the callback is
     * set directly on the new instance.
     */
    public static DJPriceFragment newInstance(boolean isShowSlide, Callback callback) {
        DJPriceFragment fragment = new DJPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSlide", isShowSlide);
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dj_price;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Missing arguments would throw from requireArguments, so the fragment is meant to be
        // built through newInstance.
        isShowSlide = requireArguments().getBoolean("isShowSlide", false);
        // 说明文案： 价格区上方的说明文本（可选），来自后台配置（AppConfigUtil）。
        if (!TextUtils.isEmpty(AppConfigUtil.getInstance().businessDescription())) {
            // The first configured description fills two text views; the second fills a third.
            // Each stays hidden when its text is empty.
            businessDescription.setVisibility(View.VISIBLE);
            businessDescription.setText(AppConfigUtil.getInstance().businessDescription());
            businessDescription1.setVisibility(View.VISIBLE);
            businessDescription1.setText(AppConfigUtil.getInstance().businessDescription());
        }
        if (!TextUtils.isEmpty(AppConfigUtil.getInstance().businessDescription1())) {
            businessDescription2.setVisibility(View.VISIBLE);
            businessDescription2.setText(AppConfigUtil.getInstance().businessDescription1());
        }

        if (!isShowSlide) {
            // Setting the shadow color to R.color.tou is how a panel without slide support drops
            // its shadow.
            fadanview.setShadowColor(mContext.getResources().getColor(R.color.tou));
        }
        // setFlags replaces all paint flags, so anti-aliasing is re-added next to strike-through
        // for the three pre-coupon prices.
        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldprice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //小箭头
        ArrowsDrawable mArrowsDrawable = new ArrowsDrawable(Gravity.TOP, AllUtils.dip2px(mContext, 6));
        mArrowsDrawable.setArrowsRadius(AllUtils.dip2px(mContext, 1));//箭头圆角
        mArrowsDrawable.setArrowsHeight(AllUtils.dip2px(mContext, 6));//箭头高度
        mArrowsDrawable.setArrowsWidth(AllUtils.dip2px(mContext, 10));//箭头宽度
        mArrowsDrawable.setColor(Color.parseColor("#c8333333"));//箭头颜色
        // The drawable draws a small arrow on top of the time row's rounded background.
        timeview.setBackground(mArrowsDrawable);

        // Highlights only the card whose radio is checked. A cleared group reports -1, matches no
        // branch and leaves backgrounds unchanged, which is why clearUI resets them by hand.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rb_id = group.getCheckedRadioButtonId();
                if (rb_id == R.id.rb_price) {
                    priceview.setBackgroundResource(R.drawable.r_lanxian10);
                    priceview1.setBackgroundResource(R.drawable.r_hui10s);
                    priceview2.setBackgroundResource(R.drawable.r_hui10s);
                } else if (rb_id == R.id.rb_price1) {
                    priceview.setBackgroundResource(R.drawable.r_hui10s);
                    priceview1.setBackgroundResource(R.drawable.r_lanxian10);
                    priceview2.setBackgroundResource(R.drawable.r_hui10s);
                } else if (rb_id == R.id.rb_price2) {
                    priceview.setBackgroundResource(R.drawable.r_hui10s);
                    priceview1.setBackgroundResource(R.drawable.r_hui10s);
                    priceview2.setBackgroundResource(R.drawable.r_lanxian10);
                }
            }
        });
        tuijainadapter = new TuiJianAdapter();
        tuijaincyclerview.setAdapter(tuijainadapter);
        tuijainadapter.setOnNoticeListener(new TuiJianAdapter.OnNoticeListener() {
            // 推荐业务卡点击时，根据 orderBusinessType 执行不同的后续跳转逻辑。
            // 这里统一记录最近一次选中的 cartype。
            @Override
            public void setNoticeListener(BusinessRecommendationBean rec, BusinessRecommendationBean.PriceInfoList item) {
                // The car type is stored for every recommendation click; only business types "1"
                // and "3" also report a click and post an event, and other types stop here.
                SelectLocationUtils.getInstance().setCheXing(item.getCartype());
                if ("1".equals(rec.getOrderBusinessType())) {
                    TrackHelper.INSTANCE.reportClick(DJPriceFragment.this.requireActivity(), "DJ_9_202606161608573162167", null);
                    postEvent(new MessageEvent(3023));
                } else if ("3".equals(rec.getOrderBusinessType())) {
                    // 选中大班时，先把城市信息暂存。
                    TrackHelper.INSTANCE.reportClick(DJPriceFragment.this.requireActivity(), "DJ_9_202606161608586435131", null);
                    SelectLocationUtils.getInstance().markCityOnlyToDabanPending();
                    postEvent(new MessageEvent(3028));
                }
            }
        });
    }

    /**
     * Stores the map and mirrors it first, so the mirror holds the new parameters before any
     * response arrives.
     */
    public void setOneFee(Map<String, Object> map) {
        allmap = map;
        refreshUiState();
        // 价格入口：先拉各类服务价格，再拉推荐业务卡。
        // 主页面的推荐卡和各价格区都来自同一次 setOneFee 链路。
        OkUtil.post(HttpConst.allTypeFee, map, new JsonCallback<ResponseBean<AllTypeFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AllTypeFeeBean> data) {
                // Tracking reads the allmap field, not the map parameter, so it reports whatever
                // map is current when the response lands.
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608570985645", allmap);
                setMoneyUI(data.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Started from the fee call's onFinish, so recommendations are always fetched
                // after the fee request ends, and they also use the current allmap field.
                OkUtil.post("/businessRecommendation/recommend", allmap, new JsonCallback<ResponseBean<List<BusinessRecommendationBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<BusinessRecommendationBean>> data) {
                        // Replacing the list and mirroring it lets refreshUiState show or hide the
                        // mirror's switch icon from the new list size.
                        tuijainadapter.replaceAll(data.data);
                        // 推荐卡刷新后同步状态，并触发一次 requestLayout。
                        refreshUiState();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs from this onFinish and receives the adapter's current list, which
                        // is the previous list when this response brought no new data.
                        callback.onFeeOk();
                        callback.setTuiJian(tuijainadapter.getData());
                    }
                });
            }
        });
    }

    /**
     * Stored for the next setMoneyUI pass; mirroring here only copies the field.
     */
    public void setType(String type) {
        this.type = type;
        refreshUiState();
    }

    // 根据 AllTypeFeeBean 同步三档价格 UI，并决定哪些卡片显示。
    // 这里是主页面 DJ 价格区的核心渲染方法。
    public void setMoneyUI(AllTypeFeeBean orderFee) {
        // Every Fee bean is mutated in place (bizType, shiShi) so the submit paths can pass it
        // straight to the callback.
        this.orderFee = orderFee;
        // Recorded before any card is shown or hidden, to decide at the end whether a second pass
        // is needed to apply the default card.
        boolean wasChecked = rg_pay.getCheckedRadioButtonId() != -1;
        // Distance is numeric text in metres: above 1000 it is divided by 1000 with no decimals
        // and shown in km, otherwise shown as m. For 800 the line reads "约800m"; exactly 1000 also
        // stays in metres. Empty text keeps the previous line.
        if (!TextUtils.isEmpty(orderFee.getDistance())) {
            if (Double.parseDouble(orderFee.getDistance()) > 1000) {
                distance.setText("总里程(约" + Arith.divtostring(orderFee.getDistance(), "1000", 0) + "km)");
            } else {
                distance.setText("总里程(约" + NumUtil.numFormat(orderFee.getDistance(), 0) + "m)");
            }
        }
        // 首先处理“标准预约”卡（PickupFlatFee）。
        if (orderFee.getPickupFlatFee() != null) {
            priceview_all.setVisibility(View.VISIBLE);
            // Pre- and post-coupon prices are compared as strings; the struck-through old price
            // appears only when the two strings differ.
            if (!orderFee.getPickupFlatFee().getPreCouponPrice().equals(orderFee.getPickupFlatFee().getPostCouponPrice())) {
                oldprice.setVisibility(View.VISIBLE);
                oldprice.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderFee.getPickupFlatFee().getPreCouponPrice()))) + "元");
            } else oldprice.setVisibility(View.GONE);
            price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderFee.getPickupFlatFee().getPostCouponPrice()))));
            // The coupon label shows only when the coupon amount parses above zero, so "0" hides
            // it.
            if (Double.parseDouble(orderFee.getPickupFlatFee().getCouponPrice()) > 0) {
                youhuiprice.setText("券-" + PriceUtil.getPrice(orderFee.getPickupFlatFee().getCouponPrice()) + "元");
                youhuiprice.setVisibility(View.VISIBLE);
            } else youhuiprice.setVisibility(View.GONE);
            // Scheduled pickup gets bizType "1"; the mirror and submit paths pass this same
            // object.
            orderFee.getPickupFlatFee().setBizType("1");
            // 预约单统一标成 shiShi=false。
            orderFee.getPickupFlatFee().setShiShi(false);
            // The backend default applies only when nothing is checked yet, so a card the user
            // already picked survives a price refresh.
            if (rg_pay.getCheckedRadioButtonId() == -1 && "1".equals(orderFee.getDefaultFee())) {
                rg_pay.check(R.id.rb_price);
            }
        } else {
            // 没有标准预约价格时，直接隐藏对应卡片，不保留空壳。
            priceview_all.setVisibility(View.GONE);
            // If the checked card has just disappeared, the selection is dropped so no hidden card
            // stays selected.
            if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                rg_pay.clearCheck();
            }
        }

        // 其次处理“实时叫单”卡（PickupRealTimeFee）。
        if (orderFee.getPickupRealTimeFee() != null) {
            priceview1_all.setVisibility(View.VISIBLE);
            if (!orderFee.getPickupRealTimeFee().getPreCouponPrice().equals(orderFee.getPickupRealTimeFee().getPostCouponPrice())) {
                oldprice1.setVisibility(View.VISIBLE);
                oldprice1.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderFee.getPickupRealTimeFee().getPreCouponPrice()))) + "元");
            } else oldprice1.setVisibility(View.GONE);
            price1.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderFee.getPickupRealTimeFee().getPostCouponPrice()))));
            if (Double.parseDouble(orderFee.getPickupRealTimeFee().getCouponPrice()) > 0) {
                youhuiprice1.setText("券-" + PriceUtil.getPrice(orderFee.getPickupRealTimeFee().getCouponPrice()) + "元");
                youhuiprice1.setVisibility(View.VISIBLE);
            } else youhuiprice1.setVisibility(View.GONE);
            orderFee.getPickupRealTimeFee().setBizType("1");
            // 实时单统一标成 shiShi=true。
            orderFee.getPickupRealTimeFee().setShiShi(true);
            // Default "2" selects the real-time card, again only when the group is empty at this
            // point.
            if (rg_pay.getCheckedRadioButtonId() == -1 && "2".equals(orderFee.getDefaultFee())) {
                rg_pay.check(R.id.rb_price1);
            }
        } else {
            priceview1_all.setVisibility(View.GONE);
            if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                rg_pay.clearCheck();
            }
        }

        // 最后处理“纯代驾”卡（PureValetFlatFee）。
        // 这里对应的是 bizType=4 的纯代驾业务。
        if (orderFee.getPureValetFlatFee() != null) {
            priceview2_all.setVisibility(View.VISIBLE);
            if (!orderFee.getPureValetFlatFee().getPreCouponPrice().equals(orderFee.getPureValetFlatFee().getPostCouponPrice())) {
                oldprice2.setVisibility(View.VISIBLE);
                oldprice2.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderFee.getPureValetFlatFee().getPreCouponPrice()))) + "元");
            } else oldprice2.setVisibility(View.GONE);
            price2.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderFee.getPureValetFlatFee().getPostCouponPrice()))));
            if (Double.parseDouble(orderFee.getPureValetFlatFee().getCouponPrice()) > 0) {
                youhuiprice2.setText("券-" + PriceUtil.getPrice(orderFee.getPureValetFlatFee().getCouponPrice()) + "元");
                youhuiprice2.setVisibility(View.VISIBLE);
            } else youhuiprice2.setVisibility(View.GONE);
            orderFee.getPureValetFlatFee().setBizType("4");
            // 纯代驾标成非实时。
            orderFee.getPureValetFlatFee().setShiShi(false);
            // Default "3" selects the driver-only card.
            if (rg_pay.getCheckedRadioButtonId() == -1 && "3".equals(orderFee.getDefaultFee())) {
                rg_pay.check(R.id.rb_price2);
            }
        } else {
            priceview2_all.setVisibility(View.GONE);
            if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price2) {
                rg_pay.clearCheck();
            }
        }
        // setIndex runs after all three defaults, so a pending type hint overrides the backend
        // default.
        setIndex();
        // A card cleared above may have skipped a default, so one more pass applies it. A pass
        // that started with nothing checked has applied every default it can.
        if (rg_pay.getCheckedRadioButtonId() == -1 && wasChecked) {
            // Example: rb_price1 was checked, defaultFee is "1", and the real-time fee is now
            // null. In the first pass the flat card skips its default because rb_price1 is still
            // checked, then the real-time card is cleared. The second pass starts with nothing
            // checked and selects rb_price. Because wasChecked is false in that pass and type is
            // already "", the recursion stops.
            setMoneyUI(orderFee);
        } else {
            refreshUiState();
        }
    }

    /**
     * Picks a card from the type hint and the current card visibility, then clears the hint so it
     * is applied once.
     */
    private void setIndex() {
        //取消时选中原来的选项
        if ("0".equals(type)) {
            // For "0", an existing choice of either pickup card is kept; otherwise the scheduled
            // card is chosen if shown, then the real-time card. A driver-only selection counts as
            // no pickup choice and is replaced.
            if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price || rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
            } else if (priceview_all.getVisibility() == View.VISIBLE) {
                rg_pay.check(R.id.rb_price);
            } else if (priceview1_all.getVisibility() == View.VISIBLE) {
                rg_pay.check(R.id.rb_price1);
            }
        } else if ("1".equals(type)) {
            // For "1", the driver-only card is forced when it is visible; otherwise the selection
            // is left unchanged.
            if (priceview2_all.getVisibility() == View.VISIBLE) {
                rg_pay.check(R.id.rb_price2);
            }
        }
        // Any other value, including null, selects nothing and is still reset here.
        type = "";
    }

    /**
     * Registers the instance that refreshUiState mirrors into.
     */
    public void setUI(DJPriceFragment djPriceFragment) {
        this.djPriceFragment = djPriceFragment;
    }

    /**
     * Called after every change to make the mirror match this panel: data fields first, then
     * views, selection and recommendations, then a layout pass.
     */
    private void refreshUiState() {
        // View calls must run on the main thread, so background callers re-post this method to
        // this fragment's view. If the view is gone, the refresh is dropped.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final DJPriceFragment target = this;
            if (target.getView() != null) {
                target.getView().post(target::refreshUiState);
            }
            return;
        }
        // Comparing with this stops the panel from copying into itself when it is registered as
        // its own mirror.
        if (djPriceFragment == null || djPriceFragment == this) return;
        // Data fields are copied before the view checks, so the mirror gets orderFee and allmap
        // for its submit paths even while either view tree is unbound.
        djPriceFragment.allmap = allmap;
        djPriceFragment.type = type;
        djPriceFragment.orderFee = orderFee;
        // Bound views are null before initView or after the view is destroyed; these checks stop
        // the copy then.
        if (distance == null || djPriceFragment.distance == null) return;
        if (rg_pay == null || djPriceFragment.rg_pay == null) return;
        if (timeyuyue == null || djPriceFragment.timeyuyue == null) return;
        copyTextState(distance, djPriceFragment.distance);
        copyPriceState(priceview_all, oldprice, price, youhuiprice, djPriceFragment.priceview_all, djPriceFragment.oldprice, djPriceFragment.price, djPriceFragment.youhuiprice);
        copyPriceState(priceview1_all, oldprice1, price1, youhuiprice1, djPriceFragment.priceview1_all, djPriceFragment.oldprice1, djPriceFragment.price1, djPriceFragment.youhuiprice1);
        copyPriceState(priceview2_all, oldprice2, price2, youhuiprice2, djPriceFragment.priceview2_all, djPriceFragment.oldprice2, djPriceFragment.price2, djPriceFragment.youhuiprice2);
        djPriceFragment.timeview.setVisibility(timeview.getVisibility());
        copyTextState(timeyuyue, djPriceFragment.timeyuyue);
        // Checking the mirror's group fires its own listener, which repaints the mirror's card
        // backgrounds.
        int checkedId = rg_pay.getCheckedRadioButtonId();
        if (checkedId == -1) {
            djPriceFragment.rg_pay.clearCheck();
        } else {
            djPriceFragment.rg_pay.check(checkedId);
        }
        // Both adapters are replaced with the same list object from getData.
        if (tuijainadapter != null && djPriceFragment.tuijainadapter != null) {
            djPriceFragment.tuijainadapter.replaceAll(tuijainadapter.getData());
        }
        // The switch icon appears only on a mirror built with the slide flag, and only when the
        // recommendation list is non-empty.
        if (djPriceFragment.isShowSlide) {
            djPriceFragment.qiehuanimg.setVisibility(tuijainadapter == null || tuijainadapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The mirror's panel height changes with the cards and recommendations that were just
        // copied.
        requestPriceLayout(djPriceFragment);
    }

    /**
     * Copies one card: container visibility, old-price visibility and text, current price text,
     * and coupon visibility and text.
     */
    private void copyPriceState(RelativeLayout source, TextView sourceOldPrice, TextView sourcePrice, TextView sourceCoupon, RelativeLayout target, TextView targetOldPrice, TextView targetPrice, TextView targetCoupon) {
        target.setVisibility(source.getVisibility());
        targetOldPrice.setVisibility(sourceOldPrice.getVisibility());
        copyTextState(sourceOldPrice, targetOldPrice);
        copyTextState(sourcePrice, targetPrice);
        targetCoupon.setVisibility(sourceCoupon.getVisibility());
        copyTextState(sourceCoupon, targetCoupon);
    }

    /**
     * The tag is copied with the text because timeyuyue's tag carries the chosen time window that
     * the submit check reads.
     */
    private void copyTextState(TextView source, TextView target) {
        target.setText(source.getText());
        target.setTag(source.getTag());
    }

    /**
     * Re-measures the target's panel after the current frame's changes, then reports the target's
     * recommendation list to the target's own callback.
     */
    private void requestPriceLayout(DJPriceFragment target) {
        if (target == null || target.getView() == null) return;
        View view = target.getView();
        // Posting runs the layout request after the view updates queued in this pass.
        view.post(new Runnable() {
            @Override
            public void run() {
                // 面板内部内容一旦发生变化，无论是售价/文案/推荐卡，
                // 都需要让外层容器重新测量自己的总高度。
                if (target.fadanview != null) target.fadanview.requestLayout();
                if (target.allview != null) target.allview.requestLayout();
                view.requestLayout();
                // The parent is asked too, so a container wrapping the panel can resize to the new
                // height.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    ((View) parent).requestLayout();
                }
                if (target.callback != null) {
                    target.callback.onPriceLayoutChanged(target.tuijainadapter == null ? null : target.tuijainadapter.getData());
                }
            }
        });
    }


    /**
     * The three cards select their radio and mirror the result; the buttons submit a scheduled
     * order, start an immediate order, or clear the time and ask the host to refresh.
     */
    @OnClick({R.id.priceview, R.id.priceview1, R.id.priceview2, R.id.tv_ok, R.id.tv_ok_2, R.id.oldclose1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.priceview:
                // check() fires the group listener, which highlights this card.
                rg_pay.check(R.id.rb_price);
                refreshUiState();
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The scheduled and real-time cards both report clickItem "1"; the driver-only
                    // card reports "4".
                    jsonObject.put("clickItem", "1");
                    PushEven.getInstance().eventCollection("home_valet_navigation_item", jsonObject.toString());
                } catch (JSONException e) {
                }
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608576642869", null);
                break;
            case R.id.priceview1:
                rg_pay.check(R.id.rb_price1);
                refreshUiState();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("clickItem", "1");
                    PushEven.getInstance().eventCollection("home_valet_navigation_item", jsonObject.toString());
                } catch (JSONException e) {
                }
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608576642869", null);
                break;
            case R.id.priceview2:
                rg_pay.check(R.id.rb_price2);
                refreshUiState();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("clickItem", "4");
                    PushEven.getInstance().eventCollection("home_valet_navigation_item", jsonObject.toString());
                } catch (Exception e) {
                }
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608576135018", null);
                break;
            case R.id.tv_ok:
                // 预约驾驶按钮提交前，校验已选的预约时间是否已经过去。
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608572810123", null);
                // A visible time row means a window was picked through setYuYueTime.
                if (timeview.getVisibility() == View.VISIBLE) {
                    // The tag is expected to hold "start,end"; an empty tag skips the expiry check
                    // and submits directly.
                    if (!TextUtils.isEmpty(timeyuyue.getTag().toString())) {
                        String[] timeo = timeyuyue.getTag().toString().split(",");
                        if (timeo.length > 1) {
                            // timeo[1] is the end of the window, parsed to seconds. If it is
                            // positive and earlier than now, the whole window has passed, so the
                            // picker reopens and nothing is submitted.
                            long startTime = AllUtils.getStringToDate(timeo[1], "yyyy-MM-dd HH:mm:ss") / 1000;
                            long nowTime = System.currentTimeMillis() / 1000;
                            // 预约时间段已过，需要重新选择。
                            if (startTime > 0 && startTime < nowTime) {
                                setYuYueTime();
                                return;
                            }
                        }
                    }
                    // With no card checked, none of the branches match and the tap submits
                    // nothing.
                    if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                        callback.onYuYue(orderFee.getPickupFlatFee());
                    } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                        callback.onYuYue(orderFee.getPickupRealTimeFee());
                    } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price2) {
                        callback.onYuYue(orderFee.getPureValetFlatFee());
                    }
                } else {
                    // With no window chosen, the picker opens instead; its listener submits once a
                    // time is picked.
                    setYuYueTime();
                }
                break;
            case R.id.tv_ok_2:
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608574355018", null);
                // Clearing first hides any scheduled window, so the row shows only the immediate
                // time returned below.
                setClearTime();
                DaiJiaTimeApi.getInstance(getActivity()).getTimeData(new DaiJiaTimeApi.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(String startTime, String starttxt, int num, int money, int timeout) {
                        timeyuyue.setText(starttxt);
                        // The tag here is the single start string with no comma, so a later tv_ok
                        // check would find one part and skip the expiry test.
                        timeyuyue.setTag(startTime);
                        refreshUiState();
                        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                            callback.onLiJi(orderFee.getPickupFlatFee());
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                            callback.onLiJi(orderFee.getPickupRealTimeFee());
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price2) {
                            callback.onLiJi(orderFee.getPureValetFlatFee());
                        }
                    }
                });
                break;
            case R.id.oldclose1:
                // The time is cleared and mirrored before the host is asked to refresh.
                setClearTime();
                callback.setRefresh();
                break;
        }
    }


    // 预约时间选择器回调统一收口到这里，
    // 保证“预约文案 + timeyuyue tag + 面板高度变化”一起刷新。
    public void setYuYueTime() {
        // The tag is built as two "yyyy-MM-dd HH:mm:ss" strings joined by a comma, the same format
        // the tv_ok check splits and parses.
        TimeApi.getInstance(getActivity()).showDaiJiaTimeDialog(new TimeApi.OnNoticeListener() {
            @Override
            public void setNoticeListener(long start_time, long end_time, String starttxt, int num, int money, int timeout) {
                //设置时间
                timeyuyue.setTag(AllUtils.setTime(String.valueOf(start_time), "yyyy-MM-dd HH:mm:ss") + "," + AllUtils.setTime(String.valueOf(end_time), "yyyy-MM-dd HH:mm:ss"));
                timeyuyue.setText(starttxt);
                timeview.setVisibility(View.VISIBLE);
                refreshUiState();
                // Choosing a time submits the currently checked card straight away; with none
                // checked the pick only updates the row.
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                    callback.onYuYue(orderFee.getPickupFlatFee());
                } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                    callback.onYuYue(orderFee.getPickupRealTimeFee());
                } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price2) {
                    callback.onYuYue(orderFee.getPureValetFlatFee());
                }
            }
        });
    }

    public void setClearTime() {
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        timeview.setVisibility(View.INVISIBLE);
        timeyuyue.setText("");
        // An empty tag makes the tv_ok expiry check skip the parsing step.
        timeyuyue.setTag("");
        refreshUiState();
    }

    /**
     * Cancels both requests, using the same paths posted in setOneFee, so a late response cannot
     * refill the panel, then resets every card, the selection and the recommendation list.
     */
    public void clearUI() {
        OkUtil.cancel(HttpConst.allTypeFee);
        OkUtil.cancel("/businessRecommendation/recommend");
        // setClearTime mirrors once here while fields still hold old values; the final
        // refreshUiState mirrors the fully cleared state.
        setClearTime();
        allmap = null;
        type = "";
        orderFee = null;
        // Clearing sends -1 to the listener, which changes no background, hence the explicit
        // resets below.
        rg_pay.clearCheck();
        distance.setText("");
        price.setText("");
        price1.setText("");
        price2.setText("");
        oldprice.setText("");
        oldprice.setVisibility(View.GONE);
        oldprice1.setText("");
        oldprice1.setVisibility(View.GONE);
        oldprice2.setText("");
        oldprice2.setVisibility(View.GONE);
        youhuiprice.setText("");
        youhuiprice.setVisibility(View.GONE);
        youhuiprice1.setText("");
        youhuiprice1.setVisibility(View.GONE);
        youhuiprice2.setText("");
        youhuiprice2.setVisibility(View.GONE);
        priceview.setBackgroundResource(R.drawable.r_hui10s);
        priceview1.setBackgroundResource(R.drawable.r_hui10s);
        priceview2.setBackgroundResource(R.drawable.r_hui10s);
        priceview_all.setVisibility(View.GONE);
        priceview1_all.setVisibility(View.GONE);
        priceview2_all.setVisibility(View.GONE);
        // An empty list also hides the mirror's switch icon on the next refresh.
        if (tuijainadapter != null) tuijainadapter.replaceAll(new ArrayList<>());
        qiehuanimg.setVisibility(View.GONE);
        //不刷新不会变小
        fadanview.requestLayout();
        allview.requestLayout();
        // Pushes the cleared fields, empty views and empty list to the mirror, then requests its
        // layout.
        refreshUiState();
    }

    /**
     * Host hooks: onFeeOk and setTuiJian fire once both requests end, onYuYue and onLiJi receive
     * the selected Fee with bizType and shiShi already set, and setRefresh follows a time clear.
     */
    public interface Callback {
        void onFeeOk();

        /**
         * Receives the selected card's Fee for a scheduled submit, from tv_ok or from the time
         * picker.
         */
        void onYuYue(AllTypeFeeBean.Fee resultBean);

        /**
         * Receives the selected card's Fee after the immediate time data has arrived.
         */
        void onLiJi(AllTypeFeeBean.Fee resultBean);

        void setRefresh();

        /**
         * Gets the adapter's list after the recommendation call ends, which can be empty.
         */
        void setTuiJian(List<BusinessRecommendationBean> data);

        // 推荐卡/价格区显隐变化后，宿主需要重新测量面板高度。
        default void onPriceLayoutChanged(List<BusinessRecommendationBean> data) {
        }
    }


}
