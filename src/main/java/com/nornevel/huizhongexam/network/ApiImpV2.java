/*
 * Forwarding singleton built like ApiImp, but it implements ApiV2 and delegates each call to
 * HttpV2Service.instance().getApi(). It adds nothing to the arguments and returns the Observable
 * untouched, leaving subscription to the caller. Several method names, such as getKeList and
 * getPersonInfo, match ApiImp, but here they go through the V2 service.
 */
package com.nornevel.huizhongexam.network;

import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.HomeCourseModel;
import com.nornevel.huizhongexam.model.KeListModel;
import com.nornevel.huizhongexam.model.MyCollectModel;
import com.nornevel.huizhongexam.model.PersonModel;
import com.nornevel.huizhongexam.model.SmallSchoolHomeModel;
import com.nornevel.huizhongexam.model.SmallSearchResultModel;
import com.nornevel.huizhongexam.model.SmallVideoChartModel;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.model.TypeCateModel;
import com.nornevel.huizhongexam.model.VideoChartModel;

import rx.Observable;

public class ApiImpV2 implements ApiV2 {

    /**
     * Separate from ApiImp's field; each class keeps its own lazily created instance.
     */
    private static ApiImpV2 mApiImp = null;

    public static ApiImpV2 get() {
        if (mApiImp == null) {
            mApiImp = new ApiImpV2();
        }
        return mApiImp;
    }

    /**
     * Fetched on every call, as in ApiImp, so the service's Api is never cached here.
     */
    private ApiV2 genApi() {
        return HttpV2Service.instance().getApi();
    }


    @Override
    public Observable<BaseModel<SmallSchoolHomeModel>> getCourseIndex(String token, int yearid, int xueqi) {
        return genApi().getCourseIndex(token, yearid, xueqi);
    }

    @Override
    public Observable<BaseModel<TypeCateModel>> getCatedata(String token, int typeid, int subjectid, int versionid) {
        return genApi().getCatedata(token, typeid, subjectid, versionid);
    }

    @Override
    public Observable<BaseModel<HomeCourseModel>> getTrainCourselist(String token, int page, int limit, int typeid, int subjectid, int versionid, int bookid, String kwd, int xueqi, int type) {
        return genApi().getTrainCourselist(token, page, limit, typeid, subjectid, versionid, bookid, kwd, xueqi, type);

    }

    @Override
    public Observable<BaseModel<SubjectDetailModel>> getCourseItem(String id, String videoid) {
        return genApi().getCourseItem(id, videoid);

    }

    @Override
    public Observable<BaseModel> getTrainReport(String token, String id, String time) {
        return genApi().getTrainReport(token, id, time);
    }

    @Override
    public Observable<BaseModel<SmallSearchResultModel>> getSearchIndex(String token, String kwd) {
        return genApi().getSearchIndex(token, kwd);

    }

    @Override
    public Observable<BaseModel<KeListModel>> getKeList(String token, int page, int limit, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type) {
        return genApi().getKeList(token, page, limit, yearid, typeid, subjectid, versionid, bookid, kwd, type);
    }

    @Override
    public Observable<BaseModel<VideoChartModel>> getVideoChart(String token) {
        return genApi().getVideoChart(token);
    }

    /**
     * Goes to user/videorecord and parses into SmallVideoChartModel, while getVideoChart above
     * uses user/videochart and VideoChartModel.
     */
    @Override
    public Observable<BaseModel<SmallVideoChartModel>> getVideoRecordChart(String token) {
        return genApi().getVideoRecordChart(token);
    }

    @Override
    public Observable<BaseModel<MyCollectModel>> getMyCollect(String token, String typeid) {
        return genApi().getMyCollect(token, typeid);
    }

    @Override
    public Observable<BaseModel<PersonModel>> getPersonInfo(String token) {
        return genApi().getPersonInfo(token);
    }
}
