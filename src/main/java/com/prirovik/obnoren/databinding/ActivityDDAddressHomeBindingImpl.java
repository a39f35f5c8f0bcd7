/*
 * Binds the home address screen's layout to its view model, keeping a map view, two contact
 * fields, a save checkbox, location text and a confirm button in step with the model's LiveData
 * values. Each of the eight LiveData sources owns one dirty bit (0x1 to 0x80), setting the view
 * model owns 0x100, and a full invalidate owns 0x200. A change only records its bit.
 * executeBindings later takes and clears the whole mask under the lock, then refreshes just the
 * views whose mask bits are set. Edits in the two text fields and the checkbox flow back into the
 * model through inverse listeners. Taps on five views are routed by id to view model methods.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalriza.common.enums.EAddressType;
import com.prirovik.obnoren.R;

/**
 * Implements the click listener's callback interface so one method, _internalCallbackOnClick,
 * receives every tap and tells them apart by the integer id given to each listener.
 */
public class ActivityDDAddressHomeBindingImpl extends ActivityDDAddressHomeBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // statusBar and mapView have no binding expressions of their own, so they are placed by id
        // into slots 15 and 16 of the bindings array, after the tagged views in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 15);
        sViewsWithIds.put(R.id.mapView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The mboundView fields hold the layout's unnamed bound views under their slot numbers in the
     * bindings array, for example mboundView14 is slot 14, the confirm button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbSaveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes it into viewModel.save. If the
        // view model or its save LiveData is null, the change is dropped and the model is not
        // updated.
        @Override
        public void onChange() {
            // Inverse of viewModel.save.value
            //         is viewModel.save.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbSave.isChecked();
            // localize variables for thread safety
            // viewModel
            com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;
            // viewModel.save
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSave = null;

            // mViewModel is copied into a local first, so a concurrent setViewModel cannot swap it
            // out between the null check and the use.
            if ((viewModel != null)) {
                viewModelSave = viewModel.getSave();
                if (viewModelSave != null) {
                    // read viewModel.save.setValue((boolean) callbackArg_0)
                    viewModelSave.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back path as the checkbox, for the name field: the field's current text string is
     * set into viewModel.name, and it is dropped when either the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // read viewModel.name.setValue((java.lang.String) callbackArg_0)
                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back for the phone field into viewModel.phone, with the same null handling as the name
     * field.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            if ((viewModel != null)) {
                viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // read viewModel.phone.setValue((java.lang.String) callbackArg_0)
                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Callback Functions
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each listener carries the id passed to it in the constructor (96 has 1, 97 has 2, 98 has 3,
     * 99 has 4, 100 has 5), and that id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Finds the 17 views, slots 0 to 16, under the root and hands them to the private constructor
     * in array order.
     */
    public ActivityDDAddressHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDDAddressHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, ids 0 to 7, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[13]
            , (com.dalriza.common.widget.ClearEditText) bindings[10]
            , (com.dalriza.common.widget.ClearEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[16]
            , (com.dalriza.common.widget.StatusView) bindings[15]
            );
        // Clearing the tags removes the binding markers from the views after they have been
        // located, so they read as ordinary views from here on.
        this.cbSave.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback99 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty before any view model is set, so the first executeBindings pass
        // attaches the listeners, shapes and click handlers in the 0x200 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set here, but each refresh block's mask includes 0x200, so all of
                // them run. The listener and shape block runs only on this bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a refresh is still owed, whether from a LiveData change, a new
            // view model or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every LiveData block's mask (0x301 to 0x380 and 0x300), so a new
            // view model re-reads all of its LiveData and moves every observer registration to the
            // new instances.
            mDirtyFlags |= 0x100L;
        }
        // Raises property change 6, the same id as in setVariable, for anything observing this
        // binding's viewModel property.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 confirmEnable, 1 phone,
        // 2 location, 3 phoneInit, 4 nameInit, 5 name, 6 type, 7 save. Unknown slots return false,
        // and no refresh follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNameInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<com.dalriza.common.enums.EAddressType>) object, fieldId);
            case 7 :
                return onChangeViewModelSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnable, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value. Only then is the bit recorded.
        // Returning true tells the base binding a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneInit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameInit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<com.dalriza.common.enums.EAddressType> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and is applied on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelConfirmEnableValue = null;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelLocationTitle = null;
        java.lang.String viewModelLocationSnippet = null;
        int etPhoneTextColor = 0;
        int etNameTextColor = 0;
        java.lang.String viewModelConfirmText = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String mboundView9Text = null;
        boolean viewModelSaveValue = false;
        com.dalriza.common.bean.LocationNewBean viewModelLocationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> viewModelLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneInit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameInit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<com.dalriza.common.enums.EAddressType> viewModelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSave = null;
        boolean viewModelPhoneInitValue = false;
        boolean viewModelNameInitValue = false;
        boolean viewModelTypeEqualsStart = false;

        // 0x3ff covers all ten bits, so a pass with no bits set does no reads and no view updates.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The pattern for each block is 0x300 plus the source's own bit. For example, a phone
            // change alone gives 0x2: 0x302 & 0x2 is nonzero, so phone is read again, while 0x301
            // & 0x2 is zero, so confirmEnable is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnable
                        viewModelConfirmEnable = viewModel.getConfirmEnable();
                    }
                    // Re-registering on every pass moves the observer to whichever LiveData the
                    // current view model returns. A null view model passes null, which drops the
                    // observer on slot 0.
                    updateLiveDataRegistration(0, viewModelConfirmEnable);


                    if (viewModelConfirmEnable != null) {
                        // read viewModel.confirmEnable.getValue()
                        viewModelConfirmEnableValue = viewModelConfirmEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(2, viewModelLocation);
                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationValue = viewModelLocation.getValue();
                    }


                    // title and snippet stay null when location or its value is null, which clears
                    // both text views.
                    if (viewModelLocationValue != null) {
                        // read viewModel.location.getValue().title
                        viewModelLocationTitle = viewModelLocationValue.getTitle();
                        // read viewModel.location.getValue().snippet
                        viewModelLocationSnippet = viewModelLocationValue.getSnippet();
                    }
            }
            // phoneInit chooses the phone field's colour: true gives textSecondary, while false or
            // a null value gives textPrimary, because safeUnbox turns null into false.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInit
                        viewModelPhoneInit = viewModel.getPhoneInit();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneInit);


                    // read safeUnbox(viewModel.phoneInit.getValue())
                    viewModelPhoneInitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneInit != null ? viewModelPhoneInit.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelPhoneInitValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.phoneInit.getValue() ? @color/textSecondary : @color/textPrimary
                    etPhoneTextColor = viewModelPhoneInitValue ? getColorFromResource(etPhone, R.color.textSecondary) : getColorFromResource(etPhone, R.color.textPrimary);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameInit
                        viewModelNameInit = viewModel.getNameInit();
                    }
                    updateLiveDataRegistration(4, viewModelNameInit);


                    // read safeUnbox(viewModel.nameInit.getValue())
                    viewModelNameInitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameInit != null ? viewModelNameInit.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelNameInitValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.nameInit.getValue() ? @color/textSecondary : @color/textPrimary
                    etNameTextColor = viewModelNameInitValue ? getColorFromResource(etName, R.color.textSecondary) : getColorFromResource(etName, R.color.textPrimary);
            }
            // confirmText is read directly and is not LiveData. Without a bit of its own, a later
            // change to it reaches the button only after a new view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // The type check compares with EAddressType.START. A null LiveData or a null
                    // value counts as not START and picks the second label.
                    updateLiveDataRegistration(6, viewModelType);


                    // read viewModel.type.getValue() == @com.dalriza.common.enums.EAddressType@START
                    viewModelTypeEqualsStart = (viewModelType != null ? viewModelType.getValue() : null) == (EAddressType.START);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelTypeEqualsStart) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // sender label for a start address, receiver label otherwise
                    mboundView9Text = ((viewModelTypeEqualsStart) ? ("\u53d1\u8f66\u4eba\u3000") : ("\u63a5\u8f66\u4eba\u3000"));
            }
            // save is unboxed the same way, so a null value leaves the checkbox unchecked.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.save
                        viewModelSave = viewModel.getSave();
                    }
                    updateLiveDataRegistration(7, viewModelSave);


                    // read safeUnbox(viewModel.save.getValue())
                    viewModelSaveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSave != null ? viewModelSave.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSave, viewModelSaveValue);
        }
        // Runs only on a full invalidate. The inverse listeners, text watchers, input limits,
        // backgrounds and click handlers are attached once and survive a view model swap, because
        // they read mViewModel only when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSave, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSaveandroidCheckedAttrChanged);
            // limitName and limitPhone are applied before the text watchers are attached, in the
            // same pass as those watchers.
            com.dalriza.common.binding.adapter.EditTextAdapterKt.limitName(this.etName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            com.dalriza.common.binding.adapter.EditTextAdapterKt.limitPhone(this.etPhone, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // llBottom gets a white fill, then a radius of 25 in the second argument of
            // setShapeRadius. The remaining null arguments are left unset.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llBottom, null, getColorFromResource(llBottom, R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.llBottom, null, 25, null, null, null, null, null, null);
            // Click routing: view 1 goes to finish, view 2 to currentClick with the map, view 4 to
            // changeClick, view 12 to contactsClick, and button 14 to confirmClick.
            this.mboundView1.setOnClickListener(mCallback96);
            this.mboundView12.setOnClickListener(mCallback99);
            this.mboundView14.setOnClickListener(mCallback100);
            this.mboundView2.setOnClickListener(mCallback97);
            this.mboundView4.setOnClickListener(mCallback98);
            // Rows 4 and 8 get a radius of 10 with a fixed fill colour. Row 7 gets radius 5, a
            // white fill and a 0.5 border in a fixed colour.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 10, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView7, 5, getColorFromResource(mboundView7, R.color.white), 0.5, "#D6D6D6", null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView8, 10, "#F9FAFB", null, null, null, null, null, null, null);
        }
        // Writing the name back into the field triggers its text watcher, which pushes the same
        // value back into viewModel.name.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.etName.setTextColor(etNameTextColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            this.etPhone.setTextColor(etPhoneTextColor);
        }
        // The confirm button's enabled state follows confirmEnable and may receive null when the
        // view model or the LiveData is missing.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView14, viewModelConfirmEnableValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelConfirmText);
        }
        // Title and snippet share bit 0x4 because both come from one location value.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLocationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLocationSnippet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id comes from the listener that was tapped. Every case reads mViewModel once, and
        // the tap does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;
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
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the map view from slot 16 so the view model can act on the map
                    // directly.
                    viewModel.currentClick(mapView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.contactsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.home.DDAddressHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmClick();
                }
                break;
            }
        }
    }
}
