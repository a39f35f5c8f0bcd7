package com.dalriza.common.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.R;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;

/**
 * Asks the user to accept the user agreement and privacy policy: once at first start, and again
 * when either changes. Accepting calls agree(); refusing the first-start request closes the app.
 */
public class AgreementUtil {
    private static final String KEY_AGREED = "KEY_NOT_FIRST_MAIN";
    private static final AgreementUtil INSTANCE = new AgreementUtil();

    private AgreementUtil() {
    }

    public static AgreementUtil getInstance() {
        return INSTANCE;
    }

    /**
     * First start: asks for consent unless it was given before.
     */
    public void checkAgree(Activity activity, AgreementListener listener) {
        if (SpUtil.getInstance().getBooleanValue(KEY_AGREED)) {
            listener.agree();
            return;
        }
        show(activity, "用户服务协议和隐私政策",
                "请您阅读并同意《用户服务协议》和《隐私政策》后开始使用。", "不同意", () -> {
                    SpUtil.getInstance().setBooleanValue(KEY_AGREED, true);
                    listener.agree();
                }, () -> AppManager.getAppManager().AppExit(), listener);
    }

    /**
     * One agreement has changed: asks for consent to the new version.
     */
    public void checkAgree(Activity activity, AgreementTypeBean bean, AgreementListener listener) {
        String title = TextUtils.isEmpty(bean.getTitle())
                ? ("2".equals(bean.getAgreementType()) ? "隐私政策" : "用户服务协议") : bean.getTitle();
        String brief = TextUtils.isEmpty(bean.getAgreementUpdateBrief())
                ? "《" + title + "》已更新，请您阅读并同意后继续使用。" : bean.getAgreementUpdateBrief();
        show(activity, title + "更新", brief, "暂不同意", listener::agree, null, listener);
    }

    /**
     * Both agreements have changed: asks for consent to both.
     */
    public void checkAgreeAll(Activity activity, AgreementListener listener) {
        show(activity, "用户服务协议和隐私政策更新",
                "《用户服务协议》和《隐私政策》已更新，请您阅读并同意后继续使用。", "暂不同意", listener::agree, null, listener);
    }

    private void show(Activity activity, String title, String content, String cancel, Runnable onAgree, Runnable onRefuse, AgreementListener listener) {
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new DescRadiusPopup(activity, title, content, cancel, "同意", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        onAgree.run();
                    }

                    @Override
                    public void clearOK() {
                        if (onRefuse != null) {
                            onRefuse.run();
                        }
                    }

                    @Override
                    public void close() {
                    }
                }) {
                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        // Each agreement named in the text is a link: 1 the user agreement, 2 the privacy policy.
                        SpannableString text = new SpannableString(content);
                        String[] names = {"《用户服务协议》", "《隐私政策》"};
                        for (int i = 0; i < names.length; i++) {
                            int start = content.indexOf(names[i]);
                            int position = i + 1;
                            if (start >= 0) {
                                text.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        listener.click(position);
                                    }
                                }, start, start + names[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        TextView desc = findViewById(R.id.desc);
                        desc.setText(text);
                        desc.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                })
                .show();
    }

    /**
     * agree() once the user accepts; click(position) when an agreement link is tapped
     * (1 user agreement, 2 privacy policy).
     */
    public interface AgreementListener {
        void agree();

        void click(int position);
    }
}
