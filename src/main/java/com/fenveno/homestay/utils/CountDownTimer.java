/*
 * Runs a countdown on the main thread by reposting a single Runnable through a Handler. start()
 * fixes an end time on the elapsed-realtime clock, and each run of mTick measures what is left
 * against that end time, so late runs do not make the count drift.
 */
package com.fenveno.homestay.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * 倒计时：start() 后每隔 countDownInterval 回调 onTick，到时回调 onFinish，回调都在主线程。
 * 再次 start() 会从头开始计时。
 */
public abstract class CountDownTimer {

    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private long mStopTimeInFuture;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
            } else {
                onTick(millisLeft);
                // The last delay shrinks to the time left, e.g. 2500 ms left with a 1000 ms
                // interval gives ticks at 2500, 1500 and 500, then onFinish.
                mHandler.postDelayed(this, Math.min(mCountDownInterval, millisLeft));
            }
        }
    };

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 回调间隔（毫秒）
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    public final void start() {
        // Removing first keeps a restart from running two tick chains at once.
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    /**
     * 取消倒计时，之后不再回调 onTick / onFinish。
     */
    public final void cancel() {
        mHandler.removeCallbacks(mTick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * 剩余秒数，如 59000 -> "59"
     */
    protected String getSecond(long millisUntilFinished) {
        return String.valueOf(millisUntilFinished / 1000);
    }

    /**
     * 剩余分秒，如 899000 -> "14:59"
     */
    protected String getMinute(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
