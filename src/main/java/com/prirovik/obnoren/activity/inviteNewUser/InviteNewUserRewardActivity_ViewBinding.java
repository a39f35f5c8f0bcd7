/*
 * Connects InviteNewUserRewardActivity's annotated view fields and its click handler to views in a
 * layout, and later releases them. The constructor looks up each id under the source view, casts
 * the result into the activity's field, and gives the three clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. It keeps those three views so that
 * unbind can detach their listeners. unbind nulls every field and listener and may run only once.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class InviteNewUserRewardActivity_ViewBinding implements Unbinder {
  private InviteNewUserRewardActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; llMingXi has no
   * matching field on the activity.
   */
  private View tvOkView;
  private View closeIconView;
  private View llMingXiView;

  public InviteNewUserRewardActivity_ViewBinding(InviteNewUserRewardActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteNewUserRewardActivity_ViewBinding(final InviteNewUserRewardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has a different type, naming the
    // field in the error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_inu_reward_tip = Utils.findRequiredViewAsType(source, R.id.ll_inu_reward_tip, "field 'll_inu_reward_tip'", LinearLayout.class);
    target.tvInviteAwardAll = Utils.findRequiredViewAsType(source, R.id.tvInviteAwardAll, "field 'tvInviteAwardAll'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // tv_ok is both a field and a click target, so it is found once, cast into the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_inu_reward_tip = Utils.findRequiredViewAsType(source, R.id.tv_inu_reward_tip, "field 'tv_inu_reward_tip'", TextView.class);
    target.vBg = Utils.findRequiredView(source, R.id.vBg, "field 'vBg'");
    view = Utils.findRequiredView(source, R.id.iv_inu_reward_close, "field 'iv_inu_reward_close' and method 'onClick'");
    target.iv_inu_reward_close = Utils.castView(view, R.id.iv_inu_reward_close, "field 'iv_inu_reward_close'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_inu_reward_tip = Utils.findRequiredViewAsType(source, R.id.iv_inu_reward_tip, "field 'iv_inu_reward_tip'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // llMingXi is only a click target: it gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.llMingXi, "method 'onClick'");
    llMingXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteNewUserRewardActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.ll_inu_reward_tip = null;
    target.tvInviteAwardAll = null;
    target.tvUnit = null;
    target.tv_ok = null;
    target.tv_inu_reward_tip = null;
    target.vBg = null;
    target.iv_inu_reward_close = null;
    target.iv_inu_reward_tip = null;
    target.collapsingToolbarLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    llMingXiView.setOnClickListener(null);
    llMingXiView = null;
  }
}
