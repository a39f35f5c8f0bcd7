/*
 * Connects the home screen layout to a NewHomeFastFragment. The constructor fills eight view
 * fields by id and attaches a debouncing click listener to four views: buycoupon, baiview,
 * llAiOrder and dingwei. Every click goes to the fragment's shared onClick(View). The binding
 * keeps each clickable view so unbind() can clear the fragment's fields and then detach those
 * listeners.
 */
package com.prirovik.obnoren.newly.fragment;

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

public class NewHomeFastFragment_ViewBinding implements Unbinder {
  private NewHomeFastFragment target;

  private View buycouponView;

  private View baiviewView;

  private View llAiOrderView;

  private View dingweiView;

  /**
   * Any id missing from source makes its lookup throw, and the thrown message names the field or
   * method that needed it.
   */
  public NewHomeFastFragment_ViewBinding(final NewHomeFastFragment target, View source) {
    this.target = target;

    View view;
    target.tv_top_location = Utils.findRequiredViewAsType(source, R.id.tv_top_location, "field 'tv_top_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buycoupon, "field 'buycoupon' and method 'onClick'");
    target.buycoupon = Utils.castView(view, R.id.buycoupon, "field 'buycoupon'", ImageView.class);
    buycouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baiview, "field 'baiview' and method 'onClick'");
    target.baiview = Utils.castView(view, R.id.baiview, "field 'baiview'", LinearLayout.class);
    baiviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAiOrder, "field 'llAiOrder' and method 'onClick'");
    target.llAiOrder = Utils.castView(view, R.id.llAiOrder, "field 'llAiOrder'", LinearLayout.class);
    llAiOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.bannerbg = Utils.findRequiredViewAsType(source, R.id.bannerbg, "field 'bannerbg'", Banner.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The field mTabLayout is bound from the id tl, so the field name and the layout id differ
    // here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", MyCommonTabLayout.class);
    // dingwei is bound only for its click handler. Only this binding holds the view, through
    // dingweiView.
    view = Utils.findRequiredView(source, R.id.dingwei, "method 'onClick'");
    dingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NewHomeFastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_location = null;
    target.buycoupon = null;
    target.baiview = null;
    target.llAiOrder = null;
    target.desc = null;
    target.bannerbg = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listeners drops the captured fragment reference from these views.
    buycouponView.setOnClickListener(null);
    buycouponView = null;
    baiviewView.setOnClickListener(null);
    baiviewView = null;
    llAiOrderView.setOnClickListener(null);
    llAiOrderView = null;
    dingweiView.setOnClickListener(null);
    dingweiView = null;
  }
}
