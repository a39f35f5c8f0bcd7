/*
 * Binds the address-on-map selection screen to its view model: it holds the laid-out views, pushes
 * view-model state into them, and routes their clicks and text edits back. State changes are
 * tracked as bits in mDirtyFlags: 0x1 is the confirm-enable value, 0x2 the keyword value, 0x4 a
 * replaced view model and 0x8 a full refresh. setViewModel, invalidateAll and the LiveData change
 * callbacks set these bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the instance lock, updates only the views whose masks overlap them, and re-registers the
 * two LiveData observers as it goes. Edits in the search field flow back into the keyword LiveData
 * through an inverse listener, and four click listeners carrying source ids 1 to 4 funnel into
 * _internalCallbackOnClick.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirovik.obnoren.R;

/**
 * Implements the click-callback listener interface so every bound click handler reports back here
 * with its source id.
 */
public class ActivityDDAddressMapSelectBindingImpl extends ActivityDDAddressMapSelectBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression: the status bar and map view get fixed
        // slots 9 and 10 in the bindings array so the constructor can fetch them.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final com.dalriza.common.widget.ClearEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Runs when the search field's text changes, once setTextWatcher has hooked it up in the
     * full-refresh pass. It writes the current text into the keyword LiveData and does nothing if
     * the view model or its keyword holder is null. The LiveData update then reaches
     * onChangeViewModelKeyWord and marks bit 0x2, so the field is rebound from the same value.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.keyWord.get()
            String viewModelKeyWordGet = TextViewBindingAdapter.getTextString(mboundView5);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // ViewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
            // ViewModel
            com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {

                    viewModelKeyWord.setValue(((java.lang.String) viewModelKeyWordGet));
                }
            }
        }
    };

    // callback impls
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;

    /**
     * Starts with every bit set so hasPendingBindings reports work before the first pass; the
     * constructor then narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDDAddressMapSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 marked or id-bearing views under root, indices 0 to 10, into an array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDDAddressMapSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the confirm-enable LiveData and
        // slot 1 the keyword LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalriza.common.widget.StatusView) bindings[9]
            );
        // Each bound view's marker tag is cleared once it has been picked out of the array.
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
        mCallback104 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit 0x8, which lies inside every mask in executeBindings, so
        // the first pass binds every view.
        invalidateAll();
    }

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
            // Any remaining bit, including the initial -1, means executeBindings still has work.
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
            // The cast throws ClassCastException if a value of another type is passed under id 6.
            setViewModel((com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled rather than rejected.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all three view-model properties and re-register
            // both LiveData observers against the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // confirmEnable and 1 for keyWord. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnable, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the confirm-button enable binding (mask 0xd).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the keyword text and the visibility of mboundView6 (mask
                    // 0xe).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by callbacks during this pass are kept
        // for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.viewHolders
        java.util.List viewModelViewHolders = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnable = null;
        // ViewModel
        com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelConfirmEnableGet = null;
        java.lang.String viewModelKeyWordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ViewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);


            // Mask 0xd is confirm-enable bit 0x1, view-model bit 0x4 and full-refresh bit 0x8. For
            // example, after setViewModel the flags are 0x4, so this block, the 0xc block and the
            // 0xe block all run, while the 0x8 block below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmEnable
                        viewModelConfirmEnable = viewModel.getConfirmEnable();
                    }
                    // Runs on every pass through this block, even with null, so slot 0 tracks
                    // whichever LiveData the current view model holds.
                    updateLiveDataRegistration(0, viewModelConfirmEnable);


                    if (viewModelConfirmEnable != null) {
                        // read ViewModel.confirmEnable.get()
                        viewModelConfirmEnableGet = viewModelConfirmEnable.getValue();
                    }
            }
            // Mask 0xc is view-model bit 0x4 plus full refresh 0x8. The holder list is not
            // observed, so it is only re-read when the view model is replaced or all views are
            // refreshed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read ViewModel.viewHolders
                        viewModelViewHolders = viewModel.getViewHolders();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.keyWord
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    // Keeps slot 1 pointed at the current keyword LiveData, the same one the
                    // inverse listener writes into.
                    updateLiveDataRegistration(1, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read ViewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.getValue();
                    }
            }
        }
        // Bit 0x8 is only set by invalidateAll, so these fixed shapes, the text watcher and the
        // four click listeners are applied on the first pass and on later full refreshes, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llBottom, null, getColorFromResource(llBottom, R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.llBottom, null, 25, null, null, null, null, null, null);
            this.mboundView1.setOnClickListener(mCallback101);
            this.mboundView2.setOnClickListener(mCallback102);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 5, "#F9FAFB", null, null, null, null, null, null, null);
            // Installs mboundView5androidTextAttrChanged as the text-change hook, which makes the
            // field two-way.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback103);
            this.mboundView8.setOnClickListener(mCallback104);
        }
        // Given flags 0x2 alone (keyword changed), 0x2 & 0xe is nonzero, so this block runs, while
        // 0x2 & 0xd and 0x2 & 0xc are both 0 and the blocks below are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelKeyWordGet);
            // Visibility of mboundView6 follows the keyword string, which is null when no view
            // model or keyword is set.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelKeyWordGet, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null Boolean is passed through when the view model or its LiveData is absent.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView8, viewModelConfirmEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the view model's holder list, null without a view model, to the RecyclerView
            // through the shared adapter helper.
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the four listeners built in the constructor: 1 is mboundView1, 2 is
        // mboundView2, 3 is mboundView6 and 4 is mboundView8. Each case reads mViewModel at click
        // time and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                // ViewModel
                com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // ViewModel
                com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the map view from the superclass fields, so the action works on the
                    // map shown in this layout.
                    viewModel.currentClick(mapView);
                }
                break;
            }
            case 3: {
                // ViewModel
                com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelClick();
                }
                break;
            }
            case 4: {
                // ViewModel
                com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmClick();
                }
                break;
            }
        }
    }
}
