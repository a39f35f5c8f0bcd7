/*
 * Connects InviteNewUserShareActivity to its layout: the constructor looks up each required view
 * by id, stores five of them in the activity's fields, and attaches a debouncing click listener to
 * five clickable views that forwards to the activity's onClick. The clickable views are kept in
 * fields so that unbind can remove their listeners; unbind also nulls the activity's view fields
 * and may be called only once.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.stx.xhb.xbanner.XBanner;

public class InviteNewUserShareActivity_ViewBinding implements Unbinder {
  private InviteNewUserShareActivity target;

  private View llShareBtnView;

  private View tvHistoryView;

  private View tvGuizeView;

  private View ivWechatView;

  private View tvRewardView;

  public InviteNewUserShareActivity_ViewBinding(InviteNewUserShareActivity target) {
    // Uses the window's decor view as the search root, so views are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InviteNewUserShareActivity_ViewBinding(final InviteNewUserShareActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'ivimg'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.shareView = Utils.findRequiredView(source, R.id.view_invite_new_user_poster, "field 'shareView'");
    // The share button is both a bound field and a click target, so it is looked up once, cast to
    // LinearLayout and given a listener.
    view = Utils.findRequiredView(source, R.id.llShareBtn, "field 'llShareBtn' and method 'onClick'");
    target.llShareBtn = Utils.castView(view, R.id.llShareBtn, "field 'llShareBtn'", LinearLayout.class);
    llShareBtnView = view;
    // Every listener forwards the clicked view, and its id selects the branch in onClick.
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
    InviteNewUserShareActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.ivimg = null;
    target.iv_qr_code = null;
    target.shareView = null;
    target.llShareBtn = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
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
