/*
 * Robolectric tests of MainRootAct that drive the 小学 and 初中 panels and the header the way a TV
 * remote would, then check what is shown. The helpers pick, keyOn, remote and endOfGrid send
 * clicks, keys and focus moves, and idle the main looper where a key's effects must land first.
 * small and junior read course topics from the grid adapters, and texts and colors read the filter
 * rows. Tests change the JSON in server.data(), either before opening the screen or between steps,
 * and expect the next load to reflect the change.
 */
package com.nornevel.huizhongexam.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemItemAdapter;
import com.nornevel.huizhongexam.feature.adapter.SubjectItemSmallItemAdapter;
import com.nornevel.huizhongexam.model.PersonModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen: the 小学 panel, the 初中 panel, the header profile, and their rules. */
public class MainRootActTest extends AppTestBase {

    @Before
    public void noUpdate() {
        // Runs before every test and sets versioncode 1 on the "2" entry of the upgrade data,
        // which is the entry the upgrade reply returns when that type is asked for.
        server.data().getAsJsonObject("upgrade").getAsJsonObject("2").addProperty("versioncode", 1);
    }

    @Test
    public void smallPanelShowsSubjectsFiltersAndPagedCourses() {
        MainRootAct main = open(MainRootAct.class, new Intent());
        // Nine is one page of courses: the reply's page size when the request gives no limit.
        waitFor("小学 courses", () -> small(main).size() == 9);
        List<String> screen = texts(main.getWindow().getDecorView());
        for (String s : new String[]{"语文", "数学", "英语", "全部教材", "同步教材", "全部版本", "人教版", "全部书册", "一年级上册", "天地人"}) {
            assertTrue(s + " in " + screen, screen.contains(s));
        }
        View subjects = main.binding.listviewSmall;
        // Holding focus on the subject list, one DPAD_DOWN moves to the second subject, and the
        // grid reloads with its courses.
        keyOn(main, subjects, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor("数学", () -> small(main).equals(List.of("数一数", "认识图形", "100以内的加法和减法")));
        pick(main, R.id.recycler_view_version_small, "北师大版");
        waitFor("北师大版", () -> small(main).equals(List.of("认识图形")));

        // A subject without courses: the empty view instead of the grid, gone with the next subject.
        JsonArray courses = server.data().getAsJsonObject("primary").getAsJsonArray("courses");
        // Every 小学 course with subjectid 103 is dropped, so the third subject's course request now
        // comes back with an empty list.
        courses.asList().removeIf(c -> c.getAsJsonObject().get("subjectid").getAsInt() == 103);
        keyOn(main, subjects, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor("empty view", () -> texts(main.getWindow().getDecorView()).contains("暂无相关内容"));
        assertFalse(main.binding.gridViewSmall.isShown());
        keyOn(main, subjects, KeyEvent.KEYCODE_DPAD_UP);
        waitFor("数学 again", () -> main.binding.gridViewSmall.isShown());
        assertFalse(texts(main.getWindow().getDecorView()).contains("暂无相关内容"));
        // Three, not the single 北师大版 course: the version pick made under 数学 before does not
        // survive moving to another subject and back.
        assertEquals(3, small(main).size());
        keyOn(main, subjects, KeyEvent.KEYCODE_DPAD_UP);
        waitFor("语文", () -> small(main).size() == 9);

        // The grid's end loads page 2: 9 + 5 courses of 语文.
        endOfGrid(main, main.binding.gridViewSmall);
        // Page 2 of 语文 holds entries 9 to 13 with a limit of 9, so the grid grows from 9 to 14 and
        // its last entry sits at index 13.
        waitFor("page 2 of 语文", () -> small(main).size() == 14);
        assertEquals("成语故事", small(main).get(13));
    }

    @Test
    public void juniorPanelShowsTypesTabsAndAppliesTheTypeKey() {
        // The "type" extra 1 opens the 初中 panel; with no extra, the 小学 panel shows.
        MainRootAct main = open(MainRootAct.class, new Intent().putExtra("type", 1));
        waitFor("数学 of 同步课程", () -> junior(main).size() == 9);
        List<String> screen = texts(main.getWindow().getDecorView());
        for (String s : new String[]{"同步课程", "中考复习", "名师讲座", "全部科目", "物理", "全部版本", "北师大版", "全部书册", "七年级下册", "正数和负数"}) {
            assertTrue(s + " in " + screen, screen.contains(s));
        }
        pick(main, R.id.recycler_view, "语文");
        waitFor("语文", () -> junior(main).equals(List.of("春", "济南的冬天")));
        pick(main, R.id.recycler_view, "数学");
        waitFor("数学", () -> junior(main).size() == 9);
        pick(main, R.id.recycler_view_version, "北师大版");
        waitFor("北师大版", () -> junior(main).equals(List.of("乘方", "科学记数法")));
        pick(main, R.id.recycler_view_version, "全部版本");
        waitFor("全部版本", () -> junior(main).size() == 9);
        pick(main, R.id.recycler_view_shuce, "七年级下册");
        waitFor("七年级下册", () -> junior(main).equals(List.of("相交线与平行线", "实数")));

        View types = main.findViewById(R.id.listview);
        keyOn(main, types, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor("中考复习", () -> junior(main).equals(List.of("二次函数综合")));
        assertTrue(texts(main.findViewById(R.id.recycler_view)).contains("化学"));
        keyOn(main, types, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor("名师讲座", () -> junior(main).equals(List.of("中考志愿填报指导", "高效学习方法")));
        // In 名师讲座, the subject, version and book rows are all GONE, and only the course grid is
        // left.
        for (int row : new int[]{R.id.recycler_view_subject, R.id.recycler_view_version_v1, R.id.recycler_view_shuce_v1}) {
            assertEquals(View.GONE, main.findViewById(row).getVisibility());
        }
    }

    @Test
    public void headerOpensLoginOrTheProfileOfTheCurrentPanel() {
        MainRootAct out = open(MainRootAct.class, new Intent());
        waitFor("courses", () -> small(out).size() == 9);
        // The remote reaches 搜索 and the header from the 小学 panel without passing the 初中 tab.
        out.binding.listviewSmall.requestFocus();
        remote(out, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        remote(out, KeyEvent.KEYCODE_DPAD_LEFT, View.FOCUS_LEFT);
        assertTrue(out.binding.search.isFocused());
        assertTrue(out.binding.smallschool.isShown());
        remote(out, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        remote(out, KeyEvent.KEYCODE_DPAD_CENTER, View.FOCUS_DOWN);
        assertTrue(out.binding.smallschool.isShown());
        // With no login yet, the header click opens LoginAct.
        assertEquals(LoginAct.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        out.binding.small.requestFocus();
        remote(out, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        assertTrue(out.binding.junor.isFocused());

        // After this point the user is a logged-in VIP, so the header shows the profile name, and
        // clicking it opens the profile instead of the login.
        grantVip(PHONE);
        login(PHONE);
        for (int type = 0; type <= 1; type++) {
            MainRootAct main = open(MainRootAct.class, new Intent().putExtra("type", type));
            TextView name = main.findViewById(R.id.username);
            waitFor("profile", () -> name.getText().toString().equals("王小明"));
            main.findViewById(R.id.login).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ActLoginUserInfoAct.class.getName(), next.getComponent().getClassName());
            assertEquals("王小明", ((PersonModel) next.getSerializableExtra("bean")).getRealname());
            // The profile intent carries the panel type it was opened from, 0 or 1, along with
            // isvip 1 for the granted VIP.
            assertEquals(type, next.getIntExtra("type", -1));
            assertEquals(1, next.getIntExtra("isvip", -1));
        }
    }

    /** Rule: a picked 教材/版本 row keeps its items and choice; the narrower rows are rebuilt. */
    @Test
    public void smallFilterRowsKeepThePickedRowAndRebuildTheNarrowerOnes() {
        MainRootAct main = open(MainRootAct.class, new Intent());
        waitFor("courses", () -> small(main).size() == 9);
        RecyclerView types = main.findViewById(R.id.recycler_view_small_jiao_cai);
        RecyclerView versions = main.findViewById(R.id.recycler_view_version_small);
        RecyclerView books = main.findViewById(R.id.recycler_view_suce_small);
        pick(main, R.id.recycler_view_small_jiao_cai, "拓展阅读");
        waitFor("拓展阅读", () -> small(main).equals(List.of("成语故事")));
        // The version and book rows now list only the entries used by the 拓展阅读 courses, plus their
        // "全部" entry.
        assertEquals(List.of("全部版本", "人教版"), texts(versions));
        assertEquals(List.of("全部书册", "二年级上册"), texts(books));
        pick(main, R.id.recycler_view_small_jiao_cai, "同步教材");
        waitFor("同步教材", () -> small(main).size() == 9);
        pick(main, R.id.recycler_view_version_small, "苏教版");
        waitFor("苏教版", () -> small(main).equals(List.of("古诗二首")));
        assertEquals(List.of("全部书册", "二年级下册"), texts(books));
        // With focus gone from the rows, the picks of the kept rows are still lit.
        ((RecyclerView) main.findViewById(R.id.grid_view_small)).getChildAt(0).requestFocus();
        assertEquals(List.of("全部教材", "同步教材", "拓展阅读"), texts(types));
        // The picked entry is drawn white and the others light gray. colors() reads only the
        // children that are attached, in layout order.
        assertEquals(List.of(gray(main), white(main), gray(main)), colors(types));
        assertEquals(List.of(gray(main), gray(main), white(main)), colors(versions));
    }

    /**
     * Rule: the subject row keeps one pick when it scrolls and rebinds its items (item 1 is only the
     * first default), and takes a type that has no subject of its own.
     */
    @Test
    public void juniorSubjectRowKeepsOnePickAndTakesATypeWithoutSubjects() {
        JsonArray subjects = server.data().getAsJsonObject("junior").getAsJsonArray("subjects");
        // Twenty extra subjects, ids 60 to 79, are given typeid 2, which makes the subject row
        // long enough that scrolling to its end recycles the holder at position 1.
        for (int i = 0; i < 20; i++) {
            JsonObject extra = new JsonObject();
            extra.addProperty("id", 60 + i);
            extra.addProperty("typeid", 2);
            extra.addProperty("topic", "选修" + i);
            subjects.add(extra);
        }
        MainRootAct main = open(MainRootAct.class, new Intent().putExtra("type", 1));
        waitFor("数学 of 同步课程", () -> junior(main).size() == 9);
        RecyclerView row = main.binding.recyclerView;
        pick(main, R.id.recycler_view, "语文");
        waitFor("语文", () -> junior(main).equals(List.of("春", "济南的冬天")));
        main.binding.gridView.getChildAt(0).requestFocus();
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        // A null holder at position 1 means it has left the screen; scrolling back then binds it
        // again from the adapter.
        waitFor("the row's end", () -> row.findViewHolderForAdapterPosition(1) == null);
        row.scrollToPosition(0);
        waitFor("the row's start", () -> row.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("全部科目", "数学", "语文"), texts(row).subList(0, 3));
        // After rebinding, 语文 at index 2 is still the only white entry, and 数学 at index 1, the
        // first default, is gray.
        assertEquals(List.of(gray(main), gray(main), white(main)), colors(row).subList(0, 3));

        // Every subject with typeid 3 is removed, so the next type has an empty subject list.
        subjects.asList().removeIf(subject -> subject.getAsJsonObject().get("typeid").getAsInt() == 3);
        keyOn(main, main.findViewById(R.id.listview), KeyEvent.KEYCODE_DPAD_DOWN);
        // An empty subject list leaves only the "全部科目" entry, and the row stays shown (checked
        // next) instead of being hidden.
        waitFor("中考复习 without subjects", () -> texts(row).equals(List.of("全部科目")));
        assertTrue(row.isShown());
    }

    /** Rule: the grid's end loads the next page until one comes back empty, then "无更多内容". */
    @Test
    public void juniorPagingEndsWithNoMoreContent() {
        MainRootAct main = open(MainRootAct.class, new Intent().putExtra("type", 1));
        RecyclerView grid = main.binding.gridView;
        waitFor("数学", () -> junior(main).size() == 9);
        endOfGrid(main, grid);
        // The second page holds 4 courses, so the list goes from 9 to 13, with "实数" last at index
        // 12.
        waitFor("page 2", () -> junior(main).size() == 13);
        assertEquals("实数", junior(main).get(12));
        endOfGrid(main, grid);
        // The third page comes back empty: the screen shows the "无更多内容" toast and does not add to
        // the grid.
        waitFor("the end", () -> "无更多内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, junior(main).size());
    }

    /**
     * The topics come from the adapter's whole list, not only from the cells on screen, so entries
     * scrolled out of view still count.
     */
    private static List<String> small(MainRootAct main) {
        List<String> out = new ArrayList<>();
        ((SubjectItemSmallItemAdapter) main.binding.gridViewSmall.getAdapter()).getList().forEach(b -> out.add(b.getTopic()));
        return out;
    }

    private static List<String> junior(MainRootAct main) {
        List<String> out = new ArrayList<>();
        ((SubjectItemItemAdapter) main.binding.gridView.getAdapter()).getList().forEach(b -> out.add(b.getTopic()));
        return out;
    }

    private static int white(MainRootAct main) {
        return main.getResources().getColor(R.color.white);
    }

    private static int gray(MainRootAct main) {
        return main.getResources().getColor(R.color.light_gray);
    }

    private static List<Integer> colors(RecyclerView row) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            out.add(((TextView) row.getChildAt(i).findViewById(R.id.item)).getCurrentTextColor());
        }
        return out;
    }

    /** Focuses the row entry showing text and presses OK on it; returns the entry. */
    public static View pick(MainRootAct main, int rowId, String text) {
        // Searches only the row's attached children, so an entry scrolled out of view is reported
        // as missing. The AssertionError lists the texts that are visible.
        RecyclerView row = main.findViewById(rowId);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (texts(child).contains(text)) {
                // The entry is focused before the click, as a remote would focus it before OK is
                // pressed.
                child.requestFocus();
                child.performClick();
                return child;
            }
        }
        throw new AssertionError(text + " not in " + texts(row));
    }

    /** A key pressed and, once the press is handled, released on view (focused first). */
    public static void keyOn(MainRootAct main, View view, int code) {
        view.requestFocus();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // Idling between DOWN and UP lets the work posted by the press run before the release
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** A D-pad key as the view root takes it: the focused view may handle it, else focus moves that way. */
    public static void remote(MainRootAct main, int code, int direction) {
        // A false return means no view consumed the key. Focus then moves by focusSearch, as the
        // view root would, and stays put when the search finds nothing. This needs some view in
        // the window to hold focus already.
        if (!main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            View next = main.getWindow().getDecorView().findFocus().focusSearch(direction);
            if (next != null) next.requestFocus(direction);
        }
        shadowOf(Looper.getMainLooper()).idle();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /**
     * D-pad down from the grid's first item to its last row, moving focus as the view root does
     * for the key (focusSearch, then requestFocus), letting each scroll settle.
     */
    void endOfGrid(MainRootAct main, RecyclerView grid) {
        // Each step moves focus one row down and waits for scrolling to stop, so the next row is
        // laid out before the next search. The loop ends when the search leaves the grid or finds
        // nothing, which is the last row, where the next page load is expected to start.
        grid.getChildAt(0).requestFocus();
        View next;
        while ((next = main.getWindow().getDecorView().findFocus().focusSearch(View.FOCUS_DOWN)) != null
                && next.getParent() == grid) {
            next.requestFocus(View.FOCUS_DOWN);
            waitFor("scroll", () -> grid.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
    }
}
