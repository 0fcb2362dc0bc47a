/*
 * Declares one request, loadUpgradeModel with an int type, whose result reaches
 * onLoadUpgradeComplete as BaseModel<UpgradeModel>, with onLoadFailComplete as the failure path.
 */
package com.nornevel.huizhongexam.contact;

import com.nornevel.huizhongexam.base.BasePresenter;
import com.nornevel.huizhongexam.base.BaseView;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.UpgradeModel;

/**
 * Update check.
 */
public interface UpgradeContact {

    interface View extends BaseView {
        void onLoadUpgradeComplete(BaseModel<UpgradeModel> baseModel);

        void onLoadFailComplete();
    }

    interface Presenter extends BasePresenter {
        void loadUpgradeModel(int type);
    }
}
