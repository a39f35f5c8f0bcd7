/*
 * Fills DriverDaiJia's view fields from the layout and sends clicks on the clear icon and the
 * search button to its onClick method. The constructor looks up each view by id and fails at once
 * if a required id is missing. unbind undoes everything: it nulls the fields and removes both
 * click listeners.
 */
package com.prirovik.obnoren.activity.driverdaijia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class DriverDaiJia_ViewBinding implements Unbinder {
  private DriverDaiJia target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View guanbiimgView;
  private View searchView;

  public DriverDaiJia_ViewBinding(DriverDaiJia target) {
    // Uses the window's decor view, so the content view must already be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDaiJia_ViewBinding(final DriverDaiJia target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // The clear icon is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.guanbiimg, "field 'guanbiimg' and method 'onClick'");
    target.guanbiimg = Utils.castView(view, R.id.guanbiimg, "field 'guanbiimg'", ImageView.class);
    guanbiimgView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap does
    // not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keywordEdit'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverDaiJia target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.guanbiimg = null;
    target.keywordEdit = null;
    target.desc = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    guanbiimgView.setOnClickListener(null);
    guanbiimgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
