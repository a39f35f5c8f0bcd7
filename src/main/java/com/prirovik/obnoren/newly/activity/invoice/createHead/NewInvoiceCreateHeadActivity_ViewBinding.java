/*
 * Wires NewInvoiceCreateHeadActivity's view fields and click handling to a layout. The constructor
 * looks up each required view by resource id, casts it, stores it on the activity, and attaches
 * debounced click listeners to llQiYe, llGeRen and tvSubmit, all three forwarding to the
 * activity's single onClick(View). unbind() reverses this: it clears every assigned activity
 * field, detaches the three listeners and drops its own references. It works only once after
 * construction. The one-argument constructor searches the window decor view, so the activity's
 * content view must already be set.
 */
package com.prirovik.obnoren.newly.activity.invoice.createHead;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewInvoiceCreateHeadActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind() sets it to null and then treats null as "already
   * cleared".
   */
  private NewInvoiceCreateHeadActivity target;

  /**
   * Kept apart from target.llQiYe so unbind() can still detach the listener after the activity
   * field has been nulled.
   */
  private View llQiYeView;
  private View llGeRenView;
  /**
   * tvSubmit gets no activity field, so this is the only reference unbind() has for removing its
   * listener.
   */
  private View tvSubmitView;

  /**
   * Uses the whole window decor view as the search root, so any view in the activity's hierarchy
   * can be found. The required lookups throw if this runs before the layout is inflated.
   */
  public NewInvoiceCreateHeadActivity_ViewBinding(NewInvoiceCreateHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInvoiceCreateHeadActivity_ViewBinding(final NewInvoiceCreateHeadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.llQiYe, "field 'llQiYe' and method 'onClick'");
    target.llQiYe = Utils.castView(view, R.id.llQiYe, "field 'llQiYe'", LinearLayout.class);
    llQiYeView = view;
    // DebouncingOnClickListener filters out back-to-back clicks before forwarding one to doClick,
    // so a rapid double tap doesn't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so the activity must tell them apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGeRen, "field 'llGeRen' and method 'onClick'");
    target.llGeRen = Utils.castView(view, R.id.llGeRen, "field 'llGeRen'", LinearLayout.class);
    llGeRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are looked up and type-checked only. They get no listeners, so this class keeps
    // no extra reference to them.
    target.llQi = Utils.findRequiredViewAsType(source, R.id.llQi, "field 'llQi'", LinearLayout.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.llGr, "field 'llGr'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.etEnterprisename = Utils.findRequiredViewAsType(source, R.id.etEnterprisename, "field 'etEnterprisename'", EditText.class);
    target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.etTaxNumber, "field 'etTaxNumber'", EditText.class);
    target.kaihuhang = Utils.findRequiredViewAsType(source, R.id.kaihuhang, "field 'kaihuhang'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", EditText.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    target.ivClear3 = Utils.findRequiredViewAsType(source, R.id.ivClear3, "field 'ivClear3'", ImageView.class);
    target.ivClear4 = Utils.findRequiredViewAsType(source, R.id.ivClear4, "field 'ivClear4'", ImageView.class);
    target.ivClear5 = Utils.findRequiredViewAsType(source, R.id.ivClear5, "field 'ivClear5'", ImageView.class);
    target.ivClear6 = Utils.findRequiredViewAsType(source, R.id.ivClear6, "field 'ivClear6'", ImageView.class);
    target.ivClear7 = Utils.findRequiredViewAsType(source, R.id.ivClear7, "field 'ivClear7'", ImageView.class);
    target.ivClear8 = Utils.findRequiredViewAsType(source, R.id.ivClear8, "field 'ivClear8'", ImageView.class);
    target.recyclerViewName = Utils.findRequiredViewAsType(source, R.id.recyclerViewName, "field 'recyclerViewName'", RecyclerView.class);
    // A click binding with no field. The activity sees this view only as the argument to onClick.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInvoiceCreateHeadActivity target = this.target;
    // A second unbind() call stops here instead of dereferencing the view references that were
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    // Nulling each activity field releases the views, so they are not held through the activity
    // after unbinding.
    target.llQiYe = null;
    target.llGeRen = null;
    target.llQi = null;
    target.llGr = null;
    target.iv1 = null;
    target.iv2 = null;
    target.etEnterprisename = null;
    target.etTaxNumber = null;
    target.kaihuhang = null;
    target.etName = null;
    target.etNumber = null;
    target.zhanghao = null;
    target.dizhi = null;
    target.phone = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.ivClear3 = null;
    target.ivClear4 = null;
    target.ivClear5 = null;
    target.ivClear6 = null;
    target.ivClear7 = null;
    target.ivClear8 = null;
    target.recyclerViewName = null;

    // Removing the listener matters because each anonymous listener captures target. Leaving it
    // attached would keep the activity reachable from the view.
    llQiYeView.setOnClickListener(null);
    llQiYeView = null;
    llGeRenView.setOnClickListener(null);
    llGeRenView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
