package com.nornevel.huizhongexam.presenter;

import android.content.Context;

import com.nornevel.huizhongexam.contact.UpgradeContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.utils.LoginUtil;

/**
 * Update check through Api. The request runs on the io scheduler and its reply reaches the View
 * on the main thread; a failed request ends in onLoadFailComplete.
 */
public class UpgradePresenter implements UpgradeContact.Presenter {

    private final UpgradeContact.View view;
    private final Context context;

    /**
     * The View is the activity; it is also the Context the saved token is read from.
     */
    public <V extends Context & UpgradeContact.View> UpgradePresenter(V view) {
        this.view = view;
        this.context = view;
    }

    @Override
    public void loadUpgradeModel(int type) {
        Requests.call(ApiImp.get().getOrderUpgrade(LoginUtil.getToken(context), type), view::onLoadUpgradeComplete, view::onLoadFailComplete);
    }
}
