/*
 * Connects the BindAccountActivity view fields to their widgets by resource id under a root view.
 * It routes taps on tv_code and tv_ok to the activity's onClick through listeners that suppress
 * rapid repeat clicks. unbind reverses all of this.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View tvCodeView;

  private View tvOkView;

  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails immediately if the layout lacks the id or the view has the wrong
    // type, rather than leaving the field null.
    target.ll_unbind = Utils.findRequiredViewAsType(source, R.id.ll_unbind, "field 'll_unbind'", LinearLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    // The view is kept so unbind can detach its click listener later.
    tvCodeView = view;
    // Both clickable views share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'll_bind'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
  }

  @Override
  public void unbind() {
    BindAccountActivity target = this.target;
    // The cleared target marks a finished unbind, so a second call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_unbind = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.ll_bind = null;
    target.tv_phone = null;
    target.tv_content = null;
    target.tv_ok = null;
    target.tv_note = null;

    // Removing the listeners drops their references to the activity through target.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
