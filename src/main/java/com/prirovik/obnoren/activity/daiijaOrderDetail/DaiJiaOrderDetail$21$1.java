/*
 * Kotlin no-argument callback given to the fee confirmation dialog in DaiJiaOrderDetail$21;
 * invoking it reloads the order through getData.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class DaiJiaOrderDetail$21$1 implements Function0<Unit> {
    final /* synthetic */ DaiJiaOrderDetail$21 callback;

    DaiJiaOrderDetail$21$1(DaiJiaOrderDetail$21 callback) {
        this.callback = callback;
    }

    public Unit invoke() {
        this.callback.activity.getData();
        return null;
    }
}
