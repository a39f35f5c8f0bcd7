/*
 * Binds the order-detail screen's views to an OrderDetailDBViewModel. mapBindings collects the
 * layout's views into a 106-slot array, the constructor stores them and builds thirteen click
 * listeners, and invalidateAll queues a first full bind. Each of the 45 observed LiveData slots
 * owns one bit of mDirtyFlags: onFieldChange sets that bit, setViewModel sets bit 45 and
 * invalidateAll sets bit 46. executeBindings snapshots and clears the flags, re-reads only the
 * dirty LiveData, derives combined visibility flags from state, payType and refund values, and
 * then pushes values to the views. Clicks go through _internalCallbackOnClick to view model
 * methods and are ignored while no view model is set.
 */
package com.prirovik.obnoren.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalriza.common.binding.adapter.RecyclerViewAdapterKt;
import com.dalriza.common.binding.adapter.TextViewAdapterKt;
import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.BasicInfo;
import com.prirovik.obnoren.newly.bean.DBDetailBean;
import com.prirovik.obnoren.newly.bean.LoadContactInfoDB;
import com.prirovik.obnoren.newly.bean.RefundInfo;
import com.prirovik.obnoren.newly.bean.TransportInfo;
import com.prirovik.obnoren.newly.bean.ValuationInfo;
import com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel;
import com.prirovik.obnoren.pages.daban.detail.holder.DbCarInfoViewHolder;

import java.util.List;

/**
 * Holds the views that the parent ActivityOrderDetailDBBinding does not keep as fields, the
 * thirteen click listeners and two dirty-flag words. It implements the Listener interface whose
 * _internalCallbackOnClick receives the source ids handed to those listeners.
 */
