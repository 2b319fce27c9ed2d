/*
 * Download action for one PathFile target: equality goes by the target, and the hash and text
 * treat a cached flag as always true.
 */
package unnamed;

public final class DownloadRequest implements DownloadAction {
    public final PathFile target;

    static {
        okio.FileSystem defaults = PathFile.fileSystem;
    }

    public DownloadRequest(PathFile pathFile) {
        this.target = pathFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DownloadRequest) {
            DownloadRequest downloadRequest = (DownloadRequest) o;
            if (this.target.equals(downloadRequest.target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: Boolean.hashCode(true) is 1231, so the hash is 1231 plus 31 times the hash of
        // target.path.
        return Boolean.hashCode(true) + (this.target.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Download(target=" + this.target + ", cached=true)";
    }
}
