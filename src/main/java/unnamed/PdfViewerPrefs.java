package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

/**
 * Keys:
 * - {@code page_turn_sound_enabled} (Boolean): whether a page turn plays a sound
 */
public final class PdfViewerPrefs {
    /**
     * Defaults when a key is unset: sound true, sync false, prerelease false, port 8080.
     */
    public final PreferenceStore prefs;
    /** The same store, under the name the update code reads it by (UpdateController.prefs.store). */
    public final PreferenceStore store;
    /**
     * The default port 8080 lies inside this 1024–65535 range.
     */
    public static final IntRange PORT_RANGE = new IntRange(1024, 65535);
    public static final LongRange LONG_BACKOFF = new LongRange(500L, 5000L);
    public static final LongRange SHORT_BACKOFF = new LongRange(100L, 2000L);

    public PdfViewerPrefs() {
        super();
        prefs = PreferenceStore.open("pdf_viewer_prefs");
        store = prefs;
    }

    // Delegate to the prefs, look for the page_turn_sound_enabled key.
    public final boolean isPageTurnSoundEnabled() {
        return this.prefs.sharedPreferences.getBoolean("page_turn_sound_enabled", true);
    }

    public final boolean isSyncPageTurnEnabled() {
        return this.prefs.sharedPreferences.getBoolean("sync_page_turn_enabled", false);
    }

    public final boolean isUpdatePrereleaseIncluded() {
        return this.prefs.sharedPreferences.getBoolean("update_include_prerelease", false);
    }

    /** Whether update checks include pre-releases (isUpdatePrereleaseIncluded), as the update check asks. */
    public final boolean includeBeta() {
        return isUpdatePrereleaseIncluded();
    }

    public final int getWebServerPort() {
        // The stored port is returned as is and is not checked against PORT_RANGE here.
        return this.prefs.sharedPreferences.getInt("web_server_port", 8080);
    }
}
