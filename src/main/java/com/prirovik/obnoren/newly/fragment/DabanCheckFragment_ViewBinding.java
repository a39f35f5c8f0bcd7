/*
 * Each lookup uses ButterKnife's required form, so a missing id throws at construction instead of
 * leaving a null field. The target has one onClick(View) for all twelve click views and must tell
 * them apart by the view's id. Four ids (origincity, destcity, carttype, tvBeizhu) are bound both
 * as a field and as a click view. The binding keeps its own reference to each click view so unbind
 * can detach the listeners, and unbind may run only once.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;

/**
 * Binds the fragment's views by id and sends the clicks of its click views to onClick; unbind reverses both.
 */
public class DabanCheckFragment_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that null is how a second unbind is detected.
   */
  private DabanCheckFragment target;

  /**
   * Each click field keeps the view its listener was set on, so unbind can clear the listener
   * without looking the view up again.
   */
  private View origincityClick;

  private View carttypeLlClick;

  private View carttypeClick;

  private View tvOkClick;

  private View weixinviewClick;

  private View phoneviewClick;

  private View serviceClick;

  private View tvBeizhuClick;

  private View origincityLlClick;

  private View destcityLlClick;

  private View destcityClick;

  private View ivLocationClick;

  public DabanCheckFragment_ViewBinding(final DabanCheckFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view. If the view with this id is of another type,
    // construction fails here with an exception that names the field.
    target.origincity = Utils.findRequiredViewAsType(source, R.id.origincity, "field 'origincity'", TextView.class);
    target.destcity = Utils.findRequiredViewAsType(source, R.id.destcity, "field 'destcity'", TextView.class);
    target.carttype = Utils.findRequiredViewAsType(source, R.id.carttype, "field 'carttype'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditTextWithDel.class);
    target.customers = Utils.findRequiredViewAsType(source, R.id.customers, "field 'customers'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tvBeizhu, "field 'tvBeizhu'", TextView.class);
    // This is the same origincity view just stored as a field. Looking it up again returns that
    // view, so it ends up both assigned and clickable.
    view = Utils.findRequiredView(source, R.id.origincity, "method 'onClick'");
    origincityClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has moved past the first one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so the target branches on its id; every click view
        // below routes to this same method.
        target.onClick(p0);
      }
    });
    // carttype_ll and carttype both route to onClick, so a tap on either one arrives there, each
    // carrying its own id.
    view = Utils.findRequiredView(source, R.id.carttype_ll, "method 'onClick'");
    carttypeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carttype, "method 'onClick'");
    carttypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinview, "method 'onClick'");
    weixinviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneview, "method 'onClick'");
    phoneviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
    serviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBeizhu, "method 'onClick'");
    tvBeizhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // origincity_ll and destcity_ll pair with origincity and destcity in the same way that
    // carttype_ll pairs with carttype.
    view = Utils.findRequiredView(source, R.id.origincity_ll, "method 'onClick'");
    origincityLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destcity_ll, "method 'onClick'");
    destcityLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destcity, "method 'onClick'");
    destcityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DabanCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so the fragment no longer holds on to the view tree after
    // unbinding.
    target.origincity = null;
    target.destcity = null;
    target.carttype = null;
    target.phone = null;
    target.customers = null;
    target.tvBeizhu = null;

    // Removing the listener drops the anonymous class, which holds the target, from the view; only
    // after that is the binding's own reference cleared.
    origincityClick.setOnClickListener(null);
    origincityClick = null;
    carttypeLlClick.setOnClickListener(null);
    carttypeLlClick = null;
    carttypeClick.setOnClickListener(null);
    carttypeClick = null;
    tvOkClick.setOnClickListener(null);
    tvOkClick = null;
    weixinviewClick.setOnClickListener(null);
    weixinviewClick = null;
    phoneviewClick.setOnClickListener(null);
    phoneviewClick = null;
    serviceClick.setOnClickListener(null);
    serviceClick = null;
    tvBeizhuClick.setOnClickListener(null);
    tvBeizhuClick = null;
    origincityLlClick.setOnClickListener(null);
    origincityLlClick = null;
    destcityLlClick.setOnClickListener(null);
    destcityLlClick = null;
    destcityClick.setOnClickListener(null);
    destcityClick = null;
    // This is the last of the twelve click views. Every click field set in the constructor is
    // released here, so a new click view needs matching lines in both places.
    ivLocationClick.setOnClickListener(null);
    ivLocationClick = null;
  }
}
