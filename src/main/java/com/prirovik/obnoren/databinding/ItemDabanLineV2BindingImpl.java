/*
 * Fills the line card from a DabanLineBeanV2. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings copies and clears the flags under the lock, reads five
 * bean values, derives the label text, label background and distance string, and writes them into
 * the views. The constructor and invalidateAll use bit 0x2 to force the same full pass.
 */
package com.prirovik.obnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public class ItemDabanLineV2BindingImpl extends ItemDabanLineV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl and myitemview are found by id and placed at slots 6 and 7, after the six tag-located
        // views at slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.myitemview, 7);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDabanLineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the label view, 2 to 5 the four text fields, and 6 and 7
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDabanLineV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a ShadowLayout, and slot 1 is a TextView kept private that shows the line
        // label.
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The public text views were located by tag too, so their tags are cleared as well.
        this.tvDistance.setTag(null);
        this.tvFrom.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Because executeBindings tests mask 0x3, this bit alone
                // rewrites every bound view.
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
            setBean((com.dalriza.common.bean.DabanLineBeanV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.DabanLineBeanV2 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records the bean change. Setting it under the lock keeps a concurrent
            // executeBindings from clearing it unseen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the bean, before scheduling the rebind.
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
            // Copies and then zeroes the flags under the lock, so a setBean arriving during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLineLabelCodeText = null;
        java.lang.String beanDestCity = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesDrawableMboundView1AndroidBgRJavaLangIntegerMboundView1ContextR1DrawableBgLtrb10006effMboundView1ContextR1DrawableBgLtrb10Fe6052 = null;
        java.lang.String beanDistanceJavaLangStringKm = null;
        java.lang.String beanTransportFeeStr = null;
        java.lang.String beanOriginCity = null;
        // Reads the field once, so the whole pass uses a single bean even if it is replaced
        // meanwhile.
        com.dalriza.common.bean.DabanLineBeanV2 bean = mBean;
        int beanLineLabelCode = 0;

        // Both bits share one mask, so a bean change and a full invalidate take the same path and
        // rewrite all five views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and lineLabelCode stays 0, so the label
                // gets the second text and the second background.
                if (bean != null) {
                    beanDestCity = bean.getDestCity();
                    beanLineLabelCode = bean.getLineLabelCode();
                    beanTransportFeeStr = bean.getTransportFeeStr();
                    beanDistanceJavaLangStringKm = bean.getDistance();
                    beanOriginCity = bean.getOriginCity();
                }


                // read bean.lineLabelCode == 1
                boolean beanLineLabelCodeInt1 = beanLineLabelCode == 1;
                // read bean.lineLabelCode == 1 ? "精品" : "特价"
                beanLineLabelCodeText = beanLineLabelCodeInt1 ? "精品" : "特价";
                // read bean.distance + "km"
                beanDistanceJavaLangStringKm = (beanDistanceJavaLangStringKm) + ("km");
            if((dirtyFlags & 0x3L) != 0) {
                if(beanLineLabelCodeInt1) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read bean.lineLabelCode == 1 ? @drawable/bg_ltrb10_006eff : @drawable/bg_ltrb10_fe6052
                androidxAppcompatContentResResourcesDrawableMboundView1AndroidBgRJavaLangIntegerMboundView1ContextR1DrawableBgLtrb10006effMboundView1ContextR1DrawableBgLtrb10Fe6052 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), beanLineLabelCodeInt1 ? R.drawable.bg_ltrb10_006eff : R.drawable.bg_ltrb10_fe6052);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Label text and background follow one test. Code 1 gives 精品 on bg_ltrb10_006eff; 0, 2
            // or any other value gives 特价 on bg_ltrb10_fe6052.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatContentResResourcesDrawableMboundView1AndroidBgRJavaLangIntegerMboundView1ContextR1DrawableBgLtrb10006effMboundView1ContextR1DrawableBgLtrb10Fe6052);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanLineLabelCodeText);
            // tvDistance shows the distance with km appended, so "12.5" becomes "12.5km". A null
            // bean or distance gives "nullkm", because Java concatenation renders null as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistanceJavaLangStringKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, beanOriginCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanTransportFeeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, beanDestCity);
        }
    }
    /**
     * Nonzero from construction. The constructor's invalidateAll narrows it to 0x2, and afterwards
     * the field only gains setBean's 0x1 or invalidateAll's 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
