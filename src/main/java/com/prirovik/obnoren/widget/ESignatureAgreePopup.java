/*
 * Shows a centered popup that asks the user to set up an electronic signature. Its text ends with
 * a clickable agreement title that opens a web page. The close icon dismisses the popup. The
 * submit button uses ESignatureAgreePopup$2, which closes the popup and then calls
 * selectListener.selectOK. The two click handlers written here act only when
 * ClickUtils.isFastClick() returns true.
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

public class ESignatureAgreePopup extends CenterPopupView {
    /**
     * ESignatureAgreePopup$2 reads this field directly when the submit button is clicked, and it
     * may be null.
     */
    SelectListener selectListener;

    public interface SelectListener{
        void selectOK();
        void clearOK();
    }
    public ESignatureAgreePopup(Context context,SelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_e_signature_agree;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initText();
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new ESignatureAgreePopup$2(this));

    }
    private void initText(){
        TextView tvText = findViewById(R.id.tvText);
        // Holds the notice sentence; text2 holds the agreement title, and only the title becomes
        // clickable.
        String text = "尊敬的用户，为保证运输合同合法合规和开票需要，需要您认证电子签名用于签署";
        String text2 = "《拖车帝平台道路货物运输合同》";
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(text);
        sb.append(text2);
        // Builds the URL when the link is clicked, so it picks up App.token as it stands at that
        // moment.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtils.isFastClick())
                    Web.startWebActivity(getContext(), "",
                           HttpConst.HtmlHOSTNew+"/drive-valet-agreement/pages/index/index/?token="+ App.token+"&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));    //设置文字颜色
                ds.setUnderlineText(false);      //设置下划线
            }
        };
        // The span starts at text.length() and ends at that value plus text2.length(), so it
        // covers only the appended title. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after
        // the title would join the span.
        sb.setSpan(clickableSpan, text.length(), text.length()+text2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置文本
        tvText.setText(sb);
        // 必须要加上这一行，否则ClickableSpan点击事件无效
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
