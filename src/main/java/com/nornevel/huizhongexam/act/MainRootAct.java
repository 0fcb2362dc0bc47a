/*
 * Drives a focus-navigated home screen with two modes, junior (issmalljunior 1) and small-school
 * (0), each with its own category list, filter tab rows and three-column course grid. Focus and
 * key events on the left lists set filter ids, and the activity then asks MainRootPresenter for
 * category data. Each category callback rebuilds the tab rows with an id-0 "all" entry in front,
 * and course pages are requested after it. Course callbacks replace the grid on page 1 and append
 * on later pages, which scroll-to-end listeners request. Profile callbacks store the user model
 * that gates detail and search navigation, and an upgrade check compares the server version code
 * with the installed one.
 */
package com.nornevel.huizhongexam.act;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.contact.MainRootContact;
import com.nornevel.huizhongexam.contact.UpgradeContact;
import com.nornevel.huizhongexam.databinding.ActMainRootActBinding;
import com.nornevel.huizhongexam.feature.adapter.CommentAdapter;
import com.nornevel.huizhongexam.feature.adapter.CommentV3Adapter;
import com.nornevel.huizhongexam.feature.adapter.SuCeV2Adapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemItemAdapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemSmallItemAdapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectSmallJiaoCaiV2Adapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectSmallSelectShuCeV3Adapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectSmallVersionV2Adapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectV2Adapter;
import com.nornevel.huizhongexam.feature.adapter.VersionV2Adapter;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.HomeCourseModel;
import com.nornevel.huizhongexam.model.PersonModel;
import com.nornevel.huizhongexam.model.SmallSchoolHomeModel;
import com.nornevel.huizhongexam.model.SubjectModel;
import com.nornevel.huizhongexam.model.TypeCateModel;
import com.nornevel.huizhongexam.model.TypeModel;
import com.nornevel.huizhongexam.model.UpgradeModel;
import com.nornevel.huizhongexam.network.HttpCode;
import com.nornevel.huizhongexam.presenter.MainRootPresenter;
import com.nornevel.huizhongexam.presenter.UpgradePresenter;
import com.nornevel.huizhongexam.utils.LoginUtil;
import com.nornevel.huizhongexam.utils.StringUtil;
import com.nornevel.huizhongexam.utils.T;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;
import com.nornevel.huizhongexam.widget.manager.FocusGridLayoutManager;
import com.nornevel.huizhongexam.widget.upgradev2.AppUpdateManager;
import com.nornevel.huizhongexam.widget.upgradev2.AppUpdateUtils;
import com.nornevel.huizhongexam.widget.varyhelperview.VaryViewHelperController;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results through MainRootContact.View and UpgradeContact.View. Fields prefixed
 * small belong to the small-school mode, and the rest to the junior mode. An id of 0 in any filter
 * field matches the prepended "all" tab entry.
 */
public class MainRootAct extends BaseActivity<ActMainRootActBinding> implements MainRootContact.View, UpgradeContact.View {
    /**
     * Kept from initEvent so that every listener and callback below can reach the views.
     */
    ActMainRootActBinding binding;
    /**
     * Sent with the course-index request and with every small-list request; nothing in this class
     * assigns it.
     */
    private int xueqi;

    /**
     * Layout resource handed to BaseActivity, which supplies the binding to initEvent.
     */
    @Override
    protected int getViewId() {
        return R.layout.act_main_root_act;
    }

