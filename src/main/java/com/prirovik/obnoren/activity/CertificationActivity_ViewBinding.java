/*
 * Binds the views of CertificationActivity's layout into the activity's fields and routes clicks
 * on five views to its onClick method, then undoes all of it in unbind. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one takes any root
 * view. Each lookup fails with an exception naming the field or method if the id is absent or, for
 * typed lookups, the view has the wrong type. Views that carry a listener are also kept in private
 * fields so unbind can detach it, and unbind may run only once per instance.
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

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here marks the binding as already
   * released.
   */
  private CertificationActivity target;

  /**
   * Held so unbind can remove the listener; the activity field for the same view is cleared
   * separately.
   */
  private View ivIdcard1View;

  private View ivIdcard2View;

  private View tvUpdateView;

  private View tvOkView;

  private View llSignClickView;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'iv_idcard1' and method 'onClick'");
    target.iv_idcard1 = Utils.castView(view, R.id.iv_idcard1, "field 'iv_idcard1'", ImageView.class);
    ivIdcard1View = view;
    // The debouncing listener suppresses a rapid repeat click before forwarding to the activity's
    // single onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard2, "field 'iv_idcard2' and method 'onClick'");
    target.iv_idcard2 = Utils.castView(view, R.id.iv_idcard2, "field 'iv_idcard2'", ImageView.class);
    ivIdcard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only and get no listener.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    target.idCardAddress = Utils.findRequiredViewAsType(source, R.id.idCardAddress, "field 'idCardAddress'", EditText.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.tv_name_ok = Utils.findRequiredViewAsType(source, R.id.tv_name_ok, "field 'tv_name_ok'", TextView.class);
    target.tv_code_ok = Utils.findRequiredViewAsType(source, R.id.tv_code_ok, "field 'tv_code_ok'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llSignView = Utils.findRequiredViewAsType(source, R.id.llSignView, "field 'llSignView'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.llCard, "field 'llCard'", LinearLayout.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // tv_ok and llSign get a click listener but no activity field, so only these local View
    // references keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSign, "method 'onClick'");
    llSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_idcard1 = null;
    target.iv_idcard2 = null;
    target.et_name = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.et_code = null;
    target.idCardAddress = null;
    target.ll_status = null;
    target.tv_name_ok = null;
    target.tv_code_ok = null;
    target.tv_update = null;
    target.tvStatus = null;
    target.llSignView = null;
    target.llCard = null;
    target.ivSwitch = null;
    target.tv_name = null;
    target.tv_code = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer reach it through them.
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    ivIdcard2View.setOnClickListener(null);
    ivIdcard2View = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llSignClickView.setOnClickListener(null);
    llSignClickView = null;
  }
}
