/*
 * Keeps at most one countdown alive: each start cancels any running timer before replacing it, and
 * ticks go to the listener until the countdown ends or cancel is called.
 */
package com.fenveno.homestay.utils;

import java.util.Locale;

/**
 * 列表倒计时：每秒回调一次剩余时间文本（时:分:秒，不足一小时为 分:秒）
 */
public class CountDownUtil {

    private CountDownTimer timer;

    public void startCountDown(int millis, final OnCountDownListener listener) {
        // Cancelling first keeps the old timer from ticking into its listener alongside the new
        // one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops partial seconds: 3,725,400 ms gives 3725 s, which is 1
                // hour, 3725 % 3600 / 60 = 2 minutes and 5 seconds, shown as 01:02:05, while
                // 59,999 ms shows 00:59.
                long seconds = millisUntilFinished / 1000;
                long hours = seconds / 3600;
                String time = hours > 0
                        ? String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
                        : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
                listener.onTicking(time);
            }

            @Override
            public void onFinish() {
                listener.onCountdownFinish();
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown started last; its listener hears no more.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface OnCountDownListener {
        void onTicking(String time);

        void onCountdownFinish();
    }
}
