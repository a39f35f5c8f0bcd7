/*
 * Holds typed references to the views of the dialog_exchange_driver layout (a reason edit text, a
 * linear layout and a recycler view) and a bindable model slot, and gives static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its component-taking sibling,
 * which calls into ViewDataBinding with R.layout.dialog_exchange_driver. setModel is abstract, so
 * the concrete binding decides how a new model marks bindings dirty and schedules a rebind.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel;

public abstract class DialogExchangeDriverBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etReason;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by getModel; written only by the concrete setModel, which also triggers the rebind that
   * pushes the model into the views.
   */
  @Bindable
  protected ExchangeDriverDialogModel mModel;

  /**
   * The local field count is the number of observable values the concrete binding tracks by local
   * field id; it is handed unchanged to ViewDataBinding.
   */
  protected DialogExchangeDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etReason, ShapeLinearLayout ll, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.ll = ll;
    this.rv = rv;
  }

  public abstract void setModel(@Nullable ExchangeDriverDialogModel model);

  @Nullable
  public ExchangeDriverDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogExchangeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; parent is also used for
    // the root's layout params.
    return ViewDataBinding.<DialogExchangeDriverBinding>inflateInternal(inflater, R.layout.dialog_exchange_driver, parent, attachToParent, component);
  }

  @NonNull
  public static DialogExchangeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<DialogExchangeDriverBinding>inflateInternal(inflater, R.layout.dialog_exchange_driver, null, false, component);
  }

  public static DialogExchangeDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_exchange_driver; the layout id is passed
    // so the right binding type is chosen.
    return (DialogExchangeDriverBinding)bind(component, view, R.layout.dialog_exchange_driver);
  }
}
