/*
 * Shows the framework's update prompt as a custom XPopup dialog, built from the context passed at
 * construction.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.widget.NewUpDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

/**
 * 自定义更新提示api(使用了XPopup)
 */
public class CustomUpdatePrompter implements IUpdatePrompter {

    private Context mContext;

    public CustomUpdatePrompter(Context context) {
        this.mContext = context;
    }

    /**
     * 显示更新提示界面
     *
     * @param updateEntity 版本更新实体
     * @param updateProxy  版本更新请求代理
     * @param promptEntity 版本更新界面参数
     */
    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        // Outside taps, back presses and dragging are all disabled, so none of them can close the
        // dialog. NewUpDialog receives the update entity and the proxy to act on them.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false)
                .asCustom(new NewUpDialog(mContext, updateEntity, updateProxy)).show();
    }

}
