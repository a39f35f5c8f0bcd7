// Stand-in for LoadSir (com.kingja.loadsir): one page state (loading, error, empty ...) with its own layout.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Called once the state's view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time the state is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another state replaces this one. */
    public void onDetach() {
    }

    /** Return true to handle a tap on the state's view here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    View createView(Context context, OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) listener.onReload(v);
        });
        onViewCreate(context, view);
        return view;
    }

    /** Package bridge for LoadService, which lives in another package. */
    public static View inflate(Callback callback, Context context, OnReloadListener listener) {
        return callback.createView(context, listener);
    }
}
