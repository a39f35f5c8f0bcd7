/*
 * Wires AddBank's six view fields and its OK button click to the activity's views, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. unbind may run
 * once; a second call throws.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AddBank_ViewBinding implements Unbinder {
  private AddBank target;

  private View tvOkView;

  public AddBank_ViewBinding(AddBank target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBank_ViewBinding(final AddBank target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.shenfenzheng = Utils.findRequiredViewAsType(source, R.id.shenfenzheng, "field 'shenfenzheng'", EditText.class);
    target.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", EditText.class);
    target.subbranch = Utils.findRequiredViewAsType(source, R.id.subbranch, "field 'subbranch'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddBank target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail the check above.
    this.target = null;

    target.name = null;
    target.shenfenzheng = null;
    target.bankname = null;
    target.subbranch = null;
    target.number = null;
    target.title = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
