package unnamed;

/**
 * The settings screen's hold on the app preferences (pdf_viewer_prefs) and the installed version:
 * rows read the store as {@link #settings}, the actions write it as {@link #prefs} (the same
 * store, as PdfViewerPrefs keeps it), and the port dialog shows {@link #getVersionName()}.
 */
public final class Lifecycle {
    public final PreferenceStore prefs;
    public final PreferenceStore settings;
    /** The same store again, as the settings action switch (DispatchTask2 case 22) reads it. */
    public final PreferenceStore preferences;
    /** The app preferences this hold was made from. */
    public final PdfViewerPrefs appPrefs;

    public Lifecycle(PdfViewerPrefs appPrefs) {
        appPrefs.getClass();
        this.prefs = appPrefs.prefs;
        this.settings = appPrefs.prefs;
        this.preferences = appPrefs.prefs;
        this.appPrefs = appPrefs;
    }

    /** update_include_prerelease (PdfViewerPrefs.isUpdatePrereleaseIncluded). */
    public final boolean isPrereleaseIncluded() {
        return this.appPrefs.isUpdatePrereleaseIncluded();
    }

    /** sync_page_turn_enabled (PdfViewerPrefs.isSyncPageTurnEnabled). */
    public final boolean isSyncPageTurnEnabled() {
        return this.appPrefs.isSyncPageTurnEnabled();
    }

    /** page_turn_sound_enabled (PdfViewerPrefs.isPageTurnSoundEnabled). */
    public final boolean isPageTurnSoundEnabled() {
        return this.appPrefs.isPageTurnSoundEnabled();
    }

    /**
     * The web server port (PdfViewerPrefs.getWebServerPort): the only caller, the port dialog
     * (SettingsContent case 3, saved by SettingsActionHandler case 5), shows it as its value.
     */
    public final Integer getVersionName() {
        return this.appPrefs.getWebServerPort();
    }
}
