/*
 * Centered XPopup dialog that gives the user a company e-signature authorization link, either by
 * copying it to the clipboard (isSend 0) or by posting it to a phone number and/or email (isSend
 * 1). onCreate binds the views, wires up focus and text watchers, fills in the fields and attaches
 * click listeners, and each listener passes the click through an AndroidAopJoinPoint, built on
 * first use, before its body runs. The two mode options set isSend and call selectView, which
 * redraws the icons, the edit area and the submit button. Submit either copies authUrl or calls
 * companyAuthSendUrl, and a successful send sets isSendSuccess, which disables submit. The close
 * button dismisses the popup and calls SelectListener.clearOK.
 */
package com.prirovik.obnoren.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.CompanyAuthStartBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.UserUtil;

import dev.utils.app.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 电子签章授权链接发送弹窗
 */
public class ESignatureSendPopup extends CenterPopupView {

    /**
     * These view references stay null until onCreate binds them, so selectView and
     * setTvSubmitEnabled must not run before that.
     */
    ImageView ivClose, iv1, iv2, ivPhoneDel, ivEmailDel;
    LinearLayout llEdit;
    /**
     * May be null; the close path checks it before calling clearOK.
     */
    ESignatureSendPopup.SelectListener selectListener;
    EditText etPhone, etEmail;
    /**
     * Only 0 and 1 are handled: any other value leaves both icons unselected, hides the edit area
     * and makes submit do nothing. It starts at 0, so the popup opens in copy mode.
     */
    int isSend = 0;//0复制链接 1发送链接
    TextView tvSubmit;
    /**
     * Source of authUrl for copying and of authId for sending.
     */
    CompanyAuthStartBean companyAuthStartBean;
    /**
     * Set true only by a successful send and never reset in this class, so send mode keeps submit
     * disabled for the rest of the popup's life, while copy mode still enables it.
     */
    boolean isSendSuccess = false;
    String email;

