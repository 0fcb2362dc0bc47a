package com.nornevel.huizhongexam.presenter;

import android.content.Context;
import android.util.Log;

import com.nornevel.huizhongexam.contact.SearchResultContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Course search: junior through Api, small school through ApiV2, pages of
 * MainRootPresenter.PAGE_SIZE. Requests run on the io scheduler and their replies reach the View
 * on the main thread; a failed request ends in onLoadFailComplete.
 */
public class SearchResultPresenter implements SearchResultContact.Presenter {

    private static final String TAG = "SearchResultPresenter";

    private final SearchResultContact.View view;
    private final Context context;

    /**
     * The View is the activity; it is also the Context the saved token is read from.
     */
    public <V extends Context & SearchResultContact.View> SearchResultPresenter(V view) {
        this.view = view;
        this.context = view;
    }

    @Override
    public void loadSearchResultModel(int page, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type) {
        call(ApiImp.get().getKeList(LoginUtil.getToken(context), page, MainRootPresenter.PAGE_SIZE, yearid, typeid, subjectid, versionid, bookid, kwd, type),
                view::onLoadSearchResultComplete);
    }

    @Override
    public void loadSearchResultResultModel(int page, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type) {
        call(ApiImpV2.get().getKeList(LoginUtil.getToken(context), page, MainRootPresenter.PAGE_SIZE, yearid, typeid, subjectid, versionid, bookid, kwd, type),
                view::onLoadSearchResultResultComplete);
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
