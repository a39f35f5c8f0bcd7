/*
 * Connects the CheJiaPopup view's clickable children to its single onClick method. The constructor
 * finds 36 views by id inside the popup itself and gives each a debouncing listener that forwards
 * the clicked view to target.onClick. None of these views is stored on the popup; the binding
 * keeps each one only so that unbind can later remove its listener. unbind may run once and
 * dereferences every stored view.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CheJiaPopup_ViewBinding implements Unbinder {
  /**
   * Nulled first thing in unbind. The anonymous listeners do not read this field; they capture the
   * constructor's final parameter, so clearing this field alone would not release the popup from
   * the views.
   */
  private CheJiaPopup target;

  /**
   * One reference per bound view, 36 in all. They are declared in the same order in which the
   * constructor binds them and unbind clears them.
   */
  private View tvWDoneView;
  private View tvZ1View;
  private View tvZ10View;
  private View tvZ12View;
  private View tvZ13View;
  private View tvZ14View;
  private View tvZ15View;
  private View tvZ16View;
  private View tvZ17View;
  private View tvZ2View;
  private View tvZ20View;
  private View tvZ21View;
  private View tvZ22View;
  private View tvZ23View;
  private View tvZ24View;
  private View tvZ25View;
  private View tvZ26View;
  private View tvZ27View;
  private View tvZ28View;
  private View tvZ29View;
  private View tvZ3View;
  private View tvZ31View;
  private View tvZ32View;
  private View tvZ33View;
  private View tvZ34View;
  private View tvZ35View;
  private View tvZ36View;
  private View tvZ37View;
  private View tvZ4View;
  private View tvZ5View;
  private View tvZ6View;
  private View tvZ7View;
  private View tvZ8View;
  private View tvZ9View;
  private View tvZDelView;
  private View tvWResView;

  @UiThread
  public CheJiaPopup_ViewBinding(CheJiaPopup target) {
    // The popup is itself the View that is searched, so only ids inside the popup's own hierarchy
    // can satisfy the lookups, and its content must be inflated before binding.
    this(target, target);
  }

  @UiThread
  public CheJiaPopup_ViewBinding(final CheJiaPopup target, View source) {
    this.target = target;

    // Reused for each lookup in turn; only the per-view fields outlive the constructor.
    View view;
    // Each lookup throws IllegalStateException if the id is not under source, using the
    // description string in the message. If tv_z_20 were missing, for example, the ten listeners
    // bound before it would stay attached, and no binding object would be returned to remove them.
    view = Utils.findRequiredView(source, R.id.tv_w_done, "method 'onClick'");
    tvWDoneView = view;
    // Every DebouncingOnClickListener shares one static enabled flag. A click turns it off, and a
    // task posted to the main thread turns it back on, so a second tap on any such view, here or
    // elsewhere in the app, is dropped if it comes before that task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; it is the only thing that tells this call apart from the other
        // 35 identical forwards.
        target.onClick(p0);
      }
    });
    // Ids are bound in this sequence rather than numeric order: tv_z_1, then tv_z_10, tv_z_12 to
    // tv_z_17, then tv_z_2. The order matters only for which listeners are already attached when a
    // later lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_z_1, "method 'onClick'");
    tvZ1View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_z_2, "method 'onClick'");
    tvZ2View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_z_21, "method 'onClick'");
    tvZ21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Every view shares one handler, so adding another id needs a block of this shape plus a
    // matching pair in unbind. Without that pair, the listener, and the popup it captured, would
    // stay on the view.
    view = Utils.findRequiredView(source, R.id.tv_z_3, "method 'onClick'");
    tvZ3View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_z_37, "method 'onClick'");
    tvZ37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_z_9, "method 'onClick'");
    tvZ9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_z_del goes through the same onClick as the numbered views; nothing in this binding
    // handles it separately.
    view = Utils.findRequiredView(source, R.id.tv_z_del, "method 'onClick'");
    tvZDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; once it succeeds, all 36 listeners are attached and the constructor can return.
    view = Utils.findRequiredView(source, R.id.tv_w_res, "method 'onClick'");
    tvWResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so that the null check and the clearing below work on the
    // same value.
    CheJiaPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view, so a repeat call is rejected by the check above.
    this.target = null;

    // Each pair detaches the listener, which holds the popup through the captured parameter, and
    // then drops the stored reference. The views stay in the popup's hierarchy, but taps on them
    // no longer reach onClick.
    tvWDoneView.setOnClickListener(null);
    tvWDoneView = null;
    tvZ1View.setOnClickListener(null);
    tvZ1View = null;
    tvZ10View.setOnClickListener(null);
    tvZ10View = null;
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
    tvZ2View.setOnClickListener(null);
    tvZ2View = null;
    tvZ20View.setOnClickListener(null);
    tvZ20View = null;
    tvZ21View.setOnClickListener(null);
    tvZ21View = null;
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
    tvZ3View.setOnClickListener(null);
    tvZ3View = null;
    tvZ31View.setOnClickListener(null);
    tvZ31View = null;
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
    tvZ9View.setOnClickListener(null);
    tvZ9View = null;
    tvZDelView.setOnClickListener(null);
    tvZDelView = null;
    // Final pair; after it every view field here is null, and a second unbind fails at the null
    // check rather than on a null view.
    tvWResView.setOnClickListener(null);
    tvWResView = null;
  }
}
