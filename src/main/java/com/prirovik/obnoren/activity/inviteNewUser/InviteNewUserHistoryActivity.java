/*
 * Lists the user's past invite activities in pages, under a header built in code. initView reads
 * the activity id and theme color from the extras, builds the header and the list, and wires
 * pull-to-refresh and load-more. initData then requests the award total and the first page
 * separately. Paging state lives in pageNum: refresh resets it to 1 and load-more advances it.
 * Each list reply is checked against the page it asked for before it touches dataList.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.InviteActivity;
import com.prirovik.obnoren.activity.MingXiV2;
import com.prirovik.obnoren.newly.activity.Withdrawal;
import com.prirovik.obnoren.newly.adapter.HistoryAwardListAdapter;
import com.prirovik.obnoren.newly.bean.AwardReportBean;
import com.prirovik.obnoren.newly.bean.HistoryAwardBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's past invite activities page by page, under a header with the total award and links to
 * withdrawal and the income details; a row opens that activity's page. Extras "activeId" and "color".
 */
public class InviteNewUserHistoryActivity extends BaseActivity {
    SmartRefreshLayout refresh_layout;
    /**
     * Backing list shared with the adapter. getData clears it on page 1 and appends later pages,
     * and the row click reads from it by position.
     */
    List<HistoryAwardBean> dataList = new ArrayList<>();
    /**
     * Built on dataList itself, so changes to the list appear after notifyDataSetChanged.
     */
    HistoryAwardListAdapter historyAwardListAdapter = new HistoryAwardListAdapter(dataList);
    TextView tvInviteAwardAll;
    /**
     * 1-based number of the last page requested. The page size is fixed at 10 in getData.
     */
    int pageNum = 1;
    /**
     * Empty until initView reads the extras. Bundle.getString returns null for an absent key, so
     * both fields may become null.
     */
    String activeId = "";
    String color = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        activeId = extras.getString("activeId");
        color = extras.getString("color");
        refresh_layout = findViewById(R.id.refreshLayout);
        TextView tvInvite = findViewById(R.id.tvInvite);
        // The theme color is applied only when one is given. Color.parseColor throws
        // IllegalArgumentException on a color string it does not recognize.
        if (!TextUtils.isEmpty(color)) {
            GradientDrawable gd = new GradientDrawable();
            // Fades from the theme color at the top to fully transparent white at the bottom.
            gd.setColors(new int[]{Color.parseColor(color), Color.parseColor("#00ffffff")});
            gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            findViewById(R.id.vBg).setBackground(gd);
            tvInvite.setTextColor(Color.parseColor(color));
        }
        // Inflated without a parent, because the adapter attaches it as its header view.
        View head = getLayoutInflater().inflate(R.layout.layout_view_head_invite_new_user_history, null);
        tvInviteAwardAll = head.findViewById(R.id.tvInviteAwardAll);
        ((TextView) head.findViewById(R.id.tvTitleM)).setText("累计奖励");
        // The reward tip row of the header layout is hidden on this page.
        head.findViewById(R.id.ll_inu_reward_tip).setVisibility(View.GONE);
        head.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_go_cash");
                Withdrawal.start(mContext);
            }
        });
        head.findViewById(R.id.llMingXi).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_come_in_record");
                ActivityRouter.startActivity(mContext, MingXiV2.class);
            }
        });
        historyAwardListAdapter.addHeaderView(head);
        // Keeps the header shown even when the list is empty, so the total and its buttons stay
        // above the empty view.
        historyAwardListAdapter.setHeaderWithEmptyEnable(true);
        historyAwardListAdapter.setEmptyView(R.layout.layout_error_history);
        // Opens the invite page for the tapped activity, passing its id and a flog value of true.
        historyAwardListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("activeId", dataList.get(position).getActiveId());
            bundle.putBoolean("flog", true);
            ActivityRouter.startActivity(mContext, InviteNewUserActivity.class, bundle);
        });
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getData reads pageNum, so pageNum must be advanced before the call.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes getData clear the list when the reply
                // arrives.
                pageNum = 1;
                getData();
            }
        });
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(historyAwardListAdapter);
        // Opens the invite page for the activity id from the extras, but only when
        // ClickUtils.isFastClick() returns true.
        tvInvite.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("activeId", activeId);
                ActivityRouter.startActivity(this, InviteActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run independently, so their replies may arrive in either order.
        awardReport();
        getData();
    }

    /**
     * Requests page pageNum with 10 rows. With no user logged in, nothing is requested and the
     * refresh indicator is left as it is.
     */
    void getData() {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            // Records the page this call asks for, to compare in the callback with the page
            // current at reply time. For example, a refresh while page 3 is loading sets pageNum
            // to 1, so the page-3 reply is then dropped.
            final int requestPage = pageNum;
            map.put("pageNum", pageNum + "");
            map.put("pageSize", "10");
            OkUtil.get("/api/invite/customer/historyActiveAward", map, new JsonCallback<ResponseBean<List<HistoryAwardBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<HistoryAwardBean>> bean) {
                    // A reply for a page other than the current one is outdated and is dropped.
                    if (requestPage != pageNum) {
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    // A first-page reply replaces the list instead of adding to it.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (bean.getData() != null) {
                        // A short page marks the end. For example, 7 rows against a page size of
                        // 10 triggers finishLoadMoreWithNoMoreData, so no further load-more is
                        // offered.
                        if (bean.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(bean.getData());
                        historyAwardListAdapter.setNewData(dataList);
                    }
                    // Runs on every accepted reply, refreshes included, so the load-more footer
                    // always returns to idle.
                    refresh_layout.finishLoadMore();
                    historyAwardListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /** The total award over the user's invite activities, in yuan or, with awardFlag 4, points. */
    void awardReport() {
        // Called once from initData. activeId is appended as the last path segment.
        OkUtil.get("/api/invite/customer/order/awardReport/" + activeId, null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> bean) {
                if (bean.getData() != null) {
                    String all = bean.getData().getInviteAwardAll();
                    // Shows "0.00" for an empty total or one that parses to zero, so "0" and "0.0"
                    // both display as "0.00". Any other value is shown exactly as received. A
                    // non-numeric string makes parseDouble throw.
                    tvInviteAwardAll.setText(TextUtils.isEmpty(all) || Double.parseDouble(all) == 0 ? "0.00" : all);
                }
            }
        });
    }
}
