/*
 * Binds NewInvoiceHeadMntActivity's tvSubmit field to its layout and routes that view's clicks
 * through a debouncing listener to the activity's onClick(View). The two-argument constructor does
 * the lookup and throws if the id is missing. unbind() clears the field and the listener, and
 * throws if called a second time.
 */
package com.prirovik.obnoren.newly.activity.invoice.headMnt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewInvoiceHeadMntActivity_ViewBinding implements Unbinder {
  private NewInvoiceHeadMntActivity target;

  /**
   * Held apart from target.tvSubmit so unbind() can still remove the listener after the field is
   * nulled.
   */
  private View tvSubmitView;

  public NewInvoiceHeadMntActivity_ViewBinding(NewInvoiceHeadMntActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInvoiceHeadMntActivity_ViewBinding(final NewInvoiceHeadMntActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInvoiceHeadMntActivity target = this.target;
    // Throws on a repeat call instead of dereferencing the references already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
