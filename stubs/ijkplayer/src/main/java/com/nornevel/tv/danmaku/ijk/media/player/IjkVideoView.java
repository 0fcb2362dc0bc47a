package com.nornevel.tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Stand-in for the ijkplayer IjkVideoView (the native player library cannot be had). It is
 * compiled with the app: a FrameLayout holding a SurfaceView that plays through
 * android.media.MediaPlayer and passes the player's events on as IMediaPlayer events.
 */
public class IjkVideoView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private IMediaPlayer player;
    private Uri uri;
    private boolean prepared;
    /** start() was called before the player was prepared; it starts once prepared. */
    private boolean startWhenPrepared;
    private boolean renderingStarted;

    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    /**
     * Drops any current player and prepares the uri asynchronously; the prepared listener is told
     * when it is ready.
     */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    private void openVideo() {
        if (uri == null) return;
        release(false);
        final MediaPlayer mp = new MediaPlayer();
        final IMediaPlayer adapter = new MediaPlayerAdapter(mp);
        mediaPlayer = mp;
        player = adapter;
        renderingStarted = false;
        // Callbacks of a player that has since been replaced are dropped.
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(adapter);
            if (startWhenPrepared) start();
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) renderingStarted = true;
            return onInfoListener != null && onInfoListener.onInfo(adapter, what, extra);
        });
        mp.setOnCompletionListener(p -> {
            if (p != mediaPlayer) return;
            startWhenPrepared = false;
            if (onCompletionListener != null) onCompletionListener.onCompletion(adapter);
        });
        // Always handled here, so MediaPlayer does not also report a completion after an error.
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) dispatchError(adapter, what, extra);
            return true;
        });
        try {
            mp.setDataSource(getContext(), uri);
        } catch (IOException | RuntimeException e) {
            // Reported on a later turn of the main loop, as a player error would be.
            mainHandler.post(() -> {
                if (mp == mediaPlayer) dispatchError(adapter, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            });
            return;
        }
        if (surfaceHolder != null) mp.setDisplay(surfaceHolder);
        mp.prepareAsync();
    }

    private void dispatchError(IMediaPlayer adapter, int what, int extra) {
        prepared = false;
        startWhenPrepared = false;
        if (onErrorListener != null) onErrorListener.onError(adapter, what, extra);
    }

    public void start() {
        if (mediaPlayer == null) return;
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        startWhenPrepared = false;
        mediaPlayer.start();
        if (!renderingStarted) {
            // MediaPlayer may not report the first rendered frame (Robolectric's does not), so it
            // is reported here unless the player did so first.
            final MediaPlayer mp = mediaPlayer;
            mainHandler.post(() -> {
                if (mp != mediaPlayer || renderingStarted) return;
                renderingStarted = true;
                if (onInfoListener != null) {
                    onInfoListener.onInfo(player, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // stop() is only valid once prepared; an unprepared or failed player is just released.
            if (prepared) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            player = null;
        }
        prepared = false;
        startWhenPrepared = false;
    }

    /**
     * Releases the player; clearTargetState also forgets a start() still waiting for preparation.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            player = null;
        }
        prepared = false;
        if (clearTargetState) startWhenPrepared = false;
    }

    /** IMediaPlayer view of the MediaPlayer that plays the current uri. */
    private static final class MediaPlayerAdapter implements IMediaPlayer {
        private final MediaPlayer mediaPlayer;

        MediaPlayerAdapter(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        @Override
        public void setVolume(float leftVolume, float rightVolume) {
            // MediaPlayer takes 0..1; larger values (ActPlayerRelAct passes 100) mean full volume.
            mediaPlayer.setVolume(Math.min(leftVolume, 1f), Math.min(rightVolume, 1f));
        }
    }
}
