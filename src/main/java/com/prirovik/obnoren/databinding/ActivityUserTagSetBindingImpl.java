/*
 * Binds an editable text view and a text view both ways to the userTag and editNum LiveData
 * strings of a UserTagSetViewModel. In the model-to-view direction, setViewModel and the LiveData
 * change hooks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-registers the affected LiveData and pushes their values into the views. In the
 * view-to-model direction, the first pass attaches text watchers, and after each text change they
 * write the view's text back into the matching LiveData of the current view model.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.prirovik.obnoren.R;

/**
 * Has no click callbacks; user input returns to the view model only through the two
 * InverseBindingListener fields.
 */
public class ActivityUserTagSetBindingImpl extends ActivityUserTagSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the title bar is found by id, into slot 3, the last of the four slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 of the bindings array. The TextView binding adapters accept it, so it is a TextView
     * subclass.
     */
    @NonNull
    private final com.dalriza.common.widget.EditTextWithDel mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings after each text change in
        // mboundView1, copying the current text into viewModel.userTag. With no view model or no
        // LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.userTag.getValue()
            //         is viewModel.userTag.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);

            com.prirovik.obnoren.pages.userinfo.UserTagSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelUserTag = viewModel.getUserTag();

                if (viewModelUserTag != null) {
                    // setValue fires onChangeViewModelUserTag and bit 0x2, and the rebind that
                    // follows writes the same text back. TextViewBindingAdapter.setText returns
                    // early when the text already matches, which keeps this round trip from
                    // looping.
                    viewModelUserTag.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same round trip for mboundView2 and viewModel.editNum, fired by the watcher attached to
     * mboundView2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editNum.getValue()
            //         is viewModel.editNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);

            com.prirovik.obnoren.pages.userinfo.UserTagSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelEditNum = viewModel.getEditNum();

                if (viewModelEditNum != null) {
                    viewModelEditNum.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * mapBindings fills four slots, indexes 0 to 3.
     */
    public ActivityUserTagSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserTagSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 is editNum and 1 is userTag, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalriza.common.widget.EditTextWithDel) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only 0x8, so the first pass reads both fields and attaches the watchers.
        invalidateAll();
    }

    /**
     * 0x8 is in masks 0xd and 0xe and alone selects the watcher block, so this single bit triggers
     * every step of the pass.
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
     * Id 6 is the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.userinfo.UserTagSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 sits in both field masks, so a new view model re-reads and re-registers both
     * LiveData. The watchers are not reattached, since they read mViewModel on each change.
     */
    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.userinfo.UserTagSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 sets 0x1 for editNum and slot 1 sets 0x2 for userTag, each only for fieldId 0;
     * anything else returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditNum((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTag((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditNum(MutableLiveData<java.lang.String> ViewModelEditNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserTag(MutableLiveData<java.lang.String> ViewModelUserTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared together, so bits set during the pass survive to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserTagGet = null;
        java.lang.String viewModelEditNumGet = null;
        com.prirovik.obnoren.pages.userinfo.UserTagSetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines editNum, view model and invalidate. Example: editNum emits and the
            // flags become 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only editNum is
            // read and only mboundView2's text is set.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.editNum
                    MutableLiveData<java.lang.String> viewModelEditNum = null;
                if (viewModel != null) {
                    // read viewModel.editNum
                    viewModelEditNum = viewModel.getEditNum();
                }
                updateLiveDataRegistration(0, viewModelEditNum);


                    // read viewModel.editNum.getValue()
                    viewModelEditNumGet = (viewModelEditNum != null) ? viewModelEditNum.getValue() : null;
            }
            // 0xe combines userTag, view model and invalidate, and feeds mboundView1.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.userTag
                    MutableLiveData<java.lang.String> viewModelUserTag = null;
                if (viewModel != null) {
                    // read viewModel.userTag
                    viewModelUserTag = viewModel.getUserTag();
                }
                updateLiveDataRegistration(1, viewModelUserTag);


                    // read viewModel.userTag.getValue()
                    viewModelUserTagGet = (viewModelUserTag != null) ? viewModelUserTag.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserTagGet);
        }
        // Each watcher passes null for the before, on and after callbacks and supplies only the
        // inverse listener that copies the text back to the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Under the same 0xd mask that read it, the editNum text goes into mboundView2.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editNum
        flag 1 (0x2L): viewModel.userTag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
