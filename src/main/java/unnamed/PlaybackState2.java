/*
 * Four playback states, each carrying a lowercase wire string; entries wraps values() in
 * declaration order and is built before Companion.
 */
package unnamed;

public enum PlaybackState2 {
    PLAYING("playing"),
    PAUSED("paused"),
    SELECTING("selecting"),
    STOPPED("stopped");

    public static final LanguageList entries;
    public static final PlaybackStateCompanion Companion;
    /**
     * Returned unchanged by getWire, e.g. "paused" for PAUSED.
     */
    public final String wire;

    static {
        entries = new LanguageList(values());
        Companion = new PlaybackStateCompanion();
    }

    PlaybackState2(String wire) {
        this.wire = wire;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getWire() {
        return this.wire;
    }
}
