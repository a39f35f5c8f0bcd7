/*
 * An eagerly built single instance that forwards show and dismiss to LoadingUtil's own instance
 * and holds no state itself.
 */
package com.dalriza.common.widget;

import com.dalriza.common.utils.LoadingUtil;

/**
 * The shared loading dialog, shown on the top activity.
 */
public class DialogUitl {
    private static final DialogUitl INSTANCE = new DialogUitl();

    private DialogUitl() {
    }

    public static DialogUitl getInstance() {
        return INSTANCE;
    }

    public void show() {
        LoadingUtil.getInstance().show();
    }

    public void dismiss() {
        LoadingUtil.getInstance().dismiss();
    }
}
