/*
 * Concrete binding for the withdraw record row: it copies the bean's ctimeDesc and money strings
 * into two TextViews. Nothing is observed, so only two dirty bits exist: 0x1 from setBean and 0x2
 * from invalidateAll. executeBindings rewrites both texts whenever either bit is set, and a null
 * bean clears both texts.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, and 1 and 2 are the two TextViews, as
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still falls inside the 0x3 mask that executeBindings tests.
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
        // Only id 1, the bean, is accepted; any other id returns false.
        if (1 == variableId) {
            setBean((com.dalriza.common.bean.WithdrawRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.WithdrawRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The dirty bit is set under the same lock executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the flags together, so a bean set during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalriza.common.bean.WithdrawRecordBean bean = mBean;
        java.lang.String beanMoney = null;
        java.lang.String beanCtimeDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the texts are cleared rather than
                // keeping the previous row's values.
                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.ctimeDesc
                    beanCtimeDesc = bean.getCtimeDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first TextView shows the time description and the second the money amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCtimeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
