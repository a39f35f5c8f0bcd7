/*
 * Centered XPopup dialog asking the user to accept a driving-service agreement. onCreate fills
 * tv_content with a prompt followed by a blue, non-underlined clickable link that opens the
 * agreement page in Web. It also wires two buttons: cancel just dismisses, and confirm calls the
 * optional SelectListener before dismissing.
 */
package com.prirovik.obnoren.dialog;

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
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.HttpConst;

public class DaiJiaXieYiPopup extends CenterPopupView {

    /**
     * May be null; confirm then only dismisses.
     */
    SelectListener listener;
    public DaiJiaXieYiPopup(@NonNull Context context,SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_confirm_order_daijiaxeiyi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_content  = findViewById(R.id.tv_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("为了更好的保障您的合法权益，请您阅读并同意");

        builder.append("拖车帝代驾相关协议");
        // The span covers just the appended link text. It starts at the prompt's length of 21
        // characters and ends 9 characters later, covering 21 to 30.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL carries the current App.token and fixed channel and entity source values
                // of 101.
                Web.startWebActivity(getContext(), "",
                        HttpConst.HtmlHOSTNew+"/drive-valet-agreement/pages/index/index/?token=" + App.token
                        + "&channelSource=101&appEntitySource=101",
                        "", true);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "为了更好的保障您的合法权益，请您阅读并同意".length(), "为了更好的保障您的合法权益，请您阅读并同意".length()+("拖车帝代驾相关协议").length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_content.setText(builder);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss, so it executes while the popup is still
                    // showing.
                    listener.selectOK();
                }
                dismiss();
            }
        });


    }


    /**
     * Callback for the confirm button only; cancel never notifies it.
     */
    public interface SelectListener{
        void selectOK();
    }
}
