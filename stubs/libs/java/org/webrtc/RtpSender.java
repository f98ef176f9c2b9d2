package org.webrtc;

/**
 * Stand-in for org.webrtc.RtpSender of the WebRTC Android engine (a device-level media engine,
 * not usable here): the sending side of a track added to a PeerConnection; it sends nothing.
 */
public class RtpSender {

    private final MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
