/*
 * Binds AccountSetActivity's views: it fills tvPhone and tv_password_str from the layout and sends
 * clicks on the contact, password and close-account rows to target.onClick. unbind reverses all of
 * this and may run only once.
 */
package com.prirovik.obnoren.newly.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AccountSetActivity_ViewBinding implements Unbinder {
  private AccountSetActivity target;

  private View rlModifyContactView;

  private View llPasswordView;

  private View zhuxiaozhanghaoView;

  public AccountSetActivity_ViewBinding(AccountSetActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSetActivity_ViewBinding(final AccountSetActivity target, View source) {
    this.target = target;

    // The find-required helpers take a description string, such as "field 'tvPhone'", that is used
    // if the view cannot be found.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tv_password_str = Utils.findRequiredViewAsType(source, R.id.tv_password_str, "field 'tv_password_str'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_modify_contact, "method 'onClick'");
    rlModifyContactView = view;
    // DebouncingOnClickListener sits in front of onClick, alongside the ClickUtils check the
    // activity does itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onClick'");
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaozhanghao, "method 'onClick'");
    zhuxiaozhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSetActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tv_password_str = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through these callbacks.
    rlModifyContactView.setOnClickListener(null);
    rlModifyContactView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    zhuxiaozhanghaoView.setOnClickListener(null);
    zhuxiaozhanghaoView = null;
  }
}
