/*
 * Singleton that implements Api by forwarding each call, arguments unchanged, to the Api returned
 * by HttpService.instance().getApi(). The instance is created on the first get() and reused
 * afterwards. Each method returns the Observable it gets back without subscribing, so subscription
 * and scheduling are left to the caller. The class holds no state besides its own instance.
 */
package com.nornevel.huizhongexam.network;

import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.KeListModel;
import com.nornevel.huizhongexam.model.MyCollectModel;
import com.nornevel.huizhongexam.model.PersonModel;
import com.nornevel.huizhongexam.model.QrCodeModel;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.model.SubjectModel;
import com.nornevel.huizhongexam.model.TypeModel;
import com.nornevel.huizhongexam.model.UpgradeModel;
import com.nornevel.huizhongexam.model.UserModel;
import com.nornevel.huizhongexam.model.VideoChartModel;

import rx.Observable;

public class ApiImp implements Api {

    /**
     * Static, so every caller of get() shares this one object.
     */
    private static ApiImp mApiImp = null;

    /**
     * Builds the instance on the first call, when the field is still null; later calls return the
     * same object.
     */
    public static ApiImp get() {
        if (mApiImp == null) {
            mApiImp = new ApiImp();
        }
        return mApiImp;
    }

    /**
     * Looked up on every request instead of kept in a field, so this class never holds the
     * service's Api between calls.
     */
    private Api genApi() {
        return HttpService.instance().getApi();
    }

    @Override
    public Observable<UserModel> getToken(String appid, String secret) {
        return genApi().getToken(appid, secret);
    }

    @Override
    public Observable<BaseModel<QrCodeModel>> getqrCodeLogin() {
        return genApi().getqrCodeLogin();
    }

    @Override
    public Observable<BaseModel<UserModel>> getqrCodeScannerLogin(String uid) {
        return genApi().getqrCodeScannerLogin(uid);
    }

    @Override
    public Observable<BaseModel<TypeModel>> getCateData(String subjectid, String typeid) {
        return genApi().getCateData(subjectid, typeid);
    }

    @Override
    public Observable<BaseModel<SubjectModel>> getCourseList(String subjectid, String versionid, String bookid, String typeid, String type, int page, int limit) {
        return genApi().getCourseList(subjectid, versionid, bookid, typeid, type, page, limit);
    }

    @Override
    public Observable<BaseModel<SubjectDetailModel>> getCourseItem(String id, String videoid) {
        return genApi().getCourseItem(id, videoid);
    }

    @Override
    public Observable<BaseModel> getKeCollected(String token, String id) {
        return genApi().getKeCollected(token, id);
    }

    @Override
    public Observable<BaseModel<PersonModel>> getPersonInfo(String token) {
        return genApi().getPersonInfo(token);
    }

    @Override
    public Observable<BaseModel<VideoChartModel>> getVideoChart(String token) {
        return genApi().getVideoChart(token);
    }

    @Override
    public Observable<BaseModel<MyCollectModel>> getMyCollect(String token, String typeid) {
        return genApi().getMyCollect(token, typeid);
    }

    @Override
    public Observable<BaseModel> getReportInfo(String token, String id, String time) {
        return genApi().getReportInfo(token, id, time);
    }

    @Override
    public Observable<BaseModel<KeListModel>> getKeList(String token, int page, int limit, String yearid, String typeid, String subjectid, String versionid, String bookid, String kwd, int type) {
        return genApi().getKeList(token, page, limit, yearid, typeid, subjectid, versionid, bookid, kwd, type);
    }

    @Override
    public Observable<BaseModel<UpgradeModel>> getOrderUpgrade(String token, int type) {
        return genApi().getOrderUpgrade(token, type);
    }

    /**
     * Forwards the nine registration fields in the exact order Api declares them.
     */
    @Override
    public Observable<BaseModel> getRegPhoneLogin(String phone, String pass, String code, int identity, String openid, String unionid, String wxface, String wxname, int sex) {
        return genApi().getRegPhoneLogin(phone, pass, code, identity, openid, unionid, wxface, wxname, sex);
    }

    @Override
    public Observable<BaseModel<UserModel>> getLogin(String user, String pass) {
        return genApi().getLogin(user, pass);
    }
}
