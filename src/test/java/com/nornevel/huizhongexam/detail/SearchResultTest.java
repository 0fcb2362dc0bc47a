/*
 * Drives the search screen's keypad. Each key press should update the keyword, the result count
 * label and the result grid. With the type 1 extra, 初中 results show in grid_view_small; with no
 * extra, 小学 results show in grid_view_small_v1. press finds a key by its text among the keypad
 * rows, or clicks the delete or clear button, and then waits on the count label, which also
 * signals that the search response arrived. The tests also check what a result click starts when
 * logged out and when logged in.
 */
package com.nornevel.huizhongexam.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSearchResultAct;
import com.nornevel.huizhongexam.act.ActSubjectDetailAct;
import com.nornevel.huizhongexam.act.LoginAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The search keypad, its results from Api (初中) or ApiV2 (小学), paging and the empty view. */
public class SearchResultTest extends AppTestBase {
    /**
     * act and keys are set by openSearch and read by press and editor, so openSearch must run
     * first in each test.
     */
    private ActSearchResultAct act;
    private RecyclerView keys;

    private ActSearchResultAct openSearch(Intent intent) {
        act = open(ActSearchResultAct.class, intent);
        keys = act.findViewById(R.id.grid_view);
        // The keypad rows appear asynchronously, and press scans only attached children, so they
        // must be present before any press.
        waitFor("keypad", () -> keys.getChildCount() > 0);
        return act;
    }

    /** Clicks the keypad key, or 删除/清空, and waits until the count label reads label ("" = hidden). */
    private void press(String key, String label) {
        if (key.equals("删除") || key.equals("清空")) {
            act.findViewById(key.equals("删除") ? R.id.delete : R.id.clear).performClick();
        } else {
            // Clicks every attached row whose text equals key; a key that is not on screen gets no
            // click, and the wait that follows is then never satisfied.
            for (int i = 0; i < keys.getChildCount(); i++) {
                TextView item = keys.getChildAt(i).findViewById(R.id.item);
                if (item.getText().toString().equals(key)) keys.getChildAt(i).performClick();
            }
        }
        // The label is hidden when nothing matches, so an empty label means waiting for GONE
        // rather than for a text.
        TextView count = act.findViewById(R.id.search_result);
        waitFor(key + " -> " + label, () -> label.isEmpty() ? count.getVisibility() == View.GONE
                : count.getVisibility() == View.VISIBLE && count.getText().toString().equals(label));
    }

    private String editor() {
        return ((TextView) act.findViewById(R.id.editor)).getText().toString();
    }

    /**
     * The first text in the row's view tree, which the assertions treat as the course topic.
     */
    private static String topic(RecyclerView grid, int position) {
        return texts(grid.findViewHolderForAdapterPosition(position).itemView).get(0);
    }

    @Test
    public void juniorKeypadBuildsTheKeywordAndOpensResults() {
        openSearch(new Intent().putExtra("type", 1));
        RecyclerView grid = act.findViewById(R.id.grid_view_small);
        // S alone matches 18 courses and SX narrows this to 14, of which the grid holds 9.
        press("S", "相关搜索结果18个");
        press("X", "相关搜索结果14个");
        assertEquals("SX", editor());
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("正数和负数", topic(grid, 0));

        press("Q", "");
        assertEquals("SXQ", editor());
        // A null parent means the grid was taken out of the hierarchy, not just hidden.
        assertNull("the empty view takes the grid's place", grid.getParent());
        assertTrue(texts(act.getWindow().getDecorView()).contains("暂无相关内容"));
        press("删除", "相关搜索结果14个");
        assertEquals("SX", editor());
        assertTrue(grid.isAttachedToWindow());
        // Clearing leaves an empty keyword, and that search still returns 22 matches.
        press("清空", "相关搜索结果22个");
        assertEquals("", editor());

        // Logged out, a result opens LoginAct; logged in, the 初中 detail (type 0) of that course.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No user has logged in yet in this test, so the click leads to LoginAct.
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        login(OTHER_PHONE);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(ActSubjectDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("id"));
        // The search screen was opened with type 1, yet the detail receives type 0.
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void primarySearchPagesToItsEnd() {
        // With no type extra the screen uses the 小学 grid and ApiV2.
        openSearch(new Intent());
        RecyclerView grid = act.findViewById(R.id.grid_view_small_v1);
        press("Y", "相关搜索结果18个");
        press("W", "相关搜索结果14个");
        assertEquals("天地人", topic(grid, 0));
        assertEquals(9, grid.getAdapter().getItemCount());

        // No match: the empty view takes the 小学 grid's place; the grid comes back with results.
        press("Q", "");
        assertNull(grid.getParent());
        assertTrue(texts(act.getWindow().getDecorView()).contains("暂无相关内容"));
        press("删除", "相关搜索结果14个");
        assertTrue(grid.isShown());

        // Scrolling to the last of the 9 loaded rows loads the next page, bringing the list to all
        // 14 matches.
        grid.smoothScrollToPosition(8);
        waitFor("page 2", () -> grid.getAdapter().getItemCount() == 14);
        grid.smoothScrollToPosition(13);
        // Scrolling to the end finds no further page; the toast is the only signal, and the count
        // stays at 14.
        waitFor("end of the list", () -> "无更多内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals("成语故事", topic(grid, 13));

        login(PHONE);
        grid.findViewHolderForAdapterPosition(13).itemView.performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals("2014", detail.getStringExtra("id"));
        // Here the detail type is 1, so 小学 results open detail type 1 while 初中 results open type
        // 0.
        assertEquals(1, detail.getIntExtra("type", -1));
    }
}
