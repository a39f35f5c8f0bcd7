/*
 * Drives a bank card item from a BankCardBean. Logo, background color and bank name follow the
 * bean itself, the number text follows numberDesc, the eye icon follows see, and the visibility of
 * four views follows show. setBean and the observers of the three observable values set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock, re-reads only the values whose
 * bits are set, re-registers their observers and updates the matching views. Each mask used here
 * can be checked against the flag mapping at the end of the class.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalriza.common.R;

public class ItemBankCardBindingImpl extends ItemBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no extra id-only views. Every view the class uses is tagged in the layout and
        // arrives through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, and the private constructor assigns each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for bean.see, 1 for bean.numberDesc and 2 for bean.show.
        // Array slots 3, 5 and 6 have no public field and are kept in private fields below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.ivMore.setTag(null);
        this.ivSee.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rl.setTag(null);
        this.tvBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every mask in executeBindings includes it, so the first
                // pass fills every view.
                mDirtyFlags = 0x10L;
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
        // 1 is the variable id that setBean also passes to notifyPropertyChanged. Any other id
        // returns false.
        if (1 == variableId) {
            setBean((com.dalriza.common.bean.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalriza.common.bean.BankCardBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so replacing the bean refreshes every view and moves
            // all three observers to the new bean's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings. Each handler
        // sets its bit only when fieldId is 0, the whole-value change, and then returns true to
        // ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanSee((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBeanNumberDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBeanShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanSee(androidx.databinding.ObservableBoolean BeanSee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanNumberDesc(androidx.databinding.ObservableField<java.lang.String> BeanNumberDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanShow(androidx.databinding.ObservableBoolean BeanShow, int fieldId) {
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
            // Taking and clearing the flags together means a change that arrives mid-pass is
            // handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean beanSee = null;
        boolean beanShowGet = false;
        java.lang.String beanColor = null;
        androidx.databinding.ObservableField<java.lang.String> beanNumberDesc = null;
        java.lang.String beanLogo = null;
        java.lang.String beanNumberDescGet = null;
        com.dalriza.common.bean.BankCardBean bean = mBean;
        android.graphics.drawable.Drawable beanSeeGetBeanSeeGetDrawableBeanSeeIcShowR2iBeanSeeIcHide = null;
        androidx.databinding.ObservableBoolean beanShow = null;
        java.lang.String beanBankname = null;
        boolean beanSeeGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0x1, 0x8 and 0x10. For example, toggling bean.see alone gives
            // dirtyFlags 0x1. Then 0x1 & 0x19 is non-zero while 0x1 & 0x1a, 0x18 and 0x1c are all
            // 0, so only the eye icon is recomputed and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.see
                        beanSee = bean.see;
                    }
                    updateRegistration(0, beanSee);


                    // If there is no bean or no see value, beanSeeGet stays false and ic_see_hide
                    // is chosen.
                    if (beanSee != null) {
                        // read bean.see.get()
                        beanSeeGet = beanSee.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(beanSeeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read BeanSeeGet ? @drawable/ic_see_show : @drawable/ic_see_hide
                    beanSeeGetBeanSeeGetDrawableBeanSeeIcShowR2iBeanSeeIcHide = ((beanSeeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSee.getContext(), R.drawable.ic_see_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSee.getContext(), R.drawable.ic_see_hide)));
            }
            // 0x1a covers bits 0x2, 0x8 and 0x10, for the number text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bean != null) {
                        // read bean.getNumberDesc()
                        beanNumberDesc = bean.getNumberDesc();
                    }
                    updateRegistration(1, beanNumberDesc);


                    if (beanNumberDesc != null) {
                        // read bean.getNumberDesc().get()
                        beanNumberDescGet = beanNumberDesc.get();
                    }
            }
            // Logo, color and name are plain reads with no observer. They refresh only when the
            // bean is replaced (0x8) or on a full pass (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (bean != null) {
                        // read bean.getColor()
                        beanColor = bean.getColor();
                        // read bean.getBankname()
                        beanBankname = bean.getBankname();
                        // read bean.getLogo()
                        beanLogo = bean.getLogo();
                    }
            }
            // 0x1c covers bits 0x4, 0x8 and 0x10. A null bean or null show leaves beanShowGet
            // false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bean != null) {
                        // read bean.show
                        beanShow = bean.show;
                    }
                    updateRegistration(2, beanShow);


                    if (beanShow != null) {
                        // read bean.show.get()
                        beanShowGet = beanShow.get();
                    }
            }
        }
        // A null bean sends a null logo, color and name to these three adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            // R here is com.dalriza.common.R. ic_bank_card_logo is passed twice, once as the
            // placeholder and once as the error image.
            com.dalriza.common.binding.adapter.ImageViewBindingAdapterKt.loadImage(this.iv, beanLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv.getContext(), R.drawable.ic_bank_card_logo), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv.getContext(), R.drawable.ic_bank_card_logo), null, null, null, null, null, null, null, null, null);
            // Only the color comes from the bean, and the other shape arguments are the same for
            // every card.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.rl, 10, beanColor, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, beanBankname);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All four views take the same show value, so they appear and hide together.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.ivMore, beanShowGet, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, beanShowGet, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, beanShowGet, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvBank, beanShowGet, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The drawable was resolved from ivSee's context during the read phase, and here it is
            // only applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSee, beanSeeGetBeanSeeGetDrawableBeanSeeIcShowR2iBeanSeeIcHide);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when the bean or its numberDesc field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanNumberDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.see
        flag 1 (0x2L): bean.numberDesc
        flag 2 (0x4L): bean.show
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
