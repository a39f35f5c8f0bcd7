/*
 * Lists the driver's deposits that await a refund decision, ten per page, with a refund button and
 * a refuse button on each row. Loading starts once, from initData through getNewData, which
 * triggers the refresh gesture only for a logged-in user. The gesture resets pageNum and calls
 * getData. Either button opens a confirmation popup, and confirming sends the row's id to the
 * matching endpoint. On success getNewData reloads from page 1.
 */
package com.prirovik.obnoren.newly.activity.deposit.toReturned;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.deposit.DepositBillBeanListBean;
import com.prirovik.obnoren.newly.adapter.ToReturnedAdapter;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.XTipPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司机-待退还订金列表
 */
public class ToReturnedActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;


    /**
     * Shared with mAdapter, so getData's clear and addAll change the rows the adapter shows.
     */
    List<DepositBillBeanListBean> dataList = new ArrayList<>();
    int pageNum = 1;

    ToReturnedAdapter mAdapter = new ToReturnedAdapter(dataList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_returned;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // Refresh returns to page 1 and load-more advances one page. getData reads pageNum to
        // choose between replacing and appending.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
        recycler_view.setAdapter(mAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        mAdapter.setEmptyView(2131493128);
        // Only these two row buttons are registered, so the child-click listener below receives
        // just these ids.
        mAdapter.addChildClickViewIds(R.id.tvCancel, R.id.tvSubmit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tvCancel:
                        //拒绝退订金
                        new XPopup.Builder(mContext).
                                asCustom(new XTipPopup(mContext, "拒绝退订金", "订金将发放至您的订金待转入钱包", "取消", "确认", new XTipPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        // position is the adapter position at the time of the tap.
                                        // The row's id is read from dataList only after the user
                                        // confirms.
                                        driverEarnestRefuseRefund(dataList.get(position).getId());
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                })).show();
                        break;
                    case R.id.tvSubmit:
                        //退还订金
                        new XPopup.Builder(mContext).
                                asCustom(new XTipPopup(mContext, "退还订金", "订金将退还至司机账户", "取消", "确认", new XTipPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        // Same pattern as the refuse branch, but this calls
                                        // driverEarnestRefund.
                                        driverEarnestRefund(dataList.get(position).getId());
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                })).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Unlike the deposit bill screen, this loads once at creation, not on every resume. Later
        // reloads come from the refresh gesture or a completed action.
        getNewData();
    }

    void getNewData() {
        if (UserUtil.getInstance().isLogin()) {
            // autoRefresh plays the refresh animation and calls onRefresh, so page 1 is fetched
            // through the same listener as a manual pull.
            refresh_layout.autoRefresh();
        }
    }

    void getData() {
        Map<String, String> map = new HashMap<>();
        // The empty map sends no query parameters. The path carries the page and the page size of
        // 10, so page 1 gives /api/driverEarnest/driverEarnestListWaitRefund/1/10.
        OkUtil.get("/api/driverEarnest/driverEarnestListWaitRefund/" + pageNum + "/" + 10, map, new JsonCallback<ResponseBean<List<DepositBillBeanListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DepositBillBeanListBean>> bean) {
                // The field is null once unbound, so a reply after the screen closes is dropped.
                if (refresh_layout == null) return;
                if (bean != null) {
                    // The page 1 clear runs even when the body has no data list, so an empty first
                    // page leaves the list empty.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (bean.getData() != null) {
                        // Fewer than 10 rows marks the last page. If the final page holds exactly
                        // 10, the next load-more returns 0 rows and ends here.
                        if (bean.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(bean.getData());
                        mAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                }
                // Runs whenever the view is still bound, including when the body is null.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    void driverEarnestRefund(int id) {
        Map<String, String> map = new HashMap<>();
        // Success reloads from page 1 instead of removing the row from dataList locally.
        OkUtil.get("/api/driverEarnest/driverEarnestRefund//" + id, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                getNewData();
            }
        });
    }

    void driverEarnestRefuseRefund(int id) {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/driverEarnest/driverEarnestRefuseRefund//" + id, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                getNewData();
            }
        });
    }


}
