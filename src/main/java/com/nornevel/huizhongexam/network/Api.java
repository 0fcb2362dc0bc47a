/*
 * Declares the first set of server endpoints as a Retrofit interface, where each method returns an
 * RxJava Observable of the parsed response. Paths are relative, so Retrofit resolves them against
 * the base URL of the instance that builds this interface. ApiImp forwards every call to such an
 * instance. Most responses come wrapped in BaseModel, with the payload type as its parameter.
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {

    /**
     * The only GET: appid and secret travel as URL query parameters, and the result is a bare
     * UserModel without the BaseModel wrapper.
     */
    @GET("Token/getToken")
    Observable<UserModel> getToken(@Query("appid") String appid, @Query("secret") String secret);

    @POST("qrcode/index")
    Observable<BaseModel<QrCodeModel>> getqrCodeLogin();

    @FormUrlEncoded
    @POST("login/qrlogin")
    Observable<BaseModel<UserModel>> getqrCodeScannerLogin(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("course/catedata")
    Observable<BaseModel<TypeModel>> getCateData(@Field("subjectid") String subjectid, @Field("typeid") String typeid);

    /**
     * Posts to the same path as getKeList but with a different field set and response model.
     * getKeList adds token, yearid and kwd and sends type as an int.
     */
    @FormUrlEncoded
    @POST("course/courselist")
    Observable<BaseModel<SubjectModel>> getCourseList(@Field("subjectid") String subjectid, @Field("versionid") String versionid, @Field("bookid") String bookid, @Field("typeid") String typeid, @Field("type") String type, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("course/courseitem")
    Observable<BaseModel<SubjectDetailModel>> getCourseItem(@Field("id") String id, @Field("videoid") String videoid);

    /**
     * Raw BaseModel with no type argument, so any payload is left untyped.
     */
    @FormUrlEncoded
    @POST("course/favcourse")
    Observable<BaseModel> getKeCollected(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("user/index")
    Observable<BaseModel<PersonModel>> getPersonInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/videochart")
    Observable<BaseModel<VideoChartModel>> getVideoChart(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/myfav")
    Observable<BaseModel<MyCollectModel>> getMyCollect(@Field("token") String token, @Field("typeid") String typeid);

    @FormUrlEncoded
    @POST("course/report")
    Observable<BaseModel> getReportInfo(@Field("token") String token, @Field("id") String id, @Field("time") String time);

    @FormUrlEncoded
    @POST("course/courselist")
    Observable<BaseModel<KeListModel>> getKeList(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("yearid") String yearid,
                                                 @Field("typeid") String typeid, @Field("subjectid") String subjectid, @Field("versionid") String versionid, @Field("bookid") String bookid,
                                                 @Field("kwd") String kwd, @Field("type") int type);

    /**
     * The int type field is sent as its decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("upgrade/index")
    Observable<BaseModel<UpgradeModel>> getOrderUpgrade(@Field("token") String token, @Field("type") int type);

    /**
     * Sends nine form fields in one request. Arguments must follow this order: all but identity
     * and sex are Strings, so swapping two of them still compiles.
     */
    @FormUrlEncoded
    @POST("register/regphone")
    Observable<BaseModel> getRegPhoneLogin(@Field("phone") String phone, @Field("pass") String pass, @Field("code") String code, @Field("identity") int identity, @Field("openid") String openid,
                                           @Field("unionid") String unionid, @Field("wxface") String wxface, @Field("wxname") String wxname, @Field("sex") int sex);

    @FormUrlEncoded
    @POST("login/login")
    Observable<BaseModel<UserModel>> getLogin(@Field("user") String user, @Field("pass") String pass);

}
