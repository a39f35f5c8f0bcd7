/*
 * Binds BanRoutesOldActivity's views and clicks by id, and later clears them. The constructor
 * looks up each required view in the source view, writes the text views into the activity's
 * fields, and gives Search, Reset and both city rows a debouncing listener that forwards to the
 * activity's onClick. The clickable views are kept so that unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BanRoutesOldActivity_ViewBinding implements Unbinder {
  private BanRoutesOldActivity target;

  private View tvSearchView;

  private View tvResetView;

  private View llOriginCityView;

  private View llEndCityView;

  public BanRoutesOldActivity_ViewBinding(BanRoutesOldActivity target) {
    // Without a source view, the activity's window decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BanRoutesOldActivity_ViewBinding(final BanRoutesOldActivity target, View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvOriginCity = Utils.findRequiredViewAsType(source, R.id.tvOriginCity, "field 'tvOriginCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
    // tvSearch and tvReset are both a field and a click target, so each view is fetched once, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The city rows are only click targets, so no field is set for them.
    view = Utils.findRequiredView(source, R.id.llOriginCity, "method 'onClick'");
    llOriginCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndCity, "method 'onClick'");
    llEndCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BanRoutesOldActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvOriginCity = null;
    target.tvEndCity = null;
    target.tvSearch = null;
    target.tvReset = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    llOriginCityView.setOnClickListener(null);
    llOriginCityView = null;
    llEndCityView.setOnClickListener(null);
    llEndCityView = null;
  }
}
