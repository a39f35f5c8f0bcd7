/*
 * Concrete binding for the area selection item: it styles its one TextView from the bean's
 * observable checked flag. Changes are recorded as three dirty bits in mDirtyFlags: 0x1 when the
 * observed ObservableBoolean fires, 0x2 when setBean is called and 0x4 from invalidateAll. The
 * setBean and invalidateAll paths call requestRebind, and a true return from onFieldChange lets
 * the base class schedule one. executeBindings then reads and clears the bits and reapplies bold,
 * text colour and background.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ItemSelectAreaCommonBindingImpl extends ItemSelectAreaCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSelectAreaCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a one-slot array; with no includes and no id table, slot 0 is the
        // TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectAreaCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the TextView is styled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them, leaving only 0x4, which still
                // falls inside the 0x7 mask that executeBindings tests.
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
        // Id 1 is the bean variable, the same id passed to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setBean((com.dalriza.common.bean.AreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.AreaBean Bean) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new bean. A null bean is allowed and yields the unchecked style.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the checked ObservableBoolean registered in executeBindings.
                return onChangeBeanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanChecked(androidx.databinding.ObservableBoolean BeanChecked, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports. Returning true marks
        // bit 0x1 and tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalriza.common.bean.AreaBean bean = mBean;
        androidx.databinding.ObservableBoolean beanChecked = null;
        boolean beanCheckedGet = false;
        java.lang.String beanCheckedViewGetColor = null;
        int beanCheckedBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
                // Registers the current flag in slot 0 and drops the previous one, so swapping
                // beans moves the listener. With a null bean or flag it only unregisters.
                updateRegistration(0, beanChecked);


                if (beanChecked != null) {
                    // read bean.checked.get()
                    beanCheckedGet = beanChecked.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(beanCheckedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read beanCheckedViewGetColor
                beanCheckedViewGetColor = beanCheckedGet ? "#2C84FF" : "#222222";
                // read beanCheckedBackgroundColor
                beanCheckedBackgroundColor = beanCheckedGet ? getColorFromResource(tv, R.color.white) : getColorFromResource(tv, 2131100900);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three setters run for any dirty bit, so no part of the previous style is left
            // behind.
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setBold(this.tv, beanCheckedGet);
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.tv, beanCheckedViewGetColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv, androidx.databinding.adapters.Converters.convertColorToDrawable(beanCheckedBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
