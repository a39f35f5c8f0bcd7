/*
 * Wires a LoginNewActivity's views to its fields and click handler, then undoes that wiring. The
 * constructor looks up each id under a root view and stores the view in the matching activity
 * field. For the five clickable views it also installs a debouncing listener that forwards to the
 * activity's single onClick method. Those five views are kept here as well, because unbind needs
 * them to detach the listeners after it has nulled the activity's fields. unbind works once; a
 * second call throws.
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

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private LoginNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the four
   * view fields below.
   */
  private View tvSendView;

  private View tvForgetView;

  private View tvSwitchView;

  private View ivSelectView;

  private View tvOkView;

  /**
   * Uses the activity window's decor view as the search root, so every id must already exist in
   * the content the activity has set.
   */
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Each clickable view is fetched as a plain View first, so the same reference can be cast into
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Every listener forwards to the same target.onClick with the tapped view, so the activity
    // tells the five sources apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing an already released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.llCode = null;
    target.et_code = null;
    target.tvSend = null;
    target.llPwd = null;
    target.et_pwd = null;
    target.tv_forget = null;
    target.tvSwitch = null;
    target.ll_view = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.tv_version = null;
    target.tv_ok = null;
    target.ivDel = null;
    target.ivShow = null;

    // Listeners are removed after the fields are cleared; the views stay in the layout, and
    // dropping their listeners stops them from calling back into the activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
