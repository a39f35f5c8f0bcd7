/*
 * Binds RegisterActivity's views and clicks: the constructor finds twelve views in the source tree
 * and stores them in the activity's fields. It also attaches debounced listeners to tvSend,
 * ivSelect and tv_ok, each forwarding to RegisterActivity.onClick. unbind may run once; it nulls
 * those fields and removes the three listeners.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * The three view fields keep the click sources so unbind can remove their listeners after the
   * activity fields are nulled; tv_ok has no activity field, so this is its only reference.
   */
  private View view7f090c96;

  private View view7f0904ec;

  private View view7f090db9;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tvSend is both a bound field and a click source, so it is found once as a plain View and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    view7f090c96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    view7f0904ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    // tv_ok only receives a click handler; no activity field is assigned, so only view7f090db9
    // keeps it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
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
    RegisterActivity target = this.target;
    // A second unbind throws here rather than failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.llCode = null;
    target.et_code = null;
    target.tvSend = null;
    target.llPwd = null;
    target.et_pwd = null;
    target.ll_view = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.tv_version = null;
    target.ivDel = null;
    target.ivShow = null;

    view7f090c96.setOnClickListener(null);
    view7f090c96 = null;
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
  }
}
