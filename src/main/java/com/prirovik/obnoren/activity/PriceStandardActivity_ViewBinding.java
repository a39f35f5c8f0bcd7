/*
 * Connects PriceStandardActivity's ll_content and tv_phone fields to their layout views, failing
 * if either is missing or of the wrong type. unbind clears both fields and throws if it is called
 * a second time.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PriceStandardActivity_ViewBinding implements Unbinder {
  private PriceStandardActivity target;

  public PriceStandardActivity_ViewBinding(PriceStandardActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PriceStandardActivity_ViewBinding(PriceStandardActivity target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.tv_phone = null;
  }
}
