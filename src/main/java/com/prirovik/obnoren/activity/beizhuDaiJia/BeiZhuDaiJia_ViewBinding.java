/*
 * Wires the remark editor's views into its fields by id and routes taps on the tianjia view to its
 * onClick. unbind clears those fields and detaches the click listener, and may run only once.
 */
package com.prirovik.obnoren.activity.beizhuDaiJia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;

public class BeiZhuDaiJia_ViewBinding implements Unbinder {
  private BeiZhuDaiJia target;

  private View tianjiaView;

  public BeiZhuDaiJia_ViewBinding(BeiZhuDaiJia target) {
    // With no root given, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BeiZhuDaiJia_ViewBinding(final BeiZhuDaiJia target, View source) {
    this.target = target;

    target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.typeview = Utils.findRequiredViewAsType(source, R.id.typeview, "field 'typeview'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tianjia, "method 'onClick'");
    tianjiaView = view;
    // The debouncing wrapper drops a tap that arrives while an earlier one is still being
    // debounced, which limits repeated word checks from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BeiZhuDaiJia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEditText = null;
    target.num = null;
    target.labels = null;
    target.typeview = null;

    // The view reference is kept only so its listener can be removed here.
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
  }
}
