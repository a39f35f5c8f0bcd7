package com.dalriza.common.widget.state;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Loading state page of a LoadSir-managed view.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_loading;
    }
}
