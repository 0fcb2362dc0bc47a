package com.nornevel.huizhongexam.presenter;

import android.content.Context;

import com.nornevel.huizhongexam.contact.SubjectDetailContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

/**
 * Course detail (Api for junior, ApiV2 for small school) and the favourite toggle. Requests run
 * on the io scheduler and their replies reach the View on the main thread; a failed request ends
 * in onLoadFailComplete.
 */
public class SubjectDetailPresenter implements SubjectDetailContact.Presenter {

    private final SubjectDetailContact.View view;
    private final Context context;

    /**
     * The View is the activity; it is also the Context the saved token is read from.
     */
    public <V extends Context & SubjectDetailContact.View> SubjectDetailPresenter(V view) {
        this.view = view;
        this.context = view;
    }

    @Override
    public void loadSubjectDetailModel(String id, String videoid) {
        Requests.call(ApiImp.get().getCourseItem(id, videoid), view::onLoadSubjectDetailComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadSubjectSmallDetailModel(String id, String videoid) {
        Requests.call(ApiImpV2.get().getCourseItem(id, videoid), view::onLoadSubjectSmallDetailComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadKeCollectedModel(String id) {
        Requests.call(ApiImp.get().getKeCollected(LoginUtil.getToken(context), id), view::onLoadKeCollectedComplete, view::onLoadFailComplete);
    }
}
