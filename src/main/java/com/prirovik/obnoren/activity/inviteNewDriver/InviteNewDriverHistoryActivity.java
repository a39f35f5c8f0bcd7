/*
 * Shows a paged list of past driver-invite award reports under a header that holds the total
 * income and buttons for withdrawal and income detail. initView reads activeId and an optional
 * theme color from the extras, builds the header and wires refresh, load-more and item clicks.
 * initData then starts two independent requests: awardReport fills the total, and getNewData loads
 * page 1. The pageNum field and dataList are shared between the refresh listener and getData's
 * callback. Refresh resets pageNum to 1 and load-more increments it, and each reply either
 * replaces the list (page 1) or appends to it.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.prirovik.obnoren.newly.adapter.HistoryAwardListAdapterDriver;
import com.prirovik.obnoren.newly.bean.AwardReportBeanDriver;
import com.prirovik.obnoren.newly.bean.HistoryAwardBeanDriver;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteNewDriverHistoryActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_history;
    }
    /**
     * This same list object is passed to the adapter below, so getData changes it in place and
     * then notifies the adapter.
     */
    List<HistoryAwardBeanDriver> dataList = new ArrayList<>();

    TextView tvInviteAwardAll;
    TextView tv_ok;
    TextView tvTitleM;
    /**
     * One-based number of the page getData asks for next; it is changed before each request, not
     * after the reply.
     */
    int pageNum = 1;
    LinearLayout llMingXi;


    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.vBg)
    View vBg;

    HistoryAwardListAdapterDriver historyAwardListAdapter = new HistoryAwardListAdapterDriver(dataList);

    LinearLayout ll_inu_reward_tip;
    String activeId = "";
    /**
     * Both start empty but are replaced in initView by the extras values, which may be null when
     * the key is absent.
     */
    String color = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // initView expects extras to be non-null.
        activeId = extras.getString("activeId");
        color = extras.getString("color");
        // When set, color must be a string Color.parseColor accepts, such as "#FF8800"; otherwise
        // an IllegalArgumentException is thrown. It tints the background gradient, the invite text
        // and the withdraw button.
        if (!TextUtils.isEmpty(color)) {
            GradientDrawable gd = new GradientDrawable();
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT); //设置渐变类型
            // The gradient runs top to bottom from the theme color to fully transparent white
            // (alpha 00), so the color fades out down the screen.
            gd.setColors(new int[]{Color.parseColor(color), Color.parseColor("#00ffffff")});
            gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            vBg.setBackground(gd);
            tvInvite.setTextColor(Color.parseColor(color));
        }


        // The header lives in the adapter, not in the activity layout, so it scrolls with the
        // list; its views are found on this inflated view, not through the bindings.
        View view = getLayoutInflater().inflate(R.layout.layout_view_head_invite_new_user_history, null);
        tvInviteAwardAll = view.findViewById(R.id.tvInviteAwardAll);
        tvTitleM = view.findViewById(R.id.tvTitleM);
        tvTitleM.setText("累计收入");
        tv_ok = view.findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(color)) {
            // mutate() gives this button its own drawable state, so tinting it does not recolor
            // other views that use the same drawable resource.
            Drawable drawable =  androidx.core.graphics.drawable.DrawableCompat.wrap(getDrawable(R.drawable.bg_r30_3268f5_1).mutate());
            DrawableCompat.setTint(drawable, Color.parseColor(color));
            tv_ok.setBackgroundDrawable(drawable);
        }

        llMingXi = view.findViewById(R.id.llMingXi);
        ll_inu_reward_tip = view.findViewById(R.id.ll_inu_reward_tip);
        ll_inu_reward_tip.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_go_cash");
                    //提现
                    Withdrawal.start(mContext);
                }
            }
        });


        llMingXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_come_in_record");
                    //明细
                    ActivityRouter.startActivity(mContext, MingXiV2.class);
                }
            }
        });
        // With setHeaderWithEmptyEnable(true) below, the header and the total stay visible even
        // when the list is empty and the empty view is shown.
        historyAwardListAdapter.addHeaderView(view);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so getData asks for the next page
                // and its reply is checked against this new value.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(historyAwardListAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        historyAwardListAdapter.setHeaderWithEmptyEnable(true);
        historyAwardListAdapter.setEmptyView(R.layout.layout_error_history);
        historyAwardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position is used as an index into dataList; flog is passed as true to the
                // detail screen.
                bundle.putString("activeId", dataList.get(position).getDriverActiveId());
                bundle.putBoolean("flog",true);
                ActivityRouter.startActivity(mContext, InviteNewDriverActivity.class, bundle);
                //跳详情
            }
        });
    }

    /**
     * Bound by the ViewBinding class to a debounced click listener; it opens the invite screen for
     * this activity's activeId, flagged as a driver invite.
     */
    @OnClick({R.id.tvInvite})
    public void onClick(View view) {
        if (view.getId() == R.id.tvInvite) {
            //邀请好友
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("activeId", activeId);
                bundle.putBoolean("isInviteDriver",true);
                ActivityRouter.startActivity(this, InviteActivity.class, bundle);
            }

        }
    }

    /**
     * The two requests run independently, so the total and the first page can arrive in either
     * order.
     */
    @Override
    protected void initData() {
        awardReport();
        getNewData();
    }


    /**
     * resetNoMoreData lets load-more work again after an earlier short page disabled it.
     */
    public void getNewData() {
        pageNum = 1;
        getData();
        if (refresh_layout != null)
            refresh_layout.resetNoMoreData();
    }

    void getData() {
        // Nothing is requested when the user is not logged in.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            // Captures the page this request is for. Example: page 2 is loading when the user
            // pulls to refresh, so pageNum becomes 1; the late page-2 reply has requestPage 2, not
            // 1, and is dropped before it can append to the fresh list.
            final int requestPage = pageNum;
            map.put("pageNum", pageNum+"");
            map.put("pageSize", "10");
            OkUtil.get("/inviteDriverActive/getHistoryActiveAwardReport", map, new JsonCallback<ResponseBean<List<HistoryAwardBeanDriver>>>() {
                @Override
                public void onSuccess(ResponseBean<List<HistoryAwardBeanDriver>> bean) {
                    // refresh_layout is null after the bindings are cleared, so a reply that
                    // arrives after the screen is gone is ignored.
                    if (refresh_layout == null) {
                        return;
                    }
                    // A reply for a page other than the current one is outdated and is dropped.
                    if (requestPage != pageNum) {
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    if (bean != null) {
                        // Page 1 replaces the list instead of adding to it, and only the first
                        // page ends the refresh animation.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (bean.getData() != null) {
                            // A page smaller than pageSize marks the end. Example: 7 items means
                            // there are no more pages, so load-more is switched off until
                            // getNewData resets it.
                            if (bean.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getData());
                            historyAwardListAdapter.setNewData(dataList);
                        }
                        refresh_layout.finishLoadMore();
                    }
                    // Runs even when bean is null, so the list and empty view are redrawn for
                    // every reply that is not dropped.
                    historyAwardListAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Requests the summary for activeId and writes its total into the header; it does not depend
     * on pageNum or dataList.
     */
    void awardReport() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveAwardReport", map, new JsonCallback<ResponseBean<AwardReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBeanDriver> bean) {
                if (bean.getData() != null) {
                    AwardReportBeanDriver bean1 = bean.getData();
                    // A missing or zero total, for example "0" or "0.0", is shown as "0.00", and
                    // any other value is shown as sent. The value must be empty or numeric for
                    // Double.valueOf to parse it.
                    if (TextUtils.isEmpty(bean1.getTotalAwardMoney()) || (double) Double.valueOf(bean1.getTotalAwardMoney()) == 0) {
                        tvInviteAwardAll.setText("0.00");
                    } else {
                        tvInviteAwardAll.setText(bean1.getTotalAwardMoney());
                    }
                }
            }
        });
    }




}
