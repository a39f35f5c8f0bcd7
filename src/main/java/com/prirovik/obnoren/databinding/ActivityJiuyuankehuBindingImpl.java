/*
 * Binds the jiuyuankehu screen to its view model by feeding the model's view holder list into the
 * RecyclerView adapter. Two dirty bits drive it: 0x1 when the view model is replaced and 0x2 for a
 * full invalidation. setViewModel and invalidateAll set a bit and request a rebind;
 * executeBindings then reads the list and hands it to the adapter. No LiveData is observed, so the
 * list is pushed only on those two events.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.binding.adapter.RecyclerViewAdapterKt;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuViewModel;

import java.util.List;

public class ActivityJiuyuankehuBindingImpl extends ActivityJiuyuankehuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.srl, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJiuyuankehuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 the root LinearLayout, 1 the bound rv, 2 and 3 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJiuyuankehuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because the layout binds no observable values, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (CommonTitleBar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find rv; titleBar and srl were found by id, so their
        // tags are left alone.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass sets the adapter even before a
                // view model exists, passing it null.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // Any other variable id returns false so the caller knows this layout does not declare
            // it.
            setViewModel((JiuYuanKeHuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JiuYuanKeHuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshotting and clearing under the lock lets a setViewModel that races with this
            // pass set its bit again for a new pass.
            mDirtyFlags = 0;
        }
        List viewModelViewHolders = null;
        JiuYuanKeHuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter helper receives a null list; changes made inside
                // the existing list are not detected here.
                if (viewModel != null) {
                    // read viewModel.viewHolders
                    viewModelViewHolders = viewModel.getViewHolders();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
