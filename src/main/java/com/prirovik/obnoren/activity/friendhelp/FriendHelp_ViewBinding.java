/*
 * Connects FriendHelp's fields and clicks to its layout. The constructor looks up five required
 * views and casts them into the activity's fields, then wires four clickable views to
 * FriendHelp.onClick through debouncing listeners. unbind reverses this once, clearing both the
 * fields and the listeners.
 */
package com.prirovik.obnoren.activity.friendhelp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;

public class FriendHelp_ViewBinding implements Unbinder {
  private FriendHelp target;

  private View qiehuanTextView;

  private View closeView;

  private View llContactView;

  private View okTextView;

  public FriendHelp_ViewBinding(FriendHelp target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FriendHelp_ViewBinding(final FriendHelp target, View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout fails here with a message naming the
    // field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditTextWithDel.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.topayDesc = Utils.findRequiredViewAsType(source, R.id.topayDesc, "field 'topayDesc'", TextView.class);
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cbRead, "field 'cbRead'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qiehuanText, "method 'onClick'");
    // The clickable views are kept so unbind can detach their listeners.
    qiehuanTextView = view;
    // Every listener forwards to the same onClick, which branches on the view id;
    // DebouncingOnClickListener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContact, "method 'onClick'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.okText, "method 'onClick'");
    okTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FriendHelp target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etPhone = null;
    target.rg_pay = null;
    target.topayDesc = null;
    target.cbRead = null;

    // Listeners are removed so the views stop holding references back to the activity.
    qiehuanTextView.setOnClickListener(null);
    qiehuanTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    okTextView.setOnClickListener(null);
    okTextView = null;
  }
}
