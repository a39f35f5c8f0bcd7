/*
 * Looks up each of the home fragment's views in the given root view, stores them in the fragment's
 * fields, and sends clicks on four of them to the fragment's onClick. It also keeps those four
 * clicked views so their listeners can be removed later. The constructor fails at once if any
 * required id is missing or has the wrong view type. unbind reverses the work by clearing the
 * fields and the listeners, and it may run only once per binding.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.MyCommonTabLayout;
import com.youth.banner.Banner;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value here means the bindings have already been cleared, and
   * that is what the second-call check relies on.
   */
  private NewHomeFragment target;

  /**
   * Each of these four view fields keeps one click-wired view, so unbind can detach its listener
   * after the fragment's own fields are nulled.
   */
  private View view2131298904;

  private View view2131296395;

  private View view2131296717;

  private View view2131296510;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_top_location = Utils.findRequiredViewAsType(source, R.id.tv_top_location, "field 'tv_top_location'", TextView.class);
    target.bannerbg = Utils.findRequiredViewAsType(source, R.id.bannerbg, "field 'bannerbg'", Banner.class);
    // Fetched first as a plain View because the same view both fills a field and gets a click
    // listener; the description string names both uses so a lookup failure reports them.
    view = Utils.findRequiredView(source, R.id.buycoupon, "field 'buycoupon' and method 'onClick'");
    target.buycoupon = Utils.castView(view, R.id.buycoupon, "field 'buycoupon'", ImageView.class);
    view2131298904 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which forwards
    // the clicked view so one onClick in the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baiview, "field 'baiview' and method 'onClick'");
    target.baiview = Utils.castView(view, R.id.baiview, "field 'baiview'", LinearLayout.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAiOrder, "field 'llAiOrder' and method 'onClick'");
    target.llAiOrder = Utils.castView(view, R.id.llAiOrder, "field 'llAiOrder'", LinearLayout.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", MyCommonTabLayout.class);
    // dingwei is wired only for clicks: no fragment field receives it, so the local view2131296510
    // is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.dingwei, "method 'onClick'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_location = null;
    target.bannerbg = null;
    target.buycoupon = null;
    target.baiview = null;
    target.llAiOrder = null;
    target.desc = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing each listener drops the anonymous listener, and with it its captured reference to
    // the fragment, from views that may outlive this binding.
    view2131298904.setOnClickListener(null);
    view2131298904 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
