/*
 * Keeps the bank-card-add screen's views in step with a BankCardAddViewModel. Bits in mDirtyFlags
 * record which inputs changed, and executeBindings re-reads only those inputs and pushes them into
 * the views. Six MutableLiveData values are observed under local field ids 0–5; each change
 * arrives in onFieldChange, sets one bit and requests a rebind. Text typed into the three edit
 * fields flows back into the matching LiveData through InverseBindingListeners. Clicks on the
 * camera icon and the button reach the view model through _internalCallbackOnClick, and the
 * phone-tip icon uses an OnClickListenerImpl whose onClick runs through an AndroidAOP join point.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prirovik.obnoren.BR;
import com.prirovik.obnoren.R;

/**
 * Implements the click Listener so that both numbered OnClickListener callbacks made in the
 * constructor route back into _internalCallbackOnClick with their source id.
 */
public class ActivityBankCardAddBindingImpl extends ActivityBankCardAddBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only titleBar is located by its view id, at binding index 10. The other indexed views
        // are mapped from layout tags, so mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.titleBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 and mboundView7 are two-way text fields backed by bankBranchName and phone. et
     * (bindings[3]) is the third such field, backed by bankCardNumber.
     */
    @NonNull
    private final com.dalriza.common.widget.ClearEditText mboundView6;
    @NonNull
    private final com.dalriza.common.widget.ClearEditText mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelPhoneTipClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on et after its text changes and copies the current text into
        // viewModel.bankCardNumber. If no view model is set, or getBankCardNumber returns null,
        // the edit is dropped and the LiveData keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNumber.value
            //         is viewModel.bankCardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankCardNumber != null
            boolean viewModelBankCardNumberJavaLangObjectNull = false;
            // viewModel.bankCardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCardNumber = null;
            // viewModel
            com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankCardNumber = viewModel.getBankCardNumber();

                viewModelBankCardNumberJavaLangObjectNull = (viewModelBankCardNumber) != (null);
                if (viewModelBankCardNumberJavaLangObjectNull) {




                    // setValue notifies the observer registered in slot 1, which sets bit 0x2 and
                    // rebinds et. The adapter's setText leaves et untouched when the text already
                    // matches, so this round trip does not loop.
                    viewModelBankCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView6 and viewModel.bankBranchName, whose changes come back under
        // field id 5 (bit 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.bankBranchName.value
            //         is viewModel.bankBranchName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
            // viewModel.bankBranchName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankBranchName = null;
            // viewModel.bankBranchName != null
            boolean viewModelBankBranchNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankBranchName = viewModel.getBankBranchName();

                viewModelBankBranchNameJavaLangObjectNull = (viewModelBankBranchName) != (null);
                if (viewModelBankBranchNameJavaLangObjectNull) {




                    viewModelBankBranchName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView7 and viewModel.phone, observed under field id 4 (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per dependency, as listed in the flag mapping at the end: 0x1–0x20 are the six
     * LiveData values, 0x40 is the view model itself and 0x80 is a setup bit. The field starts
     * with every bit set, but the constructor's invalidateAll narrows it to 0x80 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array indexed as in the layout. The
        // private constructor below reads views by those same indices, so the two must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching ids 0–5 in onFieldChange.
        // bindings[3] becomes et and bindings[10] becomes the title bar.
        super(bindingComponent, root, 6
            , (com.dalriza.common.widget.ClearEditText) bindings[3]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[10]
            );
        // Clears each mapped view's layout tag once the view has been picked up from the bindings
        // array.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dalriza.common.widget.ClearEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dalriza.common.widget.ClearEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the camera icon (mboundView4) and source id 2, mCallback59 above, is the
        // button (mboundView9). These ids are the case labels in _internalCallbackOnClick.
        mCallback58 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. No values are shown and no listeners are attached until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass. Every read mask in executeBindings (0xc1,
                // 0xc0, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes bit 0x80, so all values are
                // re-read, and the 0x80-only block attaches the text watchers and click callbacks.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the setup bit 0x80, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, so callers can tell the variable does not
        // belong to this layout.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x40, which every read mask includes. The next pass
     * therefore re-reads all six LiveData values, re-registers observers on the new model's
     * LiveData objects and rebinds the phone-tip listener. It does not set 0x80, so the text
     * watchers and click callbacks from the first pass stay in place.
     */
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. These
        // cases must line up with those slots and with the flag mapping: 0 bankName, 1
        // bankCardNumber, 2 authBean, 3 phoneTip, 4 phone, 5 bankBranchName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthBean((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.AuthBean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankBranchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        // A LiveData change arrives with BR._all. Any other field id is ignored, and returning
        // false means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * authBean is one observed value that feeds two views, so its bit 0x4 rebinds both the name
     * and the number text views.
     */
    private boolean onChangeViewModelAuthBean(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.AuthBean> ViewModelAuthBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankBranchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being set therefore marks new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A value whose bit is not dirty stays null but is never
        // written to a view, because each view update below is guarded by the same mask as its
        // read.
        java.lang.String viewModelAuthBeanNumber = null;
        com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
        java.lang.String viewModelBankCardNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankBranchName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCardNumber = null;
        java.lang.String viewModelPhoneTipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneTip = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.AuthBean> viewModelAuthBean = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        java.lang.String viewModelBankBranchNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelAuthBeanName = null;
        com.prirovik.obnoren.bean.AuthBean viewModelAuthBeanGetValue = null;
        OnClickListenerImpl viewModelPhoneTipClickAndroidViewViewOnClickListener = null;

        // 0xff covers every dependency bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bankName bit 0x1 plus view-model bit 0x40 plus setup bit 0x80. For example,
            // a new bankName value sets only 0x1, so this is the only read block that runs, and
            // the pass ends with one setText on mboundView5.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    // Registration runs even when the view model is null. Passing null drops any
                    // observer left on an earlier LiveData in slot 0, so a replaced view model's
                    // changes stop reaching this binding.
                    updateLiveDataRegistration(0, viewModelBankName);


                    // A null LiveData and a null value both leave the text for mboundView5 as
                    // null.
                    if (viewModelBankName != null) {
                        // read viewModel.bankName.value
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            // 0xc0 has no LiveData bit. The phone-tip listener depends only on which view model is
            // bound, so it is refreshed only by setViewModel or a full pass.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::phoneTipClick
                        viewModelPhoneTipClickAndroidViewViewOnClickListener = mViewModelPhoneTipClickAndroidViewViewOnClickListener;
                        // One OnClickListenerImpl is created per binding and then reused; later
                        // passes only swap its target view model through setValue.
                        if (viewModelPhoneTipClickAndroidViewViewOnClickListener == null) {
                            viewModelPhoneTipClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewModelPhoneTipClickAndroidViewViewOnClickListener = viewModelPhoneTipClickAndroidViewViewOnClickListener;
                        }
                        // setValue returns the listener itself for a non-null model. With no view
                        // model this branch is skipped and the local stays null, so mboundView8
                        // gets a null click listener.
                        viewModelPhoneTipClickAndroidViewViewOnClickListener = viewModelPhoneTipClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNumber
                        viewModelBankCardNumber = viewModel.getBankCardNumber();
                    }
                    updateLiveDataRegistration(1, viewModelBankCardNumber);


                    if (viewModelBankCardNumber != null) {
                        // read viewModel.bankCardNumber.value
                        viewModelBankCardNumberGetValue = viewModelBankCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authBean
                        viewModelAuthBean = viewModel.getAuthBean();
                    }
                    updateLiveDataRegistration(2, viewModelAuthBean);


                    if (viewModelAuthBean != null) {
                        // read viewModel.authBean.value
                        viewModelAuthBeanGetValue = viewModelAuthBean.getValue();
                    }


                    // When authBean holds no value, name and number both stay null, and both text
                    // views are set to null.
                    if (viewModelAuthBeanGetValue != null) {
                        // read viewModel.authBean.value.number
                        viewModelAuthBeanNumber = viewModelAuthBeanGetValue.getNumber();
                        // read viewModel.authBean.value.name
                        viewModelAuthBeanName = viewModelAuthBeanGetValue.getName();
                    }
            }
            // phoneTip is observed in slot 3. Its value only drives the visibility of mboundView8
            // and is never shown as text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneTip
                        viewModelPhoneTip = viewModel.getPhoneTip();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneTip);


                    if (viewModelPhoneTip != null) {
                        // read viewModel.phoneTip.value
                        viewModelPhoneTipGetValue = viewModelPhoneTip.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.value
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankBranchName
                        viewModelBankBranchName = viewModel.getBankBranchName();
                    }
                    updateLiveDataRegistration(5, viewModelBankBranchName);


                    if (viewModelBankBranchName != null) {
                        // read viewModel.bankBranchName.value
                        viewModelBankBranchNameGetValue = viewModelBankBranchName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelBankCardNumberGetValue);
        }
        // Runs only on a full invalidation. It attaches the inverse text watchers to et,
        // mboundView6 and mboundView7 and the two numbered click callbacks. None of these depend
        // on which view model is bound, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback59);
        }
        // Both text views for authBean's name and number are updated together under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAuthBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthBeanNumber);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBankBranchNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGetValue);
        }
        // Set on every view-model change, to null when no view model is bound.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView8.setOnClickListener(viewModelPhoneTipClickAndroidViewViewOnClickListener);
        }
        // The phone-tip value is passed, with two null extra arguments, to the setVisible adapter
        // on mboundView8. That adapter decides how the value maps to visibility.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView8, viewModelPhoneTipGetValue, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback58 handles source id 1 and mCallback59 handles source id 2. Both are final and
     * exist before the first pass attaches them.
     */
    private final android.view.View.OnClickListener mCallback58;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId identifies the clicked view. The view model is read at click time, and a click
        // while no view model is bound does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Button mboundView9 calls confirmClick.
                    viewModel.confirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Camera icon mboundView4 calls bankCardNumberCameraClick.
                    viewModel.bankCardNumberCameraClick();
                }
                break;
            }
        }
    }
    /**
     * Click listener for the phone-tip icon, holding the current view model in value. A click goes
     * through onClick into an AOP join point, which reaches the renamed method through the Invoke
     * class and ends in value.phoneTipClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * volatile so that the double-checked creation in onClick publishes a fully built join
         * point to other threads.
         */
        private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOPField;
        private com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel value;
        public OnClickListenerImpl setValue(com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the icon's listener in
            // one step.
            return value == null ? null : this;
        }

        /**
         * AopKeep keeps this exact name, which the join point below and the Invoke class refer to
         * by string.
         */
        @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOP")
        public final void onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOP (android.view.View arg0) { 
            // Hands the clicked view straight to phoneTipClick on the bound view model.
            value.phoneTipClick(arg0); 
        }

        @Override
        @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
