/*
 * Drives a booking home screen that holds a pickup location (fromBean) and a drop-off location
 * (toBean), draws them in two address rows, and after each row update schedules a debounced fee
 * request to the embedded DJPriceFragment. Two DJPriceFragment instances, one in the scroll
 * content and one in a bottom sheet, are linked and share one callback; that callback resizes the
 * sheet and sends a chosen fee to the confirm-order screen. Default car-type config, banners, the
 * menu grid, the coupon strip and the quick-order entry load asynchronously through OkUtil.
 * Event-bus codes and activity results refill the locations, and the newbie guides decide when
 * coupon and ad popups are fetched.
 */
package com.prirovik.obnoren.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.enums.EAddressType;
import com.dalriza.common.enums.EDDType;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.ktx.StringKtxKt;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.BatchListUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.RollTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.NewConfirmOrderDaiJia;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.Web2;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.quickorderdaijia.QuickOrderDaiJia;
import com.prirovik.obnoren.bean.AllTypeFeeBean;
import com.prirovik.obnoren.bean.AvailableCouponBean;
import com.prirovik.obnoren.bean.BusinessRecommendationBean;
import com.prirovik.obnoren.bean.CustomerMenuBean;
import com.prirovik.obnoren.bean.DefaultConfigBean;
import com.prirovik.obnoren.bean.MenuBean;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.route.RouteActivity;
import com.prirovik.obnoren.newly.adapter.FlowBannerAdapter2;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.adapter.HomeTopicPagerAdapter;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.newly.bean.RouteBean;
import com.prirovik.obnoren.newly.fragment.ColumnsAdFragment;
import com.prirovik.obnoren.newly.widget.ServicePhoneNumPopup;
import com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeActivity;
import com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchActivity;
import com.prirovik.obnoren.utils.AdPopupUtil;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.GetCouponsUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.NestedScrollViewVisibilityHelper;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.SelectLocationUtils;
import com.prirovik.obnoren.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared state across callbacks is the deeplink and again flags, the two location beans, the
 * loaded defaultConfig, the two price fragments and the current guide controller; work starts from
 * initView, onResume, setUserVisibleHint, onEventComing, onClick and onActivityResult.
 */
