package unnamed;

/**
 * The settings screen's hold on the app preferences (pdf_viewer_prefs) and the installed version:
 * rows read the store as {@link #settings}, the actions write it as {@link #prefs} (the same
 * store, as PdfViewerPrefs keeps it), and the version row shows {@link #getVersionName()}.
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

    /** The installed package's version name (DeviceUtils.versionName). */
    public final String getVersionName() {
        return DeviceUtils.versionName();
    }
}
