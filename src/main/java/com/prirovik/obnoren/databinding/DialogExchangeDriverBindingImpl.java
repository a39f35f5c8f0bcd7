/*
 * Connects the exchange-driver dialog's views to an ExchangeDriverDialogModel. The model's reason
 * LiveData is shown in etReason, and edits typed there are written back into it; two text views
 * forward clicks to the model's dismiss and confirmClick. All shared state is the mDirtyFlags bit
 * mask: 0x1 marks a reason change, 0x2 a new model, 0x4 a full refresh. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the mask
 * under the lock and applies just the parts whose bits are set. Clicks reach the model through
 * _internalCallbackOnClick by source id.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class DialogExchangeDriverBindingImpl extends DialogExchangeDriverBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv has no binding expression, so it is located by its id and stored in slot 4 of the
        // bindings array; slots 0 to 3 are filled from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView2;
    /**
     * mboundView2 and mboundView3 are kept privately because they need click listeners but are not
     * exposed by the base class.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView3;
    /**
     * Source id 2, set on mboundView3 and routed to confirmClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Source id 1, set on mboundView2 and routed to dismiss.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers

    private InverseBindingListener etReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etReason: reads the current string and stores it in
        // model.reason, which sets dirty bit 0x1 through onChangeModelReason while the LiveData is
        // observed. If the model or its reason is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.reason.getValue()
            //         is model.getReason().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.reason != null
            boolean modelReasonJavaLangObjectNull = false;
            // model
            com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel model = mModel;
            // model.reason
            androidx.lifecycle.MutableLiveData<java.lang.String> modelReason = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReason = model.getReason();

                modelReasonJavaLangObjectNull = (modelReason) != (null);
                if (modelReasonJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread; text-change
                    // callbacks arrive there.
                    modelReason.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public DialogExchangeDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and fills a five-slot array: tagged views into slots 0 to 3, rv into slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogExchangeDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (id 0, model.reason) is tracked; slot 1 is etReason, slot 0 the root ll,
        // slot 4 rv.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags removes the layout markers used for slot mapping, leaving the views'
        // tags empty for other uses.
        this.etReason.setTag(null);
        this.ll.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback126 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Setting 0x4 here makes the first executeBindings fill the text and attach the watcher
        // and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 alone is enough because every update
                // check includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the one this binding treats as its model, the same id setModel reports
        // through notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setModel((com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read model.reason and move the LiveData registration
            // to the new model's value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reason LiveData registered in executeBindings; other ids are not
        // tracked and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReason(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReason, int fieldId) {
        // Only field id 0, the change of the whole LiveData value, marks the text dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReasonGetValue = null;
        // model
        com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel model = mModel;
        // model.reason
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReason = null;

        // Bits 0x1, 0x2 and 0x4 all require re-reading the reason.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.reason
                    modelReason = model.getReason();
                }
                // Runs even when modelReason is null so the old LiveData is unregistered; e.g.
                // after setModel(null) nothing is observed and the text is set to null.
                updateLiveDataRegistration(0, modelReason);


                if (modelReason != null) {
                    // read model.reason.getValue()
                    modelReasonGetValue = modelReason.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so a new model or a new reason value both refresh the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, modelReasonGetValue);
        }
        // Only a full refresh (0x4) attaches the watcher and click listeners; a model swap does
        // not need them again because each callback reads mModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback126);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 from mboundView2, 2 from
        // mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                // With no model set, a click on the dismiss view does nothing.
                if (modelJavaLangObjectNull) {

                    model.dismiss();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                // With no model set, a click on the confirm view does nothing.
                if (modelJavaLangObjectNull) {

                    model.confirmClick();
                }
                break;
            }
        }
    }
}
