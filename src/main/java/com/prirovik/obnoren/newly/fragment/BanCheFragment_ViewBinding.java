/*
 * Fills the fragment's twelve view fields from the inflated layout and clears them again. The
 * constructor looks up each view by id and stores it on the target. unbind nulls every field and
 * allows only one call.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BanCheFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BanCheFragment target;

  public BanCheFragment_ViewBinding(BanCheFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout without the id, or with a view of a different type there,
    // makes construction fail.
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", RecyclerView.class);
    target.rrview = Utils.findRequiredViewAsType(source, R.id.rrview, "field 'rrview'", ImageView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.length1 = Utils.findRequiredViewAsType(source, R.id.length1, "field 'length1'", TextView.class);
    target.width1 = Utils.findRequiredViewAsType(source, R.id.width1, "field 'width1'", TextView.class);
    target.height1 = Utils.findRequiredViewAsType(source, R.id.height1, "field 'height1'", TextView.class);
    target.picurl = Utils.findRequiredViewAsType(source, R.id.picurl, "field 'picurl'", ImageView.class);
    target.dunview = Utils.findRequiredViewAsType(source, R.id.dunview, "field 'dunview'", LinearLayout.class);
    target.descview1 = Utils.findRequiredViewAsType(source, R.id.descview1, "field 'descview1'", LinearLayout.class);
    target.descview = Utils.findRequiredViewAsType(source, R.id.descview, "field 'descview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BanCheFragment target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call is rejected.
    this.target = null;

    target.des = null;
    target.rrview = null;
    target.length = null;
    target.width = null;
    target.height = null;
    target.length1 = null;
    target.width1 = null;
    target.height1 = null;
    target.picurl = null;
    target.dunview = null;
    target.descview1 = null;
    target.descview = null;
  }
}
