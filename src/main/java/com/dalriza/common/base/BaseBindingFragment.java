/*
 * Fragment whose view is a data-binding layout and whose logic lives in a view model. onCreateView
 * inflates the binding as the fragment's view; initView gets the view model and hands it the
 * context plus an intent carrying the fragment's arguments as extras. Activity results are
 * forwarded to the view model once it exists.
 */
package com.dalriza.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment built from a data-binding layout and a view model.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    protected B binding;
    protected VM viewModel;

    protected abstract Class<VM> getViewModelClass();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Tied to the view's lifecycle, not the fragment's, so bindings stop observing when the
        // view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model survives a rebuilt view.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // A fragment has no starting intent, so one is built from the arguments; with no arguments
        // it carries no extras.
        Intent intent = new Intent();
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        viewModel.initContext(requireContext(), intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before initView find no view model and are dropped.
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
