/*
 * Binds the home fragment layout to a DabanHomeViewModel: two LiveData lists on the view model set
 * whether the banner and the tab strip are visible, and a click on viewHint3 is passed to the view
 * model. Updates happen in two stages. Setters and LiveData observers set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. The constructor calls invalidateAll last, which
 * schedules the first full pass.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;

public class FragmentDabanHomeBindingImpl extends FragmentDabanHomeBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expression. mapBindings places each one in the
        // bindings array at the given index, and the constructor reads them from there.
        sViewsWithIds.put(R.id.viewHint1, 4);
        sViewsWithIds.put(R.id.viewHint2, 5);
        sViewsWithIds.put(R.id.mViewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and it calls back into
     * _internalCallbackOnClick. executeBindings attaches it to viewHint3 only on a pass that
     * carries bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public FragmentDabanHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDabanHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 holds largeHandcartModules and slot 1 holds
        // adBanners, which are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.dalriza.common.widget.NoSlidingViewPager) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.dabanbannerbg.setTag(null);
        this.headTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewHint3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone gives a full pass because both read masks
                // in executeBindings, 0xd and 0xe, include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.daban.home.DabanHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.obnoren.pages.daban.home.DabanHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new view model makes the next pass re-read and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLargeHandcartModules((androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.bean.DabanModuleBean.ModuleConfigDTO>>) object, fieldId);
            case 1 :
                return onChangeViewModelAdBanners((androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLargeHandcartModules(androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.bean.DabanModuleBean.ModuleConfigDTO>> ViewModelLargeHandcartModules, int fieldId) {
        // fieldId 0 means the whole observed value changed. Only then is bit 0x1 set and true
        // returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdBanners(androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean>> ViewModelAdBanners, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.bean.DabanModuleBean.ModuleConfigDTO>> viewModelLargeHandcartModules = null;
        java.util.List<com.prirovik.obnoren.bean.DabanModuleBean.ModuleConfigDTO> viewModelLargeHandcartModulesGetValue = null;
        com.prirovik.obnoren.pages.daban.home.DabanHomeViewModel viewModel = mViewModel;
        java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean> viewModelAdBannersGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean>> viewModelAdBanners = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8. For example, if only adBanners fired, dirtyFlags
            // is 0x2 and 0x2 & 0xd is 0, so this block and the tab-strip update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.largeHandcartModules
                        viewModelLargeHandcartModules = viewModel.getLargeHandcartModules();
                    }
                    updateLiveDataRegistration(0, viewModelLargeHandcartModules);


                    if (viewModelLargeHandcartModules != null) {
                        // read viewModel.largeHandcartModules.getValue()
                        viewModelLargeHandcartModulesGetValue = viewModelLargeHandcartModules.getValue();
                    }
            }
            // 0xe covers bits 0x2, 0x4 and 0x8, which is the same rule applied to the banner list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adBanners
                        viewModelAdBanners = viewModel.getAdBanners();
                    }
                    updateLiveDataRegistration(1, viewModelAdBanners);


                    if (viewModelAdBanners != null) {
                        // read viewModel.adBanners.getValue()
                        viewModelAdBannersGetValue = viewModelAdBanners.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is decided from the list value itself. That value is null when there is
            // no view model or the LiveData holds nothing yet.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.dabanbannerbg, viewModelAdBannersGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.headTab, viewModelLargeHandcartModulesGetValue, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on the 0x8 pass that
            // invalidateAll schedules.
            this.viewHint3.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirovik.obnoren.pages.daban.home.DabanHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local first, so the null check and the call see the same
        // object. With no view model, a click does nothing. There is only one callback, so
        // sourceId is not examined.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.tab3OnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.largeHandcartModules
        flag 1 (0x2L): viewModel.adBanners
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
