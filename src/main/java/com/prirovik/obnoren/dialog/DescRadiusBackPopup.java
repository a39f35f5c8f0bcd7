/*
 * Centered XPopup dialog with an optional title, description and close icon and two buttons, all
 * set by constructor arguments. The constructor only stores the values. onCreate runs after the
 * layout from getImplLayoutId is inflated, then binds the values to views and attaches the click
 * handlers. The clear and OK handlers live in DescRadiusBackPopup$1 and $3 and read the shared
 * listener field; each one dismisses first and calls its SelectListener method afterwards, while
 * the close icon calls close before dismissing.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DescRadiusBackPopup extends CenterPopupView {


    /**
     * Callbacks the popup reports to; each one is skipped when no listener was passed.
     */
    public interface SelectListener {
        void clearOK();
        void selectOK();
        void close();
    }

    /**
     * Package-private so the Runnables in DescRadiusBackPopup$1$1 and $3$1 can read it through
     * their popup reference; null is allowed.
     */
    SelectListener listener;

    /**
     * Stores values only; the views do not exist until onCreate, so text and visibility are
     * applied there.
     */
    public DescRadiusBackPopup(Context context, String title,String descStr, String clearStr, String okStr, boolean ivCloseShow, SelectListener selectListener) {
        super(context);
        this.listener = selectListener;
        this.titlestr = title;
        this.descstr = descStr;
        this.clearstr = clearStr;
        this.okstr = okStr;
        this.ivCloseShow = ivCloseShow;
    }

    TextView title;
    TextView desc;
    TextView tv_clear, tv_ok;
    ImageView iv_close;
    String titlestr;
    String descstr;
    String clearstr, okstr;
    boolean ivCloseShow;


    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        iv_close = findViewById(R.id.ivClose);
        // When ivCloseShow is false the icon is set to GONE rather than INVISIBLE, so it takes no
        // layout space.
        if (ivCloseShow) {
            iv_close.setVisibility(VISIBLE);
        } else {
            iv_close.setVisibility(GONE);
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the view;
        // for example, passing null for clearStr leaves only the OK button.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(clearstr)) {
            tv_clear.setVisibility(GONE);
        } else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(okstr)) {
            tv_ok.setVisibility(GONE);
        } else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }
        tv_clear.setOnClickListener(new DescRadiusBackPopup$1(this));
        iv_close.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOP")
            public final void onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Same once-only lazy setup as the button listeners, guarded by this anonymous
                    // listener's monitor.
                    if (onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_DescRadiusBackPopup$2$Invokede715cf5941a6fec5e6ff7b959c5d7cd",
                                        getClass(), "onClick",
                                        "onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda ignores its target argument and calls this listener's
                                // own body, because it closes over the enclosing instance.
                                point.setInvokeMethod((that, args) -> { onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        tv_ok.setOnClickListener(new DescRadiusBackPopup$3(this));

    }


    /**
     * Layout inflated by CenterPopupView; it must contain every id looked up in onCreate, or
     * findViewById returns null and onCreate throws.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descradiusback;
    }
}
