/*
 * Builds in code a horizontal row of a play button, a seek bar and a time label, and plays one
 * audio source through a MediaPlayer. setDataSource releases any earlier player, installs the
 * prepared and completion callbacks, and prepares asynchronously. Until preparation ends, button
 * taps and seeks are ignored. While playing, a runnable on the main looper moves the seek bar and
 * time every 200 ms and stops rescheduling once the player stops. pause, completion and release
 * also remove it.
 */
package com.alraro.farw.libs.audioview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

/**
 * A voice-note player: a play/pause button, a seek bar and the time. setDataSource prepares a
 * MediaPlayer in the background; the button works once it is prepared.
 */
public class AudioView extends LinearLayout {

    private final ImageView playButton;
    private final SeekBar seekBar;
    private final TextView timeText;
    /**
     * Bound to the main looper, so the progress runnable updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Reschedules only while playing, so after a pause or stop the loop ends by itself.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                showTime(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        }
    };
    private MediaPlayer mediaPlayer;
    private AudioViewListener listener;
    /**
     * Gates every UI-driven use of mediaPlayer, since it is null or still preparing until
     * onPrepared sets this.
     */
    private boolean prepared;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setContentDescription("Play");
        playButton.setOnClickListener(v -> togglePlay());
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser separates a drag from the updater's own setProgress, which must not
                // seek back into the player.
                if (fromUser && prepared) {
                    mediaPlayer.seekTo(progress);
                    showTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        timeText = new TextView(context);
        // Shows 00:00 before any source is set.
        showTime(0);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the seek bar all the space left between the button and
        // the time.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnAudioViewListener(AudioViewListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the audio with the file or URL at path and starts preparing it. Throws when the
     * player does not accept the path.
     */
    public void setDataSource(String path) throws IOException {
        // Stops the updater, drops the old player and resets the controls before the new source is
        // loaded.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            // The maximum is the duration in milliseconds, so progress, seekTo and
            // getCurrentPosition share one unit.
            seekBar.setMax(mp.getDuration());
            showTime(mp.getDuration());
            if (listener != null) listener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // At the end, the updater stops and the bar goes back to 0, while the label shows the
            // full length.
            handler.removeCallbacks(progressUpdater);
            playButton.setImageResource(android.R.drawable.ic_media_play);
            seekBar.setProgress(0);
            showTime(mp.getDuration());
            if (listener != null) listener.onCompletion();
        });
        // If this throws, the new player stays unprepared and the play button does nothing.
        mediaPlayer.setDataSource(path);
        // Returns at once; playback becomes possible only when the prepared listener runs.
        mediaPlayer.prepareAsync();
    }

    private void togglePlay() {
        if (!prepared) return;
        if (mediaPlayer.isPlaying()) {
            pause();
        } else {
            mediaPlayer.start();
            playButton.setImageResource(android.R.drawable.ic_media_pause);
            // Posting at once gives the first progress update without waiting 200 ms.
            handler.post(progressUpdater);
        }
    }

    private void pause() {
        // The prepared check also covers a null player, so pausing before any source is set does
        // not touch mediaPlayer.
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
        handler.removeCallbacks(progressUpdater);
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    private void release() {
        handler.removeCallbacks(progressUpdater);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playButton.setImageResource(android.R.drawable.ic_media_play);
        seekBar.setProgress(0);
    }

    private void showTime(int millis) {
        // Example: 125400 ms becomes 125 s, shown as 02:05. Minutes are not capped, so 3723000 ms
        // shows as 62:03.
        int seconds = millis / 1000;
        timeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching only pauses; the player is kept until a later setDataSource releases it.
        pause();
        super.onDetachedFromWindow();
    }
}
