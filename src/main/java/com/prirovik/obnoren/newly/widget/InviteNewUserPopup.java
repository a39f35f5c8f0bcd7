/*
 * Centered popup showing an invitation from a friend: onCreate puts the inviter's nickname into a
 * greeting line and loads the QR code from the bean's getQrCode value into an image view through
 * GlideUtil.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.InviteQrCodeBean;

public class InviteNewUserPopup extends CenterPopupView {
    InviteQrCodeBean inviteQrCodeBean;
    TextView tvName;
    ImageView iv_qr_code;

    public InviteNewUserPopup(Context context, InviteQrCodeBean inviteQrCodeBean) {
        super(context);
        this.inviteQrCodeBean = inviteQrCodeBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvName = findViewById(R.id.tvName);
        iv_qr_code = findViewById(R.id.iv_qr_code);
        // String concatenation appends a null nickname as the literal text "null".
        tvName.setText("好友" + inviteQrCodeBean.getNickName() + "邀请");
        GlideUtil.showImg(getContext(), inviteQrCodeBean.getQrCode(), iv_qr_code);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invite_new_user;
    }

}
