/*
 * Declares the login screen's presenter requests and the view callbacks that receive their
 * results. Two callbacks carry a BaseModel<UserModel> and one a BaseModel<QrCodeModel>, while
 * onLoadFailComplete carries no data.
 */
package com.nornevel.huizhongexam.contact;

import com.nornevel.huizhongexam.base.BasePresenter;
import com.nornevel.huizhongexam.base.BaseView;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.QrCodeModel;
import com.nornevel.huizhongexam.model.UserModel;

/**
 * Login screen: phone/password login, the QR code, and the login after a QR scan.
 */
public interface LoginContact {

    interface View extends BaseView {
        void onLoadLoginComplete(BaseModel<UserModel> data);

        void onLoadqrLoginComplete(BaseModel<QrCodeModel> data);

        void onLoadScannerLoginComplete(BaseModel<UserModel> data);

        void onLoadFailComplete();
    }

    interface Presenter extends BasePresenter {
        void loadLoginModel(String phone, String password);

        void loadqrLoginModel();

        void loadqrscannerLoginModel(String uid);
    }
}
