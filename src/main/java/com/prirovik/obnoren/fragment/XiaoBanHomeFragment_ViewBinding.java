/*
 * Attaches an inflated layout to a XiaoBanHomeFragment. The constructor finds each view by
 * resource id, casts it to the type of the matching fragment field and stores it there. It then
 * gives the clickable views debounced listeners that all forward to the fragment's single onClick.
 * Views that only need a click handler are kept only in this class's private fields, so unbind can
 * still reach them. unbind undoes the constructor: it may run once, and afterwards the fragment's
 * view fields are null and no registered view holds a listener that reaches the fragment.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.RollTextView;
import com.prirovik.obnoren.R;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and call unbind when its
 * views are destroyed.
 */
public class XiaoBanHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null once unbind has run, which is how a second unbind call is detected.
   */
  private XiaoBanHomeFragment target;

  /**
   * This field and the sixteen View fields after it each hold one view that got a click listener,
   * so unbind can clear that listener; six of them have no matching field on the fragment.
   */
  private View qiehuanView;

  private View fromAgainView;

  private View leftView;

  private View rightView;

  private View selectcheliangView;

  private View youhuiView;

  private View oldtvView;

  private View daijiedanView;

  private View llQuickOrderView;

  private View kehuView;

  private View kehuShanchuView;

  private View dizhiFromView;

  private View dizhiToView;

  private View fromViewView;

  private View llRouteView;

  private View toView;

  private View oldcloseView;

  /**
   * source must be a root whose tree holds every id below. Any missing id, or a view of the wrong
   * class, makes Utils throw IllegalStateException right there. The fragment then keeps the fields
   * assigned before that point. The quoted strings serve only to name the field or method in that
   * error message.
   */
  public XiaoBanHomeFragment_ViewBinding(XiaoBanHomeFragment target, View source) {
    this.target = target;

    target.tuochetitle = Utils.findRequiredViewAsType(source, R.id.tuochetitle, "field 'tuochetitle'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Scratch variable reused for every view that needs both a field and a listener, or just a
    // listener.
    View view;
    // Looked up untyped first, because the same View object is needed for the fragment field, the
    // private field and the listener; castView then checks it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanView = view;
    // Each of the seventeen listeners calls the same target.onClick with the clicked view v, so
    // that one handler must tell the views apart by v. The debouncing base class filters out rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter target, not this.target, so this listener keeps reaching
        // the fragment even after unbind nulls the field; that is why unbind also removes every
        // listener.
        target.onClick(v);
      }
    });
    // Views the fragment only reads or updates are looked up and cast in one call, with no
    // listener.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    // from_again is clickable, while its counterpart to_again below is only looked up and gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.from_again, "field 'from_again' and method 'onClick'");
    target.from_again = Utils.castView(view, R.id.from_again, "field 'from_again'", TextView.class);
    fromAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener: clicks on to_again do not reach onClick through this binding.
    target.to_again = Utils.findRequiredViewAsType(source, R.id.to_again, "field 'to_again'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another run of lookups with no listeners; each cast must match the class used for that id in
    // the layout.
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tuijiantitle = Utils.findRequiredViewAsType(source, R.id.tuijiantitle, "field 'tuijiantitle'", TextView.class);
    target.menuview = Utils.findRequiredViewAsType(source, R.id.menuview, "field 'menuview'", LinearLayout.class);
    target.tuocheview = Utils.findRequiredViewAsType(source, R.id.tuocheview, "field 'tuocheview'", LinearLayout.class);
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topicIndicator, "field 'topicIndicator'", MagicIndicator.class);
    target.nsv_top = Utils.findRequiredViewAsType(source, R.id.nsv_top, "field 'nsv_top'", NestedScrollView.class);
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    // XBanner, like Banner and RollTextView further down, comes from a third-party library; if the
    // layout used any other class for these ids, the cast would throw.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.selectcheliang, "field 'selectcheliang' and method 'onClick'");
    target.selectcheliang = Utils.castView(view, R.id.selectcheliang, "field 'selectcheliang'", TextView.class);
    selectcheliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id youhuiview is bound to a LinearLayout, so taps anywhere inside that container reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.youhuiview, "field 'youhuiview' and method 'onClick'");
    target.youhuiview = Utils.castView(view, R.id.youhuiview, "field 'youhuiview'", LinearLayout.class);
    youhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // youhui and youhuibanner are read-only fields; only their container youhuiview above forwards
    // clicks.
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", RollTextView.class);
    target.youhuibanner = Utils.findRequiredViewAsType(source, R.id.youhuibanner, "field 'youhuibanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.oldtv, "field 'oldtv' and method 'onClick'");
    target.oldtv = Utils.castView(view, R.id.oldtv, "field 'oldtv'", TextView.class);
    oldtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.oldview = Utils.findRequiredViewAsType(source, R.id.oldview, "field 'oldview'", LinearLayout.class);
    target.daijiedannum = Utils.findRequiredViewAsType(source, R.id.daijiedannum, "field 'daijiedannum'", TextView.class);
    // The container daijiedanview is clickable, while daijiedannum and daijiedanchujia inside the
    // same screen area are plain fields.
    view = Utils.findRequiredView(source, R.id.daijiedanview, "field 'daijiedanview' and method 'onClick'");
    target.daijiedanview = Utils.castView(view, R.id.daijiedanview, "field 'daijiedanview'", LinearLayout.class);
    daijiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.daijiedanchujia = Utils.findRequiredViewAsType(source, R.id.daijiedanchujia, "field 'daijiedanchujia'", TextView.class);
    // Found with no cast, so the fragment field is a plain View and the layout may use any view
    // class for this id.
    target.oldview1 = Utils.findRequiredView(source, R.id.oldview1, "field 'oldview1'");
    view = Utils.findRequiredView(source, R.id.llQuickOrder, "field 'llQuickOrder' and method 'onClick'");
    target.llQuickOrder = Utils.castView(view, R.id.llQuickOrder, "field 'llQuickOrder'", LinearLayout.class);
    llQuickOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSelectCarModel = Utils.findRequiredViewAsType(source, R.id.llSelectCarModel, "field 'llSelectCarModel'", LinearLayout.class);
    target.mengbanview = Utils.findRequiredViewAsType(source, R.id.mengbanview, "field 'mengbanview'", RelativeLayout.class);
    // kehuview and kehu_shanchu get separate listeners, so onClick receives either one as v and
    // must branch on it.
    view = Utils.findRequiredView(source, R.id.kehuview, "field 'kehuview' and method 'onClick'");
    target.kehuview = Utils.castView(view, R.id.kehuview, "field 'kehuview'", LinearLayout.class);
    kehuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kehuname = Utils.findRequiredViewAsType(source, R.id.kehuname, "field 'kehuname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_shanchu, "field 'kehu_shanchu' and method 'onClick'");
    target.kehu_shanchu = Utils.castView(view, R.id.kehu_shanchu, "field 'kehu_shanchu'", ImageView.class);
    kehuShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    // Like oldview1, allpriceview is bound as a plain View with no type check.
    target.allpriceview = Utils.findRequiredView(source, R.id.allpriceview, "field 'allpriceview'");
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    target.fl_task_reward = Utils.findRequiredViewAsType(source, R.id.fl_task_reward, "field 'fl_task_reward'", FrameLayout.class);
    // From here on, views are bound only for their clicks. The fragment gets no field for them,
    // the description names only the method, and this class's field is the sole kept reference.
    view = Utils.findRequiredView(source, R.id.dizhi_from, "method 'onClick'");
    dizhiFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_to, "method 'onClick'");
    dizhiToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
    fromViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llRoute is clickable, while the llFrom and llTo containers found earlier are only stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.llRoute, "method 'onClick'");
    llRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
    toView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener; after this line the fragment has every field set and all seventeen views
    // forward clicks to its onClick.
    view = Utils.findRequiredView(source, R.id.oldclose, "method 'onClick'");
    oldcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call once, when the fragment's view hierarchy goes away; a second call throws
   * IllegalStateException, while the first leaves both the fragment and this binding holding no
   * views.
   */
  @Override
  public void unbind() {
    // Copying to a local and clearing the field before any other work makes any later call fail at
    // the null check, even if this call stops partway.
    XiaoBanHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is cleared, so the fragment no longer holds
    // views from the destroyed layout; code in the fragment that touches them afterwards will see
    // null.
    target.tuochetitle = null;
    target.mViewPager = null;
    target.banner = null;
    target.qiehuan = null;
    target.tv_from = null;
    target.from_name = null;
    target.from_phone = null;
    target.from = null;
    target.to = null;
    target.tv_to = null;
    target.to_name = null;
    target.to_phone = null;
    target.from_again = null;
    target.to_again = null;
    target.left = null;
    target.right = null;
    target.tuijian = null;
    target.recyclerview = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tuijiantitle = null;
    target.menuview = null;
    target.tuocheview = null;
    target.topicViewPager = null;
    target.topicIndicator = null;
    target.nsv_top = null;
    target.llFromManMsg = null;
    target.llToManMsg = null;
    target.llFrom = null;
    target.llTo = null;
    target.xBanner = null;
    target.selectcheliang = null;
    target.youhuiview = null;
    target.youhui = null;
    target.youhuibanner = null;
    target.oldtv = null;
    target.oldview = null;
    target.daijiedannum = null;
    target.daijiedanview = null;
    target.daijiedanchujia = null;
    // oldview1 and allpriceview are plain View fields but are cleared the same way as the typed
    // ones.
    target.oldview1 = null;
    target.llQuickOrder = null;
    target.llSelectCarModel = null;
    target.mengbanview = null;
    target.kehuview = null;
    target.kehuname = null;
    target.kehu_shanchu = null;
    target.fl_ad = null;
    target.allpriceview = null;
    target.nsv_bottom = null;
    target.fl_task_reward = null;

    // Each listener holds the fragment through its captured target. Clearing the listener first
    // and then dropping the view breaks both links: view to fragment, and binding to view.
    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
    fromAgainView.setOnClickListener(null);
    fromAgainView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    selectcheliangView.setOnClickListener(null);
    selectcheliangView = null;
    youhuiView.setOnClickListener(null);
    youhuiView = null;
    oldtvView.setOnClickListener(null);
    oldtvView = null;
    daijiedanView.setOnClickListener(null);
    daijiedanView = null;
    llQuickOrderView.setOnClickListener(null);
    llQuickOrderView = null;
    kehuView.setOnClickListener(null);
    kehuView = null;
    kehuShanchuView.setOnClickListener(null);
    kehuShanchuView = null;
    // These six views have no fragment field, so this is the only place their listeners are
    // removed.
    dizhiFromView.setOnClickListener(null);
    dizhiFromView = null;
    dizhiToView.setOnClickListener(null);
    dizhiToView = null;
    fromViewView.setOnClickListener(null);
    fromViewView = null;
    llRouteView.setOnClickListener(null);
    llRouteView = null;
    toView.setOnClickListener(null);
    toView = null;
    oldcloseView.setOnClickListener(null);
    // After this line neither the binding nor any registered view refers to the fragment or to the
    // unbound views.
    oldcloseView = null;
  }
}
