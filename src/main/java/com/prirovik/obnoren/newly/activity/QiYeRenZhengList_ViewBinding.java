/*
 * Binds the views of a QiYeRenZhengList screen to its fields and sends taps on tvSubmit to the
 * target's onClick, and unbind reverses both. The one-argument constructor searches from the
 * window's decor view. Each lookup throws if its id is missing or has the wrong type, so the
 * layout must contain every id used here.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class QiYeRenZhengList_ViewBinding implements Unbinder {
  private QiYeRenZhengList target;

  /**
   * The submit view has no field on the target, so this reference is the only way unbind can
   * detach its listener.
   */
  private View tvSubmitView;

  public QiYeRenZhengList_ViewBinding(QiYeRenZhengList target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiYeRenZhengList_ViewBinding(final QiYeRenZhengList target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.llWarmTips = Utils.findRequiredViewAsType(source, R.id.llWarmTips, "field 'llWarmTips'", LinearLayout.class);
    target.tvWarmTips = Utils.findRequiredViewAsType(source, R.id.tvWarmTips, "field 'tvWarmTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    // The debouncing listener guards against a burst of repeated taps reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QiYeRenZhengList target = this.target;
    // Clearing target below makes a second unbind throw here instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.llWarmTips = null;
    target.tvWarmTips = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
