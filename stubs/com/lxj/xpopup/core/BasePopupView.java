// Stand-in for XPopup (com.lxj.xpopup): base popup, a full-screen layer added over the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private ViewGroup popupContentView;
    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Sets the view that holds the implementation layout; subclasses call it from their constructors. */
    protected void setPopupContainer(ViewGroup container, LayoutParams params) {
        popupContentView = container;
        addView(container, params);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Inflates the implementation layout into the container, once. */
    protected void addInnerContent() {
        ViewGroup container = popupContentView != null ? popupContentView : this;
        if (container.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    public View getPopupContentView() {
        return popupContentView != null ? popupContentView : this;
    }

    public View getPopupImplView() {
        ViewGroup container = popupContentView != null ? popupContentView : this;
        return container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Here show does every step at once with no animation, so onShow and the callback's onShow run
     * before show returns; XPopup sets the popup up after it is laid out and animates it in.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        placeContent();
        setFocusableInTouchMode(true);
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput) {
            EditText et = findEditText(this);
            if (et != null) KeyboardUtils.showSoftInput(et);
        }
        return this;
    }

    /** Places the container once the popup is over the activity; attached popups override it. */
    protected void placeContent() {
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText et = findEditText(g.getChildAt(i));
                if (et != null) return et;
            }
        }
        return null;
    }

    /**
     * Dismissal is immediate here: the view is removed and onDismiss, the callback's onDismiss and
     * any dismissWith runnable run before dismiss returns, whereas XPopup plays the dismiss
     * animation first and does these afterwards.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            View below = parent.getChildAt(parent.getChildCount() - 1);
            if (below instanceof BasePopupView) below.requestFocus();
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    /** Hides the keyboard when one of the popup's fields has focus, otherwise dismisses. */
    public void dismissOrHideSoftInput() {
        View focus = findFocus();
        if (focus instanceof EditText) {
            KeyboardUtils.hideSoftInput(focus);
            focus.clearFocus();
        } else {
            dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Left edge of the activity's content view on screen. */
    protected int getActivityContentLeft() {
        Activity activity = getActivity();
        if (activity == null) return 0;
        View content = activity.findViewById(android.R.id.content);
        if (content == null) return 0;
        int[] loc = new int[2];
        content.getLocationOnScreen(loc);
        return loc[0];
    }

    /**
     * Empty here; in XPopup this sets up and starts the popup's show animation.
     */
    protected void initAndStartAnimation() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** The back key reaches the focused top popup before the activity: it closes the popup unless told not to. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            getPopupContentView().getGlobalVisibleRect(rect);
            if (!XPopupUtils.isInRect(event.getRawX(), event.getRawY(), rect)) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.isDismissOnTouchOutside) dismiss();
                return !(popupInfo.isTouchThrough || popupInfo.isClickThrough);
            }
        }
        return true;
    }

    /** A FrameLayout that keeps to the popup's width and height limits. */
    protected class SizedContainer extends FrameLayout {
        public SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = getPopupWidth(), h = getPopupHeight(), maxW = getMaxWidth(), maxH = getMaxHeight();
            if (w > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            else if (maxW > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxW, MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.AT_MOST);
            if (h > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            else if (maxH > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxH, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
