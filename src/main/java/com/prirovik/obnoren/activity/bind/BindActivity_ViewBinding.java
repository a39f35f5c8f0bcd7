/*
 * Wires the bind screen's five views into its fields and routes taps on the checkbox image, cancel
 * and confirm views to the activity's onClick(View). It passes the tapped view so the switch there
 * can tell them apart. unbind nulls the fields, detaches all three listeners and throws if called
 * a second time.
 */
package com.prirovik.obnoren.activity.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View ivSelectView;

  private View tvCancelView;

  private View tianjiaView;

  public BindActivity_ViewBinding(BindActivity target) {
    // Without an explicit root the lookup runs over the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    View view;
    // ivSelect is both a field and a click target, so it is found once as a plain View, cast to
    // ImageView for the field and kept as a View for unbinding.
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    // Each listener is a debouncing wrapper, so a tap arriving while an earlier one is still being
    // debounced is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyNameTip = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameTip, "field 'tvCompanyNameTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjia, "method 'onClick'");
    tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_view = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.tvCompanyName = null;
    target.tvCompanyNameTip = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
  }
}
