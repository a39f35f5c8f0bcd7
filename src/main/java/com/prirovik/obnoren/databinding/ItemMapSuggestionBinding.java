/*
 * Gives callers a binding for the item_map_suggestion layout, which exposes the root LinearLayout
 * ll, the TextViews tvTitle and tvContent, and a bindable LocationNewBean. The inflate overloads
 * create the layout, and the bind overloads wrap one that has already been inflated. Each overload
 * without a component fills in DataBindingUtil's default and forwards. Subclasses implement
 * setBean, and getBean returns the last bean stored.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;

public abstract class ItemMapSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LocationNewBean mBean;

  protected ItemMapSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvContent, TextView tvTitle) {
    // The implementation passes 0 local fields, so no bean property is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable LocationNewBean bean);

  @Nullable
  public LocationNewBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, and only the layout id is fixed.
    return ViewDataBinding.<ItemMapSuggestionBinding>inflateInternal(inflater, R.layout.item_map_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent until the caller adds it.
    return ViewDataBinding.<ItemMapSuggestionBinding>inflateInternal(inflater, R.layout.item_map_suggestion, null, false, component);
  }

  public static ItemMapSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_map_suggestion.
    return (ItemMapSuggestionBinding)bind(component, view, R.layout.item_map_suggestion);
  }
}
