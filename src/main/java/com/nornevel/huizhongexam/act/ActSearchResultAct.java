/*
 * Runs a search screen driven by an on-screen key grid. Each key appends its label to the sb
 * buffer, mirrors the buffer in the editor, and asks the presenter for page 1, while the clear and
 * delete buttons edit the same buffer. The "type" extra picks one of two modes, each with its own
 * result grid, adapter, presenter call and completion callback. In each mode, page 1 replaces the
 * adapter's data and later pages append to it. Reaching the last item of a grid asks for the next
 * page, and onLoadFailComplete steps page back when a request fails. Tapping a result requires
 * login and then opens the detail screen with the item id, a mode flag and isvip.
 */
package com.nornevel.huizhongexam.act;

import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.contact.SearchResultContact;
import com.nornevel.huizhongexam.databinding.ActSearchResultBinding;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemResultAdapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemResultV2Adapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemSmallItemV2Adapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemSmallItemV3Adapter;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.DescModel;
import com.nornevel.huizhongexam.model.KeListModel;
import com.nornevel.huizhongexam.network.HttpCode;
import com.nornevel.huizhongexam.presenter.SearchResultPresenter;
import com.nornevel.huizhongexam.utils.LoginUtil;
import com.nornevel.huizhongexam.utils.T;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;
import com.nornevel.huizhongexam.widget.manager.FocusGridLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActSearchResultAct extends BaseActivity<ActSearchResultBinding> implements SearchResultContact.View {

    /**
     * Key labels for the on-screen keyboard; a key's position in the grid is its index here, so
     * the click listener reads the label with arrs.get(i).
     */
    private List<DescModel> arrs = new ArrayList<>();

    ActSearchResultBinding binding;

    private int type;

    private String yearid;
    private String typeid;
    private String subjectid;
    private String versionid;
    private String bookid;

    private SubjectItemResultAdapter adapter;
    private SubjectItemResultV2Adapter adapterv2;

    /**
     * Backing list for the mode-1 grid (gridViewSmall, V2 adapter).
     */
    private List<KeListModel.ListBean> sublist = new ArrayList<>();
    /**
     * Backing list for the other mode's grid (gridViewSmallV1, V3 adapter).
     */
    private List<KeListModel.ListBean> subV2list = new ArrayList<>();
    /**
     * 1 selects the gridViewSmall mode; any other value, including the default 0, selects the
     * gridViewSmallV1 mode.
     */
    private int issmalljunior;
    private SubjectItemSmallItemV2Adapter subjectItemSmallItemV2Adapter;
    private SubjectItemSmallItemV3Adapter subjectItemSmallItemV3Adapter;
    private SearchResultContact.Presenter presenter;
    /**
     * Read from the intent only to be passed on to the detail screen by gotoNewAtyId.
     */
    private int isvip;

    protected Gson gson = new Gson();


    @Override
    protected void initEvent(ActSearchResultBinding binding) {
        this.binding = binding;
        // Runs before setListener, so in the non-1 mode selectXiaoXue later calls
        // initViewController again with the V1 grid.
        initViewController(binding.gridViewSmall);
        setListener();
    }

    protected void setListener() {

        // Only the clear and delete views are handled; a click on any other id falls through and
        // does nothing.
        binding.setClick(view -> {
            int id = view.getId();
            if (id != R.id.clear) {
                if (id == R.id.delete) {
                    delete();
                }
            } else {
                clear();
            }
        });

        // 36 keys in order: letters A to Z, then digits 1 to 9, then 0.
        arrs.add(new DescModel(0, "A"));
        arrs.add(new DescModel(0, "B"));
        arrs.add(new DescModel(0, "C"));
        arrs.add(new DescModel(0, "D"));
        arrs.add(new DescModel(0, "E"));
        arrs.add(new DescModel(0, "F"));
        arrs.add(new DescModel(0, "G"));
        arrs.add(new DescModel(0, "H"));
        arrs.add(new DescModel(0, "I"));
        arrs.add(new DescModel(0, "J"));
        arrs.add(new DescModel(0, "K"));

        arrs.add(new DescModel(0, "L"));
        arrs.add(new DescModel(0, "M"));
        arrs.add(new DescModel(0, "N"));
        arrs.add(new DescModel(0, "O"));
        arrs.add(new DescModel(0, "P"));
        arrs.add(new DescModel(0, "Q"));
        arrs.add(new DescModel(0, "R"));
        arrs.add(new DescModel(0, "S"));
        arrs.add(new DescModel(0, "T"));
        arrs.add(new DescModel(0, "U"));

        arrs.add(new DescModel(0, "V"));
        arrs.add(new DescModel(0, "W"));
        arrs.add(new DescModel(0, "X"));
        arrs.add(new DescModel(0, "Y"));
        arrs.add(new DescModel(0, "Z"));

        arrs.add(new DescModel(0, "1"));
        arrs.add(new DescModel(0, "2"));
        arrs.add(new DescModel(0, "3"));
        arrs.add(new DescModel(0, "4"));
        arrs.add(new DescModel(0, "5"));

        arrs.add(new DescModel(0, "6"));
        arrs.add(new DescModel(0, "7"));
        arrs.add(new DescModel(0, "8"));
        arrs.add(new DescModel(0, "9"));
        arrs.add(new DescModel(0, "0"));
        adapterv2 = new SubjectItemResultV2Adapter(mContext, arrs);

        FocusGridLayoutManager manager = new FocusGridLayoutManager(mContext, 5);

        binding.gridView.setLayoutManager(manager);
        binding.gridView.setAdapter(adapterv2);
        adapterv2.setOnItemClickListener(new CustomRecyclerView.CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Each key press restarts the search from page 1 with the whole buffer as the
                // keyword, so typing "AB" sends "A" and then "AB".
                String key = arrs.get(i).getDesc();
                // The buffer is null after clear(), so the first key pressed afterwards starts a
                // new one.
                if (null == sb) {
                    sb = new StringBuilder();
                }
                sb.append(key);
                binding.editor.setText(sb.toString());
                page = 1;
                getList();
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        });

        presenter = new SearchResultPresenter(this);

        // Focus only changes the scale, to 1.05 when focused and back to 1.0 when not; the
        // translation is 1.0 in both states, so the button does not move.
        binding.clear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewCompat.animate(binding.clear).scaleX(1.05f).scaleY(1.05f).translationX(1.0f).translationY(1.0f).start();
                } else {
                    ViewCompat.animate(binding.clear).scaleX(1.0f).scaleY(1.0f).translationX(1.0f).translationY(1.0f).start();
                }
            }
        });

        binding.delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewCompat.animate(binding.delete).scaleX(1.05f).scaleY(1.05f).translationX(1.0f).translationY(1.0f).start();
                } else {
                    ViewCompat.animate(binding.delete).scaleX(1.0f).scaleY(1.0f).translationX(1.0f).translationY(1.0f).start();
                }
            }
        });

        // The same "type" extra chooses the mode here, and the mode in turn fixes which grid,
        // adapter and presenter call are used.
        issmalljunior = getIntent().getIntExtra("type", 0);
        isvip = getIntent().getIntExtra("isvip", 0);
        if (issmalljunior == 1) {
            selectChuZhong();
        } else {
            selectXiaoXue();
        }


        binding.editor.clearFocus();
    }

    private void selectChuZhong() {
        binding.gridViewSmall.setVisibility(View.VISIBLE);
        binding.gridViewSmallV1.setVisibility(View.GONE);

        // This mode's results go into gridViewSmall, and onLoadSearchResultComplete fills this
        // adapter.
        subjectItemSmallItemV2Adapter = new SubjectItemSmallItemV2Adapter(mContext, sublist);
        FocusGridLayoutManager resultManager = new FocusGridLayoutManager(mContext, 2);
        binding.gridViewSmall.setLayoutManager(resultManager);
        // Stable ids let RecyclerView match rows by getItemId across resetData and addData.
        subjectItemSmallItemV2Adapter.setHasStableIds(true);
        binding.gridViewSmall.setAdapter(subjectItemSmallItemV2Adapter);

        //设置更多加载
        binding.gridViewSmall.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * RecyclerView 滑动状态监听
             * 可在此处进行加载更多等
             * @param recyclerView
             * @param newState
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An empty grid has no last visible item, so it asks for no next page.
                int lastVisibleItemPosition = RecyclerView.NO_POSITION;
                // Checking only when scrolling settles asks for at most one page per stop, not one
                // per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        //通过LayoutManager找到当前显示的最后的item的position
                        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                        //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        // A staggered layout reports one last position per span, so the largest is
                        // the true last item; for example, [7, 9] gives 9.
                        lastVisibleItemPosition = findMax(lastPositions);
                    }
                    //时判断界面显示的最后item的position是否等于itemCount总数-1也就是最后一个item的position
                    //如果相等则说明已经滑动到最后了
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION
                            && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // With 20 items, a last visible position of 19 equals 20 - 1, so page
                        // moves from 1 to 2 and the next page is requested.
                        page++;
                        getList();
                    }
                }
            }

            /**
             * 滑动监听
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        subjectItemSmallItemV2Adapter.setOnItemClickListener(new CustomRecyclerView.CustomAdapter.OnItemClickListener() {
            /**
             * RecyclerView 单击事件监听
             * @param view
             * @param i
             */
            @Override
            public void onItemClick(View view, int i) {
                // The empty-list guard stops a click on a blank grid from reaching list.get(i).
                List<KeListModel.ListBean> list = subjectItemSmallItemV2Adapter.getList();
                if (list != null && list.size() != 0) {
                    // Without login, only the login screen opens and the detail screen is skipped.
                    if (!LoginUtil.isLogin(mContext)) {    //无登录进入登录页面
                        gotoNewAty(LoginAct.class);
                        return;
                    }
                    // The 0 sent as "type" tells the detail screen this came from the
                    // gridViewSmall mode; the other mode sends 1.
                    gotoNewAtyId(ActSubjectDetailAct.class, list.get(i).getId() + "", 0);
                }
            }

            /**
             * RecyclerView 长按钮单击事件监听
             * @param view
             * @param i
             */
            @Override
            public void onItemLongClick(View view, int i) {


            }
        });
    }

    private void selectXiaoXue() {
        binding.gridViewSmall.setVisibility(View.GONE);
        binding.gridViewSmallV1.setVisibility(View.VISIBLE);
        // In this mode the loading/empty overlay takes the place of the V1 grid.
        initViewController(binding.gridViewSmallV1);

        // This mode's results go into gridViewSmallV1, and onLoadSearchResultResultComplete fills
        // this adapter.
        subjectItemSmallItemV3Adapter = new SubjectItemSmallItemV3Adapter(mContext, subV2list);
        FocusGridLayoutManager resultManager = new FocusGridLayoutManager(mContext, 2);
        binding.gridViewSmallV1.setLayoutManager(resultManager);
        subjectItemSmallItemV3Adapter.setHasStableIds(true);
        binding.gridViewSmallV1.setAdapter(subjectItemSmallItemV3Adapter);

        //设置更多加载
        binding.gridViewSmallV1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * RecyclerView 滑动状态监听
             * 可在此处进行加载更多等
             * @param recyclerView
             * @param newState
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = RecyclerView.NO_POSITION;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        //通过LayoutManager找到当前显示的最后的item的position
                        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                        //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastVisibleItemPosition = findMax(lastPositions);
                    }
                    //时判断界面显示的最后item的position是否等于itemCount总数-1也就是最后一个item的position
                    //如果相等则说明已经滑动到最后了
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION
                            && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // Same end-of-grid rule as the other mode: a last visible position equal
                        // to itemCount - 1 moves to the next page.
                        page++;
                        getList();
                    }
                }
            }

            /**
             * 滑动监听
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        subjectItemSmallItemV3Adapter.setOnItemClickListener(new CustomRecyclerView.CustomAdapter.OnItemClickListener() {
            /**
             * RecyclerView 单击事件监听
             * @param view
             * @param i
             */
            @Override
            public void onItemClick(View view, int i) {
                List<KeListModel.ListBean> list = subjectItemSmallItemV3Adapter.getList();
                if (list != null && list.size() != 0) {
                    if (!LoginUtil.isLogin(mContext)) {    //无登录进入登录页面
                        gotoNewAty(LoginAct.class);
                        return;
                    }
                    // The 1 here marks the gridViewSmallV1 mode for the detail screen.
                    gotoNewAtyId(ActSubjectDetailAct.class, list.get(i).getId() + "", 1);
                }
            }

            /**
             * RecyclerView 长按钮单击事件监听
             * @param view
             * @param i
             */
            @Override
            public void onItemLongClick(View view, int i) {


            }
        });

    }

    //Activity跳转
    public void gotoNewAtyId(Class<?> obj, String id, int type) {
        // Besides the id and mode flag, the isvip value read from this screen's intent is passed
        // on unchanged.
        Intent intent = new Intent(this, obj);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("isvip", isvip);
        startActivity(intent);
    }


    /**
     * Expects at least one entry, since it starts from lastPositions[0]; the span count from a
     * StaggeredGridLayoutManager supplies that.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * One-based page number shared by key presses, clear, delete, both scroll listeners and the
     * completion and failure callbacks.
     */
    private int page = 1;

    /**
     * The same filters and page go to one of two presenter calls, chosen by mode; a null buffer is
     * sent as an empty keyword.
     */
    private void getList() {
        if (issmalljunior == 1) {
            if (null == sb) {
                presenter.loadSearchResultModel(page, yearid, typeid, subjectid, versionid, bookid, "", type);
            } else {
                presenter.loadSearchResultModel(page, yearid, typeid, subjectid, versionid, bookid, sb.toString(), type);
            }
        } else {
            if (null == sb) {
                presenter.loadSearchResultResultModel(page, yearid, typeid, subjectid, versionid, bookid, "", type);
            } else {
                presenter.loadSearchResultResultModel(page, yearid, typeid, subjectid, versionid, bookid, sb.toString(), type);
            }
        }
    }

    /**
     * Starts empty, is set to null by clear(), and is created again by the next key press; getList
     * and delete both handle the null case.
     */
    protected StringBuilder sb = new StringBuilder();

    protected void clear() {
        binding.editor.setText(null);
        // Setting the buffer to null rather than emptying it makes getList send "" and makes
        // delete a no-op until a key is pressed.
        sb = null;
        page = 1;
        // Clearing still runs a search, for page 1 with an empty keyword.
        getList();
    }

    protected void delete() {
        if (null == sb) return;
        // page is reset even when the buffer is already empty, but a request is made only when a
        // character is actually removed.
        page = 1;
        if (sb.length() > 0) {
            // Removes the last typed key, so "AB3" becomes "AB" and page 1 is requested again.
            sb.deleteCharAt(sb.length() - 1);
            binding.editor.setText(sb);
            getList();
        }
    }

    //    获取到请求结果
    @Override
    public void onLoadSearchResultResultComplete(BaseModel<KeListModel> result) {
        // Results without success 1 are dropped, and a failed search leaves the screen unchanged.
        if (result.getSuccess() == HttpCode.SUCCESS) {
            // Updates only the V3 adapter, which is created only in the non-1 mode.
            List<KeListModel.ListBean> list = result.getData().getList();
            if (page == 1) {
                // The result label uses the server's total count, not the size of this page's
                // list.
                if (result.getData().getCount() == 0) {
                    binding.searchResult.setVisibility(View.GONE);
                } else {
                    binding.searchResult.setVisibility(View.VISIBLE);
                    binding.searchResult.setText("相关搜索结果" + result.getData().getCount() + "个");
                }

                // An empty first page shows the empty state and returns before resetData, so the
                // adapter is not given the empty list.
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.ic_empty_no, null);
                    return;
                }
                showEmpty(false, "暂无相关内容", R.mipmap.ic_empty_no, null);
                // Page 1 replaces the grid's contents, so a new keyword does not keep rows from
                // the previous one.
                subjectItemSmallItemV3Adapter.resetData(list);
            } else {
                // On a later page, an empty list means there is nothing more to load; a toast is
                // shown and the grid keeps what it has.
                if (list == null || list.size() == 0) {
                    T.showCenterShort(mContext, "无更多内容");
                } else {
                    subjectItemSmallItemV3Adapter.addData(list);
                }
            }
        }
    }

    @Override
    public void onLoadFailComplete() {
        // A failed next page is asked for again at the grid's next end.
        if (page > 1) {
            // For example, a failed page 3 request sets page back to 2; a failed page 1 request
            // leaves page at 1.
            page--;
        }
    }

    //    获取到请求结果
    @Override
    public void onLoadSearchResultComplete(BaseModel<KeListModel> result) {
        // Mirrors the other completion callback, but fills the V2 adapter, which is created only
        // in mode 1.
        if (result.getSuccess() == HttpCode.SUCCESS) {
            List<KeListModel.ListBean> list = result.getData().getList();
            if (page == 1) {
                if (result.getData().getCount() == 0) {
                    binding.searchResult.setVisibility(View.GONE);
                } else {
                    binding.searchResult.setVisibility(View.VISIBLE);
                    binding.searchResult.setText("相关搜索结果" + result.getData().getCount() + "个");
                }

                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.ic_empty_no, null);
                    return;
                }
                showEmpty(false, "暂无相关内容", R.mipmap.ic_empty_no, null);
                // As in the other mode, page 1 replaces the grid's contents.
                subjectItemSmallItemV2Adapter.resetData(list);
            } else {
                if (list == null || list.size() == 0) {
                    T.showCenterShort(mContext, "无更多内容");
                } else {
                    // Later pages are appended after the rows already shown.
                    subjectItemSmallItemV2Adapter.addData(list);
                }
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_search_result;
    }
}
