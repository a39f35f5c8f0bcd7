/*
 * Connects the voucher dialog layout to DDFeeVoucherDialogModel in one direction, from model to
 * views. The constructor finds eleven views by binding tag and builds three numbered click
 * listeners. setModel, a change to the model's dataBean LiveData and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then follows dataBean down to its fee
 * detail to fill the type and limit texts and applies fixed shapes and listeners on a full
 * refresh. It also sets appeal visibility and the list adapter when the model is set, and clicks
 * reach _internalCallbackOnClick.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;

/**
 * Acts as the click target for the three listener instances, each carrying its own source id.
 */
public class DialogDDFeeVoucherBindingImpl extends DialogDDFeeVoucherBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, every view, including rv, is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View topBackground;
    @NonNull
    private final android.widget.ImageView dismissImage;
    @NonNull
    private final android.widget.LinearLayout borderLayout;
    @NonNull
    private final android.widget.LinearLayout listLayout;
    @NonNull
    private final android.widget.TextView typeDescText;
    @NonNull
    private final android.widget.TextView limitText;
    @NonNull
    private final android.widget.TextView appealText;
    @NonNull
    private final android.view.View appealDivider;
    @NonNull
    private final android.widget.TextView confirmText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = -1L;


    public DialogDDFeeVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indices 0 to 10, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDDFeeVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, index 0, serves the dataBean LiveData, and binding 7 is the
        // RecyclerView kept in the superclass field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used; the calls run out of index order,
        // but each view still comes from its own slot.
        this.rootLayout.setTag(null);
        this.topBackground = (android.view.View) bindings[1];
        this.topBackground.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[10];
        this.confirmText.setTag(null);
        this.dismissImage = (android.widget.ImageView) bindings[2];
        this.dismissImage.setTag(null);
        this.borderLayout = (android.widget.LinearLayout) bindings[3];
        this.borderLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[4];
        this.listLayout.setTag(null);
        this.typeDescText = (android.widget.TextView) bindings[5];
        this.typeDescText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[6];
        this.limitText.setTag(null);
        this.appealText = (android.widget.TextView) bindings[8];
        this.appealText.setTag(null);
        this.appealDivider = (android.view.View) bindings[9];
        this.appealDivider.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass, so shapes, listeners and model values are applied before the
        // dialog shows.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 for a dataBean change, 0x2 for a new model and 0x4 for a full
     * refresh. Setting 0x4 alone is enough because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel Model) {
        // The old model's dataBean stays observed until executeBindings re-registers slot 0 from
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataBean((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DJFeeDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataBean(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DJFeeDataBean> ModelDataBean, int fieldId) {
        // field name
        switch (fieldId) {
            // A LiveData change arrives as field id 0 and marks bit 0x1.
            case 0 :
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
            // Snapshots and clears under the lock, so changes that arrive during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel mModel = this.mModel;
        // model.isShowAppeal
        boolean modelIsShowAppeal = false;
        // model.dataBean
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.DJFeeDataBean> modelDataBean = null;
        // model.dataBean.value
        com.prirovik.obnoren.bean.DJFeeDataBean modelDataBeanValue = null;
        // model.viewHolders
        java.util.List<java.lang.Class<com.dalriza.common.implement.MultipleImageViewHolder>> modelViewHolders = null;
        // model.dataBean.value.feeDetail
        com.prirovik.obnoren.bean.FeeDetailBean modelDataBeanValueFeeDetail = null;
        // model.dataBean.value.feeDetail.surchargeDescBean
        com.prirovik.obnoren.bean.SurchargeDescBean modelDataBeanValueFeeDetailSurchargeDescBean = null;
        // model.dataBean.value.feeDetail.surchargeDescBean.typeDesc
        java.lang.String modelDataBeanValueFeeDetailSurchargeDescBeanTypeDesc = null;
        // model.dataBean.value.feeDetail.surchargeLimit
        java.lang.String modelDataBeanValueFeeDetailSurchargeLimit = null;
        // model.dataBean.value.feeDetail.surchargeLimit + "元"
        java.lang.String modelDataBeanValueFeeDetailSurchargeLimitJavaLangStringEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 means a new model or a full refresh. isShowAppeal and viewHolders are plain
            // getters, so they are not re-read when only dataBean changes.
            if ((dirtyFlags & 0x6L) != 0 && mModel != null) {

                    // read model.isShowAppeal
                    modelIsShowAppeal = mModel.isShowAppeal();
                    // read model.viewHolders
                    modelViewHolders = mModel.getViewHolders();
            }

            // This block has no sub-mask, so the dataBean chain is re-read for any of the three
            // bits.
            if (mModel != null) {
                // read model.dataBean
                modelDataBean = mModel.getDataBean();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when the model is
            // null; updates arrive only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, modelDataBean);


            if (modelDataBean != null) {
                // read model.dataBean.value
                modelDataBeanValue = modelDataBean.getValue();
            }
            // Each link of value, feeDetail and surchargeDescBean is checked for null, so a
            // missing link leaves the later values null instead of throwing.
            if (modelDataBeanValue != null) {
                // read model.dataBean.value.feeDetail
                modelDataBeanValueFeeDetail = modelDataBeanValue.getFeeDetail();
            }
            // As an example, a surchargeLimit of "20" becomes "20元" in the concatenation below.
            if (modelDataBeanValueFeeDetail != null) {
                // read model.dataBean.value.feeDetail.surchargeDescBean
                modelDataBeanValueFeeDetailSurchargeDescBean = modelDataBeanValueFeeDetail.getSurchargeDescBean();
                // read model.dataBean.value.feeDetail.surchargeLimit
                modelDataBeanValueFeeDetailSurchargeLimit = modelDataBeanValueFeeDetail.getSurchargeLimit();
            }

            // read model.dataBean.value.feeDetail.surchargeDescBean != null ? model.dataBean.value.feeDetail.surchargeDescBean.typeDesc : null
            modelDataBeanValueFeeDetailSurchargeDescBeanTypeDesc = ((modelDataBeanValueFeeDetailSurchargeDescBean != null) ? (modelDataBeanValueFeeDetailSurchargeDescBean.getTypeDesc()) : (null));
            // read model.dataBean.value.feeDetail.surchargeLimit + "元"
            modelDataBeanValueFeeDetailSurchargeLimitJavaLangStringEmpty = ((modelDataBeanValueFeeDetailSurchargeLimit) + ("元"));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.rootLayout, null, "#F6F7F9", null, null, null, null, null, null, null);
            // Shape and radius are separate adapter calls on the same view; none of their
            // arguments come from the model, so they run only on a full refresh.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.rootLayout, null, 15, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.topBackground, null, null, null, null, null, null, "#E4F1FF", "#F6F7F9", null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.topBackground, null, 15, null, null, null, null, null, null);
            this.confirmText.setOnClickListener(mCallback9);
            // getColorFromResource resolves the color resource through the view's context at bind
            // time.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.confirmText, 10, getColorFromResource(this.confirmText, R.color.colorPrimary), null, null, null, null, null, null, null);
            this.dismissImage.setOnClickListener(mCallback7);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.borderLayout, 10, getColorFromResource(this.borderLayout, R.color.white), 0.5, "#D6D6D6", null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.listLayout, null, "#F6F7F9", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.listLayout, null, 10, null, null, null, null, null, null);
            this.appealText.setOnClickListener(mCallback8);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.appealText, 10, getColorFromResource(this.appealText, R.color.white), 0.5, "#979797", null, null, null, null, null);
        }
        // Mask 0x7 matches any bit, so the type and limit texts are set on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeDescText, modelDataBeanValueFeeDetailSurchargeDescBeanTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, modelDataBeanValueFeeDetailSurchargeLimitJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.appealText, modelIsShowAppeal, null, null);
            // appealText and appealDivider get the same flag, so they show and hide together.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.appealDivider, modelIsShowAppeal, null, null);
            // Passes the model's list of view holder classes to the common adapter helper for rv,
            // or null when no model is set.
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, modelViewHolders);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is dismissImage, 2 is appealText and 3 is confirmText. Each branch reads mModel
        // into a local and drops the click when no model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.confirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.appealClick();
                }
                break;
            }
        }
    }
}
