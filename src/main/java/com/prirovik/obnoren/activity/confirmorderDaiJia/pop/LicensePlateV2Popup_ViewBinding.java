/*
 * Connects a LicensePlateV2Popup to its views. The two-argument constructor looks up two
 * LinearLayouts and seventy-seven clickable views by resource id inside a source view. It stores
 * the layouts and twelve of the clickable views into the popup's own fields, and gives every
 * clickable view a debouncing listener that forwards to the popup's single onClick(View). The
 * binder keeps its own reference to each clickable view so that unbind() can later detach those
 * listeners and drop the references. Construct once, then unbind exactly once; a second unbind
 * throws.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the instance it gets back at bind time and
 * calls unbind() when the popup's views go away; until then the binder holds strong references to
 * the popup and to all 77 clickable views.
 */
public class LicensePlateV2Popup_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() sets it to null and relies on that as its
   * already-unbound marker, so nothing else should clear it.
   */
  private LicensePlateV2Popup target;

  /**
   * Each viewTv* field holds the same view that was given a click listener, kept so unbind() can
   * remove that listener; for the twelve views also copied into the popup this looks redundant,
   * but unbind() nulls the popup's field before it detaches listeners, so this copy is the one it
   * can still use.
   */
  private View viewTvZ1;

  private View viewTvZ2;

  private View viewTvZ3;

  private View viewTvZ4;

  private View viewTvZ5;

  private View viewTvZ6;

  private View viewTvZ7;

  private View viewTvZ8;

  private View viewTvZ9;

  private View viewTvZ10;

  /**
   * The two switch keys are bound both ways: their TextViews go into popup fields and their clicks
   * go to onClick, so the popup can reach them directly as well as react to taps.
   */
  private View viewTvZSwitch;

  /**
   * Pairs with viewTvZSwitch; these two are the only views without a number in their id that also
   * land in popup fields.
   */
  private View viewTvWSwitch;

  /**
   * From here on, the four action keys, all 37 W keys and the Z keys numbered 11 and above get no
   * popup field at all; the popup sees them only as the argument to onClick, and this binder field
   * is the only stored handle to them.
   */
  private View viewTvWRes;

  private View viewTvWDone;

  private View viewTvWDel;

  private View viewTvZDel;

  /**
   * W keys run from 1 to 37 with no gaps; adding one needs a field here, a lookup-and-listener
   * block in the constructor and a detach step in unbind(), otherwise the new key either never
   * responds or keeps its listener after unbind.
   */
  private View viewTvW1;

  private View viewTvW2;

  private View viewTvW3;

  private View viewTvW4;

  private View viewTvW5;

  private View viewTvW6;

  private View viewTvW7;

  private View viewTvW8;

  private View viewTvW9;

  private View viewTvW10;

  private View viewTvW11;

  private View viewTvW12;

  private View viewTvW13;

  private View viewTvW14;

  private View viewTvW15;

  private View viewTvW16;

  private View viewTvW17;

  private View viewTvW18;

  private View viewTvW19;

  private View viewTvW20;

  private View viewTvW21;

  private View viewTvW22;

  private View viewTvW23;

  private View viewTvW24;

  private View viewTvW25;

  private View viewTvW26;

  private View viewTvW27;

  private View viewTvW28;

  private View viewTvW29;

  private View viewTvW30;

  private View viewTvW31;

  private View viewTvW32;

  private View viewTvW33;

  private View viewTvW34;

  private View viewTvW35;

  private View viewTvW36;

  private View viewTvW37;

  /**
   * The Z keys above 10 are listener-only, unlike Z1 to Z10, which are also copied into popup
   * fields.
   */
  private View viewTvZ11;

  private View viewTvZ12;

  private View viewTvZ13;

  private View viewTvZ14;

  private View viewTvZ15;

  private View viewTvZ16;

  private View viewTvZ17;

  /**
   * The Z numbering here goes from 17 to 20, and later from 29 to 31; no tv_z_18, tv_z_19 or
   * tv_z_30 is looked up, so views with such ids would get no listener from this binder.
   */
  private View viewTvZ20;

  private View viewTvZ21;

  private View viewTvZ22;

  private View viewTvZ23;

  private View viewTvZ24;

  private View viewTvZ25;

  private View viewTvZ26;

  private View viewTvZ27;

  private View viewTvZ28;

  private View viewTvZ29;

  private View viewTvZ31;

  private View viewTvZ32;

  private View viewTvZ33;

  private View viewTvZ34;

  private View viewTvZ35;

  private View viewTvZ36;

  /**
   * Last binder field; there are 77 in all, one per clickable view, and unbind() clears each of
   * them.
   */
  private View viewTvZ37;

  /**
   * Binds using the popup itself as the view tree to search, which compiles only because
   * LicensePlateV2Popup is a View subtype; use the two-argument form when the keys live under some
   * other root view.
   */
  public LicensePlateV2Popup_ViewBinding(LicensePlateV2Popup target) {
    // Delegates with the popup as both target and source, so every lookup searches the popup's own
    // view tree.
    this(target, target);
  }

  /**
   * Every lookup is required: if any of the 79 ids is absent from source, or tv_z_1 to tv_z_10 or
   * either switch is not a TextView, ButterKnife throws IllegalStateException and no binder is
   * returned, while listeners already set on earlier views stay attached. The description strings
   * only feed that error message.
   */
  public LicensePlateV2Popup_ViewBinding(final LicensePlateV2Popup target, View source) {
    // Stored first so unbind() can reach the popup later; the listeners below capture the final
    // parameter, not this field.
    this.target = target;

    // The two LinearLayouts are only assigned, with no listener, so unbind() only has to null them
    // in the popup.
    target.llW = Utils.findRequiredViewAsType(source, R.id.llW, "field 'llW'", LinearLayout.class);
    target.llZ = Utils.findRequiredViewAsType(source, R.id.llZ, "field 'llZ'", LinearLayout.class);
    // One local is reused for every lookup: each block finds the view, optionally casts it into a
    // popup field, remembers it in the matching binder field, then attaches a listener.
    View view;
    // findRequiredView returns a plain View so the same object can be cast for the popup field and
    // also kept untyped for the listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_z_1, "field 'tv_z_1' and method 'onClick'");
    // castView checks the type and throws instead of returning null, so tv_z_1 is non-null once
    // the constructor returns.
    target.tv_z_1 = Utils.castView(view, R.id.tv_z_1, "field 'tv_z_1'", TextView.class);
    viewTvZ1 = view;
    // ButterKnife's DebouncingOnClickListener drops a click while an earlier click from any
    // instance is still pending, because its enable flag is shared across instances and reset only
    // by a runnable posted to the main thread; two keys tapped within the same frame deliver just
    // the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener captures the constructor's final target, not this.target, so clearing the
        // binder field alone would not stop clicks; only removing the listeners in unbind() does.
        // target.onClick receives the tapped view and has only that to tell the keys apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_2, "field 'tv_z_2' and method 'onClick'");
    target.tv_z_2 = Utils.castView(view, R.id.tv_z_2, "field 'tv_z_2'", TextView.class);
    viewTvZ2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_3, "field 'tv_z_3' and method 'onClick'");
    target.tv_z_3 = Utils.castView(view, R.id.tv_z_3, "field 'tv_z_3'", TextView.class);
    viewTvZ3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_4, "field 'tv_z_4' and method 'onClick'");
    target.tv_z_4 = Utils.castView(view, R.id.tv_z_4, "field 'tv_z_4'", TextView.class);
    viewTvZ4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_5, "field 'tv_z_5' and method 'onClick'");
    target.tv_z_5 = Utils.castView(view, R.id.tv_z_5, "field 'tv_z_5'", TextView.class);
    viewTvZ5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_6, "field 'tv_z_6' and method 'onClick'");
    target.tv_z_6 = Utils.castView(view, R.id.tv_z_6, "field 'tv_z_6'", TextView.class);
    viewTvZ6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_7, "field 'tv_z_7' and method 'onClick'");
    target.tv_z_7 = Utils.castView(view, R.id.tv_z_7, "field 'tv_z_7'", TextView.class);
    viewTvZ7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_8, "field 'tv_z_8' and method 'onClick'");
    target.tv_z_8 = Utils.castView(view, R.id.tv_z_8, "field 'tv_z_8'", TextView.class);
    viewTvZ8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_9, "field 'tv_z_9' and method 'onClick'");
    target.tv_z_9 = Utils.castView(view, R.id.tv_z_9, "field 'tv_z_9'", TextView.class);
    viewTvZ9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the Z keys copied into a popup field; the block shape is identical for tv_z_1 to
    // tv_z_10, so changing how one is bound means repeating the change in each block and in
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_z_10, "field 'tv_z_10' and method 'onClick'");
    target.tv_z_10 = Utils.castView(view, R.id.tv_z_10, "field 'tv_z_10'", TextView.class);
    viewTvZ10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Z-side switch key; stored in a popup field as well as given a listener, like tv_z_1 to
    // tv_z_10.
    view = Utils.findRequiredView(source, R.id.tv_z_switch, "field 'tv_z_switch' and method 'onClick'");
    target.tv_z_switch = Utils.castView(view, R.id.tv_z_switch, "field 'tv_z_switch'", TextView.class);
    viewTvZSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // W-side counterpart of the Z switch, bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_w_switch, "field 'tv_w_switch' and method 'onClick'");
    target.tv_w_switch = Utils.castView(view, R.id.tv_w_switch, "field 'tv_w_switch'", TextView.class);
    viewTvWSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From tv_w_res onward the description names only the method, because these views are not
    // copied into any popup field; the error for a missing one therefore mentions onClick only.
    view = Utils.findRequiredView(source, R.id.tv_w_res, "method 'onClick'");
    viewTvWRes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No cast is done for listener-only views, so they may be any View type in the layout, unlike
    // the twelve that must be TextViews.
    view = Utils.findRequiredView(source, R.id.tv_w_done, "method 'onClick'");
    viewTvWDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both delete keys reach the same onClick as every other key; nothing in this binder
    // distinguishes them from the numbered keys.
    view = Utils.findRequiredView(source, R.id.tv_w_del, "method 'onClick'");
    viewTvWDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_z_del is the Z-side counterpart of tv_w_del above; both are listener-only.
    view = Utils.findRequiredView(source, R.id.tv_z_del, "method 'onClick'");
    viewTvZDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The 37 W keys follow in ascending order; the order only decides which lookup fails first
    // when the layout lacks several ids.
    view = Utils.findRequiredView(source, R.id.tv_w_1, "method 'onClick'");
    viewTvW1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_2, "method 'onClick'");
    viewTvW2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_3, "method 'onClick'");
    viewTvW3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_4, "method 'onClick'");
    viewTvW4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_5, "method 'onClick'");
    viewTvW5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_6, "method 'onClick'");
    viewTvW6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_7, "method 'onClick'");
    viewTvW7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_8, "method 'onClick'");
    viewTvW8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_9, "method 'onClick'");
    viewTvW9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_10, "method 'onClick'");
    viewTvW10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_11, "method 'onClick'");
    viewTvW11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_12, "method 'onClick'");
    viewTvW12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_13, "method 'onClick'");
    viewTvW13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_14, "method 'onClick'");
    viewTvW14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_15, "method 'onClick'");
    viewTvW15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_16, "method 'onClick'");
    viewTvW16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_17, "method 'onClick'");
    viewTvW17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_18, "method 'onClick'");
    viewTvW18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_19, "method 'onClick'");
    viewTvW19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_20, "method 'onClick'");
    viewTvW20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_21, "method 'onClick'");
    viewTvW21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_22, "method 'onClick'");
    viewTvW22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_23, "method 'onClick'");
    viewTvW23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_24, "method 'onClick'");
    viewTvW24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_25, "method 'onClick'");
    viewTvW25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_26, "method 'onClick'");
    viewTvW26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_27, "method 'onClick'");
    viewTvW27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_28, "method 'onClick'");
    viewTvW28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_29, "method 'onClick'");
    viewTvW29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_30, "method 'onClick'");
    viewTvW30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_31, "method 'onClick'");
    viewTvW31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_32, "method 'onClick'");
    viewTvW32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_33, "method 'onClick'");
    viewTvW33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_34, "method 'onClick'");
    viewTvW34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_35, "method 'onClick'");
    viewTvW35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_36, "method 'onClick'");
    viewTvW36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last W key; the Z keys above 10 follow with the same listener-only pattern.
    view = Utils.findRequiredView(source, R.id.tv_w_37, "method 'onClick'");
    viewTvW37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Z11 to Z17 are bound here; unlike Z1 to Z10 they are not copied into the popup.
    view = Utils.findRequiredView(source, R.id.tv_z_11, "method 'onClick'");
    viewTvZ11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_12, "method 'onClick'");
    viewTvZ12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_13, "method 'onClick'");
    viewTvZ13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_14, "method 'onClick'");
    viewTvZ14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_15, "method 'onClick'");
    viewTvZ15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_16, "method 'onClick'");
    viewTvZ16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_17, "method 'onClick'");
    viewTvZ17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup resumes at tv_z_20 after tv_z_17.
    view = Utils.findRequiredView(source, R.id.tv_z_20, "method 'onClick'");
    viewTvZ20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_21, "method 'onClick'");
    viewTvZ21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_22, "method 'onClick'");
    viewTvZ22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_23, "method 'onClick'");
    viewTvZ23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_24, "method 'onClick'");
    viewTvZ24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_25, "method 'onClick'");
    viewTvZ25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_26, "method 'onClick'");
    viewTvZ26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_27, "method 'onClick'");
    viewTvZ27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_28, "method 'onClick'");
    viewTvZ28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_29, "method 'onClick'");
    viewTvZ29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup resumes at tv_z_31 after tv_z_29.
    view = Utils.findRequiredView(source, R.id.tv_z_31, "method 'onClick'");
    viewTvZ31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_32, "method 'onClick'");
    viewTvZ32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_33, "method 'onClick'");
    viewTvZ33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_34, "method 'onClick'");
    viewTvZ34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_35, "method 'onClick'");
    viewTvZ35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_36, "method 'onClick'");
    viewTvZ36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup; if it returns, all 79 views were found and all 77 listeners are attached.
    view = Utils.findRequiredView(source, R.id.tv_z_37, "method 'onClick'");
    viewTvZ37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the popup's view fields and detaches every listener set in the constructor; it must
   * run exactly once per binder, after which the instance cannot be reused.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still write the
    // popup's fields.
    LicensePlateV2Popup target = this.target;
    // A second call finds the field already null and throws here before touching any view, so a
    // double unbind fails with a clear message instead of hitting the nulled binder fields in the
    // listener cleanup below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared early, so the binder counts as unbound even if a later step throws.
    this.target = null;

    // Only the fourteen popup fields the constructor set are nulled; the listener-only keys have
    // no popup field to clear.
    target.llW = null;
    target.llZ = null;
    target.tv_z_1 = null;
    target.tv_z_2 = null;
    target.tv_z_3 = null;
    target.tv_z_4 = null;
    target.tv_z_5 = null;
    target.tv_z_6 = null;
    target.tv_z_7 = null;
    target.tv_z_8 = null;
    target.tv_z_9 = null;
    target.tv_z_10 = null;
    // The switch fields are cleared last among the popup fields, matching the order they were
    // assigned.
    target.tv_z_switch = null;
    target.tv_w_switch = null;

    // Listener removal uses the binder's own reference because the popup's tv_z_1 was just nulled;
    // setting the listener to null drops the anonymous listener and the popup it captured, so the
    // view no longer calls onClick or keeps the popup reachable.
    viewTvZ1.setOnClickListener(null);
    // Nulled after detaching, so the binder stops holding the view as well.
    viewTvZ1 = null;
    viewTvZ2.setOnClickListener(null);
    viewTvZ2 = null;
    viewTvZ3.setOnClickListener(null);
    viewTvZ3 = null;
    viewTvZ4.setOnClickListener(null);
    viewTvZ4 = null;
    viewTvZ5.setOnClickListener(null);
    viewTvZ5 = null;
    viewTvZ6.setOnClickListener(null);
    viewTvZ6 = null;
    viewTvZ7.setOnClickListener(null);
    viewTvZ7 = null;
    viewTvZ8.setOnClickListener(null);
    viewTvZ8 = null;
    viewTvZ9.setOnClickListener(null);
    viewTvZ9 = null;
    viewTvZ10.setOnClickListener(null);
    viewTvZ10 = null;
    // Switch listeners are detached here, after the ten Z keys, mirroring the constructor's order;
    // the order carries no dependency, since each step touches only its own view.
    viewTvZSwitch.setOnClickListener(null);
    viewTvZSwitch = null;
    viewTvWSwitch.setOnClickListener(null);
    viewTvWSwitch = null;
    // tv_w_res and the views after it have no popup field to clear; detaching here is the only
    // cleanup they get.
    viewTvWRes.setOnClickListener(null);
    viewTvWRes = null;
    viewTvWDone.setOnClickListener(null);
    viewTvWDone = null;
    viewTvWDel.setOnClickListener(null);
    viewTvWDel = null;
    viewTvZDel.setOnClickListener(null);
    viewTvZDel = null;
    // W keys are released in the same order they were bound, one detach and one null each.
    viewTvW1.setOnClickListener(null);
    viewTvW1 = null;
    viewTvW2.setOnClickListener(null);
    viewTvW2 = null;
    viewTvW3.setOnClickListener(null);
    viewTvW3 = null;
    viewTvW4.setOnClickListener(null);
    viewTvW4 = null;
    viewTvW5.setOnClickListener(null);
    viewTvW5 = null;
    viewTvW6.setOnClickListener(null);
    viewTvW6 = null;
    viewTvW7.setOnClickListener(null);
    viewTvW7 = null;
    viewTvW8.setOnClickListener(null);
    viewTvW8 = null;
    viewTvW9.setOnClickListener(null);
    viewTvW9 = null;
    viewTvW10.setOnClickListener(null);
    viewTvW10 = null;
    viewTvW11.setOnClickListener(null);
    viewTvW11 = null;
    viewTvW12.setOnClickListener(null);
    viewTvW12 = null;
    viewTvW13.setOnClickListener(null);
    viewTvW13 = null;
    viewTvW14.setOnClickListener(null);
    viewTvW14 = null;
    viewTvW15.setOnClickListener(null);
    viewTvW15 = null;
    viewTvW16.setOnClickListener(null);
    viewTvW16 = null;
    viewTvW17.setOnClickListener(null);
    viewTvW17 = null;
    viewTvW18.setOnClickListener(null);
    viewTvW18 = null;
    viewTvW19.setOnClickListener(null);
    viewTvW19 = null;
    viewTvW20.setOnClickListener(null);
    viewTvW20 = null;
    viewTvW21.setOnClickListener(null);
    viewTvW21 = null;
    viewTvW22.setOnClickListener(null);
    viewTvW22 = null;
    viewTvW23.setOnClickListener(null);
    viewTvW23 = null;
    viewTvW24.setOnClickListener(null);
    viewTvW24 = null;
    viewTvW25.setOnClickListener(null);
    viewTvW25 = null;
    viewTvW26.setOnClickListener(null);
    viewTvW26 = null;
    viewTvW27.setOnClickListener(null);
    viewTvW27 = null;
    viewTvW28.setOnClickListener(null);
    viewTvW28 = null;
    viewTvW29.setOnClickListener(null);
    viewTvW29 = null;
    viewTvW30.setOnClickListener(null);
    viewTvW30 = null;
    viewTvW31.setOnClickListener(null);
    viewTvW31 = null;
    viewTvW32.setOnClickListener(null);
    viewTvW32 = null;
    viewTvW33.setOnClickListener(null);
    viewTvW33 = null;
    viewTvW34.setOnClickListener(null);
    viewTvW34 = null;
    viewTvW35.setOnClickListener(null);
    viewTvW35 = null;
    viewTvW36.setOnClickListener(null);
    viewTvW36 = null;
    viewTvW37.setOnClickListener(null);
    viewTvW37 = null;
    // Z keys from 11 upward, with the same gaps as in the constructor: 18, 19 and 30 are not
    // touched.
    viewTvZ11.setOnClickListener(null);
    viewTvZ11 = null;
    viewTvZ12.setOnClickListener(null);
    viewTvZ12 = null;
    viewTvZ13.setOnClickListener(null);
    viewTvZ13 = null;
    viewTvZ14.setOnClickListener(null);
    viewTvZ14 = null;
    viewTvZ15.setOnClickListener(null);
    viewTvZ15 = null;
    viewTvZ16.setOnClickListener(null);
    viewTvZ16 = null;
    viewTvZ17.setOnClickListener(null);
    viewTvZ17 = null;
    viewTvZ20.setOnClickListener(null);
    viewTvZ20 = null;
    viewTvZ21.setOnClickListener(null);
    viewTvZ21 = null;
    viewTvZ22.setOnClickListener(null);
    viewTvZ22 = null;
    viewTvZ23.setOnClickListener(null);
    viewTvZ23 = null;
    viewTvZ24.setOnClickListener(null);
    viewTvZ24 = null;
    viewTvZ25.setOnClickListener(null);
    viewTvZ25 = null;
    viewTvZ26.setOnClickListener(null);
    viewTvZ26 = null;
    viewTvZ27.setOnClickListener(null);
    viewTvZ27 = null;
    viewTvZ28.setOnClickListener(null);
    viewTvZ28 = null;
    viewTvZ29.setOnClickListener(null);
    viewTvZ29 = null;
    viewTvZ31.setOnClickListener(null);
    viewTvZ31 = null;
    viewTvZ32.setOnClickListener(null);
    viewTvZ32 = null;
    viewTvZ33.setOnClickListener(null);
    viewTvZ33 = null;
    viewTvZ34.setOnClickListener(null);
    viewTvZ34 = null;
    viewTvZ35.setOnClickListener(null);
    viewTvZ35 = null;
    viewTvZ36.setOnClickListener(null);
    viewTvZ36 = null;
    // Final release; after this the binder references no view and no popup.
    viewTvZ37.setOnClickListener(null);
    viewTvZ37 = null;
  }
}
