/*
 * Wires FeeActivity to its layout. The constructor looks up six views under the given root and
 * stores them in the activity's fields. It also attaches debounced click listeners to ll_wallet,
 * tv_pay, ll_wechat and ll_ali, and all four forward to FeeActivity.onClick. The four clicked
 * views are kept in this object so unbind can detach their listeners and release the activity's
 * view fields.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class FeeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private FeeActivity target;

  private View view7f080212;

  private View view7f080115;

  private View view7f0800a6;

  private View view7f080114;

  public FeeActivity_ViewBinding(FeeActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeeActivity_ViewBinding(final FeeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // ll_wallet is both a field and a click source, so the view is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'll_wallet' and method 'onClick'");
    target.ll_wallet = Utils.castView(view, R.id.ll_wallet, "field 'll_wallet'", LinearLayout.class);
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // The WeChat and Alipay rows have no field; they are looked up only to attach a listener and
    // are kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onClick'");
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay_type = null;
    target.et_price = null;
    target.rg_pay = null;
    target.ll_wallet = null;
    target.tv_pay = null;
    target.tv_account = null;

    // Removing the listeners drops the references to the activity that the listeners hold through
    // target.
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
  }
}
