/*
 * Shows a paged list of ReportCustomerListBean records for one waybill number, which launch passes
 * in. initView connects pull-to-refresh and load-more to getData. getData requests page pageNum,
 * with 10 rows per page, from HttpConst.reportcustomerList and merges the result into dataList,
 * the list the adapter shows. pageNum is the shared cursor: refresh resets it to 1, load-more
 * raises it before the request, and a failed request rolls it back.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DriverYiChangAdapter;
import com.prirovik.obnoren.newly.bean.ReportCustomerListBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverYiChang extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    List<ReportCustomerListBean> dataList = new ArrayList<>();

    DriverYiChangAdapter newMsgListAdapter = new DriverYiChangAdapter(dataList);

    String waybillNo;


    /**
     * Opens the screen only for a logged-in user with a non-empty waybill number; an empty number
     * returns without doing anything. A logged-out user gets the login flow instead, which casts
     * context, so callers must pass an Activity in that case.
     */
    public static void launch(Context context, String waybillNo) {
        if (UserUtil.getInstance().isLogin()) {
            if (TextUtils.isEmpty(waybillNo)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("waybillNo", waybillNo);
            ActivityRouter.startActivity(context, DriverYiChang.class, bundle);
        } else {
            OneKeyLoginUtil.getInstance((Activity) context).init();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentData) {
        // Reads the key that launch writes. If the activity was started some other way, waybillNo
        // can be null and is sent as it is.
        waybillNo = intentData.getString("waybillNo");
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag that a short page sets, so load-more works again
                // after a refresh.
                refresh_layout.resetNoMoreData();
                pageNum = 1;
                getData();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(newMsgListAdapter);
        // The empty layout shows while dataList has no rows, for example after a first page that
        // returns nothing.
        newMsgListAdapter.setEmptyView(R.layout.base_empty1);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
    }

    @Override
    protected void initData() {

        getData();
    }

    /**
     * Page cursor, starting at 1. getData reads it; only the two listeners and the error rollback
     * change it.
     */
    int pageNum = 1;

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("waybillNo", waybillNo);
        OkUtil.get(HttpConst.reportcustomerList, params, new JsonCallback<ResponseBean<List<ReportCustomerListBean>>>() {
            @Override
            public void onSuccess(final ResponseBean<List<ReportCustomerListBean>> responseBean) {
                // refresh_layout becomes null once the binding's unbind has run, so a response
                // that arrives after teardown returns here without touching any views.
                if (refresh_layout == null) {
                    return;
                }
                if (responseBean != null) {
                    // Page 1 replaces the rows instead of appending to them, so a refresh does not
                    // duplicate earlier pages.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (responseBean.getData() != null && responseBean.getData() != null) {
                        // A page shorter than the page size of 10 marks the end of the data; for
                        // example, 4 rows on page 3 stops further load-more.
                        if (responseBean.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(responseBean.getData());
                        newMsgListAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                    newMsgListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page. For example, a failed page 2 sets pageNum back to 1, and the next
                // onLoadMore raises it to 2 again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refresh_layout == null) {
                    return;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driveryichang;
    }

}
