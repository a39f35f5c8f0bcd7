/*
 * Shows a centered XPopup dialog with an optional title, an HTML-rendered description and an OK
 * button, each hidden when its string is empty or null. The constructor captures the strings and
 * the SelectListener, and onCreate applies them once the layout exists. A click on OK runs through
 * an AndroidAOP join point matched against TrackOnClickMatch. Its invoke path calls the body,
 * which notifies selectOK and then dismisses the popup.
 */
package com.dalriza.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.R;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class DescYuanOnePopup extends CenterPopupView {

    TextView title,desc,tv_ok;
    private Context context;
    SelectListener listener;
    String titlestr,descstr,okstr;

    /**
     * Only stores the arguments; views are looked up in onCreate, so the TextView fields are null
     * until then.
     */
    public DescYuanOnePopup(@NonNull Context context,String titlestr,String descstr,String okstr, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.titlestr=titlestr;
        this.descstr=descstr;
        this.okstr=okstr;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain the ids title, desc and tv_ok, which onCreate looks up and uses
        // without null checks.
        return R.layout.view_popup_descyuanone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title=findViewById(R.id.title);
        desc=findViewById(R.id.desc);
        tv_ok=findViewById(R.id.tv_ok);

        // TextUtils.isEmpty is true for null as well as empty, so either case hides the title
        // instead of showing a blank line.
        if (TextUtils.isEmpty(titlestr)){
            title.setVisibility(View.GONE);
        }else {
            title.setText(titlestr);
            title.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(descstr)){
            desc.setVisibility(View.GONE);
        }else {
            // The description is parsed as HTML, so tags in descstr render as styling instead of
            // literal text.
            desc.setText(Html.fromHtml(descstr));
            desc.setVisibility(View.VISIBLE);
        }



        if (TextUtils.isEmpty(okstr)){
            tv_ok.setVisibility(View.GONE);
        }else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(View.VISIBLE);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOP")
            public final void onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOP(View v) {

                // The listener is optional; the popup is dismissed after the click whether or not
                // a listener was given.
                if (listener != null) {
                    listener.selectOK();
                }

                dismiss();
            }

            // Routes the click through the AOP join point so the click-tracking cut runs first
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking builds the join point once per listener. The volatile
                    // field makes the point visible to other threads only after it is fully
                    // configured.
                    if (onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_dalriza_common_dialog_DescYuanOnePopup$1$Invoke941a3e0e0a7cb22dc665971c08a12151",
                                        getClass(), "onClick",
                                        "onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The invoke lambda passes the first argument as the View to the
                                // body method, so the join point can run the body after any
                                // matched cut.
                                point.setInvokeMethod((that, args) -> { onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught throwable unchanged through an unchecked generic
                    // cast, so checked exceptions leave onClick without being wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    /**
     * Callback the popup notifies when OK is clicked, just before it dismisses.
     */
    public interface SelectListener{
        public void selectOK();
        public void clearOK();
    }
}
