/*
 * Fills the child item layout from an InsuranceInfo bean: the plate number goes into one text view
 * and the vehicle number, behind a fixed label, into another. setBean records a dirty bit,
 * notifies observers and requests a rebind. executeBindings later reads the bean once and writes
 * both texts, so the views change only on that pass.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ItemCarInsureInfoChildBindingImpl extends ItemCarInsureInfoChildBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without bound expressions are listed; the plate and vehicle number views at slots
     * 1 and 2 are found by mapBindings through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBzInfo, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tvBzStatus, 6);
        sViewsWithIds.put(R.id.llLookBd, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarInsureInfoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCarInsureInfoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the two bound text views.
        this.tvCarPlateNumber.setTag(null);
        this.tvVehicleNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a new bean; executeBindings treats
                // either the same way through its 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.newly.bean.InsuranceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.obnoren.newly.bean.InsuranceInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags in one locked step, so a setBean arriving during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.obnoren.newly.bean.InsuranceInfo bean = mBean;
        java.lang.String carPlateNumber = null;
        java.lang.String vehicleNumber = null;
        java.lang.String beanVehicleNumber = null;
        java.lang.String tvVehicleNumberVehicleNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null.
                if (bean != null) {
                    // read bean.vehicleNumber
                    vehicleNumber = bean.getVehicleNumber();
                    // read bean.carPlateNumber
                    carPlateNumber = bean.getCarPlateNumber();
                }


                // String concatenation turns a null vehicleNumber into the text null after the
                // label; for example, a bean with number ABC gives the label followed by ABC.
                beanVehicleNumber = ("车架号："+ vehicleNumber);
                // read ("车架号："+ bean.vehicleNumber)
                tvVehicleNumberVehicleNumber = beanVehicleNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlateNumber, carPlateNumber);
            // Passes the plate string, which may be null, to setVisible with two null extra
            // arguments.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvCarPlateNumber, carPlateNumber, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, tvVehicleNumberVehicleNumber);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
