// Stand-in for LoadSir (com.kingja.loadsir): swaps a registered view for a page state's view and back.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final LoadSir loadSir;
    private final Callback.OnReloadListener listener;
    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Callback current;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener listener) {
        this.loadSir = loadSir;
        this.listener = listener;
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else {
            view = (View) target;
        }
        successView = view;
        Context context = view.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        detachCurrent();
        for (View v : views.values()) v.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = null;
        // The registered Callback object itself is used here, so every LoadService made from one
        // LoadSir shares that instance and its onAttach and onDetach calls; LoadSir instead gives
        // each wrapped view its own copy of each callback.
        for (Callback c : loadSir.callbacks) {
            if (c.getClass() == callbackClass) callback = c;
        }
        if (callback == null) throw new IllegalArgumentException("No LoadSir callback registered: " + callbackClass.getName());
        detachCurrent();
        View view = views.get(callbackClass);
        if (view == null) {
            view = Callback.inflate(callback, loadLayout.getContext(), listener);
            views.put(callbackClass, view);
            loadLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        for (View v : views.values()) v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        successView.setVisibility(View.INVISIBLE);
        current = callback;
        callback.onAttach(loadLayout.getContext(), view);
    }

    private void detachCurrent() {
        if (current != null) current.onDetach();
        current = null;
    }
}
