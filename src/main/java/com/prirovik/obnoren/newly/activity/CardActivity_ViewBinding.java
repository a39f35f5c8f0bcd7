/*
 * Binds CardActivity's thirteen view fields by id. Clicks on tvTip, tv_ok, tvSelect and ivCamera
 * all go to the single target.onClick, which tells them apart by view id. unbind clears the fields
 * and removes all four listeners, and it may be called only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  /**
   * These four references exist only so unbind can remove the listeners. tv_ok, tvSelect and
   * ivCamera have no field in the activity, so nothing else holds them.
   */
  private View boundTvTipView;

  private View boundTvOkView;

  private View boundTvSelectView;

  private View boundIvCameraView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type makes binding fail instead of
    // leaving a null field.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
    target.et_bank2 = Utils.findRequiredViewAsType(source, R.id.et_bank2, "field 'et_bank2'", EditText.class);
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    target.ivClear3 = Utils.findRequiredViewAsType(source, R.id.ivClear3, "field 'ivClear3'", ImageView.class);
    target.ivClear4 = Utils.findRequiredViewAsType(source, R.id.ivClear4, "field 'ivClear4'", ImageView.class);
    target.ivClear5 = Utils.findRequiredViewAsType(source, R.id.ivClear5, "field 'ivClear5'", ImageView.class);
    target.ivClear6 = Utils.findRequiredViewAsType(source, R.id.ivClear6, "field 'ivClear6'", ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // tvTip is both a field and a click source, so it is found once, cast to ImageView, and then
    // given its listener.
    View view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", ImageView.class);
    boundTvTipView = view;
    // Debouncing collapses a burst of taps in quick succession into one onClick call, on top of
    // the isFastClick checks inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found only for its click, so the description names just the method; the same local variable
    // is reused for each click-only view.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    boundTvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelect, "method 'onClick'");
    boundTvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCamera, "method 'onClick'");
    boundIvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_id_card = null;
    target.et_code = null;
    target.et_bank = null;
    target.et_bank2 = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.ivClear3 = null;
    target.ivClear4 = null;
    target.ivClear5 = null;
    target.ivClear6 = null;
    target.et_phone = null;
    target.tvTip = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // keep it reachable.
    boundTvTipView.setOnClickListener(null);
    boundTvTipView = null;
    boundTvOkView.setOnClickListener(null);
    boundTvOkView = null;
    boundTvSelectView.setOnClickListener(null);
    boundTvSelectView = null;
    boundIvCameraView.setOnClickListener(null);
    boundIvCameraView = null;
  }
}
