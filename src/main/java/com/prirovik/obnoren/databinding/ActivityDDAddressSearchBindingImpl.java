/*
 * Binds a DDAddressSearchViewModel to an address search screen. It reads six MutableLiveData
 * fields, a hint and two view-holder lists from the view model and pushes them into text views,
 * visibility, the search field et and two recycler lists. setViewModel, invalidateAll and the
 * onChange handlers only record what changed as bits in mDirtyFlags. executeBindings later takes
 * and clears those bits, updates only the views whose bits are set, and re-registers observers on
 * the current LiveData instances. Text typed into et flows back into viewModel.keyWord through
 * etandroidTextAttrChanged, and taps on ten views reach view-model methods through a numeric
 * source id handled in _internalCallbackOnClick.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalriza.common.enums.EDDType;

public class ActivityDDAddressSearchBindingImpl extends ActivityDDAddressSearchBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds are both null, so mapBindings gets neither an include mapping
     * nor an id-only view mapping and fills the bindings array from the layout's own binding
     * markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array. Indices 5, 19 and 21 have
     * no field here because those views are passed to the superclass constructor instead.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each mCallback field wraps this binding together with a source id assigned in the
     * constructor, and _internalCallbackOnClick switches on that id. The field suffix is not the
     * id: mCallback77 carries id 1 and mCallback86 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when et's text changes and writes the current text into viewModel.keyWord. If there
        // is no view model or keyWord is null, the edit is dropped. A successful setValue reaches
        // onChangeViewModelKeyWord (bit 0x10), so the next executeBindings writes the same text
        // back into et, which TextViewBindingAdapter.setText leaves untouched when the content is
        // equal.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.getValue()
            //         is viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // viewModel
            com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the root's views into a 22-slot array, indices 0 to 21. The size must cover the highest
     * index used, which is 21, the second RecyclerView.
     */
    public ActivityDDAddressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDDAddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local slots, matching localFieldId cases 0 to 5 in
        // onFieldChange. The three cast views at indices 5, 19 and 21 are handed to the
        // superclass, which is where et, rvHistory and rvSearch come from.
        super(bindingComponent, root, 6
            , (com.dalriza.common.widget.ClearEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clearing each tag removes the binding marker mapBindings read, so the view's tag is free
        // again after binding.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvHistory.setTag(null);
        this.rvSearch.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 10);
        mCallback82 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 8);
        mCallback80 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 9);
        mCallback81 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        // invalidateAll sets only bit 0x80, but every mask tested in executeBindings includes
        // 0x80. The first pass therefore reads every value and also runs the listener and shape
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone already selects every block of
                // executeBindings and any other pending bit adds nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules the pass instead of running it now, so several changes in a row
        // are applied by a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags holds before
            // the constructor's invalidateAll narrows it to 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable does not belong here.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x40, which is part of every mask in executeBindings, so
     * the whole read and apply pass reruns. It then notifies property 6 and schedules a rebind.
     * Passing null is allowed: the next pass reads nothing, unregisters all six LiveData slots and
     * sets the text views to null.
     */
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each handler sets bit 1 << slot, so slot 3 (homeData) sets 0x8. Returning true tells the
        // base class a rebind is needed; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyData((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DDUserAddressBean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsualAddressCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHomeData((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DDUserAddressBean>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<com.dalriza.common.enums.EDDType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCity, int fieldId) {
        // LiveData changes arrive with fieldId 0, and any other fieldId is ignored without marking
        // a bit. The same rule holds for the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyData(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DDUserAddressBean> ViewModelCompanyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsualAddressCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsualAddressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeData(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DDUserAddressBean> ViewModelHomeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<com.dalriza.common.enums.EDDType> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads view-model values for each group whose mask matches the
     * dirty bits, then applies them in matching view blocks. Each mask is the field's own bit plus
     * 0x40 (view model replaced) and 0x80 (full invalidate). For example, a keyWord change sets
     * 0x10; 0x10 & 0xd0 is nonzero, while 0x10 & 0xc1 is zero, so only the keyword read and its
     * view block run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyDataLocationName = null;
        androidx.lifecycle.MutableLiveData<com.dalriza.common.enums.EDDType> viewModelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        boolean viewModelTypeGetValueDDEDDTypeViewModelTypeGetValueDDEDDTypeDD = false;
        com.prirovik.obnoren.bean.DDUserAddressBean viewModelHomeDataGetValue = null;
        java.lang.String viewModelUsualAddressCountGetValue = null;
        java.lang.String viewModelLocationCityGetValue = null;
        com.dalriza.common.enums.EDDType viewModelTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DDUserAddressBean> viewModelHomeData = null;
        java.util.List viewModelHistoryViewHolders = null;
        java.lang.String viewModelSearchHint = null;
        com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
        java.util.List viewModelSearchViewHolders = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DDUserAddressBean> viewModelCompanyData = null;
        com.prirovik.obnoren.bean.DDUserAddressBean viewModelCompanyDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsualAddressCount = null;
        boolean viewModelKeyWordGetValueJavaLangObjectNull1 = false;
        java.lang.String viewModelHomeDataGetLocationName1 = null;
        java.lang.String viewModelKeyWordGetValue = null;
        boolean viewModelTypeViewModelTypeGetValueDDEDDTypeDD1 = false;
        boolean viewModelKeyWordGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCity = null;

        // 0xff covers all eight bits, so with no bit set the read phase is skipped and every local
        // stays null or false.
        if ((dirtyFlags & 0xffL) != 0) {


            // Reading locationCity also registers slot 0 on the current LiveData instance. Passing
            // null when there is no view model drops the old observer, so a replaced view model no
            // longer drives this text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationCity
                        viewModelLocationCity = viewModel.getLocationCity();
                    }
                    updateLiveDataRegistration(0, viewModelLocationCity);


                    if (viewModelLocationCity != null) {
                        // read viewModel.locationCity.getValue()
                        viewModelLocationCityGetValue = viewModelLocationCity.getValue();
                    }
            }
            // searchHint and the two view-holder lists are plain values, not observed LiveData. No
            // bit of their own exists, so they are reread only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                        // read viewModel.historyViewHolders
                        viewModelHistoryViewHolders = viewModel.getHistoryViewHolders();
                        // read viewModel.searchViewHolders
                        viewModelSearchViewHolders = viewModel.getSearchViewHolders();
                    }
            }
            // Slot 1 is observed on the companyData LiveData itself, so replacing the bean through
            // setValue triggers a rebind, while changes inside the same bean set no bit.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyData
                        viewModelCompanyData = viewModel.getCompanyData();
                    }
                    updateLiveDataRegistration(1, viewModelCompanyData);


                    if (viewModelCompanyData != null) {
                        // read viewModel.companyData.getValue()
                        viewModelCompanyDataGetValue = viewModelCompanyData.getValue();
                    }


                    // With a null bean the location name stays null, so mboundView11 is cleared
                    // rather than keeping its old text.
                    if (viewModelCompanyDataGetValue != null) {
                        // read viewModel.companyData.getValue().getLocationName()
                        viewModelCompanyDataLocationName = viewModelCompanyDataGetValue.getLocationName();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usualAddressCount
                        viewModelUsualAddressCount = viewModel.getUsualAddressCount();
                    }
                    updateLiveDataRegistration(2, viewModelUsualAddressCount);


                    if (viewModelUsualAddressCount != null) {
                        // read viewModel.usualAddressCount.getValue()
                        viewModelUsualAddressCountGetValue = viewModelUsualAddressCount.getValue();
                    }
            }
            // homeData follows the same pattern as companyData on slot 3, and its location name
            // ends up in mboundView8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeData
                        viewModelHomeData = viewModel.getHomeData();
                    }
                    updateLiveDataRegistration(3, viewModelHomeData);


                    if (viewModelHomeData != null) {
                        // read viewModel.homeData.getValue()
                        viewModelHomeDataGetValue = viewModelHomeData.getValue();
                    }


                    if (viewModelHomeDataGetValue != null) {
                        // read viewModel.homeData.getValue().getLocationName()
                        viewModelHomeDataGetLocationName1 = viewModelHomeDataGetValue.getLocationName();
                    }
            }
            // isEmpty is only called on a non-null keyword. Null leaves the empty flag false, so
            // null is treated like a non-empty keyword. For example, null or "abc" gives
            // viewModelKeyWordGetValueJavaLangObjectNull1 = false and the negation true, while ""
            // gives true and then false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    updateLiveDataRegistration(4, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.getValue()
                        viewModelKeyWordGetValue = viewModelKeyWord.getValue();
                    }


                    if (viewModelKeyWordGetValue != null) {
                        // read viewModel.keyWord.getValue().isEmpty()
                        viewModelKeyWordGetValueJavaLangObjectNull1 = viewModelKeyWordGetValue.isEmpty();
                    }

                // read !viewModel.keyWord.getValue().isEmpty()
                viewModelKeyWordGetValueJavaLangObjectNull = !viewModelKeyWordGetValueJavaLangObjectNull1;
            }
            // Both flags compare by reference against EDDType.DD, which is exact for an enum. A
            // null type counts as not DD, so the first flag is true and the second false; the two
            // flags are always opposite.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        viewModelTypeGetValue = viewModelType.getValue();
                    }


                    // read viewModel.type.getValue() != EDDType.DD
                    viewModelTypeViewModelTypeGetValueDDEDDTypeDD1 = (viewModelTypeGetValue) != (EDDType.DD);


                    // read viewModel.type.getValue() == EDDType.DD
                    viewModelTypeGetValueDDEDDTypeViewModelTypeGetValueDDEDDTypeDD = (viewModelTypeGetValue) == (EDDType.DD);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The hint and both lists are applied under the same 0xc0 mask as their read group, so
            // these views change only when the view model is set or all is invalidated.
            this.et.setHint(viewModelSearchHint);
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvHistory, viewModelHistoryViewHolders);
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvSearch, viewModelSearchViewHolders);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writes the keyword into et. When the change came from typing in et, the text is
            // already equal and the field is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelKeyWordGetValue);
            // mboundView16 and mboundView6 receive the empty flag and mboundView20 receives its
            // negation, so these views always get opposite values. The two trailing nulls leave
            // the adapter's optional arguments unset.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView16, viewModelKeyWordGetValueJavaLangObjectNull1, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView20, viewModelKeyWordGetValueJavaLangObjectNull, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelKeyWordGetValueJavaLangObjectNull1, null, null);
        }
        // Only bit 0x80 reaches this block, because its mask has no 0x40. The text watcher, click
        // listeners and shape styling do not depend on the view model, so setViewModel does not
        // rewire them.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is installed; the three null callbacks mean no before, on
            // or after text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView10.setOnClickListener(mCallback82);
            this.mboundView12.setOnClickListener(mCallback83);
            this.mboundView13.setOnClickListener(mCallback84);
            this.mboundView15.setOnClickListener(mCallback85);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView17, null,"#F9FAFB",null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView17, null,10, null, null, null, null, null, null);
            this.mboundView18.setOnClickListener(mCallback86);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView2, 5,"#F9FAFB",null, null, null, null, null, null, null);
            this.mboundView3.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback79);
            this.mboundView7.setOnClickListener(mCallback80);
            this.mboundView9.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Company location name, read above under the same 0xc2 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCompanyDataLocationName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView13 (click id 8, commonAddressClick) gets true for any type other than DD,
            // including null. mboundView15 (click id 9, mapClick) gets true only for DD.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView13, viewModelTypeViewModelTypeGetValueDDEDDTypeDD1, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView15, viewModelTypeGetValueDDEDDTypeViewModelTypeGetValueDDEDDTypeDD, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The usual-address count is a String LiveData and is passed to setText as is, with
            // null clearing the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUsualAddressCountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView3 shows the city and is also click source 2, which calls cityClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationCityGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Home location name, read above under the 0xc8 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHomeDataGetLocationName1);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id fixed in the constructor; the clicked view argument
        // is not used. Each case rereads mViewModel into a local and does nothing when it is null,
        // so clicks before setViewModel or after setting null are dropped. An unknown id matches
        // no case and is ignored.
        switch(sourceId) {
            // Source 1 comes from mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finish();
                }
                break;
            }
            // Source 2 comes from mboundView3, the city text.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cityClick();
                }
                break;
            }
            // Source 3 comes from mboundView4 and calls the same cityClick as source 2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cityClick();
                }
                break;
            }
            // Source 4 comes from mboundView7.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.homeClick();
                }
                break;
            }
            // Source 5 comes from mboundView9.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.homeSettingClick();
                }
                break;
            }
            // Source 6 comes from mboundView10.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.companyClick();
                }
                break;
            }
            // Source 7 comes from mboundView12.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.companySettingClick();
                }
                break;
            }
            // Source 8 comes from mboundView13, whose visibility follows type != DD.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.commonAddressClick();
                }
                break;
            }
            // Source 9 comes from mboundView15, whose visibility follows type == DD.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.mapClick();
                }
                break;
            }
            // Source 10 comes from mboundView18.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearHistoryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationCity
        flag 1 (0x2L): viewModel.companyData
        flag 2 (0x4L): viewModel.usualAddressCount
        flag 3 (0x8L): viewModel.homeData
        flag 4 (0x10L): viewModel.keyWord
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
