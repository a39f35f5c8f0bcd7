// Stand-in for PreventKeyboardBlockUtil (com.hyb.library): while the soft keyboard is up, lifts the given view so the
// keyboard does not cover it.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public class PreventKeyboardBlockUtil {
    private static final WeakHashMap<Activity, PreventKeyboardBlockUtil> INSTANCES = new WeakHashMap<>();
    private final Activity activity;
    private View btnView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayoutChanged;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
    }

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        PreventKeyboardBlockUtil util = INSTANCES.get(activity);
        if (util == null) {
            util = new PreventKeyboardBlockUtil(activity);
            INSTANCES.put(activity, util);
        }
        return util;
    }

    public PreventKeyboardBlockUtil setBtnView(View view) {
        btnView = view;
        return this;
    }

    public void register() {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unRegister() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (btnView != null) btnView.setTranslationY(0);
    }

    private void onLayoutChanged() {
        if (btnView == null) return;
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int[] loc = new int[2];
        btnView.getLocationOnScreen(loc);
        int bottom = loc[1] - (int) btnView.getTranslationY() + btnView.getHeight();
        int covered = bottom - visible.bottom;
        boolean keyboardUp = decor.getRootView().getHeight() - visible.bottom > decor.getRootView().getHeight() / 4;
        btnView.setTranslationY(keyboardUp && covered > 0 ? -covered : 0);
    }
}
