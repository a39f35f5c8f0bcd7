/*
 * Connects OrderDetailActivity's fields to views in its layout and forwards clicks on eight views
 * to its onClick. Both constructors carry @UiThread and must run on the main thread once the
 * layout exists. Each lookup is required and fails at once on a missing id or wrong type. Five
 * views are bound both as fields and as click targets, and three only as click targets. unbind
 * reverses all of this once: it clears twenty-six fields and detaches the eight listeners.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.ShadowLayout;
import com.prirovik.obnoren.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards.
   */
  private OrderDetailActivity target;

  /**
   * References to the clickable views, kept only so unbind can clear their listeners.
   */
  private View tvStatusNameView;
  private View tvOkView;
  private View ivBottomArrowView;
  private View ivCallView;
  private View tvFeeView;
  private View chakanpingfenView;
  private View tvFapiaoView;
  private View rlDriverInfoDialogView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the search root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent,
    // and fails if the view has another class.
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    // The view is found first and cast afterwards, because the same view also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_status_name, "field 'tv_status_name' and method 'onClick'");
    target.tv_status_name = Utils.castView(view, R.id.tv_status_name, "field 'tv_status_name'", TextView.class);
    tvStatusNameView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
    // clicking after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick and passes the clicked view, which is how the
        // handler tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow' and method 'onClick'");
    target.iv_bottom_arrow = Utils.castView(view, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow'", ImageView.class);
    ivBottomArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.rl_driver_info = Utils.findRequiredViewAsType(source, R.id.rl_driver_info, "field 'rl_driver_info'", LinearLayout.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_driver_num = Utils.findRequiredViewAsType(source, R.id.tv_driver_num, "field 'tv_driver_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'iv_call' and method 'onClick'");
    target.iv_call = Utils.castView(view, R.id.iv_call, "field 'iv_call'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tv_fee' and method 'onClick'");
    target.tv_fee = Utils.castView(view, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    tvFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sl_status2 = Utils.findRequiredViewAsType(source, R.id.sl_status2, "field 'sl_status2'", ShadowLayout.class);
    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", TextView.class);
    target.iv_driver_avatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
    target.pingfenview = Utils.findRequiredViewAsType(source, R.id.pingfenview, "field 'pingfenview'", LinearLayout.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    target.tv_carsize = Utils.findRequiredViewAsType(source, R.id.tv_carsize, "field 'tv_carsize'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // mapView is bound like any other view; nothing here calls its lifecycle methods.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The next three views get only a listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.chakanpingfen, "method 'onClick'");
    chakanpingfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fapiao, "method 'onClick'");
    tvFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driver_info_dialog, "method 'onClick'");
    rlDriverInfoDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws, as target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views, mapView included.
    target.nsv_bottom = null;
    target.tv_status_name = null;
    target.tv_ok = null;
    target.iv_bottom_arrow = null;
    target.ll_status = null;
    target.rl_driver_info = null;
    target.tv_driver_name = null;
    target.tv_driver_num = null;
    target.iv_call = null;
    target.tv_fee = null;
    target.sl_status2 = null;
    target.pingfen = null;
    target.iv_driver_avatar = null;
    target.pingfenview = null;
    target.tv_take_time = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_distance = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tv_price = null;
    target.tv_model = null;
    target.tv_banche = null;
    target.tv_carsize = null;
    target.tv_note = null;
    target.mapView = null;

    // Removing each listener also drops the target that the listener captured.
    tvStatusNameView.setOnClickListener(null);
    tvStatusNameView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivBottomArrowView.setOnClickListener(null);
    ivBottomArrowView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvFeeView.setOnClickListener(null);
    tvFeeView = null;
    chakanpingfenView.setOnClickListener(null);
    chakanpingfenView = null;
    tvFapiaoView.setOnClickListener(null);
    tvFapiaoView = null;
    rlDriverInfoDialogView.setOnClickListener(null);
    rlDriverInfoDialogView = null;
  }
}
