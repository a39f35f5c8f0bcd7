/*
 * Looks up UpDialog's view fields by resource id inside a source view and sends clicks on quxiao
 * and ok to UpDialog.onClick. unbind reverses all of this: it nulls the fields and removes the
 * listeners.
 */
package com.prirovik.obnoren.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

/**
 * Provides direct reference to each field with {@link butterknife.BindView} annotation.
 */
public class UpDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private UpDialog target;

  /**
   * Kept so that unbind can remove the click listeners after the target's own fields have been
   * nulled.
   */
  private View quxiaoView;
  private View okView;

  public UpDialog_ViewBinding(UpDialog target) {
    // Searches the whole view hierarchy of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  public UpDialog_ViewBinding(final UpDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and the quoted text names the
    // field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onClick'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", ImageView.class);
    quxiaoView = view;
    // The debouncing listener filters out rapid repeated clicks before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpDialog target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.quxiao = null;
    target.progressBar = null;
    target.ok = null;

    // Uses the stored views, because target.quxiao and target.ok are already null at this point.
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
