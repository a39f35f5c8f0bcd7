/*
 * Looks up AddressNew's views in a root view and assigns them to its fields. It also wires clicks
 * from the submit button, the location row and the contact row to AddressNew.onClick, which
 * switches on the view id. ButterKnife's Utils methods throw, naming the field or method, when a
 * view is missing or has the wrong type. unbind may run only once: it clears the target's view
 * fields and removes the three click listeners.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.RollTextView;
import com.prirovik.obnoren.R;

public class AddressNew_ViewBinding implements Unbinder {
  private AddressNew target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090cb3;

  private View view7f0902bc;

  private View view7f0905e7;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  public AddressNew_ViewBinding(AddressNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressNew_ViewBinding(final AddressNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090cb3 = view;
    // DebouncingOnClickListener ignores a tap that arrives before it has re-enabled itself, so
    // very fast repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", RollTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // dizhi and llContect are only clicked, never stored as fields, so only their listener views
    // are kept.
    view = Utils.findRequiredView(source, R.id.dizhi, "method 'onClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContect, "method 'onClick'");
    view7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressNew target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.llTip = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.tvName = null;
    target.tvAddress = null;
    target.et_name = null;
    target.et_phone = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
  }
}
