/*
 * Connects AddressDzb2Fragment to its inflated layout. The constructor looks up the three view
 * fields and attaches debounced click listeners to the add and import buttons, and both listeners
 * forward to the fragment's onClick; unbind reverses all of it.
 */
package com.prirovik.obnoren.newly.fragment.dzb;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AddressDzb2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as already released.
   */
  private AddressDzb2Fragment target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View addView;

  private View daoruView;

  public AddressDzb2Fragment_ViewBinding(final AddressDzb2Fragment target, View source) {
    this.target = target;

    target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daoru, "method 'onClick'");
    daoruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressDzb2Fragment target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rescueCompanyNameText = null;
    target.et_keyword = null;
    target.ivClear = null;

    addView.setOnClickListener(null);
    addView = null;
    daoruView.setOnClickListener(null);
    daoruView = null;
  }
}
