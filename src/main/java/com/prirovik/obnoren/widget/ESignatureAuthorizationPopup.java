/*
 * Shows a centered XPopup dialog whose message depends on the submit string passed to the
 * constructor. onCreate binds the layout's views, sets both button labels, builds the message
 * through initText and wires the close, submit and cancel clicks. Submit and cancel close the
 * popup through dismissWith and then notify an optional SelectListener. Close only dismisses.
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

import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class ESignatureAuthorizationPopup extends CenterPopupView {
    TextView tvText;
    TextView tvSubmit;
    TextView tvCancel;
    SelectListener listener;
    private String cancelStr;
    /**
     * Used both as the submit button text and as the key that initText compares against its three
     * known labels to pick the message.
     */
    private String submitStr;

    public ESignatureAuthorizationPopup(Context context, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.cancelStr = cancelStr;
        this.submitStr = submitStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        tvSubmit.setText(submitStr);
        tvCancel.setText(cancelStr);
        initText();

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only when ClickUtils.isFastClick() returns true. The submit and cancel
                // handlers use the same gate.
                if (ClickUtils.isFastClick()){
                    dismiss();
                }
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()){
                    // The listener call is passed to dismissWith rather than made directly, so it
                    // is tied to closing the popup; a null listener means the button only
                    // dismisses.
                    dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.selectOK();
                            }
                        }
                    });
                }
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()){
                    dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.clearOK();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the message as the matched prompt followed by its highlighted label. If submitStr
     * matches no label, both parts stay empty, giving empty text and a span from 0 to 0.
     */
    private void initText() {
        String temp = "";
        String temp2 = "";
        TextView vipText = findViewById(R.id.tvText);
        if ("等待认证授权".equals(submitStr)) {
            temp = "该企业电子印章认证授权中，电子运输协议内无甲乙双方电子签章。" +
                    "\n如果您需要在电子运输合同盖甲乙双方电子印章，请选择";
            temp2 = "“等待认证授权”";
        } else if ("去授权签章".equals(submitStr)) {
            temp = "该企业未认证授权电子印章，电子运输协议内无甲乙双方电子签章。" +
                    "\n如果您需要在电子运输合同盖甲乙双方电子印章，请选择";
            temp2 = "“去授权签章”";
        } else if ("云帆PC端认证授权签章".equals(submitStr)) {
            temp = "该企业未认证授权电子印章，电子运输协议内无甲乙双方电子签章。" +
                    "\n如果您需要在电子运输合同盖甲乙双方电子印章，请前往";
            temp2 = "云帆PC端认证授权签章";
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(temp);
        stringBuilder.append(temp2);
        // Appended before setSpan, so the suffix lies outside the span even though the span end is
        // inclusive for later insertions.
        if ("等待认证授权".equals(submitStr)) {
            stringBuilder.append("成功");
        }
        String finalTemp = temp;
        String spannableString = temp2;
        // Colors only the label part. For the second label, whose quoted form has seven
        // characters, the span runs from temp.length() to temp.length()+7.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, finalTemp.length(), finalTemp.length() + spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        vipText.setText(stringBuilder);
        // Routes touches on the TextView to the ClickableSpan; without it the span would only be
        // colored.
        vipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tvText, tvSubmit, tvCancel and ivClose, because onCreate uses
        // each lookup without a null check.
        return R.layout.view_popup_e_signature_authorization;
    }

    /**
     * selectOK is called from the submit button and clearOK from the cancel button, each through
     * dismissWith.
     */
    public interface SelectListener {
        void selectOK();
        void clearOK();
    }
}
