/*
 * Centered popup that loads the image at serviceWechatLink into its QR code view through GlideUtil
 * when it is created, and closes itself when the close icon is tapped.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DaBanWeChatServicePopup extends CenterPopupView {

    private Context context;
    String serviceWechatLink;
    ImageView ivQrCode;

    public DaBanWeChatServicePopup(@NonNull Context context, String serviceWechatLink) {
        super(context);
        this.context = context;
        this.serviceWechatLink = serviceWechatLink;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_daban_wechat_service;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivQrCode = findViewById(R.id.ivQrCode);
        // ivQrCode has to be looked up before this call because it is the load target; the link is
        // passed on as given, with no check for null or empty.
        GlideUtil.showImg(context, serviceWechatLink, ivQrCode);

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
