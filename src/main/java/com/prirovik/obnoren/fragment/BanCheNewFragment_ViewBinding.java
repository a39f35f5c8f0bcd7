/*
 * Connects BanCheNewFragment's view fields to a layout through ButterKnife's Unbinder contract.
 * The constructor looks up each id in source and assigns the typed view to the target's field.
 * unbind later clears the fields again.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BanCheNewFragment_ViewBinding implements Unbinder {
  private BanCheNewFragment target;

  public BanCheNewFragment_ViewBinding(BanCheNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has a different class. The layout must therefore contain all eleven views
    // with matching types.
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", RecyclerView.class);
    target.des1 = Utils.findRequiredViewAsType(source, R.id.des1, "field 'des1'", RecyclerView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.length1 = Utils.findRequiredViewAsType(source, R.id.length1, "field 'length1'", TextView.class);
    target.width1 = Utils.findRequiredViewAsType(source, R.id.width1, "field 'width1'", TextView.class);
    target.height1 = Utils.findRequiredViewAsType(source, R.id.height1, "field 'height1'", TextView.class);
    target.picurl = Utils.findRequiredViewAsType(source, R.id.picurl, "field 'picurl'", ImageView.class);
    target.descview1 = Utils.findRequiredViewAsType(source, R.id.descview1, "field 'descview1'", LinearLayout.class);
    target.descview = Utils.findRequiredViewAsType(source, R.id.descview, "field 'descview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BanCheNewFragment target = this.target;
    // A second unbind call throws. Nulling target first means this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and any code touching them, such as
    // setVisibility or setPaiZhaoUI, would throw NullPointerException.
    target.des = null;
    target.des1 = null;
    target.length = null;
    target.width = null;
    target.height = null;
    target.length1 = null;
    target.width1 = null;
    target.height1 = null;
    target.picurl = null;
    target.descview1 = null;
    target.descview = null;
  }
}
