/*
 * Shows a centered agreement prompt whose text ends in a blue clickable link; the link opens a web
 * page that carries the session token and the order flags. The static getPop entry point builds
 * the popup and keeps it in a static field until onDismiss clears it, so a call made while one is
 * showing does nothing. onCreate fills the text and wires the two buttons: confirm calls the
 * listener's selectOK before dismissing, and cancel only dismisses.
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.HttpConst;

public class ConfirmOrderXieYiPopup extends CenterPopupView {
    /**
     * Holds the popup last built by getPop. It is null before the first call and again after each
     * dismiss.
     */
    private static ConfirmOrderXieYiPopup confirmOrderXieYiPopup;

    /**
     * Passed unchanged as the otherSignFlag query parameter of the agreement link.
     */
    public int otherSignFlag = 0 ;

    private TextView tv_content;
    private SelectListener listener;

    public static ConfirmOrderXieYiPopup getPop() {
        return confirmOrderXieYiPopup;
    }

    public static void getPop(Context context,int needInvoice,int isAuthorized,int otherSignFlag, SelectListener listener) {
        // only one instance of this popup may be showing at a time
        if (getPop() == null || !getPop().isShow())
            confirmOrderXieYiPopup = new ConfirmOrderXieYiPopup(context,needInvoice,isAuthorized, otherSignFlag,listener);
        else return;
        // Outside taps and the back key are disabled, so the dialog closes only through its
        // buttons.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(confirmOrderXieYiPopup)
                .show();
    }

    /**
     * A value of 0 is sent as 2 in the agreement URL, and any other value is sent as it is.
     */
    private int needInvoice;

    /**
     * Passed unchanged as the isAuthorized query parameter.
     */
    public int isAuthorized;

    public ConfirmOrderXieYiPopup(Context context,int needInvoice,int isAuthorized,int otherSignFlag, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.needInvoice = needInvoice;
        this.isAuthorized = isAuthorized;
        this.otherSignFlag= otherSignFlag;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing the static reference lets the next getPop call build a fresh popup.
        confirmOrderXieYiPopup = null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        initStr();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when it is null, confirm just dismisses.
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });
    }

    private void initStr() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为了更好的保障您的合法权益，请您阅读并同意");
        spannableStringBuilder.append("拖车帝货运相关协议");
        // The span runs from the end of the prefix to the end of the appended link text, so only
        // the link text reacts to taps. With EXCLUSIVE_INCLUSIVE, text inserted at its end would
        // join the span.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Example: needInvoice 0, isAuthorized 1 and otherSignFlag 0 give
                // needInvoice=2&isAuthorized=1&otherSignFlag=0 after the fixed parameters.
                Web.startWebActivity(getContext(), "", HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token=" + App.token + "&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice=" + (needInvoice == 0 ? 2 : needInvoice) + "&isAuthorized="+isAuthorized + "&otherSignFlag=" + otherSignFlag, "", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link look with a fixed blue color and no underline.
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "为了更好的保障您的合法权益，请您阅读并同意".length(), "为了更好的保障您的合法权益，请您阅读并同意".length() + "拖车帝货运相关协议".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_content.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_confirm_order_xeiyi;
    }

    public interface SelectListener {
        void selectOK();
    }
}
