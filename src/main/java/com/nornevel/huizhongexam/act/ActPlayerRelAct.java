/*
 * Plays one video on loop from the SubjectDetailModel passed under the "bean" extra. setListener
 * reads its URL once, and initVideo hands that URL to the player view and installs listeners.
 * Those listeners start playback when the player is ready, show the loading overlay while
 * buffering, reload the same URL when playback ends, and reload it on errors until a retry limit
 * is passed, after which a dialog is shown. All listeners share mVideoUrl and mRetryTimes, and
 * onDestroy releases the view.
 */
package com.nornevel.huizhongexam.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.databinding.ActivityPlayRelBinding;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.tv.danmaku.ijk.media.player.IMediaPlayer;
import com.google.gson.Gson;

public class ActPlayerRelAct extends BaseActivity<ActivityPlayRelBinding> {

    /**
     * Number of errors that are answered by reloading; with 5, errors one to five reload and the
     * sixth pre-increments the counter to 6, which is above 5, so it shows the dialog.
     */
    private static final int CONNECTION_TIMES = 5;
    /**
     * Only ever incremented, in onError, so it counts every error since the screen opened, not
     * errors in a row.
     */
    private int mRetryTimes = 0;
    private String mVideoUrl;
    private ActivityPlayRelBinding binding;

    private SubjectDetailModel subjectDetailModel;

    private Gson gson = new Gson();

    @Override
    protected void initEvent(ActivityPlayRelBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        // The caller must put a SubjectDetailModel under "bean"; if the extra is absent, the cast
        // yields null and the next line throws a NullPointerException.
        subjectDetailModel = (SubjectDetailModel) getIntent().getSerializableExtra("bean");
        mVideoUrl = subjectDetailModel.getVideo().getVideofile();
        initVideo();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_play_rel;
    }

    @Override
    protected void onDestroy() {
        // The player goes with the screen, so playback does not outlive it.
        binding.videoview.stopPlayback();
        binding.videoview.release(true);
        super.onDestroy();
    }

    public void initVideo() {
        // Setting the URI begins preparation; playback itself begins in onPrepared below.
        binding.videoview.setVideoURI(Uri.parse(mVideoUrl));
        binding.videoview.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                iMediaPlayer.setVolume(100, 100);
                // Starting only here means each reload through setVideoURI, after completion or an
                // error, plays again without any other start call.
                binding.videoview.start();
            }
        });


        binding.videoview.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    // The first drawn frame hides the overlay, including the one shown by the
                    // completion listener during a reload.
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: {
                        binding.rlLoading.setVisibility(View.GONE);

                        break;
                    }
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START: {
                        binding.rlLoading.setVisibility(View.VISIBLE);

                        break;
                    }
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END: {
                        binding.rlLoading.setVisibility(View.GONE);

                        break;
                    }
                }

                return false;
            }
        });

        /**视频播放完毕 重新将URL设置进去*/
        binding.videoview.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {

                // The overlay stays up until the reloaded video renders its first frame and the
                // info listener hides it.
                binding.rlLoading.setVisibility(View.VISIBLE);
                // 释放掉播放器
                binding.videoview.stopPlayback();
                // Releasing before setting the URI again gives the reload a fresh player rather
                // than reusing the finished one.
                binding.videoview.release(true);

                // 重新播放
                binding.videoview.setVideoURI(Uri.parse(mVideoUrl));

            }
        });

        binding.videoview.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
                // The pre-increment counts this error before the comparison, so the first error
                // compares 1 > 5 and takes the reload branch.
                if (++mRetryTimes > CONNECTION_TIMES) {
                    // Failed too many times: show a dialog.
                    new AlertDialog.Builder(ActPlayerRelAct.this)
                            .setMessage("该频道媒体资源出现错误，节目暂时不能播放...")
                            .setPositiveButton(R.string.VideoView_error_button,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            // Dismissing only closes the dialog; no further reload
                                            // is attempted, and because the dialog cannot be
                                            // cancelled, the button is the only way out.
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(false).show();
                } else {
                    // 释放掉播放器
                    binding.videoview.stopPlayback();
                    // Same release-then-reload step as on completion; once the player is prepared
                    // again, onPrepared restarts playback.
                    binding.videoview.release(true);

                    // 重新播放
                    binding.videoview.setVideoURI(Uri.parse(mVideoUrl));
                }

                return false;
            }
        });
    }

    }
