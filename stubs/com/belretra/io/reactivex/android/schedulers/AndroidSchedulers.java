// Stand-in for the e-sign face SDK's relocated copy of RxAndroid (AndroidSchedulers): work posted to the main looper.
package com.belretra.io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final class Holder {
        static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    }

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return Holder.MAIN;
    }
}
