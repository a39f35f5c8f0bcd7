/*
 * Binds the fragment_daban_check layout to Java code. It exposes an invite-code EditText, a
 * LinearLayout named llEmpty, a phone field of type EditTextWithDel and a TextView, plus a
 * bindable DabanCheckViewModel whose setter a subclass supplies. Callers get an instance through
 * inflate, which builds the view tree from that layout, or through bind, which wraps an already
 * inflated view. Both routes end in ViewDataBinding helpers keyed by the same layout id.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.daban.check.DabanCheckViewModel;

public abstract class FragmentDabanCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final EditTextWithDel phone;

  @NonNull
  public final TextView tvBeizhu;

  @Bindable
  protected DabanCheckViewModel mViewModel;

  /**
   * The four views come already resolved from the hierarchy in the order the subclass passes them,
   * and all are annotated NonNull.
   */
  protected FragmentDabanCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInviteCode, LinearLayout llEmpty, EditTextWithDel phone, TextView tvBeizhu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.llEmpty = llEmpty;
    this.phone = phone;
    this.tvBeizhu = tvBeizhu;
  }

  public abstract void setViewModel(@Nullable DabanCheckViewModel viewModel);

  @Nullable
  public DabanCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDabanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so the inflated view
    // is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDabanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDabanCheckBinding>inflateInternal(inflater, R.layout.fragment_daban_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDabanCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDabanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created detached, and no layout params from a
    // parent are applied to it.
    return ViewDataBinding.<FragmentDabanCheckBinding>inflateInternal(inflater, R.layout.fragment_daban_check, null, false, component);
  }

  public static FragmentDabanCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDabanCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result for this layout id to this abstract type.
    return (FragmentDabanCheckBinding)bind(component, view, R.layout.fragment_daban_check);
  }
}
