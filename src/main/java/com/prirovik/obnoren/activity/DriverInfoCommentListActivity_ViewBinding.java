/*
 * ButterKnife binding that finds the two TextViews tv_copy and tv_call in the activity's view tree
 * and assigns them to its fields; unbind clears both and the target reference.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class DriverInfoCommentListActivity_ViewBinding implements Unbinder {
  private DriverInfoCommentListActivity target;

  public DriverInfoCommentListActivity_ViewBinding(DriverInfoCommentListActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DriverInfoCommentListActivity_ViewBinding(DriverInfoCommentListActivity target,
      View source) {
    this.target = target;

    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverInfoCommentListActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_copy = null;
    target.tv_call = null;
  }
}
