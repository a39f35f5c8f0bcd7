/*
 * Connects ServiceQuestionDetailActivity to its layout. The constructor finds the web view and
 * title view under source, checks their types, and stores them in the activity. unbind clears both
 * fields, and the one-argument constructor searches the window's decor view. After unbind the
 * target is null, so a second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ServiceQuestionDetailActivity_ViewBinding implements Unbinder {
    private ServiceQuestionDetailActivity target;

    public ServiceQuestionDetailActivity_ViewBinding(ServiceQuestionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceQuestionDetailActivity_ViewBinding(ServiceQuestionDetailActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceQuestionDetailActivity target = this.target;
        // Rejects a second unbind once target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
    }
}
