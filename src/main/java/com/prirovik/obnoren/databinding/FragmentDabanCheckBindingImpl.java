/*
 * Keeps a form screen's views in step with a DabanCheckViewModel. Eight MutableLiveData values
 * fill texts and visibility, the invite-code field writes typed text back to the model, and ten
 * views forward taps to view-model methods. A LiveData change lands in onFieldChange, which sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the LiveData whose bit is set, and pushes the values into the
 * views. setViewModel and invalidateAll set the bits 0x100 and 0x200. Every read mask includes
 * those two bits, so setting either one forces a full refresh.
 */
package com.prirovik.obnoren.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.generated.callback.OnClickListener;
import com.prirovik.obnoren.pages.daban.check.DabanCheckViewModel;

/**
 * Also acts as the OnClickListener.Listener for its own listeners, so every tap comes back into
 * _internalCallbackOnClick with the source id the listener was built with.
 */
public class FragmentDabanCheckBindingImpl extends FragmentDabanCheckBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. The phone view goes to slot 19, which
     * the private constructor hands to the superclass as its EditTextWithDel field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phone, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view that mapBindings put in slot N, and N is the same index that
     * was read from the bindings array. These views carry expressions or listeners but no public
     * id field.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Each listener here wraps a source id passed at construction; mCallback48 holds id 1, and
     * each later number adds one, up to mCallback57 with id 10. _internalCallbackOnClick switches
     * on that id, so the field suffix minus 47 gives the case that runs.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etInviteCode and copies the text into viewModel.inviteCode. If
        // the view model or its inviteCode LiveData is null, the edit is dropped. The setValue
        // call leads back to onChangeViewModelInviteCode (bit 0x4), and the rebind then hands the
        // same text to TextViewBindingAdapter.setText, which leaves the view alone when the
        // content is unchanged, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // viewModel
            DabanCheckViewModel viewModel = mViewModel;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;
            // viewModel.inviteCode
            MutableLiveData<String> viewModelInviteCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; that holds here because
                    // text-change callbacks are delivered on the UI thread.
                    viewModelInviteCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root into a 20-slot array (indices 0 to 19), which the
     * private constructor then unpacks.
     */
    public FragmentDabanCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDabanCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 sets the number of observer slots, one per LiveData, and matches local field ids 0
        // to 7 in onFieldChange and executeBindings. The last four arguments become the
        // superclass's public id fields.
        super(bindingComponent, root, 8
            , (EditText) bindings[12]
            , (LinearLayout) bindings[1]
            , (EditTextWithDel) bindings[19]
            , (TextView) bindings[13]
            );
        // Each bound view's tag is cleared once it has been placed in its slot, so the tag is free
        // for other use afterwards.
        this.etInviteCode.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBeizhu.setTag(null);
        // Links the root view to this binding object so that later lookups by view can return it.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 10);
        mCallback55 = new OnClickListener(this, 8);
        mCallback52 = new OnClickListener(this, 5);
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 9);
        mCallback54 = new OnClickListener(this, 7);
        mCallback53 = new OnClickListener(this, 6);
        mCallback51 = new OnClickListener(this, 4);
        // Schedules the first pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x200. This is enough for a
                // full pass, because every read mask contains it; for example 0x301 & 0x200 =
                // 0x200, which is non-zero, so originCity is read again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit is the only way to be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setViewModel. Any other id returns false so
        // the caller knows this layout has no such variable.
        if (6 == variableId) {
            setViewModel((DabanCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DabanCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in all eight read masks. A new view model therefore makes
            // executeBindings fetch all eight LiveData again and move the observers from the old
            // model's LiveData to the new one.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of the binding's own bindable viewModel property (the same id 6) that it
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return asks the
        // base class to schedule a rebind, and an unknown slot returns false, so nothing is
        // refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginCity((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceCustomers((MutableLiveData<Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelInviteCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponNum((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeductibleMoneySum((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCarType((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRemark((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDestCity((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginCity(MutableLiveData<String> ViewModelOriginCity, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Bit 0x1 makes the next pass refresh only
        // mboundView7 with the origin city.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceCustomers(MutableLiveData<Spanned> ViewModelServiceCustomers, int fieldId) {
        // Bit 0x2 refreshes only mboundView5, which takes the Spanned value so its styling is
        // kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(MutableLiveData<String> ViewModelInviteCode, int fieldId) {
        // Bit 0x4 refreshes only the etInviteCode text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponNum(MutableLiveData<String> ViewModelCouponNum, int fieldId) {
        // Bit 0x8 refreshes three views at once: the visibility of llEmpty and of mboundView2, and
        // the text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeductibleMoneySum(MutableLiveData<String> ViewModelDeductibleMoneySum, int fieldId) {
        // Bit 0x10 refreshes only mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarType(MutableLiveData<String> ViewModelCarType, int fieldId) {
        // Bit 0x20 refreshes only mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(MutableLiveData<String> ViewModelRemark, int fieldId) {
        // Bit 0x40 refreshes only the tvBeizhu text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestCity(MutableLiveData<String> ViewModelDestCity, int fieldId) {
        // Bit 0x80 refreshes only mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock. A change that arrives during
        // this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponNum = null;
        MutableLiveData<String> viewModelInviteCode = null;
        MutableLiveData<String> viewModelOriginCity = null;
        DabanCheckViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelCouponNum = null;
        String viewModelCarTypeGetValue = null;
        MutableLiveData<String> viewModelDeductibleMoneySum = null;
        Spanned viewModelServiceCustomersGet = null;
        String viewModelDestCityGetValue = null;
        MutableLiveData<String> viewModelCarType = null;
        String viewModelInviteCodeGetValue = null;
        MutableLiveData<Spanned> viewModelServiceCustomers = null;
        String viewModelOriginCityGetValue = null;
        String viewModelDeductibleMoneySumGetValue = null;
        MutableLiveData<String> viewModelDestCity = null;
        String viewModelRemarkGetValue = null;
        MutableLiveData<String> viewModelRemark = null;

        // 0x3ff covers all ten flag bits, 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (originCity changed), bit 8 (view model replaced) and bit 9 (full
            // invalidation), so any of these three reasons re-reads this value.
            if((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originCity
                    viewModelOriginCity = viewModel.getOriginCity();
                }
                // Moves the slot-0 observer from any earlier LiveData to the current one, or
                // removes it when the value is null. It runs even with a null view model, so a
                // stale observer is dropped.
                updateLiveDataRegistration(0, viewModelOriginCity);


                // A null LiveData leaves the value null, and the matching setText below then
                // receives null.
                if (viewModelOriginCity != null) {
                    // read viewModel.originCity.get()
                    viewModelOriginCityGetValue = viewModelOriginCity.getValue();
                }
            }
            if((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceCustomers
                    viewModelServiceCustomers = viewModel.getServiceCustomers();
                }
                updateLiveDataRegistration(1, viewModelServiceCustomers);


                if (viewModelServiceCustomers != null) {
                    // read viewModel.serviceCustomers.get()
                    viewModelServiceCustomersGet = viewModelServiceCustomers.getValue();
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                updateLiveDataRegistration(2, viewModelInviteCode);


                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.get()
                    viewModelInviteCodeGetValue = viewModelInviteCode.getValue();
                }
            }
            // Here the value goes into couponNum, not a ...GetValue local, because the later block
            // feeds it to three views.
            if((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponNum
                    viewModelCouponNum = viewModel.getCouponNum();
                }
                updateLiveDataRegistration(3, viewModelCouponNum);


                if (viewModelCouponNum != null) {
                    // read viewModel.couponNum.get()
                    couponNum = viewModelCouponNum.getValue();
                }
            }
            if((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deductibleMoneySum
                    viewModelDeductibleMoneySum = viewModel.getDeductibleMoneySum();
                }
                updateLiveDataRegistration(4, viewModelDeductibleMoneySum);


                if (viewModelDeductibleMoneySum != null) {
                    // read viewModel.deductibleMoneySum.get()
                    viewModelDeductibleMoneySumGetValue = viewModelDeductibleMoneySum.getValue();
                }
            }
            if((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.carType
                    viewModelCarType = viewModel.getCarType();
                }
                updateLiveDataRegistration(5, viewModelCarType);


                if (viewModelCarType != null) {
                    // read viewModel.carType.get()
                    viewModelCarTypeGetValue = viewModelCarType.getValue();
                }
            }
            if((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateLiveDataRegistration(6, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
            }
            if((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destCity
                    viewModelDestCity = viewModel.getDestCity();
                }
                updateLiveDataRegistration(7, viewModelDestCity);


                if (viewModelDestCity != null) {
                    // read viewModel.destCity.get()
                    viewModelDestCityGetValue = viewModelDestCity.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // Guarded by the same 0x304 mask as the read above, so viewModelInviteCodeGetValue has
            // always been read whenever this line runs.
            TextViewBindingAdapter.setText(this.etInviteCode, viewModelInviteCodeGetValue);
        }
        // Only invalidateAll sets bit 0x200, so the watcher and listeners are attached on a full
        // pass and not on every change. setViewModel sets only 0x100, so the listeners stay in
        // place and read mViewModel at tap time.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is installed; the three null callbacks add no other hooks
            // on text changes.
            TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            // Tap routing: mboundView10 calls onCarType, tvBeizhu onRemark, mboundView14
            // onConfirm, mboundView15 onWxClick, mboundView16 onPhoneClick, mboundView17
            // onLocationQuery, mboundView18 onSettled, mboundView2 onCouponClick, mboundView6
            // onOriginalCity and mboundView8 onDestCity.
            this.mboundView10.setOnClickListener(mCallback51);
            this.mboundView14.setOnClickListener(mCallback53);
            this.mboundView15.setOnClickListener(mCallback54);
            this.mboundView16.setOnClickListener(mCallback55);
            this.mboundView17.setOnClickListener(mCallback56);
            this.mboundView18.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback48);
            this.mboundView6.setOnClickListener(mCallback49);
            this.mboundView8.setOnClickListener(mCallback50);
            this.tvBeizhu.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The same couponNum string drives the project's setVisible adapter for two views,
            // with its last two arguments passed as null, and the text of mboundView3.
            ViewBindingAdapterKt.setVisible(this.llEmpty, couponNum, null, null);
            ViewBindingAdapterKt.setVisible(this.mboundView2, couponNum, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, couponNum);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelCarTypeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelDeductibleMoneySumGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelServiceCustomersGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelOriginCityGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelDestCityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvBeizhu, viewModelRemarkGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from mCallback49 on mboundView6.
            case 2: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOriginalCity();
                }
                break;
            }
            // Id 10 comes from mCallback57 on mboundView18.
            case 10: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettled();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPhoneClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemark();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDestCity();
                }
                break;
            }
            // Id 1 comes from mCallback48 on mboundView2, which is the view whose visibility
            // follows couponNum.
            case 1: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCouponClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLocationQuery();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWxClick();
                }
                break;
            }
            // Id 6 comes from mCallback53 on the Button mboundView14.
            case 6: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirm();
                }
                break;
            }
            // Id 4 comes from mCallback51 on mboundView10, whose inner text mboundView11 shows the
            // car type.
            case 4: {
                // localize variables for thread safety
                // viewModel
                DabanCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCarType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.originCity
        flag 1 (0x2L): viewModel.serviceCustomers
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewModel.couponNum
        flag 4 (0x10L): viewModel.deductibleMoneySum
        flag 5 (0x20L): viewModel.carType
        flag 6 (0x40L): viewModel.remark
        flag 7 (0x80L): viewModel.destCity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
