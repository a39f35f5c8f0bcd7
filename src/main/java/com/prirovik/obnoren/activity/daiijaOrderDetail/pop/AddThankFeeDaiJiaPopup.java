/*
 * Bottom sheet for adding a thank-you fee to an order. show first calls the addFeeCheck endpoint
 * with the order number and builds the popup only when the reply has non-null data; an error posts
 * MessageEvent 3032 instead. onCreate binds the views, fills the adapter with four preset amounts,
 * and wires the cancel, confirm and text listeners. Picking a preset fills the amount field, and
 * typing by hand resets the adapter selection. The confirm listener, AddThankFeeDaiJiaPopup$3,
 * reads these package-private fields directly.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.AddFeeCheckBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.adapter.ThankFeeAdapter;
import com.prirovik.obnoren.newly.bean.ThankFeeBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddThankFeeDaiJiaPopup extends BottomPopupView {
    /**
     * onCreate adds four presets here, each pairing a display text such as "10元" with a bare
     * number such as "10".
     */
    List<ThankFeeBean> list1 = new ArrayList<>();
    ThankFeeAdapter adapter;
    Button ok_bt;
    RecyclerView recyclerview;
    EditText thankmoney;
    Context context;
    /**
     * Receives the amount only after the direct add-fee request succeeds; the payment-page branch
     * of the confirm listener never calls it.
     */
    SelectListener listener;
    DaiJiaOrderBean.OrderList orderBean;
    /**
     * Fetched in show; its enterPay value decides in the confirm listener whether the amount goes
     * to the payment page or to the add-fee request.
     */
    AddFeeCheckBean addFeeCheckBean;

    public AddThankFeeDaiJiaPopup(Context context, DaiJiaOrderBean.OrderList orderBean, AddFeeCheckBean addFeeCheckBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderBean;
        this.addFeeCheckBean = addFeeCheckBean;
    }

    public interface SelectListener {
        void selectOK(String money);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_addthankfeedaijia;
    }

    /**
     * The views must be bound before the watcher, the preset callback and setTip run, because all
     * three use ok_bt, thankmoney and adapter.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // The cancel click goes through the same lazily built join-point path as the confirm
        // button; its real body only dismisses the popup.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOP")
            public final void onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOP(View view) {
                AddThankFeeDaiJiaPopup.this.dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Click is routed through the AOP join point so the tracking aspect can intercept it
                    if (onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_daiijaOrderDetail_pop_AddThankFeeDaiJiaPopup$1$Invoke5ebbf03ef4de948f6cb5f997b0b6420f",
                                        getClass(), "onClick",
                                        "onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda ignores "that" and calls the body on this anonymous
                                // listener itself, with args[0] as the View.
                                point.setInvokeMethod((that, args) -> { onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        recyclerview = findViewById(R.id.recyclerview);
        ok_bt = findViewById(R.id.ok_bt);
        thankmoney = findViewById(R.id.thankmoney);
        thankmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty tag means the text was filled in from a preset amount
                if (!TextUtils.isEmpty(thankmoney.getTag().toString())) {
                    thankmoney.setTag("");
                } else {
                    // After a manual edit the adapter selection is reset to -1, and setTip
                    // re-checks whether the confirm button is enabled.
                    adapter.setSelect(-1);
                    setTip();
                }
            }
        });
        ok_bt.setOnClickListener(new AddThankFeeDaiJiaPopup$3(this));
        adapter = new ThankFeeAdapter(getActivity());
        adapter.setOnNoticeListener(bean -> {
            // The tag is set to "1" before setText so that afterTextChanged sees it, clears it
            // back to "" and skips the reset to -1; swapping these two lines would drop the preset
            // selection.
            thankmoney.setTag("1");
            thankmoney.setText(bean.getMoney());
            // The cursor moves to the end of the new text; for "100" the selection index is 3.
            thankmoney.setSelection(bean.getMoney().length());
            setTip();
        });
        recyclerview.setAdapter(adapter);
        // The insertion order is the display order: 10, 30, 50, 100.
        list1.add(new ThankFeeBean(false, "10元", "10"));
        list1.add(new ThankFeeBean(false, "30元", "30"));
        list1.add(new ThankFeeBean(false, "50元", "50"));
        list1.add(new ThankFeeBean(false, "100元", "100"));
        adapter.setList(list1);
    }


    /**
     * Enables confirm only for non-empty text, without trimming, so a single space enables it
     * although the click handler still rejects it. When orderBean is null it returns at once and
     * leaves the button state unchanged.
     */
    private void setTip() {
        if (orderBean == null) {
            return;
        }
        if (TextUtils.isEmpty(thankmoney.getText().toString())) {
            ok_bt.setEnabled(false);
        } else {
            ok_bt.setEnabled(true);
        }
    }


    /**
     * The popup is built only inside onSuccess with non-null data. A null result or null data does
     * nothing at all, so the caller gets no callback in that case.
     */
    public static void show(Context context, DaiJiaOrderBean.OrderList orderBean, SelectListener listener) {
        OkUtil.get(HttpConst.addFeeCheck + orderBean.getOrderNo(), null, new JsonCallback<ResponseBean<AddFeeCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<AddFeeCheckBean> result) {
                if (result != null && result.getData() != null) {
                    // Each successful check builds a new instance, so onCreate runs again and
                    // fills a fresh list1.
                    new XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(true)
                            .autoFocusEditText(true)
                            .asCustom(new AddThankFeeDaiJiaPopup(context, orderBean, result.getData(), listener)).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // The add-fee request's error handler in AddThankFeeDaiJiaPopup$3$1 posts the same
                // event code 3032.
                EventBus.getDefault().post(new MessageEvent<>(3032));
            }
        });
    }
}
