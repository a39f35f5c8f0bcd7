/*
 * Binds LoginPswActivity's password field and routes taps on the ok, forget and code views to its
 * onClick, which the activity sends through its AOP join point. The three clickable views get no
 * activity fields. They are held here only so unbind can strip their listeners, and unbind throws
 * if it runs twice.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View tvOkView;

  private View tvForgetView;

  private View tvCodeView;

  /**
   * Searches the activity window's decor view for every id.
   */
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // The failure text names only the method, since this view is bound for clicks and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the single bound field before detaching the three listeners.
    target.et_password = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
