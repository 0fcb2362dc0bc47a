/*
 * Declares three course-detail requests and their view callbacks. The two detail loads return
 * BaseModel<SubjectDetailModel>, loadKeCollectedModel's result arrives as a raw BaseModel, and the
 * failure callback carries no data.
 */
package com.nornevel.huizhongexam.contact;

import com.nornevel.huizhongexam.base.BasePresenter;
import com.nornevel.huizhongexam.base.BaseView;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.SubjectDetailModel;

/**
 * Course detail screen: the course with its lessons, and the favourite toggle.
 */
public interface SubjectDetailContact {

    interface View extends BaseView {
        void onLoadSubjectDetailComplete(BaseModel<SubjectDetailModel> bean);

        void onLoadSubjectSmallDetailComplete(BaseModel<SubjectDetailModel> bean);

        /**
         * BaseModel is raw here, so its payload type is not checked.
         */
        void onLoadKeCollectedComplete(BaseModel bean);

        void onLoadFailComplete();
    }

    interface Presenter extends BasePresenter {
        void loadSubjectDetailModel(String id, String videoid);

        void loadSubjectSmallDetailModel(String id, String videoid);

        void loadKeCollectedModel(String id);
    }
}
