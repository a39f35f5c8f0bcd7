/*
 * ButterKnife binding that assigns tv_account and routes clicks on tv_mingxi and tv_ok to the
 * activity's onClick. The clicked views are kept in fields so unbind can detach their listeners
 * and drop the references.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvMingxi;

  private View tvOk;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'onClick'");
    tvMingxi = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both views share one onClick, which tells them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_account = null;

    // Listeners are removed as well as references, so the views no longer call the unbound
    // activity.
    tvMingxi.setOnClickListener(null);
    tvMingxi = null;
    tvOk.setOnClickListener(null);
    tvOk = null;
  }
}
