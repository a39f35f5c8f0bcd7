/*
 * Shows the order list screen: a tab strip in a RecyclerView drives a ViewPager of six
 * OrderNewFragment pages, each built with its own status string, plus a top ad banner and a
 * floating coupon bubble. initData relies on initView having run first, because it hands the
 * ViewPager to the title adapter created there. Unless the isJiuYuan argument is set, initData
 * requests both the coupon bubble and the banner. Each request returns early while its view is
 * already visible, so a repeat call fetches again only after the view was hidden. Events with code
 * 3001 retry the bubble request, and events with code 3025 switch pages.
 */
package com.prirovik.obnoren.newly.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalriza.common.bean.LocationNewBean;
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

/**
 * Description: 订单首页
 */
public class OrderAllFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bannerno)
    TextView bannerno;
    @BindView(R.id.bannerview)
    ConstraintLayout bannerview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.fmSetimg)
    FloatingMagnetView fmSetimg;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    /**
     * Tab titles, index-aligned with mFragments. FragmentAdapter receives both lists, so they must
     * keep the same length and order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * Starts false and is passed unchanged to each tab fragment created in initFragmentList.
     */
    private boolean isFromAccountOff = false;
    /**
     * Read from the arguments in initView. When true, initData skips the bubble and banner
     * requests, and getCarAD returns at once.
     */
    private boolean isJiuYuan;
    private DaiJiaOrderTitleAdapter daiJiaTitleAdapter;
    /**
     * Data from the last bubble response that had a non-empty popupUrl. The b() override of the
     * floating view listener reads it to build the page URL.
     */
    private CustomerCouponBubbleBean couponBubbleBean;

    /**
     * Stores isJiuYuan under the same "isJiuYuan" key that initView reads back with
     * getArguments().
     */
    public static OrderAllFragment newInstance(boolean isJiuYuan) {
        OrderAllFragment fragment = new OrderAllFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJiuYuan",isJiuYuan);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_order;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3001 re-runs the bubble request, which returns early if the bubble is already
        // shown. Code 3025 carries the target page index as its data; the (int) cast means that
        // data must be an Integer.
        if (event.getCode()==3001){
            getCustomerCouponBubble();
        }else if (event.getCode()==3025){
            mViewPager.setCurrentItem((int) event.getData());
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        isJiuYuan=getArguments().getBoolean("isJiuYuan",false);
        // Of the listener's six overrides, only b() has a body. It records a behavior event and
        // opens the Web activity at the coupon popup URL.
        fmSetimg.setFloatingViewListener(new n() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
                //点击
                PushEvenUtil.userBehaviorCollectionAllNoTraceId(mContext, "cus_coupon_order_center_bubble");
                // When the user is logged in, the token and user id are appended as a query
                // string: popupUrl P gives P?token=T&userId=U. When logged out, popupUrl is used
                // as it is.
                String url = UserUtil.getInstance().isLogin() ? couponBubbleBean.getPopupUrl() + "?token=" + CommonApp.token + "&userId=" + UserUtil.getInstance().getUserBean().getUserid() : couponBubbleBean.getPopupUrl();
                Intent intent = new Intent(requireActivity(), Web.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "");
                bundle.putString("html", "");
                bundle.putBoolean("showTitleBar", true);
                intent.putExtras(bundle);
                // CLEAR_TOP brings an existing Web instance in the task to the front and closes
                // the activities above it, instead of stacking another copy.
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
        });
        daiJiaTitleAdapter = new DaiJiaOrderTitleAdapter(getActivity());
        recyclerview.setAdapter(daiJiaTitleAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page in mFragments is an OrderNewFragment, so the cast holds. A page
                // fetches data on selection only while its pageNum is still 0, so returning to a
                // page whose pageNum has moved on does not refetch.
                OrderNewFragment orderNewFragment= (OrderNewFragment) mFragments.get(position);
                if (orderNewFragment!=null&&orderNewFragment.pageNum==0){
                    orderNewFragment.getNewData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void initData() {
        // initFragmentList clears both lists first, so a second initData rebuilds the six tabs
        // instead of appending to them.
        initFragmentList();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit equal to the tab count (6) keeps every created page alive, so switching tabs
        // does not destroy a page and its state.
        mViewPager.setOffscreenPageLimit(mTitleList.size());
        // Links the tab strip to the pager. This needs the daiJiaTitleAdapter built in initView.
        daiJiaTitleAdapter.setViewPager(mViewPager);
        if (!isJiuYuan) {
            getCustomerCouponBubble();
            getCarAD();
        }
    }

    @OnClick({R.id.bannerno})
    public void onClick(View v) {
        if (v.getId() == R.id.bannerno) {
            PushEvenUtil.adUserBehaviorDataCollectionClose(mContext,"flow","0","order-list-top","");
            bannerview.setVisibility(View.GONE);
            // Each close hides the banner and adds one to a persisted counter that getCarAD
            // compares with userCloseCount. With a cap of 3, the banner still shows after two
            // closes (2 < 3) and stays hidden from the third close on.
            int num = SpUtil.getInstance().getIntValue("order_List_Top_NO_NUM");
            num++;
            SpUtil.getInstance().setIntValue("order_List_Top_NO_NUM", num);
        }

    }

    /**
     * Builds the tabs in matching order, so title i belongs to fragment i. Only the first tab gets
     * true as the last argument, and each tab gets its own status string.
     */
    private void initFragmentList() {
        mTitleList.clear();
        mFragments.clear();

        mTitleList.add("全部");
        mTitleList.add("待付款");
        mTitleList.add("待接单");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mTitleList.add("已取消");

        mFragments.add(OrderNewFragment.newInstance("", isFromAccountOff, "0", isJiuYuan,true));
        mFragments.add(OrderNewFragment.newInstance("1", isFromAccountOff, "0", isJiuYuan,false));
        mFragments.add(OrderNewFragment.newInstance("2", isFromAccountOff, "0", isJiuYuan,false));
        mFragments.add(OrderNewFragment.newInstance("-1", isFromAccountOff, "0", isJiuYuan,false));
        mFragments.add(OrderNewFragment.newInstance("6", isFromAccountOff, "0", isJiuYuan,false));
        mFragments.add(OrderNewFragment.newInstance("7", isFromAccountOff, "0", isJiuYuan,false));


    }


    /**
     * 获取优惠券信息
     */
    public void getCustomerCouponBubble() {
        // Runs only for logged-in users and not while the bubble is shown, so repeated 3001 events
        // send no request once the bubble is visible.
        if (UserUtil.getInstance().isLogin()) {
            if (fmSetimg.getVisibility()==View.VISIBLE){
                return;
            }

            OkUtil.get("/active/customerCoupon/getCustomerCouponBubble/1", null, new JsonCallback<ResponseBean<CustomerCouponBubbleBean>>() {
                @Override
                public void onSuccess(ResponseBean<CustomerCouponBubbleBean> bean) {
                    // The bubble is shown and the bean stored only when the data has a non-empty
                    // popupUrl. Any other response, or a failed request in onError, hides the
                    // bubble.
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
    }

    /**
     * Switches tabs by index, with the same effect as a 3025 event.
     */
    public void setIndex(int index) {
        mViewPager.setCurrentItem(index);
    }

    public void getCarAD() {
        if (isJiuYuan){
            return;
        }
        // A visible banner means one was already loaded, so the request is skipped. After the user
        // closes it, the area is GONE and a later call fetches again.
        if (bannerview.getVisibility()==View.VISIBLE){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("adType", "order-list-top");
        map.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", map, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    int num = SpUtil.getInstance().getIntValue("order_List_Top_NO_NUM");
                    // Only the first item's ad settings decide whether the close button shows and
                    // how many closes are allowed. A userCloseCount of 0 means no cap, so the
                    // banner shows whatever num is.
                    if(bean.getData().get(0).getAdManage().getUserCloseFlag()==1){
                        bannerno.setVisibility(View.VISIBLE);
                    }else{
                        bannerno.setVisibility(View.GONE);
                    }
                    if (bean.getData().get(0).getAdManage().getUserCloseCount() == 0 || num < bean.getData().get(0).getAdManage().getUserCloseCount()) {
                        bannerview.setVisibility(View.VISIBLE);
                    } else {
                        bannerview.setVisibility(View.GONE);
                        // Returning here skips setting the adapter, so a banner that has hit its
                        // close cap is not filled.
                        return;
                    }

                    // Adding the fragment's view as lifecycle observer lets the banner follow the
                    // view's lifecycle.
                    banner.setAdapter(new FlowBannerAdapter(bean.getData(), mContext))
                            .addBannerLifecycleObserver(getViewLifecycleOwner())
                            .setIndicator(new RectangleIndicator(mContext))
                            .setOnBannerListener(new OnBannerListener<AdFlowListBean>() {
                                @Override
                                public void OnBannerClick(AdFlowListBean data, int position) {
                                    // Looks up the clicked item in the response list by position,
                                    // reports its id and mark under the "order-list-top" slot, and
                                    // then navigates to it.
                                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(bean.getData().get(position).getId()), "order-list-top",bean.getData().get(position).getMark());
                                    AdUtils.flowJumpPage(requireActivity(), bean.getData().get(position), "order-list-top");
                                }
                            });
                } else {
                    // A missing or empty list hides the whole banner area.
                    bannerview.setVisibility(View.GONE);

                }

            }
        });
    }

}
