/*
 * Connects the city picker dialog layout to CityPickerDialogModel. The model's keyWord LiveData
 * drives the search field text in both directions, and the close icon calls the model's dismiss.
 * setModel, invalidateAll and keyWord changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only what they
 * cover. Bit 0x1 marks a keyWord value change and 0x2 a new model. Bit 0x4 marks a full refresh,
 * which also installs the text watcher, the click listener and the background shape.
 */
package com.dalriza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalriza.common.BR;
import com.dalriza.common.R;
import com.dalriza.common.binding.adapter.ShapeBindingAdapterKt;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.dialog.CityPickerDialogModel;
import com.dalriza.common.generated.callback.OnClickListener;
import com.dalriza.common.widget.ClearEditText;

public class DialogCityPickerBindingImpl extends DialogCityPickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry ids but no bound expressions get fixed slots in the bindings array: 4
        // for the picker bar and 5 for the picker. Slots 0 to 3 hold the root, close icon, rounded
        // layout and search field.
        sViewsWithIds.put(R.id.llPickerBar, 4);
        sViewsWithIds.put(R.id.cityPicker, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeView;
    @NonNull
    private final LinearLayout shapeLayout;
    @Nullable
    private final View.OnClickListener dismissClickListener;
    // Writes the edited text back into model.keyWord
    private InverseBindingListener etTextAttrChanged = new InverseBindingListener() {
        // Runs after the search field's text changes. If the model or its keyWord is null, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            String etTextVal = TextViewBindingAdapter.getTextString(et);
            CityPickerDialogModel modelNotNull1 = mModel;
            MutableLiveData<String> modelKeyWord = null;
            if ((modelNotNull1) != null) {
                modelKeyWord = modelNotNull1.getKeyWord();
            }
            if (modelKeyWord != null) {
                modelKeyWord.setValue(etTextVal);
            }
        }
    };
    /**
     * Starts with every bit set so a binding is pending from construction. The constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogCityPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots, one per bound or id-carrying
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing model.keyWord, which
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 1
            , (CityPicker) bindings[5]
            , (ClearEditText) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // The layout tags that let mapBindings find these views are cleared once each view is held
        // in a field.
        this.et.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (ImageView) bindings[1];
        this.closeView.setTag(null);
        this.shapeLayout = (LinearLayout) bindings[2];
        this.shapeLayout.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the close icon when _internalCallbackOnClick runs.
        dismissClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here. Because executeBindings tests the text against the 0x7
                // mask, this bit also re-reads the model.
                mDirtyFlags = 0x4L;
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
        // Only the model variable is recognised. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((CityPickerDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CityPickerDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks a new model, so the next pass re-reads keyWord and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyWord LiveData registered in executeBindings, and it is the only slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyWord((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyWord(MutableLiveData<String> ModelKeyWord, int fieldId) {
        // LiveData reports its changes with BR._all. Any other field id returns false, so no
        // rebind is scheduled.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means bits set while this pass runs survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ModelKeyWordValue = null;
        CityPickerDialogModel Model = mModel;
        MutableLiveData<String> ModelKeyWord = null;

        // Any of the three bits needs the text refreshed. Example: a keyWord change sets only 0x1,
        // so this block runs but the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Model != null) {
                    // read model.keyWord
                    ModelKeyWord = Model.getKeyWord();
                }
                // Called even with null, so the observer on a previous model's keyWord is dropped
                // when the model changes or is cleared.
                updateLiveDataRegistration(0, ModelKeyWord);

                if (ModelKeyWord != null) {
                    // read model.keyWord.getValue()
                    ModelKeyWordValue = ModelKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ModelKeyWordValue stays null when the model, its keyWord or the LiveData value is
            // null.
            TextViewBindingAdapter.setText(this.et, ModelKeyWordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches etTextAttrChanged so typing flows back into model.keyWord. This is only
            // done on a full refresh because the watcher does not depend on which model is set.
            TextViewBindingAdapter.setTextWatcher(this.et, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTextAttrChanged);
            this.closeView.setOnClickListener(dismissClickListener);
            // Radius 30 and the fill color are fixed, so the shape is applied once rather than on
            // every model change.
            ShapeBindingAdapterKt.setShape(this.shapeLayout, 30, "#f7f9fa", null, null, null, null, null, null, null);
        }
    }

    /**
     * Reads mModel once into a local, so a concurrent setModel cannot swap it between the null
     * check and the call. A null model makes the click do nothing. Only the close icon uses this
     * callback, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CityPickerDialogModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.dismiss();
        }
    }
}
