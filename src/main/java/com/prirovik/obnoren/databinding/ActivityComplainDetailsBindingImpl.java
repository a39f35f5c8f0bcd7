/*
 * Connects a ComplainDetailsViewModel to the activity_complain_details views. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later reads those
 * bits to decide what to refresh. Bit 0x4 (full invalidation) applies the fixed shapes, click
 * listeners and underline. Bit 0x2 (a new ViewModel) also reloads the two RecyclerView adapter
 * lists. Bit 0x1 (a new dataBean value) refreshes the text, visibility and icon views from the
 * DJComplainBean. Clicks pass through seven OnClickListener objects that call
 * _internalCallbackOnClick with a source id, and it forwards to the ViewModel only when one is
 * set.
 */
package com.prirovik.obnoren.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalriza.common.binding.adapter.RecyclerViewAdapterKt;
import com.dalriza.common.binding.adapter.ShapeBindingAdapterKt;
import com.dalriza.common.binding.adapter.TextViewAdapterKt;
import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.dalriza.common.implement.MultipleImageViewHolder;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DJComplainBean;
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsStatusViewHolder;
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel;

import java.util.List;

/**
 * Implements the callback listener interface so each OnClickListener built in the constructor can
 * route its click back here by source id.
 */
public class ActivityComplainDetailsBindingImpl extends ActivityComplainDetailsBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings builds no nested child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get indices 33 to 35 of the bindings array,
     * after the tagged views 0 to 32, which is why mapBindings is told the array holds 36 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 33);
        sViewsWithIds.put(R.id.llStart, 34);
        sViewsWithIds.put(R.id.llEnd, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root and fills the 36-slot array: tagged views by their tag index and the
     * sViewsWithIds views by their assigned index.
     */
    public ActivityComplainDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityComplainDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, id 0, which executeBindings and
        // onFieldChange use for the dataBean LiveData; slots 35, 34, 9, 3, 33, 20, 17 feed the
        // base constructor in its parameter order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (CommonTitleBar) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            );
        // Each mboundViewN takes bindings[N]; indices 3, 9, 17, 20 and 33 to 35 went to the base
        // class fields instead, so they have no mboundView field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the inflated layout, now that mapBindings has
        // used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvImage.setTag(null);
        this.rvStatus.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Must follow the listener assignments, because the first executeBindings pass reads them
        // under bit 0x4 to wire the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes all three checks in executeBindings
                // (0x4, 0x7 and 0x6), so it covers the other bits, and it replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; this layout has no included child bindings
            // whose pending state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller can tell it does not
        // belong to this layout.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that the flag triggers reads the new
        // ViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the adapter holder lists and re-register the
            // dataBean observer, as well as rewrite the bean fields.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding for property 6; the views themselves
        // change only in the scheduled pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataBean((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DJComplainBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataBean(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DJComplainBean> ViewModelDataBean, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 refreshes the bean-driven views but
        // not the adapters or the fixed setup, and returning true lets the base class request the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets new bits for another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, 0 or false, and that is what the views receive when the
        // ViewModel, its LiveData or the bean is null.
        java.lang.String viewModelDataBeanOrderDestination = null;
        ComplainDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDataBeanOrderTimeForDetails = null;
        int viewModelDataBeanSatisfactionType = 0;
        java.lang.String viewModelDataBeanTypeName = null;
        java.lang.String viewModelDataBeanOrderOriginAddress = null;
        java.lang.String viewModelDataBeanDistanceDesc = null;
        boolean viewModelDataBeanShowEvaluation = false;
        java.lang.String viewModelDataBeanOrderOrigin = null;
        java.lang.String viewModelDataBeanContent = null;
        java.lang.String viewModelDataBeanComplainedCustomerDesc = null;
        java.lang.String viewModelDataBeanStatusName = null;
        java.lang.String viewModelDataBeanOrderDestinationAddress = null;
        java.lang.String viewModelDataBeanOrderTypeName = null;
        boolean viewModelDataBeanShowAppeal = false;
        java.lang.String viewModelDataBeanOrderTypeColor = null;
        int viewModelDataBeanOrderType = 0;
        java.lang.String viewModelDataBeanStatusColor = null;
        DJComplainBean viewModelDataBeanGetValue = null;
        List<Class<ComplainDetailsStatusViewHolder>> viewModelStatusViewHolders = null;
        List<Class<MultipleImageViewHolder>> viewModelImageViewHolders = null;
        MutableLiveData<DJComplainBean> viewModelDataBean = null;
        boolean orderTypeIs3 = false;
        boolean satisfactionTypeIs3 = false;
        boolean satisfactionTypeIs1 = false;
        boolean satisfactionTypeIs2 = false;
        Drawable vStartDrawable = null;
        Drawable vEndDrawable = null;
        Drawable mboundView31Drawable = null;
        Drawable mboundView27Drawable = null;
        Drawable mboundView29Drawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The holder lists are read only when the ViewModel was replaced or everything was
                // invalidated; a bean change alone (0x1) leaves them null, and the 0x6 block at
                // the end is then skipped.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.statusViewHolders
                    viewModelStatusViewHolders = viewModel.getStatusViewHolders();
                    // read viewModel.imageViewHolders
                    viewModelImageViewHolders = viewModel.getImageViewHolders();
                }

                if (viewModel != null) {
                    // read viewModel.dataBean
                    viewModelDataBean = viewModel.getDataBean();
                }
                // Runs even when viewModelDataBean is null, which stops observing the LiveData
                // watched before; after a new ViewModel it switches to that ViewModel's dataBean,
                // and values set there later come back as onFieldChange(0, ..., 0).
                updateLiveDataRegistration(0, viewModelDataBean);


                if (viewModelDataBean != null) {
                    // read viewModel.dataBean.getValue()
                    viewModelDataBeanGetValue = viewModelDataBean.getValue();
                }


                // With a null bean none of these getters run and the defaults stand; for example
                // orderType stays 0, so vStart and vEnd get ic_qu and ic_song.
                if (viewModelDataBeanGetValue != null) {
                    // read viewModel.dataBean.getValue().orderDestination
                    viewModelDataBeanOrderDestination = viewModelDataBeanGetValue.getOrderDestination();
                    // read viewModel.dataBean.getValue().showEvaluation
                    viewModelDataBeanShowEvaluation = viewModelDataBeanGetValue.showEvaluation();
                    // read viewModel.dataBean.getValue().orderTimeForDetails
                    viewModelDataBeanOrderTimeForDetails = viewModelDataBeanGetValue.getOrderTimeForDetails();
                    // read viewModel.dataBean.getValue().orderOriginAddress
                    viewModelDataBeanOrderOriginAddress = viewModelDataBeanGetValue.getOrderOriginAddress();
                    // read viewModel.dataBean.getValue().showAppeal
                    viewModelDataBeanShowAppeal = viewModelDataBeanGetValue.showAppeal();
                    // read viewModel.dataBean.getValue().content
                    viewModelDataBeanContent = viewModelDataBeanGetValue.getContent();
                    // read viewModel.dataBean.getValue().statusName
                    viewModelDataBeanStatusName = viewModelDataBeanGetValue.getStatusName();
                    // read viewModel.dataBean.getValue().typeName
                    viewModelDataBeanTypeName = viewModelDataBeanGetValue.getTypeName();
                    // read viewModel.dataBean.getValue().orderTypeColor
                    viewModelDataBeanOrderTypeColor = viewModelDataBeanGetValue.getOrderTypeColor();
                    // read viewModel.dataBean.getValue().orderType
                    viewModelDataBeanOrderType = viewModelDataBeanGetValue.getOrderType();
                    // read viewModel.dataBean.getValue().orderDestinationAddress
                    viewModelDataBeanOrderDestinationAddress = viewModelDataBeanGetValue.getOrderDestinationAddress();
                    // read viewModel.dataBean.getValue().complainedCustomerDesc
                    viewModelDataBeanComplainedCustomerDesc = viewModelDataBeanGetValue.getComplainedCustomerDesc();
                    // read viewModel.dataBean.getValue().distanceDesc
                    viewModelDataBeanDistanceDesc = viewModelDataBeanGetValue.getDistanceDesc();
                    // read viewModel.dataBean.getValue().orderOrigin
                    viewModelDataBeanOrderOrigin = viewModelDataBeanGetValue.getOrderOrigin();
                    // read viewModel.dataBean.getValue().statusColor
                    viewModelDataBeanStatusColor = viewModelDataBeanGetValue.getStatusColor();
                    // read viewModel.dataBean.getValue().satisfactionType
                    viewModelDataBeanSatisfactionType = viewModelDataBeanGetValue.getSatisfactionType();
                    // read viewModel.dataBean.getValue().orderTypeName
                    viewModelDataBeanOrderTypeName = viewModelDataBeanGetValue.getOrderTypeName();
                }

                // order type 3 switches the start/end icons; satisfaction type 1/2/3 selects the highlighted evaluation icon
                orderTypeIs3 = viewModelDataBeanOrderType == 3;
                // Example: satisfactionType 2 makes only satisfactionTypeIs2 true, so mboundView29
                // gets ic_evaluation_normal_s while mboundView27 and mboundView31 keep their _n
                // icons; 0, or any value other than 1 to 3, leaves all three at _n.
                satisfactionTypeIs3 = viewModelDataBeanSatisfactionType == 3;
                satisfactionTypeIs1 = viewModelDataBeanSatisfactionType == 1;
                satisfactionTypeIs2 = viewModelDataBeanSatisfactionType == 2;

            if((dirtyFlags & 0x7L) != 0) {
                if(orderTypeIs3) {
                        // Records the chosen branch in the local dirtyFlags copy with bits above
                        // 0x7 (0x1040 = 0x1000 | 0x40, 0x820 = 0x800 | 0x20), so the checks that
                        // choose the update blocks below are unaffected.
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            // The satisfaction tests follow the same pattern, and each of their bit pairs
            // (0x400/0x200, 0x10/0x8, 0x100/0x80) also lies above 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(satisfactionTypeIs3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(satisfactionTypeIs1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(satisfactionTypeIs2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Each drawable is looked up through its target view's own Context and is reloaded
                // on every pass that reaches this block, including each bean change; the start/end
                // icons come from com.dalriza.common.R and the evaluation icons from this module's
                // R.
                vStartDrawable = AppCompatResources.getDrawable(vStart.getContext(), orderTypeIs3 ? com.dalriza.common.R.drawable.ic_qi : com.dalriza.common.R.drawable.ic_qu);
                vEndDrawable = AppCompatResources.getDrawable(vEnd.getContext(), orderTypeIs3 ? com.dalriza.common.R.drawable.ic_zhong : com.dalriza.common.R.drawable.ic_song);
                mboundView31Drawable = AppCompatResources.getDrawable(mboundView31.getContext(), satisfactionTypeIs3 ? R.drawable.ic_evaluation_yes_s : R.drawable.ic_evaluation_yes_n);
                mboundView27Drawable = AppCompatResources.getDrawable(mboundView27.getContext(), satisfactionTypeIs1 ? R.drawable.ic_evaluation_no_s : R.drawable.ic_evaluation_no_n);
                mboundView29Drawable = satisfactionTypeIs2 ? AppCompatResources.getDrawable(mboundView29.getContext(), R.drawable.ic_evaluation_normal_s) : AppCompatResources.getDrawable(mboundView29.getContext(), R.drawable.ic_evaluation_normal_n);
        }

        // The constructor sets 0x4 through invalidateAll, so shapes, click listeners and the
        // underline are applied on the first pass and on later full invalidations, not on
        // ViewModel or bean changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ShapeBindingAdapterKt.setShape(this.mboundView1, 1.5, "#006EFF", null, null, null, null, null, null, null);
            ShapeBindingAdapterKt.setShape(this.mboundView10, 10, "#E0EBFE", null, null, null, null, null, null, null);
            ShapeBindingAdapterKt.setShape(this.mboundView11, 1.5, "#006EFF", null, null, null, null, null, null, null);
            // mboundView12 and mboundView13 get separate listeners (ids 1 and 2) that both end in
            // seeOrderClick.
            this.mboundView12.setOnClickListener(mCallback41);
            this.mboundView13.setOnClickListener(mCallback42);
            this.mboundView23.setOnClickListener(mCallback43);
            this.mboundView26.setOnClickListener(mCallback44);
            this.mboundView28.setOnClickListener(mCallback45);
            this.mboundView30.setOnClickListener(mCallback46);
            // mboundView32 is underlined and made clickable here, while its visibility follows
            // showAppeal in the bean block below.
            TextViewAdapterKt.setUnderline(this.mboundView32, true);
            this.mboundView32.setOnClickListener(mCallback47);
            ShapeBindingAdapterKt.setShape(this.mboundView4, 1.5, "#006EFF", null, null, null, null, null, null, null);
            ShapeBindingAdapterKt.setShape(this.mboundView6, 1.5, "#006EFF", null, null, null, null, null, null, null);
        }
        // Runs for any of the three bits, so every bean-derived view is rewritten even when only
        // the ViewModel changed; with no bean the views receive null text and false flags.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelDataBeanOrderTimeForDetails);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelDataBeanOrderTypeName);
            // mboundView15 takes both its text and a shape built from the orderTypeColor string;
            // with no bean that string is null.
            ShapeBindingAdapterKt.setShape(this.mboundView15, 5, viewModelDataBeanOrderTypeColor, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelDataBeanDistanceDesc);
            // The visibility of mboundView16 is driven by the same distanceDesc string it
            // displays.
            ViewBindingAdapterKt.setVisible(this.mboundView16, viewModelDataBeanDistanceDesc, null, null);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelDataBeanOrderOrigin);
            // mboundView19 and mboundView22 are set with TextView.setText directly, not through
            // TextViewBindingAdapter.
            this.mboundView19.setText(viewModelDataBeanOrderOriginAddress);
            TextViewAdapterKt.setTextColor(this.mboundView2, viewModelDataBeanStatusColor);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDataBeanStatusName);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelDataBeanOrderDestination);
            this.mboundView22.setText(viewModelDataBeanOrderDestinationAddress);
            // mboundView24 and mboundView25 receive the same showEvaluation flag.
            ViewBindingAdapterKt.setVisible(this.mboundView24, viewModelDataBeanShowEvaluation, null, null);
            ViewBindingAdapterKt.setVisible(this.mboundView25, viewModelDataBeanShowEvaluation, null, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView27, mboundView27Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView29, mboundView29Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView31, mboundView31Drawable);
            ViewBindingAdapterKt.setVisible(this.mboundView32, viewModelDataBeanShowAppeal, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDataBeanComplainedCustomerDesc);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDataBeanTypeName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDataBeanContent);
            ImageViewBindingAdapter.setImageDrawable(this.vEnd, vEndDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.vStart, vStartDrawable);
        }
        // Adapters are rebuilt only for a new ViewModel or a full invalidation, and they get null
        // holder lists when the ViewModel is null.
        if ((dirtyFlags & 0x6L) != 0) {

            RecyclerViewAdapterKt.setCommonAdapter(this.rvImage, viewModelImageViewHolders);
            RecyclerViewAdapterKt.setCommonAdapter(this.rvStatus, viewModelStatusViewHolders);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mViewModel once and does nothing when it is null, so a click before
        // setViewModel, or after it is set to null, is ignored.
        switch(sourceId) {
            case 1: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.seeOrderClick();
                }
                break;
            }
            // Id 2 (mboundView13) does the same as id 1 (mboundView12).
            case 2: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.seeOrderClick();
                }
                break;
            }
            // Id 3 comes from mboundView23.
            case 3: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.yichangClick();
                }
                break;
            }
            // Ids 4, 5 and 6 come from mboundView26, mboundView28 and mboundView30 and pass 1, 2
            // and 3, the same satisfactionType values that select the _s icons of mboundView27,
            // mboundView29 and mboundView31.
            case 4: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.evaluationClick(1);
                }
                break;
            }
            case 5: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.evaluationClick(2);
                }
                break;
            }
            case 6: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.evaluationClick(3);
                }
                break;
            }
            // Id 7 comes from mboundView32, whose visibility follows showAppeal.
            case 7: {
                com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.appealClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
