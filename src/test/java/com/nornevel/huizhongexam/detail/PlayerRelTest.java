/*
 * Drives the looping lesson player on Robolectric's ShadowMediaPlayer. openPlayer fetches course
 * 1001 and registers its video URL either as playable with a 3000 ms duration or as throwing
 * IOException. It records every player the screen creates, then opens the screen with the course
 * bean. The playable test follows playback through completion to a second player on the same URL
 * and checks the release on close. The failing test counts the players created up to the error
 * dialog.
 */
package com.nornevel.huizhongexam.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActPlayerRelAct;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.network.ApiImp;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The looping player behind the ijkplayer stand-in. */
public class PlayerRelTest extends AppTestBase {
    /**
     * Shadows in creation order, filled by the create listener; index 0 is the first load and each
     * later entry is a replay or reload.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * The course video URL as a DataSource, kept so each player's source can be compared with it.
     */
    private DataSource source;

    /** Opens the player with course 1001 as the stand-in serves it, its video playable or failing. */
    private ActPlayerRelAct openPlayer(boolean playable) {
        SubjectDetailModel bean = ApiImp.get().getCourseItem("1001", null).toBlocking().first().getData();
        source = DataSource.toDataSource(bean.getVideo().getVideofile());
        if (playable) {
            // MediaInfo(3000, 100) means a 3000 ms duration and a 100 ms preparation delay, so the
            // player starts once the clock passes 100 ms and completes at 3 s.
            ShadowMediaPlayer.addMediaInfo(source, new MediaInfo(3000, 100));
        } else {
            ShadowMediaPlayer.addException(source, new IOException("unreachable"));
        }
        // Registered before open, so the player created while the screen starts is recorded too.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        return open(ActPlayerRelAct.class, new Intent().putExtra("bean", bean));
    }

    @Test
    public void playsHidesLoadingAndReplaysTheSameUrl() {
        ActPlayerRelAct act = openPlayer(true);
        View loading = act.findViewById(R.id.rl_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor("playback", () -> players.size() == 1 && players.get(0).getState() == State.STARTED);
        waitFor("loading hidden", () -> loading.getVisibility() == View.GONE);
        assertEquals(source, players.get(0).getDataSource());

        // The clock passes the 3 s of the lesson: the player completes and the same URL starts again.
        waitFor("replay", () -> players.size() == 2 && players.get(1).getState() == State.STARTED);
        // END is the released state, so the first player was released rather than reused for the
        // replay.
        assertEquals(State.END, players.get(0).getState());
        assertEquals(source, players.get(1).getDataSource());
        waitFor("loading hidden again", () -> loading.getVisibility() == View.GONE);

        // Closing the screen stops and releases the playing player.
        close(act);
        assertEquals(State.END, players.get(1).getState());
    }

    @Test
    public void reloadsOnTheFirstFiveErrorsAndShowsTheDialogOnTheSixth() {
        openPlayer(false);
        // Each load fails with the IOException, and the dialog follows the last retry, so this
        // wait also covers all six players being created.
        waitFor("dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该频道媒体资源出现错误，节目暂时不能播放...", shadowOf(dialog).getMessage().toString());
        // The first load and five reloads, no more.
        assertEquals(6, players.size());
    }
}
