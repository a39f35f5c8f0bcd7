package com.dalriza.common.widget.state;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Empty state page: nothing to show.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_empty;
    }
}
