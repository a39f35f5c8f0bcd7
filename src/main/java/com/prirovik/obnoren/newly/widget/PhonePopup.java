/*
 * Shows a bottom sheet that loads a service number from the server and hands the displayed text to
 * a callback when the user confirms. onCreate starts the request and fills the phone text view
 * when it succeeds. It also wires the close button and the confirm button.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceBean;

public class PhonePopup extends BottomPopupView {
    private Context context;
    PhonePopup.SelectListener listener;
    public PhonePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final TextView phone=(TextView) findViewById(R.id.phone);
        // The request completes asynchronously, so the text view may still hold its layout text if
        // the user confirms before the response arrives.
        OkUtil.get("/api/service/serviceInfo", null, new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> serviceBeanResponseBean) {
                ServiceBean data=serviceBeanResponseBean.getData();
                phone.setText(data.getNumber_digital());
            }
        });
        findViewById(R.id.guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever the text view shows at tap time, then closes the popup.
                listener.selectOK(phone.getText().toString());
                dismiss();
            }
        });
    }

    public interface SelectListener {
        void selectOK(String phone);
    }
}
