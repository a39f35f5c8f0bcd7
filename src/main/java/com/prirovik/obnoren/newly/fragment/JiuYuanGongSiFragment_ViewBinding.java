/*
 * Binds JiuYuanGongSiFragment's refresh layout, list, clear icon, keyword field and description
 * view, and wires the clear icon and the search view to the fragment's shared onClick.
 */
package com.prirovik.obnoren.newly.fragment;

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

public class JiuYuanGongSiFragment_ViewBinding implements Unbinder {
  private JiuYuanGongSiFragment target;

  /**
   * The two stored views exist only so unbind can remove their click listeners.
   */
  private View view7f0903ec;

  private View view7f0909f0;

  public JiuYuanGongSiFragment_ViewBinding(final JiuYuanGongSiFragment target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Missing ids throw at bind time, with the quoted description naming the field or method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.guanbiimg, "field 'guanbiimg' and method 'onClick'");
    target.guanbiimg = Utils.castView(view, R.id.guanbiimg, "field 'guanbiimg'", ImageView.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.keywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keywordEdit'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The search view is bound only for its click, so no fragment field holds it and this class
    // keeps the only reference unbind needs.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view7f0909f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JiuYuanGongSiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw. Nulling the fields below is what lets
    // the fragment's late network callbacks see a null refresh_layout and return early.
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.guanbiimg = null;
    target.keywordEdit = null;
    target.desc = null;

    // Listeners are cleared before the references are dropped so the views no longer call into the
    // fragment.
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0909f0.setOnClickListener(null);
    view7f0909f0 = null;
  }
}
