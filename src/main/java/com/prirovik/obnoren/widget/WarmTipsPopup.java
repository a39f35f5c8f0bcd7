/*
 * Shows a centered XPopup tip with a title and a body: plain text in tvContent when tag is 2,
 * otherwise the content loaded as HTML into a WebView. An optional checkbox takes the place of a
 * spacer view, and the button reports the checkbox state to the ClickListener and then dismisses.
 * When a tag-2 popup is dismissed with the box checked, the current date as yyyy-MM-dd is saved
 * under daban_routes_tips_date through SpUtil. The button click runs through a lazily built
 * AndroidAOP join point matched by TrackOnClickMatch.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

import java.text.SimpleDateFormat;

public class WarmTipsPopup extends CenterPopupView {

    private CheckBox cbCheck;
    private TextView tvContent, tvIKnow, tvTitle;
    private View viewHeight;

    /**
     * A value of 2 selects plain text and date saving on dismiss. Any other value selects HTML.
     */
    private int tag;
    private String mContent, mTitle;
    private boolean isShowCheck;
    /**
     * Called without a null check, so callers must supply a listener.
     */
    private WarmTipsPopup.ClickListener mClickListener;
    private WebView wbContent;

    public WarmTipsPopup(Context context, int tag, String content, String title, boolean showCheck, WarmTipsPopup.ClickListener clickListener) {
        super(context);
        this.tag = tag;
        mClickListener = clickListener;
        mTitle = title;
        mContent = content;
        isShowCheck = showCheck;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        wbContent = findViewById(R.id.wbContent);
        tvIKnow = findViewById(R.id.tvIKnow);
        tvContent = findViewById(R.id.tvContent);
        viewHeight = findViewById(R.id.viewHeight);
        cbCheck = findViewById(R.id.cbCheck);
        // Exactly one of the checkbox and the spacer is visible.
        cbCheck.setVisibility(isShowCheck ? VISIBLE : GONE);
        viewHeight.setVisibility(isShowCheck ? GONE : VISIBLE);

        tvTitle.setText(mTitle);

        // Starts unchecked on every creation, so a hidden box always reports false.
        cbCheck.setChecked(false);

        if (tag == 2) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mContent);
        } else {
            // With a null base URL the page loads against about:blank, so relative links and
            // resources in the HTML do not resolve.
            wbContent.loadDataWithBaseURL(null, mContent, "text/html",
                    "utf-8", null);
            tvContent.setVisibility(View.GONE);
        }

        tvIKnow.setOnClickListener(new View.OnClickListener() {
            // Cached join point, built once under the lock and then read without it, which is why
            // it is volatile.
            private volatile AndroidAopJoinPoint onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOP")
            public final void onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOP(View view) {
                // 确定
                mClickListener.confirm(cbCheck.isChecked());
                // The listener gets the checkbox state before dismissal, and onDismiss reads the
                // same box afterwards.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // the tracked click is dispatched through a lazily created join point
                    if (onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_WarmTipsPopup$1$Invoke965b464afc439cab9114af5348cc2ebf",
                                        getClass(), "onClick",
                                        "onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows any throwable unchanged. rethrow$ never returns normally.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (tag == 2) {
            // 今日不在提示
            if (cbCheck.isChecked()) {
                // Today's date from the device clock, formatted as a four-digit year, two-digit
                // month and two-digit day joined by hyphens.
                SpUtil.getInstance().setStringValue("daban_routes_tips_date",
                        TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Must contain every id looked up in onCreate, which uses each result without a null
        // check.
        return R.layout.popup_warm_tips;
    }

    /**
     * confirm receives the box state at click time. When showCheck is false, the value is always
     * false.
     */
    public interface ClickListener {
        void confirm(boolean isCheck);
    }

}
