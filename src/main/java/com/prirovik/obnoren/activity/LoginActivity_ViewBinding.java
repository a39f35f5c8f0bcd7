/*
 * Binds LoginActivity's phone field, version label, agreement text, checkbox image and agreement
 * row from a root view. Taps on the checkbox and the ok button go to the activity's onClick
 * through debouncing listeners. unbind may run only once; it clears those fields and removes both
 * listeners.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvSelect;

  private View viewTvOk;

  /**
   * Looks views up from the window's decor view when no other root is given.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    // ivSelect is both a field and a click target, so it is found, cast and kept in viewIvSelect
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // tv_ok has no field; keeping it in viewTvOk is what lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.tv_version = null;
    target.tvStr = null;
    target.ivSelect = null;
    target.ll_view = null;

    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
