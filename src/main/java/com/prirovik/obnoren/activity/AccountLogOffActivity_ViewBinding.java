/*
 * Binds AccountLogOffActivity's title, text, submit and list views from the given source view. It
 * also routes debounced taps on the submit view to the activity's onClick. unbind nulls every
 * bound field and detaches the click listener, and may run only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AccountLogOffActivity_ViewBinding implements Unbinder {
  private AccountLogOffActivity target;

  private View tvSubmitView;

  @UiThread
  public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    View view;
    // tvSubmit serves both as a bound field and as a click target. The raw view is kept in
    // tvSubmitView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they are forwarded to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override

  public void unbind() {
    AccountLogOffActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.tvSubmit = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding on to the destroyed activity through the
    // anonymous listener.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
