/*
 * Handles the sensitive-word check on the cargo name started by CheXingNewPopup$6: a passing
 * result continues to popup.getCarsize(), while a failing one toasts the flagged word.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;

class CheXingNewPopup$6$1 implements WordCheckUtil.CallBack {
    final CheXingNewPopup$6 owner;

    CheXingNewPopup$6$1(CheXingNewPopup$6 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(WordCheckBean bean) {
        if (bean.isJudgeOk()) {
            owner.popup.getCarsize();
        } else {
            ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
            // Cursor goes to the end of the name field and it takes focus, so the user can edit
            // the rejected text at once.
            owner.popup.mingcheng.setSelection(owner.popup.mingcheng.getText().length());
            owner.popup.mingcheng.requestFocus();
        }
    }

    @Override
    public void onError() {
    }
}
