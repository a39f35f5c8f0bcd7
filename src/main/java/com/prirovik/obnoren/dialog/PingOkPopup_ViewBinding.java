/*
 * Connects PingOkPopup's annotated fields and click method to views found under a source view. The
 * constructor looks up img, title and content by id. It also sets debounced listeners on the
 * cancel and outside views that forward to target.onClick. unbind clears all of it.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PingOkPopup_ViewBinding implements Unbinder {
  private PingOkPopup target;

  private View tvCancelView;

  private View outclickView;

  /**
   * Uses the target itself as the search root, whereas PingOkPopup binds with its inflated child
   * as the root.
   */
  public PingOkPopup_ViewBinding(PingOkPopup target) {
    this(target, target);
  }

  public PingOkPopup_ViewBinding(final PingOkPopup target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outclick, "method 'onClick'");
    outclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PingOkPopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;

    // Removes the listeners so the views no longer hold references to the target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    outclickView.setOnClickListener(null);
    outclickView = null;
  }
}
