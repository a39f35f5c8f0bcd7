/*
 * Assigns HtmlTextActivity's webview field from the view with id webview under the root, throwing
 * if it is missing or not a WebView. unbind nulls the field and throws if called twice.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class HtmlTextActivity_ViewBinding implements Unbinder {
    private HtmlTextActivity target;


    public HtmlTextActivity_ViewBinding(HtmlTextActivity target) {
        // Uses the activity window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HtmlTextActivity_ViewBinding(HtmlTextActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        HtmlTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;

    }
}
