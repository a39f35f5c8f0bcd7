/*
 * Fills the search-history row from a LocationNewBean: an icon chosen by whether the location is
 * collected, the snippet text and the distance description. setBean sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under the lock and, when
 * either one is present, reads the bean and updates all three views together. tvTitle is held but
 * receives no value in this binding.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ItemDDAddressSearchHistoryBindingImpl extends ItemDDAddressSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle has an id but no binding expression, so mapBindings finds it through this
     * id-to-index map and stores it at index 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    /**
     * Icon view at index 1, switched between two drawables.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDDAddressSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 are found by binding tag and index 4 by the id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDDAddressSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ll.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvTitle gets no setTag(null) because it was located by id, not by a binding tag.
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bean bit with the invalidate bit; both lead to the same
                // full update.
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
        // The bean is stored first so that the rebind sees the new value.
        this.mBean = Bean;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsCollect = false;
        java.lang.String beanSnippet = null;
        java.lang.String beanDistanceDesc = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMboundView1ContextIcDDAddressSearchHistoryIcDDAddressSearchLocation = null;
        com.dalriza.common.bean.LocationNewBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, isCollect stays false, so the location icon is chosen and both
                // texts become null.
                if (bean != null) {
                    // read bean.isCollect()
                    beanIsCollect = bean.isCollect();
                    // read bean.snippet
                    beanSnippet = bean.getSnippet();
                    // read bean.distanceDesc
                    beanDistanceDesc = bean.getDistanceDesc();
                }
            // Records, in the local copy only, which icon branch applies: 0x8 for collected and
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsCollect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), beanIsCollect ? com.dalriza.common.R.drawable.ic_dd_address_search_history : com.dalriza.common.R.drawable.ic_dd_address_search_location)
                androidxAppcompatResourcesGetDrawableMboundView1ContextIcDDAddressSearchHistoryIcDDAddressSearchLocation = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), beanIsCollect ? com.dalriza.common.R.drawable.ic_dd_address_search_history : com.dalriza.common.R.drawable.ic_dd_address_search_location);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded through AppCompatResources with the icon view's own context
            // on every pass where bit 0x1 or 0x2 is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatResourcesGetDrawableMboundView1ContextIcDDAddressSearchHistoryIcDDAddressSearchLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSnippet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistanceDesc);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
