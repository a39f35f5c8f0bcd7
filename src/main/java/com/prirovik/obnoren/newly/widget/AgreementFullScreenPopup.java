/*
 * Shows a full-screen popup asking the user to accept updated agreements, with agreement titles
 * drawn as tappable links. The constructor only stores the titles, change texts and listener.
 * onCreate looks up views from the layout named by getImplLayoutId, wires the two buttons and
 * fills three text views in turn. Every link opens a web page through Web.startWebActivity: the
 * user-agreement page when the tapped title equals 《用户服务协议》, the privacy page otherwise. Either
 * button records a choice in type and dismisses, and onDismiss hands that value to the listener.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.HttpConst;

public class AgreementFullScreenPopup extends FullScreenPopupView {
    /**
     * Receives the choice once the popup closes; may be null, in which case onDismiss reports
     * nothing.
     */
    SelectListener listener;
    private Context context;
    String title;
    /**
     * xieyi1 and xieyi2 are the agreement titles shown as links; text1 and text2 are the change
     * descriptions placed after them in tvText.
     */
    String xieyi1, xieyi2, text1, text2;
    TextView tv1, tv2, tv3, tvText;
    /**
     * Choice passed to the listener: 0 for cancel, 1 for agree. It starts at 0, so a dismissal not
     * made by either button reports 0.
     */
    int type = 0;

    /**
     * No views exist yet, so all text building waits for onCreate.
     */
    public AgreementFullScreenPopup(Context context, String title, String text1, String text2, String xieyi1, String xieyi2, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.xieyi1 = xieyi1;
        this.xieyi2 = xieyi2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tvText = findViewById(R.id.tvText);
        // Cancel acts only when ClickUtils.isFastClick() returns true; it records 0 before
        // dismissing so onDismiss reports it.
        findViewById(R.id.tvCancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    type = 0;
                    dismiss();
                }
            }
        });
        // Agree is gated the same way and records 1 before dismissing.
        findViewById(R.id.tv_ok).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    type = 1;
                    dismiss();
                }
            }
        });

        // tv1 and tv2 are always filled. tvText is filled only when at least one change text is
        // non-empty; otherwise it keeps whatever the layout gives it.
        initStr1(xieyi1, xieyi2);
        if (!TextUtils.isEmpty(text1) || !TextUtils.isEmpty(text2)) {
            initText(xieyi1, xieyi2);
        }
        initStr2();
    }

    /**
     * Builds the intro sentence naming the updated titles. Both titles must be non-null, because
     * their lengths feed the span offsets; an empty title adds no characters and gets an empty
     * span.
     */
    public void initStr1(String xieyi1, String xieyi2) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("感谢您信任并使用拖车帝！我们依据最新法律法规、监管政策要求及业务实际情况，更新了");
        spannableString.append(xieyi1);
        // The "和" joins the titles only when both are present. The second span's offset below
        // counts this one character when it is there.
        spannableString.append((!TextUtils.isEmpty(xieyi1) && !TextUtils.isEmpty(xieyi2)) ? "和" : "");
        spannableString.append(xieyi2);
        spannableString.append("，帮助您了解我们收集、使用、存储用户信息的情况，以及您所享有的相关权利。");

        // Routes by the title's text, not by its position: if xieyi1 is 《隐私政策》, this first link
        // opens the privacy page.
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", xieyi1);
                if (xieyi1.equals("《用户服务协议》")) {
                    Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        };
        // The link starts right after the fixed prefix. With a prefix of P characters and xieyi1 =
        // 《用户服务协议》 (8 characters), it covers [P, P+8).
        spannableString.setSpan(myClickableSpan, "感谢您信任并使用拖车帝！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length(), "感谢您信任并使用拖车帝！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length() + xieyi1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan myClickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", xieyi2);
                if (xieyi2.equals("《用户服务协议》")) {
                    Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        };
        // The optional joining character is skipped here too. With xieyi1 = 《用户服务协议》 (8) and
        // xieyi2 = 《隐私政策》 (6), "和" sits at P+8 and this link covers [P+9, P+15). If xieyi1 is
        // empty, no "和" is added and the link covers [P, P+6).
        spannableString.setSpan(myClickableSpan2, "感谢您信任并使用拖车帝！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length() + xieyi1.length() + ((!TextUtils.isEmpty(xieyi1) && !TextUtils.isEmpty(xieyi2)) ? 1 : 0), "感谢您信任并使用拖车帝！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length() + xieyi1.length() + ((!TextUtils.isEmpty(xieyi1) && !TextUtils.isEmpty(xieyi2)) ? 1 : 0) + xieyi2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv1.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the fixed consent sentence with both titles hard-coded. Its routing does not depend
     * on the constructor arguments.
     */
    public void initStr2() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The leading space counts toward the offsets: the prefix strings measured below start
        // with the same space.
        spannableString.append(" ");
        spannableString.append("请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用拖车帝相关产品或服务。点击同意即代表您已阅读并同意");
        spannableString.append("《用户服务协议》");
        spannableString.append("和");
        spannableString.append("《隐私政策》");
        spannableString.append("，如果您不同意，将可能影响使用拖车帝的产品和服务。");


        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《用户服务协议》");
                if ("《用户服务协议》".equals("《用户服务协议》")) {
                    Web.startWebActivity(context, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        };
        // With Q as the length of the space plus the sentence, this link covers [Q, Q+8), the
        // eight characters of 《用户服务协议》.
        spannableString.setSpan(myClickableSpan, " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用拖车帝相关产品或服务。点击同意即代表您已阅读并同意".length(), " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用拖车帝相关产品或服务。点击同意即代表您已阅读并同意".length() + "《用户服务协议》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan myClickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《隐私政策》");
                if ("《隐私政策》".equals("《用户服务协议》")) {
                    Web.startWebActivity(context, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        };
        // The +1 steps over the "和" appended between the titles, so this link covers [Q+9, Q+15),
        // the six characters of 《隐私政策》.
        spannableString.setSpan(myClickableSpan2, " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用拖车帝相关产品或服务。点击同意即代表您已阅读并同意".length() + "《用户服务协议》".length() + 1, " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用拖车帝相关产品或服务。点击同意即代表您已阅读并同意".length() + "《用户服务协议》".length() + 1 + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv2.setText(spannableString);
        tv2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //设置更新内容
    void initText(String xieyi1, String xieyi2) {
        // Lists what changed, reading text1 and text2 from the fields while the titles come in as
        // parameters.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String s1 = text1;
        String s2 = text2;
        // Every span offset in this method is measured from the end of this header line.
        spannableString.append("本次主要修订的主要内容包括：\n");
        // When both titles are present, each title is followed by its own change text, and only
        // the titles become links.
        if (!TextUtils.isEmpty(xieyi1) && !TextUtils.isEmpty(xieyi2)) {
            spannableString.append(xieyi1);
            spannableString.append(s1);
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", xieyi1);
                    if (xieyi1.equals("《用户服务协议》")) {
                        Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                    } else {
                        Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3268F5"));
                    ds.setUnderlineText(false);
                }
            };
            // The first title directly follows the header, so with header length H and xieyi1 of 8
            // characters, the link covers [H, H+8).
            spannableString.setSpan(myClickableSpan, "本次主要修订的主要内容包括：\n".length(), "本次主要修订的主要内容包括：\n".length() + xieyi1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            spannableString.append(xieyi2);
            spannableString.append(s2);

            ClickableSpan myClickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", xieyi2);
                    if (xieyi2.equals("《用户服务协议》")) {
                        Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                    } else {
                        Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3268F5"));
                    ds.setUnderlineText(false);
                }
            };
            // The second title starts after the first title and s1. With H, xieyi1 = 8, s1 = n
            // characters and xieyi2 = 6, the link covers [H+8+n, H+8+n+6).
            spannableString.setSpan(myClickableSpan2, "本次主要修订的主要内容包括：\n".length() + xieyi1.length() + s1.length(), "本次主要修订的主要内容包括：\n".length() + xieyi1.length() + s1.length() + xieyi2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (!TextUtils.isEmpty(xieyi1)) {
            spannableString.append(s1);
        } else if (!TextUtils.isEmpty(xieyi2)) {
            spannableString.append(s2);
        }

        tvText.setText(spannableString);
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDismiss() {
        // Runs after either button and after any other dismissal, and passes the last recorded
        // type on to the listener.
        super.onDismiss();
        if (listener != null)
            listener.selectOK(type);
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate looks up tv1, tv2, tv3, tvText, tvCancel and tv_ok in this layout, so they must
        // exist in it.
        return R.layout.view_popup_agreement_full_screen;
    }

    /**
     * Callback for the popup's result. selectOK receives 1 when agree was chosen and 0 otherwise.
     */
    public interface SelectListener {
        void selectOK(int type);
    }
}
