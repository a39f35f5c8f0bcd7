/*
 * Searches the customer's orders by a typed keyword and shows one paged result list. The
 * searchType launch extra picks the adapter, the list that backs it and the endpoint. A search
 * starts from the enter key, the search button or a history label and goes through getNewData,
 * which resets to page one. getData then sends the trimmed keyword as "area"; pull-to-refresh and
 * load-more call it again with a changed pageNum. Past keywords are kept as a JSON list in ACache
 * and shown as labels while the field is empty. Row buttons of the general list open popups or
 * other screens, or call the server. A confirmed receipt chains an evaluation check into a coupon
 * popup.
 */
package com.prirovik.obnoren.newly.activity.orderSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.dalriza.common.acache.ACache;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TuGuideEvaluationRecordCheckPopupBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.AppEvaluatePopup;
import com.dalriza.common.widget.DescRadiusPopup;
import com.google.gson.Gson;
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
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.bean.DaiJiaSearchOrderAdapter;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderDabanBean;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.newly.adapter.NewOrderAdapter;
import com.prirovik.obnoren.newly.adapter.OrderDabanAdapter;
import com.prirovik.obnoren.newly.bean.CustomerCouponBubbleBean;
import com.prirovik.obnoren.newly.bean.QuickOrderBean;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;
import com.prirovik.obnoren.newly.widget.NewUserPopup;
import com.prirovik.obnoren.newly.widget.ServiceCallPopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.MarketUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.AddThankFeePopup;
import com.prirovik.obnoren.widget.DabanTipsPopup;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.prirovik.obnoren.widget.GengDuoPopup;
import com.prirovik.obnoren.widget.VirtualNumberPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.topview)
    RelativeLayout topview;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.history_view)
    LinearLayout history_view;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.labels)
    LabelsView labels;

    /**
     * Backing list for newOrderAdapter, shared by reference. getData and setHistoryView change it
     * in place and then hand the same list to setNewData. Both searchType 0 and 3 fill it.
     */
    List<QuickOrderItemBean> dataList = new ArrayList<>();

    NewOrderAdapter newOrderAdapter = new NewOrderAdapter(dataList);
    /**
     * Backing list for dabanAdapter, filled only when searchType is 1. Row clicks read orders from
     * it by adapter position.
     */
    private List<OrderDabanBean.OrderListDTO> dabanDataList = new ArrayList<>();
    private OrderDabanAdapter dabanAdapter = new OrderDabanAdapter(dabanDataList);
    /**
     * Backing list for daijiaOrderAdapter, filled only when searchType is 2 from the first element
     * of each response.
     */
    List<DaiJiaOrderBean.OrderList> daijiadataList = new ArrayList<>();
    DaiJiaSearchOrderAdapter daijiaOrderAdapter = new DaiJiaSearchOrderAdapter(daijiadataList);
    /**
     * Read once in initView. Values 0 and 3 use the myOrderList path, with 3 adding orderType 2.
     * Value 1 uses the vehicleOrder list and 2 uses HttpConst.customerOrdermyOrderList. Any other
     * value attaches newOrderAdapter, but getData then sends no request.
     */
    private int searchType = 0;

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3032 reloads page one only for searchType 2 and only while results, not history,
        // are on screen, so the hidden list is not fetched.
        if (event.getCode() == 3032 && searchType == 2 && refresh_layout.getVisibility() == View.VISIBLE) {
            getNewData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordersearch;
    }

    /**
     * One-based page index. getNewData and onRefresh set it to 1, and onLoadMore raises it before
     * calling getData. Every success callback treats page 1 as a replacement and any later page as
     * an append.
     */
    int pageNum = 1;


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, Bundle extras) {

        // Defaults to 0 when the key is absent; extras itself must be non-null here.
        searchType = extras.getInt("searchType", 0);
        // Pads the top bar by the status bar height so its content starts below it.
        topview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        et_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP runs one search per Enter press. Returning false lets
                // the EditText handle the key as usual. Unlike tv_search, this path neither saves
                // the keyword to history nor logs a search event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //点击搜索按钮需要执行的操作
                    SoftKeyboardUtils.closeInoutDecorView(OrderSearchActivity.this);
                    getNewData();

                }
                return false;
            }
        });
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that trims to empty hides the clear icon and calls setHistoryView, which
                // also empties the general result list and hides the results panel.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                    setHistoryView();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires onTextChanged, which already hides the icon and shows history.
                // The next line repeats the hide.
                et_keyword.setText("");
                ivClear.setVisibility(View.GONE);
            }
        });


        // Refresh and load-more both reuse getData with whatever keyword is currently in the
        // field; only pageNum differs between them.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();

            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // 1 attaches dabanAdapter and 2 attaches daijiaOrderAdapter. Any other value, including 3,
        // attaches newOrderAdapter.
        if (searchType == 0) {
            recycler_view.setAdapter(newOrderAdapter);
        } else if (searchType == 1) {
            recycler_view.setAdapter(dabanAdapter);
        } else if (searchType == 2) {
            recycler_view.setAdapter(daijiaOrderAdapter);
        } else {
            recycler_view.setAdapter(newOrderAdapter);
        }

        // Taking focus off the list and making it non-focusable stops it from pulling focus away
        // from the keyword field.
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Only views whose ids are registered here deliver clicks to onItemChildClick below; taps
        // on any other row view are not routed there.
        newOrderAdapter.addChildClickViewIds(R.id.tv_again, R.id.pingjia, R.id.tv_driver, R.id.tv_fee, R.id.gengduo, R.id.cuidan,
                R.id.paytext, R.id.shouhuo, R.id.myitemview, R.id.chujia, R.id.iv_delete, R.id.tv_service, R.id.tvApplyInvoice);
        // This listener is attached only to newOrderAdapter, so it serves searchType 0 and 3. The
        // daban list has its own listener further down.
        newOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The cast holds because newOrderAdapter only holds QuickOrderItemBean rows.
                QuickOrderItemBean itemdata = (QuickOrderItemBean) adapter.getItem(position);
                if (id == R.id.tv_again) {
                    // Posts code 3023 with the order number and closes the search; whatever
                    // subscribes to 3023 does the rest.
                    postEvent(new MessageEvent(3023, itemdata.getOrderno()));
                    finish();

                } else if (id == R.id.pingjia) {
                    // Logs the click with the order's status as a string, then opens
                    // PingJiaActivity with the numeric id turned into a string.
                    PushEven.getInstance().customerBehaviorDataAll("customer_evaluate_from_order_detail", itemdata.getOrderno(),
                            String.valueOf(itemdata.getStatus()), "click", "");
                    Bundle b = new Bundle();
                    b.putString("orderId", itemdata.getId() + "");
                    b.putString("orderNo", itemdata.getOrderno());
                    ActivityRouter.startActivity(mContext, PingJiaActivity.class, b);
                } else if (id == R.id.tv_driver) {

                    // When the flag is 1, the driver's number is not dialled straight away. A
                    // popup that cannot be dismissed by outside touch or back offers either the
                    // call or ModifyContactActivity, started for request 101.
                    if (itemdata.getDriverPhoneIsVirtualNumber() == 1) {
                        new XPopup.Builder(OrderSearchActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                                asCustom(new VirtualNumberPopup(OrderSearchActivity.this, itemdata.getDriverPhone(), new VirtualNumberPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Intent intent = new Intent(OrderSearchActivity.this, ModifyContactActivity.class);
                                        startActivityForResult(intent, 101);
                                    }

                                    @Override
                                    public void call() {
                                        PhoneUtil.call(mContext, itemdata.getDriverPhone());
                                    }
                                })).show();

                    } else {
                        PhoneUtil.call(mContext, itemdata.getDriverPhone());
                    }
                } else if (id == R.id.tv_fee) {
                    // AddThankFeePopup is built from the OrderBean returned by customerOrderInfo,
                    // so it opens only after that request succeeds. Its confirm callback here just
                    // logs the entered amount as {"markupPrice": s}.
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("orderno", itemdata.getOrderno());
                    OkUtil.post("/api/order/customerOrderInfo", parmas, new JsonCallback<ResponseBean<OrderBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<OrderBean> bean) {
                            new XPopup.Builder(OrderSearchActivity.this.mContext).isDestroyOnDismiss(true)
                                    .autoOpenSoftInput(true)
                                    .autoFocusEditText(true)
                                    .asCustom(new AddThankFeePopup(OrderSearchActivity.this.mContext, "", bean.getData(), new AddThankFeePopup.SelectListener() {
                                        @Override
                                        public void selectOK(String s) {
                                            // JSONObject.put declares JSONException, hence the
                                            // try; a failure only skips the tracking call.
                                            try {
                                                JSONObject object = new JSONObject();
                                                object.put("markupPrice", s);
                                                PushEven.getInstance().customerBehaviorDataAll("customer_markup_order_from_order_list", itemdata.getOrderno(),
                                                        String.valueOf(itemdata.getStatus()), "click", object.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void selectNO() {

                                        }
                                    })).show();
                        }
                    });
                } else if (id == R.id.gengduo) {
                    geoDuoDialog(view, itemdata, position);
                } else if (id == R.id.cuidan) {
                    PushEven.getInstance().customerBehaviorDataAll("customer_urge_order_from_order_list", itemdata.getOrderno(),
                            String.valueOf(itemdata.getStatus()), "click", "");
                    // Posts the order number to the dispatch endpoint and shows the server's msg
                    // as a toast, whatever it says.
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("orderno", itemdata.getOrderno());
                    OkUtil.post("/api/dispatch/order/add", parmas, new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> bean) {
                            ToastUtil.show(bean.getMsg());
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return mContext;
                        }
                    });
                } else if (id == R.id.paytext) {
                    if (!itemdata.isPayAll()) { //是否已经支付
                        PushEven.getInstance().customerBehaviorDataAll("customer_pay_freight_from_order_list", itemdata.getOrderno(),
                                String.valueOf(itemdata.getStatus()), "click", "");
                        if (1 == itemdata.getStatus()) { //是否支付中
                            // Only status 1 orders are time-checked, and ctime is compared in
                            // seconds. For example, ctime 1000, now 1700 and a configured timeout
                            // of 600 give 700 > 600. That shows the timeout toast and returns
                            // without opening payment.
                            long currentSeconds = System.currentTimeMillis() / 1000;
                            if (currentSeconds - itemdata.getCtime() > AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date()) {
                                ToastUtil.show("支付超时");
                                return;
                            }
                        }
                        // Orders that are not fully paid go to PayYunFeiActivity; fully paid ones
                        // go to ChaJiaPay instead.
                        Bundle b = new Bundle();
                        b.putString("orderno", itemdata.getOrderno());
                        ActivityRouter.startActivity(mContext, PayYunFeiActivity.class, b);
                    } else {
                        Bundle b = new Bundle();
                        b.putString("orderno", itemdata.getOrderno());
                        ActivityRouter.startActivity(mContext, ChaJiaPay.class, b);
                    }
                } else if (id == R.id.shouhuo) {
                    PushEven.getInstance().customerBehaviorDataAll("customer_confirm_receipt_from_order_list", itemdata.getOrderno(),
                            String.valueOf(itemdata.getStatus()), "click", "");
                    // The receipt is sent only after the user confirms. On success, code 3004 is
                    // posted. Business type 1 then runs the evaluation check, which ends in the
                    // coupon popup; every other type goes straight to the coupon popup.
                    new XPopup.Builder(OrderSearchActivity.this).isDestroyOnDismiss(true).asConfirm("", "已确认车辆到达目的地？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    OkUtil.get("/api/orderTrans/received/" + itemdata.getOrderno(), null, new JsonCallback<ResponseBean<Object>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<Object> bean) {
                                            ToastUtil.show("成功");
                                            postEvent(new MessageEvent(3004, true));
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
                    // The row body and chujia both open OrderDetail with the order number and its
                    // status.
                    Bundle b = new Bundle();
                    b.putString("orderno", itemdata.getOrderno());
                    b.putInt("status", itemdata.getStatus());
                    ActivityRouter.startActivity(mContext, OrderDetail.class, b);
                } else if (id == R.id.iv_delete) {
                    new XPopup.Builder(OrderSearchActivity.this.mContext).asCustom(new DescYuanPopup(OrderSearchActivity.this.mContext, "提示", "确定删除？", "取消", "确定", new DescYuanPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            // The hide request is sent only when ClickUtils.isFastClick() returns
                            // true. On success getNewData reloads page one, so the hidden order
                            // leaves the list.
                            if (ClickUtils.isFastClick()) {
                                Map<String, String> parmas = new HashMap<>();
                                parmas.put("orderno", itemdata.getOrderno());
                                OkUtil.post("/api/order/customerHideOrder", parmas, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> bean) {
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
                    new XPopup.Builder(OrderSearchActivity.this.mContext).asCustom(new ServiceCallPopup(OrderSearchActivity.this.mContext, // 智能客服
                            new ServiceCallPopup.SelectListener() {
                                @Override
                                public void online() {
                                    // A logged-in user opens customer service with this order
                                    // attached. Anyone else is sent to the one-key login flow
                                    // instead, and no service session is opened here afterwards.
                                    if (UserUtil.getInstance().isLogin()) {
                                        ServiceUtil.initYKFWithCard(itemdata);
                                    } else {
                                        OneKeyLoginUtil.getInstance(OrderSearchActivity.this).init();
                                    }
                                }

                                @Override
                                public void phone() {
                                    // The burial-point submit is fire-and-forget: its callback is
                                    // empty, and the call is dialled without waiting for the
                                    // response.
                                    Map<String, String> parmas = new HashMap<>();
                                    parmas.put("burialPointType", "1");
                                    OkUtil.post("/api/eventBurialPoint/submit", parmas, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String bean) {

                                        }
                                    });
                                    PhoneUtil.call(OrderSearchActivity.this.mContext, itemdata.getServiceStaffPhone());
                                }
                            })).show();
                } else if (id == R.id.tvApplyInvoice) {
                    // selectCount is 1 because only this order number is passed in order_ids. The
                    // rescue-invoice flag is true when getRescueCustomerId() is positive. The same
                    // bundle from the popup menu starts the screen for result 101; this path
                    // starts it plainly.
                    Bundle b = new Bundle();
                    b.putInt("selectCount", 1);
                    b.putString("priceStr", itemdata.getTotal());
                    b.putString("order_ids", itemdata.getOrderno());
                    b.putBoolean("isRescueCustomerInvoice", itemdata.getRescueCustomerId() > 0);
                    b.putLong("rescueCompanyId", itemdata.getRescueCompanyId());
                    b.putInt("invoiceType", itemdata.getInvoiceType());
                    ActivityRouter.startActivity(mContext, NewInvoiceApplyActivity.class, b);
                }
            }
        });
        // Shows view_empty when the general list has no rows.
        newOrderAdapter.setEmptyView(R.layout.view_empty);
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Tapping a history label copies it into the field and searches. History is not
                // reordered and no search event is logged, unlike tv_search.
                et_keyword.setText(data.toString());
                getNewData();
            }
        });

        // dabanAdapter only routes clicks from these four views to the listener below.
        dabanAdapter.addChildClickViewIds(R.id.llBody, R.id.tvDelete, R.id.tvAgain, R.id.tvKefu);
        dabanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llBody:
                        // Orders are read from dabanDataList by position at click time. The
                        // tvAgain and tvDelete confirmations read the position again inside their
                        // callbacks, so they use whatever order sits at that index when confirmed.
                        OrderDetailDaBanActivity.start(OrderSearchActivity.this.mContext, dabanDataList.get(position).getOrderNo());
                        break;
                    case R.id.tvAgain:
                        new XPopup.Builder(OrderSearchActivity.this.mContext)
                                .asCustom(new DabanTipsPopup(OrderSearchActivity.this.mContext, 1, new DabanTipsPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        fastAdd(dabanDataList.get(position).getOrderNo());
                                    }

                                    @Override
                                    public void selectCancel() {

                                    }
                                })).show();
                        break;

                    case R.id.tvDelete:
                        new XPopup.Builder(OrderSearchActivity.this.mContext)
                                .asCustom(new DabanTipsPopup(OrderSearchActivity.this.mContext, 0, new DabanTipsPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {// 删除
                                        deleteOrder(dabanDataList.get(position).getOrderNo());
                                    }

                                    @Override
                                    public void selectCancel() {

                                    }
                                })).show();
                        break;

                    case R.id.tvKefu:
                        dabanContact(dabanDataList.get(position).getOrderNo());
                        break;
                }
            }
        });
        daijiaOrderAdapter.setEmptyView(R.layout.view_empty);
    }


    /**
     * Sends the order number to fastAdd. On success, autoRefresh fires onRefresh, which reloads
     * page one.
     */
    private void fastAdd(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/fastAdd", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                refresh_layout.autoRefresh();
            }

            @Override
            protected void onError(@NonNull Exception e) {
                // Only a MyException whose error status is "13003" is handled here. Its message is
                // shown with a pay button that opens DaiJiaOrderDetail, using the error's data
                // cast to String. Every other error goes to the default onError.
                if (e instanceof MyException) {
                    MyException exception = (MyException) e;
                    if ("13003".equals(exception.getErrorBean().status)) {
                        new XPopup.Builder(OrderSearchActivity.this.mContext).asCustom(new DescRadiusPopup(OrderSearchActivity.this.mContext, "提示",
                                exception.getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                DaiJiaOrderDetail.launch(OrderSearchActivity.this.mContext, (String) ((MyException) e).getErrorBean().data);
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

    @Override
    protected void initData() {
        // The screen opens on the history view; results stay hidden until the first search.
        setHistoryView();
    }

    /**
     * Asks the server for a contact number for the order and dials it. A null or empty data string
     * shows a toast instead of calling. onError only defers to the default handler.
     */
    private void dabanContact(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/distributor/contact", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                if (TextUtils.isEmpty(bean.getData())) {
                    ToastUtil.show("未查询到手机号");
                    return;
                }
                PhoneUtil.call(mContext, bean.getData());
            }

            @Override
            protected void onError(@NonNull Exception e) {
                super.onError(e);
            }

        });
    }

    /**
     * Clears the general results and hides both panels. History is shown only if the cache holds a
     * non-empty JSON list of strings. Any exception while reading or parsing is swallowed and
     * leaves history hidden. Only dataList is cleared here; the daban and daijia lists keep their
     * rows while hidden.
     */
    private void setHistoryView() {
        dataList.clear();
        newOrderAdapter.setNewData(dataList);
        newOrderAdapter.notifyDataSetChanged();
        refresh_layout.setVisibility(View.GONE);
        history_view.setVisibility(View.GONE);
        try {
            // Same key that tv_search writes the keyword list under.
            String data = ACache.get(this).getAsString("OrderSearchActivity");
            if (!TextUtils.isEmpty(data)) {
                List<String> keyword = JsonUtil.toList(data, String.class);
                if (keyword != null && keyword.size() > 0) {
                    history_view.setVisibility(View.VISIBLE);
                    // The label provider shows each stored keyword as it is, and the keyword
                    // string is what a later label click receives as data.
                    labels.setLabels(keyword, new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Order matters here. pageNum must be 1 before getData so the response replaces the list.
     * resetNoMoreData re-enables load-more, which an earlier short page may have switched off.
     */
    private void getNewData() {
        history_view.setVisibility(View.GONE);
        refresh_layout.setVisibility(View.VISIBLE);
        pageNum = 1;
        getData();
        refresh_layout.resetNoMoreData();
    }

    /**
     * Every type sends the trimmed keyword as "area" and asks for 10 rows per page, carried in the
     * path, the query or the params. A page shorter than 10 marks no more data. For example, 23
     * matches arrive as pages of 10, 10 and 3, and the third page ends loading.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("area", et_keyword.getText().toString().trim());
        if (searchType == 0) {
            OkUtil.post("/api/order/myOrderList/2/" + pageNum + "/10", params, new JsonCallback<ResponseBean<QuickOrderBean>>() {
                @Override
                public void onSuccess(ResponseBean<QuickOrderBean> bean) {
                    // Returns early if the bound view is null when the response arrives, leaving
                    // the list as it is.
                    if (refresh_layout == null) {
                        return;
                    }
                    if (bean != null) {
                        // Page 1 clears old rows and ends the refresh spinner; later pages keep
                        // existing rows and append.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                    } else {
                        return;
                    }
                    // With a null list nothing is appended and no-more-data is not set, but
                    // finishLoadMore still ends the loading state.
                    if (bean.getData().getList() != null) {
                        if (bean.getData().getList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(bean.getData().getList());
                        newOrderAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                    newOrderAdapter.notifyDataSetChanged();
                }

                // Both finish calls run on failure, so whichever spinner started the request is
                // stopped.
                @Override
                protected void onError(@NonNull Exception e) {
                    super.onError(e);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });


        } else if (searchType == 1) {

            params.put("status", "-1");

            // Paging travels in the URL query string while area and status go in the params map.
            OkUtil.get("/order/vehicleOrder/orderList?pageSize=10&pageNum=" + pageNum, params, new JsonCallback<ResponseBean<OrderDabanBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderDabanBean> bean) {
                    if (refresh_layout == null) {
                        return;
                    }
                    if (bean != null) {
                        if (pageNum == 1) {
                            dabanDataList.clear();
                            refresh_layout.finishRefresh();
                        }
                    } else {
                        return;
                    }
                    if (bean.getData().getOrderList() != null) {
                        if (bean.getData().getOrderList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dabanDataList.addAll(bean.getData().getOrderList());
                        dabanAdapter.setNewData(dabanDataList);
                    }
                    refresh_layout.finishLoadMore();
                    dabanAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(@NonNull Exception e) {
                    super.onError(e);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });

        } else if (searchType == 2) {
            // For this endpoint paging goes in the params map as strings, next to a fixed
            // isGroupSearch of 0.
            params.put("pageSize", "10");
            params.put("isGroupSearch", "0");
            params.put("pageNum", String.valueOf(pageNum));

            OkUtil.post(HttpConst.customerOrdermyOrderList, params, new JsonCallback<ResponseBean<List<DaiJiaOrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<DaiJiaOrderBean>> bean) {
                    if (refresh_layout == null) {
                        return;
                    }
                    if (bean != null) {
                        if (pageNum == 1) {
                            daijiadataList.clear();
                            refresh_layout.finishRefresh();
                        }
                    } else {
                        return;
                    }
                    // Only element 0's orderList is used: both the short-page check and the append
                    // read it. An empty or null data list appends nothing.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bean.getData().get(0).getOrderList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        daijiadataList.addAll(bean.getData().get(0).getOrderList());
                        daijiaOrderAdapter.setNewData(daijiadataList);
                    }
                    refresh_layout.finishLoadMore();
                    daijiaOrderAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(@NonNull Exception e) {
                    super.onError(e);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });

        } else if (searchType == 3) {
            // Same path and handling as searchType 0, plus orderType 2; it reuses dataList and
            // newOrderAdapter.
            params.put("orderType", "2");
            OkUtil.post("/api/order/myOrderList/2/" + pageNum + "/10", params, new JsonCallback<ResponseBean<QuickOrderBean>>() {
                @Override
                public void onSuccess(ResponseBean<QuickOrderBean> bean) {
                    if (refresh_layout == null) {
                        return;
                    }
                    if (bean != null) {
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                    } else {
                        return;
                    }
                    if (bean.getData().getList() != null) {
                        if (bean.getData().getList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(bean.getData().getList());
                        newOrderAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                    newOrderAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(@NonNull Exception e) {
                    super.onError(e);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });

        }

    }


    /**
     * Handles the back button and the search button; ButterKnife binds both ids to this method.
     */
    @OnClick({R.id.back, R.id.tv_search,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_search:
                // History is taken from the labels currently shown, not re-read from the cache.
                // When there are more than 9, one entry at index 9 is dropped. Ten labels become
                // 9, and adding the new keyword brings the saved list back to 10.
                List<String> keyword = labels.getLabels();
                if (keyword != null && keyword.size() > 9) {
                    keyword.remove(9);
                }
                // Blank input is not saved to history, but getNewData below still searches with an
                // empty area.
                if (!TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    int sizec = keyword.size();
                    // Removing a matching entry moves the keyword to the front instead of listing
                    // it twice. The loop stops at the first match, so size is read before any
                    // removal.
                    for (int i = 0; i < sizec; i++) {
                        String itemkeyword = keyword.get(i);
                        if (itemkeyword.equals(et_keyword.getText().toString().trim())) {
                            keyword.remove(i);
                            break;
                        }
                    }
                    keyword.add(0, et_keyword.getText().toString().trim());
                    // Saved as a JSON string array, the form setHistoryView parses back with
                    // JsonUtil.toList.
                    ACache.get(this).put("OrderSearchActivity", JsonUtil.toString(keyword));
                }
                getNewData();

                try {
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("content", et_keyword.getText().toString().trim());
                    String action = "order_list_search";
                    // 0 logs order_list_search and 1 logs the largeHandcart action. Every other
                    // type, including 2 and 3, logs valet_order_list_search.
                    if (searchType == 0) {
                        action = "order_list_search";
                    } else if (searchType == 1) {
                        action = "largeHandcart_order_list_search";
                    } else {
                        action = "valet_order_list_search";
                    }
                    // Tracking is wrapped in try so a failure here cannot affect the search
                    // already started.
                    PushEven.getInstance().customerBehaviorDataAll(action, "", "", "click", new Gson().toJson(parmas));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }


    /**
     * 删除订单
     */
    private void deleteOrder(String orderNo) {
        // Uses the same customerHideOrder endpoint and "orderno" key as the general list's delete,
        // then reloads page one on success.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("orderno", orderNo);
        OkUtil.post("/api/order/customerHideOrder", parmas, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                getNewData();
            }
        });
    }


    void geoDuoDialog(View view, QuickOrderItemBean itemdata, int position) {
        // Anchored at the tapped view. Each of the four flags is true when that row view's tag
        // string is non-empty: tv_service, iv_delete, tv_driver and tvApplyInvoice, in that order.
        // The row must be laid out and each of those views must carry a non-null tag, because
        // getTag().toString() is read directly.
        new XPopup.Builder(mContext).isDestroyOnDismiss(false).atView(view).hasShadowBg(false)
                .asCustom(new GengDuoPopup(mContext, !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.tv_service).getTag().toString()), !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.iv_delete).getTag().toString()), !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.tv_driver).getTag().toString()), !TextUtils.isEmpty(newOrderAdapter.getViewByPosition(position, R.id.tvApplyInvoice).getTag().toString()),
                        itemdata, new GengDuoPopup.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(int action, QuickOrderItemBean item) {
                        // Action 0 opens the service popup, 1 the delete confirmation, 2 the
                        // invoice screen for result 101, and 3 the driver call. Each mirrors the
                        // direct row button and uses the captured itemdata rather than item.
                        if (action == 0) {
                            new XPopup.Builder(OrderSearchActivity.this.mContext).asCustom(new ServiceCallPopup(OrderSearchActivity.this.mContext, // 智能客服
                                    new ServiceCallPopup.SelectListener() {
                                        @Override
                                        public void online() {
                                            if (UserUtil.getInstance().isLogin()) {
                                                ServiceUtil.initYKFWithCard(itemdata);
                                            } else {
                                                OneKeyLoginUtil.getInstance(OrderSearchActivity.this).init();
                                            }
                                        }

                                        @Override
                                        public void phone() {
                                            Map<String, String> parmas = new HashMap<>();
                                            parmas.put("burialPointType", "1");
                                            OkUtil.post("/api/eventBurialPoint/submit", parmas, new JsonCallback<String>() {
                                                @Override
                                                public void onSuccess(String bean) {

                                                }
                                            });
                                            PhoneUtil.call(OrderSearchActivity.this.mContext, itemdata.getServiceStaffPhone());
                                        }
                                    })).show();
                        } else {
                            if (1 == action) {
                                new XPopup.Builder(OrderSearchActivity.this.mContext).asCustom(new DescYuanPopup(OrderSearchActivity.this.mContext, "提示", "确定删除？", "取消", "确定", new DescYuanPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        if (ClickUtils.isFastClick()) {
                                            Map<String, String> parmas = new HashMap<>();
                                            parmas.put("orderno", itemdata.getOrderno());
                                            OkUtil.post("/api/order/customerHideOrder", parmas, new JsonCallback<ResponseBean<Object>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<Object> bean) {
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
                            } else if (2 == action) {
                                Bundle b = new Bundle();
                                b.putInt("selectCount", 1);
                                b.putString("priceStr", itemdata.getTotal());
                                b.putString("order_ids", itemdata.getOrderno());
                                b.putBoolean("isRescueCustomerInvoice", itemdata.getRescueCustomerId() > 0);
                                b.putLong("rescueCompanyId", itemdata.getRescueCompanyId());
                                b.putInt("invoiceType", itemdata.getInvoiceType());
                                ActivityRouter.startActivityForResult(OrderSearchActivity.this, NewInvoiceApplyActivity.class, 101, b);
                            } else if (3 == action) {
                                if (itemdata.getDriverPhoneIsVirtualNumber() == 1) {
                                    new XPopup.Builder(OrderSearchActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                                            asCustom(new VirtualNumberPopup(OrderSearchActivity.this, itemdata.getDriverPhone(), new VirtualNumberPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    Intent intent = new Intent(OrderSearchActivity.this, ModifyContactActivity.class);
                                                    startActivityForResult(intent, 101);
                                                }

                                                @Override
                                                public void call() {
                                                    PhoneUtil.call(mContext, itemdata.getDriverPhone());
                                                }
                                            })).show();

                                } else {
                                    PhoneUtil.call(mContext, itemdata.getDriverPhone());
                                }
                            }
                        }
                    }
                })).show();

    }


    void tuGuideEvaluationRecordCheckPopup(final String orderno) {
        // Every outcome leads to getCustomerCouponBubble: directly when no popup is needed or the
        // check fails, or from onDismiss once the evaluation popup closes. This keeps the two
        // popups from showing together. onError skips super, so a failed check shows no error.
        OkUtil.get("/tuGuideEvaluationRecord/checkPopup", null, new JsonCallback<ResponseBean<TuGuideEvaluationRecordCheckPopupBean>>() {
            @Override
            public void onSuccess(ResponseBean<TuGuideEvaluationRecordCheckPopupBean> bean) {
                if (bean.getData() != null && bean.getData().getIsPopUp()) {
                    new XPopup.Builder(OrderSearchActivity.this.mContext).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    getCustomerCouponBubble();
                                }
                            })
                            .asCustom(new AppEvaluatePopup(OrderSearchActivity.this.mContext, bean.getData(), new AppEvaluatePopup.SelectListener() {
                                @Override
                                public void selectOK(int type) {
                                    // Type 1 opens the app market for this package and type 2
                                    // opens ServiceSuggestActivity. The chosen type is recorded by
                                    // tuGuideEvaluationRecordSaveClick either way.
                                    if (type == 1) {
                                        MarketUtils.getTools().startMarket(OrderSearchActivity.this, getPackageName());
                                    } else if (type == 2) {
                                        ActivityRouter.startActivity(OrderSearchActivity.this, ServiceSuggestActivity.class);
                                    }
                                    tuGuideEvaluationRecordSaveClick(type, orderno);
                                }
                            })).show();
                } else {
                    getCustomerCouponBubble();
                }
            }

            @Override
            protected void onError(@NonNull Exception e) {
                getCustomerCouponBubble();
            }
        });
    }


    /**
     * Sends the chosen option as statusType together with the order number; the response is
     * ignored.
     */
    void tuGuideEvaluationRecordSaveClick(final int applictionMarketType, final String orderno) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        params.put("statusType", String.valueOf(applictionMarketType));
        OkUtil.post("/tuGuideEvaluationRecord/saveClick", params, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> bean) {
            }
        });
    }

    void getCustomerCouponBubble() {
        OkUtil.get("/active/customerCoupon/getCustomerCouponBubble/2", null, new JsonCallback<ResponseBean<CustomerCouponBubbleBean>>() {
            @Override
            public void onSuccess(final ResponseBean<CustomerCouponBubbleBean> bean) {
                // A popup shows only when the response carries a non-empty popupUrl; the popup
                // itself displays popupImg. Confirming logs an event and opens Web with the
                // rebuilt URL and an empty title. CLEAR_TOP clears any activities above an
                // existing Web instance in its task.
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPopupUrl())) {
                    new XPopup.Builder(OrderSearchActivity.this.mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new NewUserPopup(OrderSearchActivity.this.mContext, bean.getData().getPopupImg(), new NewUserPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            PushEvenUtil.userBehaviorCollectionAllNoTraceId(mContext, "cus_coupon_order_detail_popup");
                            String url = LinkOutUrlBuildUtil.reBuildUrl(OrderSearchActivity.this, bean.getData().getPopupUrl(), 1, "");
                            Intent intent = new Intent(OrderSearchActivity.this.mContext, Web.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putString("title", "");
                            bundle.putString("html", "");
                            bundle.putBoolean("showTitleBar", true);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    })).show();
                }
            }
        });
    }

}
