/*
 * Binds the form's two city labels and three inputs into NetworkEntryRouteAddActivity, and routes
 * clicks on the confirm button and the two city rows to its onClick. Each click view is kept in a
 * field, so unbind can detach its listener after nulling the activity's view fields.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NetworkEntryRouteAddActivity_ViewBinding implements Unbinder {
  private NetworkEntryRouteAddActivity target;

  /**
   * These references are kept only so unbind can remove the listeners it attached.
   */
  private View tvOkView;

  private View originCityLlView;

  private View destCityLlView;

  /**
   * The decor view serves as the lookup root when no source view is passed.
   */
  public NetworkEntryRouteAddActivity_ViewBinding(NetworkEntryRouteAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetworkEntryRouteAddActivity_ViewBinding(final NetworkEntryRouteAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, naming the field in
    // its message.
    target.tvOriginCity = Utils.findRequiredViewAsType(source, R.id.tvOriginCity, "field 'tvOriginCity'", TextView.class);
    target.tvDestinationCity = Utils.findRequiredViewAsType(source, R.id.tvDestinationCity, "field 'tvDestinationCity'", TextView.class);
    target.etMileage = Utils.findRequiredViewAsType(source, R.id.etMileage, "field 'etMileage'", EditText.class);
    target.etTransportFee = Utils.findRequiredViewAsType(source, R.id.etTransportFee, "field 'etTransportFee'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // One local variable is reused for all three click targets; each view is stored in its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks until a posted reset runs, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.origincity_ll, "method 'onClick'");
    originCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destcity_ll, "method 'onClick'");
    destCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkEntryRouteAddActivity target = this.target;
    // Unbinding twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, which the callbacks must keep in mind if a reply
    // arrives after this.
    target.tvOriginCity = null;
    target.tvDestinationCity = null;
    target.etMileage = null;
    target.etTransportFee = null;
    target.etRemark = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    originCityLlView.setOnClickListener(null);
    originCityLlView = null;
    destCityLlView.setOnClickListener(null);
    destCityLlView = null;
  }
}
