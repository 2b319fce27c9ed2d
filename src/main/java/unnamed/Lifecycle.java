package unnamed;

/**
 * The settings screen's hold on the app preferences (pdf_viewer_prefs) and the installed version:
 * rows read the store as {@link #settings}, the actions write it as {@link #prefs} (the same
 * store, as PdfViewerPrefs keeps it), and the version row shows {@link #getVersionName()}.
 */
public final class Lifecycle {
    public final PreferenceStore prefs;
    public final PreferenceStore settings;

    public Lifecycle(PdfViewerPrefs appPrefs) {
        appPrefs.getClass();
        this.prefs = appPrefs.prefs;
        this.settings = appPrefs.prefs;
    }

    /** The installed package's version name (DeviceUtils.versionName). */
    public final String getVersionName() {
        return DeviceUtils.versionName();
    }
}
