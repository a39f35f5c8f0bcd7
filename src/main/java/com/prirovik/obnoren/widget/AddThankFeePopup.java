/*
 * A bottom sheet where a customer adds a tip to an existing order, by picking one of four preset
 * amounts or typing one. Each edit of the amount is debounced through a handler. When the order
 * has a nonzero tax rate and the amount is a nonzero multiple of 10, the server calculates tip
 * plus service fee, and the popup shows that breakdown and keeps its total as the tag of the
 * breakdown view. The confirm button runs a pre-validation request, then either opens the payment
 * screen or saves the tip directly, and reports to the caller's SelectListener. Two view tags
 * carry shared state: the amount field's tag marks text set from a preset, and the breakdown
 * view's tag holds the tax-inclusive total or an empty string.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.PayFeeActivity;
import com.prirovik.obnoren.adapter.ThankFeeAdapter;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderTipAmountCalculationBean;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.newly.bean.ThankFeeBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Follows the XPopup lifecycle: views exist only after onCreate, and onDismiss cancels any pending
 * calculation.
 */
public class AddThankFeePopup extends BottomPopupView {

    /**
     * Preset choices shown in the grid, filled in onCreate with 10, 30, 50 and 100.
     */
    List<ThankFeeBean> list1 = new ArrayList<>();
    RecyclerView recyclerview;
    EditText thankmoney;
    TextView taxRate;
    Button ok_bt;
    /**
     * Supplies the order number for every request, the tax rate read by the amount watcher, and
     * the pay mode passed to the payment screen.
     */
    OrderBean orderBean;
    ThankFeeAdapter adapter;
    /**
     * Passed on to the payment screen and used for behavior tracking; an empty value skips
     * tracking.
     */
    String premuimChannel;
    Context context;

    /**
     * Receives the debounced messages posted by the amount watcher, with what set to 1 and the
     * typed amount as obj; the no-argument Handler binds to the looper of the thread that
     * constructs the popup.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The amount is captured as it was when the message was posted, so the response can
            // later be matched against the field.
            String tip = (String) msg.obj;
            Map<String, String> reqParams = new HashMap<>();
            reqParams.put("orderno", orderBean.getOrderno());
            reqParams.put("tip", tip);
            OkUtil.post("/api/order/orderTipAmountCalculation", reqParams, new JsonCallback<ResponseBean<OrderTipAmountCalculationBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderTipAmountCalculationBean> responseBean) {
                    // A newer edit may have replaced the amount while this request was in flight;
                    // a stale result is dropped so the breakdown never shows a total for an amount
                    // no longer in the field.
                    if(!tip.equals(thankmoney.getText().toString())){
                        return;
                    }
                    taxRate.setVisibility(VISIBLE);
                    // The confirm handler sends this tag as tipIncludeTax and the payment screen
                    // receives it under taxRate, so it must hold the total, not the fee alone.
                    taxRate.setTag(responseBean.getData().totalAmount);
                    // For a tip of 30 with a fee of 1.5, the text lists 30, then 1.5, then the
                    // total 31.5, each formatted by NumUtil and followed by its Chinese label.
                    String desc = NumUtil.numFormat(responseBean.getData().tip) + "(加价价格)+"+
                            NumUtil.numFormat(responseBean.getData().taxAmount)+"(服务费)="+
                            NumUtil.numFormat(responseBean.getData().totalAmount)+"(总价格)";
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(desc);
                    // Finds the service-fee label so that the underline, blue color and click
                    // handler cover exactly those three characters; if the label is absent, the
                    // text is shown without styling.
                    int index = desc.indexOf("服务费");
                    if(index >= 0) {
                        spannableString.setSpan(new UnderlineSpan(), index, index + "服务费".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#006EFF")), index, index + "服务费".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Tapping the fee label fetches the fee explanation for this order and
                        // shows it in a dialog with a single acknowledge button.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Map<String, String> params = new HashMap<>();
                                params.put("orderNo",orderBean.getOrderno());
                                OkUtil.get("/api/order/getTaxFeeDescription", params,
                                        new JsonCallback<ResponseBean<String>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<String> responseBean) {
                                                new XPopup.Builder(getContext()).asCustom(new DescRadiusPopup(getContext(), "服务费说明",
                                                        responseBean.getData(), "",
                                                        "我已了解", null
                                                )).show();
                                            }
                                        });
                            }
                            // Applies blue underlined text with a transparent background on each
                            // draw, replacing the default link look.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#006EFF"));
                                ds.setUnderlineText(true);
                                ds.bgColor = Color.TRANSPARENT;
                            }
                        }, index, index + "服务费".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    taxRate.setText(spannableString);
                    // Without LinkMovementMethod the ClickableSpan would not receive taps.
                    taxRate.setMovementMethod(LinkMovementMethod.getInstance());

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs on success and on failure, so the button disabled while the calculation
                    // was pending is enabled again once the result for the current amount is in.
                    if(tip.equals(thankmoney.getText().toString())){
                        ok_bt.setEnabled(true);
                    }
                }
            });
        }
    };
    /**
     * Caller callback: selectOK gets the entered amount once the tip is handed to payment or
     * saved; selectNO fires after the user confirms the status-389 prompt.
     */
    SelectListener listener;


