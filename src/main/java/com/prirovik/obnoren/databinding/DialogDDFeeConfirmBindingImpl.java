/*
 * Binds the fee-confirmation dialog layout to a DDFeeConfirmDialogModel: ten MutableLiveData
 * values on the model drive the text and visibility of its views, and taps go back to model
 * methods. setModel and LiveData change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected values,
 * re-points the observers and writes the views. Styling and eight click listeners are applied only
 * on full invalidation, each listener passing a numeric id to _internalCallbackOnClick. The tip
 * icon uses OnClickListenerImpl, whose click passes through an AndroidAOP join point before
 * reaching the model's tipClick.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel;

public class DialogDDFeeConfirmBindingImpl extends DialogDDFeeConfirmBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds gives the view with id rrimg binding slot 21 so
        // mapBindings finds it by id, while the other slots, 0 to 20, are located through their
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rrimg, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mModelTipClickAndroidViewViewOnClickListener;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDDFeeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, indices 0 to 21, which must cover the highest index the private
        // constructor reads; a smaller count would make those reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout puts there, so a layout change that alters a
     * view's type or slot fails here at construction. Views for slots 0 to 20, except 14, go to
     * fields named by their slot number.
     */
    private DialogDDFeeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, one per LiveData slot 0 to 9 used by
        // onFieldChange and updateLiveDataRegistration. Slot 14 and slot 21 become the superclass
        // views, discountAmountText being the one from slot 14.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[14]
            , (ImageView) bindings[21]
            );
        // mapBindings has already used the tags to find these views, so each tag is cleared once
        // the view is held in a field.
        this.discountAmountText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root so this binding can later be looked up from the view. Each of the eight
        // callbacks created next carries a fixed source id, 1 to 8, that _internalCallbackOnClick
        // switches on.
        setRootTag(root);
        // listeners
        mCallback6 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit, so the first executeBindings applies the styling, the
        // listeners and every model value, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing: the field starts as all ones and is cut
                // down to bit 0x800 alone here. Every update mask in executeBindings includes
                // 0x800 (for example 0xc01 = 0x800 | 0x400 | 0x1), so this single bit refreshes
                // every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since there are no included layouts whose
            // pending state would need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts, the same id setModel announces. Any other
        // id returns false, so the caller knows the variable was not applied here.
        if (4 == variableId) {
            setModel((DDFeeConfirmDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DDFeeConfirmDialogModel Model) {
        // mModel is assigned before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x400 is in every model-dependent mask, so the next pass re-reads all ten
        // LiveData fields and points each observer slot at the new model's instances.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding are told about id 4 at once, but the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets dirty bit 1 << slot; for example slot 5, the confirm fee bean, sets 0x20.
        // An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowShangBao((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPayAmountWithoutSurcharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSurcharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelDiscountAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelConfirmFeeBean((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.ConfirmFeeBean>) object, fieldId);
            case 6 :
                return onChangeModelIsShowFee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelYiwenDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelShowVoucher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelHaveSurchargeWenhao((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowShangBao(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowShangBao, int fieldId) {
        // A LiveData notification arrives with fieldId 0, and any other id is ignored. Returning
        // true tells the caller a rebind is needed; the same rule holds for the nine handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayAmountWithoutSurcharge(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPayAmountWithoutSurcharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurcharge(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSurcharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscountAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 alone drives the surcharge type text, both surcharge-link views and the two
     * surcharge rows, because all five values come from the one bean.
     */
    private boolean onChangeModelConfirmFeeBean(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.ConfirmFeeBean> ModelConfirmFeeBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowFee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelYiwenDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ModelYiwenDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowVoucher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest LiveData bit; 0x400 above it marks a model replacement and 0x800 a full
     * invalidation.
     */
    private boolean onChangeModelHaveSurchargeWenhao(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHaveSurchargeWenhao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock means a change that arrives while the views are
        // written sets fresh bits and schedules another pass, instead of being wiped out by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every block works against the same model even if
        // setModel runs meanwhile. All the locals start as null or false, and that is what the
        // views receive when the model or a value is missing.
        com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPayAmountWithoutSurcharge = null;
        java.lang.Boolean modelIsShowShangBaoValue = null;
        java.lang.String modelDiscountAmountValue = null;
        com.prirovik.obnoren.bean.ConfirmFeeBean modelConfirmFeeBeanValue = null;
        java.lang.Boolean modelShowVoucherValue = null;
        java.lang.String modelYiwenDescValue = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.ConfirmFeeBean> modelConfirmFeeBean = null;
        java.lang.String modelPayAmountWithoutSurchargeJavaLangStringYuan = null;
        java.lang.String modelSurharge = null;
        java.lang.String modelTotalPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSurcharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowFee = null;
        java.lang.Boolean modelIsShowFeeValue = null;
        java.lang.Boolean modelHaveSurchargeWenhaoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelYiwenDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowVoucher = null;
        java.lang.String surchargeDescBeanGetTypeDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowShangBao = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTotalPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHaveSurchargeWenhao = null;
        boolean modelFeeQuestionEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDiscountAmount = null;
        boolean haveSurcharge = false;
        com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel modelTipClick = null;
        OnClickListenerImpl modelTipClickAndroidViewViewOnClickListener = null;
        java.lang.String modelConfirmFeeBeanSurchargeUrl = null;
        com.prirovik.obnoren.bean.SurchargeDescBean modelConfirmFeeBeanValueGetSurchargeDescBean = null;

        // 0xfff covers all twelve bits, so the read phase runs whenever anything is dirty. The
        // write phase reuses the same masks, so a view is written only in a pass that has just
        // read its value.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xc01 matches a full invalidation, a new model or an isShowShangBao change. Each
                // later block follows the same pattern with its own low bit, such as 0xd00 for
                // showVoucher and 0xe00 for haveSurcharge_wenhao.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (model != null) {
                            // read model.isShowShangBao
                            modelIsShowShangBao = model.isShowShangBao();
                        }
                        // Registration runs even when the model is null and passes null, so slot 0
                        // stops following the previous model's LiveData. A new LiveData instance
                        // takes over the slot in place of the old one.
                        updateLiveDataRegistration(0, modelIsShowShangBao);


                        if (modelIsShowShangBao != null) {
                            // read model.isShowShangBao.getValue()
                            modelIsShowShangBaoValue = modelIsShowShangBao.getValue();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (model != null) {
                            // read model.payAmountWithoutSurcharge
                            modelPayAmountWithoutSurcharge = model.getPayAmountWithoutSurcharge();
                        }
                        updateLiveDataRegistration(1, modelPayAmountWithoutSurcharge);


                        if (modelPayAmountWithoutSurcharge != null) {
                            // read model.payAmountWithoutSurcharge.getValue()
                            modelPayAmountWithoutSurchargeJavaLangStringYuan = modelPayAmountWithoutSurcharge.getValue();
                        }


                        // read (model.payAmountWithoutSurcharge.getValue()) + ("元")
                        modelPayAmountWithoutSurchargeJavaLangStringYuan = (modelPayAmountWithoutSurchargeJavaLangStringYuan) + ("元");
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (model != null) {
                            // read model.surcharge
                            modelSurcharge = model.getSurcharge();
                        }
                        updateLiveDataRegistration(2, modelSurcharge);


                        if (modelSurcharge != null) {
                            // read model.surcharge.getValue()
                            modelSurharge = modelSurcharge.getValue();
                        }


                        // read (model.surcharge.getValue()) + ("元")
                        modelSurharge = (modelSurharge) + ("元");
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (model != null) {
                            // read model.totalPrice
                            modelTotalPrice = model.getTotalPrice();
                        }
                        updateLiveDataRegistration(3, modelTotalPrice);


                        if (modelTotalPrice != null) {
                            // read model.totalPrice.getValue()
                            modelTotalPriceValue = modelTotalPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (model != null) {
                            // read model.discountAmount
                            modelDiscountAmount = model.getDiscountAmount();
                        }
                        updateLiveDataRegistration(4, modelDiscountAmount);


                        if (modelDiscountAmount != null) {
                            // read model.discountAmount.getValue()
                            modelDiscountAmountValue = modelDiscountAmount.getValue();
                        }
                }
                // No LiveData is involved here. feeQuestionEnabled is read as a plain value, so it
                // is refreshed only on full invalidation or model replacement, never by a change
                // to any observed field.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (model != null) {
                            // read model::tipClick
                            modelTipClick = model;
                            // read model.feeQuestionEnabled
                            modelFeeQuestionEnabled = model.getFeeQuestionEnabled();


                            // A single OnClickListenerImpl is created lazily and reused across
                            // passes, with setValue swapping in the current model. When the model
                            // is null this block is skipped and the local stays null.
                            if (mModelTipClickAndroidViewViewOnClickListener == null) {
                                mModelTipClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            modelTipClickAndroidViewViewOnClickListener = mModelTipClickAndroidViewViewOnClickListener.setValue(modelTipClick);
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (model != null) {
                            // read model.confirmFeeBean
                            modelConfirmFeeBean = model.getConfirmFeeBean();
                        }
                        // haveSurcharge stays false, and the url and type text stay null, whenever
                        // the LiveData, its value or the description bean is missing. The
                        // dependent views then receive those default values.
                        updateLiveDataRegistration(5, modelConfirmFeeBean);


                        if (modelConfirmFeeBean != null) {
                            // read model.confirmFeeBean.getValue()
                            modelConfirmFeeBeanValue = modelConfirmFeeBean.getValue();
                        }


                        if (modelConfirmFeeBeanValue != null) {
                            // read model.confirmFeeBean.getValue().getHaveSurcharge()
                            haveSurcharge = modelConfirmFeeBeanValue.getHaveSurcharge();
                            // read model.confirmFeeBean.getValue().getSurchargeDescBean()
                            modelConfirmFeeBeanValueGetSurchargeDescBean = modelConfirmFeeBeanValue.getSurchargeDescBean();
                            // read model.confirmFeeBean.getValue().getSurchargeUrl()
                            modelConfirmFeeBeanSurchargeUrl = modelConfirmFeeBeanValue.getSurchargeUrl();
                        }


                        if (modelConfirmFeeBeanValueGetSurchargeDescBean != null) {
                            // read model.confirmFeeBean.getValue().getSurchargeDescBean().getTypeDesc()
                            surchargeDescBeanGetTypeDesc = modelConfirmFeeBeanValueGetSurchargeDescBean.getTypeDesc();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (model != null) {
                            // read model.isShowFee
                            modelIsShowFee = model.isShowFee();
                        }
                        updateLiveDataRegistration(6, modelIsShowFee);


                        if (modelIsShowFee != null) {
                            // read model.isShowFee.getValue()
                            modelIsShowFeeValue = modelIsShowFee.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (model != null) {
                            // read model.yiwenDesc
                            modelYiwenDesc = model.getYiwenDesc();
                        }
                        updateLiveDataRegistration(7, modelYiwenDesc);


                        if (modelYiwenDesc != null) {
                            // read model.yiwenDesc.getValue()
                            modelYiwenDescValue = modelYiwenDesc.getValue();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (model != null) {
                            // read model.showVoucher
                            modelShowVoucher = model.getShowVoucher();
                        }
                        updateLiveDataRegistration(8, modelShowVoucher);


                        if (modelShowVoucher != null) {
                            // read model.showVoucher.getValue()
                            modelShowVoucherValue = modelShowVoucher.getValue();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (model != null) {
                            // read model.haveSurcharge_wenhao
                            modelHaveSurchargeWenhao = model.getHaveSurcharge_wenhao();
                        }
                        updateLiveDataRegistration(9, modelHaveSurchargeWenhao);


                        if (modelHaveSurchargeWenhao != null) {
                            // read model.haveSurcharge_wenhao.getValue()
                            modelHaveSurchargeWenhaoValue = modelHaveSurchargeWenhao.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {

            // Writes begin here and touch only views whose mask meets the snapshot.
            // discountAmountText is the superclass view from binding slot 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountText, modelDiscountAmountValue);
        }
        // Styling and the eight fixed listeners depend on no model value, so they are applied only
        // on full invalidation. setModel alone does not apply them again.
        if ((dirtyFlags & 0x800L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, null, getColorFromResource(mboundView1, R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView1, null, 15, null, null, null, null, null, null);
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView17.setOnClickListener(mCallback6);
            // mboundView17 gets a click callback (id 6) and a fixed shape here. Its text comes
            // from yiwenDesc and its visibility from feeQuestionEnabled in later blocks.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView17, 10, null, 0.5, "#979797", null, null, null, null, null);
            this.mboundView19.setOnClickListener(mCallback7);
            this.mboundView20.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, surchargeDescBeanGetTypeDesc);
            // The two link views get the surcharge url string and the two surcharge rows get the
            // boolean haveSurcharge; how a string, a boolean or null maps to visibility is decided
            // inside ViewBindingAdapterKt.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView11, modelConfirmFeeBeanSurchargeUrl, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView12, modelConfirmFeeBeanSurchargeUrl, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView7, haveSurcharge, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView9, haveSurcharge, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView13, modelShowVoucherValue, null, null);
        }
        // Runs only on model replacement or full invalidation, like its read block. A null local
        // here, from a null model, clears the tip icon's click handler, and the fee-question views
        // get false.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView15.setOnClickListener(modelTipClickAndroidViewViewOnClickListener);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView17, modelFeeQuestionEnabled, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView18, modelFeeQuestionEnabled, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelTotalPriceValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // mboundView17's text follows yiwenDesc through bit 0x80, apart from its visibility,
            // which changes only with the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelYiwenDescValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, modelIsShowFeeValue, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView20, modelHaveSurchargeWenhaoValue, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPayAmountWithoutSurchargeJavaLangStringYuan);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null isShowShangBao value or a missing model passes null to setVisible for
            // mboundView4.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, modelIsShowShangBaoValue, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSurharge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mModel into a local once and calls it only when it is non-null, so a
        // tap before setModel, or after setting null, does nothing. Ids 1 and 2 lead to
        // shangbaoClick, 3 and 4 to voucherClick, 5 to couponClick, 6 to additionalFeeClick, 7 to
        // confirmClick and 8 to yiwenDescClick. An unknown id passes through the switch with no
        // effect.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.additionalFeeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.shangbaoClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.couponClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.shangbaoClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.yiwenDescClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.voucherClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.confirmClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.voucherClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DDFeeConfirmDialogModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * detach the listener. Otherwise it returns this, letting one instance be reused.
         */
        public OnClickListenerImpl setValue(DDFeeConfirmDialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
        public void onClick(android.view.View arg0) {
            // The first click builds an AndroidAopJoinPoint under double-checked locking, so
            // concurrent first clicks create one join point and later clicks skip the lock. The
            // join point is given the Invoke class, the cut-match class name, the single View
            // parameter and a void return.
            try {
                if (onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOPField == null){
                    synchronized (this){
                        if (onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOPField == null){
                            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint joinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_obnoren_databinding_DialogDDFeeConfirmBindingImpl$OnClickListenerImpl$Invoke2db3c68c4c17bed63f7e3379d56d087e",OnClickListenerImpl.class, "onClick", "onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOP", false,this);
                            joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            joinPoint.setArgClasses(new Class[]{android.view.View.class});
                            joinPoint.setParamNames(new String[]{"arg0"});
                            joinPoint.setReturnClass(void.class);
                            joinPoint.setInvokeMethod(new com.prirovik.obnoren.databinding.DialogDDFeeConfirmBindingImpl$OnClickListenerImpl$Invoke2db3c68c4c17bed63f7e3379d56d087e(),false);
                            onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOPField = joinPoint;
                        }
                    }
                }
                // Hands the clicked view to the AndroidAOP runtime with the configured cut class.
                // The original body is reached only when the runtime proceeds through the Invoke
                // adapter into the renamed method below.
                onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOPField.joinPointExecute(new Object[]{arg0},null);
            } catch (Throwable e) {
                // Any Throwable, checked or not, leaves onClick as it was thrown, without
                // wrapping.
                throw rethrow$(e);
            }
        }
        /**
         * Volatile, so the unlocked first check in onClick sees either null or a fully configured
         * join point.
         */
        private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOPField;

        @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOP")
        public final void onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOP(android.view.View arg0) { 
            // value is set only from executeBindings with a non-null model, and mboundView15 loses
            // this listener whenever the model becomes null.
            value.tipClick(arg0);
        }

        // rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Casting to the erased type variable T does no runtime check, so the original
            // Throwable is thrown unchanged with no checked-exception declaration. The
            // RuntimeException return type only lets callers write throw rethrow$(e); nothing is
            // ever returned.
            throw (T) thrown;
        }
    }
}
