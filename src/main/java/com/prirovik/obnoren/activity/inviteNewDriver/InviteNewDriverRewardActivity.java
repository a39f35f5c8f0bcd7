/*
 * Shows one driver-invite activity's record: the total award money on top and three paged lists of
 * invited drivers' orders in swipeable tabs whose titles carry counts. initView reads the activeId
 * and color extras, finds views, tints the page and wires pull-to-refresh and two buttons.
 * initData then builds the three list fragments, hooks them to the pager and tab strip, and asks
 * the server for the award total and the tab counts. The list fragments call finishRefreshLayout
 * back when their first page arrives, which ends the page-wide refresh.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.MingXiV2;
import com.prirovik.obnoren.newly.activity.Withdrawal;
import com.prirovik.obnoren.newly.bean.AwardReportBeanDriver;
import com.prirovik.obnoren.newly.bean.InviteReportBeanDriver;
import com.prirovik.obnoren.utils.MyPagerAdapter;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The invite record of one driver-invite activity: the income on top and the invited drivers in three
 * tabs (registered, taken orders, finished). Extras "activeId" and "color" as for the user's reward page.
 */
public class InviteNewDriverRewardActivity extends BaseActivity {

    SmartRefreshLayout refreshLayout;
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    TextView tvInviteAwardAll;
    TextView tvUnit;
    String activeId = "";
    String color = "";
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_reward;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        activeId = bundle.getString("activeId");
        color = bundle.getString("color");
        refreshLayout = findViewById(R.id.refreshLayout);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tvInviteAwardAll = findViewById(R.id.tvInviteAwardAll);
        tvUnit = findViewById(R.id.tvUnit);
        tvUnit.setText("元");
        findViewById(R.id.ll_inu_reward_tip).setVisibility(View.GONE);
        // Paging belongs to each list fragment, so the outer layout only pulls to refresh.
        refreshLayout.setEnableLoadMore(false);
        // A pull re-fetches the award total and tab counts and restarts each list from page 1. The
        // cast holds because all three tabs are InviteNewDriverFinishListFragment or subclasses of
        // it.
        refreshLayout.setOnRefreshListener(refresh -> {
            awardReport();
            inviteReport();
            for (Fragment f : fragments) {
                InviteNewDriverFinishListFragment list = (InviteNewDriverFinishListFragment) f;
                list.activeId = activeId;
                list.getNewData();
            }
        });
        // Tinting runs only for a non-empty color; Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        if (!TextUtils.isEmpty(color)) {
            mTitleBar.setBackgroundColor(Color.parseColor(color));
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The background fades top to bottom from the theme color to fully transparent.
            gradientDrawable.setColors(new int[]{Color.parseColor(color), Color.parseColor("#00ffffff")});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            findViewById(R.id.vBg).setBackground(gradientDrawable);
            tabLayout.setIndicatorColor(Color.parseColor(color));
            tabLayout.setTextSelectColor(Color.parseColor(color));
            tabLayout.setTextUnselectColor(Color.parseColor("#333333"));
        }
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Each button acts only when ClickUtils.isFastClick() returns true, and then logs a
            // behavior event before navigating.
            if (ClickUtils.isFastClick()) {
                PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_go_cash");
                Withdrawal.start(mContext);
            }
        });
        findViewById(R.id.llMingXi).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_come_in_record");
                ActivityRouter.startActivity(mContext, MingXiV2.class);
            }
        });
    }

    @Override
    protected void initData() {
        awardReport();
        // These are placeholder titles with zero counts. inviteReport rewrites them by index, so
        // this order must match the fragments added below.
        titles.add("已注册(0)");
        titles.add("已接单(0)");
        titles.add("已完成(0)");
        fragments.add(InviteNewDriverRegistListFragment.newInstance(activeId, color));
        fragments.add(InviteNewDriverSendListFragment.newInstance(activeId, color));
        fragments.add(InviteNewDriverFinishListFragment.newInstance(activeId, color));
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // A limit equal to the tab count (3) keeps every tab's page alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a tab calls the fragment's onResume directly and re-fetches the tab
                // counts.
                fragments.get(position).onResume();
                inviteReport();
            }
        });
        // The tab strip is attached after the adapter is set, since it builds its tabs from the
        // pager's adapter and inviteReport addresses them by index.
        tabLayout.setViewPager(viewPager);
        inviteReport();
    }

    void awardReport() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveAwardReport", map, new JsonCallback<ResponseBean<AwardReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBeanDriver> response) {
                if (response.getData() != null) {
                    String money = response.getData().getFinishAwardMoney();
                    // Empty or zero money shows as 0.00, for example "0" or "0.0", while any other
                    // value such as "12.5" is shown unchanged. The text must parse as a number.
                    tvInviteAwardAll.setText(TextUtils.isEmpty(money) || Double.parseDouble(money) == 0 ? "0.00" : money);
                }
            }
        });
    }

    void inviteReport() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveReport", map, new JsonCallback<ResponseBean<InviteReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<InviteReportBeanDriver> response) {
                if (response.getData() != null) {
                    // Indices 0, 1 and 2 are registered, taken and finished, matching the order in
                    // which the fragments were added.
                    tabLayout.getTitleView(0).setText("已注册(" + response.getData().getRegisterCount() + ")");
                    tabLayout.getTitleView(1).setText("已接单(" + response.getData().getOrderCount() + ")");
                    tabLayout.getTitleView(2).setText("已完成(" + response.getData().getFinishOrderCount() + ")");
                }
            }
        });
    }

    /**
     * Called by the list fragments when a page-1 answer arrives.
     */
    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }

    /** The empty list's "recommend a driver" goes back to the share page this screen was opened from. */
    public void goToSharePage() {
        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_recommend_award_invite_blank_invite_driver");
        finish();
    }
}
