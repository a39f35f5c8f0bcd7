/*
 * Binds the nine view fields of a DriverSearch activity to views in its layout, and clears them
 * again later. The constructor looks up each id under a root view and assigns the view to the
 * matching field. unbind sets those fields to null and may run only once per binding.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class DriverSearch_ViewBinding implements Unbinder {
  private DriverSearch target;

  /**
   * Uses the activity window's decor view as the root, so the lookups search the whole window; the
   * window must already hold the inflated content.
   */
  public DriverSearch_ViewBinding(DriverSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverSearch_ViewBinding(DriverSearch target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the call throw an
    // exception that names the field in the quoted text, rather than leaving the field null.
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.llSend, "field 'llSend'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverSearch target = this.target;
    // A second call to unbind fails here because the first call already cleared target, so each
    // binding releases its activity only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity once unbind returns.
    this.target = null;

    target.et_keyword = null;
    target.ivClear = null;
    target.tv_search = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.llTip = null;
    target.tvTip = null;
    target.llSend = null;
    target.tvSend = null;
  }
}
