/*
 * Binds BanRoutesActivity's three result and city text views from a layout root and sends clicks
 * on four views to the activity's single onClick(View), which must tell them apart by view id. The
 * constructor fills the activity's fields and keeps each clicked view in this binder. unbind()
 * clears both the fields and the listeners, and it may run only once per binder.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BanRoutesActivity_ViewBinding implements Unbinder {
  private BanRoutesActivity target;

  /**
   * The four click references exist only so unbind() can detach the listeners; the two city rows
   * are not kept as activity fields.
   */
  private View tvSearchClick;

  private View tvResetClick;

  private View llOriginCityClick;

  private View llEndCityClick;

  public BanRoutesActivity_ViewBinding(BanRoutesActivity target) {
    // The window's decor view is the lookup root, so every id below must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BanRoutesActivity_ViewBinding(final BanRoutesActivity target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvOriginCity = Utils.findRequiredViewAsType(source, R.id.tvOriginCity, "field 'tvOriginCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
    View view;
    // The lookup throws if the id is missing, so a layout without tvSearch fails here instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOriginCity, "method 'onClick'");
    llOriginCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndCity, "method 'onClick'");
    llEndCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BanRoutesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target after the check makes a second unbind() call fail above rather than touch
    // cleared fields.
    this.target = null;

    target.tvResult = null;
    target.tvOriginCity = null;
    target.tvEndCity = null;
    target.tvSearch = null;
    target.tvReset = null;

    // Each anonymous listener holds the activity, so leaving one on a view that outlives it would
    // keep the activity reachable.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    tvResetClick.setOnClickListener(null);
    tvResetClick = null;
    llOriginCityClick.setOnClickListener(null);
    llOriginCityClick = null;
    llEndCityClick.setOnClickListener(null);
    llEndCityClick = null;
  }
}
