/*
 * Binds CouponBuyDetail's views and click handlers for ButterKnife. The constructor looks up each
 * required view under the given root, fills the target's eight TextView fields, and routes jian,
 * jia and goumai clicks through debouncing listeners to target.onClick. The three clickable views
 * are kept so that unbind can remove their listeners. unbind also nulls the target's fields and
 * may run only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponBuyDetail_ViewBinding implements Unbinder {
  private CouponBuyDetail target;

  private View jianView;
  private View jiaView;
  private View goumaiView;

  public CouponBuyDetail_ViewBinding(CouponBuyDetail target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponBuyDetail_ViewBinding(final CouponBuyDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.allnum = Utils.findRequiredViewAsType(source, R.id.allnum, "field 'allnum'", TextView.class);
    target.tvUseTips = Utils.findRequiredViewAsType(source, R.id.tvUseTips, "field 'tvUseTips'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tvTopTips, "field 'tvTopTips'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tvSumPrice, "field 'tvSumPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian, "method 'onClick'");
    jianView = view;
    // DebouncingOnClickListener collapses clicks that arrive together into one call of
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "method 'onClick'");
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goumai, "method 'onClick'");
    goumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponBuyDetail target = this.target;
    // A second unbind throws instead of passing quietly, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.num = null;
    target.money = null;
    target.allnum = null;
    target.tvUseTips = null;
    target.tvPrice = null;
    target.tvTopTips = null;
    target.tvSumPrice = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    goumaiView.setOnClickListener(null);
    goumaiView = null;
  }
}
