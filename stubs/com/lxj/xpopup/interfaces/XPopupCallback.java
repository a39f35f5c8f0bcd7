// Stand-in for XPopup (com.lxj.xpopup): popup life-cycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onClickOutside(BasePopupView popupView);
}
