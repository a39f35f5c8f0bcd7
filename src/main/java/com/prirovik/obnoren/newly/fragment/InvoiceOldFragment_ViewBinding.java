/*
 * Binds InvoiceOldFragment's submit text, select icon and two plain text views from the inflated
 * layout, sends clicks on the first two to the fragment's single onClick, and undoes every binding
 * in unbind.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InvoiceOldFragment_ViewBinding implements Unbinder {
  private InvoiceOldFragment target;

  /**
   * Kept only so unbind can detach the submit view's click listener after the fragment's own field
   * has been nulled.
   */
  private View view7f090cb3;

  private View view7f0904ec;

  public InvoiceOldFragment_ViewBinding(final InvoiceOldFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the description string, when the id is absent from the
    // layout, so a layout change fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090cb3 = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    view7f0904ec = view;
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
    InvoiceOldFragment target = this.target;
    // The first unbind nulls target, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.ivSelect = null;
    target.tvNum = null;
    target.tvTotal = null;

    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
  }
}
