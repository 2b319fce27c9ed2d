package unnamed;

/**
 * The kinds of download the app asks for; DownloadRequest (a file target, always cached) is one.
 * Callers only test and pass the kind, so it declares no members.
 */
public interface DownloadAction {
}
