/*
 * Connects InvoiceNewJiuYuanFragment's submit button and both footer labels to views found in the
 * given layout, and routes submit clicks to the fragment's onClick; unbind detaches all of it
 * again.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InvoiceNewJiuYuanFragment_ViewBinding implements Unbinder {
  private InvoiceNewJiuYuanFragment target;

  private View view7f090cb3;

  public InvoiceNewJiuYuanFragment_ViewBinding(final InvoiceNewJiuYuanFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090cb3 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap starts the apply screen once.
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
    InvoiceNewJiuYuanFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvNum = null;
    target.tvTotal = null;

    // The listener is removed too, so the view no longer reaches the fragment after unbinding.
    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
  }
}
