/*
 * Declares the second endpoint set as a Retrofit interface used through ApiImpV2. Every method is
 * a form-encoded POST whose fields are named by @Field. Compared with Api, the category and
 * course-list calls take a token and type their ids as int. Some paths reappear with other models:
 * course/catedata parses into TypeCateModel here and into TypeModel in Api. Which server these
 * paths reach depends on the base URL of the Retrofit instance behind HttpV2Service.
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiV2 {

    /**
     * yearid and xueqi are ints, sent as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("course/index")
    Observable<BaseModel<SmallSchoolHomeModel>> getCourseIndex(@Field("token") String token, @Field("yearid") int yearid, @Field("xueqi") int xueqi);

    @FormUrlEncoded
    @POST("course/catedata")
    Observable<BaseModel<TypeCateModel>> getCatedata(@Field("token") String token, @Field("typeid") int typeid, @Field("subjectid") int subjectid, @Field("versionid") int versionid);

    /**
     * Same path as getKeList below. This variant types ids as int, adds xueqi, drops yearid and
     * parses into HomeCourseModel.
     */
    @FormUrlEncoded
    @POST("course/courselist")
    Observable<BaseModel<HomeCourseModel>> getTrainCourselist(@Field("token") String token,
                                                              @Field("page") int page,
                                                              @Field("limit") int limit,
                                                              @Field("typeid") int typeid,
                                                              @Field("subjectid") int subjectid,
                                                              @Field("versionid") int versionid,
                                                              @Field("bookid") int bookid,
                                                              @Field("kwd") String kwd,
                                                              @Field("xueqi") int xueqi,
                                                              @Field("type") int type);

    /**
     * The only call in this interface without a token field.
     */
    @FormUrlEncoded
    @POST("course/courseitem")
    Observable<BaseModel<SubjectDetailModel>> getCourseItem(@Field("id") String id, @Field("videoid") String videoid);

    /**
     * Same path and fields as Api.getReportInfo; the raw BaseModel leaves any payload untyped.
     */
    @FormUrlEncoded
    @POST("course/report")
    Observable<BaseModel> getTrainReport(@Field("token") String token, @Field("id") String id, @Field("time") String time);

    @FormUrlEncoded
    @POST("search/index")
    Observable<BaseModel<SmallSearchResultModel>> getSearchIndex(@Field("token") String token, @Field("kwd") String kwd);

    /**
     * Identical to Api.getKeList, so both services can serve the same course-list request shape.
     */
    @FormUrlEncoded
    @POST("course/courselist")
    Observable<BaseModel<KeListModel>> getKeList(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("yearid") String yearid,
                                                 @Field("typeid") String typeid, @Field("subjectid") String subjectid, @Field("versionid") String versionid, @Field("bookid") String bookid,
                                                 @Field("kwd") String kwd, @Field("type") int type);

    @FormUrlEncoded
    @POST("user/videochart")
    Observable<BaseModel<VideoChartModel>> getVideoChart(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/videorecord")
    Observable<BaseModel<SmallVideoChartModel>> getVideoRecordChart(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/myfav")
    Observable<BaseModel<MyCollectModel>> getMyCollect(@Field("token") String token, @Field("typeid") String typeid);

    @FormUrlEncoded
    @POST("user/index")
    Observable<BaseModel<PersonModel>> getPersonInfo(@Field("token") String token);


}
