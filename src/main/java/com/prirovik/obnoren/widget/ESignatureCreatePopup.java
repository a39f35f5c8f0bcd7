/*
 * Shows a centered popup that offers two kinds of electronic-signature transport document, each
 * with a description and a tappable link that opens a sample page in a web screen. onCreate binds
 * the views, builds both texts and wires the close, submit and cancel buttons. Submit and cancel
 * dismiss the popup and then report to SelectListener through selectOK or clearOK. Clicks are
 * acted on only when ClickUtils.isFastClick() returns true.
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
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.HttpConst;

public class ESignatureCreatePopup extends CenterPopupView {

    /**
     * The listener may be null, in which case submit and cancel only dismiss the popup.
     */
    public ESignatureCreatePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Set in onCreate before initText and initText1 run, because both write into these views.
     */
    TextView tvText, tvText1;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);
        tvText1 = findViewById(R.id.tvText1);

        // Must come after the findViewById calls above, or initText would dereference a null
        // tvText.
        initText();
        initText1();

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without notifying the listener.
                if (ClickUtils.isFastClick()){
                    dismiss();
                }
            }
        });

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    // The listener call is handed to dismissWith as a Runnable, so it runs as part
                    // of the dismissal rather than before it starts.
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
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    // Mirrors submit but calls clearOK, so the caller can tell cancel apart from
                    // close, which reports nothing.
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

    private void initText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "无需企业授权电子签章运输协议:含订单信息、甲乙双方权利义务说明，无甲乙双方电子签章。";
        builder.append(text);
        // clickable "view sample" link after the description
        builder.append("查看样例");
        // The span covers exactly the appended link: for a description of n characters it runs
        // from n to n + 4, the length of the link text.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtils.isFastClick()){
                    // The URL differs from the one in initText1 only by isAuthorized=0, and
                    // App.token is read when the link is tapped, not when the popup is built.
                    Web.startWebActivity(getContext(), "", HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token=" + App.token +
                            "&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice=3&isAuthorized=0", "", true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed blue with no underline instead of the default link
                // style.
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, text.length(), text.length() + "查看样例".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvText.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initText1() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "需要企业授权电子签章运输合同:含订单信息、甲乙双方权利义务说明，含甲乙双方电子签章。";
        builder.append(text);
        // clickable "view sample" link after the description
        builder.append("查看样例");
        // Same span setup as initText; only the description text and isAuthorized=1 in the URL
        // differ.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtils.isFastClick()){
                    Web.startWebActivity(getContext(), "", HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token=" + App.token +
                            "&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice=3&isAuthorized=1", "", true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, text.length(), text.length() + "查看样例".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvText1.setText(builder);
        tvText1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Assigned in the constructor and read only inside the dismiss callbacks of submit and cancel.
     */
    SelectListener listener;

    public interface SelectListener {
        void selectOK();
        void clearOK();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tvText, tvText1, ivClose, tvSubmit and tvCancel, since onCreate
        // looks each of them up by id.
        return R.layout.view_popup_e_signature_create;
    }

}
