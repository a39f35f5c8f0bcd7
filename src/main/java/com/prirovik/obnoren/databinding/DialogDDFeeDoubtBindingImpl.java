/*
 * Connects the doubt dialog layout to DDFeeDoubtDialogModel in both directions. The constructor
 * locates the views once and builds the click listeners. After that, setModel, a change in an
 * observed LiveData and invalidateAll each set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later pushes only the affected values into the views. Typing in reasonEdit flows
 * back through reasonTextAttrChanged into the model's reason LiveData, whose change then refreshes
 * the character count. Clicks on the close image, the tip and the confirm button arrive at
 * _internalCallbackOnClick, which calls the matching model method when a model is set.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;

/**
 * Acts as the target of the click listeners built in the constructor, each of which routes back
 * here with its own source id.
 */
public class DialogDDFeeDoubtBindingImpl extends DialogDDFeeDoubtBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pay_group_price1 is looked up by resource id and lands in slot 9 of the bindings
        // array; every other view is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_group_price1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeImage;
    @NonNull
    private final android.widget.RelativeLayout yiWenLayout;
    @NonNull
    private final android.widget.LinearLayout reasonLayout;
    @NonNull
    private final android.widget.EditText reasonEdit;
    @NonNull
    private final android.widget.TextView reasonCountText;
    @NonNull
    private final android.widget.Button confirmButton;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reasonTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever reasonEdit's text changes, through the watcher installed in
        // executeBindings, and copies the current text into model.reason; it does nothing while
        // the model or its reason LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.reason.value
            //         is model.reason.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEdit);
            // localize variables for thread safety
            // model
            com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel mModel = DialogDDFeeDoubtBindingImpl.this.mModel;
            // model.reason
            androidx.lifecycle.MutableLiveData<java.lang.String> modelReason1 = null;

            if (mModel != null) {
                // read model.reason
                modelReason1 = mModel.getReason();

                // Setting the value fires the observer registered on slot 1, which marks bit 0x2
                // so the next pass re-sets reasonEdit to the same text and updates the count.
                if (modelReason1 != null) {
                    // read model.reason.setValue((java.lang.String) callbackArg_0)
                    modelReason1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public DialogDDFeeDoubtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, indices 0 to 9, filled from the layout's binding tags plus the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDDFeeDoubtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots observed here, 0 for isShowYiWen and 1 for reason;
        // bindings 3, 9 and 7 become the public payGroupPrice, payGroupPrice1 and tvTip fields.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.yiWenLayout = (android.widget.RelativeLayout) bindings[2];
        this.yiWenLayout.setTag(null);
        this.reasonLayout = (android.widget.LinearLayout) bindings[4];
        this.reasonLayout.setTag(null);
        this.reasonEdit = (android.widget.EditText) bindings[5];
        this.reasonEdit.setTag(null);
        this.reasonCountText = (android.widget.TextView) bindings[6];
        this.reasonCountText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[8];
        this.confirmButton.setTag(null);
        this.payGroupPrice.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which applies the fixed setup and all model values.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 for an isShowYiWen change, 0x2 for a reason change, 0x4 for a
     * new model and 0x8 for a full refresh. Every mask in executeBindings includes 0x8, so a full
     * refresh re-reads everything and also reinstalls listeners and shapes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 already triggers every
                // block the other bits would.
                mDirtyFlags = 0x8L;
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
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel Model) {
        // The old model's LiveData stays observed until the next executeBindings swaps the
        // registrations over to the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observable slot that fired to its dirty bit; a true return makes the base class
        // schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowYiWen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowYiWen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowYiWen, int fieldId) {
        // field name
        switch (fieldId) {
            // A LiveData change arrives with field id 0, and any other id is ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelReason(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReason, int fieldId) {
        // field name
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel mModel = this.mModel;
        // model.isShowYiWen
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowYiWen = null;
        // model.isShowYiWen.value
        java.lang.Boolean modelIsShowYiWenValue = null;
        // model.reason
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReason = null;
        // model.reason.value
        java.lang.String modelReasonValue = null;
        // model.btText
        java.lang.String modelBtText = null;
        // model.haveSurcharge
        boolean modelHaveSurcharge = false;
        // "" + (model.reason.value.length)
        java.lang.String modelReasonValueLengthJavaLangStringEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x8 | 0x4 | 0x1, so isShowYiWen is re-read on a full refresh, on a new
            // model, or when that LiveData changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read model.isShowYiWen
                        modelIsShowYiWen = mModel.isShowYiWen();
                    }
                    // Points slot 0 at the current LiveData and replaces any earlier one; a null
                    // model passes null, which drops the observation. Updates reach onFieldChange
                    // only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, modelIsShowYiWen);


                    if (modelIsShowYiWen != null) {
                        // read model.isShowYiWen.value
                        modelIsShowYiWenValue = modelIsShowYiWen.getValue();
                    }
            }
            // Mask 0xc covers only a full refresh or a new model. btText and haveSurcharge are
            // plain getters with no observer, so later changes to them show only after setModel or
            // invalidateAll, and with a null model they stay null and false.
            if ((dirtyFlags & 0xcL) != 0 && mModel != null) {
                // read model.btText
                modelBtText = mModel.getBtText();
                // read model.haveSurcharge
                modelHaveSurcharge = mModel.getHaveSurcharge();
            }
            // Mask 0xe is 0x8 | 0x4 | 0x2, the reason counterpart of the isShowYiWen block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read model.reason
                        modelReason = mModel.getReason();
                    }
                    updateLiveDataRegistration(1, modelReason);


                    // The count is the string length rendered as text: "hello" gives "5", and a
                    // null value or a missing LiveData gives "0".
                    if (modelReason != null) {
                        // read model.reason.value
                        modelReasonValue = modelReason.getValue();
                    }


                    // read "" + (model.reason.value.length)
                    modelReasonValueLengthJavaLangStringEmpty = ""+(modelReasonValue != null ? modelReasonValue.length() : 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.closeImage.setOnClickListener(mCallback5);
            // Nothing in this block depends on the model, so it runs only on a full refresh and
            // reuses the listener instances built in the constructor.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.reasonLayout, 10, "#F6F7F9", null, null, null, null, null, null, null);
            // Installs reasonTextAttrChanged as the after-change hook, which is what makes
            // reasonEdit two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, reasonTextAttrChanged);
            this.confirmButton.setOnClickListener(mCallback7);
            this.tvTip.setOnClickListener(mCallback6);
        }
        // yiWenLayout visibility follows the Boolean read above, which is null when the model or
        // its LiveData is missing.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.yiWenLayout, modelIsShowYiWenValue, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEdit, modelReasonValue);
            // Both views are set from the same snapshot, so within one pass the count matches the
            // text just placed in reasonEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonCountText, modelReasonValueLengthJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, modelBtText);
            // A null model leaves modelHaveSurcharge false, which disables payGroupPrice;
            // payGroupPrice1 is not touched anywhere in executeBindings.
            this.payGroupPrice.setEnabled(modelHaveSurcharge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener built with it: 1 is closeImage, 2 is tvTip and 3
        // is confirmButton. Each branch reads mModel into a local and ignores the click while no
        // model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.tvTipClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.confirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.dismiss();
                }
                break;
            }
        }
    }
}
