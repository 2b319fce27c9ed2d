package unnamed;

/** A score's asset on the server (musicxml, layout): where to fetch it and its SHA-256. */
public final class RemoteFile {
    public final String url;
    public final String checksum;

    public RemoteFile(String url, String checksum) {
        this.url = url;
        this.checksum = checksum;
    }
}
