// Stand-in for XPopup (com.lxj.xpopup): popup animations (the stand-in shows without animating).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, TranslateFromTop
}
