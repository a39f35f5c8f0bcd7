/*
 * Binds three views of the Web activity into its fields by id, looking them up in the window's
 * decor view unless another root is given, and clears them again on unbind; a second unbind
 * throws.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class Web_ViewBinding implements Unbinder {
  private Web target;

  public Web_ViewBinding(Web target) {
    this(target, target.getWindow().getDecorView());
  }

  public Web_ViewBinding(Web target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.fl_web_content = Utils.findRequiredViewAsType(source, R.id.fl_web_content, "field 'fl_web_content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Web target = this.target;
    // Nulling target first makes unbinding one-shot: a later call sees null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ll = null;
    target.fl_web_content = null;
  }
}
