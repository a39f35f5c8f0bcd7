/*
 * Shows one pay channel row: the channel name, available amount text, message and a check icon,
 * with the row enabled according to canChecked. The bean's two ObservableBoolean fields,
 * canChecked and checked, are registered as local fields 0 and 1, so changes to them set dirty
 * bits through onFieldChange, just as setBean and invalidateAll do. executeBindings turns the
 * collected bits into one pass that rereads only what each bit affects.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ItemCashierPayTypeBindingImpl extends ItemCashierPayTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv has no bound expression, so it alone is located by id; the other views are found
        // by their layout tags.
        sViewsWithIds.put(R.id.iv, 5);
    }
    /**
     * Text views with no ids, held here because only the bindings touch them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCashierPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCashierPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the registrations for canChecked and checked.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivChecked.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 canChecked changed, 0x2 checked changed, 0x4 new bean, 0x8 full
                // invalidation; 0x10 to 0x80 are set only inside executeBindings to record the
                // checked and canChecked values.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.bean.CashierBean.PayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.obnoren.bean.CashierBean.PayChannel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each registration index routes to the handler that sets its own dirty bit;
                // returning true asks the framework to schedule a rebind.
                return onChangeBeanCanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBeanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCanChecked(androidx.databinding.ObservableBoolean BeanCanChecked, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean reports a
        // new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanChecked(androidx.databinding.ObservableBoolean BeanChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAvailableAmount = null;
        android.graphics.drawable.Drawable ivCheckedDrawable = null;
        boolean beanChecked = false;
        boolean beanCanChecked = false;
        java.lang.Boolean beanShowAmount = null;
        androidx.databinding.ObservableBoolean beanChecked1 = null;
        androidx.databinding.ObservableBoolean beanCanChecked1 = null;
        java.lang.String beanMessage = null;
        java.lang.String beanPayChannelName = null;
        java.lang.String availableAmountText = null;
        com.prirovik.obnoren.bean.CashierBean.PayChannel bean = mBean;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (bean != null) {
                        // read Bean.canChecked
                        beanCanChecked1 = bean.getCanChecked();
                    }
                    // Re-registers the canChecked observable on every pass, so replacing the bean
                    // moves the listener to the new object; a null bean unregisters slot 0.
                    updateRegistration(0, beanCanChecked1);
                if (beanCanChecked1 != null) {
                    // read Bean.canChecked.get()
                    beanCanChecked = beanCanChecked1.get();
                }
                // Records the canChecked value as bit 0x80 or 0x40 for the later branches.
                if(beanCanChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

            // Plain bean properties are reread only for a new bean or an invalidation, since they
            // are not observable.
            if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read Bean.showAmount
                    beanShowAmount = bean.getShowAmount();
                    // read Bean.availableAmount
                    beanAvailableAmount = bean.getAvailableAmount();
                    // read Bean.payChannelName
                    beanPayChannelName = bean.getPayChannelName();
                    // read Bean.message
                    beanMessage = bean.getMessage();
                }

                // A null amount yields the label followed by null.
                availableAmountText = ("余额:¥"+beanAvailableAmount);
            }
        }
        // checked is read and registered only when canChecked is true; for example, canChecked
        // true with checked false sets 0x80, then 0x10, and picks ic_cb_n.
        if ((dirtyFlags & 0x80L) != 0) {

                if (bean != null) {
                    // read Bean.checked
                    beanChecked1 = bean.getChecked();
                }
                updateRegistration(1, beanChecked1);
                if (beanChecked1 != null) {
                    // read Bean.checked.get()
                    beanChecked = beanChecked1.get();
                }
                dirtyFlags |= beanChecked ? 0x20L : 0x10L;

                // read Bean.checked.get() ? ic_cb_y : ic_cb_n
                ivCheckedDrawable = beanChecked ? AppCompatResources.getDrawable(ivChecked.getContext(), com.dalriza.common.R.drawable.ic_cb_y) : AppCompatResources.getDrawable(ivChecked.getContext(), com.dalriza.common.R.drawable.ic_cb_n);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // a channel that cannot be checked shows ic_no_select
            if (!beanCanChecked) {
                ivCheckedDrawable = AppCompatResources.getDrawable(ivChecked.getContext(), com.dalriza.common.R.drawable.ic_no_select);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four input bits rewrites the icon, including a change to checked alone.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChecked, ivCheckedDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The enabled state follows canChecked and is skipped only on a checked-only change,
            // because of mask 0xd.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.ll, beanCanChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPayChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, availableAmountText);
            // The amount's visibility uses the Boolean showAmount, which may be null, while the
            // message view's visibility is driven by the message string itself.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, beanShowAmount, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanMessage);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, beanMessage, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
