/*
 * Gives LoadSir the no-network page layout, shown when a managed view is switched to this state.
 */
package com.dalriza.common.widget.state;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * No-network state page.
 */
public class NoNetCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.no_network;
    }
}
