/*
 * Opens the course detail screen for a 初中 course and a 小学 course. It checks the rendered text, the
 * marks on each lesson, and which lesson clicks start ActVideoViewAct and which show the VIP
 * toast. It also checks the favourite toggle on the server and the extras passed when sequential
 * play is set. marks reads each row through DetailTestBase.row, and favourites reads the user's
 * collection straight from ApiImp to confirm the screen's clicks reached the server. The last test
 * edits the server data before opening the screen, so the lock follows the data, not the lesson
 * position.
 */
package com.nornevel.huizhongexam.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSubjectDetailAct;
import com.nornevel.huizhongexam.act.ActVideoViewAct;
import com.nornevel.huizhongexam.model.MyCollectModel;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The course detail of both modes, its lesson marks, the VIP gate, favourite and 顺序播放. */
public class SubjectDetailTest extends DetailTestBase {
    /**
     * Toast shown when a locked lesson or a locked course video is refused; the gate tests compare
     * against it.
     */
    static final String VIP_TOAST = "您还不是会员，请登录汇中考官方网站或汇中考app购买会员";

    /** Which rows show 试看 (S), the lock (L) or neither (-). */
    private static String marks(ActSubjectDetailAct act) {
        StringBuilder out = new StringBuilder();
        // Walks every adapter position, so every row must be bound; row throws a
        // NullPointerException for a position without a view holder.
        for (int i = 0; i < ((RecyclerView) act.findViewById(R.id.grid_view)).getAdapter().getItemCount(); i++) {
            View row = row(act, i);
            // shikan is checked first, so a row showing both marks counts as S.
            out.append(row.findViewById(R.id.shikan).getVisibility() == View.VISIBLE ? "S"
                    : row.findViewById(R.id.suo).getVisibility() == View.VISIBLE ? "L" : "-");
        }
        return out.toString();
    }

    /**
     * Reads the logged-in user's collection straight from the API with an empty second argument,
     * independent of the screen.
     */
    private List<MyCollectModel.ListBean> favourites() {
        String token = LoginUtil.getToken(RuntimeEnvironment.getApplication());
        return ApiImp.get().getMyCollect(token, "").toBlocking().first().getData().getList();
    }

    @Test
    public void juniorDetailGatesLockedLessonsAndTogglesTheFavourite() {
        login(OTHER_PHONE);
        ActSubjectDetailAct act = openDetail("1001", 0, 0);
        assertEquals(List.of("负数的引入(正数和负数)", "人教版 七年级上册 第一章", "简介:王芳，数学高级教师，教龄16年",
                "播放", "收藏", "顺序播放", "负数的引入", "10:12", "试看", "正数和负数的意义", "12:25", "课堂练习", "08:50"),
                texts(act.getWindow().getDecorView()));
        // Only the first lesson is free and the user is opened as non-VIP (isvip 0), so lessons 1
        // and 2 are locked.
        assertEquals("SLL", marks(act));

        row(act, 1).performClick();
        assertEquals(VIP_TOAST, ShadowToast.getTextOfLatestToast());
        // A refused lesson starts nothing, so no next activity is recorded.
        assertNull(shadowOf(act).getNextStartedActivity());
        row(act, 0).performClick();
        Intent video = shadowOf(act).getNextStartedActivity();
        assertEquals(ActVideoViewAct.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("type", -1));

        // The first click adds the course; the label changes once the response arrives, and the
        // server then lists 1001 first.
        act.findViewById(R.id.collected).performClick();
        waitFor("favourite", () -> texts(act.findViewById(R.id.collected)).equals(List.of("已收藏")));
        assertEquals(1001, favourites().get(0).getId());
        act.findViewById(R.id.collected).performClick();
        waitFor("favourite removed", () -> texts(act.findViewById(R.id.collected)).equals(List.of("收藏")));
        // The second click removes the course, leaving the collection empty; this expects
        // OTHER_PHONE to hold no other favourites.
        assertEquals(0, favourites().size());
    }

    @Test
    public void primaryDetailOpensAnyLessonForVipAndPassesSequentialPlay() {
        login(PHONE);
        ActSubjectDetailAct act = openDetail("2001", 1, 1);
        assertEquals("认识生字(天地人)", texts(act.findViewById(R.id.topic)).get(0));
        // With isvip 1 the free lesson keeps its S mark and no lesson is locked.
        assertEquals("S--", marks(act));

        // bofang sets sequential play, confirmed by the 设置成功 toast, before the lesson click, so
        // the started intent carries isShunXu 1.
        act.findViewById(R.id.bofang).performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        row(act, 2).performClick();
        Intent video = shadowOf(act).getNextStartedActivity();
        assertEquals(ActVideoViewAct.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("type", -1));
        // pos is the clicked row, 2, and listbean below carries all 3 lessons of the course.
        assertEquals(2, video.getIntExtra("pos", -1));
        assertEquals(1, video.getIntExtra("isShunXu", 0));
        // The bean extra is a URL string ending in the clicked lesson's video file.
        assertEquals(true, video.getStringExtra("bean").endsWith("/video/L20013.mp4"));
        assertEquals(3, ((List<?>) video.getSerializableExtra("listbean")).size());
    }

    @Test
    public void playButtonGatesOnTheCourseVideoForNonVip() {
        // The course's own video (its first lesson) made locked: 播放 refuses a non-VIP user.
        server.data().getAsJsonObject("junior").getAsJsonArray("courses").get(0).getAsJsonObject()
                .getAsJsonArray("lessons").get(0).getAsJsonObject().addProperty("isfree", 0);
        login(OTHER_PHONE);
        ActSubjectDetailAct act = openDetail("1001", 0, 0);
        // With the first lesson's isfree set to 0 in the server data, no lesson shows the S mark.
        assertEquals("LLL", marks(act));
        // For a non-VIP user, clicking screen gives the same toast as a locked lesson and starts
        // nothing.
        act.findViewById(R.id.screen).performClick();
        assertEquals(VIP_TOAST, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());

        ActSubjectDetailAct vip = openDetail("1001", 0, 1);
        vip.findViewById(R.id.screen).performClick();
        // With isvip 1 the same click starts playback at pos 0, the course's first lesson.
        assertEquals(0, shadowOf(vip).getNextStartedActivity().getIntExtra("pos", -1));
    }
}
