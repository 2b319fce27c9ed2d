package unnamed;

/**
 * The apk has been downloaded to path, but the app may not install packages yet: the dialog asks
 * the user to allow it in the system settings, after which the installer opens for path.
 */
public final class InstallPermissionRequired extends UpdateState {
    public final String path;

    public InstallPermissionRequired(String path) {
        this.path = path;
    }
}
