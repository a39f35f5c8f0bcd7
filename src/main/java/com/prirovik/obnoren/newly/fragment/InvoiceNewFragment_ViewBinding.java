/*
 * Connects InvoiceNewFragment to its layout. It finds the submit button and the two summary
 * labels, assigns them to the fragment's fields, and sends submit clicks to the fragment's onClick
 * through a listener that filters rapid repeat clicks. unbind clears those fields and the
 * listener.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InvoiceNewFragment_ViewBinding implements Unbinder {
  private InvoiceNewFragment target;

  /**
   * Holds the submit view so that unbind can detach its click listener.
   */
  private View view7f090cb3;

  public InvoiceNewFragment_ViewBinding(final InvoiceNewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090cb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceNewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvNum = null;
    target.tvTotal = null;

    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
  }
}
