/*
 * Receives the result of the name word check that OkClickListener starts. A passing name continues
 * to getCarsizeBt on the same popup. A flagged name toasts the matched word and puts the caret and
 * focus back in the name field.
 */
package com.prirovik.obnoren.dialog;

import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;

class WordCheckCallback implements WordCheckUtil.CallBack {

    final OkClickListener owner;

    WordCheckCallback(OkClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(WordCheckBean data) {
        if (data.isJudgeOk()) {
            owner.popup.getCarsizeBt();
        } else {
            ToastUtil.show("含有敏感词汇[" + data.getSensitiveWord() + "]");
            owner.popup.mingcheng.setSelection(owner.popup.mingcheng.getText().length());
            owner.popup.mingcheng.requestFocus();
        }
    }

    @Override
    public void onError() {

    }
}
