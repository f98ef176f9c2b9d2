// Stand-in for com.tsuryo.androidcountdown.Counter (Android-Countdown-Timer, served only from
// jitpack): a text view that counts down to the date given to setDate, shows the time left as
// [d ]hh:mm:ss, and calls its Listener every second and once more, with zeros, at the end.
package com.tsuryo.androidcountdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;
import java.util.Locale;

public class Counter extends AppCompatTextView {
    public interface Listener {
        void onTick(long days, long hours, long minutes, long seconds);

        void onTick(long millisUntilFinished);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private Listener listener;
    /** End of the countdown on the uptime clock; -1 when none is running. */
    private long endUptime = -1;

    public Counter(Context context) {
        this(context, null);
    }

    public Counter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(Date date) {
        handler.removeCallbacks(tick);
        endUptime = SystemClock.uptimeMillis() + Math.max(0, date.getTime() - System.currentTimeMillis());
        handler.post(tick);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void tick() {
        long left = Math.max(0, endUptime - SystemClock.uptimeMillis());
        long seconds = (left + 999) / 1000;
        long days = seconds / 86400, hours = seconds / 3600 % 24, minutes = seconds / 60 % 60, secs = seconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "d " + time : time);
        if (listener != null) {
            listener.onTick(left);
            listener.onTick(days, hours, minutes, secs);
        }
        if (left == 0) {
            endUptime = -1;
        } else {
            long next = left % 1000;
            handler.postDelayed(tick, next == 0 ? 1000 : next);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endUptime != -1) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }
}
