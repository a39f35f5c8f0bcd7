/*
 * Looks up the order fragment's views by id from the root view, assigns them to its fields, and
 * sends clicks on bannerno to the fragment's onClick. Any missing or mistyped view makes the
 * constructor fail at once. unbind clears every field and the click listener, and calling it a
 * second time throws.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.xyz.newad.hudong.widgets.floating.FloatingMagnetView;
import com.youth.banner.Banner;

public class OrderAllDaiJiaFragment_ViewBinding implements Unbinder {
  private OrderAllDaiJiaFragment target;

  /**
   * Keeps the click-wired bannerno view so unbind can remove its listener after the fragment's
   * fields are nulled.
   */
  private View view2131296448;

  public OrderAllDaiJiaFragment_ViewBinding(final OrderAllDaiJiaFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Fetched first as a plain View because it both fills the bannerno field and receives the
    // click listener; the description string names both uses.
    view = Utils.findRequiredView(source, R.id.bannerno, "field 'bannerno' and method 'onClick'");
    target.bannerno = Utils.castView(view, R.id.bannerno, "field 'bannerno'", TextView.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerview = Utils.findRequiredViewAsType(source, R.id.bannerview, "field 'bannerview'", ConstraintLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.fmSetimg = Utils.findRequiredViewAsType(source, R.id.fmSetimg, "field 'fmSetimg'", FloatingMagnetView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAllDaiJiaFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerno = null;
    target.bannerview = null;
    target.recyclerview = null;
    target.mViewPager = null;
    target.fmSetimg = null;
    target.ivImg = null;

    // Removing the listener drops its captured reference to the fragment from a view that may
    // outlive this binding.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
