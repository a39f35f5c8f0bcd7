/*
 * Binds CardOtherActivity's four inputs, two photo views and four clear icons from a layout root.
 * It routes clicks on six views to the activity's single onClick(View): the two photos, both
 * example buttons, the confirm button and the bank selector. The constructor sets the activity's
 * fields and keeps each clickable view here. unbind() clears the fields and detaches those six
 * listeners, and a second call throws.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CardOtherActivity_ViewBinding implements Unbinder {
  private CardOtherActivity target;

  /**
   * These six references exist so unbind() can remove the listeners; the four button views among
   * them are not kept as activity fields.
   */
  private View img1Click;

  private View img2Click;

  private View tvBtn1Click;

  private View tvBtn2Click;

  private View tvOkClick;

  private View tvSelectClick;

  public CardOtherActivity_ViewBinding(CardOtherActivity target) {
    // The decor view is the lookup root, so every id below must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CardOtherActivity_ViewBinding(final CardOtherActivity target, View source) {
    this.target = target;

    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    // img1 is fetched once and used twice: it is cast into the activity's field and given a click
    // listener, so the photo itself is the tap target for choosing an image.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which dispatches on view id; the debouncing
        // base drops extra taps that arrive in quick succession.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    target.ivClear3 = Utils.findRequiredViewAsType(source, R.id.ivClear3, "field 'ivClear3'", ImageView.class);
    target.ivClear4 = Utils.findRequiredViewAsType(source, R.id.ivClear4, "field 'ivClear4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvBtn1, "method 'onClick'");
    tvBtn1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn2, "method 'onClick'");
    tvBtn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelect, "method 'onClick'");
    tvSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardOtherActivity target = this.target;
    // Checking and then nulling target makes unbind() one-shot: a second call fails here before it
    // can touch the already cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_id_card = null;
    target.et_bank = null;
    target.et_code = null;
    target.img1 = null;
    target.img2 = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.ivClear3 = null;
    target.ivClear4 = null;

    // Each listener holds the activity, so detaching them stops views that outlive the activity
    // from keeping it reachable.
    img1Click.setOnClickListener(null);
    img1Click = null;
    img2Click.setOnClickListener(null);
    img2Click = null;
    tvBtn1Click.setOnClickListener(null);
    tvBtn1Click = null;
    tvBtn2Click.setOnClickListener(null);
    tvBtn2Click = null;
    tvOkClick.setOnClickListener(null);
    tvOkClick = null;
    tvSelectClick.setOnClickListener(null);
    tvSelectClick = null;
  }
}
