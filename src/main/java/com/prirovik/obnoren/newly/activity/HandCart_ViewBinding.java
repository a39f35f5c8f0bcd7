/*
 * Wires a HandCart activity to its layout. The constructor looks up six views by id into the
 * activity's fields and gives twelve views a debounced click listener, each of which forwards the
 * clicked view to the activity's one onClick. The binding keeps its own reference to every click
 * view, because unbind must reach those views to detach the listeners after it has cleared the
 * activity's fields. One binding supports one unbind: target becomes null there, and a second call
 * throws.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;

/**
 * Binds the activity's views by id and sends the clicks of its click views to onClick; unbind reverses both.
 */
public class HandCart_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which nulls it and then treats a null here as a
   * repeated call.
   */
  private HandCart target;

  /**
   * This field and the eleven View fields below it each keep one click view so unbind can remove
   * its listener; three of them share a view with an activity field of the same id.
   */
  private View backClick;

  private View origincityClick;

  private View origincityLlClick;

  private View destcityLlClick;

  private View destcityClick;

  private View carttypeLlClick;

  private View carttypeClick;

  private View ivLocationClick;

  private View tvOkClick;

  private View weixinviewClick;

  private View phoneviewClick;

  private View serviceClick;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs, or every required lookup fails.
   */
  public HandCart_ViewBinding(HandCart target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandCart_ViewBinding(final HandCart target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from the tree or the view is not of the given class, so a layout change that drops
    // one of these ids fails at bind time.
    target.origincity = Utils.findRequiredViewAsType(source, R.id.origincity, "field 'origincity'", TextView.class);
    target.destcity = Utils.findRequiredViewAsType(source, R.id.destcity, "field 'destcity'", TextView.class);
    target.carttype = Utils.findRequiredViewAsType(source, R.id.carttype, "field 'carttype'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditTextWithDel.class);
    target.customers = Utils.findRequiredViewAsType(source, R.id.customers, "field 'customers'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    // Butter Knife's debouncing listener turns itself off on a click and posts a re-enable step to
    // the main thread; the off switch is shared by every debouncing listener, so a second tap on
    // any of these views before that step runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so the activity's onClick has to tell the
        // twelve sources apart from it.
        target.onClick(p0);
      }
    });
    // R.id.origincity is looked up a second time, and the lookup returns the view already stored
    // in target.origincity, which from here on also carries a listener.
    view = Utils.findRequiredView(source, R.id.origincity, "method 'onClick'");
    origincityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationClick = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HandCart target = this.target;
    // The check comes before any clearing and target is nulled straight after it, so a second call
    // throws here rather than failing on the click fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.origincity = null;
    target.destcity = null;
    target.carttype = null;
    target.phone = null;
    target.customers = null;
    target.etText = null;

    // Each removed listener is an anonymous class holding the activity, so detaching it removes
    // the view's path back to the activity; the binding's field is then nulled too.
    backClick.setOnClickListener(null);
    backClick = null;
    origincityClick.setOnClickListener(null);
    origincityClick = null;
    origincityLlClick.setOnClickListener(null);
    origincityLlClick = null;
    destcityLlClick.setOnClickListener(null);
    destcityLlClick = null;
    destcityClick.setOnClickListener(null);
    destcityClick = null;
    carttypeLlClick.setOnClickListener(null);
    carttypeLlClick = null;
    carttypeClick.setOnClickListener(null);
    carttypeClick = null;
    ivLocationClick.setOnClickListener(null);
    ivLocationClick = null;
    tvOkClick.setOnClickListener(null);
    tvOkClick = null;
    weixinviewClick.setOnClickListener(null);
    weixinviewClick = null;
    phoneviewClick.setOnClickListener(null);
    phoneviewClick = null;
    serviceClick.setOnClickListener(null);
    serviceClick = null;
  }
}
