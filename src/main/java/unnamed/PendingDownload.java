/*
 * Immutable record of a download: file name, conductor address, target path, page and port.
 * Equality covers all five fields. hashCode folds them in with multiplier 31, and toString prints
 * a constant cached=true that no field stores.
 */
package unnamed;

public final class PendingDownload {
    public final String fileName;
    public final String conductorAddress;
    public final PathFile target;
    public final int page;
    /**
     * Stored as a short, so the constructor narrows the int it receives.
     */
    public final short port;

    static {
        // touches the FileHandle companion so it is initialized first
        Object companion = PathFile.fileSystem;
    }

    public PendingDownload(String fileName, String conductorAddress, PathFile target, int page, int port) {
        super();
        this.fileName = fileName;
        this.conductorAddress = conductorAddress;
        this.target = target;
        this.page = page;
        // Ports above 32767 wrap to negative values. Example: 40000 is stored as 40000 - 65536 =
        // -25536.
        this.port = (short)port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingDownload) {
                PendingDownload that = (PendingDownload)other;
                // target is compared with equals, so this.target must be non-null; the two strings
                // go through CompareHelper.
                if (CompareHelper.equal(this.fileName, that.fileName) && CompareHelper.equal(this.conductorAddress, that.conductorAddress) && this.target.equals(that.target) && this.page == that.page && this.port == that.port) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
    // fileName must be non-null, or hashCode throws NullPointerException.
    int result = this.fileName.hashCode() * 31;
    int withAddress = StringUtils.hashString(this.conductorAddress, result, 31);
    // Hashes the target's path, then folds in a constant true flag that matches cached=true in
    // toString.
    int withCached = StringUtils.hashFlag(StringUtils.hashString(this.target.path, withAddress, 31), 31, true);
    int withPage = HashBuilder.hashInt(this.page, withCached, 31);
    return Integer.hashCode(this.port) + withPage;
 }

    @Override
    public final String toString() {
        return StringUtils.finish(HashBuilder.begin("PendingDownload(fileName=", this.fileName, ", conductorAddress=", this.conductorAddress, ", target=").append(this.target).append(", cached=true, page=").append(this.page).append(", port="), this.port, ")");
    }
}
