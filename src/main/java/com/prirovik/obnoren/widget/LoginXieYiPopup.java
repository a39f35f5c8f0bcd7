/*
 * Shows a centered consent dialog whose text makes two agreement titles tap targets that open web
 * pages. The cancel button only dismisses, and the confirm button notifies a SelectListener before
 * dismissing. onCreate looks up the three TextViews, fills tv_content through initStr, and wires
 * both buttons. Each button click first goes through a lazily built AndroidAopJoinPoint, which
 * then calls the listener's own onClick$$...$$AndroidAOP method, where the real action lives.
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

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.HttpConst;

public class LoginXieYiPopup extends CenterPopupView {
    /**
     * Kept so the span click handlers can start the web activity; it is set once in the
     * constructor.
     */
    private Context mContext;
    /**
     * These are null until onCreate assigns them, and initStr writes to tv_content, so initStr
     * must not run before onCreate.
     */
    TextView tv_content, tv_cancel, tv_confirm;
    /**
     * May be null; the confirm handler checks it before calling selectOK.
     */
    SelectListener listener;

    public LoginXieYiPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // Runs after tv_content is assigned, since initStr sets its text and movement method.
        initStr();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // Caches one join point per listener instance. It is volatile so the double-checked
            // locking below publishes a fully configured point to any thread that skips the lock.
            private volatile AndroidAopJoinPoint onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOP")
            public final void onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOP(View view) {
                dismiss();
            }

            // Routes the click through the AOP join point so the click tracker is invoked
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The first click builds the join point, and later clicks see it non-null and
                    // skip the lock entirely.
                    if (onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOPField == null) {
                                // The first argument spells the
                                // LoginXieYiPopup$1$Invoke8d294a9c1768aa2077196a6a24b59fd4 class
                                // name with underscores in place of package dots. getClass() and
                                // this tie the point to this listener instance.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_LoginXieYiPopup$1$Invoke8d294a9c1768aa2077196a6a24b59fd4",
                                        getClass(), "onClick",
                                        "onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // The argument classes, parameter name and return type describe
                                // the one-View, void signature of the onClick$$...$$AndroidAOP
                                // method, matching the single-element args array passed below.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // Does the same work as the Invoke class: it casts args[0] to
                                // View, calls the body, and returns null because the body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                // Assigned only after every setter above has run, so the volatile
                                // write never exposes a half-configured point to another thread.
                                onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view goes in as args[0], which the invoke lambda reads back.
                    onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ lets any Throwable, checked ones included, leave onClick unwrapped,
                    // even though onClick declares no exceptions.
                    throw rethrow$(undeclared$);
                }
            }

            // At the call site T is inferred as RuntimeException, and the cast is unchecked after
            // erasure, so the original throwable is thrown unchanged. The return type only lets
            // callers write throw, and the method never returns.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOP")
            public final void onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOP(View view) {
                // With a null listener the callback is skipped, but the dialog is still dismissed
                // below.
                if (listener != null) {
                    listener.selectOK();
                }
                // Dismisses after selectOK, so the callback runs while the popup is still showing.
                dismiss();
            }

            // Routes the click through the AOP join point so the click tracker is invoked
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // This uses the same lazy, locked build as the cancel listener, bound here to
                    // the LoginXieYiPopup$2$Invokec2f400cb454f516d5a1d68b9369c7d8d name and the
                    // confirm body.
                    if (onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_LoginXieYiPopup$2$Invokec2f400cb454f516d5a1d68b9369c7d8d",
                                        getClass(), "onClick",
                                        "onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Builds intro + userTitle + joiner + privacyTitle, which is 25 + 8 + 1 + 6 = 40 characters.
     * It then marks the two titles as clickable spans whose offsets are computed from these string
     * lengths, so editing any piece shifts both ranges.
     */
    public void initStr() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String intro = "为了更好的保障您的合法权益，请您阅读并同意以下协议";
        String userTitle = "《用户服务协议》";
        String joiner = "和";
        String privacyTitle = "《隐私政策》";
        String suffix = "";
        spannableStringBuilder.append(intro)
                .append(userTitle).append(joiner).append(privacyTitle).append(suffix);


        // A tap opens the web activity with the title shown and a page path under
        // HttpConst.HtmlHOST.
        ClickableSpan userServerSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //用户服务协议
                Web.startWebActivity(mContext, "用户服务协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1","",true);
            }

            // Keeps the default link paint, then overrides the color and drops the underline on
            // every redraw.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        };

        // intro is 25 characters and userTitle is 8, so this span covers [25, 33), the whole first title.
        // EXCLUSIVE_INCLUSIVE lets text inserted right after the span join it.
        spannableStringBuilder.setSpan(userServerSpan, intro.length(), intro.length() + userTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Works the same way as userServerSpan, but for the privacy page.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //隐私政策
                Web.startWebActivity(mContext, "隐私政策", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1","",true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        };


        // Skips joiner, which is 1 character, so this span covers [34, 40), the 6-character second
        // title.
        spannableStringBuilder.setSpan(privacySpan, intro.length() + userTitle.length() + joiner.length(), intro.length() + userTitle.length() + joiner.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The text must keep its spans; a plain String here would lose the links.
        tv_content.setText(spannableStringBuilder);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // methods.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_login_xeiyi;
    }

    /**
     * Fired only from the confirm button, before the dialog dismisses.
     */
    public interface SelectListener {
        void selectOK();
    }
}
