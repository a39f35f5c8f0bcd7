/*
 * Binds six views of NewInvoiceActivity2 by id, each of which must be present, and sends clicks on
 * tvSubmit and ivSelect to target.onClick through debouncing listeners. The two clickable views
 * are kept in fields so unbind can remove their listeners. unbind nulls every bound field on the
 * target and throws if it is called a second time.
 */
package com.prirovik.obnoren.newly.activity.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class NewInvoiceActivity2_ViewBinding implements Unbinder {
  private NewInvoiceActivity2 target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTvSubmit;

  private View viewIvSelect;

  @UiThread
  public NewInvoiceActivity2_ViewBinding(NewInvoiceActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInvoiceActivity2_ViewBinding(final NewInvoiceActivity2 target, View source) {
    this.target = target;

    View view;
    // Finds the view first and casts it separately because the uncast view is also needed for the
    // listener. The description names both the field and the method, for the error thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // Wraps the click in DebouncingOnClickListener before forwarding it to onClick, which then
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound as fields only and get no listeners.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInvoiceActivity2 target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.ivSelect = null;
    target.tvNum = null;
    target.tvTotal = null;
    target.refresh_layout = null;
    target.recycler_view = null;

    // Detaches the listeners so these views no longer reference the activity through the anonymous
    // listener classes.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
  }
}
