/*
 * Connects the LicensePlatePopup view to its layout. Two LinearLayouts, llZ and llW, are stored
 * into the popup's own fields. In addition, 77 clickable views, 36 with tv_z_ ids and 41 with
 * tv_w_ ids, each get a debouncing listener that forwards the clicked view to the popup's single
 * onClick. The popup itself is the search root, and unbind, allowed once, nulls the two layout
 * fields and strips every listener.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class LicensePlatePopup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared. The listeners
   * hold the popup through the constructor's final parameter, not through this field.
   */
  private LicensePlatePopup target;

  /**
   * The first 36 references cover the tv_z_ views in exactly the order the constructor binds them,
   * with tv_z_del and tv_z_switch placed among the numbered ones. Only the listener removal in
   * unbind reads them.
   */
  private View tvZ1View;
  private View tvZ2View;
  private View tvZ3View;
  private View tvZ21View;
  private View tvZ20View;
  private View tvZ31View;
  private View tvZDelView;
  private View tvZ4View;
  private View tvZ5View;
  private View tvZ6View;
  private View tvZ7View;
  private View tvZ8View;
  private View tvZSwitchView;
  private View tvZ9View;
  private View tvZ10View;
  private View tvZ11View;
  private View tvZ12View;
  private View tvZ13View;
  private View tvZ14View;
  private View tvZ15View;
  private View tvZ16View;
  private View tvZ17View;
  private View tvZ22View;
  private View tvZ23View;
  private View tvZ24View;
  private View tvZ25View;
  private View tvZ26View;
  private View tvZ27View;
  private View tvZ28View;
  private View tvZ29View;
  private View tvZ32View;
  private View tvZ33View;
  private View tvZ34View;
  private View tvZ35View;
  private View tvZ36View;
  private View tvZ37View;
  /**
   * tv_w_1 to tv_w_37 are bound as an unbroken run of 37 ids. The tv_z_ numbered ids bound in the
   * constructor are 1 to 17, 20 to 29 and 31 to 37.
   */
  private View tvW1View;
  private View tvW2View;
  private View tvW3View;
  private View tvW4View;
  private View tvW5View;
  private View tvW6View;
  private View tvW7View;
  private View tvW8View;
  private View tvW9View;
  private View tvW10View;
  private View tvW11View;
  private View tvW12View;
  private View tvW13View;
  private View tvW14View;
  private View tvW15View;
  private View tvW16View;
  private View tvW17View;
  private View tvW18View;
  private View tvW19View;
  private View tvW20View;
  private View tvW21View;
  private View tvW22View;
  private View tvW23View;
  private View tvW24View;
  private View tvW25View;
  private View tvW26View;
  private View tvW27View;
  private View tvW28View;
  private View tvW29View;
  private View tvW30View;
  private View tvW31View;
  private View tvW32View;
  private View tvW33View;
  private View tvW34View;
  private View tvW35View;
  private View tvW36View;
  private View tvW37View;
  /**
   * The four tv_w_ control views (switch, del, res and done) are bound after all 37 numbered tv_w_
   * views and, like them, call the same onClick.
   */
  private View tvWSwitchView;
  private View tvWDelView;
  private View tvWResView;
  private View tvWDoneView;

  @UiThread
  public LicensePlatePopup_ViewBinding(LicensePlatePopup target) {
    // Passing the popup as both target and source means ids are resolved only under the popup. It
    // must already hold its inflated content, or every lookup fails as missing.
    this(target, target);
  }

  /**
   * Binding runs top to bottom and stops at the first missing or mistyped view with
   * IllegalStateException. Everything bound before that point stays bound, and because the
   * constructor never returns, no Unbinder exists to undo it.
   */
  @UiThread
  public LicensePlatePopup_ViewBinding(final LicensePlatePopup target, View source) {
    this.target = target;

    // Reassigned for every lookup; the fields keep the results.
    View view;
    // Unlike the clickable views, llZ and llW are written into the popup itself.
    // findRequiredViewAsType also throws if the found view is not a LinearLayout, so changing
    // their type in the layout means changing the popup's field types too.
    target.llZ = Utils.findRequiredViewAsType(source, R.id.llZ, "field 'llZ'", LinearLayout.class);
    target.llW = Utils.findRequiredViewAsType(source, R.id.llW, "field 'llW'", LinearLayout.class);
    // tv_z_1 gets the first listener; a failure on llZ or llW above leaves no listener attached at
    // all.
    view = Utils.findRequiredView(source, R.id.tv_z_1, "method 'onClick'");
    tvZ1View = view;
    // All DebouncingOnClickListener instances share one static enabled flag. A click switches it
    // off, and a task posted to the main thread switches it back on, so of two taps landing before
    // that task runs, only the first is delivered, even when they hit different views or different
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 77 listeners make this same call; the view argument p0 is the only thing that
        // differs between them.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_2, "method 'onClick'");
    tvZ2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_3, "method 'onClick'");
    tvZ3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_z_21 is bound before tv_z_20, and tv_z_31 follows them. This sequence affects only which
    // listeners are attached when a later lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_z_21, "method 'onClick'");
    tvZ21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_20, "method 'onClick'");
    tvZ20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_31, "method 'onClick'");
    tvZ31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_z_del sits between tv_z_31 and tv_z_4 in bind order and is handled by the same onClick as
    // the numbered views.
    view = Utils.findRequiredView(source, R.id.tv_z_del, "method 'onClick'");
    tvZDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_z_4 to tv_z_8 follow in numeric order, after the first three and the tv_z_21, tv_z_20,
    // tv_z_31 and del views.
    view = Utils.findRequiredView(source, R.id.tv_z_4, "method 'onClick'");
    tvZ4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_5, "method 'onClick'");
    tvZ5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_6, "method 'onClick'");
    tvZ6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_7, "method 'onClick'");
    tvZ7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_8, "method 'onClick'");
    tvZ8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_z_switch is bound between tv_z_8 and tv_z_9. Like tv_w_switch further down, it reaches
    // onClick only as the view argument; no field on the popup refers to it.
    view = Utils.findRequiredView(source, R.id.tv_z_switch, "method 'onClick'");
    tvZSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_9, "method 'onClick'");
    tvZ9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_10, "method 'onClick'");
    tvZ10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From tv_z_10 the ids run in numeric order up to tv_z_17.
    view = Utils.findRequiredView(source, R.id.tv_z_11, "method 'onClick'");
    tvZ11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_12, "method 'onClick'");
    tvZ12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_13, "method 'onClick'");
    tvZ13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_14, "method 'onClick'");
    tvZ14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_15, "method 'onClick'");
    tvZ15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_16, "method 'onClick'");
    tvZ16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_17, "method 'onClick'");
    tvZ17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The twenties resume at tv_z_22, because tv_z_20 and tv_z_21 were bound near the top, so this
    // group is split across two places in the sequence.
    view = Utils.findRequiredView(source, R.id.tv_z_22, "method 'onClick'");
    tvZ22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_23, "method 'onClick'");
    tvZ23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_24, "method 'onClick'");
    tvZ24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_25, "method 'onClick'");
    tvZ25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_26, "method 'onClick'");
    tvZ26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_27, "method 'onClick'");
    tvZ27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_28, "method 'onClick'");
    tvZ28View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_29, "method 'onClick'");
    tvZ29View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_z_32 to tv_z_37 finish the tv_z_ group; tv_z_31 was bound near the start.
    view = Utils.findRequiredView(source, R.id.tv_z_32, "method 'onClick'");
    tvZ32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_33, "method 'onClick'");
    tvZ33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_34, "method 'onClick'");
    tvZ34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_35, "method 'onClick'");
    tvZ35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_z_36, "method 'onClick'");
    tvZ36View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Once this lookup succeeds, all 36 tv_z_ listeners are attached, and the tv_w_ group starts
    // next.
    view = Utils.findRequiredView(source, R.id.tv_z_37, "method 'onClick'");
    tvZ37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Starts the 37 numbered tv_w_ views, bound in order. A lookup failure at tv_w_n leaves 36 + n
    // - 1 listeners attached; for tv_w_20 that is 36 + 19 = 55, with llZ and llW already set on
    // the popup.
    view = Utils.findRequiredView(source, R.id.tv_w_1, "method 'onClick'");
    tvW1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_2, "method 'onClick'");
    tvW2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_3, "method 'onClick'");
    tvW3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_4, "method 'onClick'");
    tvW4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_5, "method 'onClick'");
    tvW5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_6, "method 'onClick'");
    tvW6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_7, "method 'onClick'");
    tvW7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_8, "method 'onClick'");
    tvW8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_9, "method 'onClick'");
    tvW9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every id here is an R.id constant. An id that no layout defines fails the build, while an id
    // defined in some other layout but absent from this popup fails only at runtime, in this
    // lookup.
    view = Utils.findRequiredView(source, R.id.tv_w_10, "method 'onClick'");
    tvW10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_11, "method 'onClick'");
    tvW11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_12, "method 'onClick'");
    tvW12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_13, "method 'onClick'");
    tvW13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_14, "method 'onClick'");
    tvW14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_15, "method 'onClick'");
    tvW15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_16, "method 'onClick'");
    tvW16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_17, "method 'onClick'");
    tvW17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_18, "method 'onClick'");
    tvW18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_19, "method 'onClick'");
    tvW19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_20, "method 'onClick'");
    tvW20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_21, "method 'onClick'");
    tvW21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_22, "method 'onClick'");
    tvW22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_23, "method 'onClick'");
    tvW23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_24, "method 'onClick'");
    tvW24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_25, "method 'onClick'");
    tvW25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_26, "method 'onClick'");
    tvW26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_27, "method 'onClick'");
    tvW27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_28, "method 'onClick'");
    tvW28View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_29, "method 'onClick'");
    tvW29View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_30, "method 'onClick'");
    tvW30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_31, "method 'onClick'");
    tvW31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_32, "method 'onClick'");
    tvW32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_33, "method 'onClick'");
    tvW33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_34, "method 'onClick'");
    tvW34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_35, "method 'onClick'");
    tvW35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_36, "method 'onClick'");
    tvW36View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_w_37 is the last numbered view; after it, 36 + 37 = 73 listeners are attached.
    view = Utils.findRequiredView(source, R.id.tv_w_37, "method 'onClick'");
    tvW37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_w_switch, tv_w_del, tv_w_res and tv_w_done close the binding and bring the total to 77
    // listeners, all forwarding to the one onClick.
    view = Utils.findRequiredView(source, R.id.tv_w_switch, "method 'onClick'");
    tvWSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_w_del and tv_z_del are distinct ids, one in each group, each with its own listener and
    // stored reference.
    view = Utils.findRequiredView(source, R.id.tv_w_del, "method 'onClick'");
    tvWDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_w_res, "method 'onClick'");
    tvWResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. Once tv_w_done is bound, the constructor returns and the caller holds an
    // Unbinder covering every view above.
    view = Utils.findRequiredView(source, R.id.tv_w_done, "method 'onClick'");
    tvWDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the current target into a local so llZ and llW can still be cleared on it after
    // this.target is nulled.
    LicensePlatePopup target = this.target;
    // A repeated unbind stops here with IllegalStateException before touching any view, because
    // the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding is marked spent even while the local copy is used
    // below.
    this.target = null;

    // Of the popup's fields, this binding sets only llZ and llW, so only they are nulled on it.
    // The 77 clickable views are reachable only through this binding's own references.
    target.llZ = null;
    target.llW = null;

    // Each pair first detaches the listener, releasing the popup it captured, and then drops the
    // stored view. The pairs follow the bind order.
    tvZ1View.setOnClickListener(null);
    tvZ1View = null;
    tvZ2View.setOnClickListener(null);
    tvZ2View = null;
    tvZ3View.setOnClickListener(null);
    tvZ3View = null;
    tvZ21View.setOnClickListener(null);
    tvZ21View = null;
    tvZ20View.setOnClickListener(null);
    tvZ20View = null;
    tvZ31View.setOnClickListener(null);
    tvZ31View = null;
    tvZDelView.setOnClickListener(null);
    tvZDelView = null;
    tvZ4View.setOnClickListener(null);
    tvZ4View = null;
    tvZ5View.setOnClickListener(null);
    tvZ5View = null;
    tvZ6View.setOnClickListener(null);
    tvZ6View = null;
    tvZ7View.setOnClickListener(null);
    tvZ7View = null;
    tvZ8View.setOnClickListener(null);
    tvZ8View = null;
    // The switch and del views are cleared at their bind positions, between the numbered pairs,
    // not grouped at the end.
    tvZSwitchView.setOnClickListener(null);
    tvZSwitchView = null;
    tvZ9View.setOnClickListener(null);
    tvZ9View = null;
    tvZ10View.setOnClickListener(null);
    tvZ10View = null;
    tvZ11View.setOnClickListener(null);
    tvZ11View = null;
    tvZ12View.setOnClickListener(null);
    tvZ12View = null;
    tvZ13View.setOnClickListener(null);
    tvZ13View = null;
    tvZ14View.setOnClickListener(null);
    tvZ14View = null;
    tvZ15View.setOnClickListener(null);
    tvZ15View = null;
    tvZ16View.setOnClickListener(null);
    tvZ16View = null;
    tvZ17View.setOnClickListener(null);
    tvZ17View = null;
    tvZ22View.setOnClickListener(null);
    tvZ22View = null;
    tvZ23View.setOnClickListener(null);
    tvZ23View = null;
    tvZ24View.setOnClickListener(null);
    tvZ24View = null;
    tvZ25View.setOnClickListener(null);
    tvZ25View = null;
    tvZ26View.setOnClickListener(null);
    tvZ26View = null;
    tvZ27View.setOnClickListener(null);
    tvZ27View = null;
    tvZ28View.setOnClickListener(null);
    tvZ28View = null;
    tvZ29View.setOnClickListener(null);
    tvZ29View = null;
    tvZ32View.setOnClickListener(null);
    tvZ32View = null;
    tvZ33View.setOnClickListener(null);
    tvZ33View = null;
    tvZ34View.setOnClickListener(null);
    tvZ34View = null;
    tvZ35View.setOnClickListener(null);
    tvZ35View = null;
    tvZ36View.setOnClickListener(null);
    tvZ36View = null;
    tvZ37View.setOnClickListener(null);
    tvZ37View = null;
    // The tv_w_ group is cleared in the same 1 to 37 order in which it was bound.
    tvW1View.setOnClickListener(null);
    tvW1View = null;
    tvW2View.setOnClickListener(null);
    tvW2View = null;
    tvW3View.setOnClickListener(null);
    tvW3View = null;
    tvW4View.setOnClickListener(null);
    tvW4View = null;
    tvW5View.setOnClickListener(null);
    tvW5View = null;
    tvW6View.setOnClickListener(null);
    tvW6View = null;
    tvW7View.setOnClickListener(null);
    tvW7View = null;
    tvW8View.setOnClickListener(null);
    tvW8View = null;
    tvW9View.setOnClickListener(null);
    tvW9View = null;
    tvW10View.setOnClickListener(null);
    tvW10View = null;
    tvW11View.setOnClickListener(null);
    tvW11View = null;
    tvW12View.setOnClickListener(null);
    tvW12View = null;
    tvW13View.setOnClickListener(null);
    tvW13View = null;
    tvW14View.setOnClickListener(null);
    tvW14View = null;
    tvW15View.setOnClickListener(null);
    tvW15View = null;
    tvW16View.setOnClickListener(null);
    tvW16View = null;
    tvW17View.setOnClickListener(null);
    tvW17View = null;
    tvW18View.setOnClickListener(null);
    tvW18View = null;
    tvW19View.setOnClickListener(null);
    tvW19View = null;
    tvW20View.setOnClickListener(null);
    tvW20View = null;
    tvW21View.setOnClickListener(null);
    tvW21View = null;
    tvW22View.setOnClickListener(null);
    tvW22View = null;
    tvW23View.setOnClickListener(null);
    tvW23View = null;
    tvW24View.setOnClickListener(null);
    tvW24View = null;
    tvW25View.setOnClickListener(null);
    tvW25View = null;
    tvW26View.setOnClickListener(null);
    tvW26View = null;
    tvW27View.setOnClickListener(null);
    tvW27View = null;
    tvW28View.setOnClickListener(null);
    tvW28View = null;
    tvW29View.setOnClickListener(null);
    tvW29View = null;
    tvW30View.setOnClickListener(null);
    tvW30View = null;
    tvW31View.setOnClickListener(null);
    tvW31View = null;
    tvW32View.setOnClickListener(null);
    tvW32View = null;
    tvW33View.setOnClickListener(null);
    tvW33View = null;
    tvW34View.setOnClickListener(null);
    tvW34View = null;
    tvW35View.setOnClickListener(null);
    tvW35View = null;
    tvW36View.setOnClickListener(null);
    tvW36View = null;
    tvW37View.setOnClickListener(null);
    tvW37View = null;
    // The four tv_w_ control views are released last, matching their position in the constructor.
    tvWSwitchView.setOnClickListener(null);
    tvWSwitchView = null;
    tvWDelView.setOnClickListener(null);
    tvWDelView = null;
    tvWResView.setOnClickListener(null);
    tvWResView = null;
    // After this pair every stored view is null, and the views left in the popup's hierarchy no
    // longer call onClick when tapped.
    tvWDoneView.setOnClickListener(null);
    tvWDoneView = null;
  }
}
