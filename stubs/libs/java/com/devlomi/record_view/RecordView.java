// Stand-in for com.devlomi.record_view.RecordView (RecordView, served only from jcenter/jitpack):
// the bar shown while the RecordButton is held, with the running time and a "slide to cancel" hint.
// Releasing finishes (onFinish with the held time; under a second onLessThanSecond instead), sliding
// the finger left by a third of this view's width (at least 48dp) cancels.
package com.devlomi.record_view;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class RecordView extends LinearLayout {
    private final TextView time;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::showTime;
    private OnRecordListener listener;
    private boolean soundEnabled = true;
    private boolean recording;
    private long startUptime;
    private float startX;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        time = new TextView(context);
        time.setTextColor(Color.RED);
        TextView hint = new TextView(context);
        hint.setText("< slide to cancel");
        hint.setGravity(Gravity.CENTER);
        addView(time);
        addView(hint, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    void onActionDown(float x) {
        handler.removeCallbacks(tick);
        recording = true;
        startX = x;
        startUptime = SystemClock.uptimeMillis();
        beep();
        showTime();
        if (listener != null) listener.onStart();
    }

    void onActionMove(float x) {
        // The cancel distance is fixed here, while the library lets it be set through
        // setCancelBounds and animates the microphone into a bin when a recording is cancelled.
        float cancelDistance = Math.max(getWidth() / 3f, 48 * getResources().getDisplayMetrics().density);
        if (recording && startX - x > cancelDistance) cancel();
    }

    void onActionUp() {
        if (!recording) return;
        stop();
        long recordTime = SystemClock.uptimeMillis() - startUptime;
        beep();
        if (listener == null) return;
        // This stub has no time limit, so onFinish always gets limitReached as false, whereas the
        // library passes true when a set time limit ends the recording.
        if (recordTime < 1000) listener.onLessThanSecond();
        else listener.onFinish(recordTime, false);
    }

    void cancel() {
        if (!recording) return;
        stop();
        if (listener != null) listener.onCancel();
    }

    private void stop() {
        recording = false;
        handler.removeCallbacks(tick);
    }

    private void showTime() {
        long seconds = (SystemClock.uptimeMillis() - startUptime) / 1000;
        time.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        if (recording) handler.postDelayed(tick, 1000);
    }

    private void beep() {
        if (!soundEnabled) return;
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 50);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
        handler.postDelayed(tone::release, 200);
    }
}
