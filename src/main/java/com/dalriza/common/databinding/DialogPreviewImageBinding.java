/*
 * Gives typed access to the image preview dialog layout: a close icon, a ViewPager2, and a
 * bindable PreviewImageDialogModel. Every inflate and bind entry point resolves to
 * R.layout.dialog_preview_image, either inflating it or wrapping an existing view. The variants
 * without a component pass the default one from DataBindingUtil. An implementing class supplies
 * setModel.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalriza.common.R;
import com.dalriza.common.dialog.PreviewImageDialogModel;

public abstract class DialogPreviewImageBinding extends ViewDataBinding {
  /**
   * Exposed so callers can work with the close icon directly in addition to whatever the layout
   * binds.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Exposed through getModel. Assignment is left to the implementing class's setModel.
   */
  @Bindable
  protected PreviewImageDialogModel mModel;

  protected DialogPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable PreviewImageDialogModel model);

  @Nullable
  public PreviewImageDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, null, false, component);
  }

  public static DialogPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_preview_image instead of creating a new one.
    return (DialogPreviewImageBinding)bind(component, view, R.layout.dialog_preview_image);
  }
}
