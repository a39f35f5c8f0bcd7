/*
 * Binds one order row from a DaiJiaOrderBean.OrderList. setBean stores the order and raises dirty
 * bit 0x1, and executeBindings reads each getter once and writes text, colour, visibility and
 * icons into twelve views. The constructor's invalidateAll sets bit 0x2, so the first pass runs
 * even with no order set. The start and end icons depend on bizType, and the price-type label
 * shows only for priceCalculationType 1. Dirty bits in mDirtyFlags are copied and cleared together
 * under the object's lock.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.R;

public class ItemComplainSelectDjOrderBindingImpl extends ItemComplainSelectDjOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These four views are written only by this class and are held privately; the other nine are
     * public superclass fields.
     */
    @NonNull
    private final android.widget.TextView jiFeiView;
    @NonNull
    private final android.widget.TextView daiJiFeiView;
    @NonNull
    private final android.widget.ImageView startIcon;
    @NonNull
    private final android.widget.ImageView endIcon;

    public ItemComplainSelectDjOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 13 bound views, in array slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemComplainSelectDjOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is ll 0, bizType 1, priceCalculationType 2, tvStatus 3, orderTime 4,
        // tvFrom 6, tvTo 8, priceView 11 and tvPrice 12. Slots 5, 7, 9 and 10 are kept in the
        // private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.bizType.setTag(null);
        this.ll.setTag(null);
        this.jiFeiView = (android.widget.TextView) bindings[10];
        this.jiFeiView.setTag(null);
        this.startIcon = (android.widget.ImageView) bindings[5];
        this.startIcon.setTag(null);
        this.endIcon = (android.widget.ImageView) bindings[7];
        this.endIcon.setTag(null);
        this.daiJiFeiView = (android.widget.TextView) bindings[9];
        this.daiJiFeiView.setTag(null);
        this.orderTime.setTag(null);
        this.priceCalculationType.setTag(null);
        this.priceView.setTag(null);
        this.tvFrom.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTo.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone runs every setter, so the other bits can be replaced.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted, and any other id returns false without changing state.
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean.OrderList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean.OrderList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a later setBean raises a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once, so every value in this pass comes from one order.
        com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean.OrderList bean = mBean;
        java.lang.String origin = null;
        boolean booleanTrueBeanShowJiFei = false;
        boolean booleanTrueBeanShowPriceForComplain = false;
        boolean beanBizTypeEqual = false;
        // With a null order, these defaults hide jiFeiView, daiJiFeiView, priceView and the
        // price-type label. The strings stay null, and the icons use the non-"3" drawables.
        int beanPriceCalculationType = 0;
        java.lang.String beanStatusColor = null;
        java.lang.String beanPriceCalculationTypeName = null;
        java.lang.String beanShowPrice = null;
        java.lang.String beanOrderTime = null;
        android.graphics.drawable.Drawable startIconDrawable = null;
        boolean booleanTrueBeanShowDaiJiFei = false;
        android.graphics.drawable.Drawable endIconDrawable = null;
        boolean stringOneBeanPriceCalculationType = false;
        java.lang.String beanBizTypeName = null;
        java.lang.String beanBizType = null;
        java.lang.String beanDestination = null;
        java.lang.String beanStatusName = null;

        // The order is read only when bit 0x1 or bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.origin
                    origin = bean.getOrigin();
                    // read bean.showJiFei
                    booleanTrueBeanShowJiFei = bean.getShowJiFei();
                    // read bean.showPriceForComplain
                    booleanTrueBeanShowPriceForComplain = bean.getShowPriceForComplain();
                    // read bean.priceCalculationType
                    beanPriceCalculationType = bean.getPriceCalculationType();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.priceCalculationTypeName
                    beanPriceCalculationTypeName = bean.getPriceCalculationTypeName();
                    // read bean.showPrice
                    beanShowPrice = bean.getShowPrice();
                    // read bean.orderTime
                    beanOrderTime = bean.getOrderTime();
                    // read bean.showDaiJiFei
                    booleanTrueBeanShowDaiJiFei = bean.getShowDaiJiFei();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.statusName
                    beanStatusName = bean.getStatusName();
                    // read bean.bizType
                    beanBizType = bean.getBizType();
                    // read bean.bizTypeName
                    beanBizTypeName = bean.getBizTypeName();
                }


                // read (bean.priceCalculationType) == (1)
                stringOneBeanPriceCalculationType = (beanPriceCalculationType) == (1);
                // read "3".equals(bean.bizType)
                beanBizTypeEqual = (beanBizType != null) ? beanBizType.equals("3") : false;
        // A bizType of "3" selects ic_qi and ic_zhong, while any other value or null selects ic_qu
        // and ic_song. The drawables come from com.dalriza.common.R and are looked up again on each
        // rebind. Bits 0x4 to 0x20 only mark the branch taken in the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            // For example, bizType "3" sets 0x8 and 0x20, while "1" or null sets 0x4 and 0x10.
            if(beanBizTypeEqual) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // read bean.bizType == "3" ? R.drawable.ic_zhong : R.drawable.ic_song
                endIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(endIcon.getContext(), beanBizTypeEqual ? R.drawable.ic_zhong : R.drawable.ic_song);
                // read bean.bizType == "3" ? R.drawable.ic_qi : R.drawable.ic_qu
                startIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(startIcon.getContext(), beanBizTypeEqual ? R.drawable.ic_qi : R.drawable.ic_qu);
        }

        // The views are written only after a new order or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bizType, beanBizTypeName);
            // The jiFei and daiJiFei labels take their visibility straight from the order's
            // boolean getters.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.jiFeiView, booleanTrueBeanShowJiFei, null, null);
            // The drawables looked up above are applied here, and a null drawable is passed
            // through unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.startIcon, startIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.endIcon, endIconDrawable);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.daiJiFeiView, booleanTrueBeanShowDaiJiFei, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, beanOrderTime);
            // The label text is set even when the next line hides it. A priceCalculationType of 1
            // shows the label, and 0 or 2 hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCalculationType, beanPriceCalculationTypeName);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.priceCalculationType, stringOneBeanPriceCalculationType, null, null);
            // priceView is shown or hidden by showPriceForComplain, while tvPrice still receives
            // showPrice either way.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.priceView, booleanTrueBeanShowPriceForComplain, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, origin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanShowPrice);
            // The status colour string is set before the status text.
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.tvStatus, beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, beanDestination);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
