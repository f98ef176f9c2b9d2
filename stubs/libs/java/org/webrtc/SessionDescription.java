package org.webrtc;

import java.util.Locale;

/**
 * Stand-in for org.webrtc.SessionDescription of the WebRTC Android engine (a device-level media
 * engine, not usable here): an SDP text with its type.
 */
public class SessionDescription {

    public enum Type {
        OFFER, ANSWER;

        /** "offer" or "answer", the type's name in signalling messages. */
        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }

        public static Type fromCanonicalForm(String canonical) {
            return valueOf(canonical.toUpperCase(Locale.US));
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
