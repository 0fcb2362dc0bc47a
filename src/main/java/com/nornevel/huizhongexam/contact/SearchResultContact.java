/*
 * Declares two search requests with identical parameter lists and the two view callbacks that
 * carry their BaseModel<KeListModel> results, plus a failure callback with no data.
 */
package com.nornevel.huizhongexam.contact;

import com.nornevel.huizhongexam.base.BasePresenter;
import com.nornevel.huizhongexam.base.BaseView;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.KeListModel;

/**
 * Search screen: course search through Api (junior) or ApiV2 (small school).
 */
public interface SearchResultContact {

    interface View extends BaseView {
        void onLoadSearchResultComplete(BaseModel<KeListModel> result);

        void onLoadSearchResultResultComplete(BaseModel<KeListModel> result);

        void onLoadFailComplete();
    }

    interface Presenter extends BasePresenter {
        /**
         * Every id and kwd is a String, while page and type are ints. Both methods share this
         * order, so the same arguments fit either call.
         */
        void loadSearchResultModel(int page, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type);

        void loadSearchResultResultModel(int page, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type);
    }
}
