/*
 * Binds SignActivity's signing board and back icon to its fields and routes taps on ivBack,
 * btn_sign_confirm and btn_redo to the activity's onClick, which switches on the view id. A
 * missing or mistyped id throws during construction. unbind nulls the fields, detaches each
 * listener and throws on a second call.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.HandwritingBoardView;
import com.prirovik.obnoren.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Kept so unbind can detach the listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  /**
   * The confirm button has no field on the activity, so this is its only reference.
   */
  private View btnSignConfirmView;

  /**
   * The redo button has no field on the activity, so this is its only reference.
   */
  private View btnRedoView;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // The field is named tuya but bound to R.id.ll_sign_panel and cast to HandwritingBoardView.
    view = Utils.findRequiredView(source, R.id.ll_sign_panel, "field 'tuya'");
    target.tuya = Utils.castView(view, R.id.ll_sign_panel, "field 'tuya'", HandwritingBoardView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm tap reaches onClick, which requests storage permission before anything is
    // uploaded.
    view = Utils.findRequiredView(source, R.id.btn_sign_confirm, "method 'onClick'");
    btnSignConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redo, "method 'onClick'");
    btnRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Clearing target below makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuya = null;
    target.ivBack = null;

    // Detaching the listeners stops taps from reaching onClick after the fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSignConfirmView.setOnClickListener(null);
    btnSignConfirmView = null;
    btnRedoView.setOnClickListener(null);
    btnRedoView = null;
  }
}
