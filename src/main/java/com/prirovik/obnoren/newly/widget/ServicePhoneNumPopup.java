/*
 * Lists phone numbers as tappable rows in a centered popup. onCreate wires the cancel button, then
 * either renders the numbers given to the constructor or fetches the service info and renders its
 * number field when the request succeeds. showPhones rebuilds the llPhone container from the
 * phones string each time it runs. Tapping a row dismisses the popup and passes that one number to
 * the SelectListener.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceBean;

/**
 * The customer service numbers to call: one row per number, a tap closes the popup and reports the
 * number. The numbers come from the caller, or, when it gives none, from the service info the
 * backend holds. Several numbers are separated by commas, slashes or spaces.
 */
public class ServicePhoneNumPopup extends CenterPopupView {
    private final SelectListener listener;
    /**
     * Not final: the service-info reply overwrites it when the constructor got null or empty.
     */
    private String phones;
    private LinearLayout llPhone;

    public ServicePhoneNumPopup(@NonNull Context context, SelectListener listener) {
        this(context, null, listener);
    }

    public ServicePhoneNumPopup(@NonNull Context context, String phones, SelectListener listener) {
        super(context);
        this.phones = phones;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_service_phone_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llPhone = findViewById(R.id.llPhone);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (!TextUtils.isEmpty(phones)) {
            showPhones();
        } else {
            // Reached for null or empty phones; if the reply or its data is null, the list stays
            // empty.
            OkUtil.get("/api/service/serviceInfo", null, new JsonCallback<ResponseBean<ServiceBean>>() {
                @Override
                public void onSuccess(ResponseBean<ServiceBean> response) {
                    if (response != null && response.getData() != null) {
                        phones = response.getData().getNumber();
                        showPhones();
                    }
                }
            });
        }
    }

    private void showPhones() {
        // Clearing first keeps a second call from appending duplicate rows.
        llPhone.removeAllViews();
        if (TextUtils.isEmpty(phones)) {
            return;
        }
        // Splits on runs of ASCII or full-width commas, slashes, ideographic commas and
        // whitespace: "400-1,400-2 / 400-3" yields three numbers. A leading separator yields an
        // empty first piece, which is skipped below.
        for (String number : phones.split("[,，/、\\s]+")) {
            final String phone = number.trim();
            if (phone.isEmpty()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(phone);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 12 dp converted to pixels, for example 36 px at density 3.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the listener runs, so the listener sees it
                    // already closing.
                    dismiss();
                    if (listener != null) {
                        listener.selectOK(phone);
                    }
                }
            });
            llPhone.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public interface SelectListener {
        void selectOK(String phone);
    }
}
