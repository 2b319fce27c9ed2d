package unnamed;

/** The apk is being downloaded; totalBytes is 0 or less while the size is unknown. */
public final class UpdateDownloadingState extends UpdateState {
    public final String label;
    public final long downloadedBytes;
    public final long totalBytes;

    public UpdateDownloadingState(String label, long downloadedBytes, long totalBytes) {
        this.label = label;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
