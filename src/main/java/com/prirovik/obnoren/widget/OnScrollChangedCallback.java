package com.prirovik.obnoren.widget;

/**
 * A callback interface invoked when a reportable, scrollable view has a new position.
 */
public interface OnScrollChangedCallback {
    /**
     * Called when the scrollable view's position changes.
     * @param l The new x position of the view.
     * @param t The new y position of the view.
     */
    void onScroll(int l, int t);
}
