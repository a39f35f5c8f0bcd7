/*
 * Binds a transaction-detail screen's views into a MingXiV2Detail instance and wires its three
 * copy views to that instance's click handler. The constructor looks up each required view by id,
 * assigns it straight onto the target's fields, and attaches a debouncing listener to each copy
 * view. unbind reverses this: it clears the stored target, nulls every bound field and detaches
 * the three listeners. The object therefore moves one way, from bound to unbound, and it may be
 * unbound once only.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MingXiV2Detail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call detects that null and fails.
   */
  private MingXiV2Detail target;

  /**
   * These three views have no matching field on the target. They are held here only so unbind can
   * detach their click listeners.
   */
  private View tvCopy;
  private View tvCopyValet;
  private View tvCopyValet1;

  /**
   * Searches the whole window's decor view. Call it only after the activity's content view has
   * been set, or the required lookups below will fail.
   */
  public MingXiV2Detail_ViewBinding(MingXiV2Detail target) {
    this(target, target.getWindow().getDecorView());
  }

  public MingXiV2Detail_ViewBinding(final MingXiV2Detail target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of the wrong class, makes ButterKnife
    // throw an IllegalStateException naming the field. The values are written straight onto the
    // target, so these fields cannot be private there.
    target.moduleTitle = Utils.findRequiredViewAsType(source, R.id.moduleTitle, "field 'moduleTitle'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", LinearLayout.class);
    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", TextView.class);
    target.ordernoView = Utils.findRequiredViewAsType(source, R.id.ordernoView, "field 'ordernoView'", LinearLayout.class);
    target.balanceMoney = Utils.findRequiredViewAsType(source, R.id.balanceMoney, "field 'balanceMoney'", TextView.class);
    target.orderview = Utils.findRequiredViewAsType(source, R.id.orderview, "field 'orderview'", LinearLayout.class);
    target.valetorderview = Utils.findRequiredViewAsType(source, R.id.valetorderview, "field 'valetorderview'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_from_name_valet = Utils.findRequiredViewAsType(source, R.id.tv_from_name_valet, "field 'tv_from_name_valet'", TextView.class);
    target.tv_from_detail_valet = Utils.findRequiredViewAsType(source, R.id.tv_from_detail_valet, "field 'tv_from_detail_valet'", TextView.class);
    target.tv_to_name_valet = Utils.findRequiredViewAsType(source, R.id.tv_to_name_valet, "field 'tv_to_name_valet'", TextView.class);
    target.tv_to_detail_valet = Utils.findRequiredViewAsType(source, R.id.tv_to_detail_valet, "field 'tv_to_detail_valet'", TextView.class);
    target.tv_order_no_valet = Utils.findRequiredViewAsType(source, R.id.tv_order_no_valet, "field 'tv_order_no_valet'", TextView.class);
    target.tv_waybill_no_valet = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no_valet, "field 'tv_waybill_no_valet'", TextView.class);
    target.tv_take_time_valet = Utils.findRequiredViewAsType(source, R.id.tv_take_time_valet, "field 'tv_take_time_valet'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", TextView.class);
    target.showCoupon = Utils.findRequiredViewAsType(source, R.id.showCoupon, "field 'showCoupon'", LinearLayout.class);
    target.youhuiquan = Utils.findRequiredViewAsType(source, R.id.youhuiquan, "field 'youhuiquan'", TextView.class);
    target.waybill_view = Utils.findRequiredViewAsType(source, R.id.waybill_view, "field 'waybill_view'", LinearLayout.class);
    // All three copy views forward to the same target.onClick, so that method has to tell them
    // apart by the clicked view's id. The debouncing listener ignores a click that arrives before
    // the re-enable posted by the previous click has run on the main thread.
    View view;
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    tvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy_valet, "method 'onClick'");
    tvCopyValet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy_valet1, "method 'onClick'");
    tvCopyValet1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the target into a local and clears the field before any other work. A repeated unbind
    // then throws instead of clearing an already-released activity.
    MingXiV2Detail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields drops the activity's references to views that are being torn down.
    target.moduleTitle = null;
    target.money = null;
    target.ctime = null;
    target.channel = null;
    target.channelView = null;
    target.orderno = null;
    target.ordernoView = null;
    target.balanceMoney = null;
    target.orderview = null;
    target.valetorderview = null;
    target.img = null;
    target.img1 = null;
    target.tv_price = null;
    target.tv_from_name_valet = null;
    target.tv_from_detail_valet = null;
    target.tv_to_name_valet = null;
    target.tv_to_detail_valet = null;
    target.tv_order_no_valet = null;
    target.tv_waybill_no_valet = null;
    target.tv_take_time_valet = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tv_order_no = null;
    target.tv_take_time = null;
    target.carType = null;
    target.vehicle = null;
    target.showCoupon = null;
    target.youhuiquan = null;
    target.waybill_view = null;

    // Each anonymous listener captures target. Removing the listeners cuts the link from the views
    // back to the activity.
    tvCopy.setOnClickListener(null);
    tvCopy = null;
    tvCopyValet.setOnClickListener(null);
    tvCopyValet = null;
    tvCopyValet1.setOnClickListener(null);
    tvCopyValet1 = null;
  }
}
