/*
 * Shows a tabbed list of orders, with one child page per order status, under an optional ad
 * banner. initView creates the title adapter and a page listener. initData then builds the nine
 * child pages and hooks the pager to that adapter, so initView must run first. getCarAD fetches
 * flow ads and shows the banner only while the user's stored close tally is below the server's
 * limit. onClick increases that same tally each time the user closes the banner.
 */
package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DaiJiaOrderTitleAdapter;
import com.prirovik.obnoren.newly.adapter.FlowBannerAdapter;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.xyz.newad.hudong.widgets.floating.FloatingMagnetView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAllDaBanFragment extends BaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Never changed here, so every child page receives false.
     */
    private boolean isFromAccountOff = false;

    private DaiJiaOrderTitleAdapter daiJiaTitleAdapter;

    /**
     * The ad slot key. It is sent with the fetch request and with both click and close analytics
     * events, so all three refer to one slot.
     */
    private String adType = "customer_app_big_board_order_top";
    @BindView(R.id.fmSetimg)
    FloatingMagnetView fmSetimg;
    @BindView(R.id.bannerno)
    TextView bannerno;
    @BindView(R.id.bannerview)
    ConstraintLayout bannerview;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    public static OrderAllDaBanFragment newInstance() {
        return new OrderAllDaBanFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        daiJiaTitleAdapter  = new DaiJiaOrderTitleAdapter(getActivity());

        recyclerview.setAdapter(daiJiaTitleAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // load the selected tab's list on first visit
                OrderChildDaBanFragment fragment = (OrderChildDaBanFragment) mFragments.get(position);
                // Treats pageNum 0 as a page that has not loaded yet. Returning to a tab that has
                // already loaded does not fetch it again.
                if (fragment != null && fragment.pageNum == 0) {
                    fragment.getNewData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_daban;
    }

    /**
     * Relies on initView having created daiJiaTitleAdapter, because setViewPager is called on it
     * here.
     */
    @Override
    protected void initData() {
        initFragmentList();
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        // The limit is 9, one for each tab, so the pager keeps every child page alive instead of
        // destroying pages that scroll off screen.
        mViewPager.setOffscreenPageLimit(mTitleList.size());
        daiJiaTitleAdapter.setViewPager(mViewPager);
        // On a new adapter, page 0 is already current, so this likely does not fire
        // onPageSelected. The first child is created with true as its third argument, while every
        // other child gets false.
        mViewPager.setCurrentItem(0);
    }


    /**
     * Both lists are filled in step. Index i of mTitleList is the tab title for the fragment at
     * index i of mFragments.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(9);
    private ArrayList<Fragment> mFragments = new ArrayList<>(9);

    /**
     * Tab index and status code do not match. Status -1 ("All") is tab 0, and statuses 1 to 6
     * follow as tabs 1 to 6. Tab 7 is status 9 ("cancelling") and tab 8 is status 7 ("cancelled").
     */
    private void initFragmentList() {
        mTitleList.clear();

        mFragments.add(OrderChildDaBanFragment.newInstance(-1,isFromAccountOff,true));
        mTitleList.add("全部");

        mFragments.add(OrderChildDaBanFragment.newInstance(1,isFromAccountOff,false));
        mTitleList.add("咨询中");

        mFragments.add(OrderChildDaBanFragment.newInstance(2,isFromAccountOff,false));
        mTitleList.add("待报价");

        mFragments.add(OrderChildDaBanFragment.newInstance(3,isFromAccountOff,false));
        mTitleList.add("待确认");

        mFragments.add(OrderChildDaBanFragment.newInstance(4,isFromAccountOff,false));
        mTitleList.add("待支付");

        mFragments.add(OrderChildDaBanFragment.newInstance(5,isFromAccountOff,false));
        mTitleList.add("运输中");

        mFragments.add(OrderChildDaBanFragment.newInstance(6,isFromAccountOff,false));
        mTitleList.add("已完成");

        mFragments.add(OrderChildDaBanFragment.newInstance(9,isFromAccountOff,false));
        mTitleList.add("取消中");

        mFragments.add(OrderChildDaBanFragment.newInstance(7,isFromAccountOff,false));
        mTitleList.add("已取消");
    }

    @OnClick({R.id.bannerno})
    public void onClick(View view) {
        if (view.getId() == R.id.bannerno) {
            // Reports the close with "flow" and "0" as the ad id. The tally increase below is what
            // keeps the banner hidden later.
            PushEvenUtil.adUserBehaviorDataCollectionClose(mContext,"flow","0",adType,"");
            bannerview.setVisibility(View.GONE);

            // Reads and increases the persisted close count. For example, a stored 2 becomes 3,
            // which getCarAD compares with the server's userCloseCount.
            int Pl24HourInt = SpUtil.getInstance().getIntValue("order_List_Top_NO_NUM");
            Pl24HourInt++;
            SpUtil.getInstance().setIntValue("order_List_Top_NO_NUM",Pl24HourInt);
        }
    }

    /**
     * Does nothing while the banner is already visible, so repeated calls do not reload an ad that
     * is on screen.
     */
    public void getCarAD() {
        if (bannerview.getVisibility() == View.VISIBLE) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("adType", adType);
        // The city code comes from the current location held by LocationHelper. The device id is
        // sent as deviceCode.
        params.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", params, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> response) {
                // Both a null list and an empty list hide the banner through the else branch.
                if (response.getData() != null && response.getData().size() > 0) {

                    int Pl24HourInt = SpUtil.getInstance().getIntValue("order_List_Top_NO_NUM");

                    // Only the first ad's management settings decide whether the close button is
                    // shown and what the close limit is.
                    if (response.getData().get(0).getAdManage().getUserCloseFlag()==1) {
                        bannerno.setVisibility(View.VISIBLE);
                    } else {
                        bannerno.setVisibility(View.GONE);
                    }

                    // stay hidden once the user has closed the ad the allowed number of times (0 = no limit)
                    if (response.getData().get(0).getAdManage().getUserCloseCount()==0 || Pl24HourInt < response.getData().get(0).getAdManage().getUserCloseCount()) {
                        // Worked example: with a userCloseCount of 3, a stored tally of 2 shows
                        // the banner, while a tally of 3 hides it and returns before the adapter
                        // is set.
                        bannerview.setVisibility(View.VISIBLE);
                    } else {
                        bannerview.setVisibility(View.GONE);
                        return;
                    }

                    // The banner receives the whole response list. The click handler indexes that
                    // same list by the position it is given.
                    banner.setAdapter(new FlowBannerAdapter(response.getData(), mContext))
                            .addBannerLifecycleObserver(getActivity())
                            .setIndicator(new RectangleIndicator(mContext))
                            .setOnBannerListener(new OnBannerListener<AdFlowListBean>() {
                                @Override
                                public void OnBannerClick(AdFlowListBean data, int position) {
                                    // Logs the click with the ad's id and mark, then opens the
                                    // page for that ad through AdUtils.
                                    PushEvenUtil.adUserBehaviorDataCollection(mContext,"flow",String.valueOf(response.getData().get(position).getId()),adType,response.getData().get(position).getMark());
                                    AdUtils.flowJumpPage(requireActivity(), response.getData().get(position),adType);
                                }
                            });



                } else {
                    bannerview.setVisibility(View.GONE);
                }
            }
        });
    }
}
