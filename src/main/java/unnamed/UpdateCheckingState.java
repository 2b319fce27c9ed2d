package unnamed;

/**
 * An update check is running. The flag is the check's includePrerelease (the settings' check_update
 * passes the update_include_prerelease preference): the dialog then says update_checking_with_prerelease.
 * The field keeps the name TypedBase reads it by.
 */
public final class UpdateCheckingState extends UpdateState {
    public final boolean manual;

    public UpdateCheckingState(boolean includePrerelease) {
        this.manual = includePrerelease;
    }
}
