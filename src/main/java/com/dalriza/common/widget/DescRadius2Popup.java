/*
 * Centred XPopup dialog with an optional title, message, two text buttons and a close icon. The
 * constructors only store the strings, flag and listener. onCreate finds the views, hides each
 * text view whose string is null or empty, shows ivClose only when showIvClose is true, and wires
 * the clicks. Clear and the close icon both dismiss the popup and then call clearOK. OK calls
 * selectOK and does not dismiss the popup itself. Each click passes through an AndroidAOP join
 * point matched by TrackOnClickMatch before its body runs.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.R;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;

public class DescRadius2Popup extends CenterPopupView {
    /**
     * Read by all three click handlers and may be null; each one checks for null before calling
     * it.
     */
    SelectListener listener;
    ImageView ivClose;
    TextView title, desc, tv_clear, tv_ok;
    String titlestr, descstr, clearstr, okstr;
    private Context context;
    /**
     * Defaults to false, so the six-argument constructor keeps the close icon hidden.
     */
    boolean showIvClose = false;
    /**
     * Stores values only; no view exists until onCreate runs, so changing these fields afterwards
     * has no effect on screen.
     */
    public DescRadius2Popup(Context context, String title, String desc, String close, String ok,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;
        this.titlestr=title;
        this.descstr=desc;
        this.clearstr=close;
        this.okstr=ok;
    }

    public DescRadius2Popup(Context context, String title, String desc, String close, String ok, boolean showIvClose,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;
        this.titlestr=title;
        this.descstr=desc;
        this.clearstr=close;
        this.okstr=ok;
        this.showIvClose=showIvClose;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descradius;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        title=(TextView)findViewById(R.id.title);
        desc=(TextView)findViewById(R.id.desc);
        tv_clear=(TextView)findViewById(R.id.tv_clear);
        tv_ok=(TextView)findViewById(R.id.tv_ok);
        ivClose=(ImageView)findViewById(R.id.ivClose);
        // TextUtils.isEmpty treats null and "" alike. For example, passing null for title hides
        // the title view entirely instead of showing blank text.
        if (TextUtils.isEmpty(titlestr)){
            title.setVisibility(GONE);
        }else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(descstr)){
            desc.setVisibility(GONE);
        }else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
        // Hiding a button also hides its click path. With close as "", only the OK button and, if
        // enabled, the icon can be pressed.
        if (TextUtils.isEmpty(clearstr)){
            tv_clear.setVisibility(GONE);
        }else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(okstr)){
            tv_ok.setVisibility(GONE);
        }else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }
        if (showIvClose){
            ivClose.setVisibility(VISIBLE);
        }else{
            ivClose.setVisibility(GONE);
        }
        // Both clear and close use named listeners whose runnables call clearOK after dismissing,
        // so callers cannot tell the two apart.
        tv_clear.setOnClickListener(new DescRadius2Popup$1(this));
        ivClose.setOnClickListener(new DescRadius2Popup$2(this));
        // The OK click only notifies the listener; dismissing is left outside this class.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOP")
            public final void onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOP(View view) {
                if (listener!=null){
                    listener.selectOK();
                }
            }

            // Passes the click through the tracking aspect, which then calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Lazily builds this listener's join point once, with a second null check
                    // inside the lock to guard against concurrent first clicks.
                    if (onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOPField == null) {
                                AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_DescRadius2Popup$3$Invoke09c51a731d191d34425a7b50dda4e154", getClass(), "onClick", "onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOP", false, this);
                                androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                                androidAopJoinPoint.setParamNames(new String[]{"v"});
                                androidAopJoinPoint.setReturnClass(Void.TYPE);
                                // The lambda calls the renamed body on this listener and returns
                                // null, because the body is void.
                                androidAopJoinPoint.setInvokeMethod((that, args) -> { onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOPField = androidAopJoinPoint;
                            }
                        }
                    }
                    // The clicked View is passed as args[0], the index the invoke lambda reads.
                    onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // T is inferred as RuntimeException, so any Throwable is rethrown unchanged.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    /**
     * selectOK is fired by the OK button; clearOK is fired after dismissal by both the clear
     * button and the close icon.
     */
    public interface SelectListener {
        void selectOK();
        void clearOK();
    }
}
