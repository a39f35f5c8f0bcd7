// Stand-in for the e-sign face SDK's relocated copy of Retrofit's RxJava2CallAdapterFactory.
package com.belretra.retrofit2.adapter.rxjava2;

import com.belretra.retrofit2.Call;
import com.belretra.retrofit2.CallAdapter;
import com.belretra.retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/** Adapts Observable<T> and Maybe<T> service methods; each subscription runs the call once. */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {

    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    private RxJava2CallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = returnType instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) returnType).getRawType()
                : (returnType instanceof Class ? (Class<?>) returnType : null);
        // Only Observable and Maybe are matched here; Single, Flowable and Completable get null,
        // and a type argument such as Response<T> is used as the body type, unlike the library's
        // factory, which adapts all of these.
        if (raw != Observable.class && raw != Maybe.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(raw.getSimpleName() + " return type must be parameterized");
        }
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new RxJava2CallAdapter(responseType, raw == Maybe.class);
    }

    private static final class RxJava2CallAdapter implements CallAdapter<Object, Object> {
        private final Type responseType;
        private final boolean maybe;

        RxJava2CallAdapter(Type responseType, boolean maybe) {
            this.responseType = responseType;
            this.maybe = maybe;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(Call<Object> call) {
            // The library clones the call for each subscription, but this stub executes the same
            // Call object on every subscription.
            Observable<Object> observable = Observable.create(emitter -> {
                emitter.setCancellable(call::cancel);
                Object body = call.execute();
                if (emitter.isDisposed()) {
                    return;
                }
                if (body != null) {
                    emitter.onNext(body);
                }
                emitter.onComplete();
            });
            return maybe ? observable.singleElement() : observable;
        }
    }
}
