/*
 * Shows a centered confirmation popup with Cancel and Submit buttons and body text that ends in a
 * tappable link. Each of the three targets calls its SelectListener method if a listener was
 * given, then dismisses the popup. onCreate looks up tvStr, wires the buttons and only then calls
 * initStr, which writes into tvStr.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class ZhuXiaoPopup extends CenterPopupView {


    Context context;

    public ZhuXiaoPopup(Context context, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.selectListener = selectListener;
    }

    /**
     * Assigned in onCreate; initStr dereferences it, so initStr cannot run before onCreate.
     */
    TextView tvStr;

    @Override
    protected void onCreate() {
        super.onCreate();

        tvStr = (TextView) findViewById(R.id.tvStr);

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        String str = "注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str);
        // The span covers str.length() - 6 to the end, which is the six characters 《注销须知》
        // including both brackets. Only that part reacts to taps.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (selectListener != null) {
                    selectListener.html5();
                }
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then overrides the color and removes the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);

            }
        }, str.length() - 6, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(spannableStringBuilder);
        // Without this movement method the TextView does not route touches to the ClickableSpan,
        // so the link would draw but not respond.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * May be null; each callback checks it before use and still dismisses.
     */
    SelectListener selectListener;

    public interface SelectListener {
        public void submit();

        public void cancel();

        /**
         * Called when the link at the end of the body text is tapped.
         */
        public void html5();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhuxiao;
    }
}
