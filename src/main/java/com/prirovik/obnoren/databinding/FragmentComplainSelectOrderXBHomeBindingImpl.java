/*
 * Concrete binding for the select-order home layout. The constructor maps the inflated tree into
 * an array: slot 0 is the root LinearLayout, and slots 1 and 2 are the views with ids rv and vp,
 * which it hands to the parent. executeBindings reads nothing from the view model, so the
 * dirty-flag cycle only marks a rebind as pending and then clears it.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class FragmentComplainSelectOrderXBHomeBindingImpl extends FragmentComplainSelectOrderXBHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and the size 3 passed to mapBindings
    // covers these two slots plus the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.vp, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, invalidateAll narrows it to 0x2, and hasPendingBindings reports
   * true while any bit remains.
   */
  private long mDirtyFlags = -1L;

  public FragmentComplainSelectOrderXBHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentComplainSelectOrderXBHomeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // With zero local fields nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the generated BR id of the viewModel variable
    if (6 == variableId) {
      setViewModel((com.prirovik.obnoren.pages.complain.select.order.fragment.xb.ComplainSelectOrderXBHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prirovik.obnoren.pages.complain.select.order.fragment.xb.ComplainSelectOrderXBHomeViewModel ViewModel) {
    // Only stores the reference, leaving mDirtyFlags untouched and requesting no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
