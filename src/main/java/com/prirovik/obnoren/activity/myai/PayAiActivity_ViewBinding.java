/*
 * Binds PayAiActivity's seven fields to the views with the same ids and sends clicks on tv_pay to
 * target.onClick through a debouncing listener. tv_pay is both a field and the only clickable
 * view, so its plain view is kept in tvPayClickView for unbind. unbind works once: it nulls the
 * seven fields, removes the listener and throws IllegalStateException if called again.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;

public class PayAiActivity_ViewBinding implements Unbinder {
  private PayAiActivity target;

  private View tvPayClickView;

  @UiThread
  public PayAiActivity_ViewBinding(PayAiActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAiActivity_ViewBinding(final PayAiActivity target, View source) {
    this.target = target;

    View view;
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.paytypeview = Utils.findRequiredViewAsType(source, R.id.paytypeview, "field 'paytypeview'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // The plain view goes to the listener and tvPayClickView, and castView gives the typed
    // TextView field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tabLayout must be a SegmentTabLayout and tvErrorTip a TextView; a view of another type under
    // either id makes the lookup throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pay_type = null;
    target.paytypeview = null;
    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.tabLayout = null;
    target.tvErrorTip = null;

    // Clearing the listener releases the anonymous object holding target, so tv_pay no longer
    // keeps the activity reachable.
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
