/*
 * Keeps the views of a layout (map view, list, keyword field, confirm button) in step with a
 * DDAddressEditModel, and sends clicks and the typed keyword back to it. setViewModel, or a new
 * value in the observed confirmEnable or keyWord LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * dependent views. Four click listeners share _internalCallbackOnClick, keyed by id, and a text
 * watcher on the keyword field writes edits back into keyWord. Styling of the bottom panel and the
 * search box is applied only on a full invalidation.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prirovik.obnoren.R;

public class ActivityDDAddresseditBindingImpl extends ActivityDDAddresseditBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // statusBar and mapView have no binding tag and are found by id, at slots 9 and 10 of the
        // 11-slot array.
        sViewsWithIds.put(R.id.statusBar, 9);
        sViewsWithIds.put(R.id.mapView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Keyword field: its text comes from keyWord, and its edits go back through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final com.dalriza.common.widget.ClearEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Button whose enabled state follows confirmEnable and whose clicks call confirmClick (id 4).
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * mCallback105 to mCallback108 carry ids 1 to 4 in that order; the declaration order here does
     * not match.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;

    public ActivityDDAddresseditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDDAddresseditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 is confirmEnable and 1 is keyWord. Slots 3, 10, 7 and 9
        // become llBottom, mapView, rv and statusBar on the base class.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalriza.common.widget.StatusView) bindings[9]
            );
        // llBottom is tagged in the layout, so its tag is cleared like the private views; mapView
        // and statusBar, found by id, keep theirs.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dalriza.common.widget.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 alone reruns every block: masks 0xd, 0xc and 0xe all include it, and 0x8 itself gates
     * the one-time styling and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 6, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; bit 0x2 refreshes the field text and mboundView6 through mask 0xe.
     */
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so changes that arrive during the pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelConfirmEnableValue = null;
        java.lang.String viewModelKeyWordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel viewModel = mViewModel;
        java.util.List viewModelViewHolders = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // viewModelConfirmEnableValue stays null when the model, the LiveData or its value
                // is missing, and that null is passed as is to setEnable.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmEnable
                        viewModelConfirmEnable = viewModel.getConfirmEnable();
                    }
                    updateLiveDataRegistration(0, viewModelConfirmEnable);


                    if (viewModelConfirmEnable != null) {
                        // read viewModel.confirmEnable.getValue()
                        viewModelConfirmEnableValue = viewModelConfirmEnable.getValue();
                    }
                }
                // viewHolders comes from a plain getter, so it is re-read only when the model is
                // replaced or all bindings are invalidated.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewHolders
                        viewModelViewHolders = viewModel.getViewHolders();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    // Moves observation slot 1 onto the keyWord LiveData of the current model, so
                    // later edits or model-side changes come back through onFieldChange.
                    updateLiveDataRegistration(1, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.getValue()
                        viewModelKeyWordValue = viewModelKeyWord.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set. It styles llBottom with the white color resource and
            // passes 25 to setShapeRadius, styles mboundView4, and installs the listeners and text
            // watcher, none of which depend on the model.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llBottom, null, getColorFromResource(llBottom, R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.llBottom, null, 25, null, null, null, null, null, null);
            this.mboundView1.setOnClickListener(mCallback105);
            this.mboundView2.setOnClickListener(mCallback106);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, (int) 5, "#F9FAFB", null, null, null, null, null, null, null);
            // The three nulls leave the before, on and after text hooks unset; only the inverse
            // listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback107);
            this.mboundView8.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView8, viewModelConfirmEnableValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText leaves the field alone when its text already matches, so the watcher's
            // write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelKeyWordValue);
            // The visibility of mboundView6 is given the keyword string itself rather than a
            // boolean.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelKeyWordValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (mboundView1) calls finish, 2 (mboundView2) calls currentClick with the base
        // class's mapView, 3 (mboundView6) calls cancelClick, and 4 (mboundView8) calls
        // confirmClick. The model is read at click time; with none set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // (viewModel).currentClick(mapView)
                    viewModel.currentClick(mapView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmClick();
                }
                break;
            }
        }
    }
    /**
     * On each edit of mboundView5, copies the field's text into keyWord. An observed keyWord then
     * reports back through onFieldChange slot 1, which refreshes mboundView6. With no model or no
     * keyWord LiveData, the edit is not stored.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.getValue()
            //         is viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String localizeViewModelKeyWordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel viewModel = mViewModel;
            // viewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();
                if (viewModelKeyWord != null) {
                    // viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
                    viewModelKeyWord.setValue(((java.lang.String) (localizeViewModelKeyWordGetValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmEnable
        flag 1 (0x2L): viewModel.keyWord
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
