/*
 * Receives the confirm-time word check for ConfirmClickListener. A passing name goes on to
 * getCarsizeBt, and a flagged one is shown in a toast and given focus again.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;

class ConfirmWordCheckCallback implements WordCheckUtil.CallBack {
    final ConfirmClickListener confirmListener;

    ConfirmWordCheckCallback(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onSuccess(WordCheckBean bean) {
        if (bean.isJudgeOk()) {
            confirmListener.popup.getCarsizeBt();
        } else {
            ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
            // The cursor goes to the end and focus returns so the user can edit the flagged name.
            confirmListener.popup.mingcheng.setSelection(confirmListener.popup.mingcheng.getText().length());
            confirmListener.popup.mingcheng.requestFocus();
        }
    }

    /**
     * An error does nothing, so the confirm quietly stops.
     */
    @Override
    public void onError() {
    }
}
