/*
 * Declares the main screen's seven presenter requests and eight view callbacks. Each result
 * callback receives a BaseModel of its own payload type, and onLoadFailComplete carries nothing.
 */
package com.nornevel.huizhongexam.contact;

import com.nornevel.huizhongexam.base.BasePresenter;
import com.nornevel.huizhongexam.base.BaseView;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.HomeCourseModel;
import com.nornevel.huizhongexam.model.PersonModel;
import com.nornevel.huizhongexam.model.SmallSchoolHomeModel;
import com.nornevel.huizhongexam.model.SubjectModel;
import com.nornevel.huizhongexam.model.TypeCateModel;
import com.nornevel.huizhongexam.model.TypeModel;

/**
 * Main screen: the junior (Api) and small-school (ApiV2) categories, course grids and profiles.
 */
public interface MainRootContact {

    interface View extends BaseView {
        void onLoadGetCateDataComplete(BaseModel<TypeModel> baseModel);

        void onLoadGetCourseDataComplete(BaseModel<SubjectModel> baseModel);

        void onLoadPersonCenterComplete(BaseModel<PersonModel> baseModel);

        void onLoadPersonSmallCenterComplete(BaseModel<PersonModel> baseModel);

        void onLoadSmallCateDataComplete(BaseModel<TypeCateModel> baseModel);

        void onLoadGetSmallDataComplete(BaseModel<SmallSchoolHomeModel> baseModel);

        void onLoadSmallComplete(BaseModel<HomeCourseModel> baseModel);

        /**
         * Takes no argument, so the view learns that a request failed but not which one.
         */
        void onLoadFailComplete();
    }

    interface Presenter extends BasePresenter {
        void loadGetCateDataModel(String subjectid, String typeid);

        /**
         * The ids here are Strings, but loadSmallCateDataModel and loadSmallModel take int ids, so
         * values must be passed in the form each signature declares.
         */
        void loadGetCourseModel(String subjectid, String versionid, String bookid, String typeid, String type, int page);

        void loadPersonCenterModel();

        void loadPersonSmallCenterModel();

        void loadSmallCateDataModel(int typeid, int subjectid, int versionid);

        /**
         * Takes yearid and xueqi rather than the category ids that the other loads use.
         */
        void loadGetCourseIndex(int yearid, int xueqi);

        /**
         * This is the only request with a free-text kwd alongside its numeric ids. Its page comes
         * first, unlike loadGetCourseModel, where page comes last.
         */
        void loadSmallModel(int page, int typeid, int subjectid, int versionid, int bookid, String kwd, int xueqi, int type);
    }
}
