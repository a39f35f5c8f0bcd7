/*
 * Binds the tv_phone and tv_time text views into ServiceActivity. Debounced clicks from tv_ok1 and
 * tv_ok2 go to its single onClick, which tells them apart by view id. unbind nulls the two fields,
 * detaches both listeners, and throws IllegalStateException on a second call.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * These two fields are the only references to the click sources, since ServiceActivity has no
   * fields for tv_ok1 or tv_ok2; unbind needs them to remove the listeners.
   */
  private View view7f090dba;

  private View view7f090dbb;

  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok1, "method 'onClick'");
    view7f090dba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onClick'");
    view7f090dbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_time = null;

    view7f090dba.setOnClickListener(null);
    view7f090dba = null;
    view7f090dbb.setOnClickListener(null);
    view7f090dbb = null;
  }
}
