/*
 * ButterKnife binding that assigns the fl_web_content FrameLayout to the Web4 activity's field and
 * clears it on unbind.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class Web4_ViewBinding implements Unbinder {
  private Web4 target;

  public Web4_ViewBinding(Web4 target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Web4_ViewBinding(Web4 target, View source) {
    this.target = target;

    target.fl_web_content = Utils.findRequiredViewAsType(source, R.id.fl_web_content, "field 'fl_web_content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Web4 target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_web_content = null;
  }
}
