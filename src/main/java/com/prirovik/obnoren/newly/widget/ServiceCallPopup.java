/*
 * Shows a centered dialog with online and phone service options. Before it fills in the time text,
 * the content view is bound through ButterKnife. It then loads service info and sets the one
 * getTime value into both time labels. Tapping either row reports that choice to the listener and
 * closes the dialog.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceBean;

public class ServiceCallPopup extends CenterPopupView {

    @BindView(R.id.tvTimeOnline)
    TextView tvTimeOnline;
    @BindView(R.id.tvTimePhone)
    TextView tvTimePhone;

    SelectListener listener;

    private Context mContext;

    public ServiceCallPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_service_call;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds against the first child of centerPopupContainer, the inflated content. This must
        // happen before the request, because the callback writes to the bound TextViews.
        ButterKnife.bind(this, centerPopupContainer.getChildAt(0));
        OkUtil.get( "/api/service/serviceInfo", null, new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> dataResponseBean) {
                // Null data leaves both labels with their layout text.
                if (dataResponseBean.getData() != null) {
                    tvTimeOnline.setText(dataResponseBean.getData().getTime());
                    tvTimePhone.setText(dataResponseBean.getData().getTime());
                }
            }
        });
    }

    @OnClick({R.id.llonline, R.id.llphone})
    public void onClick(View view) {
        // Ids other than the two rows fall through the switch and do nothing. Both handled cases
        // call the listener only if it is set, then dismiss.
        switch (view.getId()) {
            case R.id.llonline:
                if (listener != null) {
                    listener.online();
                }
                dismiss();
                break;
            case R.id.llphone:
                if (listener != null) {
                    listener.phone();
                }
                dismiss();
                break;
        }
    }

    /**
     * Notifies which contact channel the user chose.
     */
    public interface SelectListener {
        void phone();

        void online();
    }

}