public void onClick(View arg0){
    try{
        // join point is created lazily once per listener (double-checked locking)
        if(onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOPField == null){
            synchronized (this) {
                // The second null check inside the lock stops two threads from each building a
                // join point.
                if(onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOPField == null){
			// The join point is given the Invoke class name, this class, the public and renamed
			// method names, and this listener as its target.
			com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint nPointJoin  = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_obnoren_databinding_ActivityBankCardAddBindingImpl$OnClickListenerImpl$Invoke4486d19ebfd8c9d524a5c3a32e377ee9", ActivityBankCardAddBindingImpl.OnClickListenerImpl.class,"onClick","onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOP",false,this);
			// Records the one cut-match class name that this call is tied to.
			nPointJoin.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
			nPointJoin.setArgClasses(new Class[]{android.view.View.class});
            nPointJoin.setParamNames(new String[]{"arg0"});
			nPointJoin.setReturnClass(void.class);
			// The Invoke instance is what casts the target back to OnClickListenerImpl and calls
			// the renamed method with args[0].
			nPointJoin.setInvokeMethod(new com.prirovik.obnoren.databinding.ActivityBankCardAddBindingImpl$OnClickListenerImpl$Invoke4486d19ebfd8c9d524a5c3a32e377ee9(),false);
                    onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOPField = nPointJoin;
                }
            }
        }
        // Passes the clicked view as the only argument; the join point reaches the original click
        // body through the Invoke instance.
        onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOPField.joinPointExecute(new Object[]{arg0},null);
    }catch (Throwable e){
        // Any throwable from the join point, checked or not, is rethrown as it is rather than
        // wrapped.
        throw rethrow$(e);
    }
}

        // rethrows the original throwable unchanged, also checked ones
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown
            // unchanged. The RuntimeException return type only lets callers write throw in front
            // of the call.
            throw (T) thrown;
        }

    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.bankName
//   flag 1 (0x2L): viewModel.bankCardNumber
//   flag 2 (0x4L): viewModel.authBean
//   flag 3 (0x8L): viewModel.phoneTip
//   flag 4 (0x10L): viewModel.phone
//   flag 5 (0x20L): viewModel.bankBranchName
//   flag 6 (0x40L): viewModel
//   flag 7 (0x80L): null
// flag mapping end
