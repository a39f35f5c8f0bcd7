/*
 * Bottom sheet that shows one driver deposit record and offers two actions on it. onCreate binds
 * the DriverEarnestListBean fields into the layout. It attaches DingJinTipPopup$1 to tv_cancel
 * (refuse, with a reason) and DingJinTipPopup$2 to ok_bt (refund). Those listeners read context,
 * order and listener from this popup, and when their request ends they dismiss it and call
 * listener.selectOK.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverEarnestListBean;

public class DingJinTipPopup extends BottomPopupView {
    /**
     * These package-private fields are read by the click listeners and their callbacks. order is
     * dereferenced in onCreate and listener in the request callbacks, so neither may be null.
     */
    Context context;
    DriverEarnestListBean order;
    SelectListener listener;

    public DingJinTipPopup(Context context, DriverEarnestListBean order, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.order = order;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_dingjintip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        this.findViewById(R.id.tv_cancel).setOnClickListener(new DingJinTipPopup$1(this));
        this.findViewById(R.id.ok_bt).setOnClickListener(new DingJinTipPopup$2(this));
        RoundedImageView pic = (RoundedImageView) this.findViewById(R.id.pic);
        TextView driverName = (TextView) this.findViewById(R.id.driverName);
        TextView driverEarnestMoney = (TextView) this.findViewById(R.id.driverEarnestMoney);
        TextView cancelReason = (TextView) this.findViewById(R.id.cancelReason);
        TextView payTime = (TextView) this.findViewById(R.id.payTime);
        TextView tv_from = (TextView) this.findViewById(R.id.tv_from);
        TextView tv_from_detail = (TextView) findViewById(R.id.tv_from_detail);
        TextView tv_to = (TextView) this.findViewById(R.id.tv_to);
        TextView tv_to_detail = (TextView) findViewById(R.id.tv_to_detail);
        TextView tv_distance = (TextView) findViewById(R.id.tv_distance);
        LinearLayout timeview = (LinearLayout) findViewById(R.id.timeview);

        // The auto-refund notice row keeps its layout visibility unless a date is present; only
        // then is it shown with that date in the text.
        if (!TextUtils.isEmpty(order.getAutoRefundDate())) {
            TextView tip = (TextView) this.findViewById(R.id.driverEarnestAutoRefundDays);
            timeview.setVisibility(View.VISIBLE);
            tip.setText("温馨提示：" + order.getAutoRefundDate()+"前不处理默认同意退订金");
        }
        if (!TextUtils.isEmpty(order.getPic())) {
            GlideUtil.showImg(context, order.getPic(), pic);
        }
        // With a plate number the label reads as name(plate), so plate A1234 gives
        // "<driverName>(A1234)". Otherwise it is just the name.
        if (TextUtils.isEmpty(order.getPlateNumber())) {
            driverName.setText(order.getDriverName());
        } else {
            driverName.setText(order.getDriverName() + "(" + order.getPlateNumber() + ")");
        }
        // The money string must parse as a double; Double.parseDouble throws on null or
        // non-numeric text, ending onCreate here.
        driverEarnestMoney.setText(NumUtil.numFormat(Double.parseDouble(order.getDriverEarnestMoney())));

        if (!TextUtils.isEmpty(order.getCancelReason())) {
            cancelReason.setText(order.getCancelReason());
        }
        payTime.setText("支付时间：" + order.getPayTime());
        tv_from.setText(order.getOriginCity() + " " + order.getOriginDistrict());
        tv_from_detail.setText(order.getOrigin());
        tv_to.setText(order.getDestinationCity() + " " + order.getDestinationDistrict());
        tv_to_detail.setText(order.getDestination());
        tv_distance.setText(order.getDistance() + "km");
    }

    /**
     * Called once a refund or refusal request ends, whether it succeeded or failed.
     */
    public interface SelectListener {
        void selectOK();
    }
}
