package com.nornevel.huizhongexam.presenter;

import android.content.Context;

import com.nornevel.huizhongexam.contact.ReportContact;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

/**
 * Reports the play position (time) of a lesson: junior through Api, small school through ApiV2.
 * Requests run on the io scheduler and their replies reach the View on the main thread; a failed
 * request ends in onLoadFailComplete.
 */
public class ReportPresenter implements ReportContact.Presenter {

    private final ReportContact.View view;
    private final Context context;

    /**
     * The View is the activity; it is also the Context the saved token is read from.
     */
    public <V extends Context & ReportContact.View> ReportPresenter(V view) {
        this.view = view;
        this.context = view;
    }

    @Override
    public void loadReportModel(String id, String time) {
        Requests.call(ApiImp.get().getReportInfo(LoginUtil.getToken(context), id, time), view::onLoadReportComplete, view::onLoadFailComplete);
    }

    @Override
    public void loadSmallReportModel(String id, String time) {
        Requests.call(ApiImpV2.get().getTrainReport(LoginUtil.getToken(context), id, time), view::onLoadSmallReportComplete, view::onLoadFailComplete);
    }
}
