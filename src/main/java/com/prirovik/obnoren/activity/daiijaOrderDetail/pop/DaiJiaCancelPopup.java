/*
 * A bottom popup that collects a cancellation reason for an order and submits the cancellation.
 * onCreate wires three buttons, binds the remark field and its character counter, and loads reason
 * labels chosen by the order's business type. Selecting or clearing a label edits the remark text,
 * and that text is the reason sent to the server. The tv_quxiao button re-fetches the order and,
 * from its status and a cancel-check response, cancels directly, asks first, or cancels and then
 * opens a payment dialog. setCancelOrder posts the request, broadcasts MessageEvent 3032, calls
 * the listener and closes the popup.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.orderDaiJiaCancel.bean.CancelOrderCheckBean;
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DaiJiaCancelPopup extends BottomPopupView{
    /**
     * Character limit shown in the counter and the warning toast; the length check in
     * afterTextChanged compares against the same number written out as 300.
     */
    private final int Max=300;
    /**
     * Receives selectOK after a successful cancellation, or when the server reports error status
     * 13048 for the order.
     */
    SelectListener listener;
    LabelsView labels;
    EditText remarkEditText;
    TextView num;
    /**
     * Overwritten with the freshly fetched order in the tv_quxiao handler, so later steps use the
     * latest status and order number.
     */
    DaiJiaOrderBean.OrderList orderBean;

    public DaiJiaCancelPopup(Context context, DaiJiaOrderBean.OrderList orderBean, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.orderBean = orderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // ok_bt and tv_cancel only close the popup without sending anything.
        findViewById(R.id.ok_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_quxiao).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is filled by selecting labels or by typing, so an empty field means
                // no reason was given and nothing is sent.
                if (TextUtils.isEmpty(remarkEditText.getText().toString())){
                    ToastUtil.show("请选择取消原因");
                    return;
                }

                // The order is fetched again before deciding, because its status may have changed
                // while the popup was open.
                OkUtil.get(HttpConst.customerOrderdetail+orderBean.getOrderNo(),null,new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                    @Override
                    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> bean) {
                        // A null response or null data does nothing, and the popup stays open.
                        if (bean!=null && bean.getData()!=null){

                            orderBean = bean.getData();

                            // Status "50" is handled as already cancelled: the list-refresh event
                            // is posted and the popup closes, but the listener is not called.
                            if ("50".equals(bean.getData().getStatus())) {
                                ToastUtil.show("当前订单已取消");
                                EventBus.getDefault().post(new MessageEvent(3032));
                                dismiss();
                            } else if ("10".equals(orderBean.getStatus()) || "5".equals(orderBean.getStatus())) {
                                //正常取消操作
                                setCancelOrder(false);
                            } else {

                                // For any other status the server's cancel check decides the cost:
                                // free when the sender flag is 1, when the compensation switch is
                                // "0", or when the order is not overtime ("0"); otherwise
                                // needPayFee chooses between a paid and a free confirmation
                                // dialog.
                                OkUtil.post(HttpConst.cancelOrderCheck+orderBean.getOrderNo(),null,new JsonCallback<ResponseBean<CancelOrderCheckBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<CancelOrderCheckBean> bean) {
                                        //如果发单人是调度或者大客户，订单免费取消
                                        if (1 == bean.getData().getIsSchedulerOrBusiness()) {
                                            setCancelOrder(false);
                                        } else {
                                            if ("0".equals(bean.getData().getCancelCompensationSwitch())) {
                                                setCancelOrder(false);
                                            } else {
                                                if ("0".equals(bean.getData().getIsOverTime())) {
                                                    setCancelOrder(false);
                                                } else {
                                                    //订单是否已经超时，订单已经超时后不能免费取消
                                                    if ("1".equals(bean.getData().getNeedPayFee())) {
                                                        // Only selectOK starts the cancellation, and it
                                                        // passes true so the payment dialog follows; clearOK
                                                        // and close leave the order untouched.
                                                        final DescRadiusPopup.SelectListener listener = new DescRadiusPopup.SelectListener() {
                                                            @Override
                                                            public void clearOK() {
                                                            }

                                                            @Override
                                                            public void selectOK() {
                                                                //开始取消
                                                                setCancelOrder(true);
                                                            }

                                                            @Override
                                                            public void close() {
                                                            }
                                                        };
                                                        new XPopup.Builder(getContext()).asCustom(new DescRadiusPopup(getContext(), "温馨提示", "确定要取消吗？取消成功后需要赔付司机" + bean.getData().getNeedPayAmount() + "元", "取消", "确定", listener)).show();
                                                    } else {
                                                        // This local listener shadows the popup's field only
                                                        // inside this block; setCancelOrder still reports to
                                                        // the field. Here only clearOK starts the free
                                                        // cancellation.
                                                        final DescRadiusPopup.SelectListener listener = new DescRadiusPopup.SelectListener() {
                                                            @Override
                                                            public void clearOK() {
                                                                //开始取消
                                                                setCancelOrder(false);
                                                            }

                                                            @Override
                                                            public void selectOK() {
                                                            }

                                                            @Override
                                                            public void close() {
                                                            }
                                                        };

                                                        new XPopup.Builder(getContext()).asCustom(new DescRadiusPopup(getContext(), "温馨提示", "本次可以免费取消。您还有"+bean.getData().getRemainCancelCount()+"次免费取消机会！", "狠心取消", "不取消", listener)).show();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }

                    }
                });

            }
        });

         // These views are bound after the click listeners are set; this works because the
         // handlers read them only when clicked, after onCreate has finished.
         labels = findViewById(R.id.labels);
         remarkEditText = findViewById(R.id.remarkEditText);
         num = findViewById(R.id.num);
        remarkEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Only warns at 300 characters or more; this code does not cut the text.
                if (s.length()>=300){
                    ToastUtil.show("最多"+Max+"字");
                }
                // For example, 12 characters show "12/300".
                num.setText(s.length()+"/"+Max);
            }
        });
        // Runs last because its callback writes into labels and remarkEditText, which must already
        // be bound.
        getType();
    }

    /**
     * Sends the cancellation; isShowPay true opens the payment dialog after success, and the
     * listener is called only once that dialog is dismissed.
     */
    final void setCancelOrder(final boolean isShowPay) {


        Map<String, String> map = new HashMap<>();
        // The position is sent only when the longitude is greater than 0, as "longitude,latitude",
        // for example "116.4,39.9".
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            map.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }
        map.put("orderNo", orderBean.getOrderNo());
        // The same remark text is sent as both the reason and the supplement.
        map.put("reason", remarkEditText.getText().toString());
        map.put("reasonSupplement", remarkEditText.getText().toString());
        OkUtil.post(HttpConst.cancelOrder, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // Event 3032 is posted as soon as the cancellation succeeds, before any payment
                // step.
                EventBus.getDefault().post(new MessageEvent(3032));
                if (isShowPay) {

                    // The cashier dialog gets the order number, 104 and a confirmation prompt
                    // shown when giving up payment; its callback returns null.
                    DJCashierDialogModel model = new DJCashierDialogModel(orderBean.getOrderNo(), 104, "确定放弃付款吗？", "","", ()->{
                        return null;
                    });
                    model.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            listener.selectOK();
                            dismiss();
                        }
                    });
                    model.show(getContext());
                }else{
                    listener.selectOK();
                    dismiss();
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only a MyException with status "13048" counts as already cancelled and closes
                // the popup; any other error leaves it open after the base handling.
                if (e instanceof MyException) {
                    //13048 订单已取消，就直接刷新列表
                    if("13048".equals(((MyException) e).getErrorBean().status)){
                         listener.selectOK();
                        EventBus.getDefault().post(new MessageEvent(3032));
                         dismiss();
                    }
                }
            }
        });
    }

    /**
     * Requests the reason labels using cancel node "1", user type "1" and a type derived from
     * bizType.
     */
    private void getType() {


        Map<String,String> map = new HashMap<>();
        map.put("orderCancelNode","1");
        map.put("userType","1");
        // 取消原因类型随业务类型而定
        switch (orderBean.getBizType()) {
            case "1": case "2":{
                map.put("type","3");
                break;
            }
            case "3":{
                map.put("type","4");
                break;
            }
            case "4":{
                map.put("type","6");
                break;
            }
        }

        OkUtil.get(HttpConst.listReason,map,new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> bean) {
                // A null or empty list leaves the labels view unchanged.
                if (bean.getData()!=null&&bean.getData().size()>0){
                    labels.setLabels(bean.getData(), new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                    labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                        @Override
                        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                            String remark=remarkEditText.getText().toString();
                            String s=data.toString();
                            if (isSelect){
                                // A full-width comma is added only between items; for example,
                                // with remark "A", selecting "B" gives "A，B", and an empty remark
                                // gives just "B".
                                if (!TextUtils.isEmpty(remark)&&!remark.endsWith("，")){
                                    remark+="，";
                                }
                                remarkEditText.setText(remark+s);
                            }else{
                                // Removes one whole occurrence of the label and one neighbouring
                                // separator. For
                                // example, removing "B" from "A，B，C" gives "A，C".
                                if (remark.contains(s)){
                                    // Padding both ends lets the first and last items match the
                                    // same "，item，" pattern. For example, removing "C" from
                                    // "A，B，C": padded is "，A，B，C，", i is 4, and joining
                                    // substring(0,4) "，A，B" with substring(6) "，" gives "，A，B，",
                                    // which trims to "A，B".
                                    String padded="，"+remark+"，";
                                    int i=padded.indexOf("，"+s+"，");
                                    // If the label text appears only inside a longer typed phrase,
                                    // no whole item matches and the remark is written back
                                    // unchanged.
                                    if (i>=0){
                                        padded=padded.substring(0,i)+padded.substring(i+s.length()+1);
                                        // Removing the only item leaves just "，" (length 1), so
                                        // the result becomes an empty string instead of a
                                        // negative-range substring.
                                        remark=padded.length()>1?padded.substring(1,padded.length()-1):"";
                                    }
                                    remarkEditText.setText(remark);

                                }

                            }
                            // Moves the cursor to the end after every rewrite, because setText
                            // resets it.
                            remarkEditText.setSelection(remarkEditText.getText().toString().length());
                        }
                    });

                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_daijiacancel;
    }
    /**
     * Single callback used to report that the order is cancelled.
     */
    public interface SelectListener {
        void selectOK();
    }
}
