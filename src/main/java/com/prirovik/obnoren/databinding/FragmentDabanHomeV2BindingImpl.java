/*
 * Binds a layout to a DabanHomeV2ViewModel. The binding keeps references to the layout's views,
 * watches nineteen LiveData values exposed by the view model, and copies their values into texts,
 * visibilities, a background, an enabled state and a rotation. A change arrives through
 * onFieldChange or setViewModel, and each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the LiveData
 * whose bits are set, and updates only the views they feed. Clicks on eight views go through
 * listeners that carry a numeric id into _internalCallbackOnClick, which calls the matching view
 * model method on whatever model is current at click time.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.BR;
import com.prirovik.obnoren.R;

/**
 * Implementing the callback listener interface lets every click listener built in the constructor
 * hand its id back to this object, so a single switch in _internalCallbackOnClick serves all eight
 * clickable views.
 */
public class FragmentDabanHomeV2BindingImpl extends FragmentDabanHomeV2Binding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expressions to the slots 23 through 29,
     * so mapBindings can find them by id and place them after the tagged views in slots 0 through
     * 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers continue after the tagged views, which is why the public constructor
        // asks mapBindings for 30 slots (0 through 29).
        sViewsWithIds.put(R.id.llBody, 23);
        sViewsWithIds.put(R.id.llBanner, 24);
        sViewsWithIds.put(R.id.dabanbannerbg, 25);
        sViewsWithIds.put(R.id.llMain, 26);
        sViewsWithIds.put(R.id.rcvRecommend, 27);
        sViewsWithIds.put(R.id.llJTitle, 28);
        sViewsWithIds.put(R.id.rv, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view mapped to slot N that has bindings or a listener but
     * is not exposed by the base class. mboundView12 only gets a click listener, mCallback67 with
     * id 4, which calls selectToCity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the carTypeStr text and is written only when bit 17 (0x20000), the view model bit or
     * the full-invalidation bit is set.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the reference price taken from calculatePriceBean; it receives null when the bean or
     * the view model is null.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * The confirm button is the busiest view here: btnTxt sets its text, isBtnStyleEnable picks
     * its background, isBtnEnable drives setEnable, and a click on it calls onConfirm through id
     * 6.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Its visibility depends on two inputs at once, isLineModuleShow and whether the lines list
     * has any entries, so changes to either one rewrite it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    /**
     * Only wired for clicks: id 8 calls linesMoreOnClick.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView22;
    /**
     * The couponNum string drives its visibility, and a click on it calls onCouponClick through id
     * 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the couponNum string as text, in the same step that sets the visibility of llEmpty
     * and mboundView5 from that value.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows deductibleMoneySum, bit 13 (0x2000).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives a Spanned rather than a String, so any styling spans from serviceCustomers reach
     * the TextView.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Only wired for clicks: id 2 calls selectFromCity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The callback fields are named by a counter, not by their id. mCallback67 carries id 4 for
     * mboundView12, and this one carries id 7 and is attached to llWeChat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Id 5, attached to llCarType, calls onCarTypeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Id 8, attached to mboundView22.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Id 6, attached to the button mboundView18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Id 2, attached to mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Id 1, attached to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Id 3, attached to ivSwitch, calls fromToAddressSwitch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the view tree under root once and fills a 30-slot array. Views with
     * binding expressions are found by tag and views in sViewsWithIds by id; the private
     * constructor then only casts slots.
     */
    public FragmentDabanHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The third argument to super, 19, is the number of observable local fields, matching slots 0
     * through 18 in onFieldChange and updateLiveDataRegistration.
     */
    private FragmentDabanHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the layout's tag numbering and sViewsWithIds. For example,
        // slot 25 is cast to a banner view found by id, and slot 3 becomes clBanner; a wrong index
        // would give a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.prirovik.obnoren.widget.LoopAutoScrollRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextSwitcher) bindings[19]
            , (com.prirovik.obnoren.widget.VipMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags mapBindings used to find these views, so their tag property is
        // free again after mapping.
        this.clBanner.setTag(null);
        this.ivSwitch.setTag(null);
        this.llCarType.setTag(null);
        this.llEmpty.setTag(null);
        this.llGXJG.setTag(null);
        this.llTip.setTag(null);
        this.llWeChat.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFromCity.setTag(null);
        this.tvSuccess.setTag(null);
        this.tvTips.setTag(null);
        this.tvToCity.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 4);
        // The listeners are created once here but only attached in the first executeBindings pass,
        // under the full-invalidation bit. Each one holds this binding and a fixed id, and no
        // listener is rebuilt when the view model changes.
        mCallback70 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 7);
        mCallback68 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 8);
        mCallback69 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 6);
        mCallback65 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 3);
        // Must come last, after every field is assigned, because it schedules the first
        // executeBindings, which reads the view fields and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with bit 20 (0x100000). No pending work is lost,
     * because every read block's mask and every setter's mask includes 0x100000, so the next pass
     * re-reads and rewrites everything and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Only schedules executeBindings; the views are not touched synchronously here.
        requestRebind();
    }

    /**
     * Reports true as long as any dirty bit is set, including right after construction until the
     * first pass runs.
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
     * Accepts only variable id 6, which it routes to setViewModel with a cast; any other id
     * returns false and changes nothing. A non-null value of another type for id 6 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 19 (0x80000). That bit is in every read mask, so
     * the next pass re-reads and re-registers all nineteen LiveData from the new model. Passing
     * null makes every value read as null on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding's own viewModel property that it changed; this is
        // separate from the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and slot N marks dirty bit 1
     * << N. For example, a carTypeStr change comes in as slot 17 and sets 0x20000, which wakes
     * only the block with mask 0x1a0000 and the setter for mboundView15.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchRotationCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceCustomers((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderNotificationTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAdBanners((androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean>>) object, fieldId);
            case 4 :
                return onChangeViewModelCouponNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalculatePriceBean((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.DabanCalculatePriceBean>) object, fieldId);
            case 6 :
                return onChangeViewModelToBean((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCarTypeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFromBean((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean>) object, fieldId);
            case 9 :
                return onChangeViewModelLines((androidx.lifecycle.MutableLiveData<java.util.List<com.dalriza.common.bean.DabanLineBeanV2>>) object, fieldId);
            case 10 :
                return onChangeViewModelIsOrderNotificationTipsShow((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsBtnStyleEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSuccessOrderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDeductibleMoneySum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsLineModuleShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelBtnTxt((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsReferencePriceShow((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelCarTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsBtnEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Every onChange handler has this shape: only BR._all, the field id used for LiveData updates,
     * counts as a change. Returning true makes the base class request a rebind, and any other
     * field id returns false with no dirty bit set.
     */
    private boolean onChangeViewModelSwitchRotationCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSwitchRotationCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceCustomers(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelServiceCustomers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNotificationTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNotificationTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) only feeds the clBanner visibility; the banner list itself is not handed to any
     * view here.
     */
    private boolean onChangeViewModelAdBanners(androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean>> ViewModelAdBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalculatePriceBean(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.DabanCalculatePriceBean> ViewModelCalculatePriceBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToBean(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> ViewModelToBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCarTypeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCarTypeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) re-reads fromBean and rewrites tvFromCity with its city.
     */
    private boolean onChangeViewModelFromBean(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> ViewModelFromBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is part of the line-module mask 0x184200, so a lines change re-evaluates
     * isLineModuleShow. The list itself is re-read only when that flag unboxes to true.
     */
    private boolean onChangeViewModelLines(androidx.lifecycle.MutableLiveData<java.util.List<com.dalriza.common.bean.DabanLineBeanV2>> ViewModelLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderNotificationTipsShow(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsOrderNotificationTipsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) reselects the button background drawable.
     */
    private boolean onChangeViewModelIsBtnStyleEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsBtnStyleEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessOrderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuccessOrderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeductibleMoneySum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeductibleMoneySum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) shares its mask with the lines bit, because both feed the same mboundView21
     * visibility.
     */
    private boolean onChangeViewModelIsLineModuleShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLineModuleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTxt(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelBtnTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReferencePriceShow(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsReferencePriceShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCarTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) feeds only setEnable on the button.
     */
    private boolean onChangeViewModelIsBtnEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass runs in two phases. First it reads every value whose bit is set into locals; then
     * it applies them to the views under the same masks. Locals that were not read stay null or
     * false, but their setters are skipped because they share the read masks.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarTypeStrGetValue = null;
        android.graphics.drawable.Drawable viewModelIsBtnStyleEnableDrawable = null;
        java.lang.String viewModelDeductibleMoneySumGetValue = null;
        com.dalriza.common.bean.LocationNewBean viewModelFromBeanGetValue = null;
        java.lang.String viewModelFromBeanGetValueCity = null;
        java.lang.String viewModelSuccessOrderTextGetValue = null;
        java.lang.String viewModelBtnTxtGetValue = null;
        java.lang.String viewModelCouponNumGetValue = null;
        com.dalriza.common.bean.DabanCalculatePriceBean viewModelCalculatePriceBeanGetValue = null;
        java.lang.String viewModelCalculatePriceBeanGetValue_ReferencePrice = null;
        java.lang.Boolean viewModelIsOrderNotificationTipsShowGetValue = null;
        java.lang.Boolean viewModelIsLineModuleShowGetValue = null;
        boolean viewModelIsLineModuleShowGetValueUnboxViewModelIsLineModuleShowGetValue = false;
        java.lang.Boolean viewModelIsBtnEnableGetValue = null;
        // The model is read once, so every read in this pass uses the same instance even if
        // setViewModel runs on another thread meanwhile.
        com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsReferencePriceShowGetValue = null;
        java.lang.Boolean viewModelIsCarTypeShowGetValue = null;
        java.lang.String viewModelOrderNotificationTipsGetValue = null;
        android.text.Spanned viewModelServiceCustomersGetValue = null;
        java.lang.Integer viewModelSwitchRotationCountGetValue = null;
        boolean viewModelLinesGetValueSize0 = false;
        java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean> viewModelAdBannersGetValue = null;
        com.dalriza.common.bean.LocationNewBean viewModelToBeanGetValue = null;
        java.lang.String viewModelToBeanGetValueCity = null;

        // 0x1fffff covers bits 0 through 20: any LiveData slot, the view model bit and the
        // full-invalidation bit. The branch bits above 20 are set only by this pass itself.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each read mask is the field's own bit plus 0x80000 and 0x100000. For example,
            // 0x180001 runs when switchRotationCount changed, when the model was replaced, or on a
            // full invalidation.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read viewModel != null ? viewModel.getSwitchRotationCount() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModel_SwitchRotationCount = null;
                    // read viewModel != null ? viewModel.getSwitchRotationCount()
                if (viewModel != null) {
                    // read viewModel.getSwitchRotationCount()
                    viewModel_SwitchRotationCount = viewModel.getSwitchRotationCount();
                }
                // Observes the LiveData now in slot 0 and drops the observer on whatever was there
                // before. A null argument just unregisters, so a null model stops updates from the
                // old LiveData.
                updateLiveDataRegistration(0, viewModel_SwitchRotationCount);


                // getValue can be null when nothing has been posted yet; the null then flows
                // unchanged into the rotation adapter.
                if (viewModel_SwitchRotationCount != null) {
                    // read viewModel.getSwitchRotationCount().getValue()
                    viewModelSwitchRotationCountGetValue = viewModel_SwitchRotationCount.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    // read viewModel != null ? viewModel.getServiceCustomers() : null
                    androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModel_ServiceCustomers = null;
                    // read viewModel != null ? viewModel.getServiceCustomers()
                if (viewModel != null) {
                    // read viewModel.getServiceCustomers()
                    viewModel_ServiceCustomers = viewModel.getServiceCustomers();
                }
                // Slot 1 must match case 1 in onFieldChange, or updates to serviceCustomers would
                // mark the wrong bit.
                updateLiveDataRegistration(1, viewModel_ServiceCustomers);


                if (viewModel_ServiceCustomers != null) {
                    // read viewModel.getServiceCustomers().getValue()
                    viewModelServiceCustomersGetValue = viewModel_ServiceCustomers.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    // read viewModel != null ? viewModel.getOrderNotificationTips() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_OrderNotificationTips = null;
                    // read viewModel != null ? viewModel.getOrderNotificationTips()
                if (viewModel != null) {
                    // read viewModel.getOrderNotificationTips()
                    viewModel_OrderNotificationTips = viewModel.getOrderNotificationTips();
                }
                // Registers orderNotificationTips in slot 2, so later updates set bit 2 (0x4).
                updateLiveDataRegistration(2, viewModel_OrderNotificationTips);


                if (viewModel_OrderNotificationTips != null) {
                    // read viewModel.getOrderNotificationTips().getValue()
                    viewModelOrderNotificationTipsGetValue = viewModel_OrderNotificationTips.getValue();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    // read viewModel != null ? viewModel.getAdBanners() : null
                    androidx.lifecycle.LiveData<java.util.List<com.prirovik.obnoren.newly.bean.AdBannerListBean>> viewModel_AdBanners = null;
                    // read viewModel != null ? viewModel.getAdBanners()
                if (viewModel != null) {
                    viewModel_AdBanners = viewModel.getAdBanners();
                }
                // Slot 3 takes a plain LiveData rather than MutableLiveData, which is why
                // onFieldChange casts case 3 to LiveData.
                updateLiveDataRegistration(3, viewModel_AdBanners);


                if (viewModel_AdBanners != null) {
                    // read viewModel.getAdBanners().getValue()
                    viewModelAdBannersGetValue = viewModel_AdBanners.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    // read viewModel != null ? viewModel.getCouponNum() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_CouponNum = null;
                    // read viewModel != null ? viewModel.getCouponNum()
                if (viewModel != null) {
                    // read viewModel.getCouponNum()
                    viewModel_CouponNum = viewModel.getCouponNum();
                }
                // Registers couponNum in slot 4, whose single value later drives two visibilities
                // and one text.
                updateLiveDataRegistration(4, viewModel_CouponNum);


                if (viewModel_CouponNum != null) {
                    // read viewModel.getCouponNum().getValue()
                    viewModelCouponNumGetValue = viewModel_CouponNum.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    // read viewModel != null ? viewModel.getCalculatePriceBean() : null
                    androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.DabanCalculatePriceBean> viewModel_CalculatePriceBean = null;
                    // read viewModel != null ? viewModel.getCalculatePriceBean()
                if (viewModel != null) {
                    // read viewModel.getCalculatePriceBean()
                    viewModel_CalculatePriceBean = viewModel.getCalculatePriceBean();
                }
                // Registers the price bean in slot 5, so a whole new bean posted there re-reads
                // the reference price.
                updateLiveDataRegistration(5, viewModel_CalculatePriceBean);


                if (viewModel_CalculatePriceBean != null) {
                    // read viewModel.getCalculatePriceBean().getValue()
                    viewModelCalculatePriceBeanGetValue = viewModel_CalculatePriceBean.getValue();
                }


                // The reference price is read only from a non-null bean; otherwise mboundView17
                // receives null.
                if (viewModelCalculatePriceBeanGetValue != null) {
                    // read viewModel.getCalculatePriceBean().getValue().getReferencePrice()
                    viewModelCalculatePriceBeanGetValue_ReferencePrice = viewModelCalculatePriceBeanGetValue.getReferencePrice();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    // read viewModel != null ? viewModel.getToBean() : null
                    androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> viewModel_ToBean = null;
                    // read viewModel != null ? viewModel.getToBean()
                if (viewModel != null) {
                    // read viewModel.getToBean()
                    viewModel_ToBean = viewModel.getToBean();
                }
                // Registers toBean in slot 6, so posting a new location rewrites tvToCity.
                updateLiveDataRegistration(6, viewModel_ToBean);


                if (viewModel_ToBean != null) {
                    // read viewModel.getToBean().getValue()
                    viewModelToBeanGetValue = viewModel_ToBean.getValue();
                }


                // The city is extracted here, so only a new LocationNewBean posted to the
                // LiveData, not a change inside an existing bean, reaches tvToCity.
                if (viewModelToBeanGetValue != null) {
                    // read viewModel.getToBean().getValue().getCity()
                    viewModelToBeanGetValueCity = viewModelToBeanGetValue.getCity();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                    // read viewModel != null ? viewModel.isCarTypeShow() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel_IsCarTypeShow = null;
                    // read viewModel != null ? viewModel.isCarTypeShow()
                if (viewModel != null) {
                    // read viewModel.isCarTypeShow()
                    viewModel_IsCarTypeShow = viewModel.isCarTypeShow();
                }
                // Registers isCarTypeShow in slot 7; its Boolean goes to setVisible as is,
                // possibly null.
                updateLiveDataRegistration(7, viewModel_IsCarTypeShow);


                if (viewModel_IsCarTypeShow != null) {
                    // read viewModel.isCarTypeShow().getValue()
                    viewModelIsCarTypeShowGetValue = viewModel_IsCarTypeShow.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                    // read viewModel != null ? viewModel.getFromBean() : null
                    androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> viewModel_FromBean = null;
                    // read viewModel != null ? viewModel.getFromBean()
                if (viewModel != null) {
                    // read viewModel.getFromBean()
                    viewModel_FromBean = viewModel.getFromBean();
                }
                // Registers fromBean in slot 8, the counterpart of toBean for tvFromCity.
                updateLiveDataRegistration(8, viewModel_FromBean);


                if (viewModel_FromBean != null) {
                    // read viewModel.getFromBean().getValue()
                    viewModelFromBeanGetValue = viewModel_FromBean.getValue();
                }


                if (viewModelFromBeanGetValue != null) {
                    // read viewModel.getFromBean().getValue().getCity()
                    viewModelFromBeanGetValueCity = viewModelFromBeanGetValue.getCity();
                }
            }
            // Slot 10 skips slot 9, because the lines LiveData is registered only in the separate
            // branch further down.
            if ((dirtyFlags & 0x180400L) != 0) {
                    // read viewModel != null ? viewModel.isOrderNotificationTipsShow() : null
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModel_IsOrderNotificationTipsShow = null;
                    // read viewModel != null ? viewModel.isOrderNotificationTipsShow()
                if (viewModel != null) {
                    viewModel_IsOrderNotificationTipsShow = viewModel.isOrderNotificationTipsShow();
                }
                // Registers isOrderNotificationTipsShow in slot 10, which drives only the llTip
                // visibility.
                updateLiveDataRegistration(10, viewModel_IsOrderNotificationTipsShow);


                if (viewModel_IsOrderNotificationTipsShow != null) {
                    // read viewModel.isOrderNotificationTipsShow().getValue()
                    viewModelIsOrderNotificationTipsShowGetValue = viewModel_IsOrderNotificationTipsShow.getValue();
                }
            }
            // Runs when bit 11, the model bit or the full bit is set, and resolves the button
            // background drawable right here in the read phase.
            if ((dirtyFlags & 0x180800L) != 0) {
                    // read viewModel != null ? viewModel.isBtnStyleEnable() : null
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModel_IsBtnStyleEnable = null;
                    // read viewModel != null ? viewModel.isBtnStyleEnable()
                if (viewModel != null) {
                    // read viewModel.isBtnStyleEnable()
                    viewModel_IsBtnStyleEnable = viewModel.isBtnStyleEnable();
                }
                // Registers isBtnStyleEnable in slot 11.
                updateLiveDataRegistration(11, viewModel_IsBtnStyleEnable);


                    // read viewModel != null ? viewModel.isBtnStyleEnable().getValue() : null
                    java.lang.Boolean viewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValue = null;
                    // read viewModel != null ? viewModel.isBtnStyleEnable().getValue()
                if (viewModel_IsBtnStyleEnable != null) {
                    // read viewModel.isBtnStyleEnable().getValue()
                    viewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValue = viewModel_IsBtnStyleEnable.getValue();
                }

                    // read safeUnbox(viewModel != null ? viewModel.isBtnStyleEnable().getValue() : null)
                    boolean viewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValueUnboxViewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValue);
                // Records which branch of the unboxed value was taken: bit 24 (0x1000000) for
                // true, bit 23 (0x800000) for false. Both bits live only in the local copy of the
                // flags.
                if ((dirtyFlags & 0x180800L) != 0) {
                    if (viewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValueUnboxViewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // safeUnbox turns null into false, so a missing value picks the second drawable.
                // For example, true gives r_shenlan and null or false gives bg_r10_aacfff. The
                // button's own context is used to resolve the resource.
                viewModelIsBtnStyleEnableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), viewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValueUnboxViewModelIsBtnStyleEnableViewModel_BtnStyleEnableViewModelIsBtnStyleEnableGetValue ? R.drawable.r_shenlan : R.drawable.bg_r10_aacfff);
            }
            // Registers successOrderText in slot 12, whose string later goes to the custom
            // setSuccessOrderText adapter on tvSuccess.
            if ((dirtyFlags & 0x181000L) != 0) {
                    // read viewModel != null ? viewModel.getSuccessOrderText() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_SuccessOrderText = null;
                    // read viewModel != null ? viewModel.getSuccessOrderText()
                if (viewModel != null) {
                    // read viewModel.getSuccessOrderText()
                    viewModel_SuccessOrderText = viewModel.getSuccessOrderText();
                }
                updateLiveDataRegistration(12, viewModel_SuccessOrderText);


                if (viewModel_SuccessOrderText != null) {
                    // read viewModel.getSuccessOrderText().getValue()
                    viewModelSuccessOrderTextGetValue = viewModel_SuccessOrderText.getValue();
                }
            }
            // Registers deductibleMoneySum in slot 13, the text of mboundView7.
            if ((dirtyFlags & 0x182000L) != 0) {
                    // read viewModel != null ? viewModel.getDeductibleMoneySum() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_DeductibleMoneySum = null;
                    // read viewModel != null ? viewModel.getDeductibleMoneySum()
                if (viewModel != null) {
                    // read viewModel.getDeductibleMoneySum()
                    viewModel_DeductibleMoneySum = viewModel.getDeductibleMoneySum();
                }
                updateLiveDataRegistration(13, viewModel_DeductibleMoneySum);


                if (viewModel_DeductibleMoneySum != null) {
                    // read viewModel.getDeductibleMoneySum().getValue()
                    viewModelDeductibleMoneySumGetValue = viewModel_DeductibleMoneySum.getValue();
                }
            }
            // 0x184200 is bit 14 plus the lines bit 9 plus 0x80000 and 0x100000. A lines-only
            // change therefore still re-reads isLineModuleShow, because the combined visibility
            // needs both values.
            if ((dirtyFlags & 0x184200L) != 0) {
                    // read viewModel != null ? viewModel.isLineModuleShow() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel_IsLineModuleShow = null;
                    // read viewModel != null ? viewModel.isLineModuleShow()
                if (viewModel != null) {
                    // read viewModel.isLineModuleShow()
                    viewModel_IsLineModuleShow = viewModel.isLineModuleShow();
                }
                // Registers isLineModuleShow in slot 14.
                updateLiveDataRegistration(14, viewModel_IsLineModuleShow);


                if (viewModel_IsLineModuleShow != null) {
                    // read viewModel.isLineModuleShow().getValue()
                    viewModelIsLineModuleShowGetValue = viewModel_IsLineModuleShow.getValue();
                }

                    // read safeUnbox(viewModel != null ? viewModel.isLineModuleShow().getValue() : null)
                    viewModelIsLineModuleShowGetValueUnboxViewModelIsLineModuleShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLineModuleShowGetValue);
                // The unboxed flag picks a branch bit: 0x400000 when true, which triggers the
                // lines read below, and 0x200000 when false.
                if ((dirtyFlags & 0x184200L) != 0) {
                    if (viewModelIsLineModuleShowGetValueUnboxViewModelIsLineModuleShowGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Registers btnTxt in slot 15, the button text, in the block below.
            if ((dirtyFlags & 0x188000L) != 0) {
                    // read viewModel != null ? viewModel.getBtnTxt() : null
                    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModel_BtnTxt = null;
                    // read viewModel != null ? viewModel.getBtnTxt()
                if (viewModel != null) {
                    // read viewModel.getBtnTxt()
                    viewModel_BtnTxt = viewModel.getBtnTxt();
                }
                updateLiveDataRegistration(15, viewModel_BtnTxt);


                if (viewModel_BtnTxt != null) {
                    // read viewModel.getBtnTxt().getValue()
                    viewModelBtnTxtGetValue = viewModel_BtnTxt.getValue();
                }
            }
            // Registers isReferencePriceShow in slot 16, the llGXJG visibility.
            if ((dirtyFlags & 0x190000L) != 0) {
                    // read viewModel != null ? viewModel.isReferencePriceShow() : null
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModel_IsReferencePriceShow = null;
                    // read viewModel != null ? viewModel.isReferencePriceShow()
                if (viewModel != null) {
                    // read viewModel.isReferencePriceShow()
                    viewModel_IsReferencePriceShow = viewModel.isReferencePriceShow();
                }
                updateLiveDataRegistration(16, viewModel_IsReferencePriceShow);


                if (viewModel_IsReferencePriceShow != null) {
                    // read viewModel.isReferencePriceShow().getValue()
                    viewModelIsReferencePriceShowGetValue = viewModel_IsReferencePriceShow.getValue();
                }
            }
            // Registers carTypeStr in slot 17, the text of mboundView15.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    // read viewModel != null ? viewModel.getCarTypeStr() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_CarTypeStr = null;
                    // read viewModel != null ? viewModel.getCarTypeStr()
                if (viewModel != null) {
                    // read viewModel.getCarTypeStr()
                    viewModel_CarTypeStr = viewModel.getCarTypeStr();
                }
                updateLiveDataRegistration(17, viewModel_CarTypeStr);


                if (viewModel_CarTypeStr != null) {
                    // read viewModel.getCarTypeStr().getValue()
                    viewModelCarTypeStrGetValue = viewModel_CarTypeStr.getValue();
                }
            }
            // Registers isBtnEnable in slot 18, whose Boolean goes to setEnable on the button
            // without unboxing.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    // read viewModel != null ? viewModel.isBtnEnable() : null
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModel_IsBtnEnable = null;
                    // read viewModel != null ? viewModel.isBtnEnable()
                if (viewModel != null) {
                    // read viewModel.isBtnEnable()
                    viewModel_IsBtnEnable = viewModel.isBtnEnable();
                }
                updateLiveDataRegistration(18, viewModel_IsBtnEnable);


                if (viewModel_IsBtnEnable != null) {
                    // read viewModel.isBtnEnable().getValue()
                    viewModelIsBtnEnableGetValue = viewModel_IsBtnEnable.getValue();
                }
            }
        }
        // the lines are only read while the line module is shown
        if ((dirtyFlags & 0x400000L) != 0) {
                // read viewModel != null ? viewModel.getLines() : null
                androidx.lifecycle.MutableLiveData<java.util.List<com.dalriza.common.bean.DabanLineBeanV2>> viewModel_Lines = null;
            // Bit 22 can only be set by the isLineModuleShow block above, so this branch never
            // runs unless that block ran in this same pass.
            if (viewModel != null) {
                // read viewModel.getLines()
                viewModel_Lines = viewModel.getLines();
            }
            // Slot 9 is re-registered only on this branch. When isLineModuleShow is false, the
            // lines LiveData keeps whatever registration it had from an earlier pass.
            updateLiveDataRegistration(9, viewModel_Lines);

            java.util.List<com.dalriza.common.bean.DabanLineBeanV2> viewModelLinesGetValue = null;
            // A missing LiveData or a null list counts as size 0. For example, null gives 0 > 0,
            // which is false, and a list of two lines gives 2 > 0, which is true.
            if (viewModel_Lines != null) {
                // read viewModel.getLines().getValue()
                viewModelLinesGetValue = viewModel_Lines.getValue();
            }

                // read viewModel.getLines().getValue().size() > 0
                viewModelLinesGetValueSize0 = (viewModelLinesGetValue != null ? viewModelLinesGetValue.size() : 0) > 0;
        }

        // the line module is visible only when it is enabled and has at least one line
        boolean viewModelIsLineModuleShowAndLinesGetValueSize0 = viewModelIsLineModuleShowGetValueUnboxViewModelIsLineModuleShowGetValue && viewModelLinesGetValueSize0;
        // The apply phase begins here. Each setter is guarded by the same mask as the read block
        // that filled its local, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // The raw Boolean, possibly null, is handed to setEnable; no safeUnbox is applied on
            // this path.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView18, viewModelIsBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // When carTypeStr is null or the model is null, mboundView15 receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCarTypeStrGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // isCarTypeShow arrives as a Boolean that may be null; the two trailing nulls fill the
            // adapter's remaining parameters.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.llCarType, viewModelIsCarTypeShowGetValue, null, null);
        }
        if ((dirtyFlags & 0x184200L) != 0) {

            // The combined flag is false unless both parts hold. For example, a shown module with
            // an empty list stays hidden, and a hidden module never reads the lines, so it also
            // stays false.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView21, viewModelIsLineModuleShowAndLinesGetValueSize0, null, null);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // The background and the text at 824 both target mboundView18 but under different
            // masks, so a btnTxt change alone does not reload the drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, viewModelIsBtnStyleEnableDrawable);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // The reference-price row llGXJG toggles on isReferencePriceShow, while its price text
            // on mboundView17 follows calculatePriceBean under a separate mask.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.llGXJG, viewModelIsReferencePriceShowGetValue, null, null);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Writes the reference price from the price bean, null when the bean or the model is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCalculatePriceBeanGetValue_ReferencePrice);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // Toggles llTip on isOrderNotificationTipsShow; the tip text itself is written into
            // tvTips further down under bit 2.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.llTip, viewModelIsOrderNotificationTipsShowGetValue, null, null);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // Writes btnTxt into the button, null when the LiveData or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelBtnTxtGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // Writes deductibleMoneySum into mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDeductibleMoneySumGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // Writes the serviceCustomers Spanned into mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelServiceCustomersGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // One couponNum string feeds three views in a fixed order: the visibility of llEmpty,
            // the visibility of mboundView5, and the text of mboundView6. All three change
            // together whenever bit 4 is set.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.llEmpty, viewModelCouponNumGetValue, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, viewModelCouponNumGetValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCouponNumGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // The banner container's visibility is driven by the list value itself, passed to the
            // setVisible overload that takes a list.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.clBanner, viewModelAdBannersGetValue, null, null);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Writes the city of fromBean into tvFromCity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCity, viewModelFromBeanGetValueCity);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // The success-order text goes through a page-specific adapter rather than plain
            // setText.
            com.prirovik.obnoren.pages.daban.home.DabanHomeV2BindingAdapterKt.setSuccessOrderText(this.tvSuccess, viewModelSuccessOrderTextGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Writes orderNotificationTips into tvTips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelOrderNotificationTipsGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // Writes the city of toBean into tvToCity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCity, viewModelToBeanGetValueCity);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // The integer count, possibly null, is handed to the rotation adapter on ivSwitch,
            // which is also the view whose click swaps from and to.
            com.prirovik.obnoren.pages.daban.home.DabanHomeV2BindingAdapterKt.setCounterclockwiseHalfRotationCount(this.ivSwitch, viewModelSwitchRotationCountGetValue);
        }
        // Only bit 20 attaches listeners. That bit is set only by invalidateAll, so they are
        // attached on the first pass and again after any later full invalidation, but never by
        // setViewModel alone.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Reattaching the same listener objects is harmless, because each one keeps reading
            // mViewModel at click time rather than capturing a model.
            this.ivSwitch.setOnClickListener(mCallback66);
            this.llCarType.setOnClickListener(mCallback68);
            this.llWeChat.setOnClickListener(mCallback70);
            this.mboundView12.setOnClickListener(mCallback67);
            this.mboundView18.setOnClickListener(mCallback69);
            this.mboundView22.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback64);
            this.mboundView9.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each listener in the constructor: 1 coupon, 2 from
        // city, 3 swap, 4 to city, 5 car type, 6 confirm, 7 llWeChat, 8 more lines.
        switch(sourceId) {
            // Id 1 comes from mCallback64 on mboundView5.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                // Reading mViewModel into a local once means the null check and the call use the
                // same reference. A click with no model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCouponClick();
                }
                break;
            }
            // Id 2 comes from mCallback65 on mboundView9.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFromCity();
                }
                break;
            }
            // Id 3 comes from mCallback66 on ivSwitch.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.fromToAddressSwitch();
                }
                break;
            }
            // Id 4 comes from mCallback67 on mboundView12.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectToCity();
                }
                break;
            }
            // Id 5 comes from mCallback68 on llCarType.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCarTypeClick();
                }
                break;
            }
            // Id 6 comes from mCallback69 on the button. The click is wired regardless of
            // isBtnEnable; whether it fires depends on what setEnable did to the view.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirm();
                }
                break;
            }
            // Id 7 comes from mCallback70 on llWeChat.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWeChatServiceClick();
                }
                break;
            }
            // Id 8 comes from mCallback71 on mboundView22. An unknown id matches no case and is
            // ignored.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.linesMoreOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-18: view model LiveData fields, bit 19: viewModel, bit 20: initial binding,
    // bits 21-24: branches of isLineModuleShow and isBtnStyleEnable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
