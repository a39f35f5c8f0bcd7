/*
 * Binds InvoiceOrderActivity's rl_select and tv_all fields from the layout and sends clicks on
 * tv_all and tv_ok to its onClick through debouncing listeners. unbind nulls both fields and
 * detaches both listeners; a second call throws because target is already null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
  private InvoiceOrderActivity target;

  private View tvAllView;

  private View tvOkView;

  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    // The decor view is the lookup root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderActivity_ViewBinding(final InvoiceOrderActivity target, View source) {
    this.target = target;

    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
    // tv_all is found once and serves as both the field and a click target; the throw on a missing
    // view names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_select = null;
    target.tv_all = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer refer to it.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
