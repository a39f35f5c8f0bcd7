/*
 * Concrete binding for the complaint list item: it copies fields of a ComplaintBean into the
 * layout's views. setBean or invalidateAll sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock, reads the bean once,
 * and pushes text, colour and visibility to every bound view. Bit 0x1 means the bean was replaced
 * and bit 0x2 means everything was invalidated. Either bit triggers the same full update, because
 * no observable fields are tracked.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainTCBindingImpl extends ItemComplainTCBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are located only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Unnamed view at binding index 2 that shows the order type name; it has no public field in
     * the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemComplainTCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 13 views ordered by
        // binding index; the private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemComplainTCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values inside the bean are listened to;
        // the array indices are not in field order, e.g. ivDeal is at 12 and tvCreateTime is at 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then attaches this
        // binding to the root view.
        this.fl.setTag(null);
        this.ivDeal.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvComplainedDriver.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDealStatus.setTag(null);
        this.tvDestination.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFrom.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvResult.setTag(null);
        this.tvTo.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if setBean is
        // never called; in that case every value is null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial all-ones value and any pending bean bit
                // are replaced by the single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, whether bean or invalidate, means executeBindings still has work to
            // do.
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
            // The cast throws ClassCastException when the value is not a ComplaintBean; a null
            // value passes and clears the bean.
            setBean((com.prirovik.obnoren.bean.ComplaintBean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.obnoren.bean.ComplaintBean Bean) {
        // The bean is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, the bean, to any property-change listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setBean made during
            // this pass sets a fresh bit for the next pass rather than being cleared along with
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReplyContent = null;
        java.lang.Integer beanComplainedDriver = null;
        java.lang.String beanOrigin = null;
        java.lang.String beanDistanceKm = null;
        boolean beanStatusOk = false;
        java.lang.String beanTypeNameText = null;
        java.lang.String beanTypeName = null;
        java.lang.String beanOrderTypeName = null;
        java.lang.String beanStatusColor = null;
        java.lang.String beanOriginAddress = null;
        java.lang.String beanDestination = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanComplainedCustomerDescText = null;
        boolean beanStatusOkNot = false;
        com.prirovik.obnoren.bean.ComplaintBean bean = mBean;
        java.lang.String beanDistance = null;
        java.lang.String beanComplainedCustomerDesc = null;
        java.lang.String beanDestinationAddress = null;

        // Both defined bits lead into the same reads; a null bean leaves every value null and
        // statusOk false.
        if ((dirtyFlags & 0x3L) != 0) {



                // Even with a null bean, the derived strings below are still built: Java turns a
                // null operand into the text null, so a missing distance becomes nullkm and each
                // prefixed label ends in null.
                if (bean != null) {
                    // read bean.replyContent
                    beanReplyContent = bean.getReplyContent();
                    // read bean.complainedDriver
                    beanComplainedDriver = bean.getComplainedDriver();
                    // read bean.origin
                    beanOrigin = bean.getOrigin();
                    // read bean.statusOk
                    beanStatusOk = bean.getStatusOk();
                    // read bean.typeName
                    beanTypeName = bean.getTypeName();
                    // read bean.orderTypeName
                    beanOrderTypeName = bean.getOrderTypeName();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.originAddress
                    beanOriginAddress = bean.getOriginAddress();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.distance
                    beanDistance = bean.getDistance();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.statusName
                    beanStatusName = bean.getStatusName();
                    // read bean.complainedCustomerDesc
                    beanComplainedCustomerDesc = bean.getComplainedCustomerDesc();
                    // read bean.destinationAddress
                    beanDestinationAddress = bean.getDestinationAddress();
                }


                // read !bean.statusOk
                beanStatusOkNot = !beanStatusOk;
                // read ("投诉原因：") + (beanTypeName)
                beanTypeNameText = ("投诉原因：") + (beanTypeName);
                // read (beanDistance) + ("km")
                beanDistanceKm = (beanDistance) + ("km");
                // read ("投诉司机：") + (beanComplainedCustomerDesc)
                beanComplainedCustomerDescText = ("投诉司机：") + (beanComplainedCustomerDesc);
        }

        // Both status visibilities come from statusOk: ivDeal gets statusOk and tvDealStatus gets
        // its negation, so exactly one of them receives true; e.g. statusOk true passes true for
        // the icon and false for the status text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.ivDeal, beanStatusOk, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanOrderTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainedDriver, beanComplainedCustomerDescText);
            // The visibility of the complained-driver row depends on the Integer complainedDriver,
            // while its text comes from complainedCustomerDesc.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvComplainedDriver, beanComplainedDriver, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, beanCreateTime);
            // The colour is set from the status colour string before the status text; both come
            // from the same bean snapshot.
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.tvDealStatus, beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealStatus, beanStatusName);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvDealStatus, beanStatusOkNot, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, beanDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistanceKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, beanOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, beanOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, beanReplyContent);
            // tvResult uses the reply content both as its text and as the value that decides its
            // visibility.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvResult, beanReplyContent, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, beanDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, beanTypeNameText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
