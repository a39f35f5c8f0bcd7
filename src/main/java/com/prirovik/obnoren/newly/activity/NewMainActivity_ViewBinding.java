/*
 * Binds twelve views of the main screen layout onto NewMainActivity fields by resource id, and
 * releases them in unbind. Unlike the detail binding it attaches no click listeners, so unbind
 * only clears fields and the target reference. unbind may be called only once; a second call
 * throws because target is already null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.MyViewPager;
import com.prirovik.obnoren.widget.TabButton;
import com.prirovik.obnoren.widget.TabButtonGroup;
import com.xyz.newad.hudong.widgets.floating.FloatingMagnetView;
import com.youth.banner.Banner;

public class NewMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as spent.
   */
  private NewMainActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before
   * binding.
   */
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    // Each lookup casts to the custom class named, such as TabButtonGroup or SVGAImageView; a view
    // of another class under that id throws at bind time.
    target.mTabButtonGroup = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'mTabButtonGroup'", TabButtonGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", MyViewPager.class);
    target.tbIndex = Utils.findRequiredViewAsType(source, R.id.tbIndex, "field 'tbIndex'", TabButton.class);
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tbOrder, "field 'tbOrder'", TabButton.class);
    target.xiaoxibt = Utils.findRequiredViewAsType(source, R.id.xiaoxibt, "field 'xiaoxibt'", TabButton.class);
    target.tbMy = Utils.findRequiredViewAsType(source, R.id.tbMy, "field 'tbMy'", TabButton.class);
    target.neice_status = Utils.findRequiredViewAsType(source, R.id.neice_status, "field 'neice_status'", TextView.class);
    target.fmSetimg = Utils.findRequiredViewAsType(source, R.id.fmSetimg, "field 'fmSetimg'", FloatingMagnetView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", Banner.class);
    target.setimg = Utils.findRequiredViewAsType(source, R.id.setimg, "field 'setimg'", SVGAImageView.class);
    target.setimg2 = Utils.findRequiredViewAsType(source, R.id.setimg2, "field 'setimg2'", SVGAImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields so a repeated call stops at the check instead of nulling
    // fields a second time.
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the activity drops its view references; the
    // two lists must be kept in step.
    target.mTabButtonGroup = null;
    target.mViewPager = null;
    target.tbIndex = null;
    target.tbOrder = null;
    target.xiaoxibt = null;
    target.tbMy = null;
    target.neice_status = null;
    target.fmSetimg = null;
    target.xBanner = null;
    target.setimg = null;
    target.setimg2 = null;
    target.ivImage = null;
  }
}
