/*
 * Shows a JiuYuanKeHuBean's customer name in the unnamed TextView at slot 1, inside a root
 * LinearLayout; no binding here writes to the check view, although it is mapped. setBean stores
 * the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and reads the name again if either bit is set. The
 * bean is not registered as an observed field, so changes inside it show up only after setBean or
 * invalidateAll.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;

public class ItemJiuyuankehuBindingImpl extends ItemJiuyuankehuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the view with id check at slot 2 of the three-slot bindings array; slots 0 and 1,
        // the root and the name text view, are found through their layout tags.
        sViewsWithIds.put(R.id.check, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemJiuyuankehuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is the name text and 2 is check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJiuyuankehuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the bean is kept as a plain reference and is not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It and setBean's 0x1 both fall within the 0x3 mask,
                // so either one refreshes the name.
                mDirtyFlags = 2;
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
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean bean = mBean;
        java.lang.String beanCustomerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name stays null, and the text view is cleared.
                if (bean != null) {
                    // read bean.customerName
                    beanCustomerName = bean.getCustomerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCustomerName);
        }
    }
}
