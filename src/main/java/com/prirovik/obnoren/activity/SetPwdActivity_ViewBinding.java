/*
 * Binds SetPwdActivity's views from a root view: it looks up et_password into the activity field
 * and wires tv_ok to a DebouncingOnClickListener that calls target.onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the field and the listener
 * and may run only once; a second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View view7f090db9;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view.
    view7f090db9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;

    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
  }
}
