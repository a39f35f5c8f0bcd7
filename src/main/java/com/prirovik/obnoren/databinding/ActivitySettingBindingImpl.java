/*
 * Binds a settings screen's views to a SettingViewModel. Five LiveData fields drive three texts, a
 * switch's checked state and one row's visibility, and sixteen views forward taps to view-model
 * methods. Bits in mDirtyFlags record what needs refreshing. setViewModel, invalidateAll and the
 * LiveData change hooks set bits and request a rebind, and executeBindings takes and clears the
 * bits under the lock, then re-reads only the affected LiveData. Each tap goes through an
 * OnClickListener tagged with an id from 1 to 16 into _internalCallbackOnClick, which looks up the
 * current view model at that moment.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.prirovik.obnoren.R;

/**
 * Implements the Listener callback so all sixteen numbered OnClickListener instances report into
 * the single _internalCallbackOnClick method below.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to bindings-array slots; only the title bar is
     * looked up this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar lands in slot 21, the last of the 22 slots, which is why the constructor
        // reads bindings[21] for it.
        sViewsWithIds.put(R.id.titleBar, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array. Indexes 6, 17 and 21 have
     * no field here because the superclass receives them as tuijian, tvVersion and titleBar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built in the constructor with source id N minus 24, so mCallback39 gets
     * 15, and that id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Used when inflating or binding the layout. mapBindings fills a 22-element array (indexes 0
     * to 21) from the tagged views under root plus the id lookup above, and the private
     * constructor unpacks it.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData slots to track, matching localFieldIds 0 to
        // 4 in onFieldChange and updateLiveDataRegistration. Slots 21, 6 and 17 become titleBar,
        // tuijian and tvVersion.
        super(bindingComponent, root, 5
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[21]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tuijian.setTag(null);
        this.tvVersion.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 15);
        mCallback25 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 16);
        mCallback38 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 14);
        mCallback28 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 12);
        mCallback26 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 8);
        mCallback31 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 7);
        // Leaves only the 0x40 bit set. Every mask in executeBindings includes that bit, so the
        // first pass reads all five LiveData and attaches all sixteen click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x40 is part of every mask in executeBindings and already
     * forces a full pass. requestRebind then schedules that pass rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains, that is, from a setter or change hook until
     * executeBindings zeroes the flags.
     */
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
     * Accepts only variable id 6, the view model; any other id returns false so the caller knows
     * this layout does not use it. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five field masks, so a new view model, or null, makes the next pass
     * re-read every LiveData and move the observers to the new instances. The click listeners
     * under bit 0x40 are not reattached, because they fetch mViewModel on each tap.
     */
    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that property 6, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is checked, 1 privacyAgreementTitle, 2 userAgreementTitle, 3
     * version and 4 inGroup. A true result means a bit was set and a rebind should follow; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyAgreementTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAgreementTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVersion((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInGroup((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and this sets bit 0x1 so the next pass refreshes
     * only the checked value and the switch. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelChecked(MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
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
    /**
     * Same pattern with bit 0x2, which refreshes the privacy agreement title shown in
     * mboundView12.
     */
    private boolean onChangeViewModelPrivacyAgreementTitle(MutableLiveData<java.lang.String> ViewModelPrivacyAgreementTitle, int fieldId) {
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
    /**
     * Bit 0x4 drives the user agreement title in mboundView10.
     */
    private boolean onChangeViewModelUserAgreementTitle(MutableLiveData<java.lang.String> ViewModelUserAgreementTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives the version text in tvVersion.
     */
    private boolean onChangeViewModelVersion(MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of mboundView7.
     */
    private boolean onChangeViewModelInGroup(MutableLiveData<java.lang.Boolean> ViewModelInGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind schedules. Each block below tests its own mask, so only
     * views whose inputs changed are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A change that arrives during this
        // pass then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its block runs. A view is written only under the same mask
        // that fills its value, so these defaults are never pushed to a view by mistake.
        java.lang.String viewModelPrivacyAgreementTitleGet = null;
        java.lang.Boolean viewModelInGroupGet = null;
        java.lang.String viewModelVersionGet = null;
        java.lang.Boolean viewModelCheckedGet = null;
        java.lang.String viewModelUserAgreementTitleGet = null;
        // Read once into a local so every block in this pass works against the same view model.
        com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so this block is skipped only when the pass finds no bits
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines checked (0x1), view model (0x20) and invalidate (0x40). Example: when
            // only checked emits, the flags are 0x1, which passes 0x61 but fails 0x62, 0x64, 0x68
            // and 0x70. Only this block and the switch update then run.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.checked
                    MutableLiveData<java.lang.Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Observes the current LiveData in slot 0 and stops observing whatever was there
                // before. Passing null, when there is no view model, simply drops the old
                // observer.
                updateLiveDataRegistration(0, viewModelChecked);


                    // read viewModel.checked.getValue()
                    viewModelCheckedGet = (viewModelChecked != null) ? viewModelChecked.getValue() : null;
            }
            // 0x62 means privacyAgreementTitle, view model or invalidate; this LiveData is
            // observed in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.privacyAgreementTitle
                    MutableLiveData<java.lang.String> viewModelPrivacyAgreementTitle = null;
                if (viewModel != null) {
                    // read viewModel.privacyAgreementTitle
                    viewModelPrivacyAgreementTitle = viewModel.getPrivacyAgreementTitle();
                }
                updateLiveDataRegistration(1, viewModelPrivacyAgreementTitle);


                    // read viewModel.privacyAgreementTitle.getValue()
                    viewModelPrivacyAgreementTitleGet = (viewModelPrivacyAgreementTitle != null) ? viewModelPrivacyAgreementTitle.getValue() : null;
            }
            // 0x64 means userAgreementTitle, view model or invalidate; this LiveData is observed
            // in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.userAgreementTitle
                    MutableLiveData<java.lang.String> viewModelUserAgreementTitle = null;
                if (viewModel != null) {
                    // read viewModel.userAgreementTitle
                    viewModelUserAgreementTitle = viewModel.getUserAgreementTitle();
                }
                updateLiveDataRegistration(2, viewModelUserAgreementTitle);


                    // read viewModel.userAgreementTitle.getValue()
                    viewModelUserAgreementTitleGet = (viewModelUserAgreementTitle != null) ? viewModelUserAgreementTitle.getValue() : null;
            }
            // 0x68 means version, view model or invalidate; this LiveData is observed in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.version
                    MutableLiveData<java.lang.String> viewModelVersion = null;
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                updateLiveDataRegistration(3, viewModelVersion);


                    // read viewModel.version.getValue()
                    viewModelVersionGet = (viewModelVersion != null) ? viewModelVersion.getValue() : null;
            }
            // 0x70 means inGroup, view model or invalidate; this LiveData is observed in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.inGroup
                    MutableLiveData<java.lang.Boolean> viewModelInGroup = null;
                if (viewModel != null) {
                    // read viewModel.inGroup
                    viewModelInGroup = viewModel.getInGroup();
                }
                updateLiveDataRegistration(4, viewModelInGroup);


                    // read viewModel.inGroup.getValue()
                    viewModelInGroupGet = (viewModelInGroup != null) ? viewModelInGroup.getValue() : null;
            }
        }
        // Only invalidateAll sets 0x40, so the listeners are attached on the first pass and on
        // later full invalidations. Swapping view models does not need this step, since the
        // callbacks read mViewModel on each tap.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView11.setOnClickListener(mCallback33);
            this.mboundView13.setOnClickListener(mCallback34);
            this.mboundView14.setOnClickListener(mCallback35);
            this.mboundView15.setOnClickListener(mCallback36);
            this.mboundView16.setOnClickListener(mCallback37);
            this.mboundView18.setOnClickListener(mCallback38);
            this.mboundView19.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView20.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback30);
            this.mboundView8.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback32);
        }
        // Uses the same mask as the block that filled the value, so mboundView10 is rewritten only
        // when the user agreement title or the view model changed.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserAgreementTitleGet);
        }
        // The privacy agreement title goes to mboundView12 under the 0x62 mask.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPrivacyAgreementTitleGet);
        }
        // mboundView7's visibility follows inGroup. The Boolean may be null when there is no view
        // model or no value yet, and it is handed to setVisible as it is, together with two null
        // arguments.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView7, viewModelInGroupGet, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // switch shows unchecked rather than failing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tuijian, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The version string, possibly null, goes to tvVersion under the 0x68 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor; ids outside 1 to 16
        // match no case and do nothing.
        switch(sourceId) {
            // Reached from mboundView1 via mCallback25. Example: a tap on mboundView1 runs
            // mCallback25, which calls back here with id 1 and reaches accountSetClick.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                // The view model is read at tap time, so a tap before setViewModel, or after it
                // was set to null, is dropped. The same check guards every case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.accountSetClick();
                }
                break;
            }
            // Reached from mboundView2 via mCallback26.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.modifyContactClick();
                }
                break;
            }
            // Reached from mboundView3 via mCallback27.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.taiTouClick();
                }
                break;
            }
            // Reached from mboundView4 via mCallback28.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toAddressClick();
                }
                break;
            }
            // Reached from mboundView5 via mCallback29.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toPermission();
                }
                break;
            }
            // Reached from mboundView7 via mCallback30. This is also the row whose visibility
            // follows inGroup, so while it is hidden it cannot be tapped.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toHaoPing();
                }
                break;
            }
            // Reached from mboundView8 via mCallback31.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toInvite();
                }
                break;
            }
            // Reached from mboundView9 via mCallback32.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toUserAgreement();
                }
                break;
            }
            // Reached from mboundView11 via mCallback33.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toPrivacyAgreement();
                }
                break;
            }
            // Reached from mboundView13 via mCallback34.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toGuiZe();
                }
                break;
            }
            // Reached from mboundView14 via mCallback35.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toQingDan();
                }
                break;
            }
            // Reached from mboundView15 via mCallback36.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toHeZuo();
                }
                break;
            }
            // Reached from mboundView16 via mCallback37.
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toUpdate();
                }
                break;
            }
            // Reached from mboundView18 via mCallback38.
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toAbout();
                }
                break;
            }
            // Reached from mboundView19 via mCallback39; this source is a TextView rather than a
            // LinearLayout row.
            case 15: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loginOut();
                }
                break;
            }
            // Reached from mboundView20 via mCallback40, the highest id.
            case 16: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.newly.activity.setting.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toWeb();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.privacyAgreementTitle
        flag 2 (0x4L): viewModel.userAgreementTitle
        flag 3 (0x8L): viewModel.version
        flag 4 (0x10L): viewModel.inGroup
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
