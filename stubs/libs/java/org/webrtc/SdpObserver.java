package org.webrtc;

/**
 * Stand-in for org.webrtc.SdpObserver of the WebRTC Android engine (a device-level media engine,
 * not usable here): the results of creating and setting session descriptions.
 */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
