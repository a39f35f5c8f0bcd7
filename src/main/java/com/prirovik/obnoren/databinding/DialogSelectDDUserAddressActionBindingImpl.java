/*
 * Shows the model's modify and delete texts and routes three clicks (modify, delete, dismiss) back
 * to the model. It observes no LiveData, so the only triggers are setModel (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings reads and clears those bits. A full invalidate also
 * applies a fixed shape to the inner container and attaches the listeners, while a model change
 * only rewrites the two texts.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectDDUserAddressActionBindingImpl extends DialogSelectDDUserAddressActionBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all five views come from their bound slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;

    public DialogSelectDDUserAddressActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: the root at 0 and the bound children at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectDDUserAddressActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed here, so onFieldChange has nothing to record.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 for mboundView2 (modify), 2 for mboundView3 (delete) and 3 for mboundView4
        // (dismiss), matching _internalCallbackOnClick.
        mCallback62 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first pass applies the shape, the listeners and the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setModel((com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite the two texts but leaves the shape and listeners
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change made during the pass sets
            // new bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelDeleteText = null;
        java.lang.String modelModifyText = null;
        com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel model = mModel;

        // 0x3 is model (0x1) and full invalidate (0x2) combined. A null model leaves both texts
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.deleteText
                    modelDeleteText = model.getDeleteText();
                    // read model.modifyText
                    modelModifyText = model.getModifyText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The shape arguments are constants, so they are applied only on a full invalidate.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, 10, "#EEEEEE", null, null, null, null, null, null, null);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
        }
        // Example: after setModel the flags are 0x1. Since 0x1 & 0x2 is 0, the block above is
        // skipped, and since 0x1 & 0x3 is 1, the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelModifyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDeleteText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mModel at click time and does nothing when it is null.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.modifyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.deleteClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
