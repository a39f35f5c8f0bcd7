/*
 * Attaches RouteActivity's header TextView and submit button to views found under a root view, and
 * detaches them in unbind. The one-argument constructor uses the window's decor view as that root,
 * and taps on the submit button are forwarded to target.onClick.
 */
package com.prirovik.obnoren.newly.activity.route;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  private View view7f090cb3;

  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteActivity_ViewBinding(final RouteActivity target, View source) {
    this.target = target;

    View view;
    target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f090cb3 = view;
    // Repeated rapid taps are dropped before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rescueCompanyNameText = null;

    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
  }
}
