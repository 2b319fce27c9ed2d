package unnamed;

/**
 * The MAIN device's voice recognition state as its partner shows it (MultiTaskCoroutine task 7
 * passes the payload to the partner screen's listener).
 */
public final class VoicePing extends ClientMessage {
    public final Voice payload;

    public VoicePing(Voice payload) {
        payload.getClass();
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "VoicePing(payload=" + payload + ")";
    }
}
