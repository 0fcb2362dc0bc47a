package com.nornevel.huizhongexam.presenter;

import android.content.Context;

import com.nornevel.huizhongexam.contact.SearchResultContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

/**
 * Course search: junior through Api, small school through ApiV2, pages of
 * MainRootPresenter.PAGE_SIZE. Requests run on the io scheduler and their replies reach the View
 * on the main thread; a failed request ends in onLoadFailComplete.
 */
public class SearchResultPresenter implements SearchResultContact.Presenter {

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
        Requests.call(ApiImp.get().getKeList(LoginUtil.getToken(context), page, MainRootPresenter.PAGE_SIZE, yearid, typeid, subjectid, versionid, bookid, kwd, type),
                view::onLoadSearchResultComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadSearchResultResultModel(int page, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type) {
        Requests.call(ApiImpV2.get().getKeList(LoginUtil.getToken(context), page, MainRootPresenter.PAGE_SIZE, yearid, typeid, subjectid, versionid, bookid, kwd, type),
                view::onLoadSearchResultResultComplete, view::onLoadFailComplete);
    }
}
