/*
 * Binds BeiZhu's remark input and num text view from a layout root and sends clicks on the tianjia
 * view to BeiZhu.onClick(View); unbind() reverses this once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BeiZhu_ViewBinding implements Unbinder {
  private BeiZhu target;

  private View tianjiaClick;

  public BeiZhu_ViewBinding(BeiZhu target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeiZhu_ViewBinding(final BeiZhu target, View source) {
    this.target = target;

    target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    View view;
    // tianjia is looked up only for its click handler, so no BeiZhu field receives it; this
    // binder's own reference is what unbind() uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.tianjia, "method 'onClick'");
    tianjiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeiZhu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEditText = null;
    target.num = null;

    tianjiaClick.setOnClickListener(null);
    tianjiaClick = null;
  }
}
