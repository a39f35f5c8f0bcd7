/*
 * Bubble menu attached to an order, offering a complaint entry and a block/unblock entry. onCreate
 * styles the bubble and its arrow, and shows the complaint entry only when the order's complaint
 * status is 1. It labels the block entry from isLaHei. Each tap sends a type code plus the order
 * to OnNoticeListener, then dismisses.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;

public class LaHeiPopup extends BubbleAttachPopupView {
    boolean isLaHei;
    OrderBean alldata;
    private OnNoticeListener onNoticeListener;

    /**
     * Replaces the listener given to the constructor; both click handlers call it without a null
     * check.
     */
    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public LaHeiPopup(Context context, OrderBean alldata, boolean isLaHei, OnNoticeListener onNoticeListener) {
        super(context);
        this.alldata = alldata;
        this.isLaHei = isLaHei;
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gengduo_lahei;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Semi-transparent dark grey; the leading c8 is the alpha byte of the ARGB value.
        setBubbleBgColor(Color.parseColor("#c8333333"));
        // Arrow sizes are given in dp and converted to pixels, here 8dp wide and 8dp high with a
        // 2dp corner radius.
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 8));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));
        TextView tvTousu = findViewById(R.id.tousu);
        TextView tvLahei = findViewById(R.id.lahei);
        // Any status other than 1, including 0, hides the complaint entry.
        if (1 == alldata.getComplaintShowStatus()) {
            tvTousu.setVisibility(View.VISIBLE);
        } else {
            tvTousu.setVisibility(View.GONE);
        }
        if (isLaHei) {
            tvLahei.setText("取消拉黑");
        } else {
            tvLahei.setText("拉黑司机");
        }
        tvTousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 means complaint.
                onNoticeListener.setNoticeListener(0, alldata);
                dismiss();
            }
        });
        tvLahei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends 2 (unblock) when the driver is already blocked, else 1 (block), matching
                // the label chosen above.
                onNoticeListener.setNoticeListener(isLaHei ? 2 : 1, alldata);
                dismiss();
            }
        });
    }

    public interface OnNoticeListener {
        void setNoticeListener(int type, OrderBean orderBean);
    }
}
