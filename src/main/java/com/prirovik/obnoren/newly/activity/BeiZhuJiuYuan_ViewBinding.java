/*
 * Connects the views of a BeiZhuJiuYuan screen to its fields and routes taps on tianjia to
 * target.onClick, using ButterKnife helpers that throw if a view id is missing or has the wrong
 * type. The constructor fills every field at once; unbind clears them and the click listener, and
 * may run only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;

public class BeiZhuJiuYuan_ViewBinding implements Unbinder {
  private BeiZhuJiuYuan target;

  /**
   * Kept so that unbind can still reach the view and detach its click listener after
   * target.tianjia has been cleared.
   */
  private View tianjiaView;

  public BeiZhuJiuYuan_ViewBinding(BeiZhuJiuYuan target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BeiZhuJiuYuan_ViewBinding(final BeiZhuJiuYuan target, View source) {
    this.target = target;

    View view;
    target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.typeview = Utils.findRequiredViewAsType(source, R.id.typeview, "field 'typeview'", RelativeLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
    // A single lookup serves both the tianjia field and its click listener.
    view = Utils.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onClick'");
    target.tianjia = Utils.castView(view, R.id.tianjia, "field 'tianjia'", TextView.class);
    tianjiaView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWarmTips = Utils.findRequiredViewAsType(source, R.id.llWarmTips, "field 'llWarmTips'", LinearLayout.class);
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.llEditor, "field 'llEditor'", LinearLayout.class);
    target.tvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelTitle, "field 'tvLabelTitle'", TextView.class);
    target.tvWarmTips = Utils.findRequiredViewAsType(source, R.id.tvWarmTips, "field 'tvWarmTips'", TextView.class);
  }

  @Override
  public void unbind() {
    BeiZhuJiuYuan target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEditText = null;
    target.num = null;
    target.labels = null;
    target.typeview = null;
    target.rcvImg = null;
    target.tianjia = null;
    target.llWarmTips = null;
    target.llEditor = null;
    target.tvLabelTitle = null;
    target.tvWarmTips = null;

    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
  }
}
