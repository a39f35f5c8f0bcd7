/*
 * Gives typed access to the dialog_common_bubble layout, whose only exposed view is the
 * RecyclerView rv. The layout declares no bindable variables, so callers fill the list themselves.
 * Every inflate and bind entry point resolves to that layout, either inflating it, optionally into
 * a parent, or wrapping an existing view. The variants without a component use DataBindingUtil's
 * default one.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.R;

public abstract class DialogCommonBubbleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected DialogCommonBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DialogCommonBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBubbleBinding>inflateInternal(inflater, R.layout.dialog_common_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<DialogCommonBubbleBinding>inflateInternal(inflater, R.layout.dialog_common_bubble, null, false, component);
  }

  public static DialogCommonBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_common_bubble instead of creating one.
    return (DialogCommonBubbleBinding)bind(component, view, R.layout.dialog_common_bubble);
  }
}
