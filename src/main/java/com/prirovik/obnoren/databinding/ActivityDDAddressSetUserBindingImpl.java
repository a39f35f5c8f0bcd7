/*
 * Keeps the views of a layout (search field, two lists, title bar) in step with a
 * DDAddressSetUserViewModel, and sends clicks and the typed keyword back to that model. A model
 * set through setViewModel or setVariable, or a new value in one of the three observed LiveData
 * fields (usual address count, keyword, city), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * Five click listeners share one dispatcher, _internalCallbackOnClick, keyed by the id each
 * listener was built with. A text watcher on the search field writes edits back into the keyword
 * LiveData, and every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prirovik.obnoren.R;

public class ActivityDDAddressSetUserBindingImpl extends ActivityDDAddressSetUserBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar carries no binding tag, so it is found by id instead and lands in slot 14
        // of the 15-slot bindings array built in the public constructor.
        sViewsWithIds.put(R.id.titleBar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the city value and, via click id 1, calls cityClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Search field: its text is set from keyWord, and its edits flow back through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.dalriza.common.widget.ClearEditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the usualAddressCount value.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The field numbers do not follow the click ids: mCallback15 to mCallback19 carry ids 1 to 5
     * in that order, and those ids are what _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Resolves the layout's 15 views (slots 0 to 14) in one pass over root and hands the array to
     * the private constructor.
     */
    public ActivityDDAddressSetUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDDAddressSetUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots this binding uses (0 count, 1 keyword,
        // 2 city). Bindings 11 and 13 are the two RecyclerViews and 14 is the title bar, and the
        // base class keeps these as fields.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view and leaves the tag
        // free. The same is done for every tagged view below, while the title bar, found by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dalriza.common.widget.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvHistory.setTag(null);
        this.rvSearch.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        // Each listener forwards its clicks to _internalCallbackOnClick with the id given here.
        mCallback15 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        // Makes the first executeBindings pass apply the listeners, the styling and all model
        // values together.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which is enough to redo every view because each mask tested in
     * executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x10) contains it. Assigning instead of OR-ing
     * discards any finer bits, which the full rebind covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a change being recorded and
     * executeBindings clearing the flags.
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
     * the variable does not belong here. An object of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsualAddressCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelUsualAddressCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsualAddressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x1a: the search field text and the visibility inputs of mboundView5,
     * mboundView10 and mboundView12.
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
    /**
     * Bit 0x4 feeds mask 0x1c, which refreshes only the city text on mboundView2.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change recorded while views are being updated
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsualAddressCountValue = null;
        java.lang.String viewModelSearchHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsualAddressCount = null;
        com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
        boolean viewModelKeyWordEmpty = false;
        java.util.List viewModelHistoryViewHolders = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeyWordEmpty = false;
        java.lang.String viewModelKeyWordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.util.List viewModelSearchViewHolders = null;
        java.lang.String viewModelCityValue = null;

        // 0x1f covers all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The hint and both lists are plain getter values, not LiveData, so they are
                // re-read only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                        // read viewModel.historyViewHolders
                        viewModelHistoryViewHolders = viewModel.getHistoryViewHolders();
                        // read viewModel.searchViewHolders
                        viewModelSearchViewHolders = viewModel.getSearchViewHolders();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.usualAddressCount
                        viewModelUsualAddressCount = viewModel.getUsualAddressCount();
                    }
                    // Moves observation slot 0 onto the LiveData the current model returns, so
                    // later value changes come back through onFieldChange. This runs even when the
                    // model is null, so the slot always follows the model.
                    updateLiveDataRegistration(0, viewModelUsualAddressCount);


                    if (viewModelUsualAddressCount != null) {
                        // read viewModel.usualAddressCount.getValue()
                        viewModelUsualAddressCountValue = viewModelUsualAddressCount.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    updateLiveDataRegistration(1, viewModelKeyWord);


                    // A null keyword counts as not empty: null gives viewModelKeyWordEmpty false
                    // and its negation true, while "" gives true and false. The two flags drive
                    // opposite groups of views further down.
                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.getValue()
                        viewModelKeyWordValue = viewModelKeyWord.getValue();
                    }


                    // read viewModel.keyWord.getValue().empty
                    viewModelKeyWordEmpty = viewModelKeyWordValue != null ? viewModelKeyWordValue.isEmpty() : false;
                    // read !viewModel.keyWord.getValue().empty
                    androidxDatabindingViewDataBindingSafeUnboxViewModelKeyWordEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyWordEmpty);
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(2, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityValue = viewModelCity.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // This binding does not watch changes inside these lists; they are handed to
            // setCommonAdapter again only when the model changes or all bindings are invalidated.
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvHistory, viewModelHistoryViewHolders);
            this.mboundView4.setHint(viewModelSearchHint);
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvSearch, viewModelSearchViewHolders);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup, run only when bit 0x10 is set (construction or invalidateAll):
            // styling of mboundView1 and the click listeners. None of these depend on the model,
            // because each listener reads mViewModel at click time.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, (int) 5, "#F9FAFB", null, null, null, null, null, null, null);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
            // The three nulls leave the before, on and after text hooks unset; only the inverse
            // listener that writes back into keyWord is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback18);
            this.mboundView9.setOnClickListener(mCallback19);
            this.mboundView6.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView10 and mboundView5 get the emptiness flag and mboundView12 its negation,
            // so the two groups always receive opposite values.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView10, viewModelKeyWordEmpty, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelKeyWordEmpty, null, null);
            // setText leaves the field alone when its text already matches, which keeps the text
            // watcher's write-back from echoing into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelKeyWordValue);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, viewModelKeyWordEmpty, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUsualAddressCountValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (mboundView2) and 2 (mboundView3) both call cityClick, 3 (mboundView6) calls
        // commonAddressClick, 4 (mboundView8) myLocationClick, and 5 (mboundView9) mapClick. With
        // no model set, or with an unknown id, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cityClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cityClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.commonAddressClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.myLocationClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.mapClick();
                }
                break;
            }
        }
    }
    /**
     * Runs on each edit of mboundView4: reads the field's current text and stores it in keyWord.
     * An observed keyWord then reports the change through onFieldChange slot 1, which updates the
     * dependent visibilities. With no model or a null keyWord LiveData, the edit is not stored.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.getValue()
            //         is viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String localizeViewModelKeyWordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.usualAddressCount
        flag 1 (0x2L): viewModel.keyWord
        flag 2 (0x4L): viewModel.city
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
