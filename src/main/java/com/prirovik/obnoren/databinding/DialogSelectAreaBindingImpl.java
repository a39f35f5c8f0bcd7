/*
 * Connects the select-area dialog's views to a SelectAreaDialogModel. The model's desc LiveData is
 * shown as the text of mboundView4 and is also passed to ViewBindingAdapterKt.setVisible for
 * mboundView2. Four views forward clicks to the model: mboundView1 to dismiss, mboundView3 and
 * mboundView4 to locationClick, and mboundView5 to confirmClick. The mDirtyFlags mask holds all
 * shared state: 0x1 for a desc change, 0x2 for a new model, 0x4 for a full refresh. Setters and
 * change callbacks set bits and request a rebind; executeBindings takes and clears the mask under
 * the lock and applies only the flagged updates.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class DialogSelectAreaBindingImpl extends DialogSelectAreaBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight views without binding expressions are found by id and placed in slots 6 to 13;
        // slots 0 to 5 are filled from tagged views.
        sViewsWithIds.put(R.id.tvProvince, 6);
        sViewsWithIds.put(R.id.tvCity, 7);
        sViewsWithIds.put(R.id.tvDistrict, 8);
        sViewsWithIds.put(R.id.rvProvince, 9);
        sViewsWithIds.put(R.id.rvCity, 10);
        sViewsWithIds.put(R.id.rvDistrict, 11);
        sViewsWithIds.put(R.id.vTopGradient, 12);
        sViewsWithIds.put(R.id.vBottomGradient, 13);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView5;
    /**
     * Source id 3, set on mboundView4 and routed to locationClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Source id 1, set on mboundView1 and routed to dismiss.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Source id 2, set on mboundView3 and routed to locationClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Source id 4, set on mboundView5 and routed to confirmClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    private long mDirtyFlags = -1L;

    public DialogSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover tagged views 0 to 5 and id-mapped views 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (id 0, model.desc) is tracked. The slots are not in field order: e.g.
        // rvCity is slot 10, rvProvince slot 9 and tvProvince slot 6, all matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeView) bindings[13]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clearing each tag removes the layout marker used to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.hjq.shape.view.ShapeButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        // Setting 0x4 here makes the first pass attach all four click listeners and apply desc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask; 0x4 alone is enough because each update check includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the one treated as the model and matches the id sent by
        // notifyPropertyChanged in setModel; other ids return false so the caller knows they were
        // not handled.
        if (4 == variableId) {
            setModel((com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read model.desc and move the LiveData registration to
            // the new model's value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the desc LiveData registered in executeBindings; no other field is
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDesc(androidx.lifecycle.LiveData<java.lang.String> ModelDesc, int fieldId) {
        // Only field id 0, a change of the LiveData value, marks desc dirty; other ids return
        // false and cause no rebind.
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
            // Taking and zeroing the mask under the lock lets a change that arrives during this
            // pass set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescGetValue = null;
        // model
        com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel model = mModel;
        // model.desc
        androidx.lifecycle.LiveData<java.lang.String> modelDesc = null;

        // Any of bits 0x1, 0x2 or 0x4 requires re-reading desc.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                }
                // Runs even when modelDesc is null so a previous model's LiveData is unregistered;
                // e.g. after setModel(null), desc becomes null and that null reaches both views
                // below.
                updateLiveDataRegistration(0, modelDesc);


                if (modelDesc != null) {
                    // read model.desc.getValue()
                    modelDescGetValue = modelDesc.getValue();
                }
        }
        // Click listeners are attached only on a full refresh (0x4); swapping the model does not
        // need them again because each callback reads mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView4.setOnClickListener(mCallback89);
            this.mboundView5.setOnClickListener(mCallback90);
        }
        // On any of the three bits, the same desc value feeds both mboundView2 and mboundView4, so
        // they always reflect one read.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, modelDescGetValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 2 and 3 both reach locationClick, so mboundView3 and mboundView4 behave the
        // same on click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click is ignored.
                if (modelJavaLangObjectNull) {


                    model.locationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.locationClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the confirm click is ignored.
                if (modelJavaLangObjectNull) {


                    model.confirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the dismiss click is ignored.
                if (modelJavaLangObjectNull) {


                    model.dismiss();
                }
                break;
            }
        }
    }
}
