/*
 * Binds ModifyContactActivity's views and clicks: the constructor finds each required view by id
 * and casts it into the activity's fields. tvSend and tv_ok get debouncing listeners that call
 * target.onClick. view7f090c96 and view7f090db9 keep those two views so unbind can detach their
 * listeners. unbind clears the fields and both listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ModifyContactActivity_ViewBinding implements Unbinder {
  private ModifyContactActivity target;

  private View view7f090c96;

  private View view7f090db9;

  public ModifyContactActivity_ViewBinding(ModifyContactActivity target) {
    // Uses the window's decor view as the root to search for view ids.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyContactActivity_ViewBinding(final ModifyContactActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tvSend is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    view7f090c96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090db9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tvSend = null;
    target.tv_phone = null;
    target.ivDel = null;

    view7f090c96.setOnClickListener(null);
    view7f090c96 = null;
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
  }
}