    private CommentAdapter adapter;
    /**
     * Starts empty; the adapter's contents are replaced through resetData once the first category
     * response arrives.
     */
    private List<TypeModel.TypedataBean> arrs = new ArrayList<>();
    /**
     * Junior category rows from the first category response; onKeyUp reads the entry at juniorPos
     * to get the new typeid.
     */
    private List<TypeModel.TypedataBean> typedataBeans;
    private List<TypeModel.SubjectBean> subjectBeans;
    private List<TypeModel.SubjectBean> arrsTabs = new ArrayList<>();
    private List<TypeModel.CedataBean> suceTabs = new ArrayList<>();
    private List<TypeModel.VersionBean> arrsVersionTabs = new ArrayList<>();
    private List<SubjectModel.ListBean> subjectItemTabs = new ArrayList<>();
    private List<HomeCourseModel.ListBean> kechengTabs = new ArrayList<>();
    private List<TypeCateModel.VersionBean> subjectVersionSmallItemTabs = new ArrayList<>();
    private List<TypeCateModel.TypedataBean> subjectSmallSmallItemTabs = new ArrayList<>();
    private List<SmallSchoolHomeModel.TypeBean> subjectSmallItemTabs = new ArrayList<>();
    /**
     * 0 until the first successful category response fills the left junior list; after that the
     * list is never rebuilt.
     */
    private int index;
    /**
     * 1 while the junior category list has focus; onKeyUp only reloads data when it is 1.
     */
    private int isJunior;
    /**
     * One-based junior course page: 1 replaces the grid, and any higher value appends to it.
     */
    private int page = 1;
    /**
     * Row chosen in the junior list, updated by onItemSelected from the second selection event on,
     * and read by onKeyUp.
     */
    private int juniorPos;
    private SubjectV2Adapter subjectAdapter;
    private VersionV2Adapter versionAdapter;
    private SuCeV2Adapter suCeAdapter;
    private SubjectItemItemAdapter subjectItemAdapter;
    /**
     * Sent as the type argument of every junior course request; resetGetList puts it back to 1.
     */
    private int type = 1;
    /**
     * Category id used by the first junior requests, before any key press picks a row; 132 hides
     * the filter rows.
     */
    private int typeid = 2;
    /**
     * Junior book filter; 0 is the prepended "all books" entry.
     */
    private int bookid = 0;
    private SubjectItemSmallItemAdapter subjectItemSmallAdapter;
    /**
     * One-based small-school course page, with the same replace-or-append rule as page.
     */
    private int smallpage = 1;
    /**
     * Junior subject filter. While it is 0, a category response fetches no course list unless
     * typeid is 132.
     */
    private int subjectid = 0;
    private int versionid = 0;
    /**
     * 1 makes the next category response rebuild the subject tab row; a subject tap sets -1 so the
     * row and its selection stay as they are.
     */
    private int subjectIndex = 1;
    private List<SubjectModel.ListBean> listBeans;
    /**
     * Only used for the delayed grid appends. It is created in a field initializer, so it posts to
     * the thread that built the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private UpgradeModel upgradeModel;
    /**
     * Row view from the latest junior selection event; onKeyUp whitens its topic label.
     */
    private View juniorView;
    /**
     * Position-to-label map of junior rows highlighted so far; reforeach greys them all before the
     * new one is whitened. Only the first label seen for a position is stored.
     */
    private HashMap<Integer, TextView> maps = new HashMap<Integer, TextView>();
    private HashMap<Integer, TextView> smallMaps = new HashMap<Integer, TextView>();
    /**
     * 0 until the first selection event. That first event, fired when the list is filled, leaves
     * juniorPos at its default 0.
     */
    private int isDefault;
    /**
     * Junior-mode profile; while it is null, detail and search navigation in junior mode do
     * nothing.
     */
    private PersonModel personModel;
    private List<TypeCateModel.CedataBean> arrsce = new ArrayList<>();
    /**
     * Small-mode profile, used the same way for small-mode navigation.
     */
    private PersonModel personSmallModel;
    /**
     * Small filters sent with each small category and list request; 0 means "all".
     */
    private int smalltypeid;
    private int smallversionid;
    private int smallbookid;
    private int smallsubjectid;
    /**
     * Subjects of the small list, from the course-index response; both subject selection and
     * defaultSubject index into it.
     */
    private List<SmallSchoolHomeModel.TypeBean> smallsubjectBeans;
    private List<HomeCourseModel.ListBean> smalllistBeans;
    private Gson gson = new Gson();
    /**
     * 0 makes the next small category response rebuild the book row; 1 keeps the row because the
     * user picked from it. jiaocaiindex and versionindex do the same for the textbook and version
     * rows.
     */
    private int ceindex;
    private List<TypeCateModel.CedataBean> cedataBeans;
    private List<TypeCateModel.VersionBean> versionBeans;
    private List<TypeCateModel.YearBean> yearBeans;
    private List<TypeCateModel.TypedataBean> smalltypedataBeans;
    private SubjectSmallJiaoCaiV2Adapter subjectSmallJiaoCaiV2Adapter;
    private SubjectSmallVersionV2Adapter subjectSmallVersionV2Adapter;
    private SubjectSmallSelectShuCeV3Adapter subjectSmallSelectShuCeV3Adapter;
    private int jiaocaiindex;
    private int versionindex;
    private CommentV3Adapter commentV3Adapter;
    private int subjectindex;
    /**
     * Set from the server's isupgrade flag just before the update builder is created.
     */
    private boolean isForceUpdate = false;
    private MainRootContact.Presenter presenter;
    private UpgradeContact.Presenter upgradepresenter;
    /**
     * 0 for small mode and 1 for junior mode. It starts from the intent extra "type" and is
     * switched by selectSmall and selectjunior, and it decides which profile gates navigation.
     */
    private int issmalljunior;
    private static final String apkName = "com.nornevel.junior.waste";
    private int yearid;
    /**
     * Installed app version code, read at setup; onLoadUpgradeComplete only offers an update when
     * the server reports a larger one.
     */
    private int versioncode;
    /** The loading/empty overlay of the small-school grid; BaseActivity's one covers the junior grid. */
    private VaryViewHelperController smallViewController;

    /**
     * Returns the largest of the per-span last visible positions, for example 7 from [4, 7, 5].
     * The array must hold at least one entry, since element 0 seeds the maximum.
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


    @Override
    protected void initEvent(ActMainRootActBinding binding) {
        // Stored before any listener is attached, because all of them use this field.
        this.binding = binding;
        // The BaseActivity overlay is bound to the junior grid, so showLoading and showEmpty cover
        // that grid only; the small grid gets its own controller on the next line.
        initViewController(binding.gridView);
        smallViewController = new VaryViewHelperController(binding.gridViewSmall);
        // Cleared by the junior category callback or by the junior profile callback, whichever
        // succeeds first.
        showLoading(true, "加载中...");
        setListener();
    }

    /**
     * Opens the user-info screen with the profile, mode and VIP flag of the current mode. For
     * example, in mode 0 with personSmallModel loaded, it sends that model, type 0 and its isvip
     * value. With no profile of that mode loaded, it opens login instead.
     */
    private void jumpActivity() {
        Intent intent = new Intent(mContext, ActLoginUserInfoAct.class);
        // With no profile of the current mode loaded, this goes to login.
        PersonModel profile = issmalljunior == 0 ? personSmallModel : personModel;
        if (profile == null) {
            gotoNewAty(LoginAct.class);
            return;
        }

        intent.putExtra("bean", profile);
        intent.putExtra("type", issmalljunior);
        if (issmalljunior == 1) {
            if (personModel == null) return;
            intent.putExtra("isvip", personModel.getIsvip());
        } else if (issmalljunior == 0) {
            if (personSmallModel == null) return;
            intent.putExtra("isvip", personSmallModel.getIsvip());
        }
        startActivity(intent);
    }

