package com.nornevel.huizhongexam.presenter;

import android.util.Log;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * How the presenters run a request: on the io scheduler, with the reply handed to the View on the
 * main thread; a failed request ends in the View's onLoadFailComplete.
 */
final class Requests {

    private static final String TAG = "Requests";

    private Requests() {
    }

    static <T> void call(Observable<T> request, Action1<T> onResult, Action0 onFail) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, e -> {
                    Log.e(TAG, "request failed", e);
                    onFail.call();
                });
    }
}
