/*
 * Lets a user cancel an order: the screen shows the origin and destination, loads a list of
 * cancellation reasons, and on confirmation runs a chain of requests. The confirm click first
 * re-reads the order detail and stops if the order is already cancelled. It then asks the server
 * whether cancelling costs a fee, may show a prompt, and finally posts the cancellation through
 * setData. orderBean, filled in initView from the launch bundle, and the reason adapter created in
 * initData are used by every later request, so initView must run before initData and the click
 * handler. Success, or certain errors, post event 3032 over EventBus and close the screen.
 */
package com.prirovik.obnoren.activity.orderDaiJiaCancel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.orderDaiJiaCancel.bean.CancelOrderCheckBean;
import com.prirovik.obnoren.adapter.YuanYinAdapter1;
import com.prirovik.obnoren.bean.ListTreeBean;
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderDaiJiaCancel extends BaseActivity {
    @BindView(R.id.labels1)
    RecyclerView labels1;

    /**
     * Holds the reason list; getData fills it, and both setData and the click check read its
     * selected reason.
     */
    YuanYinAdapter1 yuanYinAdapter1;

    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    /**
     * Order passed in through the launch bundle under "data"; its bizType picks the images and the
     * reason type, and its order number keys every request.
     */
    DaiJiaOrderBean.OrderList orderBean;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.et_input)
    EditText et_input;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdaijiacancel;
    }

    @Override
    protected void initView(Bundle mSavedInstanceState, Bundle bundle) {
        // The bundle must carry a DaiJiaOrderBean.OrderList under "data"; every later method
        // dereferences orderBean without a null check.
        orderBean = (DaiJiaOrderBean.OrderList) bundle.getSerializable("data");
        // bizType "4" and any unmatched value get the same pair of images; only "3" gets the
        // alternate pair.
        if ("4".equals(orderBean.getBizType())) {
            img.setImageResource(R.mipmap.daijia2img13);
            img1.setImageResource(R.mipmap.daijia2img14);
        } else if ("3".equals(orderBean.getBizType())) {
            img.setImageResource(R.mipmap.daijia2img13s);
            img1.setImageResource(R.mipmap.daijia2img14s);
        } else {
            img.setImageResource(R.mipmap.daijia2img13);
            img1.setImageResource(R.mipmap.daijia2img14);
        }
        tv_from_name.setText(orderBean.getOrigin());
        tv_to_name.setText(orderBean.getDestination());
    }

    @Override
    protected void initData() {
        // The notice callback is left empty, so the selection is only read later through
        // getSelect.
        yuanYinAdapter1 = new YuanYinAdapter1(this, new YuanYinAdapter1.OnNoticeListener() {
            @Override
            public void setNoticeListener(String msg) {

            }
        });
        labels1.setAdapter(yuanYinAdapter1);
        // getData runs after the adapter is attached, so the response callback always finds
        // yuanYinAdapter1 set.
        getData();
    }

    /**
     * Requests the cancellation reasons for this order kind; orderCancelNode and userType are
     * fixed, and type is mapped from bizType, e.g. bizType "3" sends type "4", "4" sends "6", and
     * anything else sends "3".
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderCancelNode", "2");
        map.put("userType", "1");
        if ("3".equals(orderBean.getBizType())) {
            map.put("type", "4");
        } else if ("4".equals(orderBean.getBizType())) {
            map.put("type", "6");
        } else {
            map.put("type", "3");
        }
        OkUtil.get(HttpConst.valetlistTree, map, new JsonCallback<ResponseBean<List<ListTreeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ListTreeBean>> o) {
                if (o != null) {
                    // An empty or missing list leaves the adapter untouched; otherwise the first
                    // reason is marked selected before the list is handed over, so a reason is
                    // preselected by default.
                    if (o.getData() != null && o.getData().size() != 0) {
                        o.getData().get(0).setSelect(true);
                        yuanYinAdapter1.setList(o.getData());
                    }
                }
            }
        });
    }

    /**
     * Posts the actual cancellation with the chosen reason and the typed supplement; isShowPay is
     * true only after the user accepted a compensation fee, and then a cashier dialog is shown
     * before the screen closes.
     */
    private void setData(boolean isShowPay) {
        Map map = new HashMap<>();
        // Location is sent as "longitude,latitude" only when longitude is above zero, e.g. 116.4
        // and 39.9 give "116.4,39.9"; a zero or negative longitude omits lola.
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0)
            map.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());

        map.put("orderNo", orderBean.getOrderNo());
        map.put("reason", yuanYinAdapter1.getSelect());
        // The supplement is sent untrimmed, unlike the emptiness check in onClick.
        map.put("reasonSupplement", et_input.getText().toString());
        OkUtil.post(HttpConst.cancelOrder, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> o) {
                // Event 3032 is posted before either branch, so listeners learn of the
                // cancellation even while the cashier dialog is still open.
                EventBus.getDefault().post(new MessageEvent<>(3032));
                if (isShowPay) {
                    DJCashierDialogModel model = new DJCashierDialogModel(OrderDaiJiaCancel.this.orderBean.getOrderNo(), 104, "确定放弃付款吗？", "", "", () -> null);
                    // Setting the result and finishing wait for the dialog's dismissal, so the
                    // activity stays alive while the payment dialog is shown.
                    model.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    model.show(mContext);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException) {
                    MyException e1 = (MyException) e;
                    // Server status "13048" is handled like a completed cancellation: the event is
                    // posted and the screen closes, but without RESULT_OK; other errors leave the
                    // screen open after the base handler runs.
                    if ("13048".equals(e1.getErrorBean().status)) {
                        EventBus.getDefault().post(new MessageEvent<>(3032));
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                //如果输入框为空且未选中文本框这显示提示
                if (TextUtils.isEmpty(et_input.getText().toString().trim())
                        && TextUtils.isEmpty(yuanYinAdapter1.getSelect())) {
                    ToastUtil.show("请选择或输入取消原因");
                } else {
                    // Before cancelling, the current order detail is fetched again, so an order
                    // cancelled elsewhere is not cancelled a second time.
                    OkUtil.get(HttpConst.customerOrderdetail + orderBean.getOrderNo(), null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                        @Override
                        public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> o) {
                            if (o != null && o.getData() != null) {
                                // Status "50" is treated as already cancelled: the user is told,
                                // the event is posted, and the chain stops here.
                                if ("50".equals(o.getData().getStatus())) {  //已取消
                                    ToastUtil.show("当前订单已取消");
                                    EventBus.getDefault().post(new MessageEvent<>(3032));
                                    finish();
                                    return;
                                }
                                // Asks the server whether this cancellation is free, paid or
                                // exempt; the answer decides between a direct cancel and one of
                                // two prompts.
                                OkUtil.post(HttpConst.cancelOrderCheck + orderBean.getOrderNo(), null, new JsonCallback<ResponseBean<CancelOrderCheckBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<CancelOrderCheckBean> o) {
                                        if (o != null) {
                                            if (o.getData() != null) {
                                                // Any one of these three flags skips both prompts
                                                // and cancels directly without the payment dialog;
                                                // they are checked in this order, so
                                                // isSchedulerOrBusiness of 1 wins even when a fee is
                                                // due.
                                                if (1 == o.getData().getIsSchedulerOrBusiness()) {
                                                    setData(false);
                                                    return;
                                                }else if ("0".equals(o.getData().getCancelCompensationSwitch())) {
                                                    setData(false);
                                                    return;
                                                }else if ("0".equals(o.getData().getIsOverTime())) {
                                                    setData(false);
                                                    return;
                                                }
                                                // needPayFee "1" shows the fee amount and, on
                                                // selectOK, cancels with isShowPay true; any other
                                                // value shows the remaining free-cancel count.
                                                if ("1".equals(o.getData().getNeedPayFee())) {
                                                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "温馨提示", "确定要取消吗？取消成功后需要赔付司机" + o.getData().getNeedPayAmount() + "元", "取消", "确定", new DescRadiusPopup.SelectListener() {
                                                        @Override
                                                        public void selectOK() {
                                                            setData(true);
                                                        }

                                                        @Override
                                                        public void clearOK() {

                                                        }

                                                        @Override
                                                        public void close() {

                                                        }
                                                    })).show();
                                                } else {
                                                    // In this prompt the cancellation is sent from
                                                    // clearOK while selectOK does nothing, the reverse
                                                    // of the fee prompt above.
                                                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "温馨提示", "本次可以免费取消。您还有" + o.getData().getRemainCancelCount() + "次免费取消机会！", "狠心取消", "不取消", new DescRadiusPopup.SelectListener() {
                                                        @Override
                                                        public void selectOK() {

                                                        }

                                                        @Override
                                                        public void clearOK() {
                                                            setData(false);
                                                        }

                                                        @Override
                                                        public void close() {

                                                        }
                                                    })).show();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                break;
        }
    }
}
