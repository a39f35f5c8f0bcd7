// Stand-in for DanmukuLight (com.anbetter.danmuku): one scrolling comment and its look.
package com.anbetter.danmuku.model;

import android.graphics.drawable.Drawable;

public class DanMuModel {
    public CharSequence text;
    public float textSize;
    public int textColor = 0xFFFFFFFF;
    public Drawable textBackground;
    public int textBackgroundPaddingLeft;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingRight;
    public int textBackgroundPaddingBottom;
    private int displayType;
    private int priority;

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
