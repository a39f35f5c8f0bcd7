/*
 * Retrofit call-adapter factory that asks the given RxJava2 factory for an adapter and wraps any
 * adapter it returns in RxCallAdapterWrapper, adding BaseDTO unwrapping and error translation to
 * reactive service methods.
 */
package com.belretra.facesdk.net;

import com.belretra.retrofit2.CallAdapter;
import com.belretra.retrofit2.Retrofit;
import com.belretra.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * CallAdapter Factory that wraps the RxJava2 adapters with error handling
 */

public final class RxErrorHandlingFactory extends CallAdapter.Factory{
    private final RxJava2CallAdapterFactory original;

    public RxErrorHandlingFactory(RxJava2CallAdapterFactory original) {
        this.original = original;
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter adapter = original.get(returnType, annotations, retrofit);
        // Null means the RxJava2 factory does not handle this return type; passing null on lets
        // Retrofit try its next factory.
        if (adapter == null) return null;
        return new RxCallAdapterWrapper(adapter);
    }
}
