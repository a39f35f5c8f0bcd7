/*
 * Lets a customer cancel an order through a centered dialog and sends the cancellation to the
 * server. getPop loads the order by number, then setCancelOrder either opens the OrderCancel
 * screen or shows this popup. When created, the popup loads reason labels into YuanYinAdapter, and
 * both buttons call setData. setData needs a typed or selected reason and checks the text for
 * sensitive words. For three-channel orders it may first offer a transfer choice, then it calls
 * orderCancel. After a successful cancel without transfer, checkZhaPian asks whether a restriction
 * prompt must be shown, and only the confirm path then posts event 3023 and finishes OrderDetail.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.OrderChannelSourceUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.OrderCancel;
import com.prirovik.obnoren.adapter.YuanYinAdapter;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.dialog.XTurnLargeBoardTipPopup;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.bean.CancelPromptBean;
import com.prirovik.obnoren.newly.widget.CancelPromptPopup;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderCancelPopup extends CenterPopupView {
    /**
     * The order being cancelled, set once by the constructor and read by every request and check
     * in the popup.
     */
    OrderBean neworderBean;
    EditText et_input;
    TextView tv_confirm;
    RecyclerView labels1;
    YuanYinAdapter yuanYinAdapter;

    /**
     * Posts the order number to customerOrderInfo and branches on the returned status. For
     * example, status 7 only posts 3004 and shows a toast. Status 2 skips the 3004 event but still
     * goes to setCancelOrder. Any other status posts 3004 and then goes to setCancelOrder.
     */
    public static void getPop(Context context, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", id);
        OkUtil.post("/api/order/customerOrderInfo", map, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> orderBeanResponseBean) {
                if (7 == orderBeanResponseBean.getData().getStatus()) {
                    EventBus.getDefault().post(new MessageEvent(3004, true));
                    ToastUtil.show("订单已取消");
                } else {
                    if (2 != orderBeanResponseBean.getData().getStatus()) {
                        EventBus.getDefault().post(new MessageEvent(3004, true));
                    }

                    setCancelOrder(context, orderBeanResponseBean.getData());
                }
            }

            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });

    }

    private static void setCancelOrder(Context context, OrderBean orderBean) {
        // Status 3 and 4 go to the full cancel page, everything else gets the popup
        if (orderBean.getStatus() == 3 || orderBean.getStatus() == 4) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", orderBean);
            ActivityRouter.startActivity(context, OrderCancel.class, bundle);
        } else {
            // Destroy-on-dismiss means each getPop call builds a fresh popup, and the keyboard is
            // not opened or focused automatically so the reason labels stay visible.
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .asCustom(new OrderCancelPopup(context, orderBean))
                    .show();
        }
    }

    /**
     * Only stores the order; views are looked up later in onCreate, inside the layout from
     * getImplLayoutId.
     */
    public OrderCancelPopup(Context context, OrderBean orderBean) {
        super(context);
        this.neworderBean = orderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_confirm = findViewById(R.id.tv_confirm);
        et_input = findViewById(R.id.et_input);
        // Hides the soft keyboard as soon as the reason input loses focus, such as when a reason
        // label is tapped.
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), et_input);
                }
            }
        });
        labels1 = findViewById(R.id.labels1);
        // For enterprise (701/702) or rescue orders, the confirm button is hidden, so only
        // tv_cancel, which calls setData(false), can submit.
        if (isEnterpriseCustomerOrder() || isRescueOrder()) {
            tv_confirm.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(false);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(true);
            }
        });

        // The listener is left empty because the chosen reason is read later through getSelect()
        // when a button is pressed.
        yuanYinAdapter = new YuanYinAdapter(getContext(), new YuanYinAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(String reason) {

            }
        });
        labels1.setAdapter(yuanYinAdapter);
        // Called after setAdapter so that setList in the response has an adapter to fill.
        getData();
    }

    /**
     * True when the channel source is exactly "701" or "702"; false when there is no order.
     */
    private boolean isEnterpriseCustomerOrder() {
        return neworderBean != null && ("701".equals(neworderBean.getChannelSource()) ||
                "702".equals(neworderBean.getChannelSource()));
    }

    /**
     * True only when the business type is 2; false when there is no order.
     */
    private boolean isRescueOrder() {
        return neworderBean != null && 2 == neworderBean.getOrderBusinessType();
    }

    /**
     * Asks for the reason list with node "1" and user type "1" and replaces the adapter's items
     * with it. No error handler is set, so a failure leaves the list unchanged.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderCancelNode", "1");
        map.put("userType", "1");
        OkUtil.get("/api/orderCancelReason/listReason", map, new JsonCallback<ResponseBean<List<String>>>() {
            public void onSuccess(ResponseBean<List<String>> bean) {
                yuanYinAdapter.setList(bean.getData());
            }
        });
    }

    /**
     * isAgain is true from tv_confirm and false from tv_cancel, and it is passed through to
     * orderCancel and checkZhaPian.
     */
    private void setData(boolean isAgain) {
        String input = et_input.getText().toString().trim();
        // Input is trimmed first, so "   " with nothing selected counts as empty: a toast is shown
        // and no request is sent.
        if (TextUtils.isEmpty(input) && TextUtils.isEmpty(yuanYinAdapter.getSelect())) {
            ToastUtil.show("请选择或输入取消原因");
            return;
        }
        // wordCheck(true, input) checks only the typed text, and its result decides whether the
        // cancel goes ahead.
        new WordCheckUtil(getContext(), new WordCheckUtil.CallBack() {
            @Override
            public void onSuccess(WordCheckBean wordCheckBean) {
                if (wordCheckBean.isJudgeOk()) {
                    // Three-channel orders first ask transferCheck, using the external order
                    // number and target type "4", whether a transfer can be offered.
                    if (OrderChannelSourceUtil.isThreeChannel(neworderBean.getChannelSource())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                        map.put("thrOrderNo", neworderBean.getExternalOrderNo());
                        map.put("transferToOrderType", "4");
                        OkUtil.post("/api/orderTrans/transferCheck", map, new JsonCallback<ResponseBean<Boolean>>() {
                            @Override
                            public void onSuccess(ResponseBean<Boolean> booleanResponseBean) {
                                // Only an explicit TRUE opens the transfer choice popup. A null
                                // response, false, or null data cancels right away with empty
                                // transfer fields.
                                if (booleanResponseBean != null && Boolean.TRUE.equals(booleanResponseBean.getData())) {
                                    new XPopup.Builder(getContext())
                                            .isDestroyOnDismiss(true)
                                            .autoOpenSoftInput(false)
                                            .autoFocusEditText(false)
                                            .asCustom(new XTurnLargeBoardTipPopup(getContext(), new XTurnLargeBoardTipPopup.SelectListener() {
                                                @Override
                                                public void onSubmit(int type, String reason) {
                                                    // The chosen type becomes the transfer value. For
                                                    // example, type 1 gives "1", which in orderCancel
                                                    // takes the transfer branch.
                                                    orderCancel(isAgain, neworderBean, input, yuanYinAdapter.getSelect(), String.valueOf(type), reason);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            }))
                                            .show();
                                } else {
                                    orderCancel(isAgain, neworderBean, input, yuanYinAdapter.getSelect(), "", "");
                                }
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return OrderCancelPopup.this.getContext();
                            }
                        });
                    } else {
                        orderCancel(isAgain, neworderBean, input, yuanYinAdapter.getSelect(), "", "");
                    }
                    // Dismisses as soon as the request is issued, without waiting for
                    // transferCheck or the cancel to answer.
                    dismiss();
                } else {
                    // On a sensitive word the popup stays open, with focus and the cursor moved to
                    // the end of the input so the user can edit.
                    ToastUtil.show("含有敏感词汇[" + wordCheckBean.getSensitiveWord() + "]");
                    et_input.requestFocus();
                    et_input.setSelection(et_input.getText().length());
                }
            }

            @Override
            public void onError() {

            }
        }).wordCheck(true, input);
    }

    /**
     * First logs a behaviour event whose cancelReason is the typed text, or the selected reason if
     * nothing was typed. Any exception from logging is caught, so the cancel request is still
     * sent.
     */
    private void orderCancel(boolean isAgain, OrderBean orderBean, String input, String select, String transfer, String transferRemark) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cancelReason", TextUtils.isEmpty(input) ? select : input);
            PushEven.getInstance().customerBehaviorDataAll("customer_cancel_order", orderBean.getOrderno(),
                    String.valueOf(orderBean.getStatus()), "click", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderBean.getOrderno());
        // Typed text and the selected reason are sent as separate fields, so either may be empty
        // but not both, as setData checks.
        map.put("canceled_cause", input);
        map.put("canceled_supplementary_cause", select);
        map.put("transfer", transfer);
        map.put("transferRemark", transferRemark);
        OkUtil.post("/api/orderTrans/customerCancel", map, new JsonCallback<ResponseBean<Object>>() {
            public void onSuccess(ResponseBean<Object> bean) {
                EventBus.getDefault().post(new MessageEvent(3004, true));
                // transfer is never null here (either "" or String.valueOf). Only "1" finishes
                // OrderDetail right away; every other value, "" included, goes to checkZhaPian.
                if (transfer.equals("1")) {
                    ToastUtil.show("操作成功");
                    AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                } else {
                    checkZhaPian(isAgain);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return OrderCancelPopup.this.getContext();
            }

            // Besides the default error handling, a server status of "354" also posts event 3004.
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException) {
                    if ("354".equals(((MyException) e).getErrorBean().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(3004, true));
                    }
                }
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_confirm_dialog;
    }

    /**
     * 取消成功后查询是否需要弹出下单限制提示
     */
    private void checkZhaPian(boolean isAgain) {
        // If the restriction flag is "1", the follow-up is deferred until the CancelPromptPopup is
        // dismissed. Otherwise it runs right away after the success toast.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", neworderBean.getOrderno());
        OkUtil.get("/api/orderTrans/cancel/prompt", map, new JsonCallback<ResponseBean<CancelPromptBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelPromptBean> stringResponseBean) {
                if("1".equals(stringResponseBean.getData().getCustomerOrderRestrictionFlag())){
                    new XPopup.Builder(getContext()).setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // Only the confirm path (isAgain true) posts 3023 with the
                                    // order number and finishes OrderDetail; the cancel button
                                    // path just closes the prompt.
                                    if (isAgain) {
                                        EventBus.getDefault().post(new MessageEvent(3023, neworderBean.getOrderno()));
                                        AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                                    }
                                }
                            })
                            .asCustom(new CancelPromptPopup(getContext(), stringResponseBean.getData().getCustomerOrderRestrictionPrompt()))
                            .show();
                }else{
                    ToastUtil.show("取消成功");
                    if (isAgain) {
                        EventBus.getDefault().post(new MessageEvent(3023, neworderBean.getOrderno()));
                        AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                    }
                }
            }

            @Override
            protected void onError(Exception exception) {
                // A failed prompt query still reports success, because the cancellation itself has
                // already succeeded by this point.
                super.onError(exception);
                ToastUtil.show("取消成功");
                if (isAgain) {
                    EventBus.getDefault().post(new MessageEvent(3023, neworderBean.getOrderno()));
                    AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                }
            }
        });
    }
}
