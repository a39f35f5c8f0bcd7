/*
 * Fills the area-selection dialog from its SelectAreaCommonDialogModel and routes three clicks
 * back to that model. Each change is recorded as a bit in mDirtyFlags: setModel, the two observed
 * LiveData values and invalidateAll each set their own bit. executeBindings later reads and clears
 * those bits and refreshes only the views whose inputs changed. The model's locationBean drives
 * the visibility of one container and its locationDesc the text of one TextView, and both are
 * re-registered as observed LiveData whenever the model changes. Click listeners are attached on a
 * full invalidate and look up the current model at click time.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class DialogSelectAreaCommonBindingImpl extends DialogSelectAreaCommonBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. rvProvince goes to 6, rvCity to 7 and rvDistrict to 8, after the six bound views
        // at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProvince, 6);
        sViewsWithIds.put(R.id.rvCity, 7);
        sViewsWithIds.put(R.id.rvDistrict, 8);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public DialogSelectAreaCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of nine views, indexed by the bound-view
        // slots and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectAreaCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is model.locationBean and slot 1 is model.locationDesc,
        // matching onFieldChange. The RecyclerViews come from slots 7, 8 and 6 in the order the
        // base constructor expects (city, district, province).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        // Each listener is built with this binding and a source id. The ids 1, 2 and 3 match the
        // cases in _internalCallbackOnClick: mboundView1 dismisses, mboundView2 confirms and
        // mboundView4 handles the location click.
        mCallback11 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it is part of masks 0xd, 0xe and 0x8, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 belongs to this layout. Any other id returns false, so the caller
        // knows nothing was set.
        if (4 == variableId) {
            setModel((com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself. In executeBindings it falls inside both 0xd and 0xe, so
            // locationBean and locationDesc are both re-read, but not inside 0x8, so the listeners
            // are left as they are.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of variable 4, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the locationBean LiveData registered in executeBindings, and
                // field 1 is locationDesc. A true return means the change was recorded and a
                // rebind is wanted.
                return onChangeModelLocationBean((androidx.lifecycle.LiveData<com.dalriza.common.bean.LocationNewBean>) object, fieldId);
            case 1 :
                return onChangeModelLocationDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLocationBean(androidx.lifecycle.LiveData<com.dalriza.common.bean.LocationNewBean> ModelLocationBean, int fieldId) {
        // fieldId 0 stands for the LiveData value as a whole. Bit 0x1 lies in 0xd but not in 0xe,
        // so the next pass only redoes the visibility of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocationDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocationDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so only the description text of mboundView5
                    // is refreshed.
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLocationDescGetValue = null;
        com.dalriza.common.bean.LocationNewBean modelLocationBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLocationDesc = null;
        com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel model = mModel;
        androidx.lifecycle.LiveData<com.dalriza.common.bean.LocationNewBean> modelLocationBean = null;

        // 0xf covers every bit; when none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is locationBean (0x1), model (0x4) and full invalidate (0x8) combined.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.locationBean
                    modelLocationBean = model.getLocationBean();
                }
                // Registers the current locationBean as local field 0, so its later emissions
                // reach onFieldChange under that id.
                updateLiveDataRegistration(0, modelLocationBean);


                // If the model or the LiveData is null, the value stays null and null is handed to
                // setVisible.
                if (modelLocationBean != null) {
                    // read model.locationBean.getValue()
                    modelLocationBeanGetValue = modelLocationBean.getValue();
                }
            }
            // 0xe is locationDesc (0x2), model (0x4) and full invalidate (0x8) combined. For
            // example, after only setModel the flags are 0x4, so both this branch and the previous
            // one run.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.locationDesc
                    modelLocationDesc = model.getLocationDesc();
                }
                // Registers locationDesc as local field 1, the same way locationBean is registered
                // as field 0.
                updateLiveDataRegistration(1, modelLocationDesc);


                if (modelLocationDesc != null) {
                    // read model.locationDesc.getValue()
                    modelLocationDescGetValue = modelLocationDesc.getValue();
                }
            }
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate and not
        // on model or value changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, modelLocationBeanGetValue, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null description, from a missing model or an empty LiveData, is passed on to the
            // text adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelLocationDescGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 1 dismisses, 2 confirms and 3 handles the location click.
        // mModel is read at click time, so a model set after binding still receives clicks, and a
        // click with no model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.confirmClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.locationBean
        flag 1 (0x2L): model.locationDesc
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
