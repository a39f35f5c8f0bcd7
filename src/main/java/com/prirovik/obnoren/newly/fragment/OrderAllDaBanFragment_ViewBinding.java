/*
 * Connects the order-list layout to an OrderAllDaBanFragment by filling seven view fields by id.
 * Only bannerno gets a click listener, which sends debounced clicks to the fragment's onClick.
 * unbind() clears those fields and detaches that one listener.
 */
package com.prirovik.obnoren.newly.fragment;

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

public class OrderAllDaBanFragment_ViewBinding implements Unbinder {
  private OrderAllDaBanFragment target;

  private View bannernoView;

  /**
   * Each lookup throws if its id is missing from source, so a mismatched layout fails during
   * binding.
   */
  public OrderAllDaBanFragment_ViewBinding(final OrderAllDaBanFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // bannerno is both a field and a click target. The same view instance is cast into the field
    // and also keeps the listener.
    view = Utils.findRequiredView(source, R.id.bannerno, "field 'bannerno' and method 'onClick'");
    target.bannerno = Utils.castView(view, R.id.bannerno, "field 'bannerno'", TextView.class);
    bannernoView = view;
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

  /**
   * Throws IllegalStateException on a second call, because target was already set to null.
   */
  @Override
  public void unbind() {
    OrderAllDaBanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerno = null;
    target.bannerview = null;
    target.recyclerview = null;
    target.mViewPager = null;
    target.fmSetimg = null;
    target.ivImg = null;

    // Detaching the listener drops the captured fragment reference held by the close button.
    bannernoView.setOnClickListener(null);
    bannernoView = null;
  }
}
