/*
 * Binds a refreshable list fragment's views into its fields and routes clicks on guanbiimg and
 * search to the fragment's onClick, each through a debouncing listener. The constructor needs
 * every id present under the root view. unbind clears the fields and both listeners, and may run
 * only once.
 */
package com.prirovik.obnoren.fragment;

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

public class DriverJiuYuanFragment_ViewBinding implements Unbinder {
  private DriverJiuYuanFragment target;

  /**
   * Both clickable views are kept so unbind can detach their listeners; search has no fragment
   * field, so only this reference holds it.
   */
  private View guanbiimgView;

  private View searchView;

  public DriverJiuYuanFragment_ViewBinding(final DriverJiuYuanFragment target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Found once untyped and then cast, so one instance serves as the guanbiimg field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.guanbiimg, "field 'guanbiimg' and method 'onClick'");
    target.guanbiimg = Utils.castView(view, R.id.guanbiimg, "field 'guanbiimg'", ImageView.class);
    guanbiimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is keyword while the fragment field is keywordEdit; the description names the
    // field, so it must follow a rename of the field.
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
    DriverJiuYuanFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.guanbiimg = null;
    target.keywordEdit = null;
    target.desc = null;

    // Removing the listeners drops their captured reference to the fragment before the view fields
    // are cleared.
    guanbiimgView.setOnClickListener(null);
    guanbiimgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
