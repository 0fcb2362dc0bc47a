/*
 * Translates between the app's layout resources and their data-binding classes. getDataBinder
 * looks a layout id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the variable ids kept in InnerBrLookup. The
 * two layout tables list the same fourteen layouts and must be kept in step: a layout added to
 * only one of them is either never bound or never recognised by its tag. All state is static and
 * is not written after class initialisation.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.databinding.ActCommentItemBindingImpl;
import com.nornevel.huizhongexam.databinding.ActH5BindingImpl;
import com.nornevel.huizhongexam.databinding.ActLevelItemBindingImpl;
import com.nornevel.huizhongexam.databinding.ActLoginBindingImpl;
import com.nornevel.huizhongexam.databinding.ActLoginSelectBindingImpl;
import com.nornevel.huizhongexam.databinding.ActLoginUserInfoBindingImpl;
import com.nornevel.huizhongexam.databinding.ActMainRootActBindingImpl;
import com.nornevel.huizhongexam.databinding.ActSearchResultBindingImpl;
import com.nornevel.huizhongexam.databinding.ActSubjectDetailBindingImpl;
import com.nornevel.huizhongexam.databinding.ActSubjectItemBindingImpl;
import com.nornevel.huizhongexam.databinding.ActSubjectItemItemBindingImpl;
import com.nornevel.huizhongexam.databinding.ActVideoViewBindingImpl;
import com.nornevel.huizhongexam.databinding.ActWhiteTitleBindingImpl;
import com.nornevel.huizhongexam.databinding.ActivityPlayRelBindingImpl;

import java.util.HashMap;

/**
 * The mapper that DataBindingUtil instantiates: it turns a layout id and the root's tag
 * ("layout/&lt;name&gt;_0") into that layout's binding Impl. Layouts that are not binding layouts map
 * to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder treats 0 as not a binding layout. Each number only selects a switch case and
     * is not used outside this class.
     */
    private static final int LAYOUT_ACTCOMMENTITEM = 1;
    private static final int LAYOUT_ACTH5 = 2;
    private static final int LAYOUT_ACTLEVELITEM = 3;
    private static final int LAYOUT_ACTLOGIN = 4;
    private static final int LAYOUT_ACTLOGINSELECT = 5;
    private static final int LAYOUT_ACTLOGINUSERINFO = 6;
    private static final int LAYOUT_ACTMAINROOTACT = 7;
    private static final int LAYOUT_ACTSEARCHRESULT = 8;
    private static final int LAYOUT_ACTSUBJECTDETAIL = 9;
    private static final int LAYOUT_ACTSUBJECTITEM = 10;
    private static final int LAYOUT_ACTSUBJECTITEMITEM = 11;
    private static final int LAYOUT_ACTVIDEOVIEW = 12;
    private static final int LAYOUT_ACTWHITETITLE = 13;
    private static final int LAYOUT_ACTIVITYPLAYREL = 14;

    /**
     * R.layout id to the local number above; 0 (absent) means not a binding layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Filled once when the class loads, before any getDataBinder call can run. The initial
        // capacity of 14 matches the number of entries, so the array never grows.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_comment_item, LAYOUT_ACTCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_h5, LAYOUT_ACTH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_level_item, LAYOUT_ACTLEVELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_select, LAYOUT_ACTLOGINSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_user_info, LAYOUT_ACTLOGINUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main_root_act, LAYOUT_ACTMAINROOTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_result, LAYOUT_ACTSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_subject_detail, LAYOUT_ACTSUBJECTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_subject_item, LAYOUT_ACTSUBJECTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_subject_item_item, LAYOUT_ACTSUBJECTITEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_view, LAYOUT_ACTVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_white_title, LAYOUT_ACTWHITETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_rel, LAYOUT_ACTIVITYPLAYREL);
    }

    /**
     * Carries no instance state, so a single instance can serve every lookup.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Has three outcomes. An unknown layoutId returns null, a known one with a null tag throws
     * RuntimeException, and a known one with any other wrong tag throws IllegalArgumentException
     * naming the tag received. For example, R.layout.act_login maps to 4, so the view's tag must
     * equal "layout/act_login_0", and then an ActLoginBindingImpl is built on that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put in the static block comes back as 0. That skips the whole block
        // and ends at the final null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for binding layouts, so other layouts may carry any tag or
            // none.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A positive localizedLayoutId is always one of 1 to 14, and each case either returns
            // or throws, so no case falls through into the next one.
            switch (localizedLayoutId) {
                case LAYOUT_ACTCOMMENTITEM: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // String belonging to another layout, fails the test without a cast or an
                    // exception.
                    if ("layout/act_comment_item_0".equals(tag)) {
                        return new ActCommentItemBindingImpl(component, view);
                    }
                    // Reached when the root carries another layout's tag, for example a view
                    // inflated from act_h5 but passed with the act_comment_item id.
                    throw new IllegalArgumentException("The tag for act_comment_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTH5: {
                    if ("layout/act_h5_0".equals(tag)) {
                        return new ActH5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_h5 is invalid. Received: " + tag);
                }
                case LAYOUT_ACTLEVELITEM: {
                    if ("layout/act_level_item_0".equals(tag)) {
                        return new ActLevelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_level_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTLOGIN: {
                    if ("layout/act_login_0".equals(tag)) {
                        return new ActLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTLOGINSELECT: {
                    if ("layout/act_login_select_0".equals(tag)) {
                        return new ActLoginSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_login_select is invalid. Received: " + tag);
                }
                case LAYOUT_ACTLOGINUSERINFO: {
                    if ("layout/act_login_user_info_0".equals(tag)) {
                        return new ActLoginUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_login_user_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTMAINROOTACT: {
                    if ("layout/act_main_root_act_0".equals(tag)) {
                        return new ActMainRootActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_main_root_act is invalid. Received: " + tag);
                }
                case LAYOUT_ACTSEARCHRESULT: {
                    if ("layout/act_search_result_0".equals(tag)) {
                        return new ActSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_search_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTSUBJECTDETAIL: {
                    if ("layout/act_subject_detail_0".equals(tag)) {
                        return new ActSubjectDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_subject_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTSUBJECTITEM: {
                    if ("layout/act_subject_item_0".equals(tag)) {
                        return new ActSubjectItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_subject_item is invalid. Received: " + tag);
                }
                // act_subject_item and act_subject_item_item have distinct tags, and the whole
                // string is compared, so neither name can match the other's tag.
                case LAYOUT_ACTSUBJECTITEMITEM: {
                    if ("layout/act_subject_item_item_0".equals(tag)) {
                        return new ActSubjectItemItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_subject_item_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTVIDEOVIEW: {
                    if ("layout/act_video_view_0".equals(tag)) {
                        return new ActVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_video_view is invalid. Received: " + tag);
                }
                case LAYOUT_ACTWHITETITLE: {
                    if ("layout/act_white_title_0".equals(tag)) {
                        return new ActWhiteTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_white_title is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAYREL: {
                    if ("layout/activity_play_rel_0".equals(tag)) {
                        return new ActivityPlayRelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_rel is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning the id is absent from
        // INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Only merge layouts bind several root views; this app has none.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverses the lookup in getDataBinder. A tag such as "layout/act_h5_0" yields
     * R.layout.act_h5, while null or any unlisted tag, such as "layout/act_h5_1", yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the first use of InnerLayoutIdLookup, so it loads that class and fills its map
        // here. The table costs nothing until a non-null tag is looked up.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null first avoids unboxing a missing key, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 or 1.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * BR ids: 0 is every property, 1 the click variable of the layouts that have one.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
        }
    }

    /**
     * A holder class, so the tag map is built lazily on first access rather than when
     * DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            // Each key must be exactly the string getDataBinder compares for the same layout.
            // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to
            // which layout.
            sKeys.put("layout/act_comment_item_0", R.layout.act_comment_item);
            sKeys.put("layout/act_h5_0", R.layout.act_h5);
            sKeys.put("layout/act_level_item_0", R.layout.act_level_item);
            sKeys.put("layout/act_login_0", R.layout.act_login);
            sKeys.put("layout/act_login_select_0", R.layout.act_login_select);
            sKeys.put("layout/act_login_user_info_0", R.layout.act_login_user_info);
            sKeys.put("layout/act_main_root_act_0", R.layout.act_main_root_act);
            sKeys.put("layout/act_search_result_0", R.layout.act_search_result);
            sKeys.put("layout/act_subject_detail_0", R.layout.act_subject_detail);
            sKeys.put("layout/act_subject_item_0", R.layout.act_subject_item);
            sKeys.put("layout/act_subject_item_item_0", R.layout.act_subject_item_item);
            sKeys.put("layout/act_video_view_0", R.layout.act_video_view);
            sKeys.put("layout/act_white_title_0", R.layout.act_white_title);
            sKeys.put("layout/activity_play_rel_0", R.layout.activity_play_rel);
        }
    }
}
