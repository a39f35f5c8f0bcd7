/*
 * Connects a ModifyOrderActivity to its layout as a ButterKnife Unbinder. The constructor looks up
 * twelve views by id and stores them in the activity's fields, then attaches click listeners to
 * eight more views, each forwarding to the activity's single onClick(View). Those eight clickable
 * views are also kept here so unbind can later detach their listeners. The constructor must run
 * before the activity reads those fields, and unbind, which may succeed only once, nulls
 * everything again.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ModifyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private ModifyOrderActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners and drop
   * them.
   */
  private View llTimeView;
  private View llFromInfoView;
  private View llToInfoView;
  private View llBancheView;
  private View tvMingxiView;
  private View tvPriceBiaozhunView;
  private View vShadeView;
  private View tvOkView;

  /**
   * Uses the window's decor view as the root for the id lookups, so the activity's content view
   * must already be set when this constructor runs.
   */
  public ModifyOrderActivity_ViewBinding(ModifyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyOrderActivity_ViewBinding(final ModifyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    target.et_more = Utils.findRequiredViewAsType(source, R.id.et_more, "field 'et_more'", EditText.class);
    target.ll_price_detail = Utils.findRequiredViewAsType(source, R.id.ll_price_detail, "field 'll_price_detail'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Reused for each clickable view in turn; its value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // then hands the view to doClick; the activity's onClick tells the eight sources apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_from_info, "method 'onClick'");
    llFromInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_info, "method 'onClick'");
    llToInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banche, "method 'onClick'");
    llBancheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'onClick'");
    tvMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_biaozhun, "method 'onClick'");
    tvPriceBiaozhunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shade, "method 'onClick'");
    vShadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining lines can still reach the
    // activity.
    ModifyOrderActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_from = null;
    target.tv_from_detail = null;
    target.tv_to = null;
    target.tv_to_detail = null;
    target.tv_time = null;
    target.et_model = null;
    target.tv_from_name = null;
    target.tv_to_name = null;
    target.tv_banche = null;
    target.et_more = null;
    target.ll_price_detail = null;
    target.tv_money = null;

    // Clearing the listener removes the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llFromInfoView.setOnClickListener(null);
    llFromInfoView = null;
    llToInfoView.setOnClickListener(null);
    llToInfoView = null;
    llBancheView.setOnClickListener(null);
    llBancheView = null;
    tvMingxiView.setOnClickListener(null);
    tvMingxiView = null;
    tvPriceBiaozhunView.setOnClickListener(null);
    tvPriceBiaozhunView = null;
    vShadeView.setOnClickListener(null);
    vShadeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
