/*
 * Fills Web2's three @BindView fields from a view tree, and clears them again in unbind. The
 * one-argument constructor uses the activity window's decor view as that tree. Each lookup finds
 * its view by id and requires that it exist, and that it have the stated type where one is given.
 * unbind drops the target and nulls the fields, and a second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class Web2_ViewBinding implements Unbinder {
    private Web2 target;

    public Web2_ViewBinding(Web2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public Web2_ViewBinding(Web2 target, View source) {
        this.target = target;
        target.fl_web_content = Utils.findRequiredViewAsType(source, R.id.fl_web_content, "field 'fl_web_content'", FrameLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    }

    @Override
    public void unbind() {
        Web2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fl_web_content = null;
        target.iv_back = null;
        target.statusBarView = null;
    }
}
