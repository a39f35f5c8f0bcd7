/*
 * Connects the fragment's five view fields to the inflated layout and later releases them. The
 * constructor looks up each id in source and stores the view, cast to the field's type, on target;
 * unbind nulls the same fields and drops the target.
 */
package com.prirovik.obnoren.newly.fragment.dzb;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AddressDzbFragment_ViewBinding implements Unbinder {
  private AddressDzbFragment target;

  public AddressDzbFragment_ViewBinding(AddressDzbFragment target, View source) {
    this.target = target;

    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.daoru = Utils.findRequiredViewAsType(source, R.id.daoru, "field 'daoru'", Button.class);
    target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressDzbFragment target = this.target;
    // Unbinding twice is an error: the first call clears target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views.
    target.et_keyword = null;
    target.add = null;
    target.ivClear = null;
    target.daoru = null;
    target.rescueCompanyNameText = null;
  }
}
