/*
 * Fills one complaint row from a DJComplainBean. setBean stores the bean, raises dirty bit 0x1 and
 * asks for a rebind, and executeBindings then reads each getter once and writes the values into
 * nine views. The constructor calls invalidateAll, which sets bit 0x2, so the first pass runs even
 * before a bean is set. Dirty bits in mDirtyFlags are copied and cleared together under the
 * object's lock, so a bit raised during a pass is kept for the next pass. The visibility of the
 * icon and of the status text comes from the numeric status, not from a bean flag.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainDJBindingImpl extends ItemComplainDJBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views at array slots 1 to 4 are held privately here, and the remaining slots go to
     * superclass fields through the constructor.
     */
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView orderTypeView;
    @NonNull
    private final android.widget.TextView statusView;

    public ItemComplainDJBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 10 bound views. mapBindings returns them in an array indexed by tag
        // number, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemComplainDJBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, so onFieldChange has
        // nothing to report. Slot 0 is the root RelativeLayout, and slots 5 to 9 fill the
        // superclass TextView parameters in the order it declares them.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the
        // reference has been stored.
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.orderTypeView = (android.widget.TextView) bindings[3];
        this.orderTypeView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.rl.setTag(null);
        this.tvComplainedDriver.setTag(null);
        this.tvFrom.setTag(null);
        this.tvResult.setTag(null);
        this.tvTo.setTag(null);
        this.tvTypeName.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in is enough, because either bit 0x1 or 0x2
                // runs every bean-dependent setter in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings, which clears all of
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the bean, is handled; any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.bean.DJComplainBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.prirovik.obnoren.bean.DJComplainBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 1, and requestRebind then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and zeroing the field happen in one locked step, so a setBean that
        // arrives during this pass raises a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once, so every value in this pass comes from the same bean.
        com.prirovik.obnoren.bean.DJComplainBean bean = mBean;
        java.lang.String stringValueOfBeanTypeName = null;
        java.lang.String complainedDriverText = null;
        java.lang.String beanDestination = null;
        // These defaults (status 0, null strings, false flags) are what the views receive when the
        // bean is null.
        int beanStatus = 0;
        boolean booleanTrueBeanStatus2 = false;
        java.lang.String beanStatusColor = null;
        java.lang.String beanOrderTypeName = null;
        java.lang.String beanComplainedCustomerDesc = null;
        java.lang.String beanReplyContent = null;
        boolean booleanTrueBeanStatus = false;
        java.lang.String beanOrigin = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanCreateTime = null;
        boolean stringBeanStatusEquals4 = false;
        boolean booleanTrueBeanStatus1 = false;
        java.lang.String beanTypeName = null;

        // Bit 0x1 (a new bean) or bit 0x2 (a full invalidate) is needed to read the bean; with
        // neither bit set, no setter below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped. Both prefixed labels then end in the
                // text "null", and status 0 hides the icon and shows the status text.
                if (bean != null) {
                    // read bean.replyContent
                    beanReplyContent = bean.getReplyContent();
                    // read bean.origin
                    beanOrigin = bean.getOrigin();
                    // read bean.typeName
                    beanTypeName = bean.getTypeName();
                    // read bean.orderTypeName
                    beanOrderTypeName = bean.getOrderTypeName();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.statusName
                    beanStatusName = bean.getStatusName();
                    // read bean.complainedCustomerDesc
                    beanComplainedCustomerDesc = bean.getComplainedCustomerDesc();
                }


                // read ("投诉原因：") + (bean.typeName)
                stringValueOfBeanTypeName = ("投诉原因：") + (beanTypeName);


                // read bean.status == 2
                booleanTrueBeanStatus2 = (beanStatus) == (2);
                // read (bean.status) == (4)
                stringBeanStatusEquals4 = (beanStatus) == (4);
                // read (bean.status) != (4)
                booleanTrueBeanStatus = (beanStatus) != (4);
                // read (bean.status) != (2)
                booleanTrueBeanStatus1 = (beanStatus) != (2);


                // read ("投诉司机：") + (bean.complainedCustomerDesc)
                complainedDriverText = ("投诉司机：") + (beanComplainedCustomerDesc);
        // Bits 0x4 to 0x20 exist only in this local copy and record which side of each status test
        // was taken, for the combining step below. For example, status 4 gives bits 0x4 and 0x20.
        if((dirtyFlags & 0x3L) != 0) {
            if(booleanTrueBeanStatus2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(booleanTrueBeanStatus1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // the icon shows for status 2 and 4, the status text for every other status
        if(((dirtyFlags & 0x4L) != 0) && stringBeanStatusEquals4)  {
                booleanTrueBeanStatus2 = true;
        }
        // For status 4, bit 0x20 is set but status != 4 is false, so the else branch hides the
        // status text. For status 2, bit 0x20 is clear and the same else branch runs.
        if(((dirtyFlags & 0x20L) != 0) && booleanTrueBeanStatus)  {
                booleanTrueBeanStatus1 = true;
        }
        else  {
                booleanTrueBeanStatus1 = false;
        }

        // This uses the same guard as above, so the views are written only after a new bean or a
        // full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            // The combined flag goes to the shared setVisible adapter, and the two trailing nulls
            // fill its remaining parameters.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.icon, booleanTrueBeanStatus2, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeView, beanOrderTypeName);
            // The colour string from the bean goes to the shared setTextColor adapter before the
            // status text is set.
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.statusView, beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, beanStatusName);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.statusView, booleanTrueBeanStatus1, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainedDriver, complainedDriverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, beanOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, beanReplyContent);
            // tvResult uses the String overload of setVisible, which receives the reply text
            // itself instead of a boolean.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvResult, beanReplyContent, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, beanDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, stringValueOfBeanTypeName);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
