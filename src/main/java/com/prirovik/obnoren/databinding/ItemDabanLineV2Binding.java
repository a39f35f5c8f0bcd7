/*
 * Typed handle for the item_daban_line_v2 layout. It exposes six views as final fields and holds a
 * DabanLineBeanV2 whose values the concrete subclass writes into those views. Static inflate
 * methods create the layout, optionally under a parent, and bind attaches to a view that already
 * exists. Both pass this layout id to the base class and cast the result.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.DabanLineBeanV2;
import com.prirovik.obnoren.R;

public abstract class ItemDabanLineV2Binding extends ViewDataBinding {
  @Bindable
  protected DabanLineBeanV2 mBean;

  /**
   * The subclass constructor passes these views in and they are assigned once. The subclass writes
   * to tvDistance, tvFrom, tvPrice and tvTo, while rl and myitemview are only located by id.
   */
  @NonNull
  public final LinearLayout myitemview;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTo;

  protected ItemDabanLineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myitemview, RelativeLayout rl, TextView tvDistance, TextView tvFrom,
      TextView tvPrice, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myitemview = myitemview;
    this.rl = rl;
    this.tvDistance = tvDistance;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvTo = tvTo;
  }

  /**
   * The subclass stores the bean, raises a dirty bit and requests a rebind, so the text views and
   * the label view refresh on the next pass.
   */
  public abstract void setBean(@Nullable DabanLineBeanV2 bean);

  @Nullable
  public DabanLineBeanV2 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDabanLineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabanLineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDabanLineV2Binding>inflateInternal(inflater, R.layout.item_daban_line_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDabanLineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabanLineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemDabanLineV2Binding>inflateInternal(inflater, R.layout.item_daban_line_v2, null, false, component);
  }

  public static ItemDabanLineV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDabanLineV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding the given view must belong to.
    return (ItemDabanLineV2Binding)bind(component, view, R.layout.item_daban_line_v2);
  }
}
