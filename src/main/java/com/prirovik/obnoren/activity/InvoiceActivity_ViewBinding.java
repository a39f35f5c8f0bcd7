/*
 * Connects InvoiceActivity's view fields to views in its layout and routes clicks on seven views
 * to the activity's single onClick method. The constructor looks up each required view by id under
 * the source view and assigns it to the matching activity field. For each clickable view it also
 * keeps a private reference, so the listener can be detached later. unbind is meant to run once
 * after construction: it nulls the activity's fields and removes every listener, and a second call
 * throws because target is already null.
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

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a repeated unbind is detected by finding
   * it already null.
   */
  private InvoiceActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; tv_order is the only
   * one also stored on the activity.
   */
  private View tvOrderView;

  private View llTaitouView;

  private View tvOkView;

  private View tvHomeView;

  private View tvLogView;

  private View tophoneView;

  private View llguizeView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found; the activity's content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted description is used only in that error message.
    target.ll_taitou_detail = Utils.findRequiredViewAsType(source, R.id.ll_taitou_detail, "field 'll_taitou_detail'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code_title = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tv_code_title'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // tv_order is both a field and a click target, so it is found once untyped, then cast for the
    // field and kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'onClick'");
    target.tv_order = Utils.castView(view, R.id.tv_order, "field 'tv_order'", TextView.class);
    tvOrderView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still
    // pending, then forwards the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_invoice_type = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rg_invoice_type'", RadioGroup.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.qiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", LinearLayout.class);
    target.kaihuhang = Utils.findRequiredViewAsType(source, R.id.kaihuhang, "field 'kaihuhang'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.tixiantel = Utils.findRequiredViewAsType(source, R.id.tixiantel, "field 'tixiantel'", TextView.class);
    target.kefutime = Utils.findRequiredViewAsType(source, R.id.kefutime, "field 'kefutime'", TextView.class);
    // The remaining clickable views have no field on the activity; only a listener is attached and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_taitou, "method 'onClick'");
    llTaitouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onClick'");
    tvLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tophone, "method 'onClick'");
    tophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llguize, "method 'onClick'");
    llguizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the member is nulled, so the activity's fields can still
    // be cleared below.
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_taitou_detail = null;
    target.tv_type = null;
    target.tv_name_title = null;
    target.tv_name = null;
    target.tv_code_title = null;
    target.tv_code = null;
    target.et_email = null;
    target.tv_order = null;
    target.tv_price = null;
    target.rg_invoice_type = null;
    target.ll_success = null;
    target.qiye = null;
    target.kaihuhang = null;
    target.zhanghao = null;
    target.dizhi = null;
    target.phone = null;
    target.remarks = null;
    target.tixiantel = null;
    target.kefutime = null;

    // Removing the listeners drops the anonymous classes that capture the final target, so these
    // views stop referring to the activity.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    llTaitouView.setOnClickListener(null);
    llTaitouView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvLogView.setOnClickListener(null);
    tvLogView = null;
    tophoneView.setOnClickListener(null);
    tophoneView = null;
    llguizeView.setOnClickListener(null);
    llguizeView = null;
  }
}
