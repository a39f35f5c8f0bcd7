/*
 * Holds the recycler view of the dialog_map_suggestion layout and a bindable
 * MapSuggestionDialogModel slot, and gives static factories that inflate that layout or attach to
 * a view inflated from it. Overloads without a component use DataBindingUtil's default component
 * and delegate to the component-taking versions, which pass R.layout.dialog_map_suggestion to
 * ViewDataBinding. setModel is left abstract for the concrete binding.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.map.suggestion.MapSuggestionDialogModel;

public abstract class DialogMapSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Read by getModel and written by the concrete setModel.
   */
  @Bindable
  protected MapSuggestionDialogModel mModel;

  /**
   * The local field count tells ViewDataBinding how many observable values the concrete binding
   * tracks.
   */
  protected DialogMapSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setModel(@Nullable MapSuggestionDialogModel model);

  @Nullable
  public MapSuggestionDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent also supplies
    // layout params.
    return ViewDataBinding.<DialogMapSuggestionBinding>inflateInternal(inflater, R.layout.dialog_map_suggestion, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a view tree.
    return ViewDataBinding.<DialogMapSuggestionBinding>inflateInternal(inflater, R.layout.dialog_map_suggestion, null, false, component);
  }

  public static DialogMapSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_map_suggestion.
    return (DialogMapSuggestionBinding)bind(component, view, R.layout.dialog_map_suggestion);
  }
}
