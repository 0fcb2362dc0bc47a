package com.nornevel.huizhongexam.contact;

import com.nornevel.huizhongexam.base.BasePresenter;
import com.nornevel.huizhongexam.base.BaseView;
import com.nornevel.huizhongexam.model.BaseModel;

/**
 * Video screen: reports the play position of a lesson (Api for junior, ApiV2 for small school).
 */
public interface ReportContact {

    interface View extends BaseView {
        void onLoadReportComplete(BaseModel bean);

        void onLoadSmallReportComplete(BaseModel bean);

        void onLoadFailComplete();
    }

    interface Presenter extends BasePresenter {
        void loadReportModel(String id, String time);

        void loadSmallReportModel(String id, String time);
    }
}
