package unnamed;

/**
 * One message of the two-device pair session, sent over the {@link SessionChannel} between the
 * MAIN device and its PARTNER (pairing, screens, voice, selection, end of the pair).
 */
public abstract class ClientMessage {
}
