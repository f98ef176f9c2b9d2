/*
 * Offers and answers are written as text by this one class, with a single audio section and no ICE
 * candidates, and connectIfReady then moves the ICE state straight to CONNECTED; the engine
 * instead gathers candidates, reports them to the observer for signalling and connects only once
 * checks succeed.
 */
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for org.webrtc.PeerConnection of the WebRTC Android engine (native media engine with
 * microphone, speaker, codecs, ICE and DTLS; not usable here). Plain stand-in: no media flows and no
 * network is used. It keeps the offer/answer states, writes real SDP text for one audio section
 * (ICE credentials, a DTLS fingerprint, the opus and PCMU codecs, an msid line per added track),
 * answers with the codecs it shares with the offer, refuses a remote description that is not such
 * SDP ("v=0" first, an m= section, ICE credentials, a fingerprint) or that comes in the wrong state,
 * and reports the ICE connection as CHECKING then CONNECTED once a local and a remote description
 * are both set. Callbacks run on the calling thread before the method returns. A peer played
 * elsewhere (e.g. by the backend stand-in) can make its SDP with this same class.
 *
 * Test hooks (not in the real API): {@link #lastCreatedForTests()}, {@link #iceServersForTests()}.
 */
public class PeerConnection {

    /**
     * Lacks the provisional-answer states HAVE_LOCAL_PRANSWER and HAVE_REMOTE_PRANSWER that the
     * engine's enum has.
     */
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    /**
     * Has only the ICE connection callback; the engine's Observer also reports signalling,
     * gathering, candidate, stream and track events.
     */
    public interface Observer {
        void onIceConnectionChange(IceConnectionState newState);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(new ArrayList<>(urls));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** The codecs offered: payload type and rtpmap value. */
    private static final String[][] CODECS = {{"111", "opus/48000/2"}, {"0", "PCMU/8000"}};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile PeerConnection lastCreated;

    private final List<IceServer> iceServers;
    private final Observer observer;
    private final List<String> msidLines = new ArrayList<>();
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private final String iceUfrag = randomText(4);
    private final String icePwd = randomText(24);
    private final String fingerprint;
    private int sdpVersion = 2;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;

    PeerConnection(List<IceServer> iceServers, Observer observer) {
        this.iceServers = new ArrayList<>(iceServers);
        this.observer = observer;
        // Random bytes, not the hash of a certificate: the engine derives its fingerprint from the
        // DTLS certificate it generates.
        byte[] hash = new byte[32];
        RANDOM.nextBytes(hash);
        StringBuilder f = new StringBuilder();
        for (byte b : hash)
            f.append(f.length() == 0 ? "" : ":").append(String.format("%02X", b));
        fingerprint = f.toString();
        lastCreated = this;
    }

    public static PeerConnection lastCreatedForTests() {
        return lastCreated;
    }

    public List<IceServer> iceServersForTests() {
        return iceServers;
    }

    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        for (String streamId : streamIds)
            msidLines.add("a=msid:" + streamId + " " + track.id());
        if (streamIds.isEmpty())
            msidLines.add("a=msid:- " + track.id());
        return new RtpSender(track);
    }

    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
                writeSdp("actpass", "0", Arrays.asList(CODECS), msidLines.isEmpty() ? "recvonly" : "sendrecv")));
    }

    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            return;
        }
        List<String[]> codecs = new ArrayList<>();
        String mid = "0";
        String offerDirection = "sendrecv";
        // Reads every line of the offer as one section, keeping the last mid, the last direction
        // and all rtpmaps; the engine answers each m= section of the offer separately.
        for (String line : lines(remoteDescription.description)) {
            if (line.startsWith("a=rtpmap:")) {
                String[] codec = line.substring(9).split(" ", 2);
                for (String[] own : CODECS)
                    if (codec.length == 2 && own[1].equalsIgnoreCase(codec[1]))
                        codecs.add(codec);
            } else if (line.startsWith("a=mid:")) {
                mid = line.substring(6);
            } else if (line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                offerDirection = line.substring(2);
            }
        }
        boolean send = !msidLines.isEmpty() && (offerDirection.equals("sendrecv") || offerDirection.equals("recvonly"));
        boolean receive = offerDirection.startsWith("send");
        String direction = send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                writeSdp("active", mid, codecs, direction)));
    }

    /**
     * The local SDP is stored without any check, while the engine parses it and fails on text it
     * cannot parse.
     */
    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp.type, SignalingState.HAVE_LOCAL_OFFER, SignalingState.HAVE_REMOTE_OFFER);
        if (next == null) {
            sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
            return;
        }
        localDescription = sdp;
        signalingState = next;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        String error = checkSdp(sdp.description);
        SignalingState next = nextState(sdp.type, SignalingState.HAVE_REMOTE_OFFER, SignalingState.HAVE_LOCAL_OFFER);
        if (error == null && next == null)
            error = "Called in wrong state: " + signalingState;
        if (error != null) {
            sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: " + error);
            return;
        }
        remoteDescription = sdp;
        signalingState = next;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public synchronized void close() {
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
    }

    /** An offer moves STABLE (or an earlier offer from the same side) to offered; an answer moves answered to STABLE. */
    private SignalingState nextState(SessionDescription.Type type, SignalingState offered, SignalingState answered) {
        if (type == SessionDescription.Type.OFFER)
            return signalingState == SignalingState.STABLE || signalingState == offered ? offered : null;
        return signalingState == answered ? SignalingState.STABLE : null;
    }

    private void connectIfReady() {
        if (signalingState == SignalingState.STABLE && localDescription != null && remoteDescription != null
                && iceConnectionState == IceConnectionState.NEW) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(iceConnectionState);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(iceConnectionState);
        }
    }

    private String writeSdp(String setup, String mid, List<String[]> codecs, String direction) {
        StringBuilder sdp = new StringBuilder("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sdpVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\nt=0 0\r\n")
                .append("a=group:BUNDLE ").append(mid).append("\r\n")
                .append("m=audio ").append(codecs.isEmpty() ? 0 : 9).append(" UDP/TLS/RTP/SAVPF");
        for (String[] codec : codecs)
            sdp.append(' ').append(codec[0]);
        sdp.append("\r\nc=IN IP4 0.0.0.0\r\n")
                .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                .append("a=ice-pwd:").append(icePwd).append("\r\n")
                .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                .append("a=setup:").append(setup).append("\r\n")
                .append("a=mid:").append(mid).append("\r\n")
                .append("a=").append(direction).append("\r\n");
        if (direction.startsWith("send"))
            for (String msid : msidLines)
                sdp.append(msid).append("\r\n");
        sdp.append("a=rtcp-mux\r\n");
        for (String[] codec : codecs)
            sdp.append("a=rtpmap:").append(codec[0]).append(' ').append(codec[1]).append("\r\n");
        return sdp.toString();
    }

    private static String checkSdp(String sdp) {
        List<String> lines = lines(sdp);
        if (lines.isEmpty() || !lines.get(0).equals("v=0"))
            return "Expect line: v=0";
        if (!hasLine(lines, "m="))
            return "No m= section";
        if (!hasLine(lines, "a=ice-ufrag:") || !hasLine(lines, "a=ice-pwd:"))
            return "Missing ICE credentials";
        if (!hasLine(lines, "a=fingerprint:"))
            return "Missing DTLS fingerprint";
        return null;
    }

    private static List<String> lines(String sdp) {
        return sdp == null || sdp.isEmpty() ? Collections.emptyList() : Arrays.asList(sdp.split("\r?\n"));
    }

    private static boolean hasLine(List<String> lines, String prefix) {
        for (String line : lines)
            if (line.startsWith(prefix))
                return true;
        return false;
    }

    private static String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++)
            text.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return text.toString();
    }
}
