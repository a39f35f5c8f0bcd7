/*
 * Declares the abstract binding for the dialog_d_d_fee_doubt layout. It keeps the two checkboxes
 * and the tip text view that the layout exposes, holds the bindable model, and offers static
 * factories that either inflate the layout or bind an existing view. Each inflate or bind overload
 * that takes no component forwards to its deprecated twin with the default binding component.
 * Those twins all work from the same layout resource, and the subclass they return implements
 * setModel.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.DDFeeDoubtDialogModel;

public abstract class DialogDDFeeDoubtBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox payGroupPrice;
    @NonNull
    public final CheckBox payGroupPrice1;
    @NonNull
    public final TextView tvTip;
    /**
     * Read by getModel and null until setModel runs on the subclass, so callers of getModel must
     * handle null.
     */
    @Bindable
    protected DDFeeDoubtDialogModel mModel;

    /**
     * Receives views already located in the inflated layout; _localFieldCount tells the base class
     * how many observable slots the subclass will register.
     */
    protected DialogDDFeeDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox payGroupPrice, CheckBox payGroupPrice1, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payGroupPrice = payGroupPrice;
        this.payGroupPrice1 = payGroupPrice1;
        this.tvTip = tvTip;
    }

    public abstract void setModel(@Nullable DDFeeDoubtDialogModel model);

    @Nullable
    public DDFeeDoubtDialogModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogDDFeeDoubtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so no custom component is involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDDFeeDoubtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDDFeeDoubtBinding>inflateInternal(inflater, R.layout.dialog_d_d_fee_doubt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDDFeeDoubtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDDFeeDoubtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params apply and
        // the caller must add the returned root view itself.
        return ViewDataBinding.<DialogDDFeeDoubtBinding>inflateInternal(inflater, R.layout.dialog_d_d_fee_doubt, null, false, component);
    }

    public static DialogDDFeeDoubtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDDFeeDoubtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view came from
        // dialog_d_d_fee_doubt.
        return (DialogDDFeeDoubtBinding)bind(component, view, R.layout.dialog_d_d_fee_doubt);
    }
}
