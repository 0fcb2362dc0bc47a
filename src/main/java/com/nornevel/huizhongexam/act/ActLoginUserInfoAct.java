/*
 * Fills the profile screen from its start intent: the avatar is loaded through Glide, followed by
 * the real name and a VIP or ordinary-user label. All data comes from the extras, and no request
 * is made here.
 */
package com.nornevel.huizhongexam.act;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.databinding.ActLoginUserInfoBinding;
import com.nornevel.huizhongexam.model.PersonModel;
import com.nornevel.huizhongexam.utils.StringUtil;
import com.bumptech.glide.Glide;

/**
 * Profile of the logged-in user, opened from the main screen's header with the extras "bean"
 * (PersonModel), "type" and "isvip" (1 is VIP).
 */
public class ActLoginUserInfoAct extends BaseActivity<ActLoginUserInfoBinding> {

    ActLoginUserInfoBinding binding;
    private PersonModel personModel;

    @Override
    protected int getViewId() {
        return R.layout.act_login_user_info;
    }

    @Override
    protected void initEvent(ActLoginUserInfoBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        // The caller must supply a PersonModel under "bean", because the lines below call its
        // getters directly.
        personModel = (PersonModel) getIntent().getSerializableExtra("bean");
        int isvip = getIntent().getIntExtra("isvip", 0);
        // An empty avatar URL skips the load and leaves binding.avatar as the layout defines it.
        if (!StringUtil.isEmpty(personModel.getUserface())) {
            Glide.with(mContext).load(personModel.getUserface()).into(binding.avatar);
        }
        binding.name.setText(personModel.getRealname());
        // Any isvip other than 1, including the default 0 when the extra is absent, shows 普通用户.
        binding.isvip.setText(isvip == 1 ? "VIP会员" : "普通用户");
    }
}
