// Stand-in for XPopup (com.lxj.xpopup): the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean isTouchThrough = false;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme = false;
    public boolean isRequestFocus = true;
    public boolean isViewMode = false;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBarShadow = false;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
    public View atView;
    public int offsetX;
    public int offsetY;
    public int maxHeight;
    public int popupWidth;
    public boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;

    /** The anchor's bounds in screen coordinates, or null without an anchor. */
    public Rect getAtViewRect() {
        if (atView == null) return null;
        int[] loc = new int[2];
        atView.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + atView.getMeasuredWidth(), loc[1] + atView.getMeasuredHeight());
    }
}
