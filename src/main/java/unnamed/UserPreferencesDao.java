package unnamed;

/**
 * Per-score viewer settings (user_preferences): read by score id, saved whole (insert-or-replace,
 * e.g. with the last page shown), and the display mode changed alone.
 */
public interface UserPreferencesDao {
    UserPreferences get(String pdfFileId);

    void insert(UserPreferences preferences);

    void updateDisplayMode(String pdfFileId, DisplayMode displayMode, long updatedAt);

    /** Sets every score's display mode back to the default (AUTO): the settings' reset_display_modes. */
    void resetDisplayModes(long updatedAt);

    /** Every score's saved display mode as (pdfFileId, DisplayMode) pairs: the settings' view_display_modes list. */
    java.util.List<Pair> displayModes();
}
