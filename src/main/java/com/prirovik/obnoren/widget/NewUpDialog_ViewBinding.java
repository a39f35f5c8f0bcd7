/*
 * ButterKnife binding for NewUpDialog: it finds its title, desc, button and progress views, and
 * routes both buttons' clicks to the dialog's onClick. DebouncingOnClickListener suppresses rapid
 * repeated clicks. unbind clears every field and listener it set, and may be called only once.
 */
package com.prirovik.obnoren.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewUpDialog_ViewBinding implements Unbinder {
    private NewUpDialog target;
    private View tvOkView;
    private View tvQuxiaoView;

    /**
     * Uses the dialog itself as the root view to search; NewUpDialog instead binds against its
     * layout's first child.
     */
    public NewUpDialog_ViewBinding(NewUpDialog target) {
        this(target, target);
    }

    public NewUpDialog_ViewBinding(final NewUpDialog target, View view) {
        this.target = target;
        // findRequired calls throw when an id is missing from the layout, naming the field in the
        // message.
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(view, R.id.desc, "field 'desc'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view2, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        this.tvOkView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onClick'");
        target.tv_quxiao = Utils.castView(view3, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
        this.tvQuxiaoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewUpDialog newUpDialog = this.target;
        // A second unbind finds target already null and throws.
        if (newUpDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newUpDialog.title = null;
        newUpDialog.desc = null;
        newUpDialog.tv_ok = null;
        newUpDialog.tv_quxiao = null;
        newUpDialog.progressBar = null;
        // Listeners are detached so the released views no longer call back into the dialog.
        this.tvOkView.setOnClickListener(null);
        this.tvOkView = null;
        this.tvQuxiaoView.setOnClickListener(null);
        this.tvQuxiaoView = null;
    }
}
