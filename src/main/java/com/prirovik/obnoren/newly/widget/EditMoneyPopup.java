/*
 * Shows a bottom popup that fetches the bidding fee for one order, displays its base plate fee as
 * the price, lets the user change that price through EditMoneyPopup1, and posts the shown price to
 * the server with one of two flag values. onCreate wires the three click handlers and starts the
 * fee request. orderFeeBean stays null until that request succeeds, so editing and submitting do
 * nothing before then.
 */
package com.prirovik.obnoren.newly.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.NumUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderFeeBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class EditMoneyPopup extends BottomPopupView {
    private SelectListener listener;
    private OrderBean orderBean;

    public interface SelectListener {
        void selectOK();
    }

    public EditMoneyPopup(@NonNull Context context, OrderBean orderBean,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.orderBean = orderBean;
    }

    /**
     * The text in price is both what the user sees and what setData sends as orderPrice.
     */
    TextView price;
    OrderFeeBean orderFeeBean;

    @Override
    protected void onCreate() {
        super.onCreate();
        price = findViewById(R.id.price);
        findViewById(R.id.deitview).setOnClickListener(view->{
            if(orderFeeBean==null){
                return;
            }
            // An empty result restores the formatted base fee; any other string is shown exactly
            // as returned.
            EditMoneyPopup1.getPop(getContext(), orderFeeBean, s -> {
                if (TextUtils.isEmpty(s)) {
                    price.setText(NumUtil.numFormat(Double.parseDouble(orderFeeBean.getPlateFeeBase())));
                } else {
                    price.setText(s);
                }
            });
        });
        // tv_ok_fast sends fixedPriceFlag "1" and tv_ok_fast_2 sends "0"; otherwise the two
        // submits are identical.
        findViewById(R.id.tv_ok_fast).setOnClickListener(view -> {
            setData("1");
        });
        findViewById(R.id.tv_ok_fast_2).setOnClickListener(view -> {
            setData("0");
        });

        OkUtil.get("/api/order/getBiddingOrderFee/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                // Storing the fee here is what enables the edit and submit handlers.
                orderFeeBean = bean.getData();
                price.setText(NumUtil.numFormat(Double.parseDouble(orderFeeBean.getPlateFeeBase())));
            }
        });
    }

    private void setData(String s) {
        if (orderFeeBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderBean.getOrderno());
        // The price is sent as displayed text, so it carries whatever format NumUtil.numFormat or
        // the edit popup produced.
        map.put("orderPrice", price.getText().toString());
        map.put("fixedPriceFlag", s);
        OkUtil.post("/api/order/orderSetPrice", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> dispatchBean) {
                // Event code 3004 is posted before the listener runs and the popup closes.
                EventBus.getDefault().post(new MessageEvent<>(3004,true));
                listener.selectOK();
                dismiss();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only error status "60610" is handled beyond the default. It posts the same event
                // and dismisses the popup, but listener.selectOK is not called.
                if (e instanceof MyException && "60610".equals(((MyException) e).getErrorBean().status)) {
                    EventBus.getDefault().post(new MessageEvent<>(3004,true));
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_editmoney;
    }

}
