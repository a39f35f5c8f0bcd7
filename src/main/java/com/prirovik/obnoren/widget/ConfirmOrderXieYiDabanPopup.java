/*
 * Shows a centered popup for an order whose message is an agreement sentence with tappable
 * document titles. Confirming notifies the caller and then closes the popup. onCreate finds the
 * content view, builds the styled text through initStr, and wires the cancel and confirm buttons.
 * initStr uses the current user's contract sign type to decide whether an extra contract title is
 * appended. It then attaches one click span per title, at offsets summed from the lengths of the
 * appended pieces. orderNo and contract are used only in the bundle for the PDF screen.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.PDFDabanActivity;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

public class ConfirmOrderXieYiDabanPopup extends CenterPopupView {

    /**
     * Called only on confirm. It may be null, in which case confirm just dismisses.
     */
    private SelectListener listener;
    private String orderNo;
    private String contract;
    private TextView tv_content;
    /**
     * initStr sets each title to either the contract title or empty. Their lengths drive the last
     * two span ranges.
     */
    String typeOneTitle = "";
    String typeTwoTitle = "";

    public interface SelectListener {
        void selectOK();
    }

    /**
     * Only stores the arguments, with orderId kept as orderNo. Views exist only once onCreate
     * runs.
     */
    public ConfirmOrderXieYiDabanPopup(Context context, String orderId,String contract,SelectListener listener) {
        super(context);
        this.orderNo = orderId;
        this.contract = contract;
        this.listener = listener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be assigned before initStr, which writes the built text into it.
        tv_content = findViewById(R.id.tv_content);
        initStr();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.selectOK();
                dismiss();
            }
        });
    }

    private void initStr() {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        // The user bean is read again for each check. A null bean, or any sign type other than the
        // one tested, leaves the title empty. The types "1" and "2" exclude each other, so at most
        // one title is nonempty. When neither applies, both trailing spans end up zero-length.
        if(UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())){
            typeOneTitle = "《拖车帝平台电子运输合同》";
        }else{
            typeOneTitle = "";
        }
        if(UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())){
            typeTwoTitle = "《拖车帝平台电子运输合同》";
        }else{
            typeTwoTitle = "";
        }


        // The append order must match the offsets below. Each span range is the sum of the lengths
        // of the pieces before it, so changing or reordering any piece means updating every later
        // offset.
        sp.append("我已阅读并同意");
        sp.append("《拖车帝平台货物运输交易规则》");
        sp.append("及");
        sp.append("《拖车帝平台货源信息发布规范》");
        sp.append(typeOneTitle);
        sp.append(typeTwoTitle);
        // Covers the first rules title. The prefix has 7 characters and the title has 15, so the
        // range is 7 to 22. Exclusive-inclusive means text inserted right at the end would join
        // the span.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                // Every span logs the same event with empty extras before routing. The event
                // therefore does not record which title was tapped.
                PushEven.getInstance().pushEvenNew("visit_contract", "","");
                Bundle bundle = new Bundle();
                bundle.putString("title",
                        "《拖车帝平台货物运输交易规则》");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);

            }

            @Override
            public void updateDrawState( TextPaint ds) {
                super.updateDrawState(ds);
                // Draws each title in a fixed blue with no underline. All four spans repeat this.
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length(), "我已阅读并同意".length()  + "《拖车帝平台货物运输交易规则》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Skips the one-character connector, so the range is 7+15+1 = 23 up to 23+15 = 38.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "","");
                Bundle bundle = new Bundle();
                bundle.putString("title",
                        "《拖车帝平台货源信息发布规范》");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);

            }

            @Override
            public void updateDrawState( TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length() + "《拖车帝平台货物运输交易规则》".length() + "及".length(), "我已阅读并同意".length() + "《拖车帝平台货物运输交易规则》".length() + "及".length() + "《拖车帝平台货源信息发布规范》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Covers typeOneTitle. For sign type "1", the 13-character title gives the range 38 to 51.
        // Otherwise the start equals the end and the span covers no text.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "","");
                Bundle bundle = new Bundle();
                bundle.putString("orderNo",orderNo);
                bundle.putString("dictCode","large_handcart_transportation_contract");
                bundle.putString("name", "《货物运输合同》");
                // A null or empty contract becomes an empty string, so the PDF screen never
                // receives null here.
                bundle.putString("pdfUrl",!TextUtils.isEmpty(contract) ? contract : "");
                bundle.putBoolean("isDownLoad", false);
                ActivityRouter.startActivity(getContext(), PDFDabanActivity.class, bundle);

            }

            @Override
            public void updateDrawState( TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length() + "《拖车帝平台货物运输交易规则》".length() + "及".length() + "《拖车帝平台货源信息发布规范》".length(),
                "我已阅读并同意".length() + "《拖车帝平台货物运输交易规则》".length() + "及".length() + "《拖车帝平台货源信息发布规范》".length() + typeOneTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Starts after typeOneTitle's length. For sign type "2", typeOneTitle is empty, so this
        // range is also 38 to 51. The tap opens the text screen with the dictionary code as its
        // title.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "","");
                Bundle bundle = new Bundle();
                bundle.putString("title",
                        "large_handcart_transportation_contract");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);

            }

            @Override
            public void updateDrawState( TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length() + "《拖车帝平台货物运输交易规则》".length() + "及".length() + "《拖车帝平台货源信息发布规范》".length() + typeOneTitle.length(),
                "我已阅读并同意".length() + "《拖车帝平台货物运输交易规则》".length() + "及".length() + "《拖车帝平台货源信息发布规范》".length() + typeOneTitle.length() + typeTwoTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);



        tv_content.setText(sp);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_confirm_order_xeiyi_daban;
    }
}
