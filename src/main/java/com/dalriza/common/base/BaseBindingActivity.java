package com.dalriza.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Screen built from a data-binding layout and a view model: the binding replaces the plain
 * content view, the view model gets this screen as context and the starting intent.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected B binding;
    protected VM viewModel;

    protected abstract Class<VM> getViewModelClass();

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        viewModel.initContext(this, getIntent());
    }

    public Context requireContext() {
        return this;
    }

    public android.app.Activity requireActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
