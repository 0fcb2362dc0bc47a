package com.nornevel.huizhongexam.presenter;

import android.content.Context;

import com.nornevel.huizhongexam.contact.MainRootContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

/**
 * Main screen calls: junior ones through Api, small-school ones through ApiV2. Requests run on
 * the io scheduler and their replies reach the View on the main thread; a failed request ends in
 * onLoadFailComplete.
 */
public class MainRootPresenter implements MainRootContact.Presenter {

    /**
     * Page size of the course lists (a 3x3 grid); the search lists use it too.
     */
    public static final int PAGE_SIZE = 9;

    private final MainRootContact.View view;
    private final Context context;

    /**
     * The View is the activity; it is also the Context the saved token is read from.
     */
    public <V extends Context & MainRootContact.View> MainRootPresenter(V view) {
        this.view = view;
        this.context = view;
    }

    @Override
    public void loadGetCateDataModel(String subjectid, String typeid) {
        Requests.call(ApiImp.get().getCateData(subjectid, typeid), view::onLoadGetCateDataComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadGetCourseModel(String subjectid, String versionid, String bookid, String typeid, String type, int page) {
        Requests.call(ApiImp.get().getCourseList(subjectid, versionid, bookid, typeid, type, page, PAGE_SIZE),
                view::onLoadGetCourseDataComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadPersonCenterModel() {
        Requests.call(ApiImp.get().getPersonInfo(LoginUtil.getToken(context)), view::onLoadPersonCenterComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadPersonSmallCenterModel() {
        Requests.call(ApiImpV2.get().getPersonInfo(LoginUtil.getToken(context)), view::onLoadPersonSmallCenterComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadSmallCateDataModel(int typeid, int subjectid, int versionid) {
        Requests.call(ApiImpV2.get().getCatedata(LoginUtil.getToken(context), typeid, subjectid, versionid),
                view::onLoadSmallCateDataComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadGetCourseIndex(int yearid, int xueqi) {
        Requests.call(ApiImpV2.get().getCourseIndex(LoginUtil.getToken(context), yearid, xueqi), view::onLoadGetSmallDataComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadSmallModel(int page, int typeid, int subjectid, int versionid, int bookid, String kwd, int xueqi, int type) {
        Requests.call(ApiImpV2.get().getTrainCourselist(LoginUtil.getToken(context), page, PAGE_SIZE, typeid, subjectid, versionid, bookid, kwd, xueqi, type),
                view::onLoadSmallComplete, view::onLoadFailComplete);
    }
}
