/*
 * Counts whole seconds on the main thread: a Handler reposts the tick runnable every second. Each
 * tick lowers remainSeconds and redraws the text. startTime removes any queued tick before posting
 * a new one, so only one chain runs. At zero the chain ends and onTimeEnd fires. Stopping, or
 * detaching from the window, cancels the queued tick without calling the listener.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A payment countdown: startTime(seconds) shows the time left as mm:ss (HH:mm:ss from one hour up)
 * and ticks once a second; at zero it stops and the listener hears onTimeEnd.
 */
public class TimerTextView extends AppCompatTextView {
    /**
     * Tied to the main looper, so ticks run where setText is allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remainSeconds;
    private boolean running;
    private OnTimeViewListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The first tick comes 1 s after startTime: startTime(90) shows 01:30, then 01:29 a
            // second later.
            remainSeconds--;
            // Ends the chain without reposting: shows 00:00, then calls onTimeEnd once.
            if (remainSeconds <= 0) {
                remainSeconds = 0;
                running = false;
                showTime();
                if (listener != null) {
                    listener.onTimeEnd();
                }
                return;
            }
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimeViewListener(OnTimeViewListener listener) {
        this.listener = listener;
    }

    /**
     * Counts down from the given number of seconds, replacing any countdown already running.
     */
    public void startTime(long seconds) {
        // Drops a tick already queued, so a restart does not count twice as fast.
        handler.removeCallbacks(tick);
        // Negative input counts as 0. Then onTimeStart and onTimeEnd both fire at once and no tick
        // is posted.
        remainSeconds = Math.max(0, seconds);
        running = remainSeconds > 0;
        showTime();
        if (listener != null) {
            listener.onTimeStart();
        }
        if (running) {
            handler.postDelayed(tick, 1000);
        } else if (listener != null) {
            listener.onTimeEnd();
        }
    }

    public void stopTime() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Stops any countdown and clears the text, for a reused list row.
     */
    public void initTime() {
        stopTime();
        remainSeconds = 0;
        setText("");
    }

    private void showTime() {
        // 3725 s gives 1, 2, 5, shown as "01:02:05"; 125 s gives "02:05".
        long h = remainSeconds / 3600;
        long m = remainSeconds % 3600 / 60;
        long s = remainSeconds % 60;
        if (h > 0) {
            setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
        } else {
            setText(String.format(Locale.CHINA, "%02d:%02d", m, s));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops ticking and is not restarted on reattach; the caller must call
        // startTime again.
        stopTime();
    }

    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }
}
