/*
 * Keeps the daban routes screen in step with its view model: seven LiveData values (origin city,
 * end city, result tip text, tip visibility, title center and right text, button enable flag) plus
 * the list of view holders are pushed into the views, and clicks go back to the model. A long of
 * dirty bits ties it together: bit 0x1 to 0x40 belong to the LiveData slots 0 to 6, 0x80 to
 * replacing the view model, and 0x100 to a full invalidation. onFieldChange and setViewModel set
 * bits and request a rebind; executeBindings later takes and clears them and updates only the
 * views whose masks match. Click listeners are wired once on the first full pass and read the view
 * model at click time.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.binding.adapter.CommonTitileBarBindingAdapterKt;
import com.dalriza.common.binding.adapter.RecyclerViewAdapterKt;
import com.dalriza.common.binding.adapter.ShapeBindingAdapterKt;
import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.generated.callback.Function0;
import com.prirovik.obnoren.generated.callback.OnClickListener;
import com.prirovik.obnoren.pages.dabanroutes.DabanRoutesViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * Implementing the two callback listener interfaces lets one method per kind dispatch every click
 * by a small integer source id instead of one anonymous class per view.
 */
public class ActivityDabanRoutesBindingImpl extends ActivityDabanRoutesBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds lists views that have an id but no bound expression; they land in bindings
        // slots 10 to 12, while slots 0 to 9 hold the bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 10);
        sViewsWithIds.put(R.id.llSearch, 11);
        sViewsWithIds.put(R.id.srl, 12);
    }
    /**
     * Slot 0 of the bindings array, the layout's ConstraintLayout root; kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source ids: 1 is the title bar right action, 2 origin city row, 3 end city row, 4 reset, 5
     * search; the field numbers do not match these ids, so use the constructor arguments when
     * tracing a click.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final kotlin.jvm.functions.Function0 mCallback72;
    private final View.OnClickListener mCallback73;

    public ActivityDabanRoutesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, slot per bound or
        // id-carrying view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDabanRoutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots onFieldChange handles; the array indices here must
        // match the slot numbers chosen by mapBindings, for example titleBar at 1 and rv at 9.
        super(bindingComponent, root, 7
            , (View) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[12]
            , (CommonTitleBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // mapBindings finds bound views through their tags; clearing them afterwards leaves the
        // tags free for other uses.
        this.llEndCity.setTag(null);
        this.llOriginCity.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.titleBar.setTag(null);
        this.tvEndCity.setTag(null);
        this.tvOriginCity.setTag(null);
        this.tvReset.setTag(null);
        this.tvResult.setTag(null);
        this.tvSearch.setTag(null);
        // Tags the root so a later bind on the same view finds this binding instead of building a
        // second one.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 3);
        mCallback76 = new OnClickListener(this, 5);
        mCallback75 = new OnClickListener(this, 4);
        mCallback72 = new Function0(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        // Starts the first pass; the field initializer's all-ones value is overwritten here with
        // the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x100 is part of every mask
                // executeBindings tests, so no pending update is lost.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set after the last pass started, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((DabanRoutesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DabanRoutesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view model mask, so replacing the model, or setting it to null,
            // refreshes every bound view on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the binding itself that property 6 changed; requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case 3 means the
        // endCity LiveData fired; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginCity((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoutesSizeTip((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRoutesSizeTipVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndCity((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCenterText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnEnbale((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRightText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginCity(MutableLiveData<String> ViewModelOriginCity, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; returning true tells the base
        // class to schedule a rebind, which will pick up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; sets 0x2, which executeBindings uses for the tvResult text.
     */
    private boolean onChangeViewModelRoutesSizeTip(MutableLiveData<String> ViewModelRoutesSizeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; sets 0x4, which drives only the visibility of tvResult.
     */
    private boolean onChangeViewModelRoutesSizeTipVisible(MutableLiveData<Boolean> ViewModelRoutesSizeTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; sets 0x8 for the tvEndCity text.
     */
    private boolean onChangeViewModelEndCity(MutableLiveData<String> ViewModelEndCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; sets 0x10 for the title bar center text.
     */
    private boolean onChangeViewModelCenterText(MutableLiveData<String> ViewModelCenterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; sets 0x20, which recolors and enables or disables both the reset and search buttons
     * together.
     */
    private boolean onChangeViewModelBtnEnbale(MutableLiveData<Boolean> ViewModelBtnEnbale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; sets 0x40 for the title bar right text.
     */
    private boolean onChangeViewModelRightText(MutableLiveData<String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a LiveData change that arrives while
        // views are being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRoutesSizeTipGetValue = null;
        Boolean viewModelRoutesSizeTipVisibleGetValue = null;
        String viewModelEndCityGetValue = null;
        String viewModelOriginCityGetValue = null;
        String viewModelCenterTextGetValue = null;
        int tvSearchAndroidColorCc006ffTvSearchAndroidColorCWhiteTvSearchAndroidColorCe8e8e8 = 0;
        int tvSearchAndroidColorCWhiteTvSearchAndroidColorCe8e8e8 = 0;
        int tvResetAndroidColor9bb7efTvResetAndroidColorE8e8e8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbaleGetValueTvResetAndroidColor3268f5TvResetAndroidColorC8989 = 0;
        DabanRoutesViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelRoutesSizeTip = null;
        MutableLiveData<String> viewModelOriginCity = null;
        String viewModelRightTextGetValue = null;
        List viewModelViewHolders = null;
        MutableLiveData<Boolean> viewModelRoutesSizeTipVisible = null;
        MutableLiveData<String> viewModelEndCity = null;
        MutableLiveData<String> viewModelCenterText = null;
        MutableLiveData<String> viewModelRightText = null;
        MutableLiveData<Boolean> viewModelBtnEnbale = null;
        Boolean viewModelBtnEnbaleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale = false;

        // 0x1ff covers all nine bits; if none is set nothing in the read phase is needed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one slot bit plus 0x180; for example, flags 0x8 alone match 0x188 and
            // 0x1a0 does not, so only the end city is read and written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originCity
                        viewModelOriginCity = viewModel.getOriginCity();
                    }
                    // Points observer slot 0 at the current model's LiveData, or at nothing when
                    // the model is null, so a replaced model's old LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelOriginCity);

                if (viewModelOriginCity != null) {
                    // read viewModel.originCity.getValue()
                    viewModelOriginCityGetValue = viewModelOriginCity.getValue();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    // viewHolders is read without observation: only a new view model or a full
                    // invalidation refreshes the list adapter, not changes inside the list.
                    if (viewModel != null) {
                        // read viewModel.viewHolders
                        viewModelViewHolders = viewModel.getViewHolders();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routesSizeTip
                        viewModelRoutesSizeTip = viewModel.getRoutesSizeTip();
                    }
                    updateLiveDataRegistration(1, viewModelRoutesSizeTip);

                if (viewModelRoutesSizeTip != null) {
                    // read viewModel.routesSizeTip.getValue()
                    viewModelRoutesSizeTipGetValue = viewModelRoutesSizeTip.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routesSizeTipVisible
                        viewModelRoutesSizeTipVisible = viewModel.getRoutesSizeTipVisible();
                    }
                    updateLiveDataRegistration(2, viewModelRoutesSizeTipVisible);

                if (viewModelRoutesSizeTipVisible != null) {
                    // read viewModel.routesSizeTipVisible.getValue()
                    viewModelRoutesSizeTipVisibleGetValue = viewModelRoutesSizeTipVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endCity
                        viewModelEndCity = viewModel.getEndCity();
                    }
                    updateLiveDataRegistration(3, viewModelEndCity);

                if (viewModelEndCity != null) {
                    // read viewModel.endCity.getValue()
                    viewModelEndCityGetValue = viewModelEndCity.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerText
                        viewModelCenterText = viewModel.getCenterText();
                    }
                    updateLiveDataRegistration(4, viewModelCenterText);

                if (viewModelCenterText != null) {
                    // read viewModel.centerText.getValue()
                    viewModelCenterTextGetValue = viewModelCenterText.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData value leaves both buttons disabled and grey.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnEnbale
                        viewModelBtnEnbale = viewModel.getBtnEnbale();
                    }
                    updateLiveDataRegistration(5, viewModelBtnEnbale);

                if (viewModelBtnEnbale != null) {
                    // read viewModel.btnEnbale.getValue()
                    viewModelBtnEnbaleGetValue = viewModelBtnEnbale.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnbale.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale = ViewDataBinding.safeUnbox(viewModelBtnEnbaleGetValue);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale) {
                            dirtyFlags |= 0x15400L;
                    }
                    else {
                            dirtyFlags |= 0xaa00L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale ? @color/c_006eff : @color/c_e8e8e8
                    tvSearchAndroidColorCc006ffTvSearchAndroidColorCWhiteTvSearchAndroidColorCe8e8e8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale) ? (getColorFromResource(tvSearch, R.color.c_006eff)) : (getColorFromResource(tvSearch, R.color.c_e8e8e8)));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale ? @color/color_9bb7ef : @color/c_e8e8e8
                    tvResetAndroidColor9bb7efTvResetAndroidColorE8e8e8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale) ? (getColorFromResource(tvReset, R.color.color_9bb7ef)) : (getColorFromResource(tvReset, R.color.c_e8e8e8)));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale ? @color/color_3268F5 : @color/c_8989
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbaleGetValueTvResetAndroidColor3268f5TvResetAndroidColorC8989 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale) ? (getColorFromResource(tvReset, R.color.color_3268F5)) : (getColorFromResource(tvReset, R.color.c_8989)));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale ? @color/white : @color/c_8989
                    tvSearchAndroidColorCWhiteTvSearchAndroidColorCe8e8e8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale) ? (getColorFromResource(tvSearch, R.color.white)) : (getColorFromResource(tvSearch, R.color.c_8989)));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.getRightText();
                    }
                    updateLiveDataRegistration(6, viewModelRightText);

                if (viewModelRightText != null) {
                    // read viewModel.rightText.getValue()
                    viewModelRightTextGetValue = viewModelRightText.getValue();
                }
            }
        }
        // Only a full invalidation rewires listeners; since they read mViewModel at click time, a
        // later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.llEndCity.setOnClickListener(mCallback74);
            this.llOriginCity.setOnClickListener(mCallback73);
            // The title bar takes a Kotlin function rather than a View listener, which is why
            // source 1 arrives through _internalCallbackInvoke.
            CommonTitileBarBindingAdapterKt.setRightClick(this.titleBar, mCallback72);
            this.tvReset.setOnClickListener(mCallback75);
            this.tvSearch.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Receives null when there is no view model; the adapter helper decides what that does
            // to rv.
            RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CommonTitileBarBindingAdapterKt.setCenterText(this.titleBar, viewModelCenterTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            CommonTitileBarBindingAdapterKt.setRightText(this.titleBar, viewModelRightTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndCity, viewModelEndCityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginCity, viewModelOriginCityGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Enabled state and colors come from the same unboxed flag, so a disabled button
            // always shows the grey pair.
            this.tvReset.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale);
            this.tvReset.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbaleGetValueTvResetAndroidColor3268f5TvResetAndroidColorC8989);
            ShapeBindingAdapterKt.setShape(this.tvReset, 40, tvResetAndroidColor9bb7efTvResetAndroidColorE8e8e8, null, null, null, null, null, null, null);
            this.tvSearch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnbale);
            this.tvSearch.setTextColor(tvSearchAndroidColorCWhiteTvSearchAndroidColorCe8e8e8);
            ShapeBindingAdapterKt.setShape(this.tvSearch, 40, tvSearchAndroidColorCc006ffTvSearchAndroidColorCWhiteTvSearchAndroidColorCe8e8e8, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult, viewModelRoutesSizeTipGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the boxed value, so a null visibility reaches the helper as null rather than
            // false.
            ViewBindingAdapterKt.setVisible(this.tvResult, viewModelRoutesSizeTipVisibleGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DabanRoutesViewModel viewModel = mViewModel;
        // Each case checks the model snapshot taken above, so a click while no model is set does
        // nothing; ids other than 2 to 5 are ignored.
        switch (sourceId) {
            case 2:
                if (viewModel != null) {
                    viewModel.selectOriginCity();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.selectDestinationCity();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.resetData();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.searchData();
                }
                break;
        }
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        DabanRoutesViewModel viewModel = mViewModel;
        // The only Function0 source is the title bar's right action, so the source id is not
        // checked.
        if (viewModel != null) {
            viewModel.titleBarRightClick();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
