/*
 * Exercises the views the main screen is built from. It drives focus and the D-pad over the course
 * grid, and has the overlay take the grid's slot and give it back as filters change. It also
 * checks how the type list's adapter handles null and repeated lists. The update dialog is kept
 * out for every test by a shared setup step. The key helpers come from MainRootActTest, so key
 * events travel the same path as there.
 */
package com.nornevel.huizhongexam.widget;

import static com.nornevel.huizhongexam.act.MainRootActTest.keyOn;
import static com.nornevel.huizhongexam.act.MainRootActTest.pick;
import static com.nornevel.huizhongexam.act.MainRootActTest.remote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSubjectDetailAct;
import com.nornevel.huizhongexam.act.MainRootAct;
import com.nornevel.huizhongexam.feature.adapter.CommentAdapter;
import com.nornevel.huizhongexam.model.TypeModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The widgets under the main screen: CustomRecyclerView's rows with FocusGridLayoutManager,
 * VaryViewHelperController's overlay, and the type list's BaseListAdapter.
 */
public class WidgetsTest extends AppTestBase {

    /**
     * Runs before each test: an equal versioncode shows no update dialog, which would otherwise
     * sit over the screen and take focus.
     */
    @Before
    public void noUpdate() {
        server.data().getAsJsonObject("upgrade").getAsJsonObject("2").addProperty("versioncode", 1);
    }

    /** Focus and loss of focus reach the row's adapter; D-pad moves inside the grid; OK reports the position. */
    @Test
    public void gridRowsFollowFocusAndReportTheClickedPosition() {
        // The profile name below is only loaded for a logged-in user.
        login(PHONE);
        MainRootAct main = open(MainRootAct.class, new Intent());
        RecyclerView grid = main.findViewById(R.id.grid_view_small);
        TextView name = main.findViewById(R.id.username);
        // More than four rows are needed because the D-pad test ends on position 4.
        waitFor("courses and profile", () -> grid.getChildCount() > 4 && name.getText().toString().equals("王小明"));
        View first = grid.getChildAt(0);
        // A focused row shows a border and a white topic; losing focus clears the border and greys
        // the topic.
        first.requestFocus();
        assertNotNull(first.findViewById(R.id.border).getBackground());
        assertEquals(color(main, R.color.white), topicColor(first));

        remote(main, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        assertNull(first.findViewById(R.id.border).getBackground());
        assertEquals(color(main, R.color.light_gray), topicColor(first));
        // Right moves from position 0 to 1, and down then lands on 4, one grid row below, three
        // columns on.
        remote(main, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        View focused = grid.getFocusedChild();
        assertEquals(4, grid.getChildAdapterPosition(focused));
        assertNotNull(focused.findViewById(R.id.border).getBackground());

        // A down and an up of the centre key make one click on the focused row. It opens the
        // course detail with that course's id and type 1.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActSubjectDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2005", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("type", -1));
    }

    /** The overlay takes the grid's place (loading, empty with its icon) and restore puts the grid back. */
    @Test
    public void overlayTakesTheGridsPlaceAndRestoresIt() {
        MainRootAct main = open(MainRootAct.class, new Intent().putExtra("type", 1));
        waitFor("数学", () -> main.findViewById(R.id.grid_view) != null
                && ((RecyclerView) main.findViewById(R.id.grid_view)).getAdapter().getItemCount() == 9);
        RecyclerView grid = main.findViewById(R.id.grid_view);
        ViewGroup parent = (ViewGroup) grid.getParent();
        // The slot index is kept so the overlay can be found where the grid was.
        int index = parent.indexOfChild(grid);
        pick(main, R.id.recycler_view_version, "北师大版");
        waitFor("北师大版", () -> grid.getAdapter().getItemCount() == 2);
        pick(main, R.id.recycler_view_shuce, "七年级下册");
        // Narrowing to a book with no courses replaces the grid with the empty view.
        waitFor("empty view", () -> texts(parent.getChildAt(index)).contains("暂无相关内容"));
        // The grid is taken out of the parent, not just hidden, and the overlay reuses its layout
        // params.
        assertNull(grid.getParent());
        assertSame(grid.getLayoutParams(), parent.getChildAt(index).getLayoutParams());
        assertEquals(View.VISIBLE, parent.getChildAt(index).findViewById(R.id.image).getVisibility());

        // Going back to all versions restores the same grid object in the same slot, with its nine
        // items.
        pick(main, R.id.recycler_view_version, "全部版本");
        waitFor("the grid back", () -> parent.getChildAt(index) == grid);
        assertEquals(9, grid.getAdapter().getItemCount());

        // A key on the type list starts a reload, during which the loading overlay holds the slot.
        keyOn(main, main.findViewById(R.id.listview), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(texts(parent.getChildAt(index)).contains("加载中..."));
        waitFor("the grid back", () -> parent.getChildAt(index) == grid);
    }

    /** Rule: the type list's BaseListAdapter takes no list, a refill, null, and its own list again. */
    @Test
    public void listAdapterTakesNoListARefillAndItsOwnList() {
        // A null list at construction gives an empty adapter.
        CommentAdapter adapter = new CommentAdapter(RuntimeEnvironment.getApplication(), null);
        assertTrue(adapter.isEmpty());
        List<TypeModel.TypedataBean> types = new ArrayList<>(List.of(new TypeModel.TypedataBean(), new TypeModel.TypedataBean()));
        adapter.reSetData(types);
        assertEquals(2, adapter.getCount());
        adapter.reSetData(null);
        assertTrue(adapter.isEmpty());
        // The list is passed again after growing outside the adapter; the count must follow its
        // new size of 3.
        adapter.setItems(types);
        types.add(new TypeModel.TypedataBean());
        adapter.setItems(types);
        assertEquals(3, adapter.getCount());
    }

    private static int topicColor(View row) {
        return ((TextView) row.findViewById(R.id.topic)).getCurrentTextColor();
    }

    private static int color(MainRootAct main, int id) {
        return main.getResources().getColor(id);
    }
}
