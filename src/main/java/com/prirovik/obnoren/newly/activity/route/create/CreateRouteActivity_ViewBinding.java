/*
 * Wires CreateRouteActivity to its layout in ButterKnife's binding style. The constructor finds
 * the fourteen annotated views by id, assigns them to the activity's fields, and attaches
 * debounced click listeners to four views (llFrom, llTo, tvSubmit, ivSwitch), each of which calls
 * the activity's onClick. unbind reverses this: it nulls the activity's view fields, detaches the
 * four listeners and drops its own references. It may be called only once.
 */
package com.prirovik.obnoren.newly.activity.route.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CreateRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private CreateRouteActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View llFromView;
  private View llToView;
  private View tvSubmitView;
  private View ivSwitchView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public CreateRouteActivity_ViewBinding(CreateRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateRouteActivity_ViewBinding(final CreateRouteActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if its id is missing from the layout or the
    // view has another type.
    target.etRouteName = Utils.findRequiredViewAsType(source, R.id.etRouteName, "field 'etRouteName'", EditText.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvStartman = Utils.findRequiredViewAsType(source, R.id.tvStartman, "field 'tvStartman'", TextView.class);
    target.tvStartphone = Utils.findRequiredViewAsType(source, R.id.tvStartphone, "field 'tvStartphone'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.tvPickman = Utils.findRequiredViewAsType(source, R.id.tvPickman, "field 'tvPickman'", TextView.class);
    target.tvPickphone = Utils.findRequiredViewAsType(source, R.id.tvPickphone, "field 'tvPickphone'", TextView.class);
    target.llZhuang = Utils.findRequiredViewAsType(source, R.id.llZhuang, "field 'llZhuang'", LinearLayout.class);
    target.tvZhuang = Utils.findRequiredViewAsType(source, R.id.tvZhuang, "field 'tvZhuang'", TextView.class);
    target.llXie = Utils.findRequiredViewAsType(source, R.id.llXie, "field 'llXie'", LinearLayout.class);
    target.tvXie = Utils.findRequiredViewAsType(source, R.id.tvXie, "field 'tvXie'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
    target.rescueCustomerText = Utils.findRequiredViewAsType(source, R.id.rescueCustomerText, "field 'rescueCustomerText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llFrom, "method 'onClick'");
    llFromView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and forwards the rest to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTo, "method 'onClick'");
    llToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onClick'");
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRouteActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRouteName = null;
    target.tvOrigin = null;
    target.tvStartman = null;
    target.tvStartphone = null;
    target.tvDestination = null;
    target.tvPickman = null;
    target.tvPickphone = null;
    target.llZhuang = null;
    target.tvZhuang = null;
    target.llXie = null;
    target.tvXie = null;
    target.ivClear = null;
    target.rescueCompanyNameText = null;
    target.rescueCustomerText = null;

    // Removing the listeners drops their references to the activity held through the views.
    llFromView.setOnClickListener(null);
    llFromView = null;
    llToView.setOnClickListener(null);
    llToView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
  }
}
