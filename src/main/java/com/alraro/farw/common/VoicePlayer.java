/*
 * Drives a MediaPlayer from the play and pause images and the seek bar of a bound view, and keeps
 * the seek bar and time text in step while it plays. init() must run first: it claims the view in
 * a shared weak map, wires the listeners and creates the MediaPlayer. play() then prepares or
 * starts it, and pausePlayer() stops it and the progress loop. Three flags carry a play request
 * across the asynchronous preparation, and every UI write checks binding, because another player
 * can take the view away.
 */
package com.alraro.farw.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.alraro.farw.databinding.CustomPlayerViewBinding;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Plays one voice note (a url or a local file) in a custom_player_view: play and pause images,
 * a seek bar, the time and a loading spinner while the audio is prepared. The audio is prepared on
 * the first play(). A view holds one player at a time: a new player taking a recycled view pauses
 * the old one and cuts it off from the view.
 */
public class VoicePlayer {
    /**
     * Static so that players of different rows see who owns a view; weak keys let a view held
     * nowhere else drop out.
     */
    private static final Map<View, VoicePlayer> VIEW_OWNERS = new WeakHashMap<>();

    private final PlayerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CustomPlayerViewBinding binding;
    private MediaPlayer player;
    /**
     * Set only by onPrepared; preparing stops a second prepareAsync; playWhenPrepared is the
     * pending request that onPrepared honours and that pause or error cancels.
     */
    private boolean prepared;
    private boolean preparing;
    private boolean playWhenPrepared;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop ends once playback stops; otherwise it posts itself again every 200 ms.
            if (player == null || !prepared || !player.isPlaying()) return;
            if (binding != null) {
                binding.seekBar.setProgress(player.getCurrentPosition());
                binding.txtTime.setText(formatTime(player.getCurrentPosition()));
            }
            handler.postDelayed(this, 200);
        }
    };

    private VoicePlayer(PlayerCallback callback) {
        this.callback = callback;
    }

    /** A new player on every call, one per voice note. */
    public static VoicePlayer getInstance(Context context, PlayerCallback callback) {
        return new VoicePlayer(callback);
    }

    public void init(String path, CustomPlayerViewBinding binding) {
        // put returns the view's earlier owner; nulling its binding stops its callbacks from
        // writing into a view that now shows another note.
        VoicePlayer previous = VIEW_OWNERS.put(binding.getRoot(), this);
        if (previous != null && previous != this) {
            previous.pausePlayer();
            previous.binding = null;
        }
        this.binding = binding;
        binding.audioViewLoading.setVisibility(View.GONE);
        binding.seekBar.setProgress(0);
        binding.txtTime.setText(formatTime(0));
        showPlaying(false);
        binding.imgPlay.setOnClickListener(v -> play());
        binding.imgPause.setOnClickListener(v -> pausePlayer());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser keeps progressUpdater's own setProgress calls from seeking the player;
                // before preparation a drag is ignored.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                    binding.txtTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // An empty path leaves player null, so play() does nothing.
        if (TextUtils.isEmpty(path)) return;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
        } catch (Exception e) {
            // An unreadable source leaves a player that plays nothing.
            e.printStackTrace();
            player.release();
            player = null;
            return;
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            preparing = false;
            if (this.binding != null) {
                this.binding.audioViewLoading.setVisibility(View.GONE);
                // The max is the duration in milliseconds, so progress is the position; 83500 ms
                // shows 01:23.
                this.binding.seekBar.setMax(mp.getDuration());
                this.binding.txtTime.setText(formatTime(mp.getDuration()));
            }
            // The first play() only started preparation; calling it again now finds prepared true
            // and starts.
            if (playWhenPrepared) play();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressUpdater);
            if (this.binding != null) {
                this.binding.seekBar.setProgress(0);
                this.binding.txtTime.setText(formatTime(mp.getDuration()));
            }
            showPlaying(false);
            callback.onFinished();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            preparing = false;
            playWhenPrepared = false;
            if (this.binding != null) this.binding.audioViewLoading.setVisibility(View.GONE);
            showPlaying(false);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    public void play() {
        if (player == null) return;
        // First tap: spinner shown and prepareAsync started; a second tap during preparation only
        // sets the flag again.
        if (!prepared) {
            playWhenPrepared = true;
            if (!preparing) {
                preparing = true;
                if (binding != null) binding.audioViewLoading.setVisibility(View.VISIBLE);
                player.prepareAsync();
            }
            return;
        }
        playWhenPrepared = false;
        player.start();
        showPlaying(true);
        // Remove before post so that repeated plays keep a single update loop.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
        callback.onPlayed();
    }

    public void pausePlayer() {
        playWhenPrepared = false;
        // isPlaying is asked only once prepared; a pause before that just cancels the pending
        // start.
        if (player != null && prepared && player.isPlaying()) player.pause();
        handler.removeCallbacks(progressUpdater);
        showPlaying(false);
    }

    private void showPlaying(boolean playing) {
        if (binding == null) return;
        binding.imgPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.imgPause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    private static String formatTime(int millis) {
        // Integer division drops the milliseconds; minutes are not capped, so 3725000 gives 62:05.
        int seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface PlayerCallback {
        void onPlayed();

        void onFinished();
    }
}
