package com.nornevel.huizhongexam.presenter;

import android.content.Context;
import android.util.Log;

import com.nornevel.huizhongexam.contact.MainRootContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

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

    private static final String TAG = "MainRootPresenter";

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
        call(ApiImp.get().getCateData(subjectid, typeid), view::onLoadGetCateDataComplete);
    }

    @Override
    public void loadGetCourseModel(String subjectid, String versionid, String bookid, String typeid, String type, int page) {
        call(ApiImp.get().getCourseList(subjectid, versionid, bookid, typeid, type, page, PAGE_SIZE),
                view::onLoadGetCourseDataComplete);
    }

    @Override
    public void loadPersonCenterModel() {
        call(ApiImp.get().getPersonInfo(LoginUtil.getToken(context)), view::onLoadPersonCenterComplete);
    }

    @Override
    public void loadPersonSmallCenterModel() {
        call(ApiImpV2.get().getPersonInfo(LoginUtil.getToken(context)), view::onLoadPersonSmallCenterComplete);
    }

    @Override
    public void loadSmallCateDataModel(int typeid, int subjectid, int versionid) {
        call(ApiImpV2.get().getCatedata(LoginUtil.getToken(context), typeid, subjectid, versionid),
                view::onLoadSmallCateDataComplete);
    }

    @Override
    public void loadGetCourseIndex(int yearid, int xueqi) {
        call(ApiImpV2.get().getCourseIndex(LoginUtil.getToken(context), yearid, xueqi), view::onLoadGetSmallDataComplete);
    }

    @Override
    public void loadSmallModel(int page, int typeid, int subjectid, int versionid, int bookid, String kwd, int xueqi, int type) {
        call(ApiImpV2.get().getTrainCourselist(LoginUtil.getToken(context), page, PAGE_SIZE, typeid, subjectid, versionid, bookid, kwd, xueqi, type),
                view::onLoadSmallComplete);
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
