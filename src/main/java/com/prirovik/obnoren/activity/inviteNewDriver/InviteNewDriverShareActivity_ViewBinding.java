/*
 * Connects InviteNewDriverShareActivity's views and clicks for ButterKnife: the constructor looks
 * up six views in the source view, stores them in the activity's fields, and gives five views a
 * DebouncingOnClickListener that forwards to the activity's onClick. It keeps its own references
 * to those five views so unbind can detach their listeners. unbind clears the activity fields and
 * the listeners and can run once; a second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.stx.xhb.xbanner.XBanner;

public class InviteNewDriverShareActivity_ViewBinding implements Unbinder {
  private InviteNewDriverShareActivity target;

  private View llShareBtnView;
  private View tvHistoryView;
  private View tvGuizeView;
  private View ivWechatView;
  private View tvRewardView;

  public InviteNewDriverShareActivity_ViewBinding(InviteNewDriverShareActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteNewDriverShareActivity_ViewBinding(final InviteNewDriverShareActivity target,
      View source) {
    this.target = target;

    View view;
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'ivimg'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.shareView = Utils.findRequiredView(source, R.id.view_invite_new_user_poster, "field 'shareView'");
    // llShareBtn is both a field and a click target, so its view is looked up once, cast to
    // LinearLayout for the field and reused for the listener; the other four click views have no
    // field.
    view = Utils.findRequiredView(source, R.id.llShareBtn, "field 'llShareBtn' and method 'onClick'");
    target.llShareBtn = Utils.castView(view, R.id.llShareBtn, "field 'llShareBtn'", LinearLayout.class);
    llShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    tvGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWechat, "method 'onClick'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReward, "method 'onClick'");
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteNewDriverShareActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.ivimg = null;
    target.iv_qr_code = null;
    target.tvTip = null;
    target.shareView = null;
    target.llShareBtn = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    llShareBtnView.setOnClickListener(null);
    llShareBtnView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvGuizeView.setOnClickListener(null);
    tvGuizeView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