    /**
     * Only stores the arguments because no views are bound yet; companyAuthStartBean must be
     * non-null by the time submit is tapped, since both modes read from it.
     */
    public ESignatureSendPopup(Context context, CompanyAuthStartBean companyAuthStartBean, String email, ESignatureSendPopup.SelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        this.companyAuthStartBean = companyAuthStartBean;
        this.email = email;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These lookups rely on the layout that getImplLayoutId returns.
        ivClose = findViewById(R.id.ivClose);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        llEdit = findViewById(R.id.llEdit);
        etPhone = findViewById(R.id.etPhone);
        etEmail = findViewById(R.id.etEmail);
        tvSubmit = findViewById(R.id.tvSubmit);
        ivPhoneDel = findViewById(R.id.ivPhoneDel);
        ivEmailDel = findViewById(R.id.ivEmailDel);
        setOnFocusChangeListener(etPhone);
        setOnFocusChangeListener(etEmail);
        // The watchers are attached before the setText calls below, so the filled-in text fires
        // onTextChanged and shows each delete icon when its field is not blank.
        addTextChangedListener(etPhone, ivPhoneDel);
        addTextChangedListener(etEmail, ivEmailDel);
        // Applies the starting isSend of 0: the copy option is marked, the edit area is hidden and
        // submit is enabled.
        selectView();
        // Phone is filled in only for a logged-in user; otherwise etPhone is left as it is.
        if (UserUtil.getInstance().isLogin()) {
            etPhone.setText(UserUtil.getInstance().getUserBean().getRealPhone());
        }
        etEmail.setText(email);
        // Copy option: sets isSend to 0 and redraws.
        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            // Join point for this listener, built on its first click and reused after that;
            // volatile because onClick uses double-checked locking.
            private volatile AndroidAopJoinPoint onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOP")
            public final void onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOP(View view) {
                isSend = 0;
                selectView();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOPField == null) {
                                AndroidAopJoinPoint stackJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_ESignatureSendPopup$1$Invokec3686459dc3d92f57d5a0817ab9b1c52", getClass(), "onClick", "onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOP", false, this);
                                stackJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                stackJoinPoint.setArgClasses(new Class[]{View.class});
                                stackJoinPoint.setParamNames(new String[]{"view"});
                                stackJoinPoint.setReturnClass(void.class);
                                stackJoinPoint.setInvokeMethod((that, args) -> { onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOPField = stackJoinPoint;
                            }
                        }
                    }
                    onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable th) {
                    // Whatever the join point chain throws leaves onClick as it is, with no
                    // wrapping.
                    throw rethrow$(th);
                }
            }

            // T is inferred as RuntimeException at the call, so even checked throwables escape
            // unchanged; the method never returns normally, and its return type only lets the
            // caller write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }
        });
        // Send option: sets isSend to 1 and redraws, which shows the phone and email fields.
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOP")
            public final void onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOP(View view) {
                isSend = 1;
                selectView();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOPField == null) {
                                // Same join point setup as the copy option's listener, differing
                                // only in the names and the body it invokes.
                                AndroidAopJoinPoint stackJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_ESignatureSendPopup$2$Invoke44019b0a0e831f21c10ee4ba24ff8ef6", getClass(), "onClick", "onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOP", false, this);
                                stackJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                stackJoinPoint.setArgClasses(new Class[]{View.class});
                                stackJoinPoint.setParamNames(new String[]{"view"});
                                stackJoinPoint.setReturnClass(void.class);
                                stackJoinPoint.setInvokeMethod((that, args) -> { onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOPField = stackJoinPoint;
                            }
                        }
                    }
                    onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }
        });
        // Close is handled by ESignatureSendPopup$3, which dismisses the popup and notifies
        // selectListener through the runnable it gives dismissWith.
        findViewById(R.id.ivClose).setOnClickListener(new ESignatureSendPopup$3(this));
        // Submit button; what its body does depends on the current isSend.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOP")
            public final void onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOP(View view) {
                // The whole submit body is skipped when ClickUtils.isFastClick() returns false.
                if (ClickUtils.isFastClick()) {
                    // In send mode at least one of phone or email must be non-blank after
                    // trimming; if both are blank, it shows the two field hints joined by 或 as a
                    // toast and stops. A filled phone with a blank email passes, and so does the
                    // reverse.
                    if (isSend == 1 && etPhone.getText().toString().trim().isEmpty() && etEmail.getText().toString().trim().isEmpty()) {
                        ToastUtil.show(etPhone.getHint().toString().trim() + "或" + etEmail.getHint().toString().trim());
                        return;
                    }
                    // Copy mode copies authUrl only when it is non-empty; an empty or null URL
                    // changes nothing on the clipboard and shows no toast.
                    if (isSend == 0) {
                        if (!TextUtils.isEmpty(companyAuthStartBean.getAuthUrl())) {
                            ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Plain-text clip labelled authUrl that carries the URL itself.
                            ClipData clip = ClipData.newPlainText("authUrl", companyAuthStartBean.getAuthUrl());
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.show("授权签章链接已复制");
                        }
                    } else if (isSend == 1) {
                        // Both trimmed values are sent as they are, so one of them may be an empty
                        // string.
                        companyAuthSendUrl(companyAuthStartBean.getAuthId(), etPhone.getText().toString().trim(),
                                etEmail.getText().toString().trim());
                    }
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOPField == null) {
                                // Same setup once more, this time for the submit body.
                                AndroidAopJoinPoint stackJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_ESignatureSendPopup$4$Invoke5da73157db24fc79c88e9e9756df2a93", getClass(), "onClick", "onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOP", false, this);
                                stackJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                stackJoinPoint.setArgClasses(new Class[]{View.class});
                                stackJoinPoint.setParamNames(new String[]{"view"});
                                stackJoinPoint.setReturnClass(void.class);
                                stackJoinPoint.setInvokeMethod((that, args) -> { onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOPField = stackJoinPoint;
                            }
                        }
                    }
                    onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }
        });
    }

    /**
     * Takes an EditText, so it overloads the View method of the same name instead of replacing it;
     * the listener it installs hides the soft keyboard for that field whenever the field loses
     * focus.
     */
    void setOnFocusChangeListener(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), editText);
                }
            }
        });
    }

    /**
     * Shows the delete icon only while the field's trimmed text is non-empty, and makes a tap on
     * the icon clear the field.
     */
    void addTextChangedListener(final EditText editText, final ImageView imageView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty: typing two spaces keeps the icon hidden,
                // while a space followed by "a" shows it.
                if (s.toString().trim().isEmpty()) {
                    imageView.setVisibility(GONE);
                } else {
                    imageView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOP")
            public final void onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOP(View view) {
                // Clearing fires the watcher above with empty text, which hides this icon again.
                editText.setText("");
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOPField == null) {
                                AndroidAopJoinPoint stackJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_ESignatureSendPopup$7$Invoked1bd49d656277124e8b193114415f630", getClass(), "onClick", "onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOP", false, this);
                                stackJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                stackJoinPoint.setArgClasses(new Class[]{View.class});
                                stackJoinPoint.setParamNames(new String[]{"view"});
                                stackJoinPoint.setReturnClass(void.class);
                                stackJoinPoint.setInvokeMethod((that, args) -> { onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOPField = stackJoinPoint;
                            }
                        }
                    }
                    onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }
        });
    }

    /**
     * Resets both option icons to unselected and hides the edit area first, then marks only the
     * chosen option, so switching modes never leaves both marked.
     */
    void selectView() {
        iv1.setImageResource(R.mipmap.ic_dialog_n);
        iv2.setImageResource(R.mipmap.ic_dialog_n);
        llEdit.setVisibility(GONE);
        if (isSend == 0) {
            iv1.setImageResource(R.mipmap.ic_dialog_s);
            tvSubmit.setText("复制链接");
            // Copy mode always enables submit, whatever isSendSuccess holds.
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundResource(com.dalriza.common.R.drawable.bg_r40_3268f5);
        } else if (isSend == 1) {
            iv2.setImageResource(R.mipmap.ic_dialog_s);
            llEdit.setVisibility(VISIBLE);
            tvSubmit.setText("发送链接");
            // Send mode lets isSendSuccess decide, so coming back to it after a successful send
            // shows submit disabled again.
            setTvSubmitEnabled();
        }
    }

    /**
     * Maps isSendSuccess onto submit: true disables it with the bg_r40_e8e8e8 background, false
     * enables it with bg_r40_3268f5.
     */
    void setTvSubmitEnabled() {
        if (isSendSuccess) {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(R.drawable.bg_r40_e8e8e8);
        } else {
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundResource(com.dalriza.common.R.drawable.bg_r40_3268f5);
        }
    }

    /**
     * Posts authRecordId, mobile and email as a map to /api/esign/companyAuth/sendUrl; the result
     * arrives in the JsonCallback below.
     */
    void companyAuthSendUrl(String authRecordId, String mobile, String email) {
        Map<String, Object> map = new HashMap<>();
        map.put("authRecordId", authRecordId);
        map.put("mobile", mobile);
        map.put("email", email);
        OkUtil.post("/api/esign/companyAuth/sendUrl", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                // Success needs a non-null response and non-null data, and the data string is
                // shown as the toast. Any other outcome leaves isSendSuccess false and submit
                // enabled, so the user can try again.
                if (response != null && response.getData() != null) {
                    isSendSuccess = true;
                    ToastUtil.show(response.getData());
                    // Applies the new flag to submit at once, whichever mode is showing when the
                    // response arrives.
                    setTvSubmitEnabled();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return ESignatureSendPopup.this.getContext();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_e_signature_send;
    }

    /**
     * Callback to the popup's owner; its one method is called only through the runnable that the
     * close button passes to dismissWith.
     */
    public interface SelectListener {
        void clearOK();
    }
}
