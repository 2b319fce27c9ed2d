package unnamed;

/**
 * A release's APK as the release server describes it (LatestReleaseFetcher): file name, download
 * address, size in bytes (-1 when unknown) and SHA-256 (null when not given).
 */
public final class ReleaseApk {
    public final String fileName;
    public final String downloadUrl;
    public final long sizeBytes;
    public final String sha256;

    public ReleaseApk(String fileName, String downloadUrl, long sizeBytes, String sha256) {
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseApk)) {
            return false;
        }
        ReleaseApk other = (ReleaseApk) obj;
        return this.fileName.equals(other.fileName) && this.downloadUrl.equals(other.downloadUrl) && this.sizeBytes == other.sizeBytes && ObjectUtils.areEqual(this.sha256, other.sha256);
    }

    @Override
    public final int hashCode() {
        int hash = Formatter.addHash(this.downloadUrl, this.fileName.hashCode() * 31, 31);
        hash = (Long.hashCode(this.sizeBytes) + hash) * 31;
        return hash + (this.sha256 == null ? 0 : this.sha256.hashCode());
    }

    @Override
    public final String toString() {
        return "ReleaseApk(fileName=" + this.fileName + ", downloadUrl=" + this.downloadUrl + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ")";
    }
}
