/*
 * Looks up the fragment's views in the inflated layout, stores them in the fragment's fields, and
 * gives nine views a click listener that passes each tap to the fragment's single onClick with the
 * tapped view. The constructor does all the binding at once. unbind undoes it: it nulls the
 * fragment's fields, then removes each listener through views kept in this object's own fields.
 * The layout must already exist at construction, and unbind can run only once, because the first
 * call forgets the fragment.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

/**
 * Binds the fragment's views and its clicks (ButterKnife's generated binding); unbind may run only once.
 */
public class TrailerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it; unbind treats null as
   * meaning it has already run.
   */
  private TrailerFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment where it has a field. unbind needs
   * these because it clears the fragment's fields before removing listeners, and dizhi_to,
   * dizhi_from, cv_location, fromview and toview have no fragment field at all.
   */
  private View view_kehu_shanchu;

  private View view_dizhi_to;

  private View view_dizhi_from;

  private View view_kehuview;

  private View view_tv_ok;

  private View view_cv_location;

  private View view_fromview;

  private View view_toview;

  private View view_qiehuan;

  /**
   * Every lookup is required. If the layout lacks an id, or holds a view of another type there, an
   * IllegalStateException is thrown with the quoted description in its message, so a layout change
   * shows up here rather than as a later null.
   */
  public TrailerFragment_ViewBinding(final TrailerFragment target, View source) {
    this.target = target;

    View view;
    target.dituview = Utils.findRequiredViewAsType(source, R.id.dituview, "field 'dituview'", com.dalriza.common.widget.MapContainer.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", com.tencent.tencentmap.mapsdk.maps.MapView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", androidx.recyclerview.widget.RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", android.widget.LinearLayout.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", android.widget.TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", android.widget.TextView.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", android.widget.LinearLayout.class);
    target.llCarModel = Utils.findRequiredViewAsType(source, R.id.llCarModel, "field 'llCarModel'", android.widget.LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", android.widget.LinearLayout.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", android.widget.TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", android.widget.TextView.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", android.widget.LinearLayout.class);
    target.selectcheliang = Utils.findRequiredViewAsType(source, R.id.selectcheliang, "field 'selectcheliang'", android.widget.TextView.class);
    // A clickable view with a field takes two steps: findRequiredView fetches the raw view for the
    // listener, and castView checks its type for the field. The description names both uses, so a
    // missing qiehuan reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", android.widget.ImageView.class);
    view_qiehuan = view;
    // The debouncing listener filters out a rapid repeat click before doClick. It captures the
    // final target parameter, so it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same onClick, so the fragment must tell the clicks apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", android.widget.Button.class);
    view_tv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.clAddress, "field 'clAddress'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", androidx.core.widget.NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.kehuview, "field 'kehuview' and method 'onClick'");
    target.kehuview = Utils.castView(view, R.id.kehuview, "field 'kehuview'", android.widget.LinearLayout.class);
    view_kehuview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuname = Utils.findRequiredViewAsType(source, R.id.kehuname, "field 'kehuname'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_shanchu, "field 'kehu_shanchu' and method 'onClick'");
    target.kehu_shanchu = Utils.castView(view, R.id.kehu_shanchu, "field 'kehu_shanchu'", android.widget.ImageView.class);
    view_kehu_shanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, so view_dizhi_to is the sole reference unbind can use to detach
    // this listener.
    view = Utils.findRequiredView(source, R.id.dizhi_to, "method 'onClick'");
    view_dizhi_to = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_from, "method 'onClick'");
    view_dizhi_from = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
    view_cv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
    view_fromview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
    view_toview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrailerFragment target = this.target;
    // this.target is nulled before any other work, so a second unbind throws "Bindings already
    // cleared." instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dituview = null;
    target.mapView = null;
    target.recyclerview = null;
    target.ll1 = null;
    target.from = null;
    target.tv_from = null;
    target.llFrom = null;
    target.llCarModel = null;
    target.ll2 = null;
    target.to = null;
    target.tv_to = null;
    target.llTo = null;
    target.selectcheliang = null;
    target.qiehuan = null;
    target.tv_ok = null;
    target.clAddress = null;
    target.scrollView = null;
    target.kehuview = null;
    target.kehuname = null;
    target.kehu_shanchu = null;
    // Listeners are removed through the cached views because the fragment fields above are already
    // null. Each listener holds the fragment, so removing them stops these views from keeping it
    // reachable.
    view_kehu_shanchu.setOnClickListener(null);
    view_kehu_shanchu = null;
    view_dizhi_to.setOnClickListener(null);
    view_dizhi_to = null;
    view_dizhi_from.setOnClickListener(null);
    view_dizhi_from = null;
    view_kehuview.setOnClickListener(null);
    view_kehuview = null;
    view_tv_ok.setOnClickListener(null);
    view_tv_ok = null;
    view_cv_location.setOnClickListener(null);
    view_cv_location = null;
    view_fromview.setOnClickListener(null);
    view_fromview = null;
    view_toview.setOnClickListener(null);
    view_toview = null;
    view_qiehuan.setOnClickListener(null);
    view_qiehuan = null;
  }
}
