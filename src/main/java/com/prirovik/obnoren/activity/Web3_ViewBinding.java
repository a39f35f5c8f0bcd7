/*
 * Fills Web3's three @BindView fields from a view tree, and clears them again in unbind. The
 * one-argument constructor uses the activity window's decor view as that tree. Each lookup must
 * find a view of the stated type by its id. unbind drops the target and nulls the fields, and a
 * second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class Web3_ViewBinding implements Unbinder {
    private Web3 target;

    public Web3_ViewBinding(Web3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public Web3_ViewBinding(Web3 target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.ivImage1, "field 'ivImage1'", ImageView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.llSign, "field 'llSign'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Web3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;
        target.ivImage1 = null;
        target.llSign = null;
    }
}
