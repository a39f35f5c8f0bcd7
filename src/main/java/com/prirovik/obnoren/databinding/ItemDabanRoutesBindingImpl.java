/*
 * Fills the routes card from a BanRoutesBean. setBean stores the bean, raises dirty bit 0x1,
 * notifies property 1 and requests a rebind. Later, executeBindings copies and clears the flags
 * under the instance lock and reads seven bean values. From them it derives the fee text,
 * update-time text, collect-star drawable and a visibility flag, then writes the results to seven
 * views. invalidateAll and the constructor use bit 0x2 to force the same full pass.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ItemDabanRoutesBindingImpl extends ItemDabanRoutesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views found only by id take slots 8 to 11. Slots 0 to 7 are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCity, 8);
        sViewsWithIds.put(R.id.llDistance, 9);
        sViewsWithIds.put(R.id.tvDistance, 10);
        sViewsWithIds.put(R.id.tvAddr, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDabanRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in total: the root, seven tagged views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDabanRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // tvZxStatus comes from slot 1 and tvTime from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the tag-located views. The id-located ones are left as they
        // are.
        this.ivCollect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvStart.setTag(null);
        this.tvTime.setTag(null);
        this.tvZxStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so every view is
                // rewritten.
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
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.prirovik.obnoren.bean.BanRoutesBean) variable);
        }
        else {
            // Ids other than 1 return false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.obnoren.bean.BanRoutesBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Raising 0x1 under the lock keeps a pass that is running concurrently from discarding
            // the change.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the bean. Listeners hear of the change before the rebind is scheduled.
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
            // Copies then zeroes, so a bean set during the pass keeps its bit for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTransportFeeJavaLangStringYuan = null;
        java.lang.String beanDestinationCity = null;
        java.lang.String beanUpdateTimeZuihouGengxinShijian = null;
        java.lang.String beanNetworkName = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesDrawableIvCollectAndroidContextIvCollectIvUncollectStar = null;
        java.lang.String beanUpdateTime = null;
        java.lang.String beanOriginCity = null;

        java.lang.String beanTransportFee = null;
        // Read once so one pass never mixes values from two beans.
        com.prirovik.obnoren.bean.BanRoutesBean bean = mBean;
        int beanIsCollected = 0;
        int beanLineType = 0;
        boolean beanLineTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves every text null and both ints 0. The star is then the
                // unfilled one, tvZxStatus gets false, and concatenation yields "null元" and
                // "最后更新时间：null".
                if (bean != null) {
                    beanTransportFee = bean.getTransportFee();
                    beanDestinationCity = bean.getDestinationCity();
                    beanNetworkName = bean.getNetworkName();
                    beanLineType = bean.getLineType();
                    beanIsCollected = bean.getIsCollected();
                    beanUpdateTime = bean.getUpdateTime();
                    beanOriginCity = bean.getOriginCity();
                }
                // read bean.transportFee + "元"
                beanTransportFeeJavaLangStringYuan = (beanTransportFee) + ("元");
                // read bean.lineType == 1
                beanLineTypeInt1 = (beanLineType) == (1);
                // read bean.isCollected == 1
                boolean beanIsCollectedInt1 = (beanIsCollected) == (1);
                // read "最后更新时间：" + bean.updateTime
                beanUpdateTimeZuihouGengxinShijian = ("最后更新时间：") + (beanUpdateTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsCollectedInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isCollected == 1 ? @drawable/iv_collect_star : @drawable/iv_uncollect_star
                androidxAppcompatContentResResourcesDrawableIvCollectAndroidContextIvCollectIvUncollectStar = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), beanIsCollectedInt1 ? R.drawable.iv_collect_star : R.drawable.iv_uncollect_star);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isCollected equal to exactly 1 gives iv_collect_star; 0, 2 or any other value gives
            // iv_uncollect_star. The drawable is loaded with ivCollect's own context, so that
            // view's theme applies.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, androidxAppcompatContentResResourcesDrawableIvCollectAndroidContextIvCollectIvUncollectStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, beanDestinationCity);
            // Fee text is the bean's string with 元 appended, so "35" becomes "35元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, beanTransportFeeJavaLangStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNetworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, beanOriginCity);
            // The update time is shown after the fixed prefix 最后更新时间：, so "10:30" shows as
            // 最后更新时间：10:30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanUpdateTimeZuihouGengxinShijian);
            // Passes true only when lineType is 1. The two trailing nulls fill the adapter's
            // remaining parameters.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvZxStatus, beanLineTypeInt1, null, null);
        }
    }
    /**
     * Nonzero from construction. The constructor's invalidateAll narrows it to 0x2, and later only
     * setBean's 0x1 and invalidateAll's 0x2 are added.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isCollected == 1 ? @drawable/iv_collect_star : @drawable/iv_uncollect_star (false)
        flag 3 (0x8L): bean.isCollected == 1 ? @drawable/iv_collect_star : @drawable/iv_uncollect_star (true)
    flag mapping end*/
}
