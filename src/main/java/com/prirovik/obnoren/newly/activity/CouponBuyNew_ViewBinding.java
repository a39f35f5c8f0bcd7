/*
 * Binds CouponBuyNew's tab labels, arrows and underlines to its fields, and routes clicks on the
 * three tab containers to onClick through debouncing listeners. The container views are kept so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponBuyNew_ViewBinding implements Unbinder {
  private CouponBuyNew target;

  private View view7f090554;

  private View view7f0902f3;

  private View view7f090afa;

  public CouponBuyNew_ViewBinding(CouponBuyNew activity) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public CouponBuyNew_ViewBinding(final CouponBuyNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing; the typed lookups also throw if the view is not of
    // the requested class.
    target.jiagetext = Utils.findRequiredViewAsType(source, R.id.jiagetext, "field 'jiagetext'", TextView.class);
    target.edutext = Utils.findRequiredViewAsType(source, R.id.edutext, "field 'edutext'", TextView.class);
    target.timetext = Utils.findRequiredViewAsType(source, R.id.timetext, "field 'timetext'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.ivArrow3, "field 'ivArrow3'", ImageView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.viewLine3, "field 'viewLine3'");
    // The three containers share one onClick, which tells them apart by view id; the debouncing
    // listener suppresses rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.jiage, "method 'onClick'");
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu, "method 'onClick'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "method 'onClick'");
    view7f090afa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponBuyNew target = this.target;
    // The target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, a later guideStatus call on this activity would fail, so
    // unbind must come after the activity stops using them.
    target.jiagetext = null;
    target.edutext = null;
    target.timetext = null;
    target.ivArrow1 = null;
    target.ivArrow2 = null;
    target.ivArrow3 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;

    // Detaching each listener drops its captured reference to the activity.
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f090afa.setOnClickListener(null);
    view7f090afa = null;
  }
}
