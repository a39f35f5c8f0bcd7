/*
 * Binds a KeyValueBean to a single ShapeTextView. The bean's key becomes the text, and its checked
 * flag picks the text color as well as the shape's fill and stroke colors. setBean registers the
 * bean as observed field 0, so its property changes reach onFieldChange and then onChangeBean,
 * which set dirty bits. executeBindings takes those bits and clears them under the lock, then
 * updates only the parts whose bits are set. The bits are 0x1 for a new or wholly changed bean,
 * 0x2 for a change with field id 2, 0x4 for a change with field id 3, and 0x8 for invalidateAll.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.obnoren.R;

public class ItemExchangeDriverItemBindingImpl extends ItemExchangeDriverItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts fully dirty; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemExchangeDriverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, the root view, and that view is tv itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemExchangeDriverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[0]);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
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
        // Id 1 is the bean; any other id returns false, which tells the caller that this binding
        // has no such variable.
        if (1 == variableId) {
            setBean((com.dalriza.common.bean.KeyValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalriza.common.bean.KeyValueBean Bean) {
        // Moves the property listener from the previous bean to the new one (null removes it), so
        // later changes inside the bean call onFieldChange with local id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules a rebind that
        // will see bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.dalriza.common.bean.KeyValueBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.dalriza.common.bean.KeyValueBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets 0x1, which dirties both the key path
        // and the checked path just as a new bean does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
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
        // Copying and resetting the flags in one locked step means a change that arrives during
        // the rebind sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalriza.common.bean.KeyValueBean bean = mBean;
        java.lang.String beanKey = null;
        boolean beanChecked = false;
        java.lang.String colorStroke = null;
        int textColor = 0;
        java.lang.String colorSolid = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd covers 0x1, 0x4 and 0x8. For example, a change with field id 3 sets
                // 0x4: 0x4 & 0xd is 4, so the key is read again, while 0x4 & 0xb is 0, so the
                // colors stay as they are.
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null bean leaves beanKey null, so the text is set to null.
                        if (bean != null) {
                            // read bean.key
                            beanKey = bean.getKey();
                        }
                }
                // Mask 0xb covers 0x1, 0x2 and 0x8. With a null bean, beanChecked stays false and
                // the unchecked colors are chosen.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (bean != null) {
                            // read bean.checked
                            beanChecked = bean.getChecked();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(beanChecked) {
                                dirtyFlags |= 0x2a0L;
                        }
                        else {
                                dirtyFlags |= 0x150L;
                        }
                    }


                        // read beanChecked ? @color/colorPrimary : @color/text
                        textColor = ((beanChecked) ? (getColorFromResource(tv, R.color.colorPrimary)) : (getColorFromResource(tv, R.color.text)));
                        // read beanChecked ? #E5F0FF : #B0B0B0
                        colorStroke = ((beanChecked) ? "#E5F0FF" : "#B0B0B0");
                        // read beanChecked ? #E5F0FF : #FFFFFF
                        colorSolid = ((beanChecked) ? "#E5F0FF" : "#FFFFFF");
                }
        }
        // The fill, stroke and text colors are applied together under the same mask that computed
        // them, so all three come from one reading of checked.
        if ((dirtyFlags & 0xbL) != 0) {

            // The shape helpers take the color strings chosen above, while setTextColor below
            // takes the int read from the color resource.
            com.dalriza.common.binding.adapter.ShapeViewBindingAdapterKt.setShapeSolidColor(this.tv, colorSolid);
            com.dalriza.common.binding.adapter.ShapeViewBindingAdapterKt.setShapeStrokeColor(this.tv, colorStroke);
            this.tv.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs only when a key-related bit is set, so toggling checked alone leaves the
            // text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, beanKey);
        }
    }
}
