package org.webrtc;

/**
 * Stand-in for org.webrtc.MediaStreamTrack of the WebRTC Android engine (a device-level media
 * engine, not usable here): a track with its id and kind; no media flows through it.
 */
public class MediaStreamTrack {

    public static final String AUDIO_TRACK_KIND = "audio";

    private final String id;
    private final String kind;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }
}