public class ActivityOrderDetailDBBindingImpl extends ActivityOrderDetailDBBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by a binding
     * tag. Slots 98 to 105 are the last eight of the 106 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These eight views have ids but no bound expressions: they are handed to the parent
        // constructor by slot and receive no value in this class. titleBar lands in slot 98 and
        // refresh_layout in slot 99.
        sViewsWithIds.put(R.id.titleBar, 98);
        sViewsWithIds.put(R.id.refresh_layout, 99);
        sViewsWithIds.put(R.id.llKm, 100);
        sViewsWithIds.put(R.id.tvOrderInfoAgain, 101);
        sViewsWithIds.put(R.id.tvKf, 102);
        sViewsWithIds.put(R.id.llYunfeiItem, 103);
        sViewsWithIds.put(R.id.llRefundType, 104);
        sViewsWithIds.put(R.id.tvXieyiRule, 105);
    }

    /**
     * Bits 0 to 44 each mark one observed LiveData (bit n for local slot n), bit 45 marks a new
     * view model and bit 46 a full invalidate. executeBindings also ORs branch results into bits
     * 47 to 63 of its local copy. The field starts at -1, but the constructor's invalidateAll
     * overwrites it before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll resets it to 0 and no method here sets a bit in the field
     * itself. executeBindings copies and clears it, then ORs payType branch bits into the local
     * copy only.
     */
    private long mDirtyFlags_1 = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that only this class keeps are named by their slot in the bindings array and cast from
     * that slot in the constructor, so moving a view to another slot or type in the layout breaks
     * the cast. mboundView2 shares bottomCancelVisible with llBottomCancel, so both appear
     * together only for state 1 or 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Shown when the bean reports that load location info is not empty. mboundView28 is its
     * counterpart and is shown when that info is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Plain View whose visibility is fromLineVisible: it is true only when from-contact info is
     * visible and bean.isFromVisible() also returns true.
     */
    @NonNull
    private final android.view.View mboundView31;
    /**
     * Shows the from-contact text, with its visibility taken straight from the bean's
     * isFromContactInfoVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Plain View whose visibility is toLineVisible: it is true only when to-contact info is
     * visible and bean.isToVisible() also returns true.
     */
    @NonNull
    private final android.view.View mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Has no bound value; its click (source id 6) calls onOrderAgainClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    /**
     * Has no bound value; its click (source id 7) calls onContactServiceClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    /**
     * Visibility comes from the isBottomOperationVisible LiveData (slot 34).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView88;
    /**
     * Visibility comes from the isBottomPriceInfoVisible LiveData (slot 21).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView89;
    /**
     * Visibility comes from isQhTxtVisible (slot 15); the Qh price text itself goes to
     * mboundView91.
     */
    @NonNull
    private final android.widget.TextView mboundView90;
    /**
     * Text comes from the QhPriceTxt LiveData (slot 11).
     */
    @NonNull
    private final android.widget.TextView mboundView91;
    /**
     * Fed from three sources, each updated on its own bit: text from QqPriceTxt (slot 38),
     * visibility from isQqPriceTxtVisible (slot 5), and setCenterLine(true) on a full invalidate.
     */
    @NonNull
    private final android.widget.TextView mboundView92;
    /**
     * Visibility comes from isBottomBtn1And2Visible (slot 2), which covers the row holding the
     * first two bottom buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView93;
    /**
     * Bottom button 1: text from slot 31, click id 11 calls onBottomBtn1Click.
     */
    @NonNull
    private final android.widget.TextView mboundView94;
    /**
     * Bottom button 2: text from slot 36, click id 12 calls onBottomBtn2Click.
     */
    @NonNull
    private final android.widget.TextView mboundView95;
    /**
     * Bottom button 3: text from slot 9, visibility from slot 43, click id 13 calls
     * onBottomBtn3Click.
     */
    @NonNull
    private final android.widget.TextView mboundView96;
    /**
     * Each listener is built in the constructor with this binding and a source id from 1 to 13.
     * The field number minus 108 gives that id (mCallback118 has id 10), and
     * _internalCallbackOnClick switches on it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Public entry point. mapBindings walks root and fills a 106-element array, placing tagged
     * views at their binding index and the views in sViewsWithIds at their mapped slots. The
     * private constructor then consumes that array.
     */
    public ActivityOrderDetailDBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Stores every view reference and listener, then ends with invalidateAll, so a fully wired
     * binding always has a full bind pending.
     */
    private ActivityOrderDetailDBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 45 is the number of observed LiveData slots, matching cases 0 to 44 in onFieldChange. It
        // is followed by the views the parent keeps as named fields, each cast from its array
        // slot.
        super(bindingComponent, root, 45
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.CheckBox) bindings[87]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[103]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[99]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[98]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[46]
            );
        // Clears the tags on the bound views once mapping is done. mapBindings has already used
        // those tags to place each view, so they carry no further meaning.
        this.carRcv.setTag(null);
        this.cbRead.setTag(null);
        this.ivArrowYhq.setTag(null);
        this.ivQuSong.setTag(null);
        this.ivTopBg.setTag(null);
        this.llAddressMsg.setTag(null);
        this.llBottomCancel.setTag(null);
        this.llCancelTime.setTag(null);
        this.llDingjin.setTag(null);
        this.llDjPayTime.setTag(null);
        this.llEmpty.setTag(null);
        this.llExpand.setTag(null);
        this.llOrderInfoCaozuo.setTag(null);
        this.llQkPayTime.setTag(null);
        this.llQuCarInfo.setTag(null);
        this.llQuankaun.setTag(null);
        this.llRefundInfo.setTag(null);
        this.llRefundInfoChild.setTag(null);
        this.llRefundTime.setTag(null);
        this.llRule.setTag(null);
        this.llSongCarInfo.setTag(null);
        this.llTopInfo.setTag(null);
        this.llWeiZhi.setTag(null);
        this.llWeikuan.setTag(null);
        this.llWkPayTime.setTag(null);
        this.llYhq.setTag(null);
        this.llYunfei.setTag(null);
        // Slot 0 is the root ConstraintLayout. It gets no bound value, but its tag is cleared like
        // the rest.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView88 = (android.widget.LinearLayout) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (android.widget.LinearLayout) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView90 = (android.widget.TextView) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (android.widget.TextView) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (android.widget.TextView) bindings[92];
        this.mboundView92.setTag(null);
        this.mboundView93 = (android.widget.LinearLayout) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView94 = (android.widget.TextView) bindings[94];
        this.mboundView94.setTag(null);
        this.mboundView95 = (android.widget.TextView) bindings[95];
        this.mboundView95.setTag(null);
        this.mboundView96 = (android.widget.TextView) bindings[96];
        this.mboundView96.setTag(null);
        this.rcvLocation.setTag(null);
        this.tvContactInfo.setTag(null);
        this.tvCopyOrderNo.setTag(null);
        this.tvDepositAmount.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDjPayTime.setTag(null);
        this.tvDjStatus.setTag(null);
        this.tvExpectStartTime.setTag(null);
        this.tvFinalPaymentAmount.setTag(null);
        this.tvFinalPaymentAmountHx.setTag(null);
        this.tvFromCity.setTag(null);
        this.tvFromDetail.setTag(null);
        this.tvFromName.setTag(null);
        this.tvInsuredInfo.setTag(null);
        this.tvInvoiceType.setTag(null);
        this.tvLookDetail.setTag(null);
        this.tvOrderCancelTime.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderTotalAmount.setTag(null);
        this.tvOrderTotalAmountHx.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPayPriceHX.setTag(null);
        this.tvPayType.setTag(null);
        this.tvQkPayTime.setTag(null);
        this.tvQkStatus.setTag(null);
        this.tvQuCarType.setTag(null);
        this.tvQuSongType.setTag(null);
        this.tvRefreshPosition.setTag(null);
        this.tvRefundState.setTag(null);
        this.tvRefundStatus.setTag(null);
        this.tvRefundTime.setTag(null);
        this.tvRefundTotalAmount.setTag(null);
        this.tvRefundType.setTag(null);
        this.tvRemark.setTag(null);
        this.tvToCity.setTag(null);
        this.tvToDetail.setTag(null);
        this.tvToName.setTag(null);
        this.tvTopInfoState.setTag(null);
        this.tvTopInfoTime.setTag(null);
        this.tvWkPayTime.setTag(null);
        this.tvWkStatus.setTag(null);
        this.tvYhTips.setTag(null);
        this.viewLineFee.setTag(null);
        this.viewLineOrderInfo.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback109 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Source ids are assigned out of field order. Each listener is paired with its view only
        // in executeBindings: for example mCallback118 (id 10) goes on llBottomCancel and ends in
        // onCancelOrderClick.
        mCallback118 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 10);
        mCallback119 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 11);
        mCallback120 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 12);
        mCallback121 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 13);
        mCallback112 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback110 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 8);
        mCallback117 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 9);
        mCallback114 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 6);
        mCallback115 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 7);
        // Queues the first full bind. The click listeners are attached during that pass, because
        // the block that sets them tests bit 46, which only invalidateAll sets.
        invalidateAll();
    }

    /**
     * Sets only bit 46 (0x400000000000) and clears the second word. Every block mask in
     * executeBindings includes bit 46, so the next pass re-reads each LiveData, re-registers the
     * observers, re-attaches the listeners and reapplies the center-line setting.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent onFieldChange or executeBindings from interleaving with the
        // reset of both words.
        synchronized(this) {
                mDirtyFlags = 0x400000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work while either word has any bit set, whether that bit came from a
     * LiveData change, setViewModel or invalidateAll. executeBindings clears both words at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, which is routed to setViewModel; a non-null object of another
     * type fails the cast there. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then marks bit 45 (0x200000000000). Every fetch block tests bit
     * 45, so the next pass pulls each LiveData from the new model and updateLiveDataRegistration
     * moves the observers onto it. Null is accepted: fetches then yield null and every view
     * receives its default.
     */
    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Done under the same lock that executeBindings uses for its snapshot, so the bit is
            // either seen by a running pass or left for the next one.
            mDirtyFlags |= 0x200000000000L;
        }
        // Notifies observers of this binding under the same id 6 that setVariable uses.
        notifyPropertyChanged(6);
        // Only schedules the rebind; no view changes until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Receives the slot number given to updateLiveDataRegistration. The switch maps slot n to the
     * handler that sets bit n, so the slot numbers here, in the handlers and in executeBindings
     * must stay aligned. A returned true reports that the change dirtied this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQkTotalAmountHx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWkTotalAmountHx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBottomBtn1And2Visible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponInfoTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQkStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsQqPriceTxtVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWkTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSelectCouponEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDjStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBottomBtn3Txt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsWkPayTimeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelQhPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsCouponLlVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsDjPayTimeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelRefundStateTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsQhTxtVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelPayPriceHxTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPayPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelWkStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsQkPayTimeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelIsBottomPriceInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsWkTotalAmountHxVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelQkTotalAmountTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelPayPriceTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsAgreementVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelTopInfoTimeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelDjPayAmountTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelIvTopBgVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelIsPageEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelWkTotalAmountTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelBottomBtn1Txt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelDbDetailBean((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.newly.bean.DBDetailBean>) object, fieldId);
            case 33 :
                return onChangeViewModelQkTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelIsBottomOperationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelDjStatusTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelBottomBtn2Txt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelWkStatusTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelQqPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelIsPayPriceHxVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 40 :
                return onChangeViewModelIsAgreeXy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeViewModelIsQkTotalAmountHxVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 42 :
                return onChangeViewModelIsAddressViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 43 :
                return onChangeViewModelIsBottomBtn3Visible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 44 :
                return onChangeViewModelQkStatusTxtColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 44 mark nothing and report no change.
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1), so only the Qk total Hx text is re-read on the next pass. Each
     * handler below has the same shape, with slot n setting 1L << n: slot 20 sets 0x100000 and
     * slot 44 sets 0x100000000000.
     */
    private boolean onChangeViewModelQkTotalAmountHx(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQkTotalAmountHx, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWkTotalAmountHx(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWkTotalAmountHx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBottomBtn1And2Visible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBottomBtn1And2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponInfoTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponInfoTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQkStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQkStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQqPriceTxtVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQqPriceTxtVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWkTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWkTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectCouponEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectCouponEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDjStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDjStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomBtn3Txt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomBtn3Txt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWkPayTimeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWkPayTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQhPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQhPriceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCouponLlVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCouponLlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDjPayTimeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDjPayTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundStateTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundStateTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQhTxtVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQhTxtVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPriceHxTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayPriceHxTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayPriceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWkStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWkStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQkPayTimeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQkPayTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 (0x100000): a state change re-runs the state block and every visibility derived from
     * state, not just one view.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBottomPriceInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBottomPriceInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWkTotalAmountHxVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWkTotalAmountHxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQkTotalAmountTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQkTotalAmountTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPriceTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayPriceTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreementVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopInfoTimeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTopInfoTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDjPayAmountTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDjPayAmountTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvTopBgVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIvTopBgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPageEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPageEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWkTotalAmountTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWkTotalAmountTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomBtn1Txt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomBtn1Txt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 (0x100000000): a new DBDetailBean value re-applies the whole bean section of
     * executeBindings, which covers dozens of texts, colors and visibilities.
     */
    private boolean onChangeViewModelDbDetailBean(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.newly.bean.DBDetailBean> ViewModelDbDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQkTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQkTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBottomOperationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBottomOperationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDjStatusTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDjStatusTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomBtn2Txt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomBtn2Txt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWkStatusTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWkStatusTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQqPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQqPriceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayPriceHxVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPayPriceHxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 drives only the checked state of cbRead.
     */
    private boolean onChangeViewModelIsAgreeXy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreeXy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQkTotalAmountHxVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQkTotalAmountHxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 drives ivQuSong's drawable and llAddressMsg's visibility together.
     */
    private boolean onChangeViewModelIsAddressViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAddressViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBottomBtn3Visible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBottomBtn3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 is the highest LiveData bit; bits 45 and 46 above it belong to setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelQkStatusTxtColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQkStatusTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads the dirty LiveData values into locals, registering
     * observers as it goes. Then it derives combined visibility flags from state, bean and address
     * values. Finally it applies to views only the groups whose bits are set. Locals start at
     * null, false or 0, and those defaults are what the views receive when the view model or a
     * value is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once so that a concurrent setViewModel cannot switch models partway through a pass.
        // The click handlers read the field again at click time.
        OrderDetailDBViewModel viewModel = mViewModel;
        // Boxed Boolean and String locals stay null when their LiveData or value is null, and are
        // passed to the adapters as null.
        String viewModelQkTotalAmountHxGetValue = null;
        String viewModelWkTotalAmountHxGetValue = null;
        Boolean viewModelIsBottomBtn1And2VisibleGetValue = null;
        String viewModelCouponInfoTxtGetValue = null;
        String viewModelQkStatusTxtGetValue = null;
        Boolean viewModelIsQqPriceTxtVisibleGetValue = null;
        String viewModelWkTotalAmountGetValue = null;
        Boolean viewModelIsSelectCouponEnableGetValue = null;
        List<Class<DbCarInfoViewHolder>> viewModelCarInfoViewHolders = null;
        List viewModelDbLocationViewHolder = null;
        String viewModelDjStatusTxtGetValue = null;
        String viewModelBottomBtn3TxtGetValue = null;
        Boolean viewModelIsWkPayTimeVisibleGetValue = null;
        String viewModelQhPriceTxtGetValue = null;
        Boolean viewModelIsCouponLlVisibleGetValue = null;
        Boolean viewModelIsDjPayTimeVisibleGetValue = null;
        String viewModelRefundStateTxtColorGetValue = null;
        Boolean viewModelIsQhTxtVisibleGetValue = null;
        String viewModelPayPriceHxTxtGetValue = null;
        String viewModelPayPriceTxtGetValue = null;
        String viewModelWkStatusTxtGetValue = null;
        Boolean viewModelIsQkPayTimeVisibleGetValue = null;
        // 0 is also what a null state unboxes to, so an unset state behaves exactly like state 0.
        int viewModelStateGetValue = 0;
        boolean viewModelState1 = false;
        boolean viewModelState5 = false;
        boolean viewModelState6 = false;
        boolean viewModelState7 = false;
        boolean viewModelStateNot1 = false;
        boolean viewModelStateNot6 = false;
        String contactInfoTxt = null;
        Boolean viewModelIsBottomPriceInfoVisibleGetValue = null;
        Boolean viewModelIsWkTotalAmountHxVisibleGetValue = null;
        String viewModelQkTotalAmountTxtColorGetValue = null;
        String viewModelPayPriceTxtColorGetValue = null;
        Boolean viewModelIsAgreementVisibleGetValue = null;
        Boolean viewModelTopInfoTimeVisibleGetValue = null;
        String viewModelDjPayAmountTxtColorGetValue = null;
        Boolean viewModelIvTopBgVisibleGetValue = null;
        Boolean viewModelIsPageEmptyGetValue = null;
        String viewModelWkTotalAmountTxtColorGetValue = null;
        String viewModelBottomBtn1TxtGetValue = null;
        DBDetailBean viewModelDbDetailBeanGetValue = null;
        String viewModelDbDetailBeanCancelTimeTxt = null;
        String viewModelDbDetailBeanQkPayTimeTxt = null;
        boolean viewModelDbDetailBeanDetailVisible = false;
        String viewModelDbDetailBeanWkPayTimeTxt = null;
        String viewModelDbDetailBeanDestCity = null;
        boolean viewModelDbDetailBeanToContactInfoVisible = false;
        String viewModelDbDetailBeanInsuredInfoTxt = null;
        String viewModelDbDetailBeanExpectStartTimeTxt = null;
        String viewModelDbDetailBeanRemarkTxt = null;
        boolean viewModelDbDetailBeanLocationInfoEmpty = false;
        String viewModelDbDetailBeanToDesc = null;
        String viewModelDbDetailBeanOrderNoTxt = null;
        String viewModelDbDetailBeanDjPayAmountTxt = null;
        String viewModelDbDetailBeanExpectEndTimeTxtColor = null;
        String viewModelDbDetailBeanFromContactInfo = null;
        String viewModelDbDetailBeanTopInfoTimeTxt = null;
        String viewModelDbDetailBeanRemarkTxtColor = null;
        String viewModelDbDetailBeanDjPayTimeTxt = null;
        boolean viewModelDbDetailBeanUnloadLocationInfoEmpty = false;
        String viewModelDbDetailBeanFromName = null;
        String viewModelDbDetailBeanStateDesc = null;
        String viewModelDbDetailBeanToName = null;
        String viewModelDbDetailBeanQuSongTypeDesc = null;
        String viewModelDbDetailBeanInvoiceInfoTxt = null;
        String viewModelDbDetailBeanOrderTimeTxt = null;
        boolean viewModelDbDetailBeanFromContactInfoVisible = false;
        String viewModelDbDetailBeanToContactInfo = null;
        boolean viewModelDbDetailBeanContactInfoVisible = false;
        String viewModelDbDetailBeanOriginCity = null;
        boolean viewModelDbDetailBeanFeeVisible = false;
        String viewModelDbDetailBeanFromDesc = null;
        boolean locationInfoNotEmpty = false;
        boolean unloadLocationInfoNotEmpty = false;
        boolean contactInfoHidden = false;
        int payType = 0;
        String payTypeDesc = null;
        String refundStateDesc = null;
        String refundTime = null;
        String refundChannelDesc = null;
        String refundAmount = null;
        String distance = null;
        boolean payTypeOne = false;
        boolean payTypeTwo = false;
        boolean payTypeNotZero = false;
        boolean refundDetailStateThree = false;
        boolean refundStateNotOne = false;
        String distanceTxt = null;
        String loadLocationName = null;
        String loadTypeDesc = null;
        String unloadLocationName = null;
        String unloadTypeDesc = null;
        String viewModelQkTotalAmountGetValue = null;
        Boolean viewModelIsBottomOperationVisibleGetValue = null;
        String viewModelDjStatusTxtColorGetValue = null;
        String viewModelBottomBtn2TxtGetValue = null;
        String viewModelWkStatusTxtColorGetValue = null;
        String viewModelQqPriceTxtGetValue = null;
        Boolean viewModelIsPayPriceHxVisibleGetValue = null;
        // Unboxed with safeUnbox, so a null agreement value leaves cbRead unchecked.
        boolean viewModelIsAgreeXyGetValue = false;
        Boolean viewModelIsQkTotalAmountHxVisibleGetValue = null;
        Drawable ivQuSongDrawable = null;
        // Inverse of the address-view flag. The default false applies only when the address block
        // does not run, and then the view update that uses it is skipped as well.
        boolean addressViewHidden = false;
        Boolean viewModelIsBottomBtn3VisibleGetValue = null;
        String viewModelQkStatusTxtColorGetValue = null;

        // The mask 0x7fffffffffff covers bits 0 to 46. The fetch phase is skipped only when no
        // LiveData, setViewModel or invalidateAll bit is set.
        if ((dirtyFlags & 0x7fffffffffffL) != 0) {
            // Each fetch mask is the slot's own bit plus bits 45 and 46 (0x600000000000), here 0x1
            // | 0x600000000000. A new view model or a full invalidate therefore re-reads every
            // LiveData, while a single change re-reads just one.
            if ((dirtyFlags & 0x600000000001L) != 0) {
                MutableLiveData<String> viewModelQkTotalAmountHx = null;
                // With no view model the LiveData stays null. Registering null below drops any
                // observer that an earlier model left on slot 0.
                if (viewModel != null) {
                    viewModelQkTotalAmountHx = viewModel.getQkTotalAmountHx();
                }
                // Registration runs on every pass through this block, including when the same
                // LiveData comes back. That is how later changes to it reach onFieldChange as slot
                // 0.
                updateLiveDataRegistration(0, viewModelQkTotalAmountHx);
                if (viewModelQkTotalAmountHx != null) {
                    // getValue may return null; setText on tvOrderTotalAmountHx then receives
                    // null.
                    viewModelQkTotalAmountHxGetValue = viewModelQkTotalAmountHx.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000002L) != 0) {
                MutableLiveData<String> viewModelWkTotalAmountHx = null;
                if (viewModel != null) {
                    viewModelWkTotalAmountHx = viewModel.getWkTotalAmountHx();
                }
                updateLiveDataRegistration(1, viewModelWkTotalAmountHx);
                if (viewModelWkTotalAmountHx != null) {
                    viewModelWkTotalAmountHxGetValue = viewModelWkTotalAmountHx.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000004L) != 0) {
                MutableLiveData<Boolean> viewModelIsBottomBtn1And2Visible = null;
                if (viewModel != null) {
                    viewModelIsBottomBtn1And2Visible = viewModel.isBottomBtn1And2Visible();
                }
                updateLiveDataRegistration(2, viewModelIsBottomBtn1And2Visible);
                if (viewModelIsBottomBtn1And2Visible != null) {
                    viewModelIsBottomBtn1And2VisibleGetValue = viewModelIsBottomBtn1And2Visible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000008L) != 0) {
                MutableLiveData<String> viewModelCouponInfoTxt = null;
                if (viewModel != null) {
                    viewModelCouponInfoTxt = viewModel.getCouponInfoTxt();
                }
                updateLiveDataRegistration(3, viewModelCouponInfoTxt);
                if (viewModelCouponInfoTxt != null) {
                    viewModelCouponInfoTxtGetValue = viewModelCouponInfoTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000010L) != 0) {
                MutableLiveData<String> viewModelQkStatusTxt = null;
                if (viewModel != null) {
                    viewModelQkStatusTxt = viewModel.getQkStatusTxt();
                }
                updateLiveDataRegistration(4, viewModelQkStatusTxt);
                if (viewModelQkStatusTxt != null) {
                    viewModelQkStatusTxtGetValue = viewModelQkStatusTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000020L) != 0) {
                MutableLiveData<Boolean> viewModelIsQqPriceTxtVisible = null;
                if (viewModel != null) {
                    viewModelIsQqPriceTxtVisible = viewModel.isQqPriceTxtVisible();
                }
                updateLiveDataRegistration(5, viewModelIsQqPriceTxtVisible);
                if (viewModelIsQqPriceTxtVisible != null) {
                    viewModelIsQqPriceTxtVisibleGetValue = viewModelIsQqPriceTxtVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000040L) != 0) {
                MutableLiveData<String> viewModelWkTotalAmount = null;
                if (viewModel != null) {
                    viewModelWkTotalAmount = viewModel.getWkTotalAmount();
                }
                updateLiveDataRegistration(6, viewModelWkTotalAmount);
                if (viewModelWkTotalAmount != null) {
                    viewModelWkTotalAmountGetValue = viewModelWkTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000080L) != 0) {
                MutableLiveData<Boolean> viewModelIsSelectCouponEnable = null;
                if (viewModel != null) {
                    viewModelIsSelectCouponEnable = viewModel.isSelectCouponEnable();
                }
                updateLiveDataRegistration(7, viewModelIsSelectCouponEnable);
                if (viewModelIsSelectCouponEnable != null) {
                    viewModelIsSelectCouponEnableGetValue = viewModelIsSelectCouponEnable.getValue();
                }
            }
            // These two lists come from plain getters, not LiveData. They are fetched only on bit
            // 45 or 46 and nothing here watches them afterwards, so replacing a list inside the
            // view model reaches the RecyclerViews only on the next setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600000000000L) != 0) {
                if (viewModel != null) {
                    viewModelCarInfoViewHolders = viewModel.getCarInfoViewHolders();
                    viewModelDbLocationViewHolder = viewModel.getDbLocationViewHolder();
                }
            }
            if ((dirtyFlags & 0x600000000100L) != 0) {
                MutableLiveData<String> viewModelDjStatusTxt = null;
                if (viewModel != null) {
                    viewModelDjStatusTxt = viewModel.getDjStatusTxt();
                }
                updateLiveDataRegistration(8, viewModelDjStatusTxt);
                if (viewModelDjStatusTxt != null) {
                    viewModelDjStatusTxtGetValue = viewModelDjStatusTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000200L) != 0) {
                MutableLiveData<String> viewModelBottomBtn3Txt = null;
                if (viewModel != null) {
                    viewModelBottomBtn3Txt = viewModel.getBottomBtn3Txt();
                }
                updateLiveDataRegistration(9, viewModelBottomBtn3Txt);
                if (viewModelBottomBtn3Txt != null) {
                    viewModelBottomBtn3TxtGetValue = viewModelBottomBtn3Txt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000400L) != 0) {
                MutableLiveData<Boolean> viewModelIsWkPayTimeVisible = null;
                if (viewModel != null) {
                    viewModelIsWkPayTimeVisible = viewModel.isWkPayTimeVisible();
                }
                updateLiveDataRegistration(10, viewModelIsWkPayTimeVisible);
                if (viewModelIsWkPayTimeVisible != null) {
                    viewModelIsWkPayTimeVisibleGetValue = viewModelIsWkPayTimeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000800L) != 0) {
                MutableLiveData<String> viewModelQhPriceTxt = null;
                if (viewModel != null) {
                    viewModelQhPriceTxt = viewModel.getQhPriceTxt();
                }
                updateLiveDataRegistration(11, viewModelQhPriceTxt);
                if (viewModelQhPriceTxt != null) {
                    viewModelQhPriceTxtGetValue = viewModelQhPriceTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000001000L) != 0) {
                MutableLiveData<Boolean> viewModelIsCouponLlVisible = null;
                if (viewModel != null) {
                    viewModelIsCouponLlVisible = viewModel.isCouponLlVisible();
                }
                updateLiveDataRegistration(12, viewModelIsCouponLlVisible);
                if (viewModelIsCouponLlVisible != null) {
                    viewModelIsCouponLlVisibleGetValue = viewModelIsCouponLlVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000002000L) != 0) {
                MutableLiveData<Boolean> viewModelIsDjPayTimeVisible = null;
                if (viewModel != null) {
                    viewModelIsDjPayTimeVisible = viewModel.isDjPayTimeVisible();
                }
                updateLiveDataRegistration(13, viewModelIsDjPayTimeVisible);
                if (viewModelIsDjPayTimeVisible != null) {
                    viewModelIsDjPayTimeVisibleGetValue = viewModelIsDjPayTimeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000004000L) != 0) {
                MutableLiveData<String> viewModelRefundStateTxtColor = null;
                if (viewModel != null) {
                    viewModelRefundStateTxtColor = viewModel.getRefundStateTxtColor();
                }
                updateLiveDataRegistration(14, viewModelRefundStateTxtColor);
                if (viewModelRefundStateTxtColor != null) {
                    viewModelRefundStateTxtColorGetValue = viewModelRefundStateTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x600000008000L) != 0) {
                MutableLiveData<Boolean> viewModelIsQhTxtVisible = null;
                if (viewModel != null) {
                    viewModelIsQhTxtVisible = viewModel.isQhTxtVisible();
                }
                updateLiveDataRegistration(15, viewModelIsQhTxtVisible);
                if (viewModelIsQhTxtVisible != null) {
                    viewModelIsQhTxtVisibleGetValue = viewModelIsQhTxtVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000010000L) != 0) {
                MutableLiveData<String> viewModelPayPriceHxTxt = null;
                if (viewModel != null) {
                    viewModelPayPriceHxTxt = viewModel.getPayPriceHxTxt();
                }
                updateLiveDataRegistration(16, viewModelPayPriceHxTxt);
                if (viewModelPayPriceHxTxt != null) {
                    viewModelPayPriceHxTxtGetValue = viewModelPayPriceHxTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000020000L) != 0) {
                MutableLiveData<String> viewModelPayPriceTxt = null;
                if (viewModel != null) {
                    viewModelPayPriceTxt = viewModel.getPayPriceTxt();
                }
                updateLiveDataRegistration(17, viewModelPayPriceTxt);
                if (viewModelPayPriceTxt != null) {
                    viewModelPayPriceTxtGetValue = viewModelPayPriceTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000040000L) != 0) {
                MutableLiveData<String> viewModelWkStatusTxt = null;
                if (viewModel != null) {
                    viewModelWkStatusTxt = viewModel.getWkStatusTxt();
                }
                updateLiveDataRegistration(18, viewModelWkStatusTxt);
                if (viewModelWkStatusTxt != null) {
                    viewModelWkStatusTxtGetValue = viewModelWkStatusTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x600000080000L) != 0) {
                MutableLiveData<Boolean> viewModelIsQkPayTimeVisible = null;
                if (viewModel != null) {
                    viewModelIsQkPayTimeVisible = viewModel.isQkPayTimeVisible();
                }
                updateLiveDataRegistration(19, viewModelIsQkPayTimeVisible);
                if (viewModelIsQkPayTimeVisible != null) {
                    viewModelIsQkPayTimeVisibleGetValue = viewModelIsQkPayTimeVisible.getValue();
                }
            }
            // The state block computes every state flag that the apply phase tests. The final
            // visibilities are combined after the fetch phase.
            if ((dirtyFlags & 0x600000100000L) != 0) {
                MutableLiveData<Integer> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(20, viewModelState);
                // safeUnbox maps a null state to 0. Example for state 0: stateNot1 and stateNot6
                // are true and the equality flags are false, so later llOrderInfoCaozuo and
                // viewLineOrderInfo are shown while llTopInfo, llCancelTime, llRefundInfo and the
                // cancel views stay hidden.
                viewModelStateGetValue = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);

                // Flags for the state values 1, 5, 6 and 7 that the apply phase tests. State 2 is
                // compared directly when bottomCancelVisible is computed.
                viewModelState5 = viewModelStateGetValue == 5;
                viewModelStateNot1 = viewModelStateGetValue != 1;
                viewModelState7 = viewModelStateGetValue == 7;
                viewModelStateNot6 = viewModelStateGetValue != 6;
                viewModelState1 = viewModelStateGetValue == 1;
                viewModelState6 = viewModelStateGetValue == 6;
                // Branch results are recorded as high bits of the local copy. Bit 62
                // (0x4000000000000000) marks state != 1 and is read when orderInfoOperationVisible
                // is first computed.
                if((dirtyFlags & 0x600000100000L) != 0) {
                    if(viewModelStateNot1) {
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0xa000000000000000L;
                    }
                }
                if((dirtyFlags & 0x600000100000L) != 0) {
                    if(viewModelState7) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x600000100000L) != 0) {
                    if(viewModelState1) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            // Bit 55 (0x80000000000000) marks state != 1 and gates the state == 2
                            // test for bottomCancelVisible.
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags & 0x600000100000L) != 0) {
                    if(viewModelState6) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                // Chooses the first of two fixed strings when state is 7 and the second otherwise.
                // tvContactInfo shows it, while its visibility comes from the bean.
                contactInfoTxt = viewModelState7 ? "\u65e0" : "\u5f85\u5ba2\u670d\u8865\u5145";
            }
            // The flag stays boxed and is passed as it is, so a null value reaches setVisible for
            // mboundView89 as null.
            if ((dirtyFlags & 0x600000200000L) != 0) {
                MutableLiveData<Boolean> viewModelIsBottomPriceInfoVisible = null;
                if (viewModel != null) {
                    viewModelIsBottomPriceInfoVisible = viewModel.isBottomPriceInfoVisible();
                }
                updateLiveDataRegistration(21, viewModelIsBottomPriceInfoVisible);
                if (viewModelIsBottomPriceInfoVisible != null) {
                    viewModelIsBottomPriceInfoVisibleGetValue = viewModelIsBottomPriceInfoVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000400000L) != 0) {
                MutableLiveData<Boolean> viewModelIsWkTotalAmountHxVisible = null;
                if (viewModel != null) {
                    viewModelIsWkTotalAmountHxVisible = viewModel.isWkTotalAmountHxVisible();
                }
                updateLiveDataRegistration(22, viewModelIsWkTotalAmountHxVisible);
                if (viewModelIsWkTotalAmountHxVisible != null) {
                    viewModelIsWkTotalAmountHxVisibleGetValue = viewModelIsWkTotalAmountHxVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600000800000L) != 0) {
                MutableLiveData<String> viewModelQkTotalAmountTxtColor = null;
                if (viewModel != null) {
                    viewModelQkTotalAmountTxtColor = viewModel.getQkTotalAmountTxtColor();
                }
                updateLiveDataRegistration(23, viewModelQkTotalAmountTxtColor);
                if (viewModelQkTotalAmountTxtColor != null) {
                    viewModelQkTotalAmountTxtColorGetValue = viewModelQkTotalAmountTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x600001000000L) != 0) {
                MutableLiveData<String> viewModelPayPriceTxtColor = null;
                if (viewModel != null) {
                    viewModelPayPriceTxtColor = viewModel.getPayPriceTxtColor();
                }
                updateLiveDataRegistration(24, viewModelPayPriceTxtColor);
                if (viewModelPayPriceTxtColor != null) {
                    viewModelPayPriceTxtColorGetValue = viewModelPayPriceTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x600002000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsAgreementVisible = null;
                if (viewModel != null) {
                    viewModelIsAgreementVisible = viewModel.isAgreementVisible();
                }
                updateLiveDataRegistration(25, viewModelIsAgreementVisible);
                if (viewModelIsAgreementVisible != null) {
                    viewModelIsAgreementVisibleGetValue = viewModelIsAgreementVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600004000000L) != 0) {
                MutableLiveData<Boolean> viewModelTopInfoTimeVisible = null;
                if (viewModel != null) {
                    viewModelTopInfoTimeVisible = viewModel.getTopInfoTimeVisible();
                }
                updateLiveDataRegistration(26, viewModelTopInfoTimeVisible);
                if (viewModelTopInfoTimeVisible != null) {
                    viewModelTopInfoTimeVisibleGetValue = viewModelTopInfoTimeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600008000000L) != 0) {
                MutableLiveData<String> viewModelDjPayAmountTxtColor = null;
                if (viewModel != null) {
                    viewModelDjPayAmountTxtColor = viewModel.getDjPayAmountTxtColor();
                }
                updateLiveDataRegistration(27, viewModelDjPayAmountTxtColor);
                if (viewModelDjPayAmountTxtColor != null) {
                    viewModelDjPayAmountTxtColorGetValue = viewModelDjPayAmountTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x600010000000L) != 0) {
                MutableLiveData<Boolean> viewModelIvTopBgVisible = null;
                if (viewModel != null) {
                    viewModelIvTopBgVisible = viewModel.getIvTopBgVisible();
                }
                updateLiveDataRegistration(28, viewModelIvTopBgVisible);
                if (viewModelIvTopBgVisible != null) {
                    viewModelIvTopBgVisibleGetValue = viewModelIvTopBgVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600020000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsPageEmpty = null;
                if (viewModel != null) {
                    viewModelIsPageEmpty = viewModel.isPageEmpty();
                }
                updateLiveDataRegistration(29, viewModelIsPageEmpty);
                if (viewModelIsPageEmpty != null) {
                    viewModelIsPageEmptyGetValue = viewModelIsPageEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x600040000000L) != 0) {
                MutableLiveData<String> viewModelWkTotalAmountTxtColor = null;
                if (viewModel != null) {
                    viewModelWkTotalAmountTxtColor = viewModel.getWkTotalAmountTxtColor();
                }
                updateLiveDataRegistration(30, viewModelWkTotalAmountTxtColor);
                if (viewModelWkTotalAmountTxtColor != null) {
                    viewModelWkTotalAmountTxtColorGetValue = viewModelWkTotalAmountTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x600080000000L) != 0) {
                MutableLiveData<String> viewModelBottomBtn1Txt = null;
                if (viewModel != null) {
                    viewModelBottomBtn1Txt = viewModel.getBottomBtn1Txt();
                }
                updateLiveDataRegistration(31, viewModelBottomBtn1Txt);
                if (viewModelBottomBtn1Txt != null) {
                    viewModelBottomBtn1TxtGetValue = viewModelBottomBtn1Txt.getValue();
                }
            }
            // One DBDetailBean feeds the whole bean section. When either the LiveData or its value
            // is null, every bean-derived local keeps its default: null text, false flags, payType
            // 0 and both refund states 0.
            if ((dirtyFlags & 0x600100000000L) != 0) {
                MutableLiveData<DBDetailBean> viewModelDbDetailBean = null;
                if (viewModel != null) {
                    viewModelDbDetailBean = viewModel.getDbDetailBean();
                }
                updateLiveDataRegistration(32, viewModelDbDetailBean);
                if (viewModelDbDetailBean != null) {
                    // Slot 32 is registered before the value is read, so a later postValue or
                    // setValue of a new bean marks bit 32.
                    viewModelDbDetailBeanGetValue = viewModelDbDetailBean.getValue();
                }

                TransportInfo viewModelDbDetailBeanTransportInfo = null;
                ValuationInfo viewModelDbDetailBeanValuationInfo = null;
                RefundInfo viewModelDbDetailBeanRefundInfo = null;
                BasicInfo viewModelDbDetailBeanBasicInfo = null;
                // Nested objects (transport, valuation, refund and basic info) are read here and
                // unpacked below, each behind its own null check.
                if (viewModelDbDetailBeanGetValue != null) {
                    viewModelDbDetailBeanCancelTimeTxt = viewModelDbDetailBeanGetValue.getCancelTimeTxt();
                    viewModelDbDetailBeanQkPayTimeTxt = viewModelDbDetailBeanGetValue.getQkPayTimeTxt();
                    viewModelDbDetailBeanDetailVisible = viewModelDbDetailBeanGetValue.isDetailVisible();
                    viewModelDbDetailBeanTransportInfo = viewModelDbDetailBeanGetValue.getTransportInfo();
                    viewModelDbDetailBeanWkPayTimeTxt = viewModelDbDetailBeanGetValue.getWkPayTimeTxt();
                    viewModelDbDetailBeanDestCity = viewModelDbDetailBeanGetValue.getDestCity();
                    viewModelDbDetailBeanToContactInfoVisible = viewModelDbDetailBeanGetValue.isToContactInfoVisible();
                    viewModelDbDetailBeanInsuredInfoTxt = viewModelDbDetailBeanGetValue.getInsuredInfoTxt();
                    viewModelDbDetailBeanExpectStartTimeTxt = viewModelDbDetailBeanGetValue.getExpectStartTimeTxt();
                    viewModelDbDetailBeanRemarkTxt = viewModelDbDetailBeanGetValue.getRemarkTxt();
                    viewModelDbDetailBeanLocationInfoEmpty = viewModelDbDetailBeanGetValue.isLocationInfoEmpty();
                    viewModelDbDetailBeanToDesc = viewModelDbDetailBeanGetValue.getToDesc();
                    viewModelDbDetailBeanOrderNoTxt = viewModelDbDetailBeanGetValue.getOrderNoTxt();
                    viewModelDbDetailBeanDjPayAmountTxt = viewModelDbDetailBeanGetValue.getDjPayAmountTxt();
                    viewModelDbDetailBeanExpectEndTimeTxtColor = viewModelDbDetailBeanGetValue.expectEndTimeTxtColor();
                    viewModelDbDetailBeanFromContactInfo = viewModelDbDetailBeanGetValue.getFromContactInfo();
                    viewModelDbDetailBeanTopInfoTimeTxt = viewModelDbDetailBeanGetValue.getTopInfoTimeTxt();
                    viewModelDbDetailBeanRemarkTxtColor = viewModelDbDetailBeanGetValue.remarkTxtColor();
                    viewModelDbDetailBeanDjPayTimeTxt = viewModelDbDetailBeanGetValue.getDjPayTimeTxt();
                    viewModelDbDetailBeanUnloadLocationInfoEmpty = viewModelDbDetailBeanGetValue.isUnloadLocationInfoEmpty();
                    viewModelDbDetailBeanFromName = viewModelDbDetailBeanGetValue.getFromName();
                    viewModelDbDetailBeanValuationInfo = viewModelDbDetailBeanGetValue.getValuationInfo();
                    viewModelDbDetailBeanRefundInfo = viewModelDbDetailBeanGetValue.getRefundInfo();
                    viewModelDbDetailBeanStateDesc = viewModelDbDetailBeanGetValue.getStateDesc();
                    viewModelDbDetailBeanToName = viewModelDbDetailBeanGetValue.getToName();
                    viewModelDbDetailBeanQuSongTypeDesc = viewModelDbDetailBeanGetValue.getQuSongTypeDesc();
                    viewModelDbDetailBeanInvoiceInfoTxt = viewModelDbDetailBeanGetValue.getInvoiceInfoTxt();
                    viewModelDbDetailBeanOrderTimeTxt = viewModelDbDetailBeanGetValue.getOrderTimeTxt();
                    viewModelDbDetailBeanFromContactInfoVisible = viewModelDbDetailBeanGetValue.isFromContactInfoVisible();
                    viewModelDbDetailBeanToContactInfo = viewModelDbDetailBeanGetValue.getToContactInfo();
                    viewModelDbDetailBeanBasicInfo = viewModelDbDetailBeanGetValue.getBasicInfo();
                    viewModelDbDetailBeanContactInfoVisible = viewModelDbDetailBeanGetValue.isContactInfoVisible();
                    viewModelDbDetailBeanOriginCity = viewModelDbDetailBeanGetValue.getOriginCity();
                    viewModelDbDetailBeanFeeVisible = viewModelDbDetailBeanGetValue.isFeeVisible();
                    viewModelDbDetailBeanFromDesc = viewModelDbDetailBeanGetValue.getFromDesc();
                }
                // Bit 58 (0x400000000000000) records that to-contact info is visible;
                // toLineVisible reads it to decide whether to ask the bean for isToVisible.
                if((dirtyFlags & 0x600100000000L) != 0) {
                    if(viewModelDbDetailBeanToContactInfoVisible) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // Bit 52 (0x10000000000000) records that from-contact info is visible;
                // fromLineVisible reads it to decide whether to ask the bean for isFromVisible.
                if((dirtyFlags & 0x600100000000L) != 0) {
                    if(viewModelDbDetailBeanFromContactInfoVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // These inverses feed paired views. mboundView29 and mboundView35 show when load
                // or unload location info exists, mboundView28 and mboundView34 when it does not,
                // and llExpand shows when contact info is hidden.
                locationInfoNotEmpty = !viewModelDbDetailBeanLocationInfoEmpty;
                unloadLocationInfoNotEmpty = !viewModelDbDetailBeanUnloadLocationInfoEmpty;
                contactInfoHidden = !viewModelDbDetailBeanContactInfoVisible;

                LoadContactInfoDB viewModelDbDetailBeanTransportInfoLoadContactInfo = null;
                LoadContactInfoDB viewModelDbDetailBeanTransportInfoUnloadContactInfo = null;
                // Transport info may be absent. Both contact infos then stay null, and with them
                // the load and unload names and type descriptions.
                if (viewModelDbDetailBeanTransportInfo != null) {
                    viewModelDbDetailBeanTransportInfoLoadContactInfo = viewModelDbDetailBeanTransportInfo.getLoadContactInfo();
                    viewModelDbDetailBeanTransportInfoUnloadContactInfo = viewModelDbDetailBeanTransportInfo.getUnloadContactInfo();
                }
                // Without valuation info payType stays 0. That hides tvPayType, viewLineFee,
                // llDingjin, llWeikuan and llQuankaun, and leaves payTypeDesc null.
                if (viewModelDbDetailBeanValuationInfo != null) {
                    payType = viewModelDbDetailBeanValuationInfo.getPayType();
                    payTypeDesc = viewModelDbDetailBeanValuationInfo.getPayTypeDesc();
                }
                // Both refund states default to 0 when refund info is absent. Since 0 != 1,
                // refundStateNotOne is then true, so llRefundInfoChild and tvRefundTotalAmount
                // still get a true flag, while llRefundTime needs refundDetailState 3.
                int refundDetailState = 0;
                int refundState = 0;
                if (viewModelDbDetailBeanRefundInfo != null) {
                    refundDetailState = viewModelDbDetailBeanRefundInfo.getRefundDetailState();
                    refundStateDesc = viewModelDbDetailBeanRefundInfo.getRefundStateDesc();
                    refundState = viewModelDbDetailBeanRefundInfo.getRefundState();
                    refundTime = viewModelDbDetailBeanRefundInfo.getRefundTime();
                    refundChannelDesc = viewModelDbDetailBeanRefundInfo.getRefundChannelDesc();
                    refundAmount = viewModelDbDetailBeanRefundInfo.getRefundAmount();
                }
                // distance is a String; it feeds both the km text and tvDistance's visibility.
                if (viewModelDbDetailBeanBasicInfo != null) {
                    distance = viewModelDbDetailBeanBasicInfo.getDistance();
                }
                // payType 1 shows llDingjin and llWeikuan, payType 2 or 3 shows llQuankaun, and
                // any nonzero payType shows tvPayType and viewLineFee.
                payTypeOne = payType == 1;
                payTypeTwo = payType == 2;
                payTypeNotZero = payType != 0;
                refundDetailStateThree = refundDetailState == 3;
                refundStateNotOne = refundState != 1;
                // Plain Java concatenation: a distance of "12.5" gives "12.5km". tvDistance's
                // visibility is decided from the raw distance, not from this text.
                distanceTxt = distance + "km";
                // dirtyFlags_1 bit 1 (0x2) marks payType != 2 and gates the payType == 3 test for
                // quankuanVisible.
                if((dirtyFlags & 0x600100000000L) != 0) {
                    if(payTypeTwo) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                // Load contact info supplies the name that decides visibility for ivQuSong,
                // llQuCarInfo and mboundView30, and enables llExpand. Its type text goes to
                // tvQuCarType.
                if (viewModelDbDetailBeanTransportInfoLoadContactInfo != null) {
                    loadLocationName = viewModelDbDetailBeanTransportInfoLoadContactInfo.getLocationName();
                    loadTypeDesc = viewModelDbDetailBeanTransportInfoLoadContactInfo.getTypeDesc();
                }
                // Unload contact info supplies the name that decides visibility for llSongCarInfo
                // and mboundView36. Its type text goes to mboundView33.
                if (viewModelDbDetailBeanTransportInfoUnloadContactInfo != null) {
                    unloadTypeDesc = viewModelDbDetailBeanTransportInfoUnloadContactInfo.getTypeDesc();
                    unloadLocationName = viewModelDbDetailBeanTransportInfoUnloadContactInfo.getLocationName();
                }
            }
            if ((dirtyFlags & 0x600200000000L) != 0) {
                MutableLiveData<String> viewModelQkTotalAmount = null;
                if (viewModel != null) {
                    viewModelQkTotalAmount = viewModel.getQkTotalAmount();
                }
                updateLiveDataRegistration(33, viewModelQkTotalAmount);
                if (viewModelQkTotalAmount != null) {
                    viewModelQkTotalAmountGetValue = viewModelQkTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x600400000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsBottomOperationVisible = null;
                if (viewModel != null) {
                    viewModelIsBottomOperationVisible = viewModel.isBottomOperationVisible();
                }
                updateLiveDataRegistration(34, viewModelIsBottomOperationVisible);
                if (viewModelIsBottomOperationVisible != null) {
                    viewModelIsBottomOperationVisibleGetValue = viewModelIsBottomOperationVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x600800000000L) != 0) {
                MutableLiveData<String> viewModelDjStatusTxtColor = null;
                if (viewModel != null) {
                    viewModelDjStatusTxtColor = viewModel.getDjStatusTxtColor();
                }
                updateLiveDataRegistration(35, viewModelDjStatusTxtColor);
                if (viewModelDjStatusTxtColor != null) {
                    viewModelDjStatusTxtColorGetValue = viewModelDjStatusTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x601000000000L) != 0) {
                MutableLiveData<String> viewModelBottomBtn2Txt = null;
                if (viewModel != null) {
                    viewModelBottomBtn2Txt = viewModel.getBottomBtn2Txt();
                }
                updateLiveDataRegistration(36, viewModelBottomBtn2Txt);
                if (viewModelBottomBtn2Txt != null) {
                    viewModelBottomBtn2TxtGetValue = viewModelBottomBtn2Txt.getValue();
                }
            }
            if ((dirtyFlags & 0x602000000000L) != 0) {
                MutableLiveData<String> viewModelWkStatusTxtColor = null;
                if (viewModel != null) {
                    viewModelWkStatusTxtColor = viewModel.getWkStatusTxtColor();
                }
                updateLiveDataRegistration(37, viewModelWkStatusTxtColor);
                if (viewModelWkStatusTxtColor != null) {
                    viewModelWkStatusTxtColorGetValue = viewModelWkStatusTxtColor.getValue();
                }
            }
            if ((dirtyFlags & 0x604000000000L) != 0) {
                MutableLiveData<String> viewModelQqPriceTxt = null;
                if (viewModel != null) {
                    viewModelQqPriceTxt = viewModel.getQqPriceTxt();
                }
                updateLiveDataRegistration(38, viewModelQqPriceTxt);
                if (viewModelQqPriceTxt != null) {
                    viewModelQqPriceTxtGetValue = viewModelQqPriceTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x608000000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsPayPriceHxVisible = null;
                if (viewModel != null) {
                    viewModelIsPayPriceHxVisible = viewModel.isPayPriceHxVisible();
                }
                updateLiveDataRegistration(39, viewModelIsPayPriceHxVisible);
                if (viewModelIsPayPriceHxVisible != null) {
                    viewModelIsPayPriceHxVisibleGetValue = viewModelIsPayPriceHxVisible.getValue();
                }
            }
            // Agreement flag block (slot 40); its only consumer is cbRead's checked state.
            if ((dirtyFlags & 0x610000000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsAgreeXy = null;
                if (viewModel != null) {
                    viewModelIsAgreeXy = viewModel.isAgreeXy();
                }
                updateLiveDataRegistration(40, viewModelIsAgreeXy);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelIsAgreeXyGetValue = ViewDataBinding.safeUnbox(viewModelIsAgreeXy != null ? viewModelIsAgreeXy.getValue() : null);
            }
            if ((dirtyFlags & 0x620000000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsQkTotalAmountHxVisible = null;
                if (viewModel != null) {
                    viewModelIsQkTotalAmountHxVisible = viewModel.isQkTotalAmountHxVisible();
                }
                updateLiveDataRegistration(41, viewModelIsQkTotalAmountHxVisible);
                if (viewModelIsQkTotalAmountHxVisible != null) {
                    viewModelIsQkTotalAmountHxVisibleGetValue = viewModelIsQkTotalAmountHxVisible.getValue();
                }
            }
            // Address-view block (slot 42). It computes both ivQuSong's drawable and
            // llAddressMsg's visibility from a single flag.
            if ((dirtyFlags & 0x640000000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsAddressViewVisible = null;
                if (viewModel != null) {
                    viewModelIsAddressViewVisible = viewModel.isAddressViewVisible();
                }
                updateLiveDataRegistration(42, viewModelIsAddressViewVisible);
                // safeUnbox turns a null flag into false, so an unset address flag shows
                // llAddressMsg and selects the shang drawable.
                boolean addressViewVisible = ViewDataBinding.safeUnbox(viewModelIsAddressViewVisible != null
                        ? viewModelIsAddressViewVisible.getValue() : null);
                if((dirtyFlags & 0x640000000000L) != 0) {
                    if(addressViewVisible) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                // llAddressMsg is shown when the address-view flag is false and hidden when it is
                // true.
                addressViewHidden = !addressViewVisible;
                // The drawable is resolved from ivQuSong's context on each change of the flag: xia
                // when the flag is true, shang when it is false.
                ivQuSongDrawable = AppCompatResources.getDrawable(ivQuSong.getContext(),
                        addressViewVisible ? R.drawable.xia : R.drawable.shang);
            }
            if ((dirtyFlags & 0x680000000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsBottomBtn3Visible = null;
                if (viewModel != null) {
                    viewModelIsBottomBtn3Visible = viewModel.isBottomBtn3Visible();
                }
                updateLiveDataRegistration(43, viewModelIsBottomBtn3Visible);
                if (viewModelIsBottomBtn3Visible != null) {
                    viewModelIsBottomBtn3VisibleGetValue = viewModelIsBottomBtn3Visible.getValue();
                }
            }
            // The mask 0x700000000000 is bit 44 plus bits 45 and 46.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                MutableLiveData<String> viewModelQkStatusTxtColor = null;
                if (viewModel != null) {
                    viewModelQkStatusTxtColor = viewModel.getQkStatusTxtColor();
                }
                updateLiveDataRegistration(44, viewModelQkStatusTxtColor);
                if (viewModelQkStatusTxtColor != null) {
                    viewModelQkStatusTxtColorGetValue = viewModelQkStatusTxtColor.getValue();
                }
            }
        }

        // Start of the derive phase. This first value of orderInfoOperationVisible is true only
        // when bit 62 says state != 1 and state is not 7. It is overwritten below, but
        // viewLineOrderInfo uses this intermediate value; state 6 gives true here.
        boolean orderInfoOperationVisible = (dirtyFlags & 0x4000000000000000L) != 0 && viewModelStateGetValue != 7;
        // Parsed as (bit 58 && bean != null) ? bean.isToVisible() : false, so the bean is asked
        // only when to-contact info is visible.
        boolean toLineVisible = (dirtyFlags & 0x400000000000000L) != 0 && viewModelDbDetailBeanGetValue != null
                ? viewModelDbDetailBeanGetValue.isToVisible() : false;
        // Same pattern as the to line, using bit 52 and bean.isFromVisible().
        boolean fromLineVisible = (dirtyFlags & 0x10000000000000L) != 0 && viewModelDbDetailBeanGetValue != null
                ? viewModelDbDetailBeanGetValue.isFromVisible() : false;
        // True for payType 3, because bit 1 is set when 3 != 2; payType 2 is added below. For
        // example payType 1 gives false here and stays false.
        boolean quankuanVisible = (dirtyFlags_1 & 0x2L) != 0 && payType == 3;
        // Nonzero only when the state block ran in this pass.
        long stateDirty = dirtyFlags & 0x600000100000L;
        boolean topInfoVisible;
        boolean stateNot1AndNot6;
        if (stateDirty != 0) {
            // llTopInfo shows for state 6 or 7.
            topInfoVisible = viewModelState6 ? true : viewModelState7;
            // True only when state is neither 1 nor 6. Bit 50 (0x4000000000000) records it for the
            // later recomputation of orderInfoOperationVisible.
            stateNot1AndNot6 = viewModelStateNot1 ? viewModelStateNot6 : false;
            if (stateDirty != 0) {
                if (stateNot1AndNot6) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        } else {
            // These defaults never reach a view: the state-gated view updates are skipped under
            // the same mask.
            topInfoVisible = false;
            stateNot1AndNot6 = false;
        }
        // Bit 55 already implies state != 1, so this is simply state == 2. State 1 is added below,
        // so the cancel views show for states 1 and 2 and for no other state.
        boolean bottomCancelVisible = (dirtyFlags & 0x80000000000000L) != 0 && viewModelStateGetValue == 2;
        // Nonzero only when the bean section ran in this pass.
        long beanDirty = dirtyFlags & 0x600100000000L;
        // Hidden contact info forces its line off; with contact info visible the line follows the
        // bean's isFromVisible or isToVisible.
        if (beanDirty != 0) {
            if (!viewModelDbDetailBeanFromContactInfoVisible) {
                fromLineVisible = false;
            }
            if (!viewModelDbDetailBeanToContactInfoVisible) {
                toLineVisible = false;
            }
            // Completes quankuanVisible: the final value is true for payType 2 or 3. Example:
            // payType 2 clears bit 1, so the first test gave false, and this branch sets true.
            if (payTypeTwo) {
                quankuanVisible = true;
            }
        } else {
            quankuanVisible = false;
            fromLineVisible = false;
            toLineVisible = false;
        }
        // Same mask as stateDirty, read again after the bean step.
        long stateDirtyAfter = dirtyFlags & 0x600000100000L;
        boolean orderInfoLineVisible;
        if (stateDirtyAfter != 0) {
            if (viewModelState1) {
                // Adds state 1 to state 2; example: state 1 → true, state 3 → false.
                bottomCancelVisible = true;
            }
            // orderInfoLineVisible ends up true for states other than 1 and 7, because it is built
            // from the intermediate value. For example state 6 gives true here, although
            // llOrderInfoCaozuo ends up hidden.
            orderInfoLineVisible = viewModelStateNot1 ? orderInfoOperationVisible : false;
        } else {
            bottomCancelVisible = false;
            orderInfoLineVisible = false;
        }
        // Final orderInfoOperationVisible is true only for states other than 1, 6 and 7: bit 50
        // excludes 1 and 6 and the comparison excludes 7. Example: state 3 → true, state 6 →
        // false.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            orderInfoOperationVisible = viewModelStateGetValue != 7;
        }
        // Forces false when the state block did not run or state was 1 or 6.
        if (stateDirtyAfter == 0 || !stateNot1AndNot6) {
            orderInfoOperationVisible = false;
        }

        // Start of the apply phase. The adapters are refreshed only on bit 45 or 46, and a null
        // list from a missing view model is passed as it is.
        if ((dirtyFlags & 0x600000000000L) != 0) {
            RecyclerViewAdapterKt.setCommonAdapter(carRcv, viewModelCarInfoViewHolders);
            RecyclerViewAdapterKt.setCommonAdapter(rcvLocation, viewModelDbLocationViewHolder);
        }
        // One-way only: cbRead is set from isAgreeXy, and this class binds no checked-change
        // listener that would write back.
        if ((dirtyFlags & 0x610000000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbRead, viewModelIsAgreeXyGetValue);
        }
        // The same coupon flag both shows ivArrowYhq and enables llYhq; llYhq's visibility comes
        // from a separate slot 12 block.
        if ((dirtyFlags & 0x600000000080L) != 0) {
            ViewBindingAdapterKt.setVisible(ivArrowYhq, viewModelIsSelectCouponEnableGetValue, null, null);
            ViewBindingAdapterKt.setEnable(llYhq, viewModelIsSelectCouponEnableGetValue);
        }
        // The drawable is applied before llAddressMsg's visibility. ivQuSong's own visibility
        // comes from the bean section below, keyed on loadLocationName.
        if ((dirtyFlags & 0x640000000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivQuSong, ivQuSongDrawable);
            ViewBindingAdapterKt.setVisible(llAddressMsg, addressViewHidden, null, null);
        }
        // Applied whenever the bean LiveData, the view model or the whole binding is dirty, so
        // every bean-derived view is refreshed together.
        if (beanDirty != 0) {
            // Several views pass a String as the visibility argument: loadLocationName here, and
            // unloadLocationName, unloadTypeDesc, loadTypeDesc and distance below. How a String
            // maps to visibility is decided inside ViewBindingAdapterKt.setVisible.
            ViewBindingAdapterKt.setVisible(ivQuSong, loadLocationName, null, null);
            // llDingjin and llWeikuan both follow payType == 1.
            ViewBindingAdapterKt.setVisible(llDingjin, payTypeOne, null, null);
            // llExpand is enabled from loadLocationName and shown when contact info is hidden; its
            // click calls controlAddressViewClick.
            ViewBindingAdapterKt.setEnable(llExpand, loadLocationName);
            ViewBindingAdapterKt.setVisible(llExpand, contactInfoHidden, null, null);
            ViewBindingAdapterKt.setVisible(llQuCarInfo, loadLocationName, null, null);
            // Shown for payType 2 or 3, as traced in the derive phase.
            ViewBindingAdapterKt.setVisible(llQuankaun, quankuanVisible, null, null);
            // Shown whenever refundState is not 1, including when refund info is absent and the
            // state defaults to 0.
            ViewBindingAdapterKt.setVisible(llRefundInfoChild, refundStateNotOne, null, null);
            // Shown only when refundDetailState is 3.
            ViewBindingAdapterKt.setVisible(llRefundTime, refundDetailStateThree, null, null);
            ViewBindingAdapterKt.setVisible(llSongCarInfo, unloadLocationName, null, null);
            ViewBindingAdapterKt.setVisible(llWeikuan, payTypeOne, null, null);
            ViewBindingAdapterKt.setVisible(llYunfei, viewModelDbDetailBeanFeeVisible, null, null);
            // mboundView28/29 and mboundView34/35 are shown as exclusive pairs from the load and
            // unload empty flags.
            ViewBindingAdapterKt.setVisible(mboundView28, viewModelDbDetailBeanLocationInfoEmpty, null, null);
            ViewBindingAdapterKt.setVisible(mboundView29, locationInfoNotEmpty, null, null);
            TextViewBindingAdapter.setText(mboundView30, viewModelDbDetailBeanFromName);
            ViewBindingAdapterKt.setVisible(mboundView30, loadLocationName, null, null);
            // The from line is shown only when from-contact info is visible and the bean says
            // isFromVisible.
            ViewBindingAdapterKt.setVisible(mboundView31, fromLineVisible, null, null);
            TextViewBindingAdapter.setText(mboundView32, viewModelDbDetailBeanFromContactInfo);
            ViewBindingAdapterKt.setVisible(mboundView32, viewModelDbDetailBeanFromContactInfoVisible, null, null);
            // unloadTypeDesc supplies both the text and the visibility argument of mboundView33.
            TextViewBindingAdapter.setText(mboundView33, unloadTypeDesc);
            ViewBindingAdapterKt.setVisible(mboundView33, unloadTypeDesc, null, null);
            ViewBindingAdapterKt.setVisible(mboundView34, viewModelDbDetailBeanUnloadLocationInfoEmpty, null, null);
            ViewBindingAdapterKt.setVisible(mboundView35, unloadLocationInfoNotEmpty, null, null);
            TextViewBindingAdapter.setText(mboundView36, viewModelDbDetailBeanToName);
            ViewBindingAdapterKt.setVisible(mboundView36, unloadLocationName, null, null);
            // The to line is shown only when to-contact info is visible and the bean says
            // isToVisible.
            ViewBindingAdapterKt.setVisible(mboundView37, toLineVisible, null, null);
            TextViewBindingAdapter.setText(mboundView38, viewModelDbDetailBeanToContactInfo);
            ViewBindingAdapterKt.setVisible(mboundView38, viewModelDbDetailBeanToContactInfoVisible, null, null);
            // mboundView39 and tvRemark receive the same remark text and color. mboundView40 and
            // tvExpectStartTime both show expectStartTimeTxt colored by expectEndTimeTxtColor.
            TextViewAdapterKt.setTextColor(mboundView39, viewModelDbDetailBeanRemarkTxtColor);
            TextViewBindingAdapter.setText(mboundView39, viewModelDbDetailBeanRemarkTxt);
            TextViewAdapterKt.setTextColor(mboundView40, viewModelDbDetailBeanExpectEndTimeTxtColor);
            TextViewBindingAdapter.setText(mboundView40, viewModelDbDetailBeanExpectStartTimeTxt);
            // tvContactInfo takes its visibility from the bean here but its text from state in the
            // state section. Both sections run on a full invalidate, so the first bind sets both.
            ViewBindingAdapterKt.setVisible(tvContactInfo, viewModelDbDetailBeanContactInfoVisible, null, null);
            TextViewBindingAdapter.setText(tvDepositAmount, viewModelDbDetailBeanDjPayAmountTxt);
            // Shows the concatenated km text while the raw distance decides visibility.
            TextViewBindingAdapter.setText(tvDistance, distanceTxt);
            ViewBindingAdapterKt.setVisible(tvDistance, distance, null, null);
            TextViewBindingAdapter.setText(tvDjPayTime, viewModelDbDetailBeanDjPayTimeTxt);
            TextViewAdapterKt.setTextColor(tvExpectStartTime, viewModelDbDetailBeanExpectEndTimeTxtColor);
            TextViewBindingAdapter.setText(tvExpectStartTime, viewModelDbDetailBeanExpectStartTimeTxt);
            TextViewBindingAdapter.setText(tvFromCity, viewModelDbDetailBeanOriginCity);
            TextViewBindingAdapter.setText(tvFromDetail, viewModelDbDetailBeanFromDesc);
            TextViewBindingAdapter.setText(tvFromName, viewModelDbDetailBeanFromName);
            TextViewBindingAdapter.setText(tvInsuredInfo, viewModelDbDetailBeanInsuredInfoTxt);
            TextViewBindingAdapter.setText(tvInvoiceType, viewModelDbDetailBeanInvoiceInfoTxt);
            // The look-detail link is shown per bean.isDetailVisible; its click (id 1) calls
            // onLookDetailClick.
            ViewBindingAdapterKt.setVisible(tvLookDetail, viewModelDbDetailBeanDetailVisible, null, null);
            TextViewBindingAdapter.setText(tvOrderCancelTime, viewModelDbDetailBeanCancelTimeTxt);
            TextViewBindingAdapter.setText(tvOrderNo, viewModelDbDetailBeanOrderNoTxt);
            TextViewBindingAdapter.setText(tvOrderTime, viewModelDbDetailBeanOrderTimeTxt);
            // tvPayType shows payTypeDesc but is visible only for a nonzero payType; viewLineFee
            // follows the same test.
            TextViewBindingAdapter.setText(tvPayType, payTypeDesc);
            ViewBindingAdapterKt.setVisible(tvPayType, payTypeNotZero, null, null);
            TextViewBindingAdapter.setText(tvQkPayTime, viewModelDbDetailBeanQkPayTimeTxt);
            TextViewBindingAdapter.setText(tvQuCarType, loadTypeDesc);
            ViewBindingAdapterKt.setVisible(tvQuCarType, loadTypeDesc, null, null);
            TextViewBindingAdapter.setText(tvQuSongType, viewModelDbDetailBeanQuSongTypeDesc);
            // tvRefundState and tvRefundStatus show the same refund description. tvRefundState
            // also takes its color from slot 14 and its visibility from state != 6.
            TextViewBindingAdapter.setText(tvRefundState, refundStateDesc);
            TextViewBindingAdapter.setText(tvRefundStatus, refundStateDesc);
            TextViewBindingAdapter.setText(tvRefundTime, refundTime);
            TextViewBindingAdapter.setText(tvRefundTotalAmount, refundAmount);
            ViewBindingAdapterKt.setVisible(tvRefundTotalAmount, refundStateNotOne, null, null);
            TextViewBindingAdapter.setText(tvRefundType, refundChannelDesc);
            TextViewAdapterKt.setTextColor(tvRemark, viewModelDbDetailBeanRemarkTxtColor);
            TextViewBindingAdapter.setText(tvRemark, viewModelDbDetailBeanRemarkTxt);
            TextViewBindingAdapter.setText(tvToCity, viewModelDbDetailBeanDestCity);
            TextViewBindingAdapter.setText(tvToDetail, viewModelDbDetailBeanToDesc);
            TextViewBindingAdapter.setText(tvToName, viewModelDbDetailBeanToName);
            TextViewBindingAdapter.setText(tvTopInfoState, viewModelDbDetailBeanStateDesc);
            TextViewBindingAdapter.setText(tvTopInfoTime, viewModelDbDetailBeanTopInfoTimeTxt);
            TextViewBindingAdapter.setText(tvWkPayTime, viewModelDbDetailBeanWkPayTimeTxt);
            // viewLineFee shares payTypeNotZero with tvPayType, so both appear or hide together.
            ViewBindingAdapterKt.setVisible(viewLineFee, payTypeNotZero, null, null);
        }
        // Top background visibility comes straight from slot 28.
        if ((dirtyFlags & 0x600010000000L) != 0) {
            ViewBindingAdapterKt.setVisible(ivTopBg, viewModelIvTopBgVisibleGetValue, null, null);
        }
        // Listeners and the fixed center-line settings are applied only on bit 46, that is after
        // invalidateAll. setViewModel does not re-attach them, but each click reads mViewModel at
        // click time, so a swapped model still receives clicks.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            this.llBottomCancel.setOnClickListener(mCallback118);
            this.llExpand.setOnClickListener(mCallback110);
            this.llYhq.setOnClickListener(mCallback116);
            this.mboundView30.setOnClickListener(mCallback111);
            this.mboundView36.setOnClickListener(mCallback112);
            this.mboundView48.setOnClickListener(mCallback114);
            this.mboundView49.setOnClickListener(mCallback115);
            // setCenterLine(true) is applied once per full invalidate to mboundView92,
            // tvFinalPaymentAmountHx, tvOrderTotalAmountHx and tvPayPriceHX.
            TextViewAdapterKt.setCenterLine(this.mboundView92, true);
            this.mboundView94.setOnClickListener(mCallback119);
            this.mboundView95.setOnClickListener(mCallback120);
            this.mboundView96.setOnClickListener(mCallback121);
            this.tvCopyOrderNo.setOnClickListener(mCallback113);
            TextViewAdapterKt.setCenterLine(this.tvFinalPaymentAmountHx, true);
            // tvLookDetail gets id 1; together with the other calls here, each of the thirteen
            // listeners is attached to exactly one view.
            this.tvLookDetail.setOnClickListener(mCallback109);
            TextViewAdapterKt.setCenterLine(this.tvOrderTotalAmountHx, true);
            TextViewAdapterKt.setCenterLine(this.tvPayPriceHX, true);
            this.tvRefreshPosition.setOnClickListener(mCallback117);
        }
        // State section, gated by slot 20 plus bits 45 and 46; it uses the flags combined in the
        // derive phase.
        if (stateDirtyAfter != 0) {
            // llBottomCancel and mboundView2 both show for state 1 or 2.
            ViewBindingAdapterKt.setVisible(llBottomCancel, bottomCancelVisible, null, null);
            // llCancelTime and llRefundInfo both show only for state 7.
            ViewBindingAdapterKt.setVisible(llCancelTime, viewModelState7, null, null);
            // Shown for states other than 1, 6 and 7.
            ViewBindingAdapterKt.setVisible(llOrderInfoCaozuo, orderInfoOperationVisible, null, null);
            ViewBindingAdapterKt.setVisible(llRefundInfo, viewModelState7, null, null);
            // Shown for state 6 or 7.
            ViewBindingAdapterKt.setVisible(llTopInfo, topInfoVisible, null, null);
            // Shown only for state 5.
            ViewBindingAdapterKt.setVisible(llWeiZhi, viewModelState5, null, null);
            // Shares bottomCancelVisible with llBottomCancel.
            ViewBindingAdapterKt.setVisible(mboundView2, bottomCancelVisible, null, null);
            // State picks which of the two fixed strings is shown; see contactInfoTxt above.
            TextViewBindingAdapter.setText(tvContactInfo, contactInfoTxt);
            // Hidden only for state 6; its color and text come from other blocks.
            ViewBindingAdapterKt.setVisible(tvRefundState, viewModelStateNot6, null, null);
            // Shown for states other than 1 and 7, so state 6 shows this line while
            // llOrderInfoCaozuo is hidden.
            ViewBindingAdapterKt.setVisible(viewLineOrderInfo, orderInfoLineVisible, null, null);
        }
        // Each remaining block applies one LiveData value to one view property, gated by that
        // slot's bit plus bits 45 and 46, so an unrelated change never touches these views.
        if ((dirtyFlags & 0x600000002000L) != 0) {
            ViewBindingAdapterKt.setVisible(llDjPayTime, viewModelIsDjPayTimeVisibleGetValue, null, null);
        }
        // llEmpty follows isPageEmpty (slot 29).
        if ((dirtyFlags & 0x600020000000L) != 0) {
            ViewBindingAdapterKt.setVisible(llEmpty, viewModelIsPageEmptyGetValue, null, null);
        }
        if ((dirtyFlags & 0x600000080000L) != 0) {
            ViewBindingAdapterKt.setVisible(llQkPayTime, viewModelIsQkPayTimeVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600002000000L) != 0) {
            ViewBindingAdapterKt.setVisible(llRule, viewModelIsAgreementVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600000000400L) != 0) {
            ViewBindingAdapterKt.setVisible(llWkPayTime, viewModelIsWkPayTimeVisibleGetValue, null, null);
        }
        // llYhq's visibility comes from slot 12, while its enabled state comes from slot 7 above.
        if ((dirtyFlags & 0x600000001000L) != 0) {
            ViewBindingAdapterKt.setVisible(llYhq, viewModelIsCouponLlVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600400000000L) != 0) {
            ViewBindingAdapterKt.setVisible(mboundView88, viewModelIsBottomOperationVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600000200000L) != 0) {
            ViewBindingAdapterKt.setVisible(mboundView89, viewModelIsBottomPriceInfoVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600000008000L) != 0) {
            ViewBindingAdapterKt.setVisible(mboundView90, viewModelIsQhTxtVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600000000800L) != 0) {
            TextViewBindingAdapter.setText(mboundView91, viewModelQhPriceTxtGetValue);
        }
        // mboundView92's text (slot 38) and its visibility (slot 5, next block) update
        // independently.
        if ((dirtyFlags & 0x604000000000L) != 0) {
            TextViewBindingAdapter.setText(mboundView92, viewModelQqPriceTxtGetValue);
        }
        // Visibility for the Qq price text.
        if ((dirtyFlags & 0x600000000020L) != 0) {
            ViewBindingAdapterKt.setVisible(mboundView92, viewModelIsQqPriceTxtVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            ViewBindingAdapterKt.setVisible(mboundView93, viewModelIsBottomBtn1And2VisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x600080000000L) != 0) {
            TextViewBindingAdapter.setText(mboundView94, viewModelBottomBtn1TxtGetValue);
        }
        if ((dirtyFlags & 0x601000000000L) != 0) {
            TextViewBindingAdapter.setText(mboundView95, viewModelBottomBtn2TxtGetValue);
        }
        if ((dirtyFlags & 0x600000000200L) != 0) {
            TextViewBindingAdapter.setText(mboundView96, viewModelBottomBtn3TxtGetValue);
        }
        // mboundView96's visibility comes from slot 43, separate from its text in slot 9.
        if ((dirtyFlags & 0x680000000000L) != 0) {
            ViewBindingAdapterKt.setVisible(mboundView96, viewModelIsBottomBtn3VisibleGetValue, null, null);
        }
        // tvDepositAmount's text comes from the bean, but its color comes from slot 27.
        if ((dirtyFlags & 0x600008000000L) != 0) {
            TextViewAdapterKt.setTextColor(tvDepositAmount, viewModelDjPayAmountTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600800000000L) != 0) {
            TextViewAdapterKt.setTextColor(tvDjStatus, viewModelDjStatusTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600000000100L) != 0) {
            TextViewBindingAdapter.setText(tvDjStatus, viewModelDjStatusTxtGetValue);
        }
        if ((dirtyFlags & 0x600040000000L) != 0) {
            TextViewAdapterKt.setTextColor(tvFinalPaymentAmount, viewModelWkTotalAmountTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600000000040L) != 0) {
            TextViewBindingAdapter.setText(tvFinalPaymentAmount, viewModelWkTotalAmountGetValue);
        }
        // The Hx amount views use setInvisible with the view model's visible flags (slots 22, 41
        // and 39); the mapping is decided inside that adapter.
        if ((dirtyFlags & 0x600000400000L) != 0) {
            ViewBindingAdapterKt.setInvisible(tvFinalPaymentAmountHx, viewModelIsWkTotalAmountHxVisibleGetValue);
        }
        if ((dirtyFlags & 0x600000000002L) != 0) {
            TextViewBindingAdapter.setText(tvFinalPaymentAmountHx, viewModelWkTotalAmountHxGetValue);
        }
        if ((dirtyFlags & 0x600000800000L) != 0) {
            TextViewAdapterKt.setTextColor(tvOrderTotalAmount, viewModelQkTotalAmountTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600200000000L) != 0) {
            TextViewBindingAdapter.setText(tvOrderTotalAmount, viewModelQkTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x620000000000L) != 0) {
            ViewBindingAdapterKt.setInvisible(tvOrderTotalAmountHx, viewModelIsQkTotalAmountHxVisibleGetValue);
        }
        if ((dirtyFlags & 0x600000000001L) != 0) {
            TextViewBindingAdapter.setText(tvOrderTotalAmountHx, viewModelQkTotalAmountHxGetValue);
        }
        if ((dirtyFlags & 0x600001000000L) != 0) {
            TextViewAdapterKt.setTextColor(tvPayPrice, viewModelPayPriceTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600000020000L) != 0) {
            TextViewBindingAdapter.setText(tvPayPrice, viewModelPayPriceTxtGetValue);
        }
        if ((dirtyFlags & 0x608000000000L) != 0) {
            ViewBindingAdapterKt.setInvisible(tvPayPriceHX, viewModelIsPayPriceHxVisibleGetValue);
        }
        if ((dirtyFlags & 0x600000010000L) != 0) {
            TextViewBindingAdapter.setText(tvPayPriceHX, viewModelPayPriceHxTxtGetValue);
        }
        // Mask 0x700000000000: bit 44 plus bits 45 and 46.
        if ((dirtyFlags & 0x700000000000L) != 0) {
            TextViewAdapterKt.setTextColor(tvQkStatus, viewModelQkStatusTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600000000010L) != 0) {
            TextViewBindingAdapter.setText(tvQkStatus, viewModelQkStatusTxtGetValue);
        }
        // The refund-state color comes from slot 14, separate from its text (bean) and visibility
        // (state).
        if ((dirtyFlags & 0x600000004000L) != 0) {
            TextViewAdapterKt.setTextColor(tvRefundState, viewModelRefundStateTxtColorGetValue);
        }
        // tvTopInfoTime's visibility comes from slot 26, while its text comes from the bean.
        if ((dirtyFlags & 0x600004000000L) != 0) {
            ViewBindingAdapterKt.setVisible(tvTopInfoTime, viewModelTopInfoTimeVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x602000000000L) != 0) {
            TextViewAdapterKt.setTextColor(tvWkStatus, viewModelWkStatusTxtColorGetValue);
        }
        if ((dirtyFlags & 0x600000040000L) != 0) {
            TextViewBindingAdapter.setText(tvWkStatus, viewModelWkStatusTxtGetValue);
        }
        if ((dirtyFlags & 0x600000000008L) != 0) {
            TextViewBindingAdapter.setText(tvYhTips, viewModelCouponInfoTxtGetValue);
        }
    }

    /**
     * Receives the source id given to each listener in the constructor and calls the matching view
     * model method; with no view model set the click does nothing. Ids map to views as follows: 1
     * tvLookDetail, 2 llExpand, 3 mboundView30, 4 mboundView36, 5 tvCopyOrderNo, 6 mboundView48, 7
     * mboundView49, 8 llYhq, 9 tvRefreshPosition, 10 llBottomCancel, and 11 to 13 mboundView94 to
     * mboundView96.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case reads the field at click time, not the model captured during the last
                // bind.
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model turns the click into a no-op instead of a
                // NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLookDetailClick();
                }
                // Every case ends with break, so exactly one view model method runs per click.
                break;
            }
            // Id 10 comes from llBottomCancel, which is visible for state 1 or 2.
            case 10: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelOrderClick();
                }
                break;
            }
            // Ids 11 to 13 come from the three bottom buttons mboundView94 to mboundView96.
            case 11: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBottomBtn1Click();
                }
                break;
            }
            case 12: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBottomBtn2Click();
                }
                break;
            }
            case 13: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBottomBtn3Click();
                }
                break;
            }
            // Id 4 comes from mboundView36, the to-name text.
            case 4: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMapToClick();
                }
                break;
            }
            // Id 5 comes from tvCopyOrderNo.
            case 5: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCopyOrderNoClick();
                }
                break;
            }
            // Id 2 comes from llExpand, which is enabled only per loadLocationName.
            case 2: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.controlAddressViewClick();
                }
                break;
            }
            // Id 3 comes from mboundView30, the from-name text.
            case 3: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMapFromClick();
                }
                break;
            }
            // Id 8 comes from llYhq, which is enabled only per the isSelectCouponEnable flag.
            case 8: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectCouponClick();
                }
                break;
            }
            // Id 9 comes from tvRefreshPosition.
            case 9: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLocationRefreshClick();
                }
                break;
            }
            // Id 6 comes from mboundView48.
            case 6: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOrderAgainClick();
                }
                break;
            }
            // Id 7 comes from mboundView49.
            case 7: {
                com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onContactServiceClick();
                }
                break;
            }
        }
    }
}
