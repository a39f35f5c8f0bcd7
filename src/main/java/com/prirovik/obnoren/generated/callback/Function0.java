/*
 * Adapts a listener to a Kotlin no-argument function returning Unit: each invoke call forwards the
 * source id fixed at construction to the listener, so one listener can serve several callers.
 */
package com.prirovik.obnoren.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    final Function0.Listener mListener; final int mSourceId;
    public Function0(Function0.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
