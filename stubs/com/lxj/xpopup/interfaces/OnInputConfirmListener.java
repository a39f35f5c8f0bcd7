// Stand-in for XPopup (com.lxj.xpopup): confirm listener that receives typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
