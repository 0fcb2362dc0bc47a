package com.nornevel.huizhongexam.presenter;

import android.content.Context;
import android.util.Log;

import com.nornevel.huizhongexam.contact.SubjectDetailContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Course detail (Api for junior, ApiV2 for small school) and the favourite toggle. Requests run
 * on the io scheduler and their replies reach the View on the main thread; a failed request ends
 * in onLoadFailComplete.
 */
public class SubjectDetailPresenter implements SubjectDetailContact.Presenter {

    private static final String TAG = "SubjectDetailPresenter";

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
        call(ApiImp.get().getCourseItem(id, videoid), view::onLoadSubjectDetailComplete);
    }

    @Override
    public void loadSubjectSmallDetailModel(String id, String videoid) {
        call(ApiImpV2.get().getCourseItem(id, videoid), view::onLoadSubjectSmallDetailComplete);
    }

    @Override
    public void loadKeCollectedModel(String id) {
        call(ApiImp.get().getKeCollected(LoginUtil.getToken(context), id), view::onLoadKeCollectedComplete);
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
