/*
 * Connects the profile screen's layout to a MyFragment instance. The constructor looks up each
 * view by id under the root view and stores it in the fragment's matching field. Ten clickable
 * views get a debouncing listener that sends every click to the fragment's single onClick(View),
 * which then tells them apart by the view it receives. This binding also keeps its own reference
 * to each clickable view, so unbind() can remove those listeners after the fragment's fields have
 * been cleared. After one successful unbind() this object cannot be used again.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(). unbind() reads it as a guard, so null means the bindings
   * are already released.
   */
  private MyFragment target;

  /**
   * The ten View fields below exist only so unbind() can reach each clickable view and detach its
   * listener. Several of those views are never stored on the fragment.
   */
  private View ivAvatarView;

  private View renzhengView;

  private View yincangView;

  private View scanView;

  private View settingView;

  private View qianbaoView;

  private View llBalanceView;

  private View llCouponView;

  private View llInviteView;

  private View tvActiveCenterView;

  /**
   * Each Utils lookup throws when the id is missing from source, and its message includes the
   * quoted description, for example "field 'cd_ll'". A layout that drops any of these ids
   * therefore fails here, at bind time, instead of failing later with a null field.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.cd_ll = Utils.findRequiredViewAsType(source, R.id.cd_ll, "field 'cd_ll'", RelativeLayout.class);
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mSV = Utils.findRequiredViewAsType(source, R.id.cd_sv, "field 'mSV'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", RecyclerView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast into the fragment's field, and that same instance keeps the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", RoundedImageView.class);
    ivAvatarView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, so onClick must branch on p0's id.
        target.onClick(p0);
      }
    });
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "field 'tv_renzheng' and method 'onClick'");
    target.tv_renzheng = Utils.castView(view, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    renzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yincang, "field 'yincang' and method 'onClick'");
    target.yincang = Utils.castView(view, R.id.yincang, "field 'yincang'", ImageView.class);
    yincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.availableCouponCount = Utils.findRequiredViewAsType(source, R.id.availableCouponCount, "field 'availableCouponCount'", TextView.class);
    target.awardTotal = Utils.findRequiredViewAsType(source, R.id.awardTotal, "field 'awardTotal'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.llService, "field 'llService'", LinearLayout.class);
    target.llServiceMenuActive = Utils.findRequiredViewAsType(source, R.id.llServiceMenuActive, "field 'llServiceMenuActive'", LinearLayout.class);
    target.gridviewActive = Utils.findRequiredViewAsType(source, R.id.gridviewActive, "field 'gridviewActive'", RecyclerView.class);
    target.banner_notice = Utils.findRequiredViewAsType(source, R.id.banner_notice, "field 'banner_notice'", Banner.class);
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerTobBg = Utils.findRequiredViewAsType(source, R.id.bannerTobBg, "field 'bannerTobBg'", Banner.class);
    // viewBg stays a plain View because no cast type is requested.
    target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
    // setting, qianbao, llBalance, llCoupon, llInvite and tvActiveCenter have no field on the
    // fragment. Their only binding is the click listener, which is tracked here.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbao, "method 'onClick'");
    qianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBalance, "method 'onClick'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCoupon, "method 'onClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvite, "method 'onClick'");
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActiveCenter, "method 'onClick'");
    tvActiveCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind() a second time throws IllegalStateException, because the first call set target
   * to null.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a failure later in this method still leaves
    // the binding marked as released.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected after the fragment's view
    // is destroyed while the fragment itself lives on.
    target.cd_ll = null;
    target.topview = null;
    target.title = null;
    target.mSV = null;
    target.banner = null;
    target.gridview1 = null;
    target.iv_avatar = null;
    target.tv_login = null;
    target.tv_renzheng = null;
    target.phone = null;
    target.yincang = null;
    target.tv_account = null;
    target.availableCouponCount = null;
    target.awardTotal = null;
    target.llService = null;
    target.llServiceMenuActive = null;
    target.gridviewActive = null;
    target.banner_notice = null;
    target.scan = null;
    target.bannerTobBg = null;
    target.viewBg = null;

    // The anonymous listeners capture target. Detaching them removes the path from each view back
    // to the fragment.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    renzhengView.setOnClickListener(null);
    renzhengView = null;
    yincangView.setOnClickListener(null);
    yincangView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    qianbaoView.setOnClickListener(null);
    qianbaoView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    tvActiveCenterView.setOnClickListener(null);
    tvActiveCenterView = null;
  }
}
