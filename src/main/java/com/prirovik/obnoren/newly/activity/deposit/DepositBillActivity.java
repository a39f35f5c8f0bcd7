/*
 * Shows the driver's deposit bills as a paged list, filtered by a time option and a status option,
 * with two summary totals at the top. On each resume, if a user is logged in, the screen reloads
 * page 1 and the totals. The refresh gesture resets pageNum and the load-more gesture advances it,
 * and both then call getData. getData builds its request path from timeFlag, statusFlag and
 * pageNum. Picking an option in either popup stores that option's id, updates the label and starts
 * an automatic refresh, which goes back to page 1.
 */
package com.prirovik.obnoren.newly.activity.deposit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.NumUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverEarnestListBean;
import com.prirovik.obnoren.bean.DriverEarnestReportBean;
import com.prirovik.obnoren.bean.ShaiXuanBean;
import com.prirovik.obnoren.newly.adapter.DepositBillAdapter;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.DepositBillPopup;
import com.prirovik.obnoren.widget.DepositBillZhuangTaiPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机-司机订金账单列表
 */
public class DepositBillActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvWaitTransfer)
    TextView tvWaitTransfer;
    @BindView(R.id.tvWaitRefund)
    TextView tvWaitRefund;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;

    /**
     * The same list instance is handed to mAdapter below and again in setNewData, so clearing or
     * appending here changes what the adapter shows once it is notified.
     */
    List<DriverEarnestListBean> dataList = new ArrayList<>();
    /**
     * A 1-based page index; each request asks for 10 rows.
     */
    int pageNum = 1;
    /**
     * Path segments for the time and status filters. Both are "0" until a popup selection replaces
     * them with the chosen ShaiXuanBean id.
     */
    String timeFlag = "0";
    String statusFlag = "0";

    DepositBillAdapter mAdapter = new DepositBillAdapter(dataList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // Sets a transparent status bar with light status icons and a white navigation bar, and
        // adjusts the layout when the soft keyboard opens.
        ImmersionBar.with(this).
                transparentStatusBar().
                navigationBarColor("#ffffff").
                statusBarDarkFont(false).
                keyboardEnable(true)
                .init();
        // Both gestures reuse getData, which checks pageNum == 1 to decide whether to clear the
        // list before adding rows.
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
        // The adapter shows this layout while dataList is empty.
        mAdapter.setEmptyView(2131493128);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.timeview, R.id.zhuangtaiview})
    public void onClick(View view) {
        // Both filter rows share this handler. The popup receives the current label text, and on
        // selection the flag is changed before autoRefresh, so the new request already carries it.
        switch (view.getId()) {
            case R.id.timeview:
                new XPopup.Builder(mContext).
                        isDestroyOnDismiss(true).
                        autoOpenSoftInput(false).autoFocusEditText(false).
                        asCustom(new DepositBillPopup(mContext, time.getText().toString(),
                                new DepositBillPopup.SelectListener() {
                                    @Override
                                    public void selectOK(ShaiXuanBean bean) {
                                        timeFlag = bean.getId();
                                        time.setText(bean.getTitle());
                                        // autoRefresh fires onRefresh, which resets pageNum to 1
                                        // and calls getData with the updated flag.
                                        refresh_layout.autoRefresh();
                                    }
                                })).show();
                break;
            case R.id.zhuangtaiview:
                new XPopup.Builder(mContext).
                        isDestroyOnDismiss(true).
                        autoOpenSoftInput(false).autoFocusEditText(false).
                        asCustom(new DepositBillZhuangTaiPopup(mContext, zhuangtai.getText().toString(),
                                new DepositBillZhuangTaiPopup.SelectListener() {
                                    @Override
                                    public void selectOK(ShaiXuanBean bean) {
                                        statusFlag = bean.getId();
                                        zhuangtai.setText(bean.getTitle());
                                        refresh_layout.autoRefresh();
                                    }
                                })).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is requested while logged out. Coming back to this screen restarts from page 1,
        // dropping any further pages that were loaded.
        if (UserUtil.getInstance().isLogin()) {
            pageNum = 1;
            getData();
            setTopData();
        }
    }

    /**
     * Loads the two summary totals. The report values arrive as strings and are parsed to double
     * before NumUtil formats them.
     */
    private void setTopData() {
        OkUtil.get("/api/driverEarnest/driverEarnestReport", null, new JsonCallback<ResponseBean<DriverEarnestReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverEarnestReportBean> bean) {
                // The views are null once the binding is unbound, so a reply that arrives after
                // the screen closes is ignored, as is an empty body.
                if (tvWaitTransfer == null || tvWaitRefund == null || bean == null || bean.getData() == null) return;
                tvWaitTransfer.setText(NumUtil.numFormat(Double.parseDouble(bean.getData().getEarnestMoney())));
                tvWaitRefund.setText(NumUtil.numFormat(Double.parseDouble(bean.getData().getWaitTransfer())));
            }
        });
    }

    private void getData() {
        // Example: timeFlag "0", statusFlag "0" and page 2 give
        // /api/driverEarnest/driverEarnestList/0/0/2/10, where 10 is the page size also checked
        // below.
        OkUtil.get("/api/driverEarnest/driverEarnestList/" + timeFlag + "/" + statusFlag + "/" + pageNum + "/" + 10, null, new JsonCallback<ResponseBean<List<DriverEarnestListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DriverEarnestListBean>> bean) {
                if (refresh_layout == null) return;
                if (bean != null && bean.getData() != null) {
                    // Page 1 replaces the list instead of appending to it, which keeps a refresh
                    // from duplicating rows.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    // A short page marks the end. If the last page holds exactly 10 rows, the next
                    // load-more gets 0 rows and stops here.
                    if (bean.getData().size() < 10) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                    dataList.addAll(bean.getData());
                    mAdapter.setNewData(dataList);
                    mAdapter.notifyDataSetChanged();
                    refresh_layout.finishLoadMore();
                } else {
                    // A null body or null data still stops both indicators, so the gesture does
                    // not keep spinning.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed load-more page is requested again on the next load-more.
                if (pageNum > 1) pageNum--;
                if (refresh_layout == null) return;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });

    }
}
