/*
 * Wires LeftMenuActivity's fields to views in its layout and routes clicks on ten views to its
 * onClick. The constructor must run after the layout is set, because every lookup is required and
 * fails at once if an id is missing or has the wrong type. Each clicked view is kept in a field so
 * unbind can detach its listener. unbind then clears the activity's fields and may run only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalriza.common.widget.NoScrollGridView;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;

/**
 * Binds LeftMenuActivity's views and click handler to its layout (ButterKnife's generated binding).
 */
public class LeftMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LeftMenuActivity target;

  /**
   * References kept only so unbind can remove the listeners. The views from quanbu through qianbao
   * have no field on the activity.
   */
  private View viewquanbu;
  private View viewdaifukuan;
  private View viewdaijiedan;
  private View viewjinxingzhong;
  private View viewyiwancheng;
  private View viewlllogin;
  private View viewzhichi;
  private View viewyincang;
  private View viewqianbao;
  private View viewtvrenzheng;

  public LeftMenuActivity_ViewBinding(LeftMenuActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LeftMenuActivity_ViewBinding(final LeftMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent.
    // It also fails when the view is not of the given class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_notice = Utils.findRequiredViewAsType(source, R.id.banner_notice, "field 'banner_notice'", Banner.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    target.btview = Utils.findRequiredViewAsType(source, R.id.btview, "field 'btview'", LinearLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.llAd, "field 'llAd'", LinearLayout.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", NoScrollGridView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // The description names both the field and onClick, so a failed lookup reports both uses of
    // tv_renzheng.
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "field 'tv_renzheng' and method 'onClick'");
    target.tv_renzheng = Utils.castView(view, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    viewtvrenzheng = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so onClick must tell the sources apart by the view
        // itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yincang, "field 'yincang' and method 'onClick'");
    target.yincang = Utils.castView(view, R.id.yincang, "field 'yincang'", ImageView.class);
    viewyincang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhichi, "field 'zhichi' and method 'onClick'");
    target.zhichi = Utils.castView(view, R.id.zhichi, "field 'zhichi'", TextView.class);
    viewzhichi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field adContainer is filled from the view with id container; the two names differ.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'adContainer'", FrameLayout.class);
    // From here on no activity field is assigned. Only the listener and the kept reference are
    // set.
    view = Utils.findRequiredView(source, R.id.quanbu, "method 'onClick'");
    viewquanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifukuan, "method 'onClick'");
    viewdaifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daijiedan, "method 'onClick'");
    viewdaijiedan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinxingzhong, "method 'onClick'");
    viewjinxingzhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "method 'onClick'");
    viewyiwancheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
    viewlllogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbao, "method 'onClick'");
    viewqianbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeftMenuActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.banner = null;
    target.banner_notice = null;
    target.gridview = null;
    target.btview = null;
    target.ivAd = null;
    target.llAd = null;
    target.gridview1 = null;
    target.iv_avatar = null;
    target.tv_login = null;
    target.tv_account = null;
    target.iv_vip = null;
    target.tv_renzheng = null;
    target.yincang = null;
    target.zhichi = null;
    target.adContainer = null;

    // Removing each debouncing listener also drops the final target it captured in the
    // constructor.
    viewquanbu.setOnClickListener(null);
    viewquanbu = null;
    viewdaifukuan.setOnClickListener(null);
    viewdaifukuan = null;
    viewdaijiedan.setOnClickListener(null);
    viewdaijiedan = null;
    viewjinxingzhong.setOnClickListener(null);
    viewjinxingzhong = null;
    viewyiwancheng.setOnClickListener(null);
    viewyiwancheng = null;
    viewlllogin.setOnClickListener(null);
    viewlllogin = null;
    viewzhichi.setOnClickListener(null);
    viewzhichi = null;
    viewyincang.setOnClickListener(null);
    viewyincang = null;
    viewqianbao.setOnClickListener(null);
    viewqianbao = null;
    viewtvrenzheng.setOnClickListener(null);
    viewtvrenzheng = null;
  }
}
