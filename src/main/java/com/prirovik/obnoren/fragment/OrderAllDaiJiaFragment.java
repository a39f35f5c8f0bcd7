/*
 * Shows a tabbed order list: seven child order fragments in a ViewPager with a title strip, a
 * closable ad banner on top, and a floating coupon bubble. initView wires the bubble's callbacks,
 * the title adapter and the page listener. initData then builds the pages and uses that title
 * adapter, so initView must run first. An incoming event with code 3001 fetches the coupon bubble,
 * and the bubble callback reads the bean that fetch stores. getCarAD loads the banner, and its
 * close button shares a stored close counter with it.
 */
package com.prirovik.obnoren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.CommonApp;
import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.adapter.DaiJiaOrderTitleAdapter;
import com.prirovik.obnoren.newly.adapter.FlowBannerAdapter;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.newly.bean.CustomerCouponBubbleBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.xyz.newad.hudong.widgets.floating.FloatingMagnetView;
import com.xyz.newad.hudong.widgets.floating.n;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAllDaiJiaFragment extends BaseFragment {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.bannerno)
    TextView bannerno;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bannerview)
    ConstraintLayout bannerview;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Its visibility also works as a guard: while it is visible, getCustomerCouponBubble sends no
     * request.
     */
    @BindView(R.id.fmSetimg)
    FloatingMagnetView fmSetimg;


    private DaiJiaOrderTitleAdapter daiJiaTitleAdapter;
    /**
     * Assigned only here, so every child fragment is created with false for this argument.
     */
    private boolean isFromAccountOff = false;

    /**
     * mTitleList and mFragments are parallel lists: the title at index i labels the page at index
     * i in the FragmentAdapter.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public static OrderAllDaiJiaFragment newInstance() {
        OrderAllDaiJiaFragment orderAllFragment = new OrderAllDaiJiaFragment();
        return orderAllFragment;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Only event code 3001 starts the coupon check; every other event goes to the base class
        // alone.
        if (event.getCode() == 3001) {
            //检测优惠券
            getCustomerCouponBubble();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_orderdaijia;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {


        // Of this listener's callbacks, only b has a body. It records a behaviour event and opens
        // the coupon popup page in Web, using couponBubbleBean as saved by
        // getCustomerCouponBubble.
        fmSetimg.setFloatingViewListener(new n() {
                                             @Override
                                             public void a() {

                                             }

                                             @Override
                                             public void b() {

                                                 PushEvenUtil.userBehaviorCollectionAllNoTraceId(mContext, "cus_coupon_order_center_bubble");

                                                 // When logged in, the token and user id are appended
                                                 // as a query string. For example, popup URL P
                                                 // becomes P?token=T&userId=U. When logged out, P is
                                                 // used unchanged.
                                                 String url = UserUtil.getInstance().isLogin() ? couponBubbleBean.getPopupUrl() + "?token=" + CommonApp.token + "&userId=" + UserUtil.getInstance().getUserBean().getUserid() : couponBubbleBean.getPopupUrl();

                                                 Intent intent = new Intent(requireActivity(), Web.class);
                                                 Bundle bundle = new Bundle();
                                                 bundle.putString("url", url);
                                                 bundle.putString("title", "");
                                                 bundle.putString("html", "");
                                                 bundle.putBoolean("showTitleBar", true);
                                                 intent.putExtras(bundle);
                                                 // CLEAR_TOP closes any activities above an existing
                                                 // Web instance in the task instead of stacking a
                                                 // second copy on top of them.
                                                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                 startActivity(intent);

                                             }

                                             @Override
                                             public void c() {

                                             }

                                             @Override
                                             public void d() {

                                             }

                                             @Override
                                             public void e() {

                                             }

                                             @Override
                                             public void f() {

                                             }
                                         }
        );


        daiJiaTitleAdapter = new DaiJiaOrderTitleAdapter(mContext);
        recyclerview.setAdapter(daiJiaTitleAdapter);

        //当viewpager切换页面时 需要刷新的话在这边操作
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because initFragmentList puts only OrderDaiJiaFragment instances
                // into mFragments.
                OrderDaiJiaFragment orderFragment = (OrderDaiJiaFragment) mFragments.get(position);
                // getNewData is called only while the selected child's pageNum is 0, so selecting
                // a page whose pageNum is non-zero triggers no request here.
                if (orderFragment != null && orderFragment.pageNum == 0) {
                    orderFragment.getNewData();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected boolean useEventBus() {
        // Returning true lets the base class deliver events to onEventComing; without it the
        // coupon check on code 3001 never runs.
        return true;
    }

    @Override
    public void initData() {
        initFragmentList();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);

        mViewPager.setAdapter(fragmentAdapter);


        // The offscreen limit equals the page count (seven), so once created, no page is torn down
        // as the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // Binding the title adapter happens after the pager has its adapter, so the titles can
        // track pages that now exist.
        daiJiaTitleAdapter.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);


    }

    /**
     * Titles are cleared before being refilled, but fragments are only appended. The first page
     * gets an empty status and true as its last argument; the other six each get one status code
     * and false.
     */
    private void initFragmentList() {

        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("待接单");

        mTitleList.add("进行中");
        mTitleList.add("待支付");
        mTitleList.add("待确认");
        mTitleList.add("已完成");
        mTitleList.add("已取消");


        mFragments.add(OrderDaiJiaFragment.newInstance("", isFromAccountOff, true));
        mFragments.add(OrderDaiJiaFragment.newInstance("10", isFromAccountOff, false));
        mFragments.add(OrderDaiJiaFragment.newInstance("20", isFromAccountOff, false));
        mFragments.add(OrderDaiJiaFragment.newInstance("30", isFromAccountOff, false));
        mFragments.add(OrderDaiJiaFragment.newInstance("35", isFromAccountOff, false));
        mFragments.add(OrderDaiJiaFragment.newInstance("40", isFromAccountOff, false));
        mFragments.add(OrderDaiJiaFragment.newInstance("50", isFromAccountOff, false));

    }


    /**
     * Set only when a response carries a non-empty popup URL; the floating view's b callback reads
     * it to build the page URL.
     */
    private CustomerCouponBubbleBean couponBubbleBean;

    /**
     * Skips the request when the bubble is already showing or no user is logged in. Otherwise the
     * response decides visibility: it shows the bubble and loads its image on valid data, and
     * hides it on empty data or on any error.
     */
    public void getCustomerCouponBubble() {
        if (fmSetimg.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!UserUtil.getInstance().isLogin()) {
            return;
        }

        OkUtil.get("/active/customerCoupon/getCustomerCouponBubble/1", null, new JsonCallback<ResponseBean<CustomerCouponBubbleBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomerCouponBubbleBean> bean) {

                // Both a data object and a non-empty popup URL are needed. For example, data whose
                // popupUrl is "" hides the bubble and leaves couponBubbleBean as it was.
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPopupUrl())) {
                    fmSetimg.setVisibility(View.VISIBLE);
                    couponBubbleBean = bean.getData();
                    GlideUtil.showImg(mContext, couponBubbleBean.getPopupImg(), ivImg);
                } else {
                    fmSetimg.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                fmSetimg.setVisibility(View.GONE);

            }
        });

    }

    /**
     * One placement key reused as the ad request parameter, in both tracking calls, and in the
     * jump after a banner click.
     */
    private String adType = "customer_app_valet_order_top";


    /**
     * The switch runs 500 ms later through a Handler made on the calling thread, so this must be
     * called from a thread with a Looper, such as the main thread.
     */
    public void setIndex(int index) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(index);
            }
        }, 500);
    }

    /**
     * Closing the banner reports the close, hides it, and adds one to the stored close count that
     * getCarAD compares with the ad's limit.
     */
    @OnClick({R.id.bannerno})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bannerno:
                PushEvenUtil.adUserBehaviorDataCollectionClose(mContext, "flow", "0", adType, "");
                bannerview.setVisibility(View.GONE);
                int bannerOrderlistTopno = SpUtil.getInstance().getIntValue("order_List_Top_NO_NUM");
                // For example, a stored count of 2 becomes 3 and is written back under the same
                // key.
                bannerOrderlistTopno++;
                SpUtil.getInstance().setIntValue("order_List_Top_NO_NUM", bannerOrderlistTopno);
                break;
        }
    }


    /**
     * Skips the request while the banner is already visible. Otherwise it asks for ads for this
     * placement, sending the current city code and the device id.
     */
    public void getCarAD() {

        if (bannerview.getVisibility() == View.VISIBLE) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("adType", adType);//广告位置

        map.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        //收集信息
        String deviceCode = PushEvenUtil.getDistinctId(mContext);

        map.put("deviceCode", deviceCode);

        OkUtil.get("/biz/flow/list", map, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> bean) {

                // A null or empty ad list hides the banner and stops here.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    bannerview.setVisibility(View.GONE);
                    return;
                }

                int bannerOrderlistTopno = SpUtil.getInstance().getIntValue("order_List_Top_NO_NUM");


                // Only the first ad's settings decide whether the close button shows and what the
                // close limit is, even when several ads are returned.
                if (bean.getData().get(0).getAdManage().getUserCloseFlag() == 1) {
                    bannerno.setVisibility(View.VISIBLE);
                } else {
                    bannerno.setVisibility(View.GONE);
                }


                //0没有上限  已关闭次数》=有上限的值
                if (bean.getData().get(0).getAdManage().getUserCloseCount() == 0 || bannerOrderlistTopno < bean.getData().get(0).getAdManage().getUserCloseCount()) {
                    // A limit of 0 means no limit. Otherwise the banner shows only while the count
                    // is below the limit: with a limit of 3, a count of 2 shows it and a count of
                    // 3 hides it and returns before any adapter is set.
                    bannerview.setVisibility(View.VISIBLE);
                } else {
                    bannerview.setVisibility(View.GONE);
                    return;
                }

                // The adapter is built only after the limit check passes, so a hidden banner never
                // receives items.
                FlowBannerAdapter adapter = new FlowBannerAdapter(bean.getData(), mContext);
                // The banner follows the activity's lifecycle. A click reports the clicked ad's id
                // and mark, then hands that ad to AdUtils for the jump.
                banner.setAdapter(adapter).addBannerLifecycleObserver(getActivity()).setIndicator(new RectangleIndicator(mContext)).setOnBannerListener(new OnBannerListener<AdFlowListBean>() {
                    @Override
                    public void OnBannerClick(AdFlowListBean data, int position) {

                        PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(bean.getData().get(position).getId()), adType, bean.getData().get(position).getMark());

                        AdUtils.flowJumpPage(requireActivity(), bean.getData().get(position), adType);
                    }
                });
            }
        });
    }


}