    /**
     * Only stores the arguments; views are looked up later in onCreate, so nothing here may touch
     * them.
     */
    public AddThankFeePopup(@NonNull Context context, String premuimChannel, OrderBean orderBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderBean;
        this.premuimChannel = premuimChannel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_addthankfee;
    }

    /**
     * Binds the views and wires the amount watcher, the confirm handler and the preset adapter,
     * then loads the presets.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerview = findViewById(R.id.recyclerview);
        taxRate = findViewById(R.id.taxRate);
        thankmoney = findViewById(R.id.thankmoney);
        ok_bt = findViewById(R.id.ok_bt);

        // Hides the soft keyboard once the amount field loses focus.
        thankmoney.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    SoftKeyboardUtils.hideKeyboard(context,thankmoney);
                }
            }
        });




        thankmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //先移除尚未执行的计算请求
                if(mHandler.hasMessages(1)){
                    mHandler.removeMessages(1);
                }
                // An empty tag means the change came from typing rather than a preset tap, so the
                // preset highlight is cleared. The tag is then reset, so the next edit counts as
                // typed unless a preset sets it again.
                if(TextUtils.isEmpty(thankmoney.getTag().toString())){
                    adapter.setSelect(-1);
                }
                thankmoney.setTag("");
                // Skips the calculation, hides the breakdown and clears its tag when the field is
                // empty or "0", the order has no tax rate, or the amount is not a multiple of 10.
                // For example, "25" leaves remainder 5 and is skipped, while "30" leaves 0 and
                // goes on.
                if(TextUtils.isEmpty(s.toString()) || orderBean.getTaxRate() == 0 || "0".equals(s.toString())
                        || Double.parseDouble(s.toString())%10 != 0){
                    taxRate.setVisibility(GONE);
                    taxRate.setTag("");
                    ok_bt.setEnabled(true);
                    return;
                }
                // Confirm stays disabled until the calculation for this amount finishes, so a tip
                // cannot be submitted with a total for an older amount.
                ok_bt.setEnabled(false);
                //延时600毫秒后计算含服务费的总价
                final Message message = Message.obtain();
                message.what=1;
                message.obj=s.toString();
                // Typing "5" then "50" within 600 ms leaves only the "50" message, because each
                // edit removes the pending one first.
                mHandler.sendMessageDelayed(message, 600);

            }
        });

        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(thankmoney.getText().toString().trim())){
                    ToastUtil.show("请输入加价金额");
                    return;
                }
                // Proceeds only when ClickUtils.isFastClick returns true.
                if(!ClickUtils.isFastClick()){
                    return;
                }
                Map<String, String> reqParams = new HashMap<>();
                reqParams.put("orderno", orderBean.getOrderno());
                reqParams.put("tip",thankmoney.getText().toString());
                // The tax-inclusive amount falls back to the typed tip when no breakdown was
                // calculated, for example a tip of 25 or an order without a tax rate.
                String taxFee;
                if(TextUtils.isEmpty(taxRate.getTag().toString())){
                    taxFee = thankmoney.getText().toString().trim();
                }else {
                    taxFee = taxRate.getTag().toString();
                }
                reqParams.put("tipIncludeTax", taxFee);
                OkUtil.post("/api/order/orderTipSavePreValidation/v2", reqParams, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        // A data value of "1" sends the user to PayFeeActivity to pay the tip; any
                        // other value saves the tip at once through orderTipSave/v2.
                        if("1".equals(responseBean.getData())){
                            Bundle bundle = new Bundle();
                            bundle.putString("orderno", orderBean.getOrderno());
                            bundle.putInt("paymode", orderBean.getPaymode());
                            bundle.putString("money",thankmoney.getText().toString() );
                            // The breakdown tag goes to the payment screen under the key taxRate
                            // and is empty when no calculation applied.
                            bundle.putString("taxRate",taxRate.getTag().toString() );
                            bundle.putString("premuimChannel", premuimChannel);
                            ActivityRouter.startActivity(context,PayFeeActivity.class,bundle);
                            listener.selectOK(thankmoney.getText().toString());
                            dismiss();
                        }else {
                            Map<String, String> reqParams1 = new HashMap<>();
                            reqParams1.put("orderno", orderBean.getOrderno());
                            reqParams1.put("tip", thankmoney.getText().toString());
                            reqParams1.put("tipIncludeTax", taxFee);
                            reqParams1.put("paytype", "0");
                            reqParams1.put("alipayChannel", "2");
                            OkUtil.post("/api/order/orderTipSave/v2", reqParams1, new JsonCallback<ResponseBean<PayString>>() {
                                @Override
                                public void onSuccess(ResponseBean<PayString> responseBean) {
                                    ToastUtil.show(responseBean.getMsg());
                                    // Posts event code 3005 on the default EventBus for its
                                    // subscribers, then records the tracking event before the
                                    // caller is told and the popup closes.
                                    EventBus.getDefault().post(new MessageEvent<>(3005));
                                    userBehaviorCollectionAllJiajia();
                                    listener.selectOK(thankmoney.getText().toString());
                                    dismiss();
                                }

                                @Override
                                protected void onError(Exception e) {
                                    super.onError(e);
                                    if(e instanceof MyException){
                                        ResponseBean eBean = ((MyException) e).getErrorBean();
                                        // Status 753 clears the amount, which through the watcher
                                        // also hides the breakdown and re-enables confirm; the
                                        // popup stays open.
                                        if("753".equals(eBean.status)){
                                            thankmoney.setText("");
                                        }
                                    }

                                }

                                @Override
                                public Context showLoadingDialog() {
                                    // The loading dialog is tied to the activity hosting the
                                    // popup.
                                    return getActivity();
                                }
                            });
                        }

                    }

                    @Override
                    protected void onError(Exception e) {
                        // Handles errors by server status. Status 389 with a message shows a
                        // prompt in place of the default error handling. Status 753 clears the
                        // amount and keeps the popup open. Any other server status closes the
                        // popup after the default handling, and non-server errors get only the
                        // default handling.
                        if(e instanceof MyException){
                            ResponseBean eBean = ((MyException) e).getErrorBean();
                            if("389".equals(eBean.status) && !TextUtils.isEmpty(eBean.msg)){
                                new XPopup.Builder(context).asCustom(new DescRadiusPopup(context, "提示",
                                        eBean.msg, "",
                                        "去看看", new DescRadiusPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {
                                                // Confirming the prompt closes this tip popup and
                                                // reports selectNO to the caller; the prompt's other
                                                // callbacks do nothing.
                                                dismiss();
                                                listener.selectNO();
                                            }

                                            @Override
                                            public void clearOK() {

                                            }

                                            @Override
                                            public void close() {

                                            }
                                        }

                                )).show();
                            }else if("753".equals(eBean.status)){
                                super.onError(e);
                                thankmoney.setText("");
                            }else {
                                super.onError(e);
                                dismiss();
                            }
                        }else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return getActivity();
                    }
                });
            }
        });

        // Tapping a preset sets the field's tag to "1" before setting the text, so the watcher
        // keeps that preset highlighted; the cursor then moves to the end of the new amount.
        adapter = new ThankFeeAdapter(getActivity());
        adapter.setOnNoticeListener(new ThankFeeAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(ThankFeeBean bean) {
                thankmoney.setTag("1");
                thankmoney.setText(bean.getMoney());
                thankmoney.setSelection(bean.getMoney().length());
            }
        });
        recyclerview.setAdapter(adapter);

        // The list is filled on each onCreate and handed to the adapter once all four entries are
        // added.
        list1.add(new ThankFeeBean(false, "10元", "10"));
        list1.add(new ThankFeeBean(false, "30元", "30"));
        list1.add(new ThankFeeBean(false, "50元", "50"));
        list1.add(new ThankFeeBean(false, "100元", "100"));
        adapter.setList(list1);

    }

    /**
     * Removing every pending message stops a debounced calculation from firing after the popup is
     * gone.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    public interface SelectListener {
        void selectOK(String money);
        void selectNO();
    }

    /**
     * Sends a premium-click tracking event for the order, only when a channel was supplied; it is
     * called after a direct tip save.
     */
    final void userBehaviorCollectionAllJiajia(){
        if(TextUtils.isEmpty(premuimChannel)){
            return;
        }
        Map<String,Object> viewCustomData = new HashMap<>();
        viewCustomData.put("orderNo", orderBean.getOrderno());
        // An empty customer id is sent when no user is logged in.
        viewCustomData.put("customerId", UserUtil.getInstance().isLogin()?UserUtil.getInstance().getUserBean().getUserid():"");
        viewCustomData.put("channel", premuimChannel);
        // isPush is "1" only when the channel is exactly "push"; the map is serialized with Gson
        // and sent as event customer_order_premium_notice with action click.
        viewCustomData.put("isPush", premuimChannel.equals("push") ? "1":"0");
        viewCustomData.put("isClick", "1");
        viewCustomData.put("isPremuim", "1");
        viewCustomData.put("premuimMoney", thankmoney.getText().toString().trim());
        PushEvenUtil.userBehaviorCollectionAllViewCustomData(context,"customer_order_premium_notice","click",
                new Gson().toJson(viewCustomData));
    }

}
