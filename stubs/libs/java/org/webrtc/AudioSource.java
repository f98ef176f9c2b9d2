package org.webrtc;

/**
 * Stand-in for org.webrtc.AudioSource of the WebRTC Android engine (microphone capture, a device,
 * not usable here): a source that captures nothing.
 */
public class AudioSource {

    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
