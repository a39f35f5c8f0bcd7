/*
 * Concrete binding for the login tip layout: it wires two buttons to the view model's okClick and
 * clearClick. Construction maps three views from the root, creates two click listeners tagged with
 * source ids 1 and 2, and calls invalidateAll. The first executeBindings pass then attaches those
 * listeners. A click routes back through _internalCallbackOnClick, which reads whatever view model
 * is current at that moment, so replacing the model needs no view updates.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.generated.callback.OnClickListener;

public class ActivityLogintipBindingImpl extends ActivityLogintipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings works with no included layouts and no extra id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    public ActivityLogintipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the root LinearLayout, and indices 1 and
        // 2 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLogintipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Clears the tag that was used to locate each view, so the views carry no leftover tags.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.topview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Sets flag 0x2, which is the only flag that makes executeBindings attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in, which drops any pending 0x1; nothing
                // is lost because executeBindings acts on 0x2 alone.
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
        // 6 is the viewModel id, the same one passed to notifyPropertyChanged below; any other id
        // leaves the binding untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.newly.activity.logintip.LoginTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.newly.activity.logintip.LoginTipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set. executeBindings ignores it, because clicks read mViewModel when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this path never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        com.prirovik.obnoren.newly.activity.logintip.LoginTipViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, so both listeners are set. A later
        // setViewModel leaves only 0x1, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
        }
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model at click time, the click does nothing. A model set afterwards takes
        // effect on the next click without a rebind.
        switch(sourceId) {
            case 1: {
                com.prirovik.obnoren.newly.activity.logintip.LoginTipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.okClick();
                }
                break;
            }
            case 2: {
                com.prirovik.obnoren.newly.activity.logintip.LoginTipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
