/*
 * Shows a paged, pull-to-refresh list of order groups for one status, fetched from
 * HttpConst.customerOrdermyOrderList and optionally limited to a date range. initView wires the
 * listeners, and initData reads the status and starts the first load when isRefresh allows.
 * getNewData resets to page 1 and calls getData, whose callback either replaces or appends to
 * dataList before the adapter is redrawn. Without a chosen range the request asks for month
 * groups, and the header text follows the topmost visible group. Once a range is picked in the
 * popup, a tag on tvTime switches to a single group. Bus events 3001, 3002 and 3032 reload, clear,
 * or reload after a delay.
 */
package com.prirovik.obnoren.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.adapter.DaiJiaOrderAdapter;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.XpoOrderSelectTimePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDaiJiaFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.topview)
    ImageView topview;
    /**
     * Read from the arguments in initData and sent with every request; an empty value or "40" also
     * turns on the tvTotal summary.
     */
    private String status;
    /**
     * When false, initData skips the first load, so the list stays empty until a bus event, a
     * pull-to-refresh or a filter choice calls getNewData.
     */
    private boolean isRefresh;
    /**
     * The join point for the empty-view button is built on the first click; the field is volatile
     * so the double-checked creation in initView publishes a fully set up object.
     */
    private volatile AndroidAopJoinPoint lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOPField;

    /**
     * Passed to the adapter at construction and again through setNewData after each response; it
     * holds one entry per month group, or one group when a range is chosen.
     */
    private final List<DaiJiaOrderBean> dataList = new ArrayList<>();
    /**
     * Stays 0 until getNewData sets it to 1. onSuccess uses the requested page == 1 to tell a
     * replace from an append.
     */
    int pageNum = 0;
    private final DaiJiaOrderAdapter newOrderAdapter = new DaiJiaOrderAdapter(dataList);
    /**
     * Date parts picked in the time popup. An empty startYear or endYear means that bound is not
     * sent. The parts are only concatenated, so they must already fit the yyyy-MM-dd parse.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // 3001 reloads from page 1.
        if (event.getCode() == 3001) {
            getNewData();
        } else if (event.getCode() == 3002) {
            // 3002 empties the list and resets the summary to zero without sending a request,
            // following the same status rules as onSuccess.
            if (tvTotal.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(status)) {
                    tvTotal.setText("0个订单");
                } else if ("40".equals(status)) {
                    tvTotal.setText("0个订单，共0.00元");
                }
            }
            dataList.clear();
            // The adapter gets a new empty list instead of dataList; the next onSuccess hands
            // dataList back through setNewData.
            newOrderAdapter.setNewInstance(new ArrayList<>());
        } else if (event.getCode() == 3032) {
            // 3032 reloads after 500 ms on the main looper; the null check skips the reload if the
            // views were unbound in the meantime.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (refresh_layout != null) getNewData();
            }, 500);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daijiaorder;
    }

    /**
     * needSubmitOrder is stored under the "isFromAccountOff" key, and initView shows the empty
     * view's tvSubmit button only when that value is false.
     */
    public static OrderDaiJiaFragment newInstance(String status, boolean needSubmitOrder, boolean isRefresh) {
        OrderDaiJiaFragment fragment = new OrderDaiJiaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putBoolean("isFromAccountOff", needSubmitOrder);
        bundle.putBoolean("isRefresh", isRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments count as isRefresh true, so a fragment created without a bundle loads
        // on its own.
        isRefresh = arguments == null || arguments.getBoolean("isRefresh", true);
        int needSubmitOrder = arguments == null ? 0 : (arguments.getBoolean("isFromAccountOff", false) ? 1 : 0);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError rolls it back if that page
                // fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(newOrderAdapter);
        newOrderAdapter.addFooterView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_empty_white, null));
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the list is empty, the back-to-top button and the header keep their
                // current state.
                if (dataList.isEmpty()) return;
                // canScrollVertically(-1) is false at the very top, which is where the back-to-top
                // button is hidden.
                if (!recycler_view.canScrollVertically(-1)) {
                    topview.setVisibility(View.GONE);
                } else {
                    topview.setVisibility(View.VISIBLE);
                }
                if (isTimeFilterEmpty()) {
                    // A footer follows the groups, so a position at or past dataList.size() points
                    // at it and is skipped; no header view is added, so any other position indexes
                    // dataList directly.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= dataList.size())
                        return;
                    DaiJiaOrderBean orderBean = dataList.get(firstVisibleItemPosition);
                    if (TextUtils.isEmpty(orderBean.getMonth())) return;
                    // While grouped, tvTime and tvTotal follow the month group at the top of the
                    // screen, using that group's own totals.
                    tvTime.setText(orderBean.getMonth());
                    if (tvTotal.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(status)) {
                            tvTotal.setText(orderBean.getTotal().getNum() + "个订单");
                        } else if ("40".equals(status)) {
                            tvTotal.setText(orderBean.getTotal().getNum() + "个订单，共" + orderBean.getTotal().getAmount() + "元");
                        }
                    }
                }
            }
        });
        newOrderAdapter.setEmptyView(R.layout.view_order_empty);
        // needSubmitOrder is 0 when isFromAccountOff was false or no arguments were given, and
        // only then is the button visible.
        newOrderAdapter.getEmptyLayout().findViewById(R.id.tvSubmit).setVisibility(needSubmitOrder == 0 ? View.VISIBLE : View.GONE);
        newOrderAdapter.getEmptyLayout().findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // The click runs through the AOP join point so the click tracking matcher sees it
            try {
                // Double-checked creation: the first click builds the join point under the
                // fragment's lock and later clicks reuse it. The join point names the
                // TrackOnClickMatch matcher and reaches the kept method below through the Invoked
                // adapter.
                if (lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_fragment_OrderDaiJiaFragment$Invoked9ad40aa985f040ee183664bba0ab393",
                                    OrderDaiJiaFragment.class, "lambda$initView$0",
                                    "lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOP", true, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view1"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new OrderDaiJiaFragment$Invoked9ad40aa985f040ee183664bba0ab393(), false);
                            lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOPField = point;
                        }
                    }
                }
                // The clicked view is passed as the single View argument.
                lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                // rethrow$ throws the caught throwable unchanged, checked or not, so it is not
                // wrapped.
                throw rethrow$(throwable);
            }
        });
    }

    @AopKeep(keepName = "lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOP")
    public final void _lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOP(View view) {
        postEvent(new MessageEvent(3030));
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // A missing bundle gives an empty status; a bundle without the key gives null, which
        // TextUtils.isEmpty also treats as empty.
        status = arguments == null ? "" : arguments.getString("status");
        // Only the empty status and status "40" show a total, and "40" also shows the amount.
        if (TextUtils.isEmpty(status) || "40".equals(status)) {
            tvTotal.setVisibility(View.VISIBLE);
        }
        newOrderAdapter.setStatus(this.status);
        if (isRefresh) {
            getNewData();
        }
    }

    /**
     * Full reload from page 1. It touches refresh_layout, so it must run only while the views are
     * bound.
     */
    public void getNewData() {
        pageNum = 1;
        getData();
        // resetNoMoreData re-enables load-more after an earlier empty page called
        // finishLoadMoreWithNoMoreData.
        refresh_layout.resetNoMoreData();
    }

    private void getData() {
        // When the user is not logged in, no request is sent and no callback runs.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("pageSize", "10");
            params.put("status", this.status);
            if (!TextUtils.isEmpty(startYear)) {
                // The start bound is the start of the picked day; the parsed value is divided by
                // 1000 before sending.
                params.put("startTime", String.valueOf(AllUtils.getStringToDate(startYear + "-" + startMonth + "-" + startDay, "yyyy-MM-dd") / 1000));
            }
            if (!TextUtils.isEmpty(endYear)) {
                // The end bound uses 23:59:59 of the end day so orders placed on that last day are
                // included.
                params.put("endTime", String.valueOf(AllUtils.getStringToDate(endYear + "-" + endMonth + "-" + endDay + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000));
            }
            // isGroupSearch is "1" only when no range is chosen. The response is then handled as
            // month groups; with a range it is handled as one group whose orderList grows page by
            // page.
            if (isTimeFilterEmpty()) {
                params.put("isGroupSearch", "1");
            } else {
                params.put("isGroupSearch", "0");
            }
            params.put("pageNum", String.valueOf(pageNum));
            // Captured so the callback can compare it with pageNum later and know which page it
            // answered.
            final int requestPage = pageNum;
            OkUtil.post(HttpConst.customerOrdermyOrderList, params, new JsonCallback<ResponseBean<List<DaiJiaOrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<DaiJiaOrderBean>> data) {
                    // Once the binding is cleared the views are null, so a late response is
                    // dropped.
                    if (refresh_layout == null) return;
                    // A later page that comes back after a reload started is out of date.
                    if (requestPage != pageNum) return;
                    // A missing body still ends both indicators so the spinner does not stay up,
                    // and the list keeps its current content.
                    if (data == null || data.getData() == null) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    List<DaiJiaOrderBean> list = data.getData();
                    if (requestPage == 1) {
                        dataList.clear();
                        if (!list.isEmpty()) {
                            if (isTimeFilterEmpty()) {
                                // With a range chosen, tvTime keeps the popup's text instead of
                                // showing the first month.
                                tvTime.setText(list.get(0).getMonth());
                            }
                            if (tvTotal.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(status)) {
                                    tvTotal.setText(list.get(0).getTotal().getNum() + "个订单");
                                } else if ("40".equals(status)) {
                                    tvTotal.setText(list.get(0).getTotal().getNum() + "个订单，共" + list.get(0).getTotal().getAmount() + "元");
                                }
                            }
                        } else {
                            if (tvTotal.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(status)) {
                                    tvTotal.setText("0个订单");
                                } else if ("40".equals(status)) {
                                    tvTotal.setText("0个订单，共0.00元");
                                }
                            }
                        }
                        // The groups are kept only if the first one has orders; otherwise dataList
                        // stays empty.
                        if (!list.isEmpty() && list.get(0).getOrderList() != null && !list.get(0).getOrderList().isEmpty()) {
                            dataList.addAll(list);
                        }
                    } else {
                        if (!list.isEmpty()) {
                            if (isTimeFilterEmpty()) {
                                // A month can be split across pages. Example: page 1 ends with
                                // month A holding 7 orders and page 2 starts with month A holding
                                // 3. The 3 are appended to the existing group, which now holds 10,
                                // and that group is dropped from the response before the rest is
                                // added.
                                if (!dataList.isEmpty() && TextUtils.equals(dataList.get(dataList.size() - 1).getMonth(), list.get(0).getMonth())) {
                                    if (dataList.get(dataList.size() - 1).getOrderList() != null && list.get(0).getOrderList() != null) {
                                        dataList.get(dataList.size() - 1).getOrderList().addAll(list.get(0).getOrderList());
                                        // This removes the entry from the response list itself, so
                                        // only the remaining groups are appended.
                                        list.remove(0);
                                    }
                                }
                                dataList.addAll(list);
                            } else {
                                // With a range chosen, the first group's orders from the new page
                                // are appended to dataList's first group, and any further groups
                                // in the response are not added.
                                if (!dataList.isEmpty()) {
                                    if (dataList.get(0).getOrderList() != null && list.get(0).getOrderList() != null) {
                                        dataList.get(0).getOrderList().addAll(list.get(0).getOrderList());
                                    }
                                }
                            }
                        } else {
                            // An empty later page ends paging until getNewData calls
                            // resetNoMoreData.
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The adapter is redrawn in full after both a replace and an append.
                    newOrderAdapter.setNewData(dataList);
                    newOrderAdapter.notifyDataSetChanged();
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    // Only a failed load-more rolls back, and only if no newer request has changed
                    // pageNum. Example: pageNum goes from 2 to 3, page 3 fails, and pageNum
                    // returns to 2, so the next load-more asks for page 3 again. A failed page 1
                    // leaves pageNum at 1.
                    if (requestPage > 1 && pageNum == requestPage) pageNum--;
                    // The rollback runs before this check, so it still happens after the views are
                    // gone.
                    if (refresh_layout == null) return;
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });
        }
    }


    @OnClick({R.id.topview, R.id.llTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview:
                recycler_view.scrollToPosition(0);
                break;
            case R.id.llTime:
                // The popup opens only when ClickUtils.isFastClick1() returns true.
                if (ClickUtils.isFastClick1()) {
                    // The popup starts from the current range and the current tvTime text, and its
                    // callback stores the newly picked range.
                    new XPopup.Builder(mContext).enableDrag(false).asCustom(new XpoOrderSelectTimePopup(mContext, startYear, startMonth, startDay, endYear, endMonth, endDay, tvTime.getText().toString(), (startYear1, startMonth1, startDay1, endYear1, endMonth1, endDay1, text) -> {
                        OrderDaiJiaFragment.this.endYear = endYear1;
                        OrderDaiJiaFragment.this.endMonth = endMonth1;
                        OrderDaiJiaFragment.this.endDay = endDay1;
                        OrderDaiJiaFragment.this.startYear = startYear1;
                        OrderDaiJiaFragment.this.startMonth = startMonth1;
                        OrderDaiJiaFragment.this.startDay = startDay1;
                        // The tag marks a range as chosen. It turns off grouping in later requests
                        // and stops the scroll listener from updating the header, and nothing in
                        // this class clears it.
                        tvTime.setTag("1");
                        tvTime.setText(text);
                        // The fields are set before getNewData so that page 1 is requested with
                        // the new range.
                        getNewData();
                    })).show();
                }
                break;
            default:
        }
    }

    /**
     * The filter state lives in tvTime's tag rather than in the date fields: a null tag or an
     * empty string means no range is chosen.
     */
    private boolean isTimeFilterEmpty() {
        Object tag = tvTime.getTag();
        return tag == null || TextUtils.isEmpty(tag.toString());
    }

    /**
     * The unchecked cast to T erases to Throwable, so any throwable leaves unchanged. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
