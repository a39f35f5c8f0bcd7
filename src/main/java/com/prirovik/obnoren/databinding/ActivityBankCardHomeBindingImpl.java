/*
 * Binds the bank card home layout to a BankCardHomeViewModel. It takes the root, the list, the
 * refresh layout and the title bar from the inflated views. On each rebind it hands the view
 * model's view holders to the list through setCommonAdapter. setViewModel and invalidateAll only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * and runs its single adapter step when either bit is set.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ActivityBankCardHomeBindingImpl extends ActivityBankCardHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots here: the title bar goes
        // to 2 and the refresh layout to 3. Slot 0 (the root) and slot 1 (the list) are found by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.srl, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBankCardHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, which holds indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slots to
        // report and always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Queues the first full bind only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it replaces the all-ones start value
                // that the field initializer set before the constructor body ran.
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
        // 6 is the viewModel variable id, the same id notifyPropertyChanged sends. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.wallet.bankcard.home.BankCardHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.wallet.bankcard.home.BankCardHomeViewModel ViewModel) {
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
            // Reading and zeroing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.obnoren.pages.wallet.bankcard.home.BankCardHomeViewModel viewModel = mViewModel;
        java.util.List viewModelViewHolders = null;
        // Mask 0x3 covers both bits, so a new view model and a full invalidate both rerun this
        // step. With no view model, the adapter receives a null list.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.getViewHolders()
                    viewModelViewHolders = viewModel.getViewHolders();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
