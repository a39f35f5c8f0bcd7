/*
 * Binds ConfirmDialogModel to the confirm dialog: title, message and tip texts, cancel and confirm
 * buttons with their shapes and visibility, and clicks routed back to the model. No observable
 * fields are watched, so views update only when setModel or invalidateAll set a dirty bit and the
 * requested rebind runs executeBindings. Changes made inside the same model object show only after
 * the model is set again or everything is invalidated. Bit 0x1 means a new model. Bit 0x2 means a
 * full refresh, which also sets the fixed background and the click listeners.
 */
package com.dalriza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalriza.common.BR;
import com.dalriza.common.R;
import com.dalriza.common.binding.adapter.ShapeBindingAdapterKt;
import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.dalriza.common.dialog.confirm.ConfirmDialogModel;
import com.dalriza.common.generated.callback.OnClickListener;

public class DialogConfirmBindingImpl extends DialogConfirmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView tipView;
    @NonNull
    private final TextView cancelView;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView confirmView;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    /**
     * All bits start set, so bindings are pending from construction. The constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and its six children, in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the model's values are read through plain getters and never
        // observed.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.tipView = (TextView) bindings[3];
        this.tipView.setTag(null);
        this.cancelView = (TextView) bindings[4];
        this.cancelView.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.confirmView = (TextView) bindings[6];
        this.confirmView.setTag(null);
        setRootTag(root);
        // Source ids tell the buttons apart in _internalCallbackOnClick: 2 for confirm and 1 for
        // cancel.
        confirmClickListener = new OnClickListener(this, 2);
        cancelClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Because executeBindings tests against the 0x3 mask, this bit
                // also re-reads the model.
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
        // Only BR.model is accepted. Other ids return false.
        if (BR.model == variableId) {
            setModel((ConfirmDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ConfirmDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model-derived views. The listeners and root shape stay as set by the
            // last full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ModelTip = null;
        String ModelConfirmText = null;
        ConfirmDialogModel Model = mModel;
        String ModelMessage = null;
        String ModelTitle = null;
        int ModelBtnRadius = 0;
        String ModelCancelText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, every string stays null and the radius stays 0, and these
                // defaults are still applied below.
                if (Model != null) {
                    // read model.tip
                    ModelTip = Model.getTip();
                    // read model.confirmText
                    ModelConfirmText = Model.getConfirmText();
                    // read model.message
                    ModelMessage = Model.getMessage();
                    // read model.title
                    ModelTitle = Model.getTitle();
                    // read model.btnRadius
                    ModelBtnRadius = Model.getBtnRadius();
                    // read model.cancelText
                    ModelCancelText = Model.getCancelText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Root background with radius 15, filled with the white color resource. It does not
            // depend on the model, so it is set only on a full refresh.
            ShapeBindingAdapterKt.setShape(this.rootLayout, 15, getColorFromResource(this.rootLayout, R.color.white), null, null, null, null, null, null, null);
            this.cancelView.setOnClickListener(this.cancelClickListener);
            this.confirmView.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ModelTitle);
            TextViewBindingAdapter.setText(this.messageView, ModelMessage);
            TextViewBindingAdapter.setText(this.tipView, ModelTip);
            // The tip string is also passed to setVisible as its condition, so the tip's
            // visibility tracks the same value as its text.
            ViewBindingAdapterKt.setVisible(this.tipView, ModelTip, null, null);
            TextViewBindingAdapter.setText(this.cancelView, ModelCancelText);
            // Both buttons share model.btnRadius. The cancel button passes no fill color and uses
            // the later stroke-style arguments, while the confirm button passes only a fill color.
            ShapeBindingAdapterKt.setShape(this.cancelView, ModelBtnRadius, null, 0.5, "#979797", null, null, null, null, null);
            ViewBindingAdapterKt.setVisible(this.cancelView, ModelCancelText, null, null);
            // The divider uses the cancel text as its condition too, so it follows the cancel
            // button's visibility.
            ViewBindingAdapterKt.setVisible(this.divider, ModelCancelText, null, null);
            TextViewBindingAdapter.setText(this.confirmView, ModelConfirmText);
            ShapeBindingAdapterKt.setShape(this.confirmView, ModelBtnRadius, "#006EFF", null, null, null, null, null, null, null);
            ViewBindingAdapterKt.setVisible(this.confirmView, ModelConfirmText, null, null);
        }
    }

    /**
     * Dispatches on the source id given when each listener was created, and any other id does
     * nothing. Each branch reads mModel once into a local, so a concurrent setModel cannot swap it
     * between the null check and the call. A null model makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ConfirmDialogModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.confirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ConfirmDialogModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.cancelClick();
                }
                break;
            }
        }
    }
}
