/*
 * Binds AvatarActivity's avatar ImageView and sends debounced taps on the OK view to the
 * activity's onClick. unbind clears the field and the listener, and may run only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AvatarActivity_ViewBinding implements Unbinder {
  private AvatarActivity target;

  private View tvOkView;

  @UiThread
  public AvatarActivity_ViewBinding(AvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarActivity_ViewBinding(AvatarActivity target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    View view;
    // tv_ok is bound only as a click target, not as a field, so its view is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override

  public void unbind() {
    AvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;

    // Detaching the listener releases the listener's reference to the activity; a second unbind
    // throws before reaching this line.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
