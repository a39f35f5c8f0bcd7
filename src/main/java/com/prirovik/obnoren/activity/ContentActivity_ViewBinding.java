/*
 * Stores ContentActivity's et_content and ivClear views in its fields and sends debounced clicks
 * on tv_ok to its onClick. The one-argument constructor searches the window's decor view, so the
 * content view must be set first. unbind clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ContentActivity_ViewBinding implements Unbinder {
    private ContentActivity target;
    /**
     * Held only so unbind can remove the tv_ok listener.
     */
    private View view7f090db9;

    public ContentActivity_ViewBinding(ContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContentActivity_ViewBinding(final ContentActivity target, View source) {
        this.target = target;

        View view;
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view7f090db9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before releasing fields, so a repeated unbind fails the null check above.
        this.target = null;

        target.et_content = null;
        target.ivClear = null;

        view7f090db9.setOnClickListener(null);
        view7f090db9 = null;
    }
}
