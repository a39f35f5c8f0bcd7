/*
 * Keeps the withdraw-home screen in step with its view model in both directions. Six LiveData
 * fields of the view model are observed under local ids 0 to 5: bank card, money, fee, arrive
 * money, wallet data and ratio. A change to one of them sets its bit in mDirtyFlags; setViewModel
 * sets 0x40 and invalidateAll sets 0x80. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the views tied to them. Text typed into the amount field
 * flows back into money through etandroidTextAttrChanged, and three click listeners route taps to
 * the view model through _internalCallbackOnClick.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;

/**
 * Implements the click-callback interface so that each click listener created in the constructor
 * can call back here with its own source id.
 */
public class ActivityWithdrawHomeBindingImpl extends ActivityWithdrawHomeBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id-bearing views that carry no binding expression to their slots in the
     * bindings array: title bar at 13 and ll at 14. Slots 0 to 12 are found from layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.ll, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapped to pick a bank card; its listener sends source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the wrapped ratio text, and its visibility follows the raw ratio value.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the fee followed by a fixed unit suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Confirm button; its listener sends source id 3.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Shows the current bank card's desc.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility follows whether the money text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the wallet-balance sentence built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Tapped to withdraw everything; its listener sends source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility is driven by the money value itself, and so is that of mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the arrive-money amount followed by the unit suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // inverse binding
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when et's text changes and copies that text into viewModel.money. The text is
        // dropped when the view model or its money LiveData is null. Setting the value sets bit
        // 0x2 through onChangeViewModelMoney, so the next binding pass writes the same text back
        // into et.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.getValue()
            //         is viewModel.money.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // viewModel
            com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoney = null;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoney = viewModel.getMoney();

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModelMoney.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Scans root for 15 views in slots 0 to 14, using the layout's tags and sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public ActivityWithdrawHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 6 local observable fields, matching ids 0 to 5 in updateLiveDataRegistration
        // and onFieldChange. Slot 3 of the array is the amount field et.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask in
                // executeBindings. This one bit re-reads all six LiveData fields and also runs the
                // one-time setup of the input field and click listeners, which only the 0x80 check
                // does.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, since the flags start at -1 and
            // invalidateAll then sets 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask, 0xc1 through 0xe0, but is not in the 0x80 setup
            // check. A new view model therefore re-reads and re-registers all six LiveData fields
            // without attaching the listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 bank card, 1 money, 2
        // fee, 3 arrive money, 4 wallet data, 5 ratio. Unknown ids return false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankCard((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.BankCardBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelArriveMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWalletData((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.WalletBean>) object, fieldId);
            case 5 :
                return onChangeViewModelRatio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankCard(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.BankCardBean> ViewModelBankCard, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        // Bit 0x2 drives the et text and the three visibilities that depend on money.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        // Bit 0x4 refreshes only the fee text in mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArriveMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArriveMoney, int fieldId) {
        // Bit 0x8 refreshes only the arrive-money text in mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletData(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.WalletBean> ViewModelWalletData, int fieldId) {
        // Bit 0x10 refreshes only the balance sentence in mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatio, int fieldId) {
        // Bit 0x20 refreshes the ratio text and the visibility of mboundView10.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives while this pass runs
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWalletDataGetValueWalletBalance = null;
        java.lang.String viewModelRatioValueJavaLangObjectNullViewModelRatioGetValue = null;
        java.lang.String viewModelArriveMoneyGetValue = null;
        java.lang.String viewModelBankCardGetValueDesc = null;
        java.lang.String viewModelMoneyGetValue = null;
        java.lang.String viewModelFeeGetValue = null;
        java.lang.String viewModelWalletDataGetValue = null;
        java.lang.String viewModelArriveMoneyGetValueJavaLangFloat = null;
        java.lang.String viewModelFeeGetValueJavaLangFloat = null;
        com.prirovik.obnoren.bean.WalletBean viewModelWalletDataValue = null;
        androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.BankCardBean> viewModelBankCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatio = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFee = null;
        java.lang.String viewModelRatioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArriveMoney = null;
        com.dalriza.common.bean.BankCardBean viewModelBankCardGetValue = null;
        boolean viewModelMoneyJavaLangStringGetValueIsEmpty = false;
        com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.bean.WalletBean> viewModelWalletData = null;

        // 0xff covers all eight flag bits; if none is set, the whole value-reading section is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a bank card change sets 0x1, and 0x1 & 0xc1 is nonzero, so this block and
            // its matching view update run. A money change sets only 0x2 and skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCard
                        viewModelBankCard = viewModel.getBankCard();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the
                    // current view model holds, or drops it when the view model or field is null.
                    // This keeps slot 0 tied to the right object.
                    updateLiveDataRegistration(0, viewModelBankCard);


                    if (viewModelBankCard != null) {
                        // read viewModel.bankCard.getValue()
                        viewModelBankCardGetValue = viewModelBankCard.getValue();
                    }


                    if (viewModelBankCardGetValue != null) {
                        // read viewModel.bankCard.getValue().desc
                        viewModelBankCardGetValueDesc = viewModelBankCardGetValue.getDesc();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    updateLiveDataRegistration(1, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }


                    // isEmpty stays false for a null money as well as for any non-empty text; only
                    // an empty string gives true.
                    if (viewModelMoneyGetValue != null) {
                        // read viewModel.money.getValue().isEmpty()
                        viewModelMoneyJavaLangStringGetValueIsEmpty = viewModelMoneyGetValue.isEmpty();
                    }
            }
            // Java string concatenation turns a null fee into the text null before the suffix, so
            // mboundView11 is never handed a null string.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.getFee();
                    }
                    updateLiveDataRegistration(2, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }


                    // read (viewModel.fee.getValue()) + ("元")
                    viewModelFeeGetValueJavaLangFloat = (viewModelFeeGetValue) + ("元");
            }
            // Same pattern as the fee, in slot 3: the arrive-money value gets the unit suffix
            // appended.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arriveMoney
                        viewModelArriveMoney = viewModel.getArriveMoney();
                    }
                    updateLiveDataRegistration(3, viewModelArriveMoney);


                    if (viewModelArriveMoney != null) {
                        // read viewModel.arriveMoney.getValue()
                        viewModelArriveMoneyGetValue = viewModelArriveMoney.getValue();
                    }


                    // read (viewModel.arriveMoney.getValue()) + ("元")
                    viewModelArriveMoneyGetValueJavaLangFloat = (viewModelArriveMoneyGetValue) + ("元");
            }
            // Builds one sentence from a fixed prefix, the wallet balance and a fixed suffix. A
            // missing wallet or balance appears as the text null in the middle.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletData
                        viewModelWalletData = viewModel.getWalletData();
                    }
                    updateLiveDataRegistration(4, viewModelWalletData);


                    if (viewModelWalletData != null) {
                        // read viewModel.walletData.getValue()
                        viewModelWalletDataValue = viewModelWalletData.getValue();
                    }


                    if (viewModelWalletDataValue != null) {
                        // read viewModel.walletData.getValue().getWallet_balance()
                        viewModelWalletDataGetValueWalletBalance = viewModelWalletDataValue.getWallet_balance();
                    }


                    // read ("可提现金额" + viewModel.walletData.getValue().getWallet_balance()) + ("元，")
                    viewModelWalletDataGetValue = ("可提现金额" + (viewModelWalletDataGetValueWalletBalance)) + ("元，");
            }
            // Wraps the ratio in fixed bracket and percent text. The raw value is kept separately
            // because the visibility adapter for mboundView10 receives it instead of the wrapped
            // string.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratio
                        viewModelRatio = viewModel.getRatio();
                    }
                    updateLiveDataRegistration(5, viewModelRatio);


                    if (viewModelRatio != null) {
                        // read viewModel.ratio.getValue()
                        viewModelRatioGetValue = viewModelRatio.getValue();
                    }


                    // read ("（" + viewModel.ratio.getValue()) + ("%）")
                    viewModelRatioValueJavaLangObjectNullViewModelRatioGetValue = (("（") + (viewModelRatioGetValue)) + ("%）");
            }
        }
        // Runs only after invalidateAll. It passes 2 to the decimal-limit adapter for et, hooks
        // the inverse listener in as et's text watcher, and attaches the three click listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dalriza.common.binding.adapter.EditTextAdapterKt.setInputDecimalLimit(this.et, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView12.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback21);
        }
        // et gets the money text. mboundView4 gets its visibility from whether money is empty,
        // while mboundView7 and mboundView9 get theirs from the money value itself.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelMoneyGetValue);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, viewModelMoneyJavaLangStringGetValueIsEmpty, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView7, viewModelMoneyGetValue, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView9, viewModelMoneyGetValue, null, null);
        }
        // mboundView10 receives both the wrapped ratio text and the raw ratio for its visibility.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRatioValueJavaLangObjectNullViewModelRatioGetValue);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView10, viewModelRatioGetValue, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFeeGetValueJavaLangFloat);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBankCardGetValueDesc);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWalletDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelArriveMoneyGetValueJavaLangFloat);
        }
    }
    // callback impls
    private com.prirovik.obnoren.generated.callback.OnClickListener mCallback21;
    private com.prirovik.obnoren.generated.callback.OnClickListener mCallback20;
    private com.prirovik.obnoren.generated.callback.OnClickListener mCallback22;
    /**
     * Called by the shared click listeners with the source id set in the constructor. Every branch
     * reads mViewModel once into a local and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 belongs to mboundView6.
            case 2: {
                // viewModel
                com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.allWithdrawClick();
                }
                break;
            }
            // Source id 1 belongs to mboundView1.
            case 1: {
                // viewModel
                com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.bankCardClick();
                }
                break;
            }
            // Source id 3 belongs to the button mboundView12.
            case 3: {
                // viewModel
                com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmClick();
                }
                break;
            }
        }
    }
}