    /**
     * Opens search with the current mode and that mode's VIP flag. Unlike jumpActivity, it does
     * nothing at all while that mode's profile is null.
     */
    private void jumpActivityToSearch() {
        Intent intent = new Intent(mContext, ActSearchResultAct.class);
        intent.putExtra("type", issmalljunior);
        if (issmalljunior == 1) {
            if (personModel == null) return;
            intent.putExtra("isvip", personModel.getIsvip());
        } else if (issmalljunior == 0) {
            if (personSmallModel == null) return;
            intent.putExtra("isvip", personSmallModel.getIsvip());
        }
        startActivity(intent);
    }

    /**
     * Every resume asks again for junior category data with the current subjectid and typeid, even
     * in small mode, and reloads the profile of the current mode. It depends on presenter having
     * been built in setListener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getList();
        if (issmalljunior == 1) {
            presenter.loadPersonCenterModel();
        } else if (issmalljunior == 0) {
            presenter.loadPersonSmallCenterModel();
        }
    }

    /**
     * Builds every adapter and listener of both modes and then starts the first requests. Mode
     * selection comes first because it already calls the presenter.
     */
    protected void setListener() {
        versioncode = StringUtil.getAppVersionCode(mContext);
        // Only the login and search ids are routed; clicks from other views fall through the
        // switch.
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.login://个人信息
                    jumpActivity();
                    break;
                case R.id.search:
                    jumpActivityToSearch();
                    break;
            }
        });

        // A missing extra gives 0, so the screen opens in small mode.
        issmalljunior = getIntent().getIntExtra("type", 0);
        // Must exist before selectSmall or selectjunior, since both request a profile at once.
        presenter = new MainRootPresenter(this);
        // The focus listeners are attached further down, so this requestFocus does not fire them;
        // the explicit select call does the mode switch.
        if (issmalljunior == 0) {
            binding.small.setFocusable(true);
            binding.small.requestFocus();
            selectSmall();
        } else if (issmalljunior == 1) {
            binding.junor.setFocusable(true);
            binding.junor.requestFocus();
            selectjunior();
        }

        adapter = new CommentAdapter(mContext, arrs);
        binding.listview.setAdapter(adapter);

        // juniorView follows every selection, but juniorPos only changes once isDefault is 1; the
        // data reload waits for onKeyUp.
        binding.listview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                juniorView = view;
                if (isDefault == 1) {
                    juniorPos = position;

                }
                isDefault = 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Focus on the junior list sets the flag that lets onKeyUp act and shows the selected-row
        // drawable.
        binding.listview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isJunior = 1;
                    binding.listview.setSelector(R.mipmap.ic_shape_select);
                } else {
                    isJunior = 0;
                    binding.listview.setSelector(R.mipmap.ic_shape_unselect);
                }
            }
        });
        binding.listview.setItemsCanFocus(true);
        // Subject tabs sit in a single horizontal row; the version and book rows below are set up
        // the same way.
        subjectAdapter = new SubjectV2Adapter(mContext, arrsTabs);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(subjectAdapter);
        // A subject tap clears the version and book filters and re-requests category data for that
        // subject, keeping the subject row as it is. The response then loads the course list
        // because subjectid is non-zero. Picking the "all" entry (id 0) rebuilds the rows but
        // loads no courses unless typeid is 132.
        subjectAdapter.setListener(new SubjectV2Adapter.onItemSelectListener() {
            @Override
            public void OnItemSelect(TypeModel.SubjectBean subjectBean, int pos) {
                subjectid = subjectBean.getId();
                subjectIndex = -1;
                versionid = 0;
                bookid = 0;
                page = 1;
                getList();
            }
        });

        versionAdapter = new VersionV2Adapter(mContext, arrsVersionTabs);
        binding.recyclerViewVersion.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager versionLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL);
        versionLayoutManager.setAutoMeasureEnabled(true);
        binding.recyclerViewVersion.setLayoutManager(versionLayoutManager);
        binding.recyclerViewVersion.setAdapter(versionAdapter);
        // A version tap clears the book filter and fetches page 1 of the courses at once, without
        // refreshing the tab rows.
        versionAdapter.setListener(new VersionV2Adapter.onItemSelectListener() {
            @Override
            public void OnItemSelect(TypeModel.VersionBean versionBean, int pos) {
                versionid = versionBean.getId();
                bookid = 0;
                page = 1;
                getCourseList();
            }
        });

        suCeAdapter = new SuCeV2Adapter(mContext, suceTabs);
        binding.recyclerViewShuce.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager shuceLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL);
        shuceLayoutManager.setAutoMeasureEnabled(true);
        binding.recyclerViewShuce.setLayoutManager(shuceLayoutManager);
        binding.recyclerViewShuce.setAdapter(suCeAdapter);
        // A book tap fetches page 1 of the courses filtered by book, keeping the subject and
        // version filters.
        suCeAdapter.setListener(new SuCeV2Adapter.onItemSelectListener() {
            @Override
            public void OnItemSelect(TypeModel.CedataBean cedataBean, int pos) {
                bookid = cedataBean.getId();
                page = 1;
                getCourseList();
            }
        });

        // Three-column junior course grid; items report stable ids to the adapter.
        subjectItemAdapter = new SubjectItemItemAdapter(mContext, subjectItemTabs);
        FocusGridLayoutManager focusGridLayoutManager = new FocusGridLayoutManager(mContext, 3);
        binding.gridView.setLayoutManager(focusGridLayoutManager);
        subjectItemAdapter.setHasStableIds(true);
        binding.gridView.setAdapter(subjectItemAdapter);
        // Without a login this opens login. Otherwise it opens the item's detail with type 0,
        // which gotoNewAtyId drops while the junior profile is null.
        subjectItemAdapter.setOnItemClickListener(new CustomRecyclerView.CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!LoginUtil.isLogin(mContext)) {
                    gotoNewAty(LoginAct.class);
                    return;
                }
                List<SubjectModel.ListBean> list = subjectItemAdapter.getList();
                if (list == null) return;
                gotoNewAtyId(ActSubjectDetailAct.class, list.get(position).getId() + "", 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // When scrolling stops with the last item visible, the next page is requested. For
        // example, with 12 items and position 11 visible, page goes from 1 to 2. An empty page
        // does not lower page, so resting at the end again asks for the page after it.
        binding.gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = RecyclerView.NO_POSITION;
                    // GridLayoutManager is tested before LinearLayoutManager because it extends
                    // it; either branch gives the same call.
                    if (layoutManager instanceof GridLayoutManager) {
                        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                        int[] lastPositions = new int[spanCount];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastVisibleItemPosition = findMax(lastPositions);
                    }
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION
                            && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        page++;
                        getCourseList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Focused header buttons grow to 120 percent and return to full size when focus leaves.
        binding.search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ViewCompat.animate(binding.search).scaleX(1.2f).scaleY(1.2f)
                            .translationX(1.0F).translationY(1.0F).start();
                } else {
                    ViewCompat.animate(binding.search).scaleX(1.0f).scaleY(1.0f)
                            .translationX(1.0F).translationY(1.0F).start();
                }
            }
        });

        // The username label turns white while the login button is focused and grey otherwise.
        binding.login.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.username.setTextColor(mContext.getResources().getColor(R.color.white));
                    ViewCompat.animate(binding.login).scaleX(1.2f).scaleY(1.2f)
                            .translationX(1.0F).translationY(1.0F).start();
                } else {
                    binding.username.setTextColor(mContext.getResources().getColor(R.color.light_gray));
                    ViewCompat.animate(binding.login).scaleX(1.0f).scaleY(1.0f)
                            .translationX(1.0F).translationY(1.0F).start();
                }
            }
        });

        // Gaining focus on the junior tab switches the mode, which also reloads the junior profile
        // each time. On losing focus the label of the active mode stays white and the other turns
        // grey.
        binding.junor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectjunior();
                    ViewCompat.animate(binding.junor).scaleX(1.2f).scaleY(1.2f)
                            .translationX(1.0F).translationY(1.0F).start();
                } else {
                    binding.junor.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_small_shape));
                    if (issmalljunior == 0) {
                        binding.small.setTextColor(mContext.getResources().getColor(R.color.white));
                        binding.junor.setTextColor(mContext.getResources().getColor(R.color.light_gray));
                    } else if (issmalljunior == 1) {
                        binding.small.setTextColor(mContext.getResources().getColor(R.color.light_gray));
                        binding.junor.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                    ViewCompat.animate(binding.junor).scaleX(1.0f).scaleY(1.0f)
                            .translationX(1.0F).translationY(1.0F).start();

                }
            }
        });

        // Mirror of the junior tab listener for the small-school tab.
        binding.small.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectSmall();
                    ViewCompat.animate(binding.small).scaleX(1.2f).scaleY(1.2f)
                            .translationX(1.0F).translationY(1.0F).start();
                } else {
                    binding.small.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_small_shape));
                    if (issmalljunior == 0) {
                        binding.small.setTextColor(mContext.getResources().getColor(R.color.white));
                        binding.junor.setTextColor(mContext.getResources().getColor(R.color.light_gray));
                    } else if (issmalljunior == 1) {
                        binding.small.setTextColor(mContext.getResources().getColor(R.color.light_gray));
                        binding.junor.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                    ViewCompat.animate(binding.small).scaleX(1.0f).scaleY(1.0f)
                            .translationX(1.0F).translationY(1.0F).start();
                }
            }
        });

        // Small-school subject list, filled by the course-index response.
        commentV3Adapter = new CommentV3Adapter(mContext, subjectSmallItemTabs);
        binding.listviewSmall.setAdapter(commentV3Adapter);

        /**
         * 科目选中
         */
        binding.listviewSmall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection events can arrive before the course-index response has filled this
                // list.
                if (smallsubjectBeans == null) return;
                smallsubjectid = smallsubjectBeans.get(position).getId();

                // A new subject clears the textbook, version and book filters. With all three row
                // flags at 0, the coming response rebuilds every filter row.
                smalltypeid = 0;
                smallbookid = 0;
                smallversionid = 0;

                subjectindex = 1;
                jiaocaiindex = 0;
                versionindex = 0;
                ceindex = 0;

                smallpage = 1;
                binding.subjectSuJiaoCai.setVisibility(View.VISIBLE);
                binding.rootv2Small.setVisibility(View.VISIBLE);
                binding.rootv2SmallSuce.setVisibility(View.VISIBLE);
                // Every label highlighted earlier goes grey first, so only the new row's label is
                // white.
                reforSmallEach();
                TextView textView = view.findViewById(R.id.topic);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));

                if (!smallMaps.containsKey(position)) {
                    smallMaps.put(position, textView);
                }
                // The response to this request rebuilds the filter rows and then requests page 1
                // of the small course list.
                presenter.loadSmallCateDataModel(smalltypeid, smallsubjectid, smallversionid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Swaps the list's selector drawable as focus enters or leaves, like the junior list.
        binding.listviewSmall.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.listviewSmall.setSelector(R.mipmap.ic_shape_select);
                } else {
                    binding.listviewSmall.setSelector(R.mipmap.ic_shape_unselect);
                }
            }
        });

        subjectSmallJiaoCaiV2Adapter = new SubjectSmallJiaoCaiV2Adapter(mContext, subjectSmallSmallItemTabs);
        binding.recyclerViewSmallJiaoCai.setAdapter(subjectSmallJiaoCaiV2Adapter);
        // A textbook tap clears the version and book filters. jiaocaiindex 1 keeps the textbook
        // row, while the version and book rows are rebuilt from the response.
        subjectSmallJiaoCaiV2Adapter.setListener(new SubjectSmallJiaoCaiV2Adapter.onItemSelectListener() {
            @Override
            public void OnItemSelect(TypeCateModel.TypedataBean typedataBean, int pos) {
                smalltypeid = typedataBean.getId();

                smallversionid = 0;
                smallbookid = 0;

                jiaocaiindex = 1;
                versionindex = 0;
                ceindex = 0;
                smallpage = 1;
                presenter.loadSmallCateDataModel(smalltypeid, smallsubjectid, smallversionid);
            }
        });

        subjectSmallVersionV2Adapter = new SubjectSmallVersionV2Adapter(mContext, subjectVersionSmallItemTabs);
        binding.recyclerViewVersionSmall.setAdapter(subjectSmallVersionV2Adapter);
        // A version tap clears the book filter and keeps the version row; the book row is rebuilt.
        // The textbook row is rebuilt too if jiaocaiindex is still 0.
        subjectSmallVersionV2Adapter.setListener(new SubjectSmallVersionV2Adapter.onItemSelectListener() {
            @Override
            public void OnItemSelect(TypeCateModel.VersionBean versionBean, int pos) {
                smallversionid = versionBean.getId();
                smallbookid = 0;
                versionindex = 1;
                ceindex = 0;
                smallpage = 1;
                presenter.loadSmallCateDataModel(smalltypeid, smallsubjectid, smallversionid);
            }
        });

        subjectSmallSelectShuCeV3Adapter = new SubjectSmallSelectShuCeV3Adapter(mContext, arrsce);
        binding.recyclerViewSuceSmall.setAdapter(subjectSmallSelectShuCeV3Adapter);
        // The book id is not an argument of the category request. It reaches the server through
        // getSmallList, which the response calls.
        subjectSmallSelectShuCeV3Adapter.setListener(new SubjectSmallSelectShuCeV3Adapter.onItemSelectListener() {
            @Override
            public void OnItemSelect(TypeCateModel.CedataBean cedataBean, int pos) {
                smallbookid = cedataBean.getId();
                ceindex = 1;
                smallpage = 1;
                presenter.loadSmallCateDataModel(smalltypeid, smallsubjectid, smallversionid);
            }
        });

        // Three-column small course grid, with the same stable-id setup as the junior grid.
        subjectItemSmallAdapter = new SubjectItemSmallItemAdapter(mContext, kechengTabs);
        FocusGridLayoutManager smallGridLayoutManager = new FocusGridLayoutManager(mContext, 3);
        binding.gridViewSmall.setLayoutManager(smallGridLayoutManager);
        subjectItemSmallAdapter.setHasStableIds(true);
        binding.gridViewSmall.setAdapter(subjectItemSmallAdapter);
        // Same end-of-list paging as the junior grid, but it steps smallpage and calls
        // getSmallList.
        binding.gridViewSmall.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = RecyclerView.NO_POSITION;
                    if (layoutManager instanceof GridLayoutManager) {
                        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                        int[] lastPositions = new int[spanCount];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastVisibleItemPosition = findMax(lastPositions);
                    }
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION
                            && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        smallpage++;
                        getSmallList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Same login check as the junior grid, but it opens the detail with type 1, so the small
        // profile supplies the VIP flag.
        subjectItemSmallAdapter.setOnItemClickListener(new CustomRecyclerView.CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!LoginUtil.isLogin(mContext)) {
                    gotoNewAty(LoginAct.class);
                    return;
                }

                List<HomeCourseModel.ListBean> list = subjectItemSmallAdapter.getList();
                if (list == null) return;
                gotoNewAtyId(ActSubjectDetailAct.class, list.get(position).getId() + "", 1);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        // Its response fills the small subject list and selects the first subject.
        getSmallSchool();
        upgradepresenter = new UpgradePresenter(this);
        // The result arrives in onLoadUpgradeComplete.
        upgradepresenter.loadUpgradeModel(2);
    }


    /**
     * Only labels stored in maps are greyed; the map is never cleared, so it keeps at most one
     * label per position.
     */
    private void reforeach() {
        for (Map.Entry<Integer, TextView> entry : maps.entrySet()) {
            entry.getValue().setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }

    }

    private void reforSmallEach() {
        for (Map.Entry<Integer, TextView> entry : smallMaps.entrySet()) {
            entry.getValue().setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }

    }

    /**
     * Selects the first subject with all filters cleared, like the subject selection listener but
     * without touching highlights. smallsubjectBeans must be non-empty, since get(0) throws on an
     * empty list.
     */
    private void defaultSubject() {
        if (smallsubjectBeans == null) return;
        smallsubjectid = smallsubjectBeans.get(0).getId();

        smalltypeid = 0;
        smallbookid = 0;
        smallversionid = 0;

        subjectindex = 1;
        jiaocaiindex = 0;
        versionindex = 0;
        ceindex = 0;

        smallpage = 1;
        // Opens the textbook, version and book rows the same way a manual subject selection does.
        binding.subjectSuJiaoCai.setVisibility(View.VISIBLE);
        binding.rootv2Small.setVisibility(View.VISIBLE);
        binding.rootv2SmallSuce.setVisibility(View.VISIBLE);
        // As with a manual selection, the response to this request loads page 1 of the course
        // list.
        presenter.loadSmallCateDataModel(smalltypeid, smallsubjectid, smallversionid);
    }

    /**
     * The type parameter shadows the field of the same name: 0 attaches the junior profile's VIP
     * flag and 1 the small one's. Any other value sends no flag. The method returns without
     * starting the screen when the needed profile is null.
     */
    public void gotoNewAtyId(Class<?> act, String id, int type) {
        Intent intent = new Intent(MainRootAct.this, act);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        if (type == 0) {
            if (personModel == null) return;
            intent.putExtra("isvip", personModel.getIsvip());
        } else if (type == 1) {
            if (personSmallModel == null) return;
            intent.putExtra("isvip", personSmallModel.getIsvip());
        }

        startActivity(intent);
    }

    private void getSmallSchool() {
        // Its response is handled by onLoadGetSmallDataComplete.
        presenter.loadGetCourseIndex(yearid, xueqi);
    }

    /**
     * Shows the junior container, hides the small one and swaps the tab backgrounds. It runs on
     * every focus gain of the junior tab, so each one requests the junior profile again.
     */
    private void selectjunior() {
        binding.chuzhong.setVisibility(View.VISIBLE);
        binding.smallschool.setVisibility(View.GONE);
        binding.junor.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));
        binding.small.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_small_shape));
        issmalljunior = 1;
        presenter.loadPersonCenterModel();
    }

    /**
     * Mirror of selectjunior for the small-school mode.
     */
    private void selectSmall() {
        binding.chuzhong.setVisibility(View.GONE);
        binding.smallschool.setVisibility(View.VISIBLE);
        binding.junor.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_small_shape));
        binding.small.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));
        issmalljunior = 0;
        presenter.loadPersonSmallCenterModel();
    }

    /**
     * 重置初始值
     */
    private void resetGetList() {
        // typeid is left as the caller set it; onKeyUp assigns it just before this call.
        subjectid = 0;
        versionid = 0;
        bookid = 0;
        type = 1;
        page = 1;

        getList();
    }

    /**
     * Ids go as strings; the response arrives in onLoadGetCateDataComplete.
     */
    private void getList() {
        presenter.loadGetCateDataModel(subjectid + "", typeid + "");
    }

    private void getCourseList() {
        // Sends all junior filters plus page; a page of 1 replaces the grid when it returns.
        presenter.loadGetCourseModel(subjectid + "", versionid + "", bookid + "", typeid + "", type + "", page);
    }

    @Override
    public void onLoadGetCateDataComplete(BaseModel<TypeModel> baseModel) {
        // Hides the overlay whether or not the request succeeded.
        showLoading(false, "加载中...");
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            TypeModel typeModel = baseModel.getData();
            // The left list is filled only once; later responses for other categories leave it
            // alone.
            if (index == 0) {
                typedataBeans = typeModel.getTypedata();
                adapter.resetData(typedataBeans);
                binding.listview.setSelector(R.mipmap.ic_shape_unselect);
                index = 1;
            }

            // The "all subjects" entry with id 0 is inserted at the head of the list the model
            // returned, so the adapter shows it first.
            if (subjectIndex == 1) {
                subjectBeans = typeModel.getSubject();
                TypeModel.SubjectBean subjectBean = new TypeModel.SubjectBean();
                subjectBean.setId(0);
                subjectBean.setTopic("全部科目");
                subjectBeans.add(0, subjectBean);
                subjectAdapter.resetData(subjectBeans);
            }

            // The version and book rows are rebuilt on every response, each with an id-0 "all"
            // entry in front.
            List<TypeModel.VersionBean> versionBeans = typeModel.getVersion();
            TypeModel.VersionBean versionBean = new TypeModel.VersionBean();
            versionBean.setId(0);
            versionBean.setTopic("全部版本");
            versionBeans.add(0, versionBean);
            versionAdapter.resetData(versionBeans);

            List<TypeModel.CedataBean> cedataBeans = typeModel.getCedata();
            TypeModel.CedataBean cedataBean = new TypeModel.CedataBean();
            cedataBean.setId(0);
            cedataBean.setTopic("全部书册");
            cedataBeans.add(0, cedataBean);
            suCeAdapter.resetData(cedataBeans);

            // Category 132 hides the three filter rows and loads its course list straight away.
            if (typeid == 132) {
                binding.recyclerViewSubject.setVisibility(View.GONE);
                binding.recyclerViewVersionV1.setVisibility(View.GONE);
                binding.recyclerViewShuceV1.setVisibility(View.GONE);
                getCourseList();
            } else {
                binding.recyclerViewSubject.setVisibility(View.VISIBLE);
                binding.recyclerViewVersionV1.setVisibility(View.VISIBLE);
                binding.recyclerViewShuceV1.setVisibility(View.VISIBLE);
            }
            // After a category change subjectid is 0, so for other categories the grid keeps its
            // previous items until a subject is picked.
            if (subjectid != 0) {
                getCourseList();
            }
        }
    }

    @Override
    public void onLoadPersonCenterComplete(BaseModel<PersonModel> baseModel) {
        // This hides the same overlay as the category callback; the small profile callback does
        // not touch it.
        showLoading(false, "加载中...");
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            personModel = baseModel.getData();
            // The avatar is loaded only when a face URL is present; otherwise the view keeps its
            // current image.
            if (!StringUtil.isEmpty(personModel.getUserface())) {
                Glide.with(mContext).load(personModel.getUserface()).into(binding.moren);
            }

            // Both profile callbacks write the same avatar and name views, so the reply that
            // arrives last decides what is shown.
            binding.moren.setBorderColor(mContext.getResources().getColor(R.color.white));
            binding.moren.setBorderWidth(2);
            binding.username.setText(personModel.getRealname());


        }
    }

    @Override
    public void onLoadPersonSmallCenterComplete(BaseModel<PersonModel> baseModel) {
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            personSmallModel = baseModel.getData();
            if (!StringUtil.isEmpty(personSmallModel.getUserface())) {
                Glide.with(mContext).load(personSmallModel.getUserface()).into(binding.moren);
            }

            binding.moren.setBorderColor(mContext.getResources().getColor(R.color.white));
            binding.moren.setBorderWidth(2);
            binding.username.setText(personSmallModel.getRealname());

        }
    }

    /**
     * On page 1 this either shows the empty overlay or replaces the grid and scrolls to the top.
     * On later pages it shows a toast when nothing comes back, or appends the new items.
     */
    @Override
    public void onLoadGetCourseDataComplete(BaseModel<SubjectModel> baseModel) {
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            listBeans = baseModel.getData().getList();
            if (page == 1) {
                if (listBeans == null || listBeans.size() == 0) {
                    // Returning here leaves the old grid items in place under the overlay.
                    showEmpty(true, "暂无相关内容", R.mipmap.ic_empty_no, null);
                    return;
                }
                showEmpty(false, "暂无相关内容", R.mipmap.ic_empty_no, null);
                subjectItemAdapter.resetData(listBeans);
                binding.gridView.scrollToPosition(0);
            } else {

                if (listBeans == null || listBeans.size() == 0) {
                    T.showCenterShort(mContext, "无更多内容");
                } else {
                    // The append waits 200 ms on the main-thread handler, and appends this
                    // response's list even if another response has arrived since.
                    final List<SubjectModel.ListBean> more = listBeans;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            subjectItemAdapter.addData(more);
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * Each row flag at 0 rebuilds its row with an id-0 "all" entry in front, and a flag at 1 keeps
     * the row. For example, after a version tap (version 1, book 0), the version row stays while
     * the book row is rebuilt. Page 1 of the courses is always requested afterwards.
     */
    @Override
    public void onLoadSmallCateDataComplete(BaseModel<TypeCateModel> baseModel) {
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            TypeCateModel typeCateModel = baseModel.getData();
            smalltypedataBeans = typeCateModel.getTypedata();
            versionBeans = typeCateModel.getVersion();
            yearBeans = typeCateModel.getYear();
            cedataBeans = typeCateModel.getCedata();

            if (versionindex == 0) {
                TypeCateModel.VersionBean versionBean = new TypeCateModel.VersionBean();
                versionBean.setId(0);
                versionBean.setTopic("全部版本");
                versionBeans.add(0, versionBean);
                subjectSmallVersionV2Adapter.resetData(versionBeans);
            }

            if (ceindex == 0) {
                TypeCateModel.CedataBean cedataBean = new TypeCateModel.CedataBean();
                cedataBean.setId(0);
                cedataBean.setTopic("全部书册");
                cedataBeans.add(0, cedataBean);
                subjectSmallSelectShuCeV3Adapter.resetData(cedataBeans);
            }

            if (jiaocaiindex == 0) {
                TypeCateModel.TypedataBean typedataBean = new TypeCateModel.TypedataBean();
                typedataBean.setId(0);
                typedataBean.setTopic("全部教材");
                smalltypedataBeans.add(0, typedataBean);
                subjectSmallJiaoCaiV2Adapter.resetData(smalltypedataBeans);
            }
            getSmallList();
        }
    }

    @Override
    public void onLoadGetSmallDataComplete(BaseModel<SmallSchoolHomeModel> baseModel) {
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            SmallSchoolHomeModel smallSchoolHomeModel = baseModel.getData();
            // New subject rows replace the old ones, and the selector starts in its unfocused
            // look.
            smallsubjectBeans = smallSchoolHomeModel.getType();
            commentV3Adapter.resetData(smallsubjectBeans);
            binding.listviewSmall.setSelector(R.mipmap.ic_shape_unselect);
            // defaultSubject's category response requests the course list too, so page 1 with the
            // same filters is requested twice.
            defaultSubject();
            getSmallList();
        }
    }

    @Override
    public void onLoadSmallComplete(BaseModel<HomeCourseModel> baseModel) {
        // Same page-1 versus append logic as the junior course callback, but with its own overlay
        // controller on the small grid.
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            HomeCourseModel subjectSmallModel = baseModel.getData();
            smalllistBeans = subjectSmallModel.getList();
            if (smallpage == 1) {
                if (smalllistBeans == null || smalllistBeans.size() == 0) {
                    smallViewController.showEmpty("暂无相关内容", R.mipmap.ic_empty_no, null);
                    return;
                }
                // Clears an empty overlay left by an earlier empty page.
                smallViewController.restore();
                subjectItemSmallAdapter.resetData(smalllistBeans);
                binding.gridViewSmall.scrollToPosition(0);
            } else {
                if (smalllistBeans == null || smalllistBeans.size() == 0) {
                    T.showCenterShort(mContext, "无更多内容");
                } else {
                    final List<HomeCourseModel.ListBean> more = smalllistBeans;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            subjectItemSmallAdapter.addData(more);
                        }
                    }, 200);
                }
            }
        }
    }

    @Override
    public void onLoadUpgradeComplete(BaseModel<UpgradeModel> baseModel) {
        if (baseModel.getSuccess() == HttpCode.SUCCESS) {
            upgradeModel = baseModel.getData();
            // For example, with 5 installed and 6 on the server, an update is offered; an equal or
            // lower server code does nothing.
            if (upgradeModel.getVersioncode() > versioncode) {
                // Sets the shared download folder on AppUpdateUtils before the manager is built.
                AppUpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
                // Only 0 and 1 change the flag; any other value keeps the previous setting, false
                // at first.
                if (upgradeModel.getIsupgrade() == 0) {// 1 是强制更新
                    isForceUpdate = false;
                } else if (upgradeModel.getIsupgrade() == 1) {
                    isForceUpdate = true;
                }
                updateByApkUrl();
            }
        }
    }

    private void getSmallList() {
        // Sends the current small filters with an empty string and 1 as fixed arguments; the
        // response arrives in onLoadSmallComplete.
        presenter.loadSmallModel(smallpage, smalltypeid, smallsubjectid, smallversionid, smallbookid, "", xueqi, 1);
    }

    private void updateByApkUrl() {
        // Hands the server's download link, version name, force flag and update text to the update
        // manager's builder.
        new AppUpdateManager.Builder(this)
                .apkUrl(upgradeModel.getLinkurl())
                .newVerName(upgradeModel.getVersion())
                .updateForce(isForceUpdate)//是否强制更新
                .updateContent(upgradeModel.getIntro())//更新内容
                .build();
    }

    /**
     * Failures change no state or overlay here.
     */
    @Override
    public void onLoadFailComplete() {

    }

    /**
     * Any key released while the junior list has focus commits the row chosen in onItemSelected.
     * It highlights that row, switches typeid to it and reloads category data with the junior
     * filters reset. Other keys and unfocused cases go straight to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isJunior == 1) {
            // Returning false here skips the default handling while no categories are loaded.
            if (typedataBeans == null || typedataBeans.size() == 0) return false;
            // Makes the coming response rebuild the subject row for the new category.
            subjectIndex = 1;
            // Row 1 scrolls the outer scroll view up to the first child's top. The second-to-last
            // row scrolls down to the last child's bottom; for example, with 6 rows, juniorPos 4
            // scrolls to the bottom of child 5.
            if (juniorPos == 1) {
                binding.scrolljunior.smoothScrollTo(0, binding.listview.getChildAt(0).getTop());
            } else {
                if (juniorPos == typedataBeans.size() - 2) {
                    binding.scrolljunior.smoothScrollTo(0, binding.listview.getChildAt(typedataBeans.size() - 1).getBottom());
                }
            }
            reforeach();
            TextView textView = juniorView.findViewById(R.id.topic);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            if (!maps.containsKey(juniorPos)) {
                maps.put(juniorPos, textView);
            }

            // The new category id comes from the row at juniorPos, which resetGetList then sends
            // through getList.
            typeid = typedataBeans.get(juniorPos).getId();
            subjectAdapter.defaultPos = 0;
            // The overlay stays until the category response for the new category arrives.
            showLoading(true, "加载中...");
            resetGetList();
        }

        return super.onKeyUp(keyCode, event);
    }

}
