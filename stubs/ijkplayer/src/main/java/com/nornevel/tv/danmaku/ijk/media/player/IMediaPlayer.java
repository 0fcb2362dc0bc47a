package com.nornevel.tv.danmaku.ijk.media.player;

/**
 * Stand-in for the ijkplayer IMediaPlayer interface (the native player library cannot be had).
 * It is compiled with the app and holds only the members ActPlayerRelAct uses; IjkVideoView
 * implements it over android.media.MediaPlayer.
 */
public interface IMediaPlayer {

    /** The first video frame has been rendered. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /** Playback paused to fill the buffer. */
    int MEDIA_INFO_BUFFERING_START = 701;
    /** Playback resumed after buffering. */
    int MEDIA_INFO_BUFFERING_END = 702;

    void setVolume(float leftVolume, float rightVolume);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
