package com.prirovik.obnoren.activity.daiijaOrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class DaiJiaOrderDetail$23 implements Function0<Unit> {
    final /* synthetic */ DaiJiaOrderDetail this$0;

    DaiJiaOrderDetail$23(DaiJiaOrderDetail this$0) {
        this.this$0 = this$0;
    }

    /**
     * This reloads the order detail when invoked and always returns null.
     */
    public Unit invoke() {
        this.this$0.getData();
        return null;
    }
}
