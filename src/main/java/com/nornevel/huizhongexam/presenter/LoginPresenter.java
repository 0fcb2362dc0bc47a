package com.nornevel.huizhongexam.presenter;

import android.util.Log;

import com.nornevel.huizhongexam.contact.LoginContact;
import com.nornevel.huizhongexam.network.ApiImp;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Login calls of Api. Requests run on the io scheduler and their replies reach the View on the
 * main thread; a failed request ends in onLoadFailComplete.
 */
public class LoginPresenter implements LoginContact.Presenter {

    private static final String TAG = "LoginPresenter";

    private final LoginContact.View view;

    public LoginPresenter(LoginContact.View view) {
        this.view = view;
    }

    @Override
    public void loadLoginModel(String phone, String password) {
        call(ApiImp.get().getLogin(phone, password), view::onLoadLoginComplete);
    }

    @Override
    public void loadqrLoginModel() {
        call(ApiImp.get().getqrCodeLogin(), view::onLoadqrLoginComplete);
    }

    @Override
    public void loadqrscannerLoginModel(String uid) {
        call(ApiImp.get().getqrCodeScannerLogin(uid), view::onLoadScannerLoginComplete);
    }

    private <T> void call(Observable<T> request, Action1<T> onResult) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, e -> {
                    Log.e(TAG, "request failed", e);
                    view.onLoadFailComplete();
                });
    }
}
