/*
 * Shows the signed-in customer's orders as a paged list with pull-to-refresh and load-more,
 * fetched ten at a time using the status, publish mode and optional date range. getNewData resets
 * to page 1 and getData runs the request; the response replaces or extends dataList, which the
 * adapter shares, and fills the month header in tvTime and tvTotal. A non-empty tag on tvTime
 * marks a user-picked range and turns off month grouping and scroll-driven header updates. Row
 * buttons and the overflow menu route to payment, receipt, deletion, calls, invoicing and detail
 * screens, and event-bus codes trigger reloads.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TuGuideEvaluationRecordCheckPopupBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.AppEvaluatePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ChaJiaPay;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.activity.PayYunFeiActivity;
import com.prirovik.obnoren.activity.PingJiaActivity;
import com.prirovik.obnoren.activity.ServiceSuggestActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.newly.adapter.NewOrderAdapter;
import com.prirovik.obnoren.newly.bean.CustomerCouponBubbleBean;
import com.prirovik.obnoren.newly.bean.QuickOrderBean;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;
import com.prirovik.obnoren.newly.widget.NewUserPopup;
import com.prirovik.obnoren.newly.widget.ServiceCallPopup;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.MarketUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.AddThankFeePopup;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.prirovik.obnoren.widget.GengDuoPopup;
import com.prirovik.obnoren.widget.VirtualNumberPopup;
import com.prirovik.obnoren.widget.XpoOrderSelectTimePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderNewFragment extends BaseFragment {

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
    @BindView(R.id.llTime)
    LinearLayout llTime;
    /**
     * Only read to hide the empty view's submit button.
     */
    private boolean isFromAccountOff = false;
    /**
     * Shared with newOrderAdapter, which is built from this same list object. getData and the 3002
     * event mutate it in place and then hand it back to the adapter, so it must not be reassigned.
     */
    private List<QuickOrderItemBean> dataList = new ArrayList<>();
    /**
     * Stays zero until the first getNewData sets it to 1. Load-more increments it and a failed
     * request above page 1 decrements it, so it holds the last page requested.
     */
    int pageNum = 0;
    private NewOrderAdapter newOrderAdapter = new NewOrderAdapter(dataList);
    /**
     * Date range filter parts, empty until the time popup sets them. getData sends all six on
     * every request, whether empty or not.
     */
    private String startYear = "", startMonth = "", startDay = "", endYear = "", endMonth = "", endDay = "";
    /**
     * status is read without a default and can be null. orderPublishMode falls back to "0", which
     * getData treats as no mode filter.
     */
    private String orderPublishMode, status;
    /**
     * isJiuYuan picks the event that the empty view's button posts. isRefresh decides whether
     * initData loads the first page at once.
     */
    private boolean isJiuYuan, isRefresh;

    /**
     * Packs all five settings into the arguments bundle. initView reads them back with
     * getArguments(), so the fragment needs arguments set, as this factory does.
     */
    public static OrderNewFragment newInstance(String status, boolean isFromAccountOff, String orderPublishMode, boolean isJiuYuan, boolean isRefresh) {
        OrderNewFragment myFragment = new OrderNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putBoolean("isJiuYuan", isJiuYuan);
        bundle.putString("orderPublishMode", orderPublishMode);
        bundle.putBoolean("isFromAccountOff", isFromAccountOff);
        bundle.putBoolean("isRefresh", isRefresh);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 3001, 3004, 3005 and 3014 each reload from page 1. 3002 empties the list and
        // resets the summary, and 4014 only redraws the rows. Any other code is ignored here.
        if (event.getCode() == 3001) {
            getNewData();
        } else if (event.getCode() == 3002) {
            // The summary text is reset to zero orders and a zero total alongside the list.
            tvTotal.setText("0个订单，共0.00元");
            // The backing list itself is emptied, so the old orders do not come back with the next page.
            dataList.clear();
            newOrderAdapter.setNewInstance(dataList);
        } else if (event.getCode() == 3004) {
            getNewData();
        } else if (event.getCode() == 3014) {
            getNewData();
        } else if (event.getCode() == 3005) {
            getNewData();
        } else if (event.getCode() == 4014) {
            if (newOrderAdapter != null) {
                newOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_neworder;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isFromAccountOff = getArguments().getBoolean("isFromAccountOff", false);
        // Bundle.getString with a default also returns "0" when null was stored, so a caller
        // passing a null mode gets the no-filter behaviour.
        orderPublishMode = getArguments().getString("orderPublishMode", "0");
        status = getArguments().getString("status");
        isJiuYuan = getArguments().getBoolean("isJiuYuan", false);
        // True is only a fallback for a missing key; newInstance always stores the caller's value.
        isRefresh = getArguments().getBoolean("isRefresh", true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request and rolled back if the request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getNewData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(newOrderAdapter);
        // A blank footer is added once here. Because it sits after the data rows, scroll positions
        // below dataList.size() still map to orders.
        newOrderAdapter.addFooterView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_empty_white, null));
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no orders there is no month to track and no back-to-top button to show.
                if (dataList.size() == 0) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top button appears once the first visible row index exceeds 3. For
                // example, index 4 shows it and index 3 hides it.
                topview.setVisibility(firstVisibleItemPosition > 3 ? View.VISIBLE : View.GONE);
                // A non-empty tag means the user picked a range in the time popup. In that case
                // the header keeps the picked month instead of following the scroll.
                if (!TextUtils.isEmpty(tvTime.getTag().toString())) {
                    return;
                }
                // findFirstVisibleItemPosition gives -1 when nothing is laid out, and footer or
                // empty-view positions lie past dataList. Both cases are skipped.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < dataList.size()) {
                    QuickOrderItemBean dataBean = dataList.get(firstVisibleItemPosition);
                    // The lookup runs only when the row has a month and it differs from the
                    // header, so scrolling within one month does no search.
                    if (!TextUtils.isEmpty(dataBean.getMonth()) && !tvTime.getText().toString().equals(dataBean.getMonth())) {
                        // Searches the adapter's period list in order for the row's month. The
                        // first match supplies the header month, order count and total. A month
                        // with no period entry leaves the header as it was.
                        int size = newOrderAdapter.getAccountPeriodList().size();
                        for (int i = 0; i < size; i++) {
                            if (dataBean.getMonth().equals(newOrderAdapter.getAccountPeriodList().get(i).getMonth())) {
                                tvTime.setText(newOrderAdapter.getAccountPeriodList().get(i).getMonth());
                                tvTotal.setText(newOrderAdapter.getAccountPeriodList().get(i).getMonthOrderCount() + "个订单，共" + newOrderAdapter.getAccountPeriodList().get(i).getMonthOrderTotal() + "元");
                                break;
                            }
                        }
                    }
                }
            }
        });
        // Only the views listed here reach onItemChildClick. A new row button needs its id added
        // both here and to the branches below.
        newOrderAdapter.addChildClickViewIds(R.id.tv_again, R.id.pingjia, R.id.tv_driver, R.id.tv_fee
                , R.id.gengduo, R.id.cuidan
                , R.id.paytext, R.id.shouhuo, R.id.myitemview, R.id.chujia
                , R.id.iv_delete, R.id.tv_service, R.id.tvApplyInvoice);
        newOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                // getItem uses the adapter position, so it returns the tapped row's bean from
                // dataList.
                QuickOrderItemBean itemdata = (QuickOrderItemBean) adapter.getItem(position);
                Bundle bundle;
                if (id == R.id.tv_again) {
                    // Posts 3023 carrying the order number, then opens NewMainActivity at index 0.
                    // The empty view's button posts the same code with no payload.
                    postEvent(new MessageEvent<>(3023, itemdata.getOrderno()));
                    PushEven.getInstance().customerBehaviorDataAll("customer_again_order_from_order_list", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", "");
                    bundle = new Bundle();
                    bundle.putInt("index", 0);
                    ActivityRouter.startActivity(mContext, NewMainActivity.class, bundle);
                } else if (id == R.id.pingjia) {
                    PushEven.getInstance().customerBehaviorDataAll("customer_evaluate_from_order_detail", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", "");
                    bundle = new Bundle();
                    bundle.putString("orderId", "" + itemdata.getId());
                    bundle.putString("orderNo", itemdata.getOrderno());
                    ActivityRouter.startActivity(mContext, PingJiaActivity.class, bundle);
                } else if (id == R.id.tv_driver) {
                    // For a virtual driver number, a popup that back and outside touches cannot
                    // close offers to change the contact or to call. Any other number is dialed
                    // straight away.
                    if (itemdata.getDriverPhoneIsVirtualNumber() == 1) {
                        new XPopup.Builder(requireActivity())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new VirtualNumberPopup(requireActivity(), itemdata.getDriverPhone(), new VirtualNumberPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        // Started without a request code, so coming back from here
                                        // does not reach the reload in onActivityResult, unlike
                                        // the same choice in the overflow menu.
                                        Intent intent = new Intent(requireContext(), ModifyContactActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void call() {
                                        PhoneUtil.call(mContext, itemdata.getDriverPhone());
                                    }
                                }))
                                .show();
                    } else {
                        PhoneUtil.call(mContext, itemdata.getDriverPhone());
                    }
                } else if (id == R.id.tv_fee) {
                    Map<String, String> params = new HashMap<>();
                    params.put("orderno", itemdata.getOrderno());
                    // The full order is fetched first because AddThankFeePopup is built from the
                    // OrderBean in the response, not from the list item.
                    OkUtil.post("/api/order/customerOrderInfo", params, new JsonCallback<ResponseBean<OrderBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<OrderBean> responseBean) {
                            new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(false).autoFocusEditText(false)
                                    .asCustom(new AddThankFeePopup(mContext, "", responseBean.getData(), new AddThankFeePopup.SelectListener() {
                                        @Override
                                        public void selectOK(String fee) {
                                            // This listener only records a behavior event carrying
                                            // the chosen fee as JSON. A JSON exception is printed
                                            // and swallowed, so the popup flow carries on.
                                            try {
                                                JSONObject object = new JSONObject();
                                                object.put("markupPrice", fee);
                                                PushEven.getInstance().customerBehaviorDataAll("customer_markup_order_from_order_list", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", object.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void selectNO() {

                                        }
                                    }))
                                    .show();
                        }
                    });
                } else if (id == R.id.gengduo) {
                    geoDuoDialog(view, itemdata, position);
                } else if (id == R.id.cuidan) {
                    // Records the urge click, posts the order number to the dispatch endpoint, and
                    // shows the server's message as a toast.
                    PushEven.getInstance().customerBehaviorDataAll("customer_urge_order_from_order_list", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", "");
                    Map<String, String> params = new HashMap<>();
                    params.put("orderno", itemdata.getOrderno());
                    OkUtil.post("/api/dispatch/order/add", params, new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> responseBean) {
                            ToastUtil.show(responseBean.getMsg());
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return mContext;
                        }
                    });
                } else if (id == R.id.paytext) {

                    // isPayAll picks the screen. False leads to freight payment behind a timeout
                    // check, and true leads to ChaJiaPay with only the order number.
                    if (!itemdata.isPayAll()) {
                        PushEven.getInstance().customerBehaviorDataAll("customer_pay_freight_from_order_list", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", "");

                        // The timeout check applies to status 1 only and compares the current time
                        // in seconds minus ctime with the configured limit. For example, ctime
                        // 1000, now 2000 and limit 900 gives 1000 > 900, so the toast shows and
                        // the payment screen stays closed.
                        if (1 == itemdata.getStatus() && System.currentTimeMillis() / 1000 - itemdata.getCtime() > AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date()) {

                            ToastUtil.show("支付超时");
                            return;
                        }
                        bundle = new Bundle();
                        bundle.putString("orderno", itemdata.getOrderno());
                        ActivityRouter.startActivity(mContext, PayYunFeiActivity.class, bundle);
                    } else {
                        bundle = new Bundle();
                        bundle.putString("orderno", itemdata.getOrderno());
                        ActivityRouter.startActivity(mContext, ChaJiaPay.class, bundle);
                    }
                } else if (id == R.id.shouhuo) {
                    // Receipt flow: a confirm dialog, then a GET to received with the order
                    // number. On success it posts 3004, then runs the evaluation check for
                    // business type 1 or goes straight to the coupon bubble otherwise.
                    PushEven.getInstance().customerBehaviorDataAll("customer_confirm_receipt_from_order_list", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", "");
                    XPopup.Builder builder = new XPopup.Builder(getActivity()).isDestroyOnDismiss(true);
                    builder.asConfirm("", "已确认车辆到达目的地？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            OkUtil.get("/api/orderTrans/received/" + itemdata.getOrderno(), null, new JsonCallback<ResponseBean<Object>>() {
                                @Override
                                public void onSuccess(ResponseBean<Object> responseBean) {
                                    ToastUtil.show("成功");
                                    // 3004 is also one of the codes that onEventComing answers
                                    // with getNewData.
                                    postEvent(new MessageEvent<>(3004, true));
                                    // Both branches end in getCustomerCouponBubble, because the
                                    // evaluation check calls it on dismiss, when no popup is due,
                                    // and on error.
                                    if (1 == itemdata.getOrderBusinessType()) {
                                        tuGuideEvaluationRecordCheckPopup(itemdata.getOrderno());
                                    } else {
                                        getCustomerCouponBubble();
                                    }
                                }

                                @Override
                                public Context showLoadingDialog() {
                                    return mContext;
                                }
                            });
                        }
                    }).show();
                } else if (id == R.id.myitemview || id == R.id.chujia) {
                    // Row taps and the chujia button both open OrderDetail with the order number
                    // and its status.
                    bundle = new Bundle();
                    bundle.putString("orderno", itemdata.getOrderno());
                    bundle.putInt("status", itemdata.getStatus());
                    ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                } else if (id == R.id.iv_delete) {
                    new XPopup.Builder(mContext).asCustom(new DescYuanPopup(mContext, "提示", "确定删除？", "取消", "确定", new DescYuanPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            // The hide request goes out only when ClickUtils.isFastClick() returns
                            // true. On success, page 1 reloads so the hidden order drops out of
                            // the list.
                            if (ClickUtils.isFastClick()) {
                                Map<String, String> params = new HashMap<>();
                                params.put("orderno", itemdata.getOrderno());
                                OkUtil.post("/api/order/customerHideOrder", params, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> responseBean) {
                                        ToastUtil.show("成功");
                                        getNewData();
                                    }
                                });
                            }
                        }

                        @Override
                        public void clearOK() {

                        }
                    })).show();
                } else if (id == R.id.tv_service) {

                    // Same service popup as the overflow menu's service entry: online support
                    // needs a login, and without one it starts one-key login instead.
                    new XPopup.Builder(mContext).asCustom(new ServiceCallPopup(mContext, new ServiceCallPopup.SelectListener() {

                        @Override
                        public void online() {
                            if (UserUtil.getInstance().isLogin()) {
                                ServiceUtil.initYKFWithCard(itemdata);
                            } else {
                                OneKeyLoginUtil.getInstance(requireActivity()).init();
                            }
                        }

                        @Override
                        public void phone() {
                            // The burial-point post has an empty callback and is not awaited, so
                            // the staff phone is dialed at once whatever the post's outcome.
                            Map<String, String> map = new HashMap<>();
                            map.put("burialPointType", "1");
                            OkUtil.post("/api/eventBurialPoint/submit", map, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String o) {

                                }
                            });
                            PhoneUtil.call(mContext, itemdata.getServiceStaffPhone());
                        }
                    })).show();

                } else if (id == R.id.tvApplyInvoice) {
                    // Invoice for this one order: the order total is the price string and the
                    // order number is order_ids. The rescue flag is true only when
                    // rescueCustomerId is above zero.
                    Bundle extras = new Bundle();
                    extras.putInt("selectCount", 1);
                    extras.putString("priceStr", itemdata.getTotal());
                    extras.putString("order_ids", itemdata.getOrderno());
                    extras.putBoolean("isRescueCustomerInvoice", itemdata.getRescueCustomerId() > 0);
                    extras.putLong("rescueCompanyId", itemdata.getRescueCompanyId());
                    extras.putInt("invoiceType", itemdata.getInvoiceType());

                    ActivityRouter.startActivity(mContext, NewInvoiceApplyActivity.class, extras);
                }
            }
        });
        // Shown when dataList is empty; its submit button is hidden in the account-off case.
        newOrderAdapter.setEmptyView(R.layout.view_order_empty);
        newOrderAdapter.getEmptyLayout().findViewById(R.id.tvSubmit).setVisibility(isFromAccountOff ? View.GONE : View.VISIBLE);
        newOrderAdapter.getEmptyLayout().findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderPublishMode "1" closes the host activity. Otherwise isJiuYuan chooses
                // between posting 3036 and 3023.
                if (orderPublishMode.equals("1")) {
                    mContext.finish();
                } else if (isJiuYuan) {
                    postEvent(new MessageEvent<>(3036));
                } else {
                    postEvent(new MessageEvent<>(3023));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Status "", "6" or "7" shows the time filter row, and other statuses leave it as the
        // layout defines it. A null status matches none of the three.
        if ("".equals(status) || "6".equals(status) || "7".equals(status)) {
            llTime.setVisibility(View.VISIBLE);
        }
        // With isRefresh false no request is made here. The list stays empty until a refresh, an
        // event or an activity result reloads it.
        if (isRefresh)
            getNewData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is used only by the overflow menu's change-contact path, and a
        // RESULT_OK return reloads page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            getNewData();
        }
    }

    /**
     * Resets to page 1 and requests it. resetNoMoreData runs right after the request is sent and
     * re-enables load-more that an earlier short page had switched off.
     */
    public void getNewData() {
        pageNum = 1;
        getData();
        refresh_layout.resetNoMoreData();
    }

    private void getData() {
        // Without a login no request is sent, and the refresh and load-more indicators are not
        // finished here.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("startYear", startYear);
        params.put("startMonth", startMonth);
        params.put("startDay", startDay);
        params.put("endYear", endYear);
        params.put("endMonth", endMonth);
        params.put("endDay", endDay);
        params.put("status", status);
        // Mode "0" sends no orderPublishMode parameter at all; any other value is sent as it is.
        if (!orderPublishMode.equals("0")) {
            params.put("orderPublishMode", orderPublishMode);
        }
        params.put("orderType", "0");
        // The page number and page size 10 are path segments; for example, page 3 requests
        // /api/order/myOrderList/2/3/10. The size must match the short-page check in onSuccess.
        OkUtil.post("/api/order/myOrderList/2/" + pageNum + "/" + 10, params, new JsonCallback<ResponseBean<QuickOrderBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only pages above 1 roll back. A failed load-more of page 3 returns pageNum to 2,
                // while a failed refresh stays on page 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // A null refresh_layout stops here, before any view is touched.
                if (refresh_layout == null) {
                    return;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onSuccess(ResponseBean<QuickOrderBean> responseBean) {
                if (refresh_layout == null) {
                    return;
                }
                // A missing body, data or list only stops the indicators. dataList is kept and
                // pageNum is not rolled back.
                if (responseBean == null || responseBean.getData() == null || responseBean.getData().getList() == null) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    return;
                }
                List<QuickOrderItemBean> data = responseBean.getData().getList();
                // Page 1 replaces the list and resets the header; later pages append in the else
                // branch.
                if (pageNum == 1) {
                    dataList.clear();
                    refresh_layout.finishRefresh();
                    if (responseBean.getData().getAccountPeriodList() != null && responseBean.getData().getAccountPeriodList().size() > 0) {
                        // Month grouping goes to the adapter only when no range was picked. With a
                        // picked range the grouping is cleared, but the header still shows the
                        // first period's month and totals.
                        if (TextUtils.isEmpty(tvTime.getTag().toString()))
                            newOrderAdapter.setTime(responseBean.getData().getAccountPeriodList());
                        else
                            newOrderAdapter.setTime(null);
                        tvTime.setText(responseBean.getData().getAccountPeriodList().get(0).getMonth());
                        tvTotal.setText(responseBean.getData().getAccountPeriodList().get(0).getMonthOrderCount() + "个订单，共" + responseBean.getData().getAccountPeriodList().get(0).getMonthOrderTotal() + "元");
                    } else {
                        // Without period data there is no grouping, and the header uses the
                        // response's total count and totalFee instead.
                        newOrderAdapter.setTime(null);
                        tvTotal.setText(responseBean.getTotal() + "个订单，共" + responseBean.getData().getTotalFee() + "元");
                    }
                } else {
                    // Later pages add their periods to the adapter's grouping only when no range
                    // was picked. Nothing in this branch updates the header.
                    if (TextUtils.isEmpty(tvTime.getTag().toString()))
                        newOrderAdapter.addTime(responseBean.getData().getAccountPeriodList());
                }
                // A page with fewer than 10 orders, for example 7, counts as the last, so
                // load-more stays off until getNewData resets it. A full last page leaves
                // load-more on for one more, empty request.
                if (data.size() < 10) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
                dataList.addAll(data);
                // setNewData gets the same list object the adapter was built with, and the
                // explicit notify redraws every row.
                newOrderAdapter.setNewData(dataList);
                newOrderAdapter.notifyDataSetChanged();
                refresh_layout.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.llTime, R.id.topview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topview:
                // Jumps to the first row; the scroll listener then hides this button once the
                // first visible index is 3 or less.
                recycler_view.scrollToPosition(0);
                break;
            case R.id.llTime:
                // The popup opens only when ClickUtils.isFastClick1() returns true, and it starts
                // from the current range and the header month.
                if (ClickUtils.isFastClick1()) {
                    new XPopup.Builder(getActivity()).enableDrag(false)
                            .asCustom(new XpoOrderSelectTimePopup(getActivity(),
                                    startYear, startMonth, startDay, endYear, endMonth, endDay, tvTime.getText().toString(), new XpoOrderSelectTimePopup.SelectListener() {
                                @Override
                                public void selectOK(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay, String currentMonth) {
                                    OrderNewFragment.this.endYear = endYear;
                                    OrderNewFragment.this.endMonth = endMonth;
                                    OrderNewFragment.this.endDay = endDay;
                                    OrderNewFragment.this.startYear = startYear;
                                    OrderNewFragment.this.startMonth = startMonth;
                                    OrderNewFragment.this.startDay = startDay;
                                    // Tag "1" marks a user-picked range, which stops scroll-driven
                                    // header updates and month grouping on every later load.
                                    // Nothing in this fragment clears it.
                                    tvTime.setTag("1");
                                    tvTime.setText(currentMonth);
                                    // Reloads page 1 with the six new range fields.
                                    getNewData();
                                }
                            })).show();
                }
                break;
        }
    }

    /**
     * Opens the overflow menu anchored at the tapped view. Each of the four flags passed to
     * GengDuoPopup is true when the matching view in that row, found with getViewByPosition, has a
     * non-empty tag. noticeType then selects the action, which always acts on the captured
     * itemdata rather than on the bean the listener receives.
     */
    private void geoDuoDialog(View v, QuickOrderItemBean itemdata, int position) {
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(false).atView(v)
                .hasShadowBg(false)
                .asCustom(new GengDuoPopup(getActivity(), !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.tv_service).getTag().toString()),
                        !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.iv_delete).getTag().toString()),
                        !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.tv_driver).getTag().toString()),
                        !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.tvApplyInvoice).getTag().toString()), itemdata,
                        new GengDuoPopup.OnNoticeListener() {
                            @Override()
                            public void setNoticeListener(int noticeType, QuickOrderItemBean quickOrderItemBean) {
                                if (0 == noticeType) {
                                    //服务
                                    PushEven.getInstance().customerBehaviorDataAll("customer_staff_from_order_list", itemdata.getOrderno(), String.valueOf(itemdata.getStatus()), "click", "");
                                    new XPopup.Builder(mContext).asCustom(new ServiceCallPopup(mContext, new ServiceCallPopup.SelectListener() {
                                        @Override
                                        public void online() {
                                            if (UserUtil.getInstance().isLogin()) {
                                                ServiceUtil.initYKFWithCard(itemdata);
                                            } else {
                                                OneKeyLoginUtil.getInstance(requireActivity()).init();
                                            }
                                        }

                                        @Override
                                        public void phone() {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("burialPointType", "1");
                                            OkUtil.post("/api/eventBurialPoint/submit", map, new JsonCallback<String>() {
                                                @Override
                                                public void onSuccess(String o) {

                                                }
                                            });
                                            PhoneUtil.call(mContext, itemdata.getServiceStaffPhone());
                                        }
                                    })).show();
                                } else if (1 == noticeType) {
                                    //删除
                                    new XPopup.Builder(mContext).asCustom(new DescYuanPopup(mContext, "提示", "确定删除？", "取消", "确定", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // Same hide flow as the row's delete button: the
                                            // request goes out only when isFastClick() returns
                                            // true, and page 1 reloads on success.
                                            if (ClickUtils.isFastClick()) {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("orderno", itemdata.getOrderno());
                                                OkUtil.post("/api/order/customerHideOrder", params, new JsonCallback<ResponseBean<Object>>() {
                                                    @Override
                                                    public void onSuccess(ResponseBean<Object> responseBean) {
                                                        ToastUtil.show("成功");
                                                        getNewData();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void clearOK() {

                                        }
                                    })).show();
                                } else if (2 == noticeType) {
                                    //发票
                                    Bundle extras = new Bundle();
                                    // Same invoice extras as the row's invoice button, with the
                                    // rescue flag true only for a rescueCustomerId above zero.
                                    extras.putInt("selectCount", 1);
                                    extras.putString("priceStr", itemdata.getTotal());
                                    extras.putString("order_ids", itemdata.getOrderno());
                                    extras.putBoolean("isRescueCustomerInvoice", itemdata.getRescueCustomerId() > 0 ? true : false);
                                    extras.putLong("rescueCompanyId", itemdata.getRescueCompanyId());
                                    extras.putInt("invoiceType", itemdata.getInvoiceType());

                                    ActivityRouter.startActivity(mContext, NewInvoiceApplyActivity.class, extras);
                                } else if (3 == noticeType) {
                                    //拨打电话

                                    if (itemdata.getDriverPhoneIsVirtualNumber() == 1) {
                                        new XPopup.Builder(requireActivity())
                                                .dismissOnTouchOutside(false)
                                                .dismissOnBackPressed(false)
                                                .asCustom(new VirtualNumberPopup(requireActivity(), itemdata.getDriverPhone(), new VirtualNumberPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {
                                                        Intent intent = new Intent(requireContext(), ModifyContactActivity.class);
                                                        // Here the contact screen starts with request code
                                                        // 101, so a RESULT_OK return makes onActivityResult
                                                        // reload the list.
                                                        startActivityForResult(intent, 101);
                                                    }

                                                    @Override
                                                    public void call() {
                                                        PhoneUtil.call(mContext, itemdata.getDriverPhone());
                                                    }
                                                }))
                                                .show();
                                    } else {
                                        PhoneUtil.call(mContext, itemdata.getDriverPhone());
                                    }
                                }
                            }
                        }))
                .show();

    }

    /**
     * Tu引导评价是否触发弹窗
     */
    private void tuGuideEvaluationRecordCheckPopup(String orderno) {
        // Each outcome leads to getCustomerCouponBubble: when the shown popup is dismissed, when
        // no popup is due or the data is missing, and on error.
        OkUtil.get("/tuGuideEvaluationRecord/checkPopup", null, new JsonCallback<ResponseBean<TuGuideEvaluationRecordCheckPopupBean>>() {
            @Override
            public void onSuccess(ResponseBean<TuGuideEvaluationRecordCheckPopupBean> responseBean) {
                // Back and outside touches cannot close this popup, so its own dismissal is what
                // triggers the coupon request.
                if (responseBean.getData() != null && responseBean.getData().getIsPopUp()) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    getCustomerCouponBubble();
                                }
                            })
                            .asCustom(new AppEvaluatePopup(mContext, responseBean.getData(), new AppEvaluatePopup.SelectListener() {
                                @Override
                                public void selectOK(int type) {
                                    // Type 1 opens the app market page for this package and type 2
                                    // opens ServiceSuggestActivity; other types open nothing.
                                    // Every type is then saved together with the order number.
                                    switch (type) {
                                        case 1:
                                            //去好评
                                            MarketUtils.getTools().startMarket(getActivity(), getActivity().getPackageName());
                                            break;

                                        case 2:
                                            //去提交反馈
                                            ActivityRouter.startActivity(getActivity(), ServiceSuggestActivity.class);
                                            break;
                                    }
                                    tuGuideEvaluationRecordSaveClick(type, orderno);
                                }
                            })).show();
                } else {
                    getCustomerCouponBubble();
                }
            }

            @Override
            protected void onError(Exception e) {
                getCustomerCouponBubble();
            }
        });
    }

    /**
     * Posts the chosen type as statusType with the order number, and the response is ignored.
     */
    private void tuGuideEvaluationRecordSaveClick(int statusType, String orderno) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderno);
        map.put("statusType", String.valueOf(statusType));
        OkUtil.post("/tuGuideEvaluationRecord/saveClick", map, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> responseBean) {

            }
        });
    }

    private void getCustomerCouponBubble() {
        OkUtil.get("/active/customerCoupon/getCustomerCouponBubble/2", null, new JsonCallback<ResponseBean<CustomerCouponBubbleBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomerCouponBubbleBean> responseBean) {
                // The coupon popup shows only when popupUrl is non-empty; a null response or null
                // data shows nothing.
                if (responseBean != null && responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().getPopupUrl())) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new NewUserPopup(mContext, responseBean.getData().getPopupImg(), new NewUserPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            PushEvenUtil.userBehaviorCollectionAllNoTraceId(mContext, "cus_coupon_order_detail_popup");
                                            // The popup URL is rebuilt through LinkOutUrlBuildUtil
                                            // before loading in Web with an empty title and the
                                            // title bar shown.
                                            String url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), responseBean.getData().getPopupUrl(), 1, "");

                                            Intent intent = new Intent(mContext, Web.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putString("title", "");
                                            bundle.putString("html", "");
                                            bundle.putBoolean("showTitleBar", true);
                                            intent.putExtras(bundle);
                                            // CLEAR_TOP closes any activities above an existing
                                            // Web instance in the task instead of stacking a
                                            // second one.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    }
                            ))

                            .show();
                }
            }
        });
    }
}
