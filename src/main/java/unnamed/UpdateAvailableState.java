package unnamed;

/**
 * A newer release: its version and apk, the release notes as plain text (may be blank), the
 * summary line (where it comes from) and whether the dialog offers to skip this version.
 */
public final class UpdateAvailableState extends UpdateState {
    public final VersionInfo versionInfo;
    public final String notes;
    public final UiText summary;
    public final boolean skippable;

    public UpdateAvailableState(VersionInfo versionInfo, String notes, UiText summary, boolean skippable) {
        this.versionInfo = versionInfo;
        this.notes = notes;
        this.summary = summary;
        this.skippable = skippable;
    }
}
