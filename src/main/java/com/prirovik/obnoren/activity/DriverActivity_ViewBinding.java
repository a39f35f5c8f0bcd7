/*
 * Binds DriverActivity's views by id and routes clicks on iv_clear and tv_search to onClick
 * through debouncing listeners. unbind clears the fields and listeners, and it may be called only
 * once.
 */
package com.prirovik.obnoren.activity;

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

public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  private View view7f090516;

  private View view7f090deb;

  public DriverActivity_ViewBinding(DriverActivity target) {
    // Binding starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DriverActivity_ViewBinding(final DriverActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // iv_clear is looked up once. The same view is then cast into the field and given the click
    // listener.
    view7f090516 = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view7f090516, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    // Repeated taps are debounced before onClick sees them. onClick tells the two views apart by
    // id.
    view7f090516.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_list_title = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tv_list_title'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);

    // tv_search has no field and is bound only for its click.
    view7f090deb = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f090deb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.et_keyword = null;
    target.iv_clear = null;
    target.tv_list_title = null;
    target.tvRole = null;

    // Listeners are detached so the views no longer call back into the activity after unbinding.
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
    view7f090deb.setOnClickListener(null);
    view7f090deb = null;
  }
}
