/*
 * Handles CustomizeJiuYuanPopup's confirm button. It runs checkZiDingYi and stops at its first
 * failure. Otherwise it clears focus from all six input fields; for model "其他" it word-checks the
 * trimmed name through WordCheckCallback, and for other models it goes straight to getCarsizeBt.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.dalriza.common.utils.WordCheckUtil;

class OkClickListener implements View.OnClickListener {

    final CustomizeJiuYuanPopup popup;

    OkClickListener(CustomizeJiuYuanPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (!popup.checkZiDingYi())
            return;
        popup.mingcheng.clearFocus();
        popup.length.clearFocus();
        popup.width.clearFocus();
        popup.height.clearFocus();
        popup.wheelBase.clearFocus();
        popup.weight.clearFocus();

        if ("其他".equals(popup.mEntity.getCarModel())) {
            new WordCheckUtil(popup.context, new WordCheckCallback(this))
                    .wordCheck(popup.mingcheng.getText().toString().trim());
        } else {
            popup.getCarsizeBt();
        }
    }
}
