/*
 * Plays one looping background track while holding audio focus. getInstance keeps one shared
 * instance; startBackgroundMusic builds the player on first use and starts it only if focus is
 * granted, stopBackgroundMusic releases it and abandons focus, and onAudioFocusChange resumes,
 * pauses or stops playback as focus changes. The isPlaying flag is updated with each start, pause
 * and stop.
 */
package com.soltefen.qwcy.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.soltefen.qwcy.R;

public class BackgroundMusicManager implements AudioManager.OnAudioFocusChangeListener {
    private static BackgroundMusicManager instance;
    private final AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private boolean isPlaying = false;

    public BackgroundMusicManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized BackgroundMusicManager getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if (instance == null) instance = new BackgroundMusicManager(context);
        return instance;
    }

    public void startBackgroundMusic(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context.getApplicationContext(), R.raw.bg1);
            mediaPlayer.setLooping(true);
        }
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // If focus is refused, the player is created but left unstarted and isPlaying stays false.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaPlayer.start();
            isPlaying = true;
        }
    }

    public void stopBackgroundMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the released player makes the next startBackgroundMusic build a fresh one.
            mediaPlayer = null;
            isPlaying = false;
        }
        audioManager.abandonAudioFocus(this);
    }

    // 处理音频焦点变化
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (mediaPlayer == null) return;

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    isPlaying = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Permanent loss releases the player, so a later AUDIOFOCUS_GAIN finds it null and
                // returns early; playback then needs a new startBackgroundMusic call.
                stopBackgroundMusic();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Transient losses, ducking included, only pause without releasing, so regained
                // focus resumes at the same position.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    isPlaying = false;
                }
                break;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
