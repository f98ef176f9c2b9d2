package org.webrtc;

/**
 * Stand-in for org.webrtc.AudioTrack of the WebRTC Android engine (a device-level media engine,
 * not usable here): an audio track fed by an AudioSource; it carries no sound.
 */
public class AudioTrack extends MediaStreamTrack {

    final AudioSource source;

    AudioTrack(String id, AudioSource source) {
        super(id, AUDIO_TRACK_KIND);
        this.source = source;
    }
}
