/*
 * Binds the views of an order detail screen to an OrderDabanInfoViewModel by pushing LiveData
 * values into text, text color, visibility, a RecyclerView adapter and one click listener. Setting
 * the view model, or a change in any of seven observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views that depend on them. The constructor finds each view through mapBindings, then calls
 * invalidateAll so that the first pass fills the whole screen. The single click callback forwards
 * taps on tvNewCarTips back to the view model.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalriza.common.binding.adapter.RecyclerViewAdapterKt;
import com.dalriza.common.binding.adapter.TextViewAdapterKt;
import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.prirovik.obnoren.R;

/**
 * Implements OnClickListener.Listener so that the callback object built in the constructor can
 * route each click into _internalCallbackOnClick along with its source id.
 */
public class ActivityOrderDabanInfoBindingImpl extends ActivityOrderDabanInfoBinding implements com.prirovik.obnoren.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout gives mapBindings no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Their slots 25 to 28
     * come after the 25 tagged views in slots 0 to 24, which is why the array size passed to
     * mapBindings is 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The second argument is the slot index the view fills in the bindings array, so each
        // number must match the index the private constructor reads for that view.
        sViewsWithIds.put(R.id.titleBar, 25);
        sViewsWithIds.put(R.id.llKm, 26);
        sViewsWithIds.put(R.id.llQuCarInfo, 27);
        sViewsWithIds.put(R.id.llSongCarInfo, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Not handed to the base constructor; kept here only so its visibility can follow
     * isLocationInfoEmpty() of the detail bean. The same holds for songLocationHint with the
     * unload location.
     */
    @NonNull
    private final android.widget.TextView quLocationHint;
    @NonNull
    private final android.widget.TextView songLocationHint;
    /**
     * Created once in the constructor with source id 1. It is attached to tvNewCarTips only during
     * a full refresh.
     */
    private final View.OnClickListener newCarTipsClickCallback;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 29-slot array of views,
     * which the private constructor then unpacks slot by slot.
     */
    public ActivityOrderDabanInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDabanInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable field slots this binding uses, matching local field ids 0
        // to 6 in onFieldChange and in the updateLiveDataRegistration calls. The casts after it
        // must follow the base constructor's parameter order, and each bindings index must match
        // the slot mapBindings filled.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Clears the binding markers that mapBindings used to find each tagged view, leaving the
        // tags free. Views at slots 25 to 28 were found by id and are not touched.
        this.carInfoRcv.setTag(null);
        this.llQSCarInfo.setTag(null);
        this.llQuCarChildInfo.setTag(null);
        this.llSongCarChildInfo.setTag(null);
        // Slot 0 is the layout root. A root that is not a ConstraintLayout would fail this cast
        // with a ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quLocationHint = (android.widget.TextView) bindings[12];
        this.quLocationHint.setTag(null);
        this.songLocationHint = (android.widget.TextView) bindings[18];
        this.songLocationHint.setTag(null);
        this.tvCarInfoStatus.setTag(null);
        this.tvDistance.setTag(null);
        this.tvExpectStartTime.setTag(null);
        this.tvFapiao.setTag(null);
        this.tvFromCity.setTag(null);
        this.tvNewCarTips.setTag(null);
        this.tvPhone.setTag(null);
        this.tvQSCarStatus.setTag(null);
        this.tvQuCarType.setTag(null);
        this.tvQuDriver.setTag(null);
        this.tvQuPosition.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSongCarType.setTag(null);
        this.tvSongDriver.setTag(null);
        this.tvSongPosition.setTag(null);
        this.tvToCity.setTag(null);
        this.viewQuLine.setTag(null);
        this.viewSongLine.setTag(null);
        // Links the root view back to this binding so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        newCarTipsClickCallback = new com.prirovik.obnoren.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view and the click callback are assigned, because the rebind
        // it schedules reads all of them. It also replaces the all-ones starting value of
        // mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces every binding expression to be re-evaluated on the next pass, whatever bits are
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) stands for a full refresh. Every mask tested in executeBindings
                // includes 0x100, so this one bit re-reads and re-applies every group. It
                // overwrites instead of ORing because any pending bit is covered by the full
                // refresh anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending until executeBindings clears the field, whether it came
     * from a LiveData change, a new view model or invalidateAll.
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
     * Returns true only when the id belongs to a variable of this layout, so callers can tell
     * whether the value was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model, the same id setViewModel announces through
        // notifyPropertyChanged. An object of another type fails the cast with a
        // ClassCastException, and any other id is ignored and reported as false.
        if (6 == variableId) {
            setViewModel((com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without reading it yet. Passing null is allowed, and the next pass then
     * gives every view its null or false default.
     */
    public void setViewModel(@Nullable com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is included in every group mask except the click-listener one. A new
            // model therefore makes the next pass fetch every LiveData from it again and move each
            // registration slot over to the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the view model variable changed.
        // super.requestRebind then schedules executeBindings instead of running it right away.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration emits. localFieldId is
     * the slot number given at registration, so these cases must stay in step with slots 0 to 6 in
     * executeBindings. Returning true requests a rebind; an unknown slot returns false and causes
     * none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleCarInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceTypeColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDbDetailBean((androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.newly.bean.DBDetailBean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleQSCarStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQSCarStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceTypeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot number outside 0 to 6, which no registration in executeBindings
        // uses.
        return false;
    }
    /**
     * Every handler below follows this pattern. For fieldId 0, the id a LiveData value change
     * arrives with, it ORs its own bit into mDirtyFlags under the lock and returns true. For
     * example, a new car-info visibility value sets 0x1, which later selects the 0x181 group.
     * Other field ids are ignored.
     */
    private boolean onChangeViewModelIsVisibleCarInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisibleCarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. It is tested only by the 0x182 group, which recolors tvFapiao.
     */
    private boolean onChangeViewModelInvoiceTypeColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4. The 0x184 group it triggers re-reads the whole detail bean and
     * updates most of the screen.
     */
    private boolean onChangeViewModelDbDetailBean(androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.newly.bean.DBDetailBean> ViewModelDbDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which only affects the visibility of tvQSCarStatus.
     */
    private boolean onChangeViewModelIsVisibleQSCarStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisibleQSCarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which only affects the text of tvPhone.
     */
    private boolean onChangeViewModelPhoneTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which only affects the text of tvQSCarStatus.
     */
    private boolean onChangeViewModelQSCarStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQSCarStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which only affects the text of tvFapiao. Its color is driven
     * separately by slot 1.
     */
    private boolean onChangeViewModelInvoiceTypeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTypeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the framework schedules. Each group tests its own mask against the dirty
     * bits, so untouched views are not reassigned.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step. A change that arrives while views are being
        // updated then sets a fresh bit and schedules another pass instead of being lost. Bits 0
        // to 6 match LiveData slots, 7 the view model and 8 a full refresh. Bits 9 to 14 are set
        // only on this local copy and record which branch of a condition was taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works from a single instance even if
        // setViewModel runs meanwhile.
        com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoViewModel viewModel = mViewModel;
        // Every local starts as null or false. When the view model, a LiveData or the detail bean
        // is missing, the views receive these defaults instead of values left over from an earlier
        // pass.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleCarInfo = null;
        java.lang.Boolean viewModelIsVisibleCarInfoGetValue = null;
        boolean newCarTipsVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceTypeColor = null;
        java.lang.String viewModelInvoiceTypeColorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.obnoren.newly.bean.DBDetailBean> viewModelDbDetailBean = null;
        com.prirovik.obnoren.newly.bean.DBDetailBean viewModelDbDetailBeanGetValue = null;
        boolean viewModelDbDetailBeanUnloadLocationInfoIsEmpty = false;
        boolean viewModelDbDetailBeanUnloadLocationInfoIsNotEmpty = false;
        boolean viewModelDbDetailBeanLocationInfoIsEmpty = false;
        boolean viewModelDbDetailBeanLocationInfoIsNotEmpty = false;
        java.lang.String viewModelDbDetailBeanGetFromName = null;
        java.lang.String viewModelDbDetailBeanGetToName = null;
        com.prirovik.obnoren.newly.bean.TransportInfo viewModelDbDetailBeanTransportInfo = null;
        com.prirovik.obnoren.newly.bean.BasicInfo viewModelDbDetailBeanBasicInfo = null;
        java.lang.String viewModelDbDetailBeanDestCity = null;
        java.lang.String viewModelDbDetailBeanOriginCity = null;
        boolean viewModelDbDetailBeanToContactInfoVisible = false;
        boolean viewModelDbDetailBeanFromContactInfoVisible = false;
        java.lang.String viewModelDbDetailBeanExpectStartTimeTxt = null;
        java.lang.String viewModelDbDetailBeanExpectEndTimeTxtColor = null;
        java.lang.String viewModelDbDetailBeanRemarkTxt = null;
        java.lang.String viewModelDbDetailBeanRemarkTxtColor = null;
        java.lang.String viewModelDbDetailBeanFromContactInfo = null;
        java.lang.String viewModelDbDetailBeanToContactInfo = null;
        com.prirovik.obnoren.newly.bean.LoadContactInfoDB viewModelDbDetailBeanTransportInfoLoadContactInfo = null;
        com.prirovik.obnoren.newly.bean.LoadContactInfoDB viewModelDbDetailBeanTransportInfoUnloadContactInfo = null;
        boolean viewModelDbDetailBeanTransportInfoLoadContactInfoNotNull = false;
        boolean viewModelDbDetailBeanTransportInfoUnloadContactInfoNotNull = false;
        java.lang.String viewModelDbDetailBeanTransportInfoLoadContactInfoLocationName = null;
        java.lang.String viewModelDbDetailBeanTransportInfoLoadContactInfoTypeDesc = null;
        java.lang.String viewModelDbDetailBeanUnloadLocationName = null;
        java.lang.String viewModelDbDetailBeanUnloadTypeDesc = null;
        java.lang.String viewModelDbDetailBeanDistance = null;
        java.lang.String viewModelDbDetailBeanDistanceConcat = null;
        boolean viewModelDbDetailBeanIsToVisible = false;
        boolean viewModelDbDetailBeanIsFromVisible = false;
        boolean qsCarInfoVisible = false;
        boolean quLineVisible = false;
        boolean songLineVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleQSCarStatus = null;
        java.lang.Boolean viewModelIsVisibleQSCarStatusGetValue = null;
        java.util.List viewModelHolder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneTxt = null;
        java.lang.String viewModelPhoneTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQSCarStatusTxt = null;
        java.lang.String viewModelQSCarStatusTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceTypeTxt = null;
        java.lang.String viewModelInvoiceTypeTxtGetValue = null;

        // 0x1ff covers bits 0 to 8, every source bit. When none is set, no value is read and every
        // view update below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 together with the view model and full-refresh bits. A change in any
            // one of them refreshes the two car-info visibility views.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleCarInfo()
                            viewModelIsVisibleCarInfo = viewModel.isVisibleCarInfo();
                        }
                        // Runs even when the LiveData is null, so whatever slot 0 observed under
                        // an earlier view model is replaced and no longer triggers this binding.
                        updateLiveDataRegistration(0, viewModelIsVisibleCarInfo);


                        // If the LiveData or its value is null, the Boolean stays null. safeUnbox
                        // turns null into false, so newCarTipsVisible becomes true: with a null
                        // value, tvCarInfoStatus gets null and tvNewCarTips is shown.
                        if (viewModelIsVisibleCarInfo != null) {
                            // read viewModel.isVisibleCarInfo().getValue()
                            viewModelIsVisibleCarInfoGetValue = viewModelIsVisibleCarInfo.getValue();
                        }


                        // read !ViewModelIsVisibleCarInfoGetValue
                        newCarTipsVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleCarInfoGetValue);
            }

            // Color string for tvFapiao, observed in slot 1. A null view model leaves the string
            // null.
            if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getInvoiceTypeColor()
                            viewModelInvoiceTypeColor = viewModel.getInvoiceTypeColor();
                        }
                        // Registers slot 1, replacing any LiveData it held before.
                        updateLiveDataRegistration(1, viewModelInvoiceTypeColor);


                        if (viewModelInvoiceTypeColor != null) {
                            // read viewModel.getInvoiceTypeColor().getValue()
                            viewModelInvoiceTypeColorGetValue = viewModelInvoiceTypeColor.getValue();
                        }
            }

            // Everything taken from the detail bean shares bit 0x4, so all of it is read together
            // and all dependent views are updated together further down.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDbDetailBean()
                            viewModelDbDetailBean = viewModel.getDbDetailBean();
                        }
                        // Registers slot 2. Replacing the bean inside the LiveData triggers a
                        // rebind; a change to a field of the bean without a new value does not.
                        updateLiveDataRegistration(2, viewModelDbDetailBean);


                        if (viewModelDbDetailBean != null) {
                            // read viewModel.getDbDetailBean().getValue()
                            viewModelDbDetailBeanGetValue = viewModelDbDetailBean.getValue();
                        }

                        // With a null bean none of these getters runs and every derived flag stays
                        // false. The negations below then make both "not empty" flags true, so
                        // both child info containers are shown and both location hints are hidden.
                        if (viewModelDbDetailBeanGetValue != null) {
                            // read viewModel.getDbDetailBean().getValue().isUnloadLocationInfoEmpty()
                            viewModelDbDetailBeanUnloadLocationInfoIsEmpty = viewModelDbDetailBeanGetValue.isUnloadLocationInfoEmpty();
                            // read viewModel.getDbDetailBean().getValue().getFromName()
                            viewModelDbDetailBeanGetFromName = viewModelDbDetailBeanGetValue.getFromName();
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo()
                            viewModelDbDetailBeanTransportInfo = viewModelDbDetailBeanGetValue.getTransportInfo();
                            // read viewModel.getDbDetailBean().getValue().getDestCity()
                            viewModelDbDetailBeanDestCity = viewModelDbDetailBeanGetValue.getDestCity();
                            // read viewModel.getDbDetailBean().getValue().isToContactInfoVisible()
                            viewModelDbDetailBeanToContactInfoVisible = viewModelDbDetailBeanGetValue.isToContactInfoVisible();
                            // read viewModel.getDbDetailBean().getValue().getExpectStartTimeTxt()
                            viewModelDbDetailBeanExpectStartTimeTxt = viewModelDbDetailBeanGetValue.getExpectStartTimeTxt();
                            // read viewModel.getDbDetailBean().getValue().getRemarkTxt()
                            viewModelDbDetailBeanRemarkTxt = viewModelDbDetailBeanGetValue.getRemarkTxt();
                            // read viewModel.getDbDetailBean().getValue().isLocationInfoEmpty()
                            viewModelDbDetailBeanLocationInfoIsEmpty = viewModelDbDetailBeanGetValue.isLocationInfoEmpty();
                            // read viewModel.getDbDetailBean().getValue().getToName()
                            viewModelDbDetailBeanGetToName = viewModelDbDetailBeanGetValue.getToName();
                            // read viewModel.getDbDetailBean().getValue().remarkTxtColor()
                            viewModelDbDetailBeanRemarkTxtColor = viewModelDbDetailBeanGetValue.remarkTxtColor();
                            // read viewModel.getDbDetailBean().getValue().expectEndTimeTxtColor()
                            viewModelDbDetailBeanExpectEndTimeTxtColor = viewModelDbDetailBeanGetValue.expectEndTimeTxtColor();
                            // read viewModel.getDbDetailBean().getValue().isFromContactInfoVisible()
                            viewModelDbDetailBeanFromContactInfoVisible = viewModelDbDetailBeanGetValue.isFromContactInfoVisible();
                            // read viewModel.getDbDetailBean().getValue().getFromContactInfo()
                            viewModelDbDetailBeanFromContactInfo = viewModelDbDetailBeanGetValue.getFromContactInfo();
                            // read viewModel.getDbDetailBean().getValue().getToContactInfo()
                            viewModelDbDetailBeanToContactInfo = viewModelDbDetailBeanGetValue.getToContactInfo();
                            // read viewModel.getDbDetailBean().getValue().getBasicInfo()
                            viewModelDbDetailBeanBasicInfo = viewModelDbDetailBeanGetValue.getBasicInfo();
                            // read viewModel.getDbDetailBean().getValue().getOriginCity()
                            viewModelDbDetailBeanOriginCity = viewModelDbDetailBeanGetValue.getOriginCity();
                        }
                // Records the branch of the to-contact condition: bit 10 (0x400) when true, bit 9
                // (0x200) when false. isToVisible() is then read further down only when its result
                // can matter.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDbDetailBeanToContactInfoVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Same as above for the from-contact condition: bit 12 (0x1000) when true, bit 11
                // (0x800) when false. It controls whether isFromVisible() is read.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDbDetailBeanFromContactInfoVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read !ViewModelDbDetailBeanUnloadLocationInfoIsEmpty
                        viewModelDbDetailBeanUnloadLocationInfoIsNotEmpty = !viewModelDbDetailBeanUnloadLocationInfoIsEmpty;
                        // read !ViewModelDbDetailBeanLocationInfoIsEmpty
                        viewModelDbDetailBeanLocationInfoIsNotEmpty = !viewModelDbDetailBeanLocationInfoIsEmpty;

                        // Both contact infos come from the transport info. A null transport info
                        // leaves both null, which makes qsCarInfoVisible false.
                        if (viewModelDbDetailBeanTransportInfo != null) {
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo().getLoadContactInfo()
                            viewModelDbDetailBeanTransportInfoLoadContactInfo = viewModelDbDetailBeanTransportInfo.getLoadContactInfo();
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo().getUnloadContactInfo()
                            viewModelDbDetailBeanTransportInfoUnloadContactInfo = viewModelDbDetailBeanTransportInfo.getUnloadContactInfo();
                        }

                        // The distance is concatenated below even when it is null. Java string
                        // concatenation then gives "nullkm", while a distance of "12.5" gives
                        // "12.5km".
                        if (viewModelDbDetailBeanBasicInfo != null) {
                            // read viewModel.getDbDetailBean().getValue().getBasicInfo().getDistance()
                            viewModelDbDetailBeanDistance = viewModelDbDetailBeanBasicInfo.getDistance();
                        }

                        // read ViewModelDbDetailBeanTransportInfoLoadContactInfo != null
                        viewModelDbDetailBeanTransportInfoLoadContactInfoNotNull = (viewModelDbDetailBeanTransportInfoLoadContactInfo) != (null);
                        // read ViewModelDbDetailBeanDistance + "km"
                        viewModelDbDetailBeanDistanceConcat = (viewModelDbDetailBeanDistance) + ("km");
                // Bit 14 (0x4000) marks a present load contact info, which alone makes the QS car
                // block visible. Bit 13 (0x2000) marks its absence and triggers the unload check
                // further down.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDbDetailBeanTransportInfoLoadContactInfoNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                        // Load-side position and type text. A null load contact info leaves both
                        // null, and the views bound to them receive null.
                        if (viewModelDbDetailBeanTransportInfoLoadContactInfo != null) {
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo().getLoadContactInfo().getLocationName()
                            viewModelDbDetailBeanTransportInfoLoadContactInfoLocationName = viewModelDbDetailBeanTransportInfoLoadContactInfo.getLocationName();
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo().getLoadContactInfo().getTypeDesc()
                            viewModelDbDetailBeanTransportInfoLoadContactInfoTypeDesc = viewModelDbDetailBeanTransportInfoLoadContactInfo.getTypeDesc();
                        }

                        // Unload-side type and position text, read independently of the load side.
                        if (viewModelDbDetailBeanTransportInfoUnloadContactInfo != null) {
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo().getUnloadContactInfo().getTypeDesc()
                            viewModelDbDetailBeanUnloadTypeDesc = viewModelDbDetailBeanTransportInfoUnloadContactInfo.getTypeDesc();
                            // read viewModel.getDbDetailBean().getValue().getTransportInfo().getUnloadContactInfo().getLocationName()
                            viewModelDbDetailBeanUnloadLocationName = viewModelDbDetailBeanTransportInfoUnloadContactInfo.getLocationName();
                        }
            }

            // Visibility of the QS car status, observed in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleQSCarStatus()
                            viewModelIsVisibleQSCarStatus = viewModel.isVisibleQSCarStatus();
                        }
                        updateLiveDataRegistration(3, viewModelIsVisibleQSCarStatus);


                        if (viewModelIsVisibleQSCarStatus != null) {
                            // read viewModel.isVisibleQSCarStatus().getValue()
                            viewModelIsVisibleQSCarStatusGetValue = viewModelIsVisibleQSCarStatus.getValue();
                        }
            }

            // The holder list is read directly, not through LiveData, so nothing observes it. Only
            // a new view model or a full refresh (0x180) hands it to the RecyclerView again.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHolder()
                            viewModelHolder = viewModel.getHolder();
                        }
            }
            // Phone text, observed in slot 4. It is refreshed by bit 0x10, the view model bit or a
            // full refresh.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPhoneTxt()
                            viewModelPhoneTxt = viewModel.getPhoneTxt();
                        }
                        updateLiveDataRegistration(4, viewModelPhoneTxt);


                        if (viewModelPhoneTxt != null) {
                            // read viewModel.getPhoneTxt().getValue()
                            viewModelPhoneTxtGetValue = viewModelPhoneTxt.getValue();
                        }
            }
            // QS car status text, observed in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getQSCarStatusTxt()
                            viewModelQSCarStatusTxt = viewModel.getQSCarStatusTxt();
                        }
                        updateLiveDataRegistration(5, viewModelQSCarStatusTxt);


                        if (viewModelQSCarStatusTxt != null) {
                            // read viewModel.getQSCarStatusTxt().getValue()
                            viewModelQSCarStatusTxtGetValue = viewModelQSCarStatusTxt.getValue();
                        }
            }
            // Invoice type text for tvFapiao, observed in slot 6. It is kept apart from its color
            // in slot 1, so either one can change alone.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getInvoiceTypeTxt()
                            viewModelInvoiceTypeTxt = viewModel.getInvoiceTypeTxt();
                        }
                        updateLiveDataRegistration(6, viewModelInvoiceTypeTxt);


                        if (viewModelInvoiceTypeTxt != null) {
                            // read viewModel.getInvoiceTypeTxt().getValue()
                            viewModelInvoiceTypeTxtGetValue = viewModelInvoiceTypeTxt.getValue();
                        }
            }
        }

        // Evaluated only when the load contact info was null. Otherwise the conditional that uses
        // it never reads this value.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read ViewModelDbDetailBeanTransportInfoUnloadContactInfo != null
            viewModelDbDetailBeanTransportInfoUnloadContactInfoNotNull = viewModelDbDetailBeanTransportInfoUnloadContactInfo != null;
        }
        // Reached only when isToContactInfoVisible() was true, so isToVisible() is not called for
        // a hidden to-contact.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModelDbDetailBeanGetValue != null) {
                // read viewModel.getDbDetailBean().getValue().isToVisible()
                viewModelDbDetailBeanIsToVisible = viewModelDbDetailBeanGetValue.isToVisible();
            }
        }
        // Reached only when isFromContactInfoVisible() was true, for the same reason with
        // isFromVisible().
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelDbDetailBeanGetValue != null) {
                // read viewModel.getDbDetailBean().getValue().isFromVisible()
                viewModelDbDetailBeanIsFromVisible = viewModelDbDetailBeanGetValue.isFromVisible();
            }
        }
        // For example, to-contact visible true with isToVisible() false gives songLineVisible
        // false, and to-contact visible false gives false without calling isToVisible().
        // qsCarInfoVisible is true when either the load or the unload contact info exists.
        if ((dirtyFlags & 0x184L) != 0) {
            // read ViewModelDbDetailBeanToContactInfoVisible ? ViewModelDbDetailBeanIsToVisible : false
            songLineVisible = viewModelDbDetailBeanToContactInfoVisible ? viewModelDbDetailBeanIsToVisible : false;
            // read ViewModelDbDetailBeanFromContactInfoVisible ? ViewModelDbDetailBeanIsFromVisible : false
            quLineVisible = viewModelDbDetailBeanFromContactInfoVisible ? viewModelDbDetailBeanIsFromVisible : false;
            // read load contact info != null ? true : unload contact info != null
            qsCarInfoVisible = viewModelDbDetailBeanTransportInfoLoadContactInfoNotNull ? true : viewModelDbDetailBeanTransportInfoUnloadContactInfoNotNull;
        }

        // Passes the raw list, which is null when no view model is set.
        if ((dirtyFlags & 0x180L) != 0) {
            RecyclerViewAdapterKt.setCommonAdapter(this.carInfoRcv, viewModelHolder);
        }
        // Every view in this block depends only on the detail bean, so a single 0x184 test covers
        // them all.
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapterKt.setVisible(this.llQSCarInfo, qsCarInfoVisible, null, null);
            ViewBindingAdapterKt.setVisible(this.llQuCarChildInfo, viewModelDbDetailBeanLocationInfoIsNotEmpty, null, null);
            ViewBindingAdapterKt.setVisible(this.llSongCarChildInfo, viewModelDbDetailBeanUnloadLocationInfoIsNotEmpty, null, null);
            ViewBindingAdapterKt.setVisible(this.quLocationHint, viewModelDbDetailBeanLocationInfoIsEmpty, null, null);
            ViewBindingAdapterKt.setVisible(this.songLocationHint, viewModelDbDetailBeanUnloadLocationInfoIsEmpty, null, null);
            // The text shows the value with "km" appended, while the line below decides visibility
            // from the raw distance string through the String overload of setVisible.
            TextViewBindingAdapter.setText(this.tvDistance, viewModelDbDetailBeanDistanceConcat);
            ViewBindingAdapterKt.setVisible(this.tvDistance, viewModelDbDetailBeanDistance, null, null);
            // The start-time text takes its color from expectEndTimeTxtColor(), applied before the
            // text is set.
            TextViewAdapterKt.setTextColor(this.tvExpectStartTime, viewModelDbDetailBeanExpectEndTimeTxtColor);
            TextViewBindingAdapter.setText(this.tvExpectStartTime, viewModelDbDetailBeanExpectStartTimeTxt);
            TextViewBindingAdapter.setText(this.tvFromCity, viewModelDbDetailBeanOriginCity);
            TextViewBindingAdapter.setText(this.tvQuCarType, viewModelDbDetailBeanTransportInfoLoadContactInfoTypeDesc);
            ViewBindingAdapterKt.setVisible(this.tvQuCarType, viewModelDbDetailBeanTransportInfoLoadContactInfoTypeDesc, null, null);
            // The driver text comes from getFromContactInfo(), and its visibility follows
            // isFromContactInfoVisible() and not the text itself.
            TextViewBindingAdapter.setText(this.tvQuDriver, viewModelDbDetailBeanFromContactInfo);
            ViewBindingAdapterKt.setVisible(this.tvQuDriver, viewModelDbDetailBeanFromContactInfoVisible, null, null);
            // tvQuPosition shows getFromName(), but its visibility is decided from the load
            // contact's location name.
            TextViewBindingAdapter.setText(this.tvQuPosition, viewModelDbDetailBeanGetFromName);
            ViewBindingAdapterKt.setVisible(this.tvQuPosition, viewModelDbDetailBeanTransportInfoLoadContactInfoLocationName, null, null);
            TextViewAdapterKt.setTextColor(this.tvRemark, viewModelDbDetailBeanRemarkTxtColor);
            TextViewBindingAdapter.setText(this.tvRemark, viewModelDbDetailBeanRemarkTxt);
            TextViewBindingAdapter.setText(this.tvSongCarType, viewModelDbDetailBeanUnloadTypeDesc);
            ViewBindingAdapterKt.setVisible(this.tvSongCarType, viewModelDbDetailBeanUnloadTypeDesc, null, null);
            TextViewBindingAdapter.setText(this.tvSongDriver, viewModelDbDetailBeanToContactInfo);
            ViewBindingAdapterKt.setVisible(this.tvSongDriver, viewModelDbDetailBeanToContactInfoVisible, null, null);
            // tvSongPosition shows getToName(), but its visibility is decided from the unload
            // contact's location name.
            TextViewBindingAdapter.setText(this.tvSongPosition, viewModelDbDetailBeanGetToName);
            ViewBindingAdapterKt.setVisible(this.tvSongPosition, viewModelDbDetailBeanUnloadLocationName, null, null);
            TextViewBindingAdapter.setText(this.tvToCity, viewModelDbDetailBeanDestCity);
            // The connector lines show only when both their contact-visibility flag and the
            // matching isFromVisible()/isToVisible() result hold.
            ViewBindingAdapterKt.setVisible(this.viewQuLine, quLineVisible, null, null);
            ViewBindingAdapterKt.setVisible(this.viewSongLine, songLineVisible, null, null);
        }
        // tvCarInfoStatus gets the raw Boolean, possibly null, while tvNewCarTips gets its unboxed
        // negation, so the two show opposite states.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapterKt.setVisible(this.tvCarInfoStatus, viewModelIsVisibleCarInfoGetValue, null, null);
            ViewBindingAdapterKt.setVisible(this.tvNewCarTips, newCarTipsVisible, null, null);
        }
        // Color and text of tvFapiao are updated by separate bits, 0x2 and 0x40.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewAdapterKt.setTextColor(this.tvFapiao, viewModelInvoiceTypeColorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFapiao, viewModelInvoiceTypeTxtGetValue);
        }
        // The listener does not depend on any data, so it is attached only on a full refresh and
        // not on view model or LiveData changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvNewCarTips.setOnClickListener(newCarTipsClickCallback);
        }
        // Phone text can be null when the view model or its LiveData value is missing.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneTxtGetValue);
        }
        // Text and visibility of tvQSCarStatus come from separate LiveData, slots 5 and 3, and are
        // updated independently.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvQSCarStatus, viewModelQSCarStatusTxtGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapterKt.setVisible(this.tvQSCarStatus, viewModelIsVisibleQSCarStatusGetValue, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);




        // sourceId is not checked because the only callback here is id 1. The view model was
        // copied into a local above, so the null check and the call use the same reference.
        // Without a view model the tap does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onNewCarTipsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleCarInfo()
        flag 1 (0x2L): viewModel.getInvoiceTypeColor()
        flag 2 (0x4L): viewModel.getDbDetailBean()
        flag 3 (0x8L): viewModel.isVisibleQSCarStatus()
        flag 4 (0x10L): viewModel.getPhoneTxt()
        flag 5 (0x20L): viewModel.getQSCarStatusTxt()
        flag 6 (0x40L): viewModel.getInvoiceTypeTxt()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !isToContactInfoVisible()
        flag 10 (0x400L): isToContactInfoVisible()
        flag 11 (0x800L): !isFromContactInfoVisible()
        flag 12 (0x1000L): isFromContactInfoVisible()
        flag 13 (0x2000L): load contact info == null
        flag 14 (0x4000L): load contact info != null
    flag mapping end*/
}
