/*
 * Shows a bottom popup warning that account deletion clears data, with cancel and submit buttons
 * and a tappable notice link, each reported through SelectListener. onCreate binds views from
 * view_popup_account_log_off_tip and wires each button to call its listener method and then
 * dismiss. Last, it builds the styled text. The link only calls html5 and leaves the popup open.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

/**
 * @description 弹框
 */

public class AccountLogOffTipPopup extends BottomPopupView {

    private Context context;
    SelectListener selectListener;
    TextView tvStr;

    public AccountLogOffTipPopup(Context context, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tvStr must be bound before initStr runs at the end of onCreate, because initStr writes
        // into it.
        tvStr = findViewById(R.id.tvStr);
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and the popup is dismissed either way.
                if (selectListener != null) {
                    selectListener.cancel();
                }
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.submit();
                }
                dismiss();
            }
        });
        initStr();
    }

    public void initStr() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (selectListener != null) {
                    selectListener.html5();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed color, without an underline.
                ds.setColor(Color.parseColor("#FF6A00"));
                ds.setUnderlineText(false);
            }
        }, ssb.length() - 6, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(ssb);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it, the text is
        // not clickable.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_account_log_off_tip;
    }

    /**
     * 弹框按钮的监听
     */
    public interface SelectListener {

        void cancel();

        void submit();

        void html5();
    }
}
