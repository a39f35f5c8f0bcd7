/*
 * A text view that counts down a given number of milliseconds, rewriting its message once per
 * second and telling an optional listener when the count ends. setMyTimeText and setMyText both
 * cancel any running timer first, so only the latest call drives the text.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextTimeView extends AppCompatTextView {
    private CountDownTimer countdownTimer;
    private OnTimeViewListener timeViewListener;

    public void setTimeViewListener(OnTimeViewListener timeViewListener) {
        this.timeViewListener = timeViewListener;
    }

    public TextTimeView(Context context) {
        super(context);
    }

    public TextTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the remaining milliseconds; zero or negative shows a waiting message and starts no
     * timer.
     */
    public void setMyTimeText(long minus) {
        stopTime();
        if (minus == 0 || minus < 0) {
            setText("请耐心等待，大部分订单在2-15分钟内有司机接单");
            return;
        }
        setText("将在" + formatTimeDiff(minus) + "后呼叫附近的司机接单");
        // Ticks every 1000 ms; onFinish notifies the listener only if one is set.
        countdownTimer = new CountDownTimer(minus, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText("将在" + formatTimeDiff(millisUntilFinished) + "后呼叫附近的司机接单");
            }

            @Override
            public void onFinish() {
                if (timeViewListener != null) {
                    timeViewListener.onTimeEnd();
                }
            }
        };
        countdownTimer.start();
    }

    /**
     * Cancelling first stops a later tick from overwriting this text.
     */
    public void setMyText(String str) {
        stopTime();
        setText(str);
    }

    /**
     * 停止CountDownTimer
     */
    public void stopTime() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping partial seconds; for example,
     * 3725000 gives 01:02:05 and 125000 gives 02:05.
     */
    private String formatTimeDiff(long diffMillis) {
        long seconds = diffMillis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        seconds %= 60;
        minutes %= 60;
        // 根据差异大小选择格式
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    /**
     * Called when a started countdown finishes, not when it is cancelled.
     */
    public interface OnTimeViewListener {
        void onTimeEnd();
    }
}
