/*
 * Shows one status tab of an order list, ten orders per request from
 * /order/vehicleOrder/orderList, appended to dataList, which backs OrderDabanAdapter. getNewData
 * resets pageNum to 1, then getData sends the status, page and optional date range, and each
 * usable reply advances pageNum so load-more asks for the following page. A header of tvTime and
 * tvTotal shows per-month order counts and amounts from the reply's summary list. While no date
 * range is picked, the header follows the month of the top visible row; a picked range is marked
 * by tvTime's tag. Row buttons open, delete, repeat or contact support for an order through
 * separate requests, and event codes 3001, 3034 and 3026 reload from page 1.
 */
package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.OrderDabanBean;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.newly.adapter.OrderDabanAdapter;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.DabanTipsPopup;
import com.prirovik.obnoren.widget.XpoOrderSelectTimePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderChildDaBanFragment extends BaseFragment {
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
     * True hides the empty view's submit button; read from the arguments in initView.
     */
    private boolean isFromAccountOff = false;

    /**
     * Status filter sent with every list request; 1 and 2 make the header show only the order
     * count, other values add the amount. Read from the arguments in initData.
     */
    private int status;
    /**
     * When false, initData skips the first load and leaves it to a later getNewData call.
     */
    private boolean isRefresh;

    /**
     * Packs the three values into the arguments bundle; initView reads isRefresh with a default of
     * true and initData reads status.
     */
    public static OrderChildDaBanFragment newInstance(int status, boolean isFromAccountOff, boolean isRefresh) {
        OrderChildDaBanFragment fragment = new OrderChildDaBanFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("isRefresh", isRefresh);
        args.putBoolean("isFromAccountOff", isFromAccountOff);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Single list of loaded rows: the adapter is built on it and given it again with setNewData
     * after each page, and every click handler indexes into it by adapter position.
     */
    private List<OrderDabanBean.OrderListDTO> dataList = new ArrayList<>();
    private OrderDabanAdapter adapter = new OrderDabanAdapter(dataList);
    /**
     * 0 until a load starts; getNewData sets it to 1 and each usable reply adds one, so it names
     * the next page to request. Example: after pages 1 and 2 load it is 3.
     */
    int pageNum = 0;

    /**
     * Date range bounds sent as query parameters; empty until the time popup's selectOK sets all
     * six together.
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
        // A tab not shown yet loads on its first visit (OrderAllDaBanFragment.onPageSelected, while
        // pageNum is 0); loading it here would make that visit keep a list loaded before.
        if (pageNum == 0) {
            return;
        }
        // Each of these three codes reloads from page 1; any other code is ignored.
        if (event.getCode() == 3001) {
            getNewData();
        } else if (event.getCode() == 3034) {
            getNewData();
        }
        else if (event.getCode() == 3026) {
            getNewData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_child_daban;
    }

    private int currentPosition;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isFromAccountOff = getArguments().getBoolean("isFromAccountOff");
        // Defaults to true when the key is missing, so a fragment without the flag loads in
        // initData.
        isRefresh = getArguments().getBoolean("isRefresh", true);
        // Pull-to-refresh restarts from page 1, while load-more requests pageNum, which the last
        // usable reply has already advanced.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewData();
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        // The footer sits after the order rows, which is why the scroll check below tests
        // positions against dataList.size().
        adapter.addFooterView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_empty_white, null));
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        //列表滚动监听
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hidden on every scroll event and shown again only when the first visible row
                // index is above 3, so from the fifth row on.
                topview.setVisibility(View.GONE);
                //没数据
                if (dataList.size() == 0) {
                    return;
                }
                //选择时间了
                if (!TextUtils.isEmpty(tvTime.getTag().toString())) {
                    return;
                }
                int firstVisiblePosition;
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is visible, and positions
                // at or past dataList.size() are not order rows, so both are skipped before get.
                if (firstVisiblePosition != -1 && firstVisiblePosition < dataList.size()) {
                    if (firstVisiblePosition > 3) {
                        topview.setVisibility(View.VISIBLE);
                    }
                    OrderDabanBean.OrderListDTO bean = dataList.get(firstVisiblePosition);
                    // Only when the top row's month differs from the header text is the adapter's
                    // period list searched; the first match sets both header views and ends the
                    // handler. Example: status 3 with 5 orders shows "5个订单，共" plus the
                    // PriceUtil.getPrice amount and "元".
                    if (!TextUtils.isEmpty(bean.getMonth()) && !tvTime.getText().toString().equals(bean.getMonth())) {//对应月份发生变化
                        for (int i = 0; i < adapter.getAccountPeriodList().size(); i++) {
                            if (bean.getMonth().equals(adapter.getAccountPeriodList().get(i).getMonth())) {
                                tvTime.setText(adapter.getAccountPeriodList().get(i).getMonth());
                                String orderCount = adapter.getAccountPeriodList().get(i).getOrderCount() + "个订单";
                                String totalAmount = PriceUtil.getPrice("" + adapter.getAccountPeriodList().get(i).getTotalAmount()) + "元";
                                tvTotal.setText((status == 1 || status == 2) ? orderCount : orderCount + "，共" + totalAmount);
                                return;
                            }
                        }
                    }
                }


            }
        });
        // Only these four child views reach the listener below; each case reads the order number
        // from dataList at the clicked position.
        adapter.addChildClickViewIds(R.id.llBody, R.id.tvDelete, R.id.tvAgain, R.id.tvKefu);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                currentPosition = position;
                switch (view.getId()) {
                    case R.id.llBody:
                        OrderDetailDaBanActivity.start(mContext, dataList.get(position).getOrderNo());
                        break;
                    case R.id.tvDelete:
                        // Deletion waits for confirmation in DabanTipsPopup; dataList is read at
                        // that position when OK is pressed, not when the row was tapped.
                        new XPopup.Builder(mContext)
                                .asCustom(new DabanTipsPopup(getContext(), 0, new DabanTipsPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        deleteOrder(dataList.get(position).getOrderNo());
                                    }

                                    @Override
                                    public void selectCancel() {

                                    }
                                })).show();
                        break;
                    case R.id.tvKefu:
                        // Requests the support number for this order; the behaviour event is
                        // recorded immediately, whatever the request returns.
                        dabanContact(dataList.get(position).getOrderNo());
                        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_contact_support","","","","");
                        break;
                    case R.id.tvAgain:
                        new XPopup.Builder(mContext)
                                .asCustom(new DabanTipsPopup(getContext(), 1, new DabanTipsPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        // Repeats the order only after confirmation; the behaviour
                                        // event is logged as soon as fastAdd is started, not after
                                        // it succeeds.
                                        fastAdd(dataList.get(position).getOrderNo());
                                        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_new_order_button","","","","");
                                    }

                                    @Override
                                    public void selectCancel() {

                                    }
                                })).show();
                        break;
                }
            }
        });
        //空白页
        adapter.setEmptyView(R.layout.view_order_empty);
        // The empty view's submit button is hidden for the account-off case; otherwise its click
        // posts a MessageEvent with code 3028.
        adapter.getEmptyLayout().findViewById(R.id.tvSubmit).setVisibility(isFromAccountOff ? View.GONE : View.VISIBLE);
        adapter.getEmptyLayout().findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postEvent(new MessageEvent<>(3028));
            }
        });
    }

    @Override
    protected void initData() {
        status = getArguments().getInt("status");
        // Without isRefresh no request is made and pageNum stays 0, so onEventComing also ignores
        // reload codes until some load starts.
        if (isRefresh) {
            getNewData();
        }
    }

    @OnClick({R.id.llTime, R.id.topview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llTime:
                // The popup opens only when ClickUtils.isFastClick1() returns true, and is seeded
                // with the current range and header text.
                if (ClickUtils.isFastClick1()) {
                    new XPopup.Builder(getActivity())
                            .enableDrag(false)
                            .asCustom(new XpoOrderSelectTimePopup(getActivity(), startYear, startMonth, startDay, endYear, endMonth, endDay, tvTime.getText().toString(), new XpoOrderSelectTimePopup.SelectListener() {
                                @Override
                                public void selectOK(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay, String selectContent) {
                                    OrderChildDaBanFragment.this.endYear = endYear;
                                    OrderChildDaBanFragment.this.endMonth = endMonth;
                                    OrderChildDaBanFragment.this.endDay = endDay;
                                    OrderChildDaBanFragment.this.startYear = startYear;
                                    OrderChildDaBanFragment.this.startMonth = startMonth;
                                    OrderChildDaBanFragment.this.startDay = startDay;
                                    // A non-empty tag turns off month tracking in the scroll
                                    // listener and summary handling in getData; nothing in this
                                    // class sets it back to empty.
                                    tvTime.setTag("1");
                                    tvTime.setText(selectContent);
                                    getNewData();
                                }
                            })).show();
                }
                break;
            case R.id.topview:
                // Jumps to the first row without animation.
                recycler_view.scrollToPosition(0);
                break;
        }

    }

    public void getNewData() {
        // Page 1 makes the success handler clear dataList before appending; resetNoMoreData
        // re-enables load-more after an earlier short page turned it off.
        pageNum = 1;
        getData();
        refresh_layout.resetNoMoreData();
    }

    private void getData() {
        // Without a login no request is sent and the list is left as it is.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("startYear", startYear);
        map.put("startMonth", startMonth);
        map.put("startDay", startDay);
        map.put("endYear", endYear);
        map.put("endMonth", endMonth);
        map.put("endDay", endDay);
        map.put("status", status + "");
        map.put("pageNum", pageNum + "");
        // Must match the size-under-10 check in onSuccess that detects the last page.
        map.put("pageSize", "10");
        // Captures the page this request asks for, compared with pageNum when the reply arrives.
        final int requestPage = pageNum;
        OkUtil.get("/order/vehicleOrder/orderList", map, new JsonCallback<ResponseBean<OrderDabanBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderDabanBean> response) {
                // refresh_layout is null once the view binding has been unbound, so a reply
                // arriving after the view is gone is dropped.
                if (refresh_layout == null) {
                    return;
                }
                // A response for a page other than the one now expected is outdated and dropped.
                if (requestPage != pageNum) {
                    refresh_layout.finishLoadMore();
                    return;
                }
                // A reply without data or order list only stops both indicators; dataList and
                // pageNum stay unchanged, so the next load-more asks for the same page.
                if (response == null || response.getData() == null || response.getData().getOrderList() == null) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    return;
                }
                if (pageNum == 1) {
                    dataList.clear();
                    //刷新完成
                    refresh_layout.finishRefresh();
                    // With a non-empty summary list the header shows its first month, and the
                    // adapter receives the list only while no range is picked; otherwise the
                    // header uses the reply's overall totalCount and totalAmount.
                    if (response.getData().getSummaryList() != null && response.getData().getSummaryList().size() > 0) {
                        if (TextUtils.isEmpty(tvTime.getTag().toString())) {
                            adapter.setTime(response.getData().getSummaryList());
                        }
                        tvTime.setText(response.getData().getSummaryList().get(0).getMonth());
                        String orderCount = response.getData().getSummaryList().get(0).getOrderCount() + "个订单";
                        String totalAmount = PriceUtil.getPrice("" + response.getData().getSummaryList().get(0).getTotalAmount()) + "元";
                        tvTotal.setText((status == 1 || status == 2) ? orderCount : orderCount + "，共" + totalAmount);
                    } else {
                        String orderCount = response.getData().getTotalCount() + "个订单";
                        String totalAmount = PriceUtil.getPrice(response.getData().getTotalAmount()) + "元";
                        tvTotal.setText((status == 1 || status == 2) ? orderCount : orderCount + "，共" + totalAmount);
                    }
                } else {
                    // Later pages append their month summaries to the adapter, again only while no
                    // range is picked.
                    if (TextUtils.isEmpty(tvTime.getTag().toString())) {
                        adapter.addTime(response.getData().getSummaryList());
                    }
                }
                //已经全部加载完毕
                if (response.getData().getOrderList().size() < 10) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
                dataList.addAll(response.getData().getOrderList());
                // The adapter gets dataList again and redraws everything, rather than being told
                // which range was inserted.
                adapter.setNewData(dataList);
                adapter.notifyDataSetChanged();

                // Advanced only after a usable reply, so pageNum keeps naming the next page to
                // request.
                pageNum++;
                refresh_layout.finishLoadMore();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On failure both indicators stop and pageNum is unchanged, so a retry asks for
                // the same page.
                if (refresh_layout == null) {
                    return;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Deletes by order number and on success drops the matching row without reloading; there is no
     * onError override, so failures use JsonCallback's own handling.
     */
    private void deleteOrder(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/order/delete", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                ToastUtil.show("删除成功");
                // Removes the row with the deleted order number. Month summaries and totals are not
                // refetched.
                for (int i = 0; i < dataList.size(); i++) {
                    if (orderNo.equals(dataList.get(i).getOrderNo())) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            }
        });

    }

    /**
     * Asks the server to repeat an order; a non-empty reply is opened as an order number in
     * OrderDetailDaBanActivity, and the list reloads from page 1 either way.
     */
    private void fastAdd(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/fastAdd", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                if (!TextUtils.isEmpty(response.getData())) {
                    OrderDetailDaBanActivity.start(mContext, response.getData());
                }
                getNewData();
            }

            @Override
            protected void onError(Exception e) {
                // Only a MyException with status "13003" is handled here: a popup shows the server
                // message, its button opens DaiJiaOrderDetail with the error data cast to String,
                // and JsonCallback's default handling is skipped. Every other error goes to
                // super.onError.
                if (e instanceof MyException) {
                    MyException e1 = (MyException) e;
                    if ("13003".equals(e1.getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "提示", e1.getErrorBean().msg,
                                        "", "去支付", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        DaiJiaOrderDetail.launch(mContext, (String) ((MyException) e).getErrorBean().data);
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();

                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });

    }

    /**
     * Fetches a contact number for the order; an empty reply shows a toast instead of dialling,
     * otherwise PhoneUtil.call receives the returned string.
     */
    private void dabanContact(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/distributor/contact", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    ToastUtil.show("当前无法联系客服哦");
                    return;
                }
                PhoneUtil.call(mContext, response.getData());
            }
        });
    }
}
