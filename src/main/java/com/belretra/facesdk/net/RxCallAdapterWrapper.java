/*
 * Adapts Retrofit calls so that each response body is parsed as a BaseDTO envelope around the
 * declared type, and failures end the reactive stream as BaseException. The constructor builds the
 * error-resume function and the mapper, and adapt attaches both to the Observable or Maybe that
 * the wrapped adapter produces. Transport errors are converted, while envelopes are either
 * unwrapped to their data or, when not successful, turned into an error.
 */
package com.belretra.facesdk.net;

import com.belretra.facesdk.utils.LogUtil;
import com.belretra.retrofit2.Call;
import com.belretra.retrofit2.CallAdapter;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Wraps a CallAdapter so that BaseDTO responses are unwrapped and errors are
 * translated into BaseException.
 */

public class RxCallAdapterWrapper implements CallAdapter {

    /**
     * Unwraps the BaseDTO returned by retrofit into its data object
     */
    private Function mapper;

    private Function<Observable<Throwable>, ObservableSource<?>> retryHandler;
    /**
     * catch Error Object Translate to customized exception
     */
    private Function<Throwable, ObservableSource> resumeFunction;

    private final CallAdapter oldAdapter;

    RxCallAdapterWrapper(CallAdapter oldAdapter) {
        this.oldAdapter = oldAdapter;
        this.initErrorResumeFunction();
        this.initTypeMapper();
    }

    @Override
    public Type responseType() {
        // If the wrapped adapter reports User as its type, Retrofit is told to parse
        // BaseDTO<User>, so the converter reads the whole envelope.
        return TypeToken.getParameterized(BaseDTO.class, oldAdapter.responseType()).getType();
    }

    @Override
    public Object adapt(Call call) {
        if (call == null) return null;

        // Results that are neither Observable nor Maybe, such as Single or Flowable, are returned
        // without either step.
        Object result = oldAdapter.adapt(call);
        if (result instanceof Observable) {
            // The error resume sits upstream of map, so an exception raised by handleError inside
            // the mapper reaches the subscriber directly rather than passing through
            // resumeFunction.
            result =
                    ((Observable) result).onErrorResumeNext(resumeFunction).map(mapper);
        } else if (result instanceof Maybe) {
            result = ((Maybe) result).onErrorResumeNext(resumeFunction).map(mapper);
        }
        return result;
    }

    private void initTypeMapper() {
        mapper = new Function() {
            @Override
            public Object apply(Object o) {
                if (o instanceof BaseDTO) {
                    BaseDTO result = (BaseDTO) o;
                    handleError(result);
                    // RxJava 2 does not allow map to emit null, so a missing data field becomes a
                    // placeholder Object.
                    return result.getData() != null ? result.getData() : new Object();
                }
                return null;
            }
        };
    }

    private void initErrorResumeFunction() {
        resumeFunction = new Function<Throwable, ObservableSource>() {
            @Override
            public ObservableSource apply(Throwable e) throws Exception {
                // Every upstream failure is replaced by an error stream carrying the BaseException
                // that BaseException.create builds from it.
                return Observable.error(BaseException.create(e));
            }
        };
    }

    private void handleError(BaseDTO baseDto) {
        LogUtil.e(baseDto.getCode() + " " + baseDto.getSuccess());

        // A non-successful envelope throws from inside map, which ends the stream with that error
        // instead of emitting data.
        if (!baseDto.isSuccess()) {
            String errorMsg = baseDto.getMessage();
            Exceptions.propagate(BaseException.create(new BaseException(baseDto.getCode(), errorMsg)));
        }
    }

}
