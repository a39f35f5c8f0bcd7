/*
 * Binds InviteNewDriverActivity's view fields and click handlers by looking up ids under a root
 * view, and undoes this in unbind. The constructor assigns each field from a required lookup. For
 * eight clickable views it installs a DebouncingOnClickListener that forwards to target.onClick,
 * and it keeps those views in fields. unbind nulls the target's fields, detaches those eight
 * listeners, and may run only once per instance.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anbetter.danmuku.DanMuView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class InviteNewDriverActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private InviteNewDriverActivity target;

  /**
   * Each of these eight fields holds one view that got a click listener, kept only so unbind can
   * detach it.
   */
  private View view7f090504;

  private View view7f090711;

  private View view7f0906a0;

  private View view7f090604;

  private View view7f090677;

  private View view7f090d7f;

  private View view7f090d7c;

  private View view7f09063f;

  @UiThread
  public InviteNewDriverActivity_ViewBinding(InviteNewDriverActivity target) {
    // Searches the whole window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteNewDriverActivity_ViewBinding(final InviteNewDriverActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException if the id is absent or the view has another
    // type; the quoted text names the field in that message.
    target.danMuView = Utils.findRequiredViewAsType(source, R.id.danMuView, "field 'danMuView'", DanMuView.class);
    target.tvInviteAwardAll = Utils.findRequiredViewAsType(source, R.id.tvInviteAwardAll, "field 'tvInviteAwardAll'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'ivimg'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    // Kept as a plain View with no cast, so any view type is accepted.
    target.shareView = Utils.findRequiredView(source, R.id.view_invite_new_user_poster, "field 'shareView'");
    // Found once and then used twice: cast into the target's field and stored for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.ivWechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, R.id.ivWechat, "field 'ivWechat'", ImageView.class);
    view7f090504 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the main thread
    // has finished handling the previous one, and this applies across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight click targets call the same target.onClick, which has to tell them apart by
        // the clicked view's id.
        target.onClick(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.ll_wechat_bg = Utils.findRequiredViewAsType(source, R.id.ll_wechat_bg, "field 'll_wechat_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    view7f090711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechatQuan, "field 'llWechatQuan' and method 'onClick'");
    target.llWechatQuan = Utils.castView(view, R.id.llWechatQuan, "field 'llWechatQuan'", LinearLayout.class);
    view7f0906a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tv_history_str = Utils.findRequiredViewAsType(source, R.id.tv_history_str, "field 'tv_history_str'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
    // Bound for clicks only; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.llErCode, "method 'onClick'");
    view7f090604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSharePoint, "method 'onClick'");
    view7f090677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    view7f090d7f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    view7f090d7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMingXi, "method 'onClick'");
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first, which makes a second unbind hit the
    // check below.
    InviteNewDriverActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity with no references to the bound views.
    target.danMuView = null;
    target.tvInviteAwardAll = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivimg = null;
    target.iv_qr_code = null;
    target.shareView = null;
    target.ivWechat = null;
    target.appBarLayout = null;
    target.ll_wechat_bg = null;
    target.ll_wechat = null;
    target.llWechatQuan = null;
    target.llBg = null;
    target.ivBg = null;
    target.tv_history_str = null;
    target.collapsingToolbarLayout = null;
    target.recyclerViewImage = null;

    // Removing each listener drops the view's reference to the captured target before the stored
    // view itself is released.
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
    view7f090d7f.setOnClickListener(null);
    view7f090d7f = null;
    view7f090d7c.setOnClickListener(null);
    view7f090d7c = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
  }
}
