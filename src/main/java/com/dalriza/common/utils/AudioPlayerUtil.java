/*
 * Plays one audio file at a time through a single shared MediaPlayer and reports start, stop,
 * completion, error and progress to one listener, posting each callback to the main thread. play()
 * records the path on the caller's thread. A single background thread then resets the player, sets
 * the source and prepares it asynchronously. The prepared callback starts playback only if the
 * recorded path still matches, and then starts a 500 ms progress poll on the main looper.
 * Completion, errors, stop() and failed setup all end in resetPlayer, which clears the prepared
 * flag and the path and cancels polling. release() stops playback, frees the player and executor
 * and clears the singleton.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频播放工具类，支持播放控制和进度回调。
 * 使用单例模式。
 */
public class AudioPlayerUtil {
    private static final String TAG = "AudioPlayerUtil";
    /**
     * Volatile so that the unlocked first check in getInstance sees either null or a fully
     * constructed instance.
     */
    private static volatile AudioPlayerUtil sInstance;
    private MediaPlayer mediaPlayer;
    private ExecutorService executorService;
    /**
     * Set only by the prepared callback and cleared by resetPlayer; it gates position, duration,
     * seek, resume and the stop path for a paused player.
     */
    private boolean isPrepared = false;
    private PlayStateListener playStateListener;
    private Handler mainHandler;
    /**
     * Path of the current request, or null after resetPlayer; the prepared callback compares
     * against it to drop preparations that are no longer wanted.
     */
    private String currentFilePath;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && playStateListener != null) {
                playStateListener.onProgress(currentFilePath, getCurrentPosition(), getDuration());
            }
            // Reposts itself whether or not anything was reported, so polling keeps running while
            // paused until stopProgressUpdate removes it.
            mainHandler.postDelayed(this, 500); // 每500ms更新一次进度
        }
    };

    public interface PlayStateListener {
        void onStart(String filePath);
        void onStop(String filePath);
        void onComplete(String filePath);
        void onError(String filePath, String errorMessage);
        void onProgress(String filePath, int current, int duration);
    }

    private AudioPlayerUtil(Context context) {
        mediaPlayer = new MediaPlayer();
        executorService = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        mediaPlayer.setOnCompletionListener(mp -> {
            if (playStateListener != null) {
                // The path is copied before resetPlayer nulls it, because the posted lambda runs
                // later on the main thread.
                String completedPath = currentFilePath;
                mainHandler.post(() -> playStateListener.onComplete(completedPath));
            }
            resetPlayer();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            String errorMsg = "播放错误: code=" + what + ", extra=" + extra;
            LogUtils.e(TAG, errorMsg);
            if (playStateListener != null) {
                String failedPath = currentFilePath;
                mainHandler.post(() -> playStateListener.onError(failedPath, errorMsg));
            }
            resetPlayer();
            // Returning true marks the error as handled, so MediaPlayer does not also invoke the
            // completion listener.
            return true;
        });
    }

    /**
     * After the first call creates the instance, the context passed to later calls is not used.
     */
    public static AudioPlayerUtil getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AudioPlayerUtil.class) {
                if (sInstance == null) {
                    sInstance = new AudioPlayerUtil(context);
                }
            }
        }
        return sInstance;
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void play(String filePath) {
        if (isPlaying()) {
            // Stopping first reports onStop for the old path and resets state before the new path
            // is recorded.
            stop();
        }
        this.currentFilePath = filePath;
        executorService.execute(() -> {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepareAsync();
                // Once prepared, unless stop() or another play() intervened, this marks the player
                // usable, starts playback, reports onStart and begins progress polling.
                mediaPlayer.setOnPreparedListener(mp -> {
                    // For example, play("a") then play("b") before "a" is prepared leaves
                    // currentFilePath as "b", so the callback for "a" returns; after stop() the
                    // path is null and equals also fails.
                    if (!filePath.equals(currentFilePath)) {
                        return;
                    }
                    isPrepared = true;
                    mp.start();
                    if (playStateListener != null) {
                        mainHandler.post(() -> playStateListener.onStart(filePath));
                    }
                    startProgressUpdate();
                });
            } catch (IOException e) {
                LogUtils.e(TAG, "播放失败: " + e.getMessage());
                if (playStateListener != null) {
                    mainHandler.post(() -> playStateListener.onError(filePath, e.getMessage()));
                }
                resetPlayer();
            }
        });
    }

    public void stop() {
        // isPrepared is checked too because a paused player is not playing but still has to be
        // stopped and reported.
        if (isPrepared || isPlaying()) {
            mediaPlayer.stop();
            if (playStateListener != null) {
                String stoppedPath = currentFilePath;
                mainHandler.post(() -> playStateListener.onStop(stoppedPath));
            }
        }
        resetPlayer();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            if (playStateListener != null) {
                // Pause is reported through onStop; polling continues, but it sends no progress
                // while isPlaying is false.
                mainHandler.post(() -> playStateListener.onStop(currentFilePath));
            }
        }
    }

    public void resume() {
        // Only a prepared, paused player is restarted; startProgressUpdate removes any pending
        // poll before posting one.
        if (isPrepared && !isPlaying()) {
            mediaPlayer.start();
            if (playStateListener != null) {
                mainHandler.post(() -> playStateListener.onStart(currentFilePath));
            }
            startProgressUpdate();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return isPrepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return isPrepared ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int position) {
        if (isPrepared) {
            mediaPlayer.seekTo(position);
        }
    }

    public void release() {
        // stop() runs first while the player still exists; afterwards getInstance builds a new
        // player, executor and handler.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executorService != null) {
            // shutdown lets already queued tasks finish but accepts no new ones.
            executorService.shutdown();
            executorService = null;
        }
        sInstance = null;
    }

    private void resetPlayer() {
        isPrepared = false;
        currentFilePath = null;
        stopProgressUpdate();
    }

    private void startProgressUpdate() {
        // Removing first keeps at most one pending poll, so repeated starts do not double the
        // report rate.
        stopProgressUpdate();
        mainHandler.postDelayed(progressRunnable, 500);
    }

    private void stopProgressUpdate() {
        mainHandler.removeCallbacks(progressRunnable);
    }
}
