/*
 * Binds one status-tip row. setBean stores a ComplainDetailsStatusTipBean and raises dirty bit
 * 0x1, and executeBindings copies the title, message and time into three TextViews. The
 * container's background shape is applied only on a full invalidate (bit 0x2), which the
 * constructor triggers, and not on a bean change alone. The message colour depends on whether the
 * title is empty. Dirty bits are read and cleared together under the object's lock.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainDetailsStatusBindingImpl extends ItemComplainDetailsStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemComplainDetailsStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 4 bound views: a LinearLayout at slot 0 and TextViews at slots 1 to 3.
        // All of them are held privately, because the superclass declares no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemComplainDetailsStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first pass, which also applies the shape.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone runs both the shape step and the text step, so replacing the other
                // bits loses nothing.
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
        // Only id 1 is accepted, and any other id returns false.
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.pages.complain.details.ComplainDetailsStatusTipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.prirovik.obnoren.pages.complain.details.ComplainDetailsStatusTipBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced first, and then executeBindings is scheduled.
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
            // Copying and clearing happen in one locked step, so a change made during this pass
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.obnoren.pages.complain.details.ComplainDetailsStatusTipBean bean = mBean;
        boolean beanTitleIsEmpty = false;
        java.lang.String beanTitle = null;
        java.lang.String foregroundColor = null;
        java.lang.String beanMessage = null;
        java.lang.String beanTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the title, time and message all null.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.message
                    beanMessage = bean.getMessage();
                }


                // read bean.title.isEmpty()
                beanTitleIsEmpty = (beanTitle != null) ? beanTitle.isEmpty() : false;

        // A null title counts as not empty, so a null title and "Done" both give "#8A8A8A", and
        // only "" gives "#333333". Bits 0x4 and 0x8 only record that branch in the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanTitleIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read bean.title.isEmpty() ? "#333333" : "#8A8A8A"
                foregroundColor = beanTitleIsEmpty ? "#333333" : "#8A8A8A";
        }

        // Only bit 0x2 reaches this step, so the shape is applied after the constructor and after
        // each invalidateAll, not after setBean alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Fixed arguments 10 and "#F9FAFB" go to the shared setShape adapter, and the seven
            // nulls fill its remaining parameters.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.container, 10, "#F9FAFB", null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each TextView gets its text and then the String overload of setVisible with that
            // same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanTitle);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.titleView, beanTitle, null, null);
            // The colour derived from the title is set on the message before its text.
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.messageView, foregroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, beanMessage);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.messageView, beanMessage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, beanTime);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.timeView, beanTime, null, null);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
