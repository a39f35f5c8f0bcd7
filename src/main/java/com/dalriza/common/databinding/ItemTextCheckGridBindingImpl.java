/*
 * Keeps a TextView in step with a KeyValueBean: the bean's key becomes the text, and its checked
 * flag picks the text color and the fill and stroke colors of the view's shape. Setters and bean
 * property callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the parts whose bits
 * are set. Bit 0x1 marks a new bean, 0x2 a checked change, 0x4 a key change and 0x8 a full
 * invalidation.
 */
package com.dalriza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalriza.common.BR;
import com.dalriza.common.R;
import com.dalriza.common.bean.KeyValueBean;
import com.dalriza.common.binding.adapter.ShapeBindingAdapterKt;

public class ItemTextCheckGridBindingImpl extends ItemTextCheckGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;


  /**
   * Starts with every bit set, so a pending-bindings check is true until the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemTextCheckGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTextCheckGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );

    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x8 is inside both masks 0xb and 0xd in executeBindings, so
        // every view property is rebound.
        mDirtyFlags = 8L;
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
    if (BR.bean == variableId) {
      setBean((KeyValueBean) variable);
    }
    else {
      // Unknown variable ids return false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable KeyValueBean Bean) {
    // Moves observation to the new bean as local field 0, so its property changes come back
    // through onFieldChange.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((KeyValueBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(KeyValueBean Bean, int fieldId) {
    // BR._all means the whole bean changed, so it is treated like a new bean (0x1) and refreshes
    // text and styling together.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.checked) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.key) {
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
      // Flags are copied and cleared inside the lock, so a change that arrives while views are
      // updating sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KeyValueBean bean = mBean;
    java.lang.String beanGetKey = null;
    boolean beanChecked = false;
    int colorForegroundFromTargetVal = 0;
    java.lang.String backgroundColor = null;
    java.lang.String strokeColor = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd covers a new bean, a key change or a full invalidation; a checked-only change (0x2)
        // skips this, and the text is left as it is.
        if (((dirtyFlags & 0xdL) != 0)) {
                // A null bean leaves the key null and checked false, so the text is cleared and
                // the unchecked colors apply.
                if (bean != null) {
                        // read bean.key
                        beanGetKey = bean.getKey();
                }
        }
        if (((dirtyFlags & 0xbL) != 0)) {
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


                // read getColorFromResource(bean.checked ? colorPrimary : textPrimary)
                colorForegroundFromTargetVal = getColorFromResource(this.tv, beanChecked ? R.color.colorPrimary : R.color.textPrimary);
                // read bean.checked ? #006EFF : #D6D6D6
                strokeColor = beanChecked ? "#006EFF" : "#D6D6D6";
                // read bean.checked ? #F4F8FF : #ffffff
                backgroundColor = beanChecked ? "#F4F8FF" : "#ffffff";
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.tv, beanGetKey);
    }
    // 0xb covers a new bean, a checked change or a full invalidation; a key-only change (0x4)
    // rebinds the text but not the colors or shape.
    if ((dirtyFlags & 0xbL) != 0) {

        this.tv.setTextColor(colorForegroundFromTargetVal);
        // The fill and stroke strings chosen above go to the shape adapter together with fixed
        // shape arguments.
        ShapeBindingAdapterKt.setShape(this.tv, 5, backgroundColor, 0.5, strokeColor, null, null, null, null, null);
    }
  }
}
