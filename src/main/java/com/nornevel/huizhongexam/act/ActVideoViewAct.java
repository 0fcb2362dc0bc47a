/*
 * Plays one lesson video in a VideoView, using the URL, list and position that ActSubjectDetailAct
 * passes as extras, and is driven by remote keys. Center or Enter pauses and resumes, and left and
 * right seek by five seconds. Pausing, finishing and Back each report the lesson id with a
 * position in milliseconds, through the presenter call chosen by type. The key field records
 * whether the lesson has ended, so the next center press restarts it; with isShunXu 1, the
 * completion handler loads the next lesson instead. A self-rescheduling Runnable on the main
 * Handler moves the seek bar and time label until onDestroy removes it.
 */
package com.nornevel.huizhongexam.act;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.contact.ReportContact;
import com.nornevel.huizhongexam.databinding.ActVideoViewBinding;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.network.HttpCode;
import com.nornevel.huizhongexam.presenter.ReportPresenter;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class ActVideoViewAct extends BaseActivity<ActVideoViewBinding> implements ReportContact.View {
    private ActVideoViewBinding binding;
    private ReportContact.Presenter presenter;
    /**
     * Index into listBeans of the lesson now loaded; report ids come from it, and auto-advance
     * increments it.
     */
    private int pos;
    private String videourl;
    private int type;
    /**
     * 1 turns on moving to the next lesson on completion; any other value stops at the finish
     * screen.
     */
    private int isShunXu;
    private List<SubjectDetailModel.ListBean> listBeans;

    @Override
    protected void initEvent(ActVideoViewBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        presenter = new ReportPresenter(this);
        // The "bean" extra carries the video URL, not a list entry.
        videourl = getIntent().getStringExtra("bean");
        pos = getIntent().getIntExtra("pos", 0);
        type = getIntent().getIntExtra("type", 0);
        isShunXu = getIntent().getIntExtra("isShunXu", 0);
        // Unchecked cast of the list that ActSubjectDetailAct put in as a Serializable extra.
        listBeans = (List<SubjectDetailModel.ListBean>) getIntent().getSerializableExtra("listbean");
        binding.timeSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        initVideo(videourl);
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // key 1 makes the next center press restart the lesson instead of toggling pause.
                key = 1;
                binding.btnRestartPlay.setVisibility(View.VISIBLE);
                binding.layFinishBg.setVisibility(View.VISIBLE);
                // The report names the lesson that ended, before any auto-advance below.
                int duration = binding.videoView.getDuration();
                if (type == 0) {
                    presenter.loadReportModel(listBeans.get(pos).getId(), "" + duration);
                } else if (type == 1) {
                    presenter.loadSmallReportModel(listBeans.get(pos).getId(), "" + duration);
                }
                // 顺序播放时自动切到下一节（最后一节之后停留在结束画面）
                if (isShunXu == 1 && pos + 1 < listBeans.size()) {
                    // With three lessons, pos 0 advances to lesson 1. At pos 2, 3 is not below 3,
                    // so the finish screen and key 1 remain.
                    pos += 1;
                    videourl = listBeans.get(pos).getVideofile();
                    initVideo(videourl);
                    // The next lesson starts by itself once prepared, so the finish overlay is
                    // hidden and key returns to 0.
                    binding.btnRestartPlay.setVisibility(View.GONE);
                    binding.layFinishBg.setVisibility(View.GONE);
                    key = 0;
                }
            }
        });
        // Returning false makes the VideoView then call the completion listener above, which
        // reports and may advance.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(ActVideoViewAct.this, "播放出错", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }

    /**
     * Formats the position as stringForTime does, in any time zone: 83 000 ms shows "01:23".
     */
    protected String time(long milliseconds) {
        return stringForTime((int) milliseconds);
    }

    /**
     * Each call sets a new source and registers a new prepared listener, and playback starts only
     * once preparation finishes. The seek bar maximum is the duration in milliseconds, so progress
     * values are positions in ms.
     */
    private void initVideo(String videourl) {
        Uri uri = Uri.parse(videourl);
        binding.videoView.setVideoURI(uri);
        binding.videoView.requestFocus();
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                int duration = binding.videoView.getDuration();//获取视频时间；
                binding.tvTotalTime.setText(stringForTime(duration));//得到播放总时间
                handler.postDelayed(runnable, 0);//开启进度刷新
                binding.timeSeekBar.setMax(binding.videoView.getDuration());//得到总视频时间
                binding.videoView.start();
            }
        });
    }

    /**
     * 0 while a lesson is loaded or playing, 1 once it has ended; a restart or an auto-advance
     * sets it back to 0.
     */
    private int key = 0;

    /**
     * play is whether the video is playing now, and keyState is the value of key. Case 0 toggles
     * pause and resume (pause also reports the position). Case 1 reloads and restarts the current
     * lesson.
     */
    private void isVideoPlay(boolean play, int keyState) {
        switch (keyState) {
            case 0:
                if (play) {
                    binding.btnPlayOrPause.setBackground(getResources().getDrawable(R.mipmap.icon_restart_play));//更换播放图标
                    binding.btnPlayOrPause.setVisibility(View.VISIBLE);
                    binding.videoView.pause();
                    // The pause report sends the current position in ms as text: 83000 becomes
                    // "83000".
                    int duration = binding.videoView.getCurrentPosition();
                    if (type == 0) {
                        presenter.loadReportModel(listBeans.get(pos).getId(), "" + duration);
                    } else if (type == 1) {
                        presenter.loadSmallReportModel(listBeans.get(pos).getId(), "" + duration);
                    }
                } else {
                    binding.btnPlayOrPause.setBackground(getResources().getDrawable(R.mipmap.icon_pause));//更换暂停图标
                    binding.btnPlayOrPause.setVisibility(View.VISIBLE);
                    // Resuming restarts the progress updates and hides the button after 1.5 s
                    // through timeGone.
                    handler.postDelayed(runnable, 0);//开启
                    binding.videoView.start();
                    binding.timeSeekBar.setMax(binding.videoView.getDuration());  // 得到总视频时间
                    timeGone();
                }
                break;
            case 1:
                // Reloads the same URL; the prepared listener starts it again from the beginning.
                initVideo(videourl);
                binding.btnRestartPlay.setVisibility(View.GONE);
                binding.layFinishBg.setVisibility(View.GONE);
                key = 0;
                break;
        }
    }

    /**
     * Created on the main thread while the activity is constructed, so the posted runnables touch
     * views on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Reschedules itself every 500 ms even while paused, so progress updates resume without
     * reposting, until onDestroy removes it. The bar and label change only while playing.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (binding.videoView.isPlaying()) {
                int currentPosition = binding.videoView.getCurrentPosition();
                binding.timeSeekBar.setProgress(currentPosition);
                binding.tvPlayTime.setText(time(binding.videoView.getCurrentPosition()));
            }
            handler.postDelayed(runnable, 500);
        }
    };

    /**
     * Shared buffer for stringForTime; the Formatter appends to it, so each call clears it first.
     */
    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * 3 725 000 ms gives 3725 s: hours 1, minutes 2, seconds 5, shown as "1:02:05". Under one hour
     * the hour part is dropped, as in "01:23".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // The drop position is applied only while playing; when paused, the bar keeps the dragged
        // value but the video does not move.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (binding.videoView.isPlaying()) {
                binding.videoView.seekTo(progress);
            }
        }
    };


    /*
播放/暂停按钮自动隐藏
 */
    private void timeGone() {
        // Hides the play/pause button 1500 ms after a resume.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.btnPlayOrPause.setVisibility(View.INVISIBLE);
            }
        }, 1500);
    }

    private String TAG = "key";

    /**
     * Every key still reaches super.onKeyDown, so Back goes on to its default handling after the
     * report is sent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                Log.d(TAG, "voice up--->");
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                Log.d(TAG, "voice down--->");
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                Log.d(TAG, "voice mute--->");
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                Log.d(TAG, "up--->");
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                event.getAction();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                Log.d(TAG, "left--->");
                // Seeks 5000 ms back, for example from 12 000 ms to 7 000 ms; the guard compares
                // the position with 4 ms.
                if (binding.videoView.getCurrentPosition() > 4) {
                    binding.videoView.seekTo(binding.videoView.getCurrentPosition() - 1000 * 5);
                }
                ;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Log.d(TAG, "right--->");
                // Seeks 5000 ms forward.
                binding.videoView.seekTo(binding.videoView.getCurrentPosition() + 1000 * 5);
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Passes the live playing state and key, so one button both toggles pause and
                // restarts an ended lesson.
                isVideoPlay(binding.videoView.isPlaying(), key);
                break;
            case KeyEvent.KEYCODE_BACK:
                // Reports the position in ms before leaving, using the same call as a pause.
                int duration = binding.videoView.getCurrentPosition();
                if (type == 0) {
                    presenter.loadReportModel(listBeans.get(pos).getId(), "" + duration);
                } else if (type == 1) {
                    presenter.loadSmallReportModel(listBeans.get(pos).getId(), "" + duration);
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadReportComplete(BaseModel bean) {
        if (bean.getSuccess() == HttpCode.SUCCESS) {

        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadSmallReportComplete(BaseModel bean) {
        if (bean.getSuccess() == HttpCode.SUCCESS) {

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the 500 ms progress loop, which would otherwise keep posting after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_video_view;
    }
}
