/*
 * Centered confirmation popup, built on XPopup's CenterPopupView, with an optional title, a
 * description, clear and OK buttons and a close icon. The constructors only store the texts, the
 * flag and the listener. onCreate binds the layout views, hides each one whose text is null or
 * empty, and attaches the three click listeners. Clear and OK dismiss the popup first and then
 * call clearOK() or selectOK(). The close icon calls close() and dismisses. onDismiss also calls
 * close() when the popup goes away.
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

//方形描述弹窗
public class DescSquarePopup extends CenterPopupView {
    TextView desc;
    TextView title;
    TextView tv_clear;
    TextView tv_ok;
    ImageView iv_close;
    /**
     * May be null; every callback site checks it before use.
     */
    SelectListener listener;
    private Context context;
    String titlestr;
    String descstr;
    String clearstr;
    String okstr;
    /**
     * Defaults to false, which keeps the close icon hidden; only the seven-argument constructor
     * sets it.
     */
    boolean ivCloseShow;

    public DescSquarePopup(Context context, String titlestr, String descstr, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    public DescSquarePopup(Context context, String titlestr, String descstr, String clearstr, String okstr, boolean ivCloseShow, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
        this.ivCloseShow = ivCloseShow;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descsquare;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        iv_close = findViewById(R.id.ivClose);
        if (ivCloseShow) {
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null as empty, so passing null or "" for a text removes its
        // view. For example, okstr "" with a non-empty clearstr leaves only the clear button.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(clearstr)) {
            tv_clear.setVisibility(View.GONE);
        } else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(okstr)) {
            tv_ok.setVisibility(View.GONE);
        } else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(View.VISIBLE);
        }

        // The clear and OK buttons use the separate DescSquarePopup$1 and DescSquarePopup$3
        // classes; the close icon uses the anonymous listener below.
        tv_clear.setOnClickListener(new DescSquarePopup$1(this));

        iv_close.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOP")
            public final void onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOP(View v) {
                // close() fires here before dismiss(), and onDismiss calls it again once the popup
                // goes away.
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }

            // the click runs through the TrackOnClickMatch aspect before reaching the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOPField == null) {
                                // The target is this anonymous listener and the class comes from
                                // getClass(); the invoke step is the lambda set below rather than
                                // a separate Invoke object.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_dalriza_common_widget_DescSquarePopup$2$Invoke8a2068354cc28e870d3757201eb19cce",
                                        getClass(), "onClick",
                                        "onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable thrown) {
                    // Throws through the generic helper, so any Throwable, checked or not, leaves
                    // onClick unwrapped.
                    throw rethrow$(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });


        tv_ok.setOnClickListener(new DescSquarePopup$3(this));

    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs when the popup closes by any route, so close() is also reported after the clear and
        // OK buttons.
        if (listener != null) {
            listener.close();
        }
    }


    /**
     * clearOK comes from the clear button, selectOK from the OK button, and close from the close
     * icon and from onDismiss.
     */
    public interface SelectListener {

        void clearOK();

        void close();

        void selectOK();


    }
}
