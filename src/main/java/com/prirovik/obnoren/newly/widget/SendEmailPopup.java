/*
 * Shows a centered dialog that sends an invoice to an email address. The input is prefilled with
 * the given email. Submit checks the trimmed text and posts it together with invoiceId to one of
 * two endpoints, chosen by isTuoChe. On success the dialog closes first, and only after that does
 * it show a toast and hand the address to the listener. Cancel closes it without telling the
 * listener.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.invoice.history.QueryInvoiceDetailBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

public class SendEmailPopup extends CenterPopupView {

    SelectListener listener;
    Context context;
    EditText edText;

    String invoiceId;
    String email;

    /**
     * Selects the endpoint: true uses the invoiceSendEmail path, false uses
     * HttpConst.invoiceSendEmailValet.
     */
    boolean isTuoChe;

    public SendEmailPopup(@NonNull Context context, boolean isTuoChe, String invoiceId, String email, SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.invoiceId = invoiceId;
        this.email = email;
        this.isTuoChe = isTuoChe;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_send_email;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        edText = findViewById(R.id.edText);
        edText.setText(email);
        // Puts the cursor after the prefilled address so the user can edit at its end.
        edText.setSelection(edText.getText().length());
        edText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the field loses focus.
                if (!hasFocus) {
                    SoftKeyboardUtils.hideKeyboard(context, edText);
                }
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty Runnable means cancelling only closes the dialog; the listener is not
                // called.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        // nothing to do after closing
                    }
                });
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input is rejected after trimming. For example, "   " trims to "", so the
                // field's hint is shown as a toast and no request is sent.
                if (TextUtils.isEmpty(edText.getText().toString().trim())) {
                    ToastUtil.show(edText.getHint().toString().trim());
                    return;
                }
                sendEmail(edText.getText().toString().trim());
            }
        });
    }

    void sendEmail(String email2) {
        Map map = new HashMap<>();
        map.put("email", email2);
        map.put("invoiceId", invoiceId);

        // The path for false comes from HttpConst; both requests carry the same email and
        // invoiceId body.
        String url = isTuoChe ? "/api/invoice/invoiceSendEmail" : HttpConst.invoiceSendEmailValet;

        OkUtil.post(url, map, new JsonCallback<ResponseBean<QueryInvoiceDetailBean>>() {

            @Override
            public void onSuccess(ResponseBean<QueryInvoiceDetailBean> dataResponseBean) {
                // The Runnable runs after the dismiss completes. It reads the field again at that
                // moment instead of using email2.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        // The success toast is shown only when a listener is set.
                        if (listener != null) {
                            ToastUtil.show("发送成功");
                            listener.selectOK(edText.getText().toString().trim());
                        }
                    }
                });
            }

            @Override
            public Context showLoadingDialog() {
                // Gives the callback's loading-dialog hook this popup's context while the request
                // runs.
                return getContext();
            }
        });

    }

    public interface SelectListener {
        void selectOK(String content);
    }

}
