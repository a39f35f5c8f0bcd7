/*
 * Connects InvoiceDabanFragment to its layout by looking up its three TextViews in the root view
 * and sending tvSubmit clicks to onClick through a debouncing listener. unbind clears the fields
 * and the listener, and throws IllegalStateException if it is called a second time.
 */
package com.prirovik.obnoren.newly.fragment.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InvoiceDabanFragment_ViewBinding implements Unbinder {
  private InvoiceDabanFragment target;

  /**
   * The submit view is kept so unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  private View tvSubmitView;

  @UiThread
  public InvoiceDabanFragment_ViewBinding(final InvoiceDabanFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description text is used in that error message.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
  @CallSuper
  public void unbind() {
    InvoiceDabanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvNum = null;
    target.tvTotal = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
