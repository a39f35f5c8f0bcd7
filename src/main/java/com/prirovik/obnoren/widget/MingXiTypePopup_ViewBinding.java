/*
 * Connects a MingXiTypePopup to its layout. The constructor finds both RecyclerViews and the three
 * clickable views under the source view, and fails if any is missing. It routes each click to the
 * popup's onClick through a debouncing listener, which ignores rapid repeat clicks. unbind
 * reverses all of this and may be called only once.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MingXiTypePopup_ViewBinding implements Unbinder{
  private MingXiTypePopup target;

  private View tvCancelView1;

  private View tvTiView2;

  private View tvOkView3;

  public MingXiTypePopup_ViewBinding(MingXiTypePopup target) {
    // Uses the popup itself as the search root, whereas the popup's own bind call passes its
    // content child as the source.
    this(target, target);
  }

  public MingXiTypePopup_ViewBinding(MingXiTypePopup target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // Each click view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ti, "method 'onClick'");
    tvTiView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MingXiTypePopup target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerview1 = null;

    tvCancelView1.setOnClickListener(null);
    tvCancelView1 = null;
    tvTiView2.setOnClickListener(null);
    tvTiView2 = null;
    tvOkView3.setOnClickListener(null);
    tvOkView3 = null;
  }
}
