package com.nornevel.huizhongexam.presenter;

import com.nornevel.huizhongexam.contact.LoginContact;
import com.nornevel.huizhongexam.network.ApiImp;

/**
 * Login calls of Api. Requests run on the io scheduler and their replies reach the View on the
 * main thread; a failed request ends in onLoadFailComplete.
 */
public class LoginPresenter implements LoginContact.Presenter {

    private final LoginContact.View view;

    public LoginPresenter(LoginContact.View view) {
        this.view = view;
    }

    @Override
    public void loadLoginModel(String phone, String password) {
        Requests.call(ApiImp.get().getLogin(phone, password), view::onLoadLoginComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadqrLoginModel() {
        Requests.call(ApiImp.get().getqrCodeLogin(), view::onLoadqrLoginComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadqrscannerLoginModel(String uid) {
        Requests.call(ApiImp.get().getqrCodeScannerLogin(uid), view::onLoadScannerLoginComplete, view::onLoadFailComplete);
    }
}
