/*
 * Binds the fragment's three TextView fields from the inflated view and routes clicks on the
 * submit view to the fragment's onClick through a debouncing listener. unbind reverses this, and
 * it may run only once per binding.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InvoiceDaiJiaFragment_ViewBinding implements Unbinder {
  private InvoiceDaiJiaFragment target;

  private View tvSubmitView;

  public InvoiceDaiJiaFragment_ViewBinding(final InvoiceDaiJiaFragment target, View source) {
    this.target = target;

    View view;
    // If the view is missing from the layout, findRequiredView throws, and the message names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can detach the click listener after the fragment's own field has been
    // cleared.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDaiJiaFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvNum = null;
    target.tvTotal = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
