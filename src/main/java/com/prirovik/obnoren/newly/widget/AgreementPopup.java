/*
 * Shows a bottom popup that asks the user to accept updated agreements. The constructor only
 * stores its arguments, and onCreate reads them once the layout exists. onCreate binds the views,
 * wires the cancel and confirm buttons to the listener, and builds up to three spannable texts:
 * tv1 names the two given agreement labels, tvText lists the revision notes, and tv2 links two
 * fixed agreements. Every link is blue with no underline. A tap on a link opens
 * Web.startWebActivity with a page on HttpConst.HtmlHOST, which serves the user_agreement
 * dictionary when the label equals 《用户服务协议》 and privacy_agreement otherwise.
 */
package com.prirovik.obnoren.newly.widget;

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

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.HttpConst;

public class AgreementPopup extends BottomPopupView {
    /**
     * May be null; both button handlers check it before calling.
     */
    SelectListener listener;
    private Context context;
    TextView tv1, tv2, tv3, tvText;
    TextView tvTitle;
    /**
     * Copied from the constructor and read only in onCreate and the text builders; xieyi1 and
     * xieyi2 are the link labels and text1 and text2 their notes.
     */
    String title, xieyi1, xieyi2, text1, text2;

    /**
     * Views do not exist yet at construction time, so all text setup is deferred to onCreate.
     */
    public AgreementPopup(Context context, String title, String text1,
                          String text2, String xieyi1, String xieyi2, SelectListener listener) {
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
    protected int getImplLayoutId() {
        // This layout must contain tv1, tv2, tv3, tvTitle, tvText, tvCancel and tv_ok, or the
        // lookups in onCreate return null and the later calls on them throw.
        return R.layout.view_popup_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvTitle.setText(title);
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0 and confirm reports 1; the listener is told before the popup is
                // dismissed.
                if (listener != null)
                    listener.selectOK(0);
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.selectOK(1);
                dismiss();
            }
        });
        // Both labels must be non-null, because their lengths are read to compute span offsets.
        initStr1(xieyi1, xieyi2);
        // The notes block is built only when at least one note is non-empty; otherwise tvText
        // keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(text1) || !TextUtils.isEmpty(text2)) {
            initText(xieyi1, xieyi2);
        }
        initStr2();
    }

    /**
     * Appends the prefix, label one, an optional connector, label two and the suffix, then places
     * each link by summing the lengths before it. Example: with a prefix of P chars, an 8-char
     * first label and a 6-char second, link one covers [P, P+8), the connector takes one char, and
     * link two covers [P+9, P+15).
     */
    public void initStr1(String xieyi1, String xieyi2) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("感谢您信任并使用安行达！我们依据最新法律法规、监管政策要求及业务实际情况，更新了");
        sb.append(xieyi1);
        // The connector appears only when both labels are non-empty; otherwise it is empty and
        // adds 0 to the second link's offsets.
        String connet = TextUtils.isEmpty(xieyi1) || TextUtils.isEmpty(xieyi2) ? "" : "和";
        sb.append(connet);
        sb.append(xieyi2);
        sb.append("，帮助您了解我们收集、使用、存储用户信息的情况，以及您所享有的相关权利。");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", xieyi1);
                // Only an exact match on this label picks the user_agreement page; any other
                // label, including an empty one, opens the privacy page.
                if (xieyi1.equals("《用户服务协议》")) {
                    Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);

            }
        }, "感谢您信任并使用安行达！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length(), "感谢您信任并使用安行达！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length() + xieyi1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new ClickableSpan() {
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
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);

            }
        }, "感谢您信任并使用安行达！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length() + xieyi1.length() + connet.length(), "感谢您信任并使用安行达！我们依据最新法律法规、监管政策要求及业务实际情况，更新了".length() + xieyi1.length() + connet.length() + xieyi2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The builder is set once, fully built, so the spans keep the offsets computed above.
        tv1.setText(sb);
        //开始响应点击事件
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Uses fixed labels, so the offsets are constant. The second link starts one char after the
     * first ends, to skip the "和" between them: with a prefix of Q chars, link one covers [Q, Q+8)
     * and link two covers [Q+9, Q+15).
     */
    public void initStr2() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(" 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用安行达相关产品或服务。点击同意即代表您已阅读并同意");
        sb.append("《用户服务协议》");
        sb.append("和");
        sb.append("《隐私政策》");
        sb.append("，如果您不同意，将可能影响使用安行达的产品和服务。");

        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("title", "《用户服务协议》");
                // Both sides are the same literal, so this link always opens the user_agreement
                // page.
                if ("《用户服务协议》".equals("《用户服务协议》")) {
                    Web.startWebActivity(context, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文字颜色
                ds.setUnderlineText(false);
            }
        }, " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用安行达相关产品或服务。点击同意即代表您已阅读并同意".length(), " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用安行达相关产品或服务。点击同意即代表您已阅读并同意".length() + "《用户服务协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《隐私政策》");
                // These literals differ, so this link always opens the privacy_agreement page.
                if ("《隐私政策》".equals("《用户服务协议》")) {

                    Web.startWebActivity(context, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                } else {
                    Web.startWebActivity(context, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文字颜色
                ds.setUnderlineText(false);
            }
        }, " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用安行达相关产品或服务。点击同意即代表您已阅读并同意".length() + "《用户服务协议》".length() + 1, " 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用安行达相关产品或服务。点击同意即代表您已阅读并同意".length() + "《用户服务协议》".length() + 1 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv2.setText(sb);
        //开始响应点击事件
        tv2.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Hides tvText when both labels are empty and shows it otherwise, then fills it with a header
     * and the notes. Only when both labels are present are the labels shown and linked, each on
     * its own line above its note.
     */
    void initText(String xieyi1, String xieyi2) {
        if (TextUtils.isEmpty(xieyi1) && TextUtils.isEmpty(xieyi2)) {
            tvText.setVisibility(GONE);
        } else {
            tvText.setVisibility(VISIBLE);

        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Because of the appended newline, contentstr1 is never empty, so the check in the
        // both-labels branch always passes. A null note counts as empty.
        String contentstr1 = (text1 == null ? "" : text1) + "\n";
        // Unlike contentstr1, this note gets no trailing newline because nothing follows it.
        String contentstr2 = text2 == null ? "" : text2;
        sb.append("本次主要修订内容：\n");
        // With no labels, only the header is written, and the view is already hidden.
        if (TextUtils.isEmpty(xieyi1) && TextUtils.isEmpty(xieyi2)) {
        } else if (TextUtils.isEmpty(xieyi1)) {
            if (!TextUtils.isEmpty(contentstr2)) {
                sb.append(contentstr2);
            }
        } else if (TextUtils.isEmpty(xieyi2)) {
            if (!TextUtils.isEmpty(contentstr1)) {
                sb.append(contentstr1);
            }
        } else {
            if (!TextUtils.isEmpty(contentstr1)) {
                sb.append(xieyi1 + "\n");
                sb.append(contentstr1);
                sb.setSpan(new ClickableSpan() {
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
                        ds.setColor(Color.parseColor("#006EFF"));
                        ds.setUnderlineText(false);
                    }
                }, "本次主要修订内容：\n".length(), "本次主要修订内容：\n".length() + xieyi1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }
            // An empty or null second note drops the second label and its link entirely.
            if (!TextUtils.isEmpty(contentstr2)) {
                sb.append(xieyi2 + "\n");
                sb.append(contentstr2);
                sb.setSpan(new ClickableSpan() {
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
                        ds.setColor(Color.parseColor("#006EFF"));
                        ds.setUnderlineText(false);
                    }
                }, "本次主要修订内容：\n".length() + xieyi1.length() + 1 + contentstr1.length(), "本次主要修订内容：\n".length() + xieyi1.length() + 1 + contentstr1.length() + xieyi2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }


        }
        // The text is set even when the view was hidden above, so later visibility changes show
        // current content.
        tvText.setText(sb);
        //开始响应点击事件
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Receives the user's choice from this popup: 0 after cancel and 1 after confirm.
     */
    public interface SelectListener {
        void selectOK(int type);
    }
}
