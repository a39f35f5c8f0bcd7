/*
 * Kotlin no-argument callback held by the activity; when invoked, it reloads the order with
 * getData and returns null as its Unit result.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class DaiJiaOrderDetail$23 implements Function0<Unit> {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$23(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        this.activity.getData();
        return null;
    }
}
