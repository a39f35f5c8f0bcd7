/*
 * Binds the invite activity's views from the layout into its fields by resource id, and sends
 * clicks on eight views to the activity's single onClick handler. The constructor looks up each
 * required view and casts it to the field's type. For each clickable view it also keeps the view
 * in a private field, so that unbind can later detach the listener. unbind nulls every bound field
 * on the activity and clears those listeners. It works only once, and a second call throws.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.anbetter.danmuku.DanMuView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class InviteNewUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InviteNewUserActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The last five are bound only
   * for clicks and get no field on the activity.
   */
  private View ivWechatView;
  private View ll_wechatView;
  private View llWechatQuanView;
  private View viewllErCode;
  private View viewllMingXi;
  private View viewllSharePoint;
  private View viewtvHistory;
  private View viewtvGuize;

  /**
   * Looks up views in the activity window's decor view, so each id is searched across the whole
   * window content. The layout must already be set, or the required lookups fail.
   */
  public InviteNewUserActivity_ViewBinding(InviteNewUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find its view. If an id is missing, findRequiredView throws, and the quoted
   * description names the field or method that needed the view.
   */
  public InviteNewUserActivity_ViewBinding(final InviteNewUserActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'ivimg'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_history_str = Utils.findRequiredViewAsType(source, R.id.tv_history_str, "field 'tv_history_str'", TextView.class);
    // shareView is stored as a plain View with no cast, so any view type at
    // view_invite_new_user_poster is accepted.
    target.shareView = Utils.findRequiredView(source, R.id.view_invite_new_user_poster, "field 'shareView'");
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
    target.tvInviteAwardAll = Utils.findRequiredViewAsType(source, R.id.tvInviteAwardAll, "field 'tvInviteAwardAll'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // A view that is both a field and a click target is found once. It is cast for the field and
    // reused for the listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ivWechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, R.id.ivWechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the others to the activity's
    // onClick. That handler has to tell the source apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    ll_wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_wechat_bg = Utils.findRequiredViewAsType(source, R.id.ll_wechat_bg, "field 'll_wechat_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llWechatQuan, "field 'llWechatQuan' and method 'onClick'");
    target.llWechatQuan = Utils.castView(view, R.id.llWechatQuan, "field 'llWechatQuan'", LinearLayout.class);
    llWechatQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.danMuView = Utils.findRequiredViewAsType(source, R.id.danMuView, "field 'danMuView'", DanMuView.class);
    // From here on, views are bound only for clicks. The description names just the method, and
    // each view is kept only in this binding's private field.
    view = Utils.findRequiredView(source, R.id.llErCode, "method 'onClick'");
    viewllErCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMingXi, "method 'onClick'");
    viewllMingXi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSharePoint, "method 'onClick'");
    viewllSharePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    viewtvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    viewtvGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteNewUserActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;
    // Nulling the activity's view fields drops its references to the view tree.
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.ivBg = null;
    target.llBg = null;
    target.ivimg = null;
    target.iv_qr_code = null;
    target.tv_history_str = null;
    target.shareView = null;
    target.recyclerViewImage = null;
    target.tvInviteAwardAll = null;
    target.tvUnit = null;
    target.ivWechat = null;
    target.ll_wechat = null;
    target.ll_wechat_bg = null;
    target.llWechatQuan = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.danMuView = null;
    // Each listener is removed before its reference is dropped. The anonymous listeners hold the
    // activity, so leaving them attached would keep the activity reachable from its views.
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ll_wechatView.setOnClickListener(null);
    ll_wechatView = null;
    llWechatQuanView.setOnClickListener(null);
    llWechatQuanView = null;
    viewllErCode.setOnClickListener(null);
    viewllErCode = null;
    viewllMingXi.setOnClickListener(null);
    viewllMingXi = null;
    viewllSharePoint.setOnClickListener(null);
    viewllSharePoint = null;
    viewtvHistory.setOnClickListener(null);
    viewtvHistory = null;
    viewtvGuize.setOnClickListener(null);
    viewtvGuize = null;
  }
}
