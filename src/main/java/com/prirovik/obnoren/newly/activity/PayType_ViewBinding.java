/*
 * Looks up PayType's three view fields by id under a root view and assigns them, then sets them
 * back to null in unbind.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.widget.DecimalTextView;
import com.prirovik.obnoren.R;

public class PayType_ViewBinding implements Unbinder {
  private PayType target;

  public PayType_ViewBinding(PayType target) {
    // Uses the activity window's decor view as the root for the search, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public PayType_ViewBinding(PayType target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the description
    // string names the field in that error.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", DecimalTextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    PayType target = this.target;
    // unbind is allowed once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.rg_pay = null;
    target.distance = null;
  }
}
