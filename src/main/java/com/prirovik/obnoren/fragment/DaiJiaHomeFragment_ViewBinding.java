/*
 * Wires the views of a fragment's inflated layout into that fragment's fields and sends clicks on
 * eight of those views to the fragment's single onClick method, each through a debouncing
 * listener. The constructor looks up every id under the given root view and keeps each clickable
 * view in a field of its own, so the listener can be detached later. unbind reverses this exactly
 * once: it nulls the fragment's view fields, then clears each stored view's listener and
 * reference. Because all clickable views share one handler, the fragment must tell them apart by
 * the View it receives.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.RollTextView;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DaiJiaHomeFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null value makes any later unbind
   * throw.
   */
  private DaiJiaHomeFragment target;

  /**
   * Each of these eight fields holds a view that gets a click listener, so unbind can remove it.
   * For fromview, toview, llRoute, dizhi_from and dizhi_to the fragment has no field, so these are
   * the only references the binding keeps.
   */
  private View youhuiviewView;

  private View llQuickOrderView;

  private View qiehuanView;

  private View fromView;

  private View toView;

  private View llRouteView;

  private View dizhiFromView;

  private View dizhiToView;

  /**
   * source is the root the ids are searched under. Each required lookup throws if its id is
   * missing, naming the description string in the message, so the layout must contain every id
   * used here.
   */
  public DaiJiaHomeFragment_ViewBinding(final DaiJiaHomeFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once untyped and then cast, so the
    // same instance is stored in the fragment, in youhuiviewView, and given the listener.
    view = Utils.findRequiredView(source, R.id.youhuiview, "field 'youhuiview' and method 'onClick'");
    target.youhuiview = Utils.castView(view, R.id.youhuiview, "field 'youhuiview'", LinearLayout.class);
    youhuiviewView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been released on the main thread. This guards against double taps across all views
    // bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field-only view is found and cast in one call, which throws if the view is not of the
    // given class.
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", RollTextView.class);
    target.youhuibanner = Utils.findRequiredViewAsType(source, R.id.youhuibanner, "field 'youhuibanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.llQuickOrder, "field 'llQuickOrder' and method 'onClick'");
    target.llQuickOrder = Utils.castView(view, R.id.llQuickOrder, "field 'llQuickOrder'", LinearLayout.class);
    llQuickOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.clAddress, "field 'clAddress'", ConstraintLayout.class);
    target.menuview = Utils.findRequiredViewAsType(source, R.id.menuview, "field 'menuview'", LinearLayout.class);
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topicIndicator, "field 'topicIndicator'", MagicIndicator.class);
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    target.nsv_top = Utils.findRequiredViewAsType(source, R.id.nsv_top, "field 'nsv_top'", NestedScrollView.class);
    // No class is given here, so the fragment's allpriceview field is only known to be a View.
    target.allpriceview = Utils.findRequiredView(source, R.id.allpriceview, "field 'allpriceview'");
    target.yindaoview = Utils.findRequiredViewAsType(source, R.id.yindaoview, "field 'yindaoview'", LinearLayout.class);
    // A method-only binding: the view gets the listener but is not stored in the fragment, so its
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
    fromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
    toView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoute, "method 'onClick'");
    llRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_from, "method 'onClick'");
    dizhiFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_to, "method 'onClick'");
    dizhiToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after the field is nulled.
    DaiJiaHomeFragment target = this.target;
    // unbind may be called only once per binding; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // itself lives on.
    target.youhuiview = null;
    target.youhui = null;
    target.youhuibanner = null;
    target.llQuickOrder = null;
    target.banner = null;
    target.from = null;
    target.to = null;
    target.llFrom = null;
    target.llTo = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tv_from = null;
    target.tv_to = null;
    target.llFromManMsg = null;
    target.from_name = null;
    target.from_phone = null;
    target.llToManMsg = null;
    target.to_name = null;
    target.to_phone = null;
    target.qiehuan = null;
    target.fl_ad = null;
    target.clAddress = null;
    target.menuview = null;
    target.topicViewPager = null;
    target.topicIndicator = null;
    target.nsv_bottom = null;
    target.nsv_top = null;
    target.allpriceview = null;
    target.yindaoview = null;

    // Each anonymous listener captures the fragment, so removing it keeps the old views from
    // holding the fragment. Each view field is then dropped as well.
    youhuiviewView.setOnClickListener(null);
    youhuiviewView = null;
    llQuickOrderView.setOnClickListener(null);
    llQuickOrderView = null;
    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
    fromView.setOnClickListener(null);
    fromView = null;
    toView.setOnClickListener(null);
    toView = null;
    llRouteView.setOnClickListener(null);
    llRouteView = null;
    dizhiFromView.setOnClickListener(null);
    dizhiFromView = null;
    dizhiToView.setOnClickListener(null);
    dizhiToView = null;
  }
}
