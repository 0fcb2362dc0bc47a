/*
 * Shows one subject's header (cover, titles, teacher intro and favourite state) and its lesson
 * grid, then opens ActVideoViewAct for a lesson. The data comes through a presenter request chosen
 * by the "type" extra. The two detail callbacks store the loaded model, the lesson list, the
 * current position and the URL. Every click handler and jumpActivity read that shared state and do
 * nothing while the model is still null. When isvip is 0, lessons that are not free are refused.
 * The collect button asks the presenter to toggle, and its callback flips the local favourite flag
 * and icon.
 */
package com.nornevel.huizhongexam.act;

import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.contact.SubjectDetailContact;
import com.nornevel.huizhongexam.databinding.ActSubjectDetailBinding;
import com.nornevel.huizhongexam.feature.adapter.SubjectDetailItemV2Adapter;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.network.HttpCode;
import com.nornevel.huizhongexam.presenter.SubjectDetailPresenter;
import com.nornevel.huizhongexam.utils.T;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActSubjectDetailAct extends BaseActivity<ActSubjectDetailBinding> implements SubjectDetailContact.View {
    ActSubjectDetailBinding binding;
    /**
     * Index of the lesson handed to the player: 0 after each load, then the last clicked grid
     * position.
     */
    private int pos;
    String id;
    /**
     * A value of 0 or 1 picks which presenter request getList sends. It is also forwarded so the
     * player reports through the matching call.
     */
    int type;
    /**
     * 0 means a lesson, or the subject video, whose isfree is 0 is refused with a toast; any other
     * value opens it.
     */
    int isvip;
    String videoid;
    /**
     * Null until a detail load succeeds; the click handlers return early while it is null.
     */
    private SubjectDetailModel subjectDetailModel;
    private SubjectDetailContact.Presenter presenter;
    private SubjectDetailItemV2Adapter adapter;
    private List<SubjectDetailModel.ListBean> listBeans;
    /**
     * Empty list given to the adapter when it is created, before any data arrives; resetData later
     * swaps in listBeans.
     */
    private List<SubjectDetailModel.ListBean> tabModels = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Playback URL sent as the "bean" extra; every place that sets it sets pos to the same lesson.
     */
    private String videourl;

    /**
     * The loading overlay shown here is hidden by the two detail callbacks once a response
     * arrives.
     */
    @Override
    protected void initEvent(ActSubjectDetailBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true, "加载中...");
        setListener();
    }

    /**
     * The extras must be read and the presenter created before getList, which uses type and id to
     * choose and send the request. The adapter starts on the empty tabModels list.
     */
    private void setListener() {
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        isvip = getIntent().getIntExtra("isvip", 0);
        presenter = new SubjectDetailPresenter(this);
        getList();
        adapter = new SubjectDetailItemV2Adapter(mContext, tabModels, isvip);
        binding.gridView.setItemAnimator(new DefaultItemAnimator());
        adapter.setmAutoMoveRecycleView(binding.gridView);
        binding.gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CustomRecyclerView.CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps made before a load finishes are ignored.
                if (listBeans == null) {
                    return;
                }
                SubjectDetailModel.ListBean bean = listBeans.get(position);
                // For example, isvip 0 with isfree 0 shows the toast and stays here. isvip 0 with
                // isfree 1, or isvip 1 with any lesson, opens the player.
                if (isvip == 0 && bean.getIsfree() == 0) {
                    T.showCenterShort(mContext, "您还不是会员，请登录汇中考官方网站或汇中考app购买会员");
                    return;
                }
                // pos and videourl are set before jumpActivity, which forwards both.
                pos = position;
                videourl = listBeans.get(position).getVideofile();
                jumpActivity();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // When focused, for example by D-pad navigation, the header grows to 105%; it returns to
        // full size when focus leaves.
        binding.itemDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewCompat.animate(binding.itemDetail).scaleX(1.05f).scaleY(1.05f).translationZ(1.0f).start();
                } else {
                    ViewCompat.animate(binding.itemDetail).scaleX(1.0f).scaleY(1.0f).translationZ(1.0f).start();
                }
            }
        });
        // screen, collected and bofang each show their focus state by swapping between the same
        // two background images.
        binding.screen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.screen.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_shape_screen));
                } else {
                    binding.screen.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ju_xing_screen));
                }
            }
        });
        binding.collected.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.collected.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_shape_screen));
                } else {
                    binding.collected.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ju_xing_screen));
                }
            }
        });
        binding.bofang.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.bofang.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_shape_screen));
                } else {
                    binding.bofang.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ju_xing_screen));
                }
            }
        });
        // Initial focus goes to the header, so remote navigation starts there.
        binding.itemDetail.setFocusable(true);
        binding.itemDetail.requestFocus();
        binding.setClick((View view) -> {
            switch (view.getId()) {
                // Both buttons play whatever pos and videourl hold: lesson 0 right after a load,
                // or the last lesson the grid opened. The free check here uses the subject's own
                // video, not that lesson.
                case R.id.item_detail:
                case R.id.screen:
                    if (subjectDetailModel == null) {
                        return;
                    }
                    if (isvip == 0 && subjectDetailModel.getVideo().getIsfree() == 0) {
                        T.showCenterShort(mContext, "您还不是会员，请登录汇中考官方网站或汇中考app购买会员");
                        return;
                    }
                    jumpActivity();
                    break;
                case R.id.collected:
                    if (subjectDetailModel == null) {
                        return;
                    }
                    // The icon and label change only in onLoadKeCollectedComplete.
                    presenter.loadKeCollectedModel(id);
                    break;
                case R.id.bofang:
                    if (subjectDetailModel == null) {
                        return;
                    }
                    // Only the local model changes. jumpActivity forwards the flag as "isShunXu",
                    // and a value of 1 makes the player move on to the next lesson when one ends.
                    // A new load replaces the model, and the flag with it.
                    subjectDetailModel.setIsShunXu(1);
                    T.showCenterShort(mContext, "设置成功");
                    break;
            }
        });
    }

    /**
     * The extra keys must match those ActVideoViewAct reads. The list is cast to Serializable to
     * fit in the Intent, so it must be a serializable implementation or the cast throws
     * ClassCastException.
     */
    private void jumpActivity() {
        if (subjectDetailModel == null) {
            return;
        }
        Intent intent = new Intent(mContext, ActVideoViewAct.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        intent.putExtra("bean", videourl);
        intent.putExtra("listbean", (Serializable) listBeans);
        intent.putExtra("isShunXu", subjectDetailModel.getIsShunXu());
        startActivity(intent);
    }

    /**
     * On success, replaces the model and resets pos and videourl to the first lesson, so the list
     * must hold at least one entry. isfav 0 shows the empty heart and 1 the filled one; any other
     * value leaves the icon as it was.
     */
    @Override
    public void onLoadSubjectDetailComplete(BaseModel<SubjectDetailModel> bean) {
        showLoading(false, "加载中...");
        if (bean.getSuccess() == HttpCode.SUCCESS) {
            subjectDetailModel = bean.getData();
            Glide
                    .with(mContext)
                    .load(subjectDetailModel.getPic())
                    .into(binding.subject);
            binding.subtitle.setText(subjectDetailModel.getSubtitle());
            binding.topic.setText(subjectDetailModel.getVideo().getTopic() + "(" + subjectDetailModel.getTopic() + ")");
            binding.teacher.setText("简介:" + subjectDetailModel.getTeacherintro());
            listBeans = subjectDetailModel.getList();
            pos = 0;
            videourl = listBeans.get(0).getVideofile();
            adapter.resetData(listBeans);
            int isfav = subjectDetailModel.getIsfav();
            if (isfav == 0) {
                binding.icCollected.setImageResource(R.mipmap.ic_collect_heart);
                binding.icCollectedDesc.setText("收藏");
            } else if (isfav == 1) {
                binding.icCollected.setImageResource(R.mipmap.ic_collected_heart);
                binding.icCollectedDesc.setText("已收藏");
            }
        } else {
            T.showCenterShort(mContext, bean.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * Works like onLoadSubjectDetailComplete, except that the subtitle text is not set.
     */
    @Override
    public void onLoadSubjectSmallDetailComplete(BaseModel<SubjectDetailModel> bean) {
        showLoading(false, "加载中...");
        if (bean.getSuccess() == HttpCode.SUCCESS) {
            subjectDetailModel = bean.getData();
            Glide
                    .with(mContext)
                    .load(subjectDetailModel.getPic())
                    .into(binding.subject);
            binding.topic.setText(subjectDetailModel.getVideo().getTopic() + "(" + subjectDetailModel.getTopic() + ")");
            binding.teacher.setText("简介:" + subjectDetailModel.getTeacherintro());
            listBeans = subjectDetailModel.getList();
            pos = 0;
            videourl = listBeans.get(0).getVideofile();
            adapter.resetData(listBeans);
            int isfav = subjectDetailModel.getIsfav();
            if (isfav == 0) {
                binding.icCollected.setImageResource(R.mipmap.ic_collect_heart);
                binding.icCollectedDesc.setText("收藏");
            } else if (isfav == 1) {
                binding.icCollected.setImageResource(R.mipmap.ic_collected_heart);
                binding.icCollectedDesc.setText("已收藏");
            }
        } else {
            T.showCenterShort(mContext, bean.getMsg());
        }
    }

    /**
     * Flips the local flag from its current value: 1 becomes 0 with the empty heart, 0 becomes 1
     * with the filled heart, and other values change nothing.
     */
    @Override
    public void onLoadKeCollectedComplete(BaseModel bean) {
        if (subjectDetailModel.getIsfav() == 1) {
            subjectDetailModel.setIsfav(0);
            binding.icCollected.setImageResource(R.mipmap.ic_collect_heart);
            binding.icCollectedDesc.setText("收藏");
            T.showShort(mContext, "取消收藏");
        } else if (subjectDetailModel.getIsfav() == 0) {
            subjectDetailModel.setIsfav(1);
            binding.icCollected.setImageResource(R.mipmap.ic_collected_heart);
            binding.icCollectedDesc.setText("已收藏");
            T.showShort(mContext, "收藏成功");
        }
    }

    /**
     * A type other than 0 or 1 sends no request, so no detail callback runs and the loading
     * overlay stays up.
     */
    private void getList() {
        if (type == 0) {
            presenter.loadSubjectDetailModel(id, videoid);
        } else if (type == 1) {
            presenter.loadSubjectSmallDetailModel(id, videoid);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_subject_detail;
    }
}
