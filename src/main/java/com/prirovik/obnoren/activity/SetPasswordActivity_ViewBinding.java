/*
 * Connects SetPasswordActivity's field and click handler to its views: the constructor fills
 * et_password and puts a debouncing listener on tv_ok that forwards to onClick, and unbind undoes
 * both.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View tvOkView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Uses the window's decor view as the root in which both views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
