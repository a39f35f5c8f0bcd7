// Stand-in for the e-sign face SDK's relocated copy of Retrofit 2 (com.belretra.retrofit2.CallAdapter).
package com.belretra.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Turns a {@link Call} returning R into the service method's return type T. */
public interface CallAdapter<R, T> {
    /** The type the response body is converted to. */
    Type responseType();

    T adapt(Call<R> call);

    /** Makes adapters for the return types it knows; null for the others. */
    abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);
    }
}