@TrackPage(pageId = "DJ_9_202606161608570853392")
public class DaiJiaHomeFragment extends BaseFragment {
    /**
     * When true, initGuideView skips the first guide and loads the coupon strip and popup at once,
     * and isShowGuideView returns false so the second guide never shows.
     */
    boolean isDeeplink;
    public void setDeeplink(boolean isDeeplink) {
        this.isDeeplink = isDeeplink;
    }
    /**
     * Storing the flag in the arguments Bundle lets it survive fragment recreation; initData reads
     * it back under the same "isDeeplink" key.
     */
    public static DaiJiaHomeFragment newInstance(boolean isDeeplink) {
        DaiJiaHomeFragment fragment = new DaiJiaHomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDeeplink", isDeeplink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Codes 3001 and 3002 reload the order-exists flag, banner and menu and clear the shared
        // selection; 3030 refills locations from an order and 3031 does the same with the ends
        // swapped; 3033 clears the selection and reloads the coupon strip; 3037 forwards an
        // integer type to the price fragment.
        super.onEventComing(event);
        if (event.getCode() == 3002 || event.getCode() == 3001) {
            existOrder();
            getAD();
            getListCustomerMenu();
            SelectLocationUtils.getInstance().setClear();
        } else if (event.getCode() == 3030) {
            // isAgain is set before initOrder so a later toConfirmOrder marks the fee bean as a
            // repeat and both guides stay suppressed.
            isAgain = true;
            initOrder((String) event.getData(), false);
        } else if (event.getCode() == 3031) {
            isAgain = true;
            initOrder((String) event.getData(), true);
        }else if(event.getCode() == 3033){
            SelectLocationUtils.getInstance().setClear();
            getYouHui();
        }else if(event.getCode()==3037){
            setType((Integer) event.getData());
        }

        // Checked outside the else-if chain, so code 3005 is handled on its own; its data must be
        // an Integer, and only the value 1 reloads the coupon strip.
        if(event.getCode()== 3005){
            if(1==(int)event.getData()){
                getYouHui();
            }
        }
    }
    /**
     * Does nothing until initView has created djPriceFragment; the int is passed on as its decimal
     * string, for example 2 becomes "2".
     */
    public void setType(int type){
        if (djPriceFragment!=null){
            djPriceFragment.setType(String.valueOf(type));
        }
    }
    /**
     * ButterKnife fills these views from the layout ids; code touching them needs the view to be
     * bound first.
     */
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.tv_to)
    TextView tv_to;
    /**
     * Current pickup and drop-off; null means not chosen yet. Every path that assigns them then
     * calls fromBeanChangedUI or toBeanChangedUI, which redraw the rows and schedule a new fee.
     */
    LocationNewBean fromBean;
    LocationNewBean toBean;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.llFrom)
    LinearLayout llFrom;
    @BindView(R.id.llTo)
    LinearLayout llTo;
    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;
    @BindView(R.id.allpriceview)
    View allpriceview;
    @BindView(R.id.menuview)
    LinearLayout menuview;
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    @BindView(R.id.nsv_bottom)
    NestedScrollView nsv_bottom;
    @BindView(R.id.nsv_top)
    NestedScrollView nsv_top;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;
    @BindView(R.id.topicIndicator)
    MagicIndicator topicIndicator;
    @BindView(R.id.llQuickOrder)
    LinearLayout llQuickOrder;
    @BindView(R.id.youhuiview)
    LinearLayout youhuiview;
    @BindView(R.id.youhui)
    RollTextView youhui;
    @BindView(R.id.youhuibanner)
    Banner youhuibanner;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.clAddress)
    ConstraintLayout clAddress;
    @BindView(R.id.yindaoview)
    LinearLayout yindaoview;
    /**
     * Built in initView; onFullyVisible shows the bottom sheet only while allpriceview is visible,
     * onHidden hides it, and onScrollChange collapses the sheet.
     */
    NestedScrollViewVisibilityHelper nestedScrollViewVisibilityHelper;
    /**
     * Assigned at the end of initView from nsv_bottom; the callbacks that use it only run later,
     * after it is set.
     */
    BottomSheetBehavior behavior;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // One callback serves both price fragments: fee-ready shows the price area and queues the
        // second guide, both booking buttons go to toConfirmOrder, and recommendation changes
        // resize the bottom sheet.
        DJPriceFragment.Callback callback = new DJPriceFragment.Callback() {
            @Override
            public void onFeeOk() {
                allpriceview.setVisibility(View.VISIBLE);
                initGuideView1();
            }

            @Override
            public void onYuYue(AllTypeFeeBean.Fee bean) {
                toConfirmOrder(bean);
            }

            @Override
            public void onLiJi(AllTypeFeeBean.Fee bean) {
                toConfirmOrder(bean);
            }

            @Override
            public void setTuiJian(List<BusinessRecommendationBean> tuiJian) {
                // Checked here and again inside the posted Runnable because the Runnable runs
                // after pending layout, by which time the fragment may already be destroyed.
                if (!isFragmentAlive()) return;

                // Posting to fadanview defers the measuring until its current layout pass is done,
                // so getHeight reflects the new content instead of the previous or a zero height.
                djPriceFragment.fadanview.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFragmentAlive()) return;
                        // The sheet is scrolled to the top and collapsed before its size changes,
                        // so the new peek height starts from a known state.
                        nsv_bottom.scrollTo(0, 0);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        // Sheet height is the order panel plus 20dp; with fadanview at 400px on a
                        // density-3 screen that is 400 + 60 = 460px.
                        int height = djPriceFragment.fadanview.getHeight() + AllUtils.dip2px(mContext, 20);

                        // With no recommendations the sheet is fixed: not draggable, its height
                        // and peek both equal the computed height, so nothing extra can be pulled
                        // up.
                        if (tuiJian == null || tuiJian.isEmpty()) {
                            behavior.setDraggable(false);
                            ViewGroup.LayoutParams layoutParams = nsv_bottom.getLayoutParams();
                            layoutParams.height = height;
                            nsv_bottom.setLayoutParams(layoutParams);
                            behavior.setPeekHeight(height);
                            // The visibility helper takes this height in dp, so the pixel value is
                            // converted back with px2dip.
                            nestedScrollViewVisibilityHelper.setHeight(AllUtils.px2dip(mContext, height));
                        } else {
                            // With recommendations the sheet can be dragged; if the panel is
                            // taller than the top scroll view it wraps its content, otherwise it
                            // keeps the computed height.
                            behavior.setDraggable(true);
                            ViewGroup.LayoutParams layoutParams = nsv_bottom.getLayoutParams();
                            if (height > nsv_top.getHeight()) {
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                layoutParams.height = height;
                            }
                            nsv_bottom.setLayoutParams(layoutParams);

                            // Peek is the whole price view plus 50dp; with allview at 300px on a
                            // density-2 screen that is 300 + 100 = 400px.
                            int height2 = djPriceFragment.allview.getHeight() + AllUtils.dip2px(mContext, 50);
                            behavior.setPeekHeight(height2);
                            nestedScrollViewVisibilityHelper.setHeight(AllUtils.px2dip(mContext, height2));
                        }
                    }
                });

            }

            @Override
            public void onPriceLayoutChanged(List<BusinessRecommendationBean> tuiJian) {
                // A layout change in the price panel reuses the same resize path with the current
                // list.
                setTuiJian(tuiJian);
            }

            @Override
            public void setRefresh() {
                // Goes through the 600ms debounce rather than calling orderFee, so bursts of
                // refresh requests produce one fee call.
                setOrderFee();
            }
        };
        // The first argument is false for the panel in the scroll content and true for the one in
        // the bottom sheet; each is then handed the other through setUI.
        djPriceFragment = DJPriceFragment.newInstance(false, callback);
        djPriceFragment1 = DJPriceFragment.newInstance(true, callback);
        djPriceFragment.setUI(djPriceFragment1);
        djPriceFragment1.setUI(djPriceFragment);
        // commitAllowingStateLoss does not throw when state has already been saved, but then these
        // child fragments may be missing after a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.allpriceview, djPriceFragment).replace(R.id.allpriceview1, djPriceFragment1).commitAllowingStateLoss();

        // Watches allpriceview inside nsv_top, so the bottom sheet copy of the price panel appears
        // or disappears as the top copy scrolls.
        nestedScrollViewVisibilityHelper = new NestedScrollViewVisibilityHelper(nsv_top, allpriceview,300, new NestedScrollViewVisibilityHelper.OnVisibilityChangeListener() {
            @Override
            public void onFullyVisible() {
                if (allpriceview.getVisibility() == View.VISIBLE) {
                    nsv_bottom.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onHidden() {
                nsv_bottom.setVisibility(View.GONE);
            }

            @Override
            public void onScrollChange() {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        // Paired with the removal in onDestroy; clearUI runs whenever SelectLocationUtils fires
        // setClearListener.
        SelectLocationUtils.getInstance().addOnNoticeListener(clearListener);
        // Must run after the layout is bound because BottomSheetBehavior.from reads the behavior
        // from nsv_bottom's layout params.
        behavior = BottomSheetBehavior.from(nsv_bottom);
    }

    // One listener for the fragment's life: a rebuilt view adds it again without a copy.
    private final SelectLocationUtils.OnNoticeListener clearListener = new SelectLocationUtils.OnNoticeListener() {
        @Override
        public void setClearListener() {
            clearUI();
        }
    };

    @Override
    public void onDestroy() {
        // Removing in onDestroy stops the SelectLocationUtils singleton from holding this fragment
        // once it is gone.
        SelectLocationUtils.getInstance().removeOnNoticeListener(clearListener);
        super.onDestroy();
    }

    /**
     * djPriceFragment, in allpriceview, is the one read for fees, the booking time tag and the
     * pay-type radio group; djPriceFragment1 sits in allpriceview1 and is highlighted by the
     * second guide while the sheet is visible.
     */
    DJPriceFragment djPriceFragment;//下单界面
    DJPriceFragment djPriceFragment1;//下单界面
    @Override
    protected void initData() {
        if (getArguments() != null) {
            isDeeplink = getArguments().getBoolean("isDeeplink", false);
        }
    }

    /**
     * Null until getDefaultConfig succeeds; while null, toConfirmOrder and setFeeData call
     * setDefaultData instead of using it.
     */
    DefaultConfigBean defaultConfig;
    @Override
    public void onResume() {
        super.onResume();
        // The timeyuyue tag holds "start,end" times as "yyyy-MM-dd HH:mm:ss" text and must be set,
        // even if empty, since toString is called on it; an empty tag means no booked time.
        if(!TextUtils.isEmpty(djPriceFragment.timeyuyue.getTag().toString())){
            String[] split = djPriceFragment.timeyuyue.getTag().toString().split(",");
            if(split.length>1){
                // The end time is brought to seconds to compare with now; if it is positive and
                // already past, the booked time is cleared so a stale slot is not priced.
                long yuyue = AllUtils.getStringToDate(split[1], "yyyy-MM-dd HH:mm:ss")/1000;
                long now = System.currentTimeMillis() / 1000;
                if(yuyue>0&&yuyue<now){
                    djPriceFragment.setClearTime();
                }
            }
        }
        // The fee is only requested while the fragment is the visible page, so hidden tabs do not
        // send fee calls on resume.
        if (getUserVisibleHint()) {
            setOrderFee();
        }
    }

    /**
     * Refreshes banners, menu and order flag, then loads the default config; on success it
     * overlays any pending car-type choices kept in SelectLocationUtils and restores the saved
     * locations.
     */
    public void setDefaultData() {
        setRefresh();
        OkUtil.get(HttpConst.getDefaultConfig, null, new JsonCallback<ResponseBean<DefaultConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<DefaultConfigBean> response) {
                defaultConfig = response.getData();
                // All six pickup fields are copied only when the first id is non-empty, then reset
                // to empty strings so the pending choice is applied once.
                if(!TextUtils.isEmpty(SelectLocationUtils.getInstance().getPickup_carTypeIdOne())){
                    DefaultConfigBean.Data pickupDefault = new DefaultConfigBean.Data();
                    pickupDefault.setCarTypeIdOne(SelectLocationUtils.getInstance().getPickup_carTypeIdOne());
                    pickupDefault.setCarTypeIdTwo(SelectLocationUtils.getInstance().getPickup_carTypeIdTwo());
                    pickupDefault.setCarTypeIdThree(SelectLocationUtils.getInstance().getPickup_carTypeIdThree());

                    pickupDefault.setCarTypeOne(SelectLocationUtils.getInstance().getPickup_carTypeOne());
                    pickupDefault.setCarTypeTwo(SelectLocationUtils.getInstance().getPickup_carTypeTwo());
                    pickupDefault.setCarTypeThree(SelectLocationUtils.getInstance().getPickup_carTypeThree());

                    defaultConfig.setPickupDefault(pickupDefault);

                    SelectLocationUtils.getInstance().setPickup_carTypeIdOne("");
                    SelectLocationUtils.getInstance().setPickup_carTypeIdTwo("");
                    SelectLocationUtils.getInstance().setPickup_carTypeIdThree("");

                    SelectLocationUtils.getInstance().setPickup_carTypeOne("");
                    SelectLocationUtils.getInstance().setPickup_carTypeTwo("");
                    SelectLocationUtils.getInstance().setPickup_carTypeThree("");

                }
                // The pure valet fields follow the same rule: copied together when the first id is
                // non-empty, then cleared.
                if(!TextUtils.isEmpty(SelectLocationUtils.getInstance().getPureValet_carTypeIdOne())){
                    DefaultConfigBean.Data pureValetDefault = new DefaultConfigBean.Data();
                    pureValetDefault.setCarTypeIdOne(SelectLocationUtils.getInstance().getPureValet_carTypeIdOne());
                    pureValetDefault.setCarTypeIdTwo(SelectLocationUtils.getInstance().getPureValet_carTypeIdTwo());
                    pureValetDefault.setCarTypeIdThree(SelectLocationUtils.getInstance().getPureValet_carTypeIdThree());

                    pureValetDefault.setCarTypeOne(SelectLocationUtils.getInstance().getPureValet_carTypeOne());
                    pureValetDefault.setCarTypeTwo(SelectLocationUtils.getInstance().getPureValet_carTypeTwo());
                    pureValetDefault.setCarTypeThree(SelectLocationUtils.getInstance().getPureValet_carTypeThree());
                    defaultConfig.setPureValetDefault(pureValetDefault);

                    SelectLocationUtils.getInstance().setPureValet_carTypeIdOne("");
                    SelectLocationUtils.getInstance().setPureValet_carTypeIdTwo("");
                    SelectLocationUtils.getInstance().setPureValet_carTypeIdThree("");

                    SelectLocationUtils.getInstance().setPureValet_carTypeOne("");
                    SelectLocationUtils.getInstance().setPureValet_carTypeTwo("");
                    SelectLocationUtils.getInstance().setPureValet_carTypeThree("");

                }
                // Restores both rows when either saved location exists; a null one reaches the
                // changedUI method and shows its empty placeholder.
                if (SelectLocationUtils.getInstance().getFromBean() != null || SelectLocationUtils.getInstance().getToBean() != null) {
                    fromBean = SelectLocationUtils.getInstance().getFromBean();
                    toBean = SelectLocationUtils.getInstance().getToBean();
                    fromBeanChangedUI(fromBean);
                    toBeanChangedUI(toBean);
                }
            }
        });

    }

    private void setRefresh() {
        // setAd, getAD and getListCustomerMenu each skip their request when their view is already
        // visible, so repeated refreshes do not rebuild them.
        getAD();
        setAd("customer_home_deliver_bottom");
        getListCustomerMenu();
        existOrder();
    }

    /**
     * Only ever set to true in this class, by events 3030 and 3031; toConfirmOrder copies it to
     * the fee bean and isShowGuideView reads it.
     */
    boolean isAgain = false;

    @OnClick({R.id.llQuickOrder,R.id.fromview, R.id.toview, R.id.llRoute, R.id.qiehuan, R.id.youhuiview, R.id.dizhi_from, R.id.dizhi_to})
    public void onClick(View view) {
        // Every branch except qiehuan and youhuiview first requires login and otherwise starts
        // one-key login and returns; the request codes 8 to 11 started here are matched in
        // onActivityResult.
        switch (view.getId()) {
            case R.id.dizhi_from:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                } else {
                    // The pickup and drop-off address-book cases differ only in the click report
                    // id, isPickPerson (false here, true for the drop-off) and the request code,
                    // 10 or 11.
                    TrackHelper.INSTANCE.reportClick(requireActivity(),"DJ_9_202606161608571145716",null);
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isSelect", true);
                    bundle1.putBoolean("isPickPerson", false);
                    bundle1.putBoolean("isFromHome", true);
                    bundle1.putString("event_type", "pd_qusong_homepage_pick_up_address_book");
                    ActivityRouter.startActivityForResult(mContext, Address.class, 10, bundle1);
                }
                break;
            case R.id.dizhi_to:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                } else {
                    TrackHelper.INSTANCE.reportClick(requireActivity(),"DJ_9_202606161608572719262",null);

                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isSelect", true);
                    bundle1.putBoolean("isPickPerson", true);
                    bundle1.putBoolean("isFromHome", true);
                    bundle1.putString("event_type", "pd_qusong_homepage_pick_up_address_book");
                    ActivityRouter.startActivityForResult(mContext, Address.class, 11, bundle1);
                }
                break;
            case R.id.llQuickOrder:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                }else{
                    Bundle bundle1 = new Bundle();
                    // The quick-order screen receives the bizType list [1, 2, 4] and returns an
                    // order number under request code 9.
                    List<Integer> list = new ArrayList<>();
                    list.add(1);
                    list.add(2);
                    list.add(4);
                    bundle1.putSerializable("bizType", (Serializable) list);

                    ActivityRouter.startActivityForResult(getActivity(), QuickOrderDaiJia.class, 9,bundle1);
                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_quick_release_order",null);
                }
                break;
            case R.id.fromview:
                // The click goes on only when isFastClick returns true; otherwise it is dropped
                // before the login check.
                if (!ClickUtils.isFastClick())
                    return;
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                }
                // With a pickup already set, the map picker opens on it directly; otherwise a
                // search screen opens first and its result is then opened in the map picker. Each
                // step waits on its own event key ("qu", "qu1", "qu1s") so results do not cross.
                if (null != fromBean) {
                    FlowBus.observeSingle(DDAddressHomeActivity.start(requireContext(), EAddressType.START, fromBean, StringKtxKt.buildEventKey("d_d_address_map_select", requireContext(), EAddressType.START,"qu"), "qu"), requireActivity(), bean -> {
                        fromBeanChangedUI(bean);
                        setChangeAddress();
                        pushEvenDaiJia(bean, "搜索选择");
                        return null;
                    });
                } else {
                    FlowBus.observeSingle(DDAddressSearchActivity.start(requireContext(), EDDType.FETCH, EAddressType.START, StringKtxKt.buildEventKey("d_d_address_select", requireContext(), EAddressType.START,"qu1"), "qu1"), requireActivity(), bean -> {
                        FlowBus.observeSingle(DDAddressHomeActivity.start(requireContext(), EAddressType.START, bean, StringKtxKt.buildEventKey("d_d_address_map_select", requireContext(), EAddressType.START,"qu1s"), "qu1s"), requireActivity(), bean1 -> {
                            fromBeanChangedUI(bean1);
                            setChangeAddress();
                            pushEvenDaiJia(bean1, "搜索选择");
                            return null;
                        });
                        return null;
                    });
                }
                break;
            case R.id.toview:
                if (!ClickUtils.isFastClick())
                    return;
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                }
                if (null != toBean) {
                    // Mirrors the pickup case for the drop-off, with its own keys "song", "song1"
                    // and "song1s".
                    FlowBus.observeSingle(DDAddressHomeActivity.start(requireContext(), EAddressType.END, toBean, StringKtxKt.buildEventKey("d_d_address_map_select", requireContext(), EAddressType.END,"song"), "song"), requireActivity(), bean -> {
                        toBeanChangedUI(bean);
                        setChangeAddress();
                        pushEvenDaiJia(bean, "搜索选择");
                        return null;
                    });
                } else {
                    FlowBus.observeSingle(DDAddressSearchActivity.start(requireContext(), EDDType.SEND, EAddressType.END, StringKtxKt.buildEventKey("d_d_address_select", requireContext(), EAddressType.START,"song1"), "song1"), requireActivity(), bean -> {
                        FlowBus.observeSingle(DDAddressHomeActivity.start(requireContext(), EAddressType.END, bean, StringKtxKt.buildEventKey("d_d_address_map_select", requireContext(), EAddressType.END,"song1s"), "song1s"), requireActivity(), bean1 -> {
                            toBeanChangedUI(bean1);
                            setChangeAddress();
                            pushEvenDaiJia(bean1, "搜索选择");
                            return null;
                        });
                        return null;
                    });
                }
                break;
            case R.id.llRoute:
                if(!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                }
                PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_often_use_routes", null);

                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                ActivityRouter.startActivityForResult(mContext, RouteActivity.class, 8, bundle);

                break;
            case R.id.qiehuan:
                // The swap needs at least one location; the other may be null and the changedUI
                // methods draw the empty placeholder for it.
                if (null == fromBean && null == toBean) {
                    return;
                }
                // The swap report name depends on which pay radio button is checked in
                // djPriceFragment.
                if(djPriceFragment.rg_pay.getCheckedRadioButtonId() == R.id.rb_price2){
                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_homepage_pick_up_and_send_switch",null);
                }else{
                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_pick_up_and_send_switch",null);
                }
                Animation circle_anim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
                circle_anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The beans are swapped only when the rotation ends, and the button stays
                        // disabled until then so a second tap cannot start another swap
                        // mid-animation.
                        qiehuan.clearAnimation();
                        qiehuan.setEnabled(true);
                        LocationNewBean temp = fromBean;
                        fromBean = toBean;
                        toBean = temp;
                        fromBeanChangedUI(fromBean);
                        toBeanChangedUI(toBean);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                qiehuan.startAnimation(circle_anim);
                qiehuan.setEnabled(false);
                break;
            case R.id.youhuiview:
                // Opens the coupon management page built from HtmlHOSTNew with the couponType=2
                // query part.
                String url = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, "", "&couponType=2");
                Web.startWebActivity(getContext(), "", url, "", true);
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            RouteBean routeBean = (RouteBean) data.getSerializableExtra("RouteBean");
            LocationNewBean locationNewBean = new LocationNewBean();
            // Clearing toBean first means that until toBeanChangedUI runs no state pairs the new
            // pickup with the old drop-off.
            toBean = null;
            String[] origin = routeBean.getOriginLola().split(",");
            locationNewBean.setAddress(routeBean.getOriginAddress());
            locationNewBean.setDistrict(routeBean.getOriginDistrict());
            locationNewBean.setLongitude(Double.parseDouble(origin[0]));
            locationNewBean.setLatitude(Double.parseDouble(origin[1]));
            locationNewBean.setTitle(routeBean.getOrigin());
            locationNewBean.setSnippet(routeBean.getOriginAddress());
            locationNewBean.setCity(routeBean.getOriginCity());
            locationNewBean.setProvince(routeBean.getOriginProvince());
            locationNewBean.setContactName(routeBean.getStartman());
            locationNewBean.setContactPhone(routeBean.getStartphone());
            fromBeanChangedUI(locationNewBean);

            LocationNewBean locationNewBean1 = new LocationNewBean();
            String[] destinationLola = routeBean.getDestinationLola().split(",");
            locationNewBean1.setLongitude(Double.parseDouble(destinationLola[0]));
            locationNewBean1.setLatitude(Double.parseDouble(destinationLola[1]));
            locationNewBean1.setTitle(routeBean.getDestination());
            locationNewBean1.setSnippet(routeBean.getDestinationAddress());
            locationNewBean1.setCity(routeBean.getDestinationCity());
            locationNewBean1.setAddress(routeBean.getDestinationAddress());
            locationNewBean1.setDistrict(routeBean.getDestinationDistrict());
            locationNewBean1.setProvince(routeBean.getDestinationProvince());
            locationNewBean1.setContactName(routeBean.getPickman());
            locationNewBean1.setContactPhone(routeBean.getPickphone());
            toBeanChangedUI(locationNewBean1);
            setChangeAddress();
            // Only the route's origin is reported, with the common-route label.
            pushEvenDaiJia(locationNewBean, "常用路线");
        } else if(requestCode==9&&resultCode==Activity.RESULT_OK){
            // Request code 9 refills from the returned order number in the normal order; isAgain
            // is left unchanged here.
            initOrder(data.getStringExtra("orderno"), false);
        } else if(requestCode == 10 && resultCode == Activity.RESULT_OK){
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean locationNewBean1 = new LocationNewBean();
            String[] destinationLola = addressBean.getLocationLola().split(",");
            locationNewBean1.setLongitude(Double.parseDouble(destinationLola[0]));
            locationNewBean1.setLatitude(Double.parseDouble(destinationLola[1]));
            locationNewBean1.setTitle(addressBean.getLocationName());
            locationNewBean1.setSnippet(addressBean.getLocationAddress());
            locationNewBean1.setCity(addressBean.getLocationCity());
            locationNewBean1.setAddress(addressBean.getLocationAddress());
            locationNewBean1.setDistrict(addressBean.getLocationDistrict());
            locationNewBean1.setProvince(addressBean.getLocationProvince());
            locationNewBean1.setContactName(addressBean.getPersonName());
            locationNewBean1.setContactPhone(addressBean.getPersonPhone());
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> map = new HashMap<>();
            // isUpdate is true when either location is missing, otherwise it compares the old
            // pickup's snippet with the new one; for example equal snippets give false.
            if(toBean!=null&&fromBean!=null) {
                map.put("isUpdate", !(fromBean.getSnippet().equals(locationNewBean1.getSnippet())));
            } else{
                map.put("isUpdate", true);
            }
            JSONObject jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_addressbook_qu", jsonArray);

            fromBeanChangedUI(locationNewBean1);
            setChangeAddress();

            HashMap<String, String> stringStringHashMap1 = new HashMap<>();
            // Missing contact name or phone is reported as an empty string; the other fields are
            // sent as the bean holds them.
            stringStringHashMap1.put("name",locationNewBean1.getContactName()==null?"":locationNewBean1.getContactName());
            stringStringHashMap1.put("phone",locationNewBean1.getContactPhone()==null? "" : locationNewBean1.getContactPhone());
            stringStringHashMap1.put("position",locationNewBean1.getTitle());
            stringStringHashMap1.put("address",locationNewBean1.getAddress());
            stringStringHashMap1.put("province",locationNewBean1.getProvince());
            stringStringHashMap1.put("city",locationNewBean1.getCity());
            stringStringHashMap1.put("district",locationNewBean1.getDistrict());
            stringStringHashMap1.put("lola",locationNewBean1.getLongitude()+","+locationNewBean1.getLatitude());
            TrackHelper.INSTANCE.reportClick(mContext,"DJ_9_202606161608571004009",stringStringHashMap1);
        }else if(requestCode == 11 && resultCode == Activity.RESULT_OK){
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean locationNewBean1 = new LocationNewBean();
            String[] destinationLola = addressBean.getLocationLola().split(",");
            locationNewBean1.setLongitude(Double.parseDouble(destinationLola[0]));
            locationNewBean1.setLatitude(Double.parseDouble(destinationLola[1]));
            locationNewBean1.setTitle(addressBean.getLocationName());
            locationNewBean1.setSnippet(addressBean.getLocationAddress());
            locationNewBean1.setCity(addressBean.getLocationCity());
            locationNewBean1.setAddress(addressBean.getLocationAddress());
            locationNewBean1.setDistrict(addressBean.getLocationDistrict());
            locationNewBean1.setProvince(addressBean.getLocationProvince());
            locationNewBean1.setContactName(addressBean.getPersonName());
            locationNewBean1.setContactPhone(addressBean.getPersonPhone());
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> map = new HashMap<>();
            // For the drop-off only toBean is checked; true when none is set, otherwise true only
            // if the snippet changed.
            if (toBean == null) {
                map.put("isUpdate", true);
            } else {
                map.put("isUpdate", !(toBean.getSnippet().equals(locationNewBean1.getSnippet())));
            }
            JSONObject jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_addressbook_song", jsonArray);

            toBeanChangedUI(locationNewBean1);
            setChangeAddress();

            HashMap<String, String> stringStringHashMap1 = new HashMap<>();
            // By now toBeanChangedUI has assigned toBean, so these values are those of
            // locationNewBean1.
            stringStringHashMap1.put("name",toBean.getContactName()==null?"":toBean.getContactName());
            stringStringHashMap1.put("phone",toBean.getContactPhone()==null? "" : toBean.getContactPhone());
            stringStringHashMap1.put("position",toBean.getTitle());
            stringStringHashMap1.put("address",toBean.getAddress());
            stringStringHashMap1.put("province",toBean.getProvince());
            stringStringHashMap1.put("city",toBean.getCity());
            stringStringHashMap1.put("district",toBean.getDistrict());
            stringStringHashMap1.put("lola",toBean.getLongitude()+","+toBean.getLatitude());
            TrackHelper.INSTANCE.reportClick(mContext,"DJ_9_202606161608578171135",stringStringHashMap1);
        }
    }

    public void initOrder(String orderno, boolean isSwitch) {
        // An empty order number does nothing; otherwise clearUI drops the current drop-off and
        // price panel before the order detail is fetched.
        if (TextUtils.isEmpty(orderno)) return;
        clearUI();
        OkUtil.get(HttpConst.customerOrderdetail + orderno, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
            @Override
            public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                if (response != null && response.getData() != null) {
                    LocationNewBean fromBean1 = new LocationNewBean();
                    String[] origin = response.getData().getOriginLola().split(",");
                    fromBean1.setAddress(response.getData().getOriginAddress());
                    fromBean1.setDistrict(response.getData().getOriginDistrict());
                    fromBean1.setLongitude(Double.parseDouble(origin[0]));
                    fromBean1.setLatitude(Double.parseDouble(origin[1]));
                    fromBean1.setTitle(response.getData().getOrigin());
                    fromBean1.setSnippet(response.getData().getOriginAddress());
                    fromBean1.setCity(response.getData().getOriginCity());
                    fromBean1.setProvince(response.getData().getOriginProvince());
                    fromBean1.setContactName(response.getData().getStartman());
                    fromBean1.setContactPhone(response.getData().getStartphone());
                    // The reported label depends on isSwitch: the return-trip label when true, the
                    // repeat-order label otherwise; the destination is reported the same way
                    // below.
                    pushEvenDaiJia(fromBean1, isSwitch ? "呼叫返程" : "再来一单");
                    if (!TextUtils.isEmpty(response.getData().getDestination())) {
                        LocationNewBean toBean1 = new LocationNewBean();
                        String[] destinationLola = response.getData().getDestinationLola().split(",");
                        toBean1.setLongitude(Double.parseDouble(destinationLola[0]));
                        toBean1.setLatitude(Double.parseDouble(destinationLola[1]));
                        toBean1.setTitle(response.getData().getDestination());
                        toBean1.setSnippet(response.getData().getDestinationAddress());
                        toBean1.setCity(response.getData().getDestinationCity());
                        toBean1.setAddress(response.getData().getDestinationAddress());
                        toBean1.setDistrict(response.getData().getDestinationDistrict());
                        toBean1.setProvince(response.getData().getDestinationProvince());
                        toBean1.setContactName(response.getData().getPickman());
                        toBean1.setContactPhone(response.getData().getPickphone());
                        toBean = null;
                        // With isSwitch the order's ends trade places: an order from A to B
                        // refills as pickup B and drop-off A.
                        if (isSwitch) {
                            fromBeanChangedUI(toBean1);
                            toBeanChangedUI(fromBean1);
                        } else {
                            fromBeanChangedUI(fromBean1);
                            toBeanChangedUI(toBean1);
                        }
                        pushEvenDaiJia(toBean1, isSwitch ? "呼叫返程" : "再来一单");
                    } else {
                        // An order without a destination keeps its origin as the pickup, even when
                        // isSwitch is true, and leaves the drop-off empty.
                        toBeanChangedUI(null);
                        fromBeanChangedUI(fromBean1);
                    }
                    // Saves the refilled locations to SelectLocationUtils so setDefaultData can
                    // restore them later.
                    setChangeAddress();
                }
            }
        });
    }

    private void fromBeanChangedUI(LocationNewBean fromBean) {
        // The field is set first; the parameter shadows it, so the rest reads this.fromBean.
        this.fromBean = fromBean;
        // All contact text is reset before drawing so values from a previous location never remain
        // when the new one lacks them.
        llFromManMsg.setVisibility(View.GONE);
        from_name.setText("");
        from_phone.setText("");
        tv_from.setText("");
        if (null == this.fromBean) {
            ll1.setBackgroundResource(R.drawable.r_hui3);
            from.setVisibility(View.VISIBLE);
            llFrom.setVisibility(View.GONE);
        } else {
            ll1.setBackgroundResource(R.color.sub_blue);
            from.setVisibility(View.GONE);
            llFrom.setVisibility(View.VISIBLE);
            tv_from.setText(this.fromBean.getTitle());
            // Name and phone are checked separately; the contact row appears if either is present.
            if (!TextUtils.isEmpty(this.fromBean.getContactName())) {
                llFromManMsg.setVisibility(View.VISIBLE);
                from_name.setVisibility(View.VISIBLE);
                from_name.setText(this.fromBean.getContactName());
            }
            if (!TextUtils.isEmpty(this.fromBean.getContactPhone())) {
                llFromManMsg.setVisibility(View.VISIBLE);
                from_phone.setVisibility(View.VISIBLE);
                from_phone.setText(this.fromBean.getContactPhone());
            }
        }
        // Each redraw schedules a fee through the 600ms debounce, so updating both rows back to
        // back sends one request.
        setOrderFee();
    }

    private void toBeanChangedUI(LocationNewBean toBean) {
        // Same steps as fromBeanChangedUI for the drop-off row, ending in the same debounced fee
        // request.
        this.toBean = toBean;
        llToManMsg.setVisibility(View.GONE);
        to_name.setText("");
        to_phone.setText("");
        tv_to.setText("");
        if (null == this.toBean) {
            ll2.setBackgroundResource(R.drawable.r_hui3);
            to.setVisibility(View.VISIBLE);
            llTo.setVisibility(View.GONE);
        } else {
            ll2.setBackgroundResource(R.color.sub_blue);
            to.setVisibility(View.GONE);
            llTo.setVisibility(View.VISIBLE);
            tv_to.setText(this.toBean.getTitle());
            if (!TextUtils.isEmpty(this.toBean.getContactName())) {
                llToManMsg.setVisibility(View.VISIBLE);
                to_name.setVisibility(View.VISIBLE);
                to_name.setText(this.toBean.getContactName());
            }
            if (!TextUtils.isEmpty(this.toBean.getContactPhone())) {
                llToManMsg.setVisibility(View.VISIBLE);
                to_phone.setVisibility(View.VISIBLE);
                to_phone.setText(this.toBean.getContactPhone());
            }
        }
        setOrderFee();
    }

    private void toConfirmOrder(AllTypeFeeBean.Fee bean) {
        // Checks run in order: login, pickup, drop-off, config; the first failure stops the
        // booking.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(getActivity()).init();
            return;
        }

        if (null == fromBean) {
            ToastUtil.show("请选择取车地点");
            return;
        }
        if (null == toBean) {
            ToastUtil.show("请选择送车地点");
            return;
        }
        // Without the config it starts loading and returns, so the user has to tap again once it
        // has arrived.
        if (defaultConfig == null) {
            setDefaultData();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("fromBean", fromBean);
        bundle.putSerializable("toBean", toBean);
        // bizType "4" takes the pure valet defaults; any other value takes the pickup defaults.
        if("4".equals(bean.getBizType())){
            bean.setDefaultConfig(defaultConfig.getPureValetDefault());
        }else{
            bean.setDefaultConfig(defaultConfig.getPickupDefault());
        }
        bean.setAgain(isAgain);
        bundle.putSerializable("bizType", bean);


        // Sends the booked time tag ("start,end" or empty) and its display text from the
        // scroll-content price panel.
        bundle.putString("time", djPriceFragment.timeyuyue.getTag().toString());
        bundle.putString("timedesc", djPriceFragment.timeyuyue.getText().toString());

        ActivityRouter.startActivity(mContext, NewConfirmOrderDaiJia.class, bundle);
    }

    private void getYouHui(){
        Map<String, String> param = new HashMap<>();
        param.put("adType", "customer_home_deliver_addres_up");
        // The current location value must be non-null here, since getCityCode is called on it
        // directly.
        param.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());//城市编码
        param.put("deviceCode", PushEvenUtil.getDistinctId(mContext));//设备号
        OkUtil.get("/biz/flow/list", param, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> response) {
                // Logged-in users with user_role 1 go through availableCoupon, which picks between
                // ads and coupons; all others see the ad banner, or nothing when the list is
                // empty.
                if (UserUtil.getInstance().isLogin()&&UserUtil.getInstance().getUserBean()!=null && UserUtil.getInstance().getUserBean().getUser_role() == 1) {
                    availableCoupon(response.getData(), "customer_home_deliver_addres_up");
                } else {
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        showBanner(response.getData(), "customer_home_deliver_addres_up");
                    } else {
                        youhuibanner.setVisibility(View.GONE);
                        youhuiview.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On failure, role-1 users still get the coupon check with no ad list; for others
                // the strip is left as it was.
                if(UserUtil.getInstance().getUserBean()!=null && UserUtil.getInstance().getUserBean().getUser_role() == 1) {
                    availableCoupon(null, "customer_home_deliver_addres_up");
                }
            }
        });

    }
    /**
     * Chooses what fills the strip: with both ads and unused coupons, AppConfigUtil's rule picks
     * the coupon text when true and the banner otherwise; with only one kind that kind is shown;
     * with neither both views are hidden. For example two ads and a coupon count of 0 show the
     * banner.
     */
    private void availableCoupon(List<AdFlowListBean> flowListBeans, String finalFlowAdType) {
        Map<String, Object> param = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(4);
        param.put("bizTypeList", list);
        OkUtil.post(HttpConst.DAIJIA_BILL_ORDER, param, new JsonCallback<ResponseBean<AvailableCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<AvailableCouponBean> response) {
                // A null or empty ad list counts as no ads; a null coupon bean or a count of 0
                // counts as no coupons.
                boolean flow = flowListBeans!=null&&!flowListBeans.isEmpty();
                boolean copon = (response.getData()!=null&&response.getData().getCount()>0);
                if(flow&&copon){
                    if(AppConfigUtil.getInstance().getValetHomeAdressUpRule()){
                        showCopon(response.getData());
                    }else{
                        showBanner(flowListBeans, finalFlowAdType);
                    }
                }else if(flow){
                    showBanner(flowListBeans, finalFlowAdType);
                } else if(copon){
                    showCopon(response.getData());
                }else{
                    youhuibanner.setVisibility(View.GONE);
                    youhuiview.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // If the coupon request fails, the ads are shown when present, otherwise both
                // views are hidden.
                if(flowListBeans!=null&&!flowListBeans.isEmpty()) {
                    showBanner(flowListBeans, finalFlowAdType);
                }else {
                    youhuibanner.setVisibility(View.GONE);
                    youhuiview.setVisibility(View.GONE);
                }
            }
        });
    }
    private void showBanner(List<AdFlowListBean> flowListBeans, String finalFlowAdType){
        // The banner and the coupon row are mutually exclusive: showing one hides the other.
        youhuibanner.setVisibility(View.VISIBLE);
        youhuiview.setVisibility(View.GONE);
        youhuibanner.setAdapter(new FlowBannerAdapter2(flowListBeans, mContext)).addBannerLifecycleObserver(getActivity()).setIndicator(new RectangleIndicator(mContext)).setOnBannerListener(new OnBannerListener<AdFlowListBean>() {
            @Override
            public void OnBannerClick(AdFlowListBean data, int position) {
                PushEvenUtil.adUserBehaviorDataCollection(mContext, "address_near_ad", "click", String.valueOf(data.getId()), "", "", "banner", "customer_home_deliver_down", data.getMark());
                // The jump uses flowListBeans.get(position), the same list the adapter was built
                // from.
                AdUtils.flowJumpPage(requireActivity(), flowListBeans.get(position), finalFlowAdType);
            }
        });
    }
    private void showCopon(AvailableCouponBean bean){
        youhuibanner.setVisibility(View.GONE);
        youhuiview.setVisibility(View.VISIBLE);
        // The count and deductible sum, formatted by PriceUtil, are coloured with Html.fromHtml; a
        // count of 3 reads as 3 unused coupons.
        youhui.setText(Html.fromHtml("您还有<font color=\"#FF3F40\">" + bean.getCount() + "张</font>优惠券未使用，可抵扣<font color=\"#FF3F40\">" + PriceUtil.getPrice(bean.getDeductibleMoneySum()) + "元</font>"));
    }

    private void pushEvenDaiJia(LocationNewBean bean, String type) {
        // Sends one JSON object, wrapped in an array, with the source label, address and contact
        // under the pick-up address event.
        JSONArray jsonArray = new JSONArray();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);//type	搜索选择；常用路线；呼叫返程 ；再来一单
        map.put("address", bean.getAddress());
        map.put("userName", bean.getContactName());
        map.put("userPhone ", bean.getContactPhone());
        JSONObject jsonObject = new JSONObject(map);
        jsonArray.put(jsonObject);
        PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_pick_up_address", jsonArray);
    }

    private void clearUI() {
        // Only the drop-off is cleared; the pickup stays. The fee this schedules is skipped in
        // orderFee because toBean is now null.
        toBeanChangedUI(null);
        allpriceview.setVisibility(View.GONE);
        // The price fragment is cleared and both price containers hidden, so no fee for the old
        // route stays on screen.
        djPriceFragment.clearUI();
        nsv_bottom.setVisibility(View.GONE);
    }

    /**
     * Every message, whatever its what, runs orderFee; setOrderFee only sends what = 1.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            orderFee();
        }
    };
    private void setOrderFee() {
        // Any pending request is dropped before a new one is queued 600ms later: a pickup change
        // at 0ms and a drop-off change at 100ms give one fee call at 700ms.
        if (mHandler.hasMessages(1))
            mHandler.removeMessages(1);
        Message msg = Message.obtain();
        msg.what = 1;
        mHandler.sendMessageDelayed(msg, 600);
    }

    private void orderFee() {
        // A fee needs both ends; with either missing the request is skipped silently.
        if (null == fromBean || null == toBean) {
            return;
        }
        djPriceFragment.setOneFee(setFeeData());
    }

    /**
     * Coordinates go out as "longitude,latitude" with each end's city; the defaults and pickup
     * car-type ids are added only once defaultConfig is loaded.
     */
    private Map<String, Object> setFeeData() {
        Map<String, Object> param = new HashMap<>();
        param.put("originCity", fromBean.getCity());
        param.put("originLola", fromBean.getLongitude() + "," + fromBean.getLatitude());
        param.put("destinationLola", toBean.getLongitude() + "," + toBean.getLatitude());
        param.put("destinationCity", toBean.getCity());
        try {
            if (defaultConfig==null){
                // Without the config the request goes out without defaults while setDefaultData
                // loads it; when it arrives and SelectLocationUtils holds a location, the restore
                // path redraws the rows and schedules a fee that includes the defaults.
                setDefaultData();
            }else{
                param.put("pickupDefault", new JSONObject(new Gson().toJson(defaultConfig.getPickupDefault())));
                param.put("pureValetDefault", new JSONObject(new Gson().toJson(defaultConfig.getPureValetDefault())));//默认车型id
                param.put("carTypeIdOne", defaultConfig.getPickupDefault().getCarTypeIdOne());
                param.put("carTypeIdTwo", defaultConfig.getPickupDefault().getCarTypeIdTwo());
                param.put("carTypeIdThree", defaultConfig.getPickupDefault().getCarTypeIdThree());
            }
        } catch (Exception e) {
        }
        // These two values are the same for every fee request built here.
        param.put("businessTypeEnum", "2");
        param.put("valetBizType", "1");

        // The booked window is sent only when the tag has at least two comma parts, as pickCarTime
        // and pickCarTimeEnd.
        if (!TextUtils.isEmpty(djPriceFragment.timeyuyue.getTag().toString())) {
            String[] split = djPriceFragment.timeyuyue.getTag().toString().split(",");
            if (split.length > 1) {
                param.put("pickCarTime", split[0]);
                param.put("pickCarTimeEnd", split[1]);
            }
        }
        return param;
    }

    private void setChangeAddress() {
        // Only non-null locations are saved; a null one leaves the value already held by
        // SelectLocationUtils in place.
        if (fromBean != null) {
            SelectLocationUtils.getInstance().setFromBean(fromBean);
        }
        if (toBean != null) {
            SelectLocationUtils.getInstance().setToBean(toBean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_daijiahome;
    }

    private void existOrder() {
        // A logged-out user never sees the quick-order entry and no request is made.
        if (!UserUtil.getInstance().isLogin()) {
            llQuickOrder.setVisibility(View.GONE);
            return;
        }

        OkUtil.get(HttpConst.existOrder, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                // The entry shows only when the response carries a non-empty value other than "0".
                if(response==null||TextUtils.isEmpty(response.getData())||"0".equals(response.getData())){
                    llQuickOrder.setVisibility(View.GONE);
                }else{
                    llQuickOrder.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void setAd(String adType) {
        // Once the ad container is visible nothing is reloaded; after the ad closes (GONE), the
        // next call adds a new ColumnsAdFragment.
        if (fl_ad.getVisibility() == View.VISIBLE)
            return;
        ColumnsAdFragment fragment = ColumnsAdFragment.newInstance(adType, true, new ColumnsAdFragment.Callback() {
            @Override
            public void onClose() {
                fl_ad.setVisibility(View.GONE);
            }

            @Override
            public void onOpen() {
                fl_ad.setVisibility(View.VISIBLE);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.fl_ad, fragment).commitAllowingStateLoss();
    }

    /**
     * Set once the coupon dialog has shown; after that getCoupon goes straight to the ad popup.
     */
    boolean isShowXCoupouPopup=false;
    private void getCoupon() {
        if(isShowXCoupouPopup){
            new AdPopupUtil().showAdPopup(mContext,"customer_home_valet_popup",false);
        }else{
            // The ad popup follows the coupon dialog only when it reports selectOK or close.
            GetCouponsUtils.getCouponsUtils().getCoupon(mContext, "2", new GetCouponsUtils.ClickListener() {
                @Override
                public void selectOK() {
                    new AdPopupUtil().showAdPopup(mContext,"customer_home_valet_popup",false);
                }

                @Override
                public void close() {
                    new AdPopupUtil().showAdPopup(mContext,"customer_home_valet_popup",false);
                }

                @Override
                public void show() {
                    isShowXCoupouPopup=true;
                }
            });
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    // 请求服务菜单
    private void getListCustomerMenu() {
        // Builds the menu once; a visible menu means an earlier load succeeded. IS_FAST picks
        // version "2" over "1", and login picks the authed endpoint.
        if(menuview.getVisibility()==View.VISIBLE)
            return;

        Map<String, String> param = new HashMap<>();
        param.put("customerOrderVersion", SpUtil.getInstance().getBooleanValue("IS_FAST")?"2":"1");
        OkUtil.get(UserUtil.getInstance().isLogin() ? "/biz/serviceMenu/listCustomerMenuV2" : "/biz/serviceMenu/noAuth/listCustomerMenuV2", param, new JsonCallback<ResponseBean<MenuBean>>() {
            @Override
            public void onSuccess(ResponseBean<MenuBean> response) {
                // A missing response, data or pick-send list leaves the menu hidden so a later
                // call can try again.
                if (response == null || response.getData() == null || response.getData().getCustomer_pick_send() == null)
                    return;

                menuview.setVisibility(View.VISIBLE);
                // The items are split with BatchListUtil using a size of 5, matching the 5-column
                // grid of each page.
                List<List<CustomerMenuBean>> doubleList = new ArrayList<>(new BatchListUtil().batchList(response.getData().getCustomer_pick_send(), 5));
                List<RecyclerView> topicPages = new ArrayList<>();

                for (int i = 0; i < doubleList.size(); i++) {
                    List<CustomerMenuBean> pageData = new ArrayList<>(doubleList.get(i));
                    RecyclerView pageRecyclerView = new RecyclerView(mContext);
                    pageRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                    HomeNavigationAdapter navigationAdapter = new HomeNavigationAdapter(pageData, 5, mContext);
                    navigationAdapter.setOnItemClickListener(new HomeNavigationAdapter.OnItemClickListener() {
                        @Override
                        public void onTopicItemClick(CustomerMenuBean item) {
                            HashMap<String, String> stringStringHashMap = new HashMap<>();
                            stringStringHashMap.put("menuCode",item.getMenuCode());
                            stringStringHashMap.put("menuName",item.getMenuName());
                            TrackHelper.INSTANCE.reportClick(mContext,"DJ_9_202606161608580258394",stringStringHashMap);
                            PushEven.getInstance().pushEvenNew("king_kong_area","",item.getMenuCode());
                            // Link types: "1" opens a web page, "2" an in-app target, "4" a WeChat
                            // mini program; any other value does nothing.
                            switch (item.getLinkType()) {
                                case "1":
                                    if (TextUtils.isEmpty(item.getLinkOutUrl()))
                                        return;
                                    // judgmentLogin returning true stops the item here.
                                    if (LinkOutUrlBuildUtil.judgmentLogin(mContext, item.getIsOutLinkVerifyLogin())) return;
                                    String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, item.getLinkOutUrl(), item.getIsOutLinkVerifyLogin(), "");
                                    if(item.getMenuCode().equals("docking_boss")){
                                        // The phone part is added only for a logged-in user with a
                                        // non-empty real phone; the device code is always
                                        // appended.
                                        String phone = UserUtil.getInstance().isLogin()&&!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRealPhone())?"&userPhone="+UserUtil.getInstance().getUserBean().getRealPhone():"";
                                        url = url+"&deviceCode="+PushEvenUtil.getDistinctId(mContext)+phone;
                                    }
                                    // The "Driver" menu code opens Web2 with a single-space title;
                                    // every other code opens Web.
                                    if(item.getMenuCode().equals("Driver")){
                                        Web2.startWebActivity(mContext," ",url,"",true);
                                    }else{
                                        Web.startWebActivity(mContext, "", url, "", true);
                                    }
                                    break;
                                case "2":
                                    if(TextUtils.isEmpty(item.getLinkInsideAndroid()))
                                        return;
                                    // These targets cast mContext to NewMainActivity, so the
                                    // fragment must be hosted there for them to work.
                                    if(item.getLinkInsideAndroid().equals("Business")){
                                        ((NewMainActivity) mContext).switchShopPage(true);
                                    }else if(item.getLinkInsideAndroid().equals("Standard")){
                                        ((NewMainActivity) mContext).switchShopPage(false);
                                    }else if(item.getLinkInsideAndroid().contains("HandCart")){
                                        ((NewMainActivity) mContext).toHandCart();
                                    }else if(item.getLinkInsideAndroid().equals("Alert")){
                                        // "Alert" opens a phone-number popup and dials the number
                                        // the user picks.
                                        new XPopup.Builder(requireContext())
                                                .asCustom(new ServicePhoneNumPopup(requireContext(),new ServicePhoneNumPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK(String phone) {
                                                        PhoneUtil.call(requireContext(),phone);
                                                    }
                                                }))
                                                .show();
                                    }else{
                                        AdUtils.activityJump(mContext, item.getLinkInsideAndroid());
                                    }
                                    break;

                                case "4":
                                    AdUtils.toWeChatMiniProgram(mContext, item.getMicroId(), item.getLinkOutUrl());
                                    break;
                            }
                        }
                    });
                    pageRecyclerView.setAdapter(navigationAdapter);
                    topicPages.add(pageRecyclerView);
                }

                HomeTopicPagerAdapter pagerAdapter = new HomeTopicPagerAdapter(topicPages);
                topicViewPager.setAdapter(pagerAdapter);

                CommonNavigator commonNavigator = new CommonNavigator(mContext);
                // Adjust mode spreads the page slots over the indicator width; DummyPagerTitleView
                // adds slots with no visible title, so only the line shows.
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return doubleList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int index) {
                        return new DummyPagerTitleView(context);
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineHeight(UIUtil.dip2px(context, 3));
                        // The 66dp total is split between pages with integer division: 3 pages
                        // give 22dp each, 4 pages give 16dp (16.5 truncated).
                        indicator.setLineWidth(UIUtil.dip2px(context, 66 / doubleList.size()));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(3f));
                        indicator.setColors(
                                ContextCompat.getColor(context, R.color.color_3268F5)
                        );
                        return indicator;
                    }
                });

                topicIndicator.setNavigator(commonNavigator);
                // Binding makes the indicator follow ViewPager swipes.
                ViewPagerHelper.bind(topicIndicator, topicViewPager);
            }
        });
    }
    private void getAD() {
        // A visible banner is kept as is; a failed or empty load leaves it hidden so a later call
        // retries.
        if(banner.getVisibility()==View.VISIBLE)
            return;
        Map<String, String> param = new HashMap<>();
        param.put("adType", "customer_home_deliver_down");//用户端广告类型
        // The current location value must be non-null here, as in getYouHui.
        param.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());//城市编码
        param.put("deviceCode", PushEvenUtil.getDistinctId(mContext));//设备号
        OkUtil.get("/biz/banner/list", param, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> response) {
                if (response == null || response.getData() == null || response.getData().isEmpty())
                    return;
                banner.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                // The banner spans the screen width minus 24dp at a 3:1 ratio: a 1080px screen at
                // density 3 gives 1080 - 72 = 1008px wide and 336px high.
                layoutParams.width = mContext.getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 24);
                layoutParams.height = layoutParams.width / 3;
                banner.setLayoutParams(layoutParams);
                banner.setAdapter(new BannerImageAdapter<AdBannerListBean>(response.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                        GlideUtil.showImg(mContext, data.getPicUrl(), holder.imageView);
                    }
                }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                    @Override
                    public void OnBannerClick(AdBannerListBean data, int position) {
                        PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_normal_index_upper", "click", String.valueOf(data.getId()), "", "", "banner", "customer_home_deliver_down", data.getMark());

                        AdUtils.bannerJumpPage(requireActivity(), data, "customer_home_deliver_down");
                    }
                });
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the page becomes visible initGuideView runs, so the coupon strip and popup are
        // requested again on every return to this tab.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initGuideView();
        }
    }

    /**
     * Holds the guide currently on screen and is null when none is; isShowGuideView requires null
     * so the second guide never covers the first.
     */
    Controller controllerAll = null;
    private void initGuideView() {
        // Reads the count stored under the first guide's label in the "NewbieGuide" preferences.
        if (!isFragmentAlive()) return;
        SharedPreferences sp = requireContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int anInt = sp.getInt("guide_dj_b_dj",0);
        if(anInt>0){//存在就表示看过了
            getYouHui();
            getCoupon();
        }else{
            // Repeat orders and deeplinks skip the guide and load the coupon strip and popup at
            // once.
            if(isAgain||isDeeplink){
                getYouHui();
                getCoupon();
                return;
            }
            Builder builder =
                    NewbieGuide.with(requireActivity())
                            .setLabel("guide_dj_b_dj")
                            .alwaysShow(false)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    controllerAll=null;
                                    // Coupons and popups load only after the guide is removed, so
                                    // they never open over it.
                                    getYouHui();
                                    getCoupon();
                                }
                            });

            // The highlight on yindaoview is a rounded rectangle with radius 30; tapping it
            // removes the guide, and setEverywhereCancelable lets any tap dismiss it.
            builder.addGuidePage(GuidePage.newInstance()
                            .addHighLightWithOptions(yindaoview, HighLight.Shape.ROUND_RECTANGLE, 30, 0
                                    , new HighlightOptions.Builder()
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (controllerAll != null) {
                                                        controllerAll.remove();
                                                    }
                                                }
                                            })
                                            .build()
                            )
                            .setLayoutRes(R.layout.view_guide_dj_b_dj1)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    ImageView iv = view.findViewById(R.id.iv);
                                    // Posting waits for yindaoview's layout; the hint image is
                                    // placed 10dp below its bottom on screen: top 500px and height
                                    // 200px at density 3 give 730px.
                                    yindaoview.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int[] location = new int[2];
                                            yindaoview.getLocationOnScreen(location);
                                            int y = location[1]+yindaoview.getHeight()+AllUtils.dip2px(mContext, 10);

                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                                            layoutParams.topMargin = y;
                                            iv.setLayoutParams(layoutParams);
                                        }
                                    });
                                }
                            })
                            .setEverywhereCancelable(true));

            // show returns the controller stored in controllerAll, which the highlight click uses
            // to remove the guide.
            controllerAll = builder.show();
        }

    }

    private boolean isShowGuideView() {
        // The second guide shows only while the fragment is alive, its label has no stored count,
        // no guide is on screen, and neither isAgain nor isDeeplink is set.
        if (!isFragmentAlive()) return false;
        SharedPreferences sp = requireContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if(sp.getInt("guide_dj_b_dj1",0)>0)
            return false;

        return controllerAll == null&&!isAgain&&!isDeeplink;
    }

    /**
     * Runs from onFeeOk; the 800ms delay lets the price panel lay out first, and isShowGuideView
     * is checked only when the delay ends, so a fragment destroyed meanwhile shows nothing.
     */
    private void initGuideView1() {
// 使用 Handler.postDelayed 延迟 800毫秒 执行代码
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在这里执行需要延迟的代码
                if (!isShowGuideView()) return;

                // Highlights the panel the user can see: the scroll-content panel while the sheet
                // is hidden, the sheet's copy otherwise.
                View myview = nsv_bottom.getVisibility() == View.GONE ? djPriceFragment.allview : djPriceFragment1.allview;

                Builder builder =
                        NewbieGuide.with(requireActivity())
                                .setLabel("guide_dj_b_dj1")
                                .alwaysShow(false)
                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                    @Override
                                    public void onShowed(Controller controller) {
                                    }

                                    @Override
                                    public void onRemoved(Controller controller) {
                                        // Clearing the controller lets isShowGuideView and the
                                        // highlight click see that no guide is on screen.
                                        controllerAll = null;
                                    }
                                });

                builder.addGuidePage(GuidePage.newInstance()
                                .addHighLightWithOptions(myview, HighLight.Shape.ROUND_RECTANGLE, 30, 0
                                        , new HighlightOptions.Builder()
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (controllerAll != null) {
                                                            controllerAll.remove();
                                                        }
                                                    }
                                                })
                                                .build()
                                )
                                .setLayoutRes(R.layout.view_guide_dj_b_bs2)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        ImageView iv = view.findViewById(R.id.iv);
                                        myview.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                int[] location = new int[2];
                                                myview.getLocationOnScreen(location);
                                                // The hint image sits 10dp above the highlighted
                                                // panel: a panel top at 1500px, a 300px image and
                                                // density 3 give 1500 - 300 - 30 = 1170px.
                                                int y = location[1]-iv.getHeight() -AllUtils.dip2px(mContext, 10);

                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                                                layoutParams.topMargin = y;
                                                iv.setLayoutParams(layoutParams);
                                            }
                                        });
                                    }
                                })
                                .setEverywhereCancelable(true));

                // Stored so the highlight click can remove this guide and isShowGuideView sees one
                // is showing.
                controllerAll = builder.show();
            }
        }, 800);

    }



}
