/*
 * Plays lessons in ActVideoViewAct, with the tests acting as the video backend. play opens the
 * course detail with isvip 1, optionally sets sequential play and clicks a lesson row. It then
 * gives the ShadowVideoView a 612000 ms duration and fires its prepared listener. Keys are sent as
 * down and up pairs through dispatchKeyEvent. Progress reports are checked on the server side,
 * either through the Api or ApiV2 chart endpoints (reported) or through the raw report log for
 * user 1 (lastReport).
 */
package com.nornevel.huizhongexam.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSubjectDetailAct;
import com.nornevel.huizhongexam.act.ActVideoViewAct;
import com.nornevel.huizhongexam.model.SmallVideoChartModel;
import com.nornevel.huizhongexam.model.VideoChartModel;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/**
 * The lesson player. Robolectric's VideoView (ShadowVideoView) plays nothing by itself, so
 * the tests play the player's part: prepared, position and completion.
 */
public class VideoViewTest extends DetailTestBase {
    /**
     * act, video and player are set by play and read by key and the assertions, so play runs first
     * in each test.
     */
    private ActVideoViewAct act;
    private VideoView video;
    private ShadowVideoView player;

    /** Opens lesson `position` of course id from its detail screen, 顺序播放 set when sequential. */
    private void play(String id, int type, int position, boolean sequential) {
        ActSubjectDetailAct detail = openDetail(id, type, 1);
        if (sequential) detail.findViewById(R.id.bofang).performClick();
        row(detail, position).performClick();
        act = openNext(detail, ActVideoViewAct.class);
        video = act.findViewById(R.id.video_view);
        player = shadowOf(video);
        // 612000 ms is 10:12, the total time the screen should show, and it is set before the
        // prepared callback fires.
        player.setDuration(612000);
        // The MediaPlayer argument is null because the test has no player instance to pass.
        player.getOnPreparedListener().onPrepared(null);
        // An always-true condition; the call only gives waitFor its own steps between the callback
        // and the next assertion.
        waitFor("progress", () -> true);
    }

    private void key(int code) {
        // Down then up, as one remote key press.
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        waitFor("key", () -> true);
    }

    private static String token() {
        return LoginUtil.getToken(RuntimeEnvironment.getApplication());
    }

    /** The position the stand-in holds for the token user's course, by Api (初中) or ApiV2 (小学). */
    private String reported(int type) {
        // Both charts are read for the token's user; type 0 reads Api's video chart and any other
        // value reads ApiV2's record chart.
        java.util.List<?> list = type == 0 ? ApiImp.get().getVideoChart(token()).toBlocking().first().getData().getList()
                : ApiImpV2.get().getVideoRecordChart(token()).toBlocking().first().getData().getList();
        // null when the user has no entry; otherwise the first entry's time, cast to that
        // endpoint's list bean type.
        return list.isEmpty() ? null : type == 0 ? ((VideoChartModel.ListBean) list.get(0)).getTime()
                : ((SmallVideoChartModel.ListBean) list.get(0)).getTime();
    }

    /** Lesson and time of the last report the stand-in holds from user 1 (PHONE). */
    private String lastReport() {
        // The last element of the list is taken as the latest report.
        java.util.List<com.google.gson.JsonObject> reports = server.reports("1");
        if (reports.isEmpty()) return null;
        com.google.gson.JsonObject last = reports.get(reports.size() - 1);
        return last.get("lesson").getAsString() + " " + last.get("time").getAsString();
    }

    @Test
    public void playsPausesReportsAndMovesOnWhenSequential() {
        login(PHONE);
        play("1001", 0, 0, true);
        assertTrue(player.getVideoURIString().endsWith("/video/L10011.mp4"));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals("10:12", ((TextView) act.findViewById(R.id.tv_total_time)).getText().toString());
        assertEquals(612000, ((SeekBar) act.findViewById(R.id.time_seekBar)).getMax());

        // DPAD_RIGHT seeks 5000 ms forward from position 0.
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(5000, video.getCurrentPosition());
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        // Pausing reports the current position, 5000, through Api because the lesson is type 0.
        waitFor("pause report", () -> "5000".equals(reported(0)));
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // Completion with sequential play set loads the next lesson's URL and keeps the finish
        // layer hidden.
        player.getOnCompletionListener().onCompletion(null);
        assertTrue(player.getVideoURIString().endsWith("/video/L10012.mp4"));
        assertEquals(View.GONE, act.findViewById(R.id.lay_finish_bg).getVisibility());
        // The report names the lesson that ended (10011 of user 1), not the one that follows.
        waitFor("completion report", () -> "10011 612000".equals(lastReport()));

        // One more 5000 ms seek makes the position 10000, which back then reports as the screen
        // finishes.
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(act.isFinishing());
        waitFor("back report", () -> "10000".equals(reported(0)));

        // Once the screen is destroyed, its progress refresh is no longer scheduled.
        close(act);
        // Runs the main looper 2 s ahead, then expects no scheduled task to remain, which
        // getNextScheduledTaskTime gives as ZERO.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void primaryLessonReportsToApiV2AndShowsTheFinishScreen() {
        login(PHONE);
        // Position 2 of course 2001 without sequential play, so completion shows the finish screen
        // instead of moving on.
        play("2001", 1, 2, false);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("pause report", () -> "5000".equals(reported(1)));

        player.getOnCompletionListener().onCompletion(null);
        // After completion the URL still names the same lesson.
        assertTrue(player.getVideoURIString().endsWith("/video/L20013.mp4"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.lay_finish_bg).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_restart_play).getVisibility());
        // On completion the full duration, 612000, is reported through ApiV2.
        waitFor("completion report", () -> "612000".equals(reported(1)));
        // While the finish screen is shown, DPAD_CENTER dismisses it.
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.GONE, act.findViewById(R.id.lay_finish_bg).getVisibility());
    }
}
