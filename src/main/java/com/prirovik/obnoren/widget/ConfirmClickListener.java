/*
 * Runs the popup's confirm tap. When checkZiDingYi passes, it drops focus from the six inputs. For
 * the "其他" model it then checks the trimmed name for sensitive words before getCarsizeBt runs; for
 * any other model it calls getCarsizeBt at once.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.dalriza.common.utils.WordCheckUtil;

class ConfirmClickListener implements View.OnClickListener {
    final CustomizePopup popup;

    ConfirmClickListener(CustomizePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (!popup.checkZiDingYi())
            return;
        // Clearing the name's focus can also fire that field's own word check.
        popup.mingcheng.clearFocus();
        popup.length.clearFocus();
        popup.width.clearFocus();
        popup.height.clearFocus();
        popup.wheelBase.clearFocus();
        popup.weight.clearFocus();
        if ("其他".equals(popup.mEntity.getCarModel())) {
            new WordCheckUtil(popup.getContext(), new ConfirmWordCheckCallback(this))
                    .wordCheck(popup.mingcheng.getText().toString().trim());
        } else {
            popup.getCarsizeBt();
        }
    }
}
