/*
 * Shows a bubble menu attached to an anchor view, with up to four rows for one QuickOrderItemBean.
 * The constructor stores which rows to reveal, the bean and the callback. onCreate runs once the
 * layout from getImplLayoutId is inflated: it styles the bubble, reveals rows and wires clicks.
 * Each click reports a fixed type code and the same bean to OnNoticeListener and then dismisses
 * the popup, so the caller decides what each action does.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;

public class GengDuoPopup extends BubbleAttachPopupView {
    private OnNoticeListener onNoticeListener;
    /**
     * Read for the invoice row and handed back unchanged in every callback.
     */
    QuickOrderItemBean alldata;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * Read only in onCreate, so they must be set before the popup builds its views.
     */
    boolean isShowService, isShowDelete, isShowDriver, isShowApplyInvoice;

    public GengDuoPopup(Context context, boolean isShowService, boolean isShowDelete,
                        boolean isShowDriver, boolean isShowApplyInvoice,
                        QuickOrderItemBean alldata,OnNoticeListener onNoticeListener) {
        super(context);
        this.alldata = alldata;
        this.isShowService = isShowService;
        this.isShowDelete = isShowDelete;
        this.isShowApplyInvoice = isShowApplyInvoice;
        this.isShowDriver = isShowDriver;
        this.onNoticeListener=onNoticeListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.parseColor("#c8333333"));
        // Arrow size and corner radius are given in dp and converted to pixels for the current
        // screen density.
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 8));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

        TextView tvService = (TextView) findViewById(R.id.tv_service);
        TextView ivDelete = (TextView) findViewById(R.id.iv_delete);
        TextView tvApplyInvoice = (TextView) findViewById(R.id.tvApplyInvoice);
        TextView tvDriver = (TextView) findViewById(R.id.tv_driver);


        // Rows are only ever switched to VISIBLE here; a false flag leaves whatever visibility the
        // layout declares.
        if (isShowService) {
            tvService.setVisibility(View.VISIBLE);
        }
        if (isShowDelete) {
            ivDelete.setVisibility(View.VISIBLE);
        }
        // The invoice row needs both the flag and order status 6, and then invoicableState picks
        // the label. State 1 gives an enabled row, while states 2 and 3 show a disabled grey row
        // only when getOrderBusinessType is 1. For example, status 6 with state 2 and business
        // type 0 leaves the row untouched, and any other state is skipped by the switch.
        if (isShowApplyInvoice) {
            if (6 == alldata.getStatus()) {
                int invoicableState = alldata.getInvoicableState();
                switch (invoicableState){
                    //1 可开发票
                    case 1:
                        tvApplyInvoice.setVisibility(View.VISIBLE);
                        tvApplyInvoice.setEnabled(true);
                        tvApplyInvoice.setText("申请开票");
                        tvApplyInvoice.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    //2 正在开发票
                    case 2:
                        if (1 == alldata.getOrderBusinessType()){
                            tvApplyInvoice.setVisibility(View.VISIBLE);
                            tvApplyInvoice.setEnabled(false);
                            tvApplyInvoice.setText("正在开票");
                            tvApplyInvoice.setTextColor(Color.parseColor("#B0B0B0"));
                        }
                        break;
                    //3 已开发票
                    case 3:
                        if (1 == alldata.getOrderBusinessType()){
                            tvApplyInvoice.setVisibility(View.VISIBLE);
                            tvApplyInvoice.setEnabled(false);
                            tvApplyInvoice.setText("已开发票");
                            tvApplyInvoice.setTextColor(Color.parseColor("#B0B0B0"));
                        }
                        break;
                }
            }
        }
        if (isShowDriver) {
            tvDriver.setVisibility(View.VISIBLE);
        }
        // Type codes sent to the listener are 0 for tv_service, 1 for iv_delete, 2 for
        // tvApplyInvoice and 3 for tv_driver. The listener is called without a null check, so one
        // must be set through the constructor or setOnNoticeListener before a row is tapped.
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(0,alldata);
                dismiss();
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(1,alldata);
                dismiss();
            }
        });
        // A row disabled by states 2 or 3 does not fire this listener, so code 2 is only sent
        // while the row is enabled.
        tvApplyInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(2,alldata);
                dismiss();
            }
        });
        tvDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(3,alldata);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gengduo_attach;
    }

    public  interface OnNoticeListener{
        /**
         * Receives the tapped row's type code, from 0 to 3, and the bean that was given to the
         * constructor.
         */
        void setNoticeListener(int type ,QuickOrderItemBean alldata);
    }
}
