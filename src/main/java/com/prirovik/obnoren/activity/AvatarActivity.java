/*
 * Lets the user replace their avatar. On open it shows the current picture from UserUtil's cached
 * user. Tapping OK starts an image picker with cropping. When the picker reports the uploaded URL
 * and local file, the URL is posted to /api/user/picSubmit. On success the local file is displayed
 * and the cached user's pic is updated.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 更换头像
 */

public class AvatarActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState, @Nullable Bundle persistentState) {
        // With no stored picture nothing is loaded, and the layout's default image stays.
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getPic())) {
            GlideUtil.showImg(this, UserUtil.getInstance().getUserBean().getPic(), iv_avatar);
        }
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        // The picker starts only when ClickUtils.isFastClick() returns true.
        if (view.getId()==R.id.tv_ok && ClickUtils.isFastClick()){
            UpdateImageUtil.getInstance().startSelectorWithCrop(this, "face", new OnUpdateImgListener() {
                @Override
                public void onSuccess(final String url, final File file) {
                    changeAvatar(url,file);
                }
            });
        }
    }

    //修改头像
    private void changeAvatar(final String url,final File file){
        // Only the uploaded URL is sent to the server; the local file is kept for display.
        Map<String, String> params=new HashMap<>();
        params.put("pic", url);
        OkUtil.post("/api/user/picSubmit", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                // The chosen file is shown directly instead of reloading the URL. On failure,
                // neither the image nor the cached pic changes.
                GlideUtil.showImg(mContext,file,iv_avatar);
                UserUtil.getInstance().setPic(url);
                ToastUtil.show("成功");
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
