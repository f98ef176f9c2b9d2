package com.alraro.farw.libs.audioview;

/**
 * Hears an AudioView: its audio is ready to play, and it has played to the end.
 */
public interface AudioViewListener {

    void onPrepared();

    void onCompletion();
}
