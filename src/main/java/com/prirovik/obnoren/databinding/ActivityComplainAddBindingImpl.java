/*
 * Binds the complaint form layout to a ComplainAddViewModel. It takes view references from the
 * inflated hierarchy and watches three observables: the desc LiveData, the order LiveData and the
 * order's driverDesc field. On each rebind it copies their values into text, visibility, enabled
 * state, images and the reason list. Observer callbacks and setViewModel only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and runs only the blocks whose masks they hit. Edits in the EditText flow back into desc
 * through an inverse listener, and three click wrappers route taps to view model methods by source
 * id.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ActivityComplainAddBindingImpl extends ActivityComplainAddBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression take slots 23 to 28, after the tag-located
        // bound views in slots 0 to 22.
        sViewsWithIds.put(R.id.titleBar, 23);
        sViewsWithIds.put(R.id.ivMan, 24);
        sViewsWithIds.put(R.id.tvTips, 25);
        sViewsWithIds.put(R.id.llStart, 26);
        sViewsWithIds.put(R.id.llEnd, 27);
        sViewsWithIds.put(R.id.rvImage, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs on every text change of et once setTextWatcher attaches it in the
        // invalidate-all pass. It does nothing when there is no view model or when the view
        // model's desc LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDesc(): pushes the edited text back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // viewModel.getDesc()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDesc = viewModel.getDesc();

                if (viewModelDesc != null) {
                    // Writing desc triggers onFieldChange slot 0, which sets flag 0x1. The rebind
                    // then calls setText on et with the same string, and the adapter skips that
                    // call when the text already matches, so the round trip ends there.
                    viewModelDesc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 29 is the bindings array size: indices 0 to 22 for tagged views and 23 to 28 for the views
     * listed in sViewsWithIds.
     */
    public ActivityComplainAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityComplainAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields matches the observable slots 0, 1 and 2 that onFieldChange switches on
        // and executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvReason.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        // Links the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Each wrapper is built with this binding and a source id: 1 for mCallback12, 2 for
        // mCallback13 and 3 for mCallback14. _internalCallbackOnClick switches on those ids.
        mCallback13 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        // Queues the first full bind only after every view and listener field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits every mask in executeBindings (0x19, 0x1e, 0x1a, 0x18 and 0x10),
                // so assigning it instead of OR-ing loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any observer or setter call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewModel variable id, matching notifyPropertyChanged(6). Other ids return
        // false and leave the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, a new view model gives dirtyFlags 0x8. That hits 0x19, 0x1e, 0x1a and
            // 0x18, so desc, order, order fields and reasons are all rebound, but not the 0x10
            // one-time setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed at registration: 0 for desc, 1 for order and 2 for the
        // order's driverDesc. A true result makes the base class request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDriverDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        // Only whole-object change notifications (field id 0) mark desc dirty. Any other field id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean> ViewModelOrder, int fieldId) {
        // Same rule as for desc: a field id 0 change of the order LiveData sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDriverDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDriverDesc, int fieldId) {
        // A field id 0 change of driverDesc sets bit 0x4, which only the 0x1e blocks react to.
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
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a change that lands mid-pass
            // sets a new bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once here, so every block in this pass uses the same view model even
        // if it is replaced meanwhile.
        com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel viewModel = mViewModel;
        java.lang.String viewModelDescGetValueViewModelDescGetValueLengthViewModelDescGetValueJavaLangStringEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGetValue = null;
        com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean viewModelOrderGetValue = null;
        java.lang.String viewModelOrderGetValueTimeViewModelOrderTime = null;
        java.lang.String viewModelOrderGetValueEndAddressViewModelOrderEndAddress = null;
        java.lang.String viewModelOrderDriverDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderDriverDesc = null;
        java.lang.String viewModelOrderGetValueDdTypeNameViewModelOrderDdTypeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderGetValueJavaLangObjectNull = false;
        boolean viewModelOrderGetValueJavaLangObjectNull = false;
        java.lang.String viewModelOrderGetValueDistanceViewModelOrderDistance = null;
        java.util.List<java.lang.Class<com.dalriza.common.implement.holder.TextCheckGridViewHolder>> viewModelReasonHolders = null;
        android.graphics.drawable.Drawable viewModelOrderGetValueEndIcon = null;
        java.lang.String viewModelOrderGetValueDdTypeColorViewModelOrderDdTypeColor = null;
        int viewModelDescGetValueViewModelDescGetValueLengthViewModelDescGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean> viewModelOrder1 = null;
        android.graphics.drawable.Drawable viewModelOrderGetValueStartIcon = null;
        java.lang.String viewModelOrderGetValueStartAddressViewModelOrderStartAddress = null;
        java.lang.String viewModelOrderGetValueEndDescViewModelOrderEndDesc = null;
        java.lang.String viewModelOrderGetValueStartDescViewModelOrderStartDesc = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is desc, viewModel or invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {
                // read ((viewModel != null) ? viewModel.getDesc() : null)
                viewModelDesc = ((viewModel != null) ? viewModel.getDesc() : null);
                // Passing a null LiveData drops the old observer for slot 0. The LiveData only
                // delivers changes once a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelDesc);

                if (viewModelDesc != null) {
                    // read ((viewModel != null) ? viewModel.getDesc() : null).getValue()
                    viewModelDescGetValue = viewModelDesc.getValue();
                }

                // read ((viewModel != null) ? viewModel.getDesc() : null).getValue().length()
                viewModelDescGetValueViewModelDescGetValueLengthViewModelDescGetValue = (viewModelDescGetValue) != (null) ? viewModelDescGetValue.length() : 0;

                // The counter shows the length as text: "abc" gives 3, which becomes "3". A null
                // desc gives 0, shown as "0".
                viewModelDescGetValueViewModelDescGetValueLengthViewModelDescGetValueJavaLangStringEmpty = ("" + (viewModelDescGetValueViewModelDescGetValueLengthViewModelDescGetValue));
            }
        }
        // Mask 0x1e is order, driverDesc, viewModel or invalidate-all. The order is read again
        // even when only driverDesc changed, because driverDesc hangs off the current order value.
        if ((dirtyFlags & 0x1eL) != 0) {

            // read ((viewModel != null) ? viewModel.getOrder() : null)
            viewModelOrder1 = ((viewModel != null) ? viewModel.getOrder() : null);
            updateLiveDataRegistration(1, viewModelOrder1);

            if (viewModelOrder1 != null) {
                // read ((viewModel != null) ? viewModel.getOrder() : null).getValue()
                viewModelOrderGetValue = viewModelOrder1.getValue();
            }

                // read (viewModelOrderGetValue) != (null)
                viewModelOrderGetValueJavaLangObjectNull = (viewModelOrderGetValue) != (null);
            // Mask 0x1a leaves out 0x4, so a driverDesc change alone does not rewrite the order
            // fields. When the order value is null, every field stays null and the views are bound
            // with nulls.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelOrderGetValueJavaLangObjectNull) {

                    // read viewModelOrderGetValue.getTime()
                    viewModelOrderGetValueTimeViewModelOrderTime = viewModelOrderGetValue.getTime();
                    // read viewModelOrderGetValue.getDdTypeName()
                    viewModelOrderGetValueDdTypeNameViewModelOrderDdTypeName = viewModelOrderGetValue.getDdTypeName();
                    // read viewModelOrderGetValue.getEndDesc()
                    viewModelOrderGetValueEndDescViewModelOrderEndDesc = viewModelOrderGetValue.getEndDesc();
                    // read viewModelOrderGetValue.getStartAddress()
                    viewModelOrderGetValueStartAddressViewModelOrderStartAddress = viewModelOrderGetValue.getStartAddress();
                    // read viewModelOrderGetValue.getEndIcon()
                    viewModelOrderGetValueEndIcon = viewModelOrderGetValue.getEndIcon();
                    // read viewModelOrderGetValue.getDdTypeColor()
                    viewModelOrderGetValueDdTypeColorViewModelOrderDdTypeColor = viewModelOrderGetValue.getDdTypeColor();
                    // read viewModelOrderGetValue.getEndAddress()
                    viewModelOrderGetValueEndAddressViewModelOrderEndAddress = viewModelOrderGetValue.getEndAddress();
                    // read viewModelOrderGetValue.getDistance()
                    viewModelOrderGetValueDistanceViewModelOrderDistance = viewModelOrderGetValue.getDistance();
                    // read viewModelOrderGetValue.getStartDesc()
                    viewModelOrderGetValueStartDescViewModelOrderStartDesc = viewModelOrderGetValue.getStartDesc();
                    // read viewModelOrderGetValue.getStartIcon()
                    viewModelOrderGetValueStartIcon = viewModelOrderGetValue.getStartIcon();
                }
                // mboundView14 is shown only while there is no order
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderGetValueJavaLangObjectNull = !viewModelOrderGetValueJavaLangObjectNull;
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            if (viewModelOrderGetValue != null) {
                // read viewModel.getOrder().getValue().getDriverDesc()
                viewModelOrderDriverDesc = viewModelOrderGetValue.getDriverDesc();
            }
            // When there is no order, null is registered, which stops observing the previous
            // order's driverDesc.
            updateRegistration(2, viewModelOrderDriverDesc);

            if (viewModelOrderDriverDesc != null) {
                // read viewModel.getOrder().getValue().getDriverDesc().get()
                viewModelOrderDriverDescGet = viewModelOrderDriverDesc.get();
            }
        }
        // The reason holders depend only on the view model itself, so only viewModel or
        // invalidate-all (0x18) rereads them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReasonHolders()
                    viewModelReasonHolders = viewModel.getReasonHolders();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelDescGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDescGetValueViewModelDescGetValueLengthViewModelDescGetValueJavaLangStringEmpty);
        }
        // This block runs only on invalidateAll, because no observer or setter ever sets 0x10. It
        // attaches the watcher, fixed shapes, click listeners and the list divider once.
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches etandroidTextAttrChanged as the after-change hook, so edits reach
            // viewModel.desc. The three null listeners leave no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, null, "#DDF3F4F5", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView1, null, 10, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView13, 1.5, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView14, null, getColorFromResource(mboundView14, R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView14, null, null, null, 10, null, null, null, null);
            this.mboundView15.setOnClickListener(mCallback13);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView19, 5, "#F9FAFB", null, null, null, null, null, null, null);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView22.setOnClickListener(mCallback14);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView3, 10, getColorFromResource(mboundView3, R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setItemDivider(this.rvReason, 10, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderGetValueEndAddressViewModelOrderEndAddress);
            this.mboundView12.setText(viewModelOrderGetValueEndDescViewModelOrderEndDesc);
            // mboundView14 gets a plain boolean, while the views below receive the order object
            // itself as their visibility or enable argument.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderGetValueJavaLangObjectNull, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView15, viewModelOrderGetValue, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView17, viewModelOrderGetValue, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView22, viewModelOrderGetValue);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, viewModelOrderGetValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderGetValueDdTypeNameViewModelOrderDdTypeName);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 5, viewModelOrderGetValueDdTypeColorViewModelOrderDdTypeColor, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderGetValueTimeViewModelOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderGetValueDistanceViewModelOrderDistance);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelOrderGetValueDistanceViewModelOrderDistance, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOrderGetValueStartAddressViewModelOrderStartAddress);
            this.mboundView9.setText(viewModelOrderGetValueStartDescViewModelOrderStartDesc);
            com.dalriza.common.binding.adapter.ImageViewBindingAdapterKt.loadImage(this.vEnd, viewModelOrderGetValueEndIcon, null, null, null, null, null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ImageViewBindingAdapterKt.loadImage(this.vStart, viewModelOrderGetValueStartIcon, null, null, null, null, null, null, null, null, null, null, null);
        }
        // For example, a driverDesc change alone sets 0x4, so only this text and the reads in the
        // 0x1e blocks run; the 0x1a order fields and 0x18 reasons are skipped.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelOrderDriverDescGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvReason, viewModelReasonHolders);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.exchangeClick()
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel viewModel = mViewModel;
        // viewModel.driverClick()
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel viewModel1 = mViewModel;
        // viewModel.confirmClick()
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel viewModel2 = mViewModel;


        // The view model is read at click time, and a null view model makes the click do nothing.
        // Source id 1 is mboundView2, 2 is mboundView15 and 3 is the mboundView22 button; any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.exchangeClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.driverClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.desc
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel.order.driverDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
