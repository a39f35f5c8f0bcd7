// Stand-in for the e-sign face SDK's relocated copy of Retrofit 2 (com.belretra.retrofit2.Call).
package com.belretra.retrofit2;

import java.io.IOException;

/** One HTTP request of a service method, run once; its body is converted to T. */
public interface Call<T> {
    /** Runs the request on the calling thread; a non-2xx status throws {@link HttpException}. */
    T execute() throws IOException;

    void cancel();

    boolean isCanceled();
}
