/*
 * Shows a paged list of money records grouped under per-day summaries, filtered by a type/module
 * choice and a date range picked in popups. Each filter change or pull-to-refresh resets pageNum
 * to 1 and calls getData. getData posts the filter fields and merges the response into dataList,
 * the same list the adapter renders. Load-more increments pageNum first, and a failed request
 * rolls it back. requestSeq tags each request so that only the latest response is applied. The
 * header (tvTime, tvTotal) follows the first visible day while scrolling, until a date pick sets
 * tvTime's tag to "1".
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.MingXiV2Adapter;
import com.prirovik.obnoren.bean.MoneyDetailsBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.MingXiTypePopup;
import com.prirovik.obnoren.widget.MingXiV2TimePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MingXiV2 extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxiv2;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.typetext)
    TextView typetext;

    /**
     * Day summaries shown by the adapter; each entry carries its own record list, which getData
     * fills by matching recordDate.
     */
    List<MoneyDetailsBean.DateSummaryRespList> dataList = new ArrayList<>();
    /**
     * The adapter is built on the same list instance, and getData edits dataList in place before
     * handing it back through setNewData.
     */
    MingXiV2Adapter newOrderAdapter = new MingXiV2Adapter(dataList);
    /**
     * One-based page index; the page size is fixed at 10 in the request path and in the last-page
     * check.
     */
    int pageNum = 1;
    /**
     * Incremented by every getData call; callbacks compare it with the value they captured to
     * detect a newer request.
     */
    private int requestSeq = 0;

    /**
     * Type and module selection from the type popup, starting at "0" and sent unchanged in every
     * request.
     */
    String flag = "0";
    String moduleCode = "0";


    /**
     * Empty until the time popup is used, then "1" to "5" depending on the picked label; it is
     * only added to the request when non-empty.
     */
    String dateFlag = "";
    /**
     * Date range parts from the time popup; empty strings mean no range, and they are sent even
     * when empty.
     */
    String startYear = "";
    String startMonth = "";
    String startDay = "";
    String endYear = "";
    String endMonth = "";
    String endDay = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(newOrderAdapter);
        newOrderAdapter.setEmptyView(R.layout.view_empty);
        //防止Item抢夺焦点导致的RecyclerView自动滚动
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Keeps the header on the day summary of the first visible row, but only while tvTime's
        // tag string is empty, that is, before a date has been picked.
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dataList.size() == 0) return;
                int first = layoutManager.findFirstVisibleItemPosition();
                if (!TextUtils.isEmpty(tvTime.getTag().toString()))
                    return;
                // The first visible position indexes dataList directly because the adapter is
                // backed by that list.
                MoneyDetailsBean.DateSummaryRespList dateSummaryRespList = dataList.get(first);
                if (!TextUtils.isEmpty(dateSummaryRespList.getRecordDate())) {
                    if (!tvTime.getText().toString().equals(dateSummaryRespList.getRecordDate())) {
                        tvTime.setText(dateSummaryRespList.getDateTitle());
                        tvTotal.setText("支出" + dateSummaryRespList.getExpense() + "元 收入 " + dateSummaryRespList.getIncome() + "元");
                    }
                }
            }
        });
        // Resetting the no-more-data state matters because finishLoadMoreWithNoMoreData would
        // otherwise keep load-more disabled after a refresh.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError decrements it again so that a retry asks
                // for the same page.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh_layout.resetNoMoreData();
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // When not logged in, no request is made, and this method does not finish the refresh or
        // load-more indicators.
        if (!UserUtil.getInstance().isLogin())
            return;
        Map<String, Object> param = new HashMap<>();

        param.put("flag", flag);
        param.put("moduleCode", moduleCode);

        param.put("year", startYear);
        param.put("month", startMonth);
        param.put("day", startDay);
        param.put("endYear", endYear);
        param.put("endMonth", endMonth);
        param.put("endDay", endDay);
        if (!TextUtils.isEmpty(dateFlag)) {
            param.put("dateFlag", dateFlag);
        }

        // With no date field and no dateFlag set, the adapter shows its title mode on a tinted
        // background. Any date value switches to non-title mode with the drawable background.
        if (TextUtils.isEmpty(startYear) && TextUtils.isEmpty(startMonth) && TextUtils.isEmpty(startDay) &&
                TextUtils.isEmpty(endYear) && TextUtils.isEmpty(endMonth) && TextUtils.isEmpty(endDay) &&
                TextUtils.isEmpty(dateFlag)) {
            newOrderAdapter.setTitle(true);
            recycler_view.setBackgroundResource(R.color.tou);
        } else {
            newOrderAdapter.setTitle(false);
            recycler_view.setBackgroundResource(com.dalriza.common.R.drawable.r_bai);
        }

        // The sequence number is captured for this request. For example, if request 3 is still
        // pending when request 4 starts, requestSeq becomes 4, and request 3's callbacks return
        // early.
        final int seq = ++requestSeq;
        OkUtil.post("/api/customer/moneyDetailsV2/" + pageNum + "/" + 10, param, new JsonCallback<ResponseBean<MoneyDetailsBean>>() {
            @Override
            public void onSuccess(ResponseBean<MoneyDetailsBean> response) {
                // Guards against the bound refresh layout field being null before any view is
                // touched.
                if (refresh_layout == null) return;
                // A response to an earlier request is superseded by the latest one.
                if (seq != requestSeq) return;
                // An empty first page, meaning a missing response, missing data, or empty records
                // or summaries, clears the list and shows zero expense and income.
                if (pageNum == 1 && (response == null || response.getData() == null ||
                        response.getData().getRecordList() == null || response.getData().getRecordList().size() == 0 ||
                        response.getData().getDateSummaryRespList() == null || response.getData().getDateSummaryRespList().size() == 0)) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    dataList.clear();
                    newOrderAdapter.setNewData(dataList);
                    newOrderAdapter.notifyDataSetChanged();
                    tvTotal.setText("支出" + "0.00" + "元 收入" + "0.00" + "元");
                    return;
                }
                // An empty later page keeps the existing list and only stops the indicators.
                if (response == null || response.getData() == null ||
                        response.getData().getRecordList() == null || response.getData().getRecordList().size() == 0 ||
                        response.getData().getDateSummaryRespList() == null || response.getData().getDateSummaryRespList().size() == 0) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    return;
                }

                // The first page replaces the list and scrolls to the top. Before a date pick, the
                // header shows the first day's totals; after one, it shows the overall expense and
                // income of the whole response.
                if (pageNum == 1) {
                    recycler_view.scrollToPosition(0);
                    dataList.clear();
                    dataList.addAll(response.getData().getDateSummaryRespList());

                    if (TextUtils.isEmpty(tvTime.getTag().toString())) {
                        tvTime.setText(response.getData().getDateSummaryRespList().get(0).getDateTitle());
                        tvTotal.setText("支出" + response.getData().getDateSummaryRespList().get(0).getExpense() + "元 收入 " + response.getData().getDateSummaryRespList().get(0).getIncome() + "元");
                    } else {
                        tvTotal.setText("支出" + response.getData().getExpense() + "元 收入 " + response.getData().getIncome() + "元");
                    }
                } else {
                    // On later pages, only summaries whose recordDate is not already in dataList
                    // are added, so a day that spans two pages keeps its existing summary.
                    for (int i = 0, count1 = response.getData().getDateSummaryRespList().size(); i < count1; i++) {
                        boolean hasInfo = false;
                        for (int j = 0, count2 = dataList.size(); j < count2; j++) {
                            if (dataList.get(j).getRecordDate().equals(response.getData().getDateSummaryRespList().get(i).getRecordDate())) {
                                hasInfo = true;
                            }
                        }
                        if (!hasInfo) {
                            dataList.add(response.getData().getDateSummaryRespList().get(i));
                        }
                    }
                }
                // Fewer than 10 records means this was the last page. For example, 7 records on
                // page 3 stops further load-more.
                if (response.getData().getRecordList().size() < 10) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }

                // Distributes this page's records into the summaries by recordDate, appending
                // them. A day whose records arrive on pages 1 and 2 ends up with both sets.
                for (int i = 0, count1 = dataList.size(); i < count1; i++) {
                    for (int j = 0, count2 = response.getData().getRecordList().size(); j < count2; j++) {
                        if (dataList.get(i).getRecordDate().equals(response.getData().getRecordList().get(j).getRecordDate())) {
                            dataList.get(i).getRecordList().add(response.getData().getRecordList().get(j));
                        }
                    }
                }
                // Drops summaries that received no records. The i-- re-checks the same index after
                // removal shifts the list, so sizes [2,0,0,3] become [2,3].
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getRecordList().size() == 0) {
                        dataList.remove(i);
                        i--;
                    }
                }
                newOrderAdapter.setNewData(dataList);
                newOrderAdapter.notifyDataSetChanged();

                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Errors from superseded requests are ignored. Otherwise, the load-more increment
                // is undone before the null check on the layout.
                if (seq != requestSeq) return;
                if (pageNum > 1) pageNum--;
                if (refresh_layout == null) return;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.typeview, R.id.timeview, R.id.analyze})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.typeview:
                // The type popup opens on the current flag and moduleCode. Choosing a type stores
                // both values, updates the label, resets paging and reloads.
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .asCustom(new MingXiTypePopup(this, flag, moduleCode, new MingXiTypePopup.SelectListener() {
                            @Override
                            public void selectOK(String typeName, String typeFlag, String subName, String subModuleCode) {
                                flag = typeFlag;
                                moduleCode = subModuleCode;
                                typetext.setText(typeName + subName);
                                refresh_layout.resetNoMoreData();
                                pageNum = 1;
                                getData();
                            }
                        }))
                        .show();
                break;
            case R.id.timeview:
                // The time popup receives the current range and header text. Choosing a range
                // stores it and sets tvTime's tag to "1", which stops the scroll listener from
                // updating the header and makes page 1 show overall totals.
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .asCustom(new MingXiV2TimePopup(this, startYear, startMonth, startDay, endYear, endMonth, endDay, tvTime.getText().toString(), new MingXiV2TimePopup.SelectListener() {
                            @Override
                            public void selectOK(String s1Y, String s1M, String s1D, String e1Y, String e1M, String e1D, String t) {
                                endYear = e1Y;
                                endMonth = e1M;
                                endDay = e1D;
                                startYear = s1Y;
                                startMonth = s1M;
                                startDay = s1D;
                                tvTime.setTag("1");
                                tvTime.setText(t);
                                // The three preset labels map to "1", "2" and "3". Any other label
                                // maps to "4" when it has no hyphen and to "5" when it has one.
                                if ("近三月".equals(t)) {
                                    dateFlag = "1";
                                } else if ("近半年".equals(t)) {
                                    dateFlag = "2";
                                } else if ("近一年".equals(t)) {
                                    dateFlag = "3";
                                } else if (!t.contains("-")) {
                                    dateFlag = "4";
                                } else {
                                    dateFlag = "5";
                                }
                                refresh_layout.resetNoMoreData();
                                pageNum = 1;
                                getData();
                            }
                        }))
                        .show();
                break;
            case R.id.analyze:
                // Opens the analysis page under HtmlHOSTNew through AdUtils, passing 1 and an
                // empty string as the remaining arguments.
                AdUtils.webPage(MingXiV2.this, HttpConst.HtmlHOSTNew + "/inout-analyze/", 1, "");
                break;

        }
    }

}
