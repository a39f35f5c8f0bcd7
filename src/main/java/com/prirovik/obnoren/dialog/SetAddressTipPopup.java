/*
 * Centered confirmation dialog shown when an order's destination is changed. Each of its two clear
 * views and its confirm view notifies the listener, through clearOK or selectOK, and then closes
 * the dialog. It also shows the new distance and estimated price when the check result allows it.
 * That needs the check result, the order's pay mode and price type, and a positive estimated price
 * all to agree.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.PriceUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.ddaddressedit.ChangeDestinationCheckBean;

public class SetAddressTipPopup extends CenterPopupView {
    SelectListener listener;
    DaiJiaOrderBean.OrderList orderBean;
    /**
     * May be null; the description then stays as the layout defines it.
     */
    ChangeDestinationCheckBean checkBean;

    public SetAddressTipPopup(Context context, DaiJiaOrderBean.OrderList orderBean, ChangeDestinationCheckBean checkBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.checkBean = checkBean;
        this.orderBean = orderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog closes whether or not one is set.
                if (listener != null) {
                    listener.clearOK();
                }
                dismiss();
            }
        });
        // A second clear view that behaves the same as tv_clear.
        findViewById(R.id.tv_clear1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clearOK();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });

        TextView desc = findViewById(R.id.desc);
        // Show the new distance and estimated price only when no order fee has been paid yet
        if (checkBean != null && !"1".equals(checkBean.getExistPaidOrderFee())
                && "1".equals(orderBean.getPayMode())
                && 1 == orderBean.getPriceCalculationType()
                && !TextUtils.isEmpty(checkBean.getEstimatedPrice())
                && Double.parseDouble(checkBean.getEstimatedPrice()) > 0) {
            // Made visible even when distance is empty; its text is then left as the layout
            // defines it.
            desc.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(checkBean.getDistance())) {
                // Distance is taken in metres. A value of 1000 or more is divided by 1000 and
                // formatted by PriceUtil.getPrice as km, so "2500" is shown from 2.5. Smaller
                // values show the raw string followed by m.
                if (Double.parseDouble(checkBean.getDistance()) >= 1000) {
                    desc.setText("修改后里程约" + PriceUtil.getPrice(String.valueOf((Double.parseDouble(checkBean.getDistance()) / 1000.0))) + "km(含已行驶里程)，预估价格" + PriceUtil.getPrice(checkBean.getEstimatedPrice()) + "元");
                } else {
                    desc.setText("修改后里程约" + checkBean.getDistance() + "m(含已行驶里程)，预估价格" + PriceUtil.getPrice(checkBean.getEstimatedPrice()) + "元");
                }
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_setaddress_tip;
    }

    /**
     * selectOK confirms the change; clearOK is sent by either clear view.
     */
    public interface SelectListener {
        void selectOK();

        void clearOK();
    }
}
