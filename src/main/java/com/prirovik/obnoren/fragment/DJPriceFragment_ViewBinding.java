/*
 * Binds DJPriceFragment's view fields to a layout and routes clicks on six views to the fragment's
 * single onClick method. Each clickable view is also kept in a private field of this binding so
 * unbind can detach its listener. Missing or mistyped views fail immediately in the constructor
 * rather than later at use.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;

public class DJPriceFragment_ViewBinding implements Unbinder {
  private DJPriceFragment target;

  /**
   * These hold the views that received click listeners, including tv_ok, tv_ok_2 and oldclose1,
   * which have no field on the fragment. unbind needs them to remove the listeners.
   */
  private View priceviewClick;
  private View priceview1Click;
  private View priceview2Click;
  private View tvOkClick;
  private View tvOk2Click;
  private View oldclose1Click;

  public DJPriceFragment_ViewBinding(final DJPriceFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so the same View object
    // is cast once and wired once.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view is not of the given class. ShadowLayout comes from the com.lihang library.
    target.fadanview = Utils.findRequiredViewAsType(source, R.id.fadanview, "field 'fadanview'", ShadowLayout.class);
    target.businessDescription = Utils.findRequiredViewAsType(source, R.id.businessDescription, "field 'businessDescription'", TextView.class);
    target.businessDescription1 = Utils.findRequiredViewAsType(source, R.id.businessDescription1, "field 'businessDescription1'", TextView.class);
    target.businessDescription2 = Utils.findRequiredViewAsType(source, R.id.businessDescription2, "field 'businessDescription2'", TextView.class);
    target.qiehuanimg = Utils.findRequiredViewAsType(source, R.id.qiehuanimg, "field 'qiehuanimg'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.youhuiprice = Utils.findRequiredViewAsType(source, R.id.youhuiprice, "field 'youhuiprice'", TextView.class);
    target.oldprice1 = Utils.findRequiredViewAsType(source, R.id.oldprice1, "field 'oldprice1'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.youhuiprice1 = Utils.findRequiredViewAsType(source, R.id.youhuiprice1, "field 'youhuiprice1'", TextView.class);
    target.oldprice2 = Utils.findRequiredViewAsType(source, R.id.oldprice2, "field 'oldprice2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.youhuiprice2 = Utils.findRequiredViewAsType(source, R.id.youhuiprice2, "field 'youhuiprice2'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // Done in two steps, unlike the plain fields, because the untyped View is also stored in
    // priceviewClick and given a listener. The description names both the field and the method so
    // a lookup failure says what needed the view.
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All six listeners call the same
    // target.onClick, which receives the clicked view and can tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceview1, "field 'priceview1' and method 'onClick'");
    target.priceview1 = Utils.castView(view, R.id.priceview1, "field 'priceview1'", LinearLayout.class);
    priceview1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceview2, "field 'priceview2' and method 'onClick'");
    target.priceview2 = Utils.castView(view, R.id.priceview2, "field 'priceview2'", LinearLayout.class);
    priceview2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeview = Utils.findRequiredViewAsType(source, R.id.timeview, "field 'timeview'", LinearLayout.class);
    target.timeyuyue = Utils.findRequiredViewAsType(source, R.id.timeyuyue, "field 'timeyuyue'", TextView.class);
    target.tuijaincyclerview = Utils.findRequiredViewAsType(source, R.id.tuijaincyclerview, "field 'tuijaincyclerview'", RecyclerView.class);
    target.priceview2_all = Utils.findRequiredViewAsType(source, R.id.priceview2_all, "field 'priceview2_all'", RelativeLayout.class);
    target.priceview1_all = Utils.findRequiredViewAsType(source, R.id.priceview1_all, "field 'priceview1_all'", RelativeLayout.class);
    target.priceview_all = Utils.findRequiredViewAsType(source, R.id.priceview_all, "field 'priceview_all'", RelativeLayout.class);
    target.allview = Utils.findRequiredViewAsType(source, R.id.allview, "field 'allview'", LinearLayout.class);
    // tv_ok is required only for its click handler and has no field on the fragment. If it is
    // absent, the constructor still throws.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_2, "method 'onClick'");
    tvOk2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same handling as tv_ok and tv_ok_2: a listener only, kept in oldclose1Click so it can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.oldclose1, "method 'onClick'");
    oldclose1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DJPriceFragment target = this.target;
    // A second unbind throws. Clearing target first drops this binding's reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null here, so fragment code must not use them after
    // unbind.
    target.fadanview = null;
    target.businessDescription = null;
    target.businessDescription1 = null;
    target.businessDescription2 = null;
    target.qiehuanimg = null;
    target.distance = null;
    target.oldprice = null;
    target.price = null;
    target.youhuiprice = null;
    target.oldprice1 = null;
    target.price1 = null;
    target.youhuiprice1 = null;
    target.oldprice2 = null;
    target.price2 = null;
    target.youhuiprice2 = null;
    target.rg_pay = null;
    target.priceview = null;
    target.priceview1 = null;
    target.priceview2 = null;
    target.timeview = null;
    target.timeyuyue = null;
    target.tuijaincyclerview = null;
    target.priceview2_all = null;
    target.priceview1_all = null;
    target.priceview_all = null;
    target.allview = null;

    // The anonymous listeners capture target, so removing them stops views that outlive this
    // binding from keeping the fragment reachable. Each click field is nulled after its listener
    // is cleared.
    priceviewClick.setOnClickListener(null);
    priceviewClick = null;
    priceview1Click.setOnClickListener(null);
    priceview1Click = null;
    priceview2Click.setOnClickListener(null);
    priceview2Click = null;
    tvOkClick.setOnClickListener(null);
    tvOkClick = null;
    tvOk2Click.setOnClickListener(null);
    tvOk2Click = null;
    oldclose1Click.setOnClickListener(null);
    oldclose1Click = null;
  }
}
