/*
 * Shows a bottom sheet for one driver earnest order: driver, amount, pay time, route and distance,
 * plus either two action buttons or a read-only status label. onCreate wires tv_cancel to
 * DingJinMsgPopup$1, the refuse-refund flow, and ok_bt to DingJinMsgPopup$2, the refund flow.
 * Those listeners read this popup's package-level fields, call back through SelectListener and
 * then dismiss it. The status branch only decides which controls appear. The remaining order
 * fields are filled in every case.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverEarnestorderInfoBean;

public class DingJinMsgPopup extends BottomPopupView {
    /**
     * These fields are package-private so the two click listener classes in this package can read
     * them directly.
     */
    Context context;
    SelectListener listener;
    DriverEarnestorderInfoBean order;

    /**
     * Called by the click listeners once their request finishes, just before the popup is
     * dismissed.
     */
    public interface SelectListener {
        void selectOK();
    }


    /**
     * order is dereferenced throughout onCreate without checks, so it must not be null.
     */
    public DingJinMsgPopup(Context context, DriverEarnestorderInfoBean order, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.order = order;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        Button tvCancel = (Button) findViewById(R.id.tv_cancel);
        // Each listener keeps a reference to this popup to reach its order, context and listener.
        tvCancel.setOnClickListener(new DingJinMsgPopup$1(this));
        Button okBt = (Button) findViewById(R.id.ok_bt);
        okBt.setOnClickListener(new DingJinMsgPopup$2(this));
        LinearLayout ll = (LinearLayout) findViewById(R.id.descview);
        RoundedImageView pic_iv = (RoundedImageView) findViewById(R.id.pic);
        TextView driverName_txt = (TextView) findViewById(R.id.driverName);

        TextView driverEarnestMoney_txt = (TextView) findViewById(R.id.driverEarnestMoney);
        TextView cancelReason_txt = (TextView) findViewById(R.id.cancelReason);
        TextView payTime_txt = (TextView) findViewById(R.id.payTime);
        TextView from_txt = (TextView) findViewById(R.id.tv_from);
        TextView fromDetail_txt = (TextView) findViewById(R.id.tv_from_detail);
        TextView to_txt = (TextView) findViewById(R.id.tv_to);
        TextView toDetail_txt = (TextView) findViewById(R.id.tv_to_detail);
        TextView distance_txt = (TextView) findViewById(R.id.tv_distance);
        Button check_btn = (Button) findViewById(R.id.ok_status);
        //驾驶员订金自动退款天数
        TextView driverEarnestAutoRefundDays = (TextView) findViewById(R.id.driverEarnestAutoRefundDays);
        // The hint is set only for a non-empty date. Otherwise the view keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(order.getAutoRefundDate())) {
            driverEarnestAutoRefundDays.setText("温馨提示：" + order.getAutoRefundDate() + "前不处理默认同意退订金");
        }
        // The branches are checked in order, so transfer status 1 wins: transferStatus 1 with
        // driverEarnestStatus 4 shows "已入账", not the refusal label. The first three branches hide
        // both action buttons and the descview block and show ok_status with a fixed label.
        if (1 == order.getTransferStatus()) {
            tvCancel.setVisibility(View.GONE);
            okBt.setVisibility(View.GONE);
            check_btn.setVisibility(View.VISIBLE);
            check_btn.setText("已入账");
            ll.setVisibility(View.GONE);
        } else if (2 == order.getDriverEarnestStatus()) {
            tvCancel.setVisibility(View.GONE);
            okBt.setVisibility(View.GONE);
            check_btn.setVisibility(View.VISIBLE);
            check_btn.setText("已退还");
            ll.setVisibility(View.GONE);
        } else if (4 == order.getDriverEarnestStatus()) {
            tvCancel.setVisibility(View.GONE);
            okBt.setVisibility(View.GONE);
            check_btn.setVisibility(View.VISIBLE);
            check_btn.setText("已拒绝，客服介入处理中");
            ll.setVisibility(View.GONE);
        } else {
            // Every other combination, for example transferStatus 0 with driverEarnestStatus 1,
            // keeps both actions and the descview block visible and hides ok_status.
            tvCancel.setVisibility(View.VISIBLE);
            okBt.setVisibility(View.VISIBLE);
            check_btn.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);

        }

        // The image is loaded only when pic is non-empty. Otherwise pic_iv shows its layout
        // default.
        if (!TextUtils.isEmpty(order.getPic()))
            GlideUtil.showImg(context, order.getPic(), pic_iv);
        // A plate number is appended in parentheses, so driver name N and plate P give "N(P)".
        // With no plate, only the name is shown.
        if (TextUtils.isEmpty(order.getPlateNumber())) {
            driverName_txt.setText(order.getDriverName());
        } else {
            driverName_txt.setText(order.getDriverName() + "("+order.getPlateNumber()+")");

        }
        // The amount string must parse as a double, or parseDouble throws and onCreate fails.
        // NumUtil formats the parsed value for display.
        driverEarnestMoney_txt.setText(NumUtil.numFormat(Double.parseDouble(order.getDriverEarnestMoney())));
        if (!TextUtils.isEmpty(order.getCancelReason()))
            cancelReason_txt.setText(order.getCancelReason());
        payTime_txt.setText("支付时间："+order.getPayTime());
        // City and district are joined by one space. The full address goes in the detail view
        // below.
        from_txt.setText(order.getOriginCity()+" "+order.getOriginDistrict());
        fromDetail_txt.setText(order.getOrigin());
        to_txt.setText(order.getDestinationCity()+" "+order.getDestinationDistrict());
        toDetail_txt.setText(order.getDestination());
        // "km" is appended directly to the distance value, with no formatting.
        distance_txt.setText(order.getDistance()+"km");

    }

    @Override
    protected int getImplLayoutId() {
        // The layout that onCreate searches by id. Every id looked up there has to exist in it.
        return R.layout.view_popup_dingjinmsg;
    }

}
