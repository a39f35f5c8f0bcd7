/*
 * Binds a LocationNewBean to the address-choice row: title and snippet go into two text views, and
 * the bean's ObservableBoolean checked flag drives the visibility of an image. Unlike a plain bean
 * binding, it registers a listener on that observable, so toggling checked rebinds the row without
 * a new setBean. In mDirtyFlags, bit 0x1 marks a checked change, 0x2 a new bean and 0x4 an
 * invalidateAll. executeBindings uses these bits to skip the text update when only checked
 * changed.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDDAddressMapSelectBindingImpl extends ItemDDAddressMapSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views at binding indexes 1 to 3 that have no public field: the title, the snippet and the
     * checked indicator.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemDDAddressMapSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDDAddressMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for bean.checked.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ll.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone; it falls within both masks, 0x6 and 0x7, so the next pass
                // rewrites both the text and the icon.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.dalriza.common.bean.LocationNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.LocationNewBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the text reads run and moves the checked listener to the new bean's
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the one bound by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanChecked(androidx.databinding.ObservableBoolean Bean_checked, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the library that this binding is now dirty, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSnippet = null;
        com.dalriza.common.bean.LocationNewBean bean = mBean;
        boolean beanCheckedGet = false;
        java.lang.String beanTitle = null;
        androidx.databinding.ObservableBoolean beanChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a checked toggle leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so title and
            // snippet are not re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.snippet
                    beanSnippet = bean.getSnippet();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            }
                if (bean != null) {
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
                // Moves the slot-0 listener to the current checked observable; with a null bean or
                // a null checked the slot is cleared and beanCheckedGet stays false.
                updateRegistration(0, beanChecked);


                if (beanChecked != null) {
                    // read bean.checked.get()
                    beanCheckedGet = beanChecked.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSnippet);
        }
        // Visibility is rewritten whenever any of the three bits is set, using the value of
        // checked.get() read above.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, beanCheckedGet, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
