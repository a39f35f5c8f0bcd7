/*
 * Declares the abstract binding for the dialog_d_d_fee_voucher layout and exposes its RecyclerView
 * together with the bindable DDFeeVoucherDialogModel. The static inflate and bind factories all
 * work from the same layout resource. The overloads without a component supply the default binding
 * component, and the subclass they return implements setModel.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel;

public abstract class DialogDDFeeVoucherBinding extends ViewDataBinding {
    @Bindable
    protected DDFeeVoucherDialogModel mModel;
    @NonNull
    public final RecyclerView rv;

    /**
     * rv arrives already located in the inflated view, and _localFieldCount sizes the base class's
     * observer slots.
     */
    protected DialogDDFeeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setModel(@Nullable DDFeeVoucherDialogModel model);

    @Nullable
    public DDFeeVoucherDialogModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogDDFeeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDDFeeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDDFeeVoucherBinding>inflateInternal(inflater, R.layout.dialog_d_d_fee_voucher, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDDFeeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDDFeeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return ViewDataBinding.<DialogDDFeeVoucherBinding>inflateInternal(inflater, R.layout.dialog_d_d_fee_voucher, null, false, component);
    }

    public static DialogDDFeeVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDDFeeVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_d_d_fee_voucher.
        return (DialogDDFeeVoucherBinding)bind(component, view, R.layout.dialog_d_d_fee_voucher);
    }
}
