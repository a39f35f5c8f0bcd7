/*
 * Centred XPopup dialog that asks for a text reason. It shows an optional title, message and two
 * buttons, plus an EditText with a live character counter. The constructor only stores strings and
 * the listener. onCreate finds the views, attaches the counter watcher, hides each text view whose
 * string is null or empty, and wires both buttons through AndroidAOP join points matched by
 * TrackOnClickMatch. Clear just dismisses. OK requires non-blank input when a listener exists,
 * passes the trimmed text to selectOK, and then dismisses.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.R;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;

public class DescRadiusContentPopup extends CenterPopupView {
    SelectListener listener;
    TextView title, desc, tv_clear, tv_ok, tvNum;
    private EditText etContent;
    String titlestr, descstr, clearstr, okstr;
    private Context context;
    /**
     * Limit used by both the counter text and the warning toast. The watcher only warns; it never
     * removes characters.
     */
    private final int Max = 300;

    /**
     * Stores values only; the views and their text are set later in onCreate.
     */
    public DescRadiusContentPopup(Context context, String title, String desc, String close, String ok, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = title;
        this.descstr = desc;
        this.clearstr = close;
        this.okstr = ok;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descradius_content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        tvNum = findViewById(R.id.tvNum);
        etContent = findViewById(R.id.etContent);
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // are left empty.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every change while the length is at or above 300. For example, typing
                // the 300th character shows "最多300字", meaning "at most 300 characters", and each
                // further change at or past that length shows it again.
                if (editable.length() >= Max){
                    ToastUtil.show("最多"+Max+"字");
                }
                // The counter shows length over limit. After 12 characters it reads "12/300";
                // deleting one updates it to "11/300".
                tvNum.setText(editable.length() + "/" + Max);
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a null title hides the view instead of
        // showing blank text.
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
        // An empty close string hides the clear button, leaving OK as the only way out.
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
        tv_clear.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOP")
            public final void onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOP(View view) {
                // Clear never calls the listener, so no callback is fired when the user cancels.
                dismiss();
            }

            // Passes the click through the tracking aspect, which then calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking builds the join point once per listener. The inner
                    // check stops a concurrent first click from building it twice.
                    if (onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOPField == null) {
                                AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_DescRadiusContentPopup$2$Invoke03d30619fce298c399ef8fc50cf2bc83", getClass(), "onClick", "onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOP", false, this);
                                androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                                androidAopJoinPoint.setParamNames(new String[]{"v"});
                                androidAopJoinPoint.setReturnClass(Void.TYPE);
                                // The lambda calls the renamed body on this listener with args[0]
                                // cast to View and returns null for void.
                                androidAopJoinPoint.setInvokeMethod((that, args) -> { onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOPField = androidAopJoinPoint;
                            }
                        }
                    }
                    // The clicked View is the only argument and sits at index 0, where the invoke
                    // code reads it.
                    onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // T is inferred as RuntimeException, so any Throwable, checked ones included, is
            // rethrown unchanged.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOP")
            public final void onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOP(View view) {
                // Validation runs only when a listener is set. With no listener, OK dismisses
                // straight away even if the field is empty.
                if (listener != null) {
                    // Blank input after trimming, such as "   ", shows the toast "请填写拒绝原因" (asking
                    // for a rejection reason) and returns early, so the popup stays open.
                    if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                        ToastUtil.show("请填写拒绝原因");
                        return;
                    }
                    // The text is trimmed again before it is passed on. For example, "  too late
                    // " reaches selectOK as "too late".
                    listener.selectOK(etContent.getText().toString().trim());
                }
                // Reached after a successful selectOK, or when no listener is set.
                dismiss();
            }

            // Passes the click through the tracking aspect, which then calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOPField == null) {
                                AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_DescRadiusContentPopup$3$Invoke9d5f8dfaa859ad8de6efbd19dfa6b60a", getClass(), "onClick", "onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOP", false, this);
                                androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                                androidAopJoinPoint.setParamNames(new String[]{"v"});
                                androidAopJoinPoint.setReturnClass(Void.TYPE);
                                // Same invoke wiring as the clear button, targeting the OK body.
                                androidAopJoinPoint.setInvokeMethod((that, args) -> { onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOPField = androidAopJoinPoint;
                            }
                        }
                    }
                    onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // Rethrows any Throwable from the join point unchanged, with T inferred as
            // RuntimeException.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * selectOK receives the trimmed, non-blank text entered in etContent.
     */
    public interface SelectListener {
        void selectOK(String text);

        void clearOK();
    }
}
