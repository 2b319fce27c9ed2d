package unnamed;

/** A score as the sync server lists it (ApiClient.parseScore). */
public final class RemoteScore {
    public final long id;
    public final String title;
    public final String composer;
    public final String partName;
    public final Long ensembleId;
    public final String ensembleName;
    public final int revision;
    public final String arranger;
    public final String checksum;
    public final long size;
    public final String downloadUrl;
    public final RemoteFile musicXml;
    public final RemoteFile layout;
    public final boolean sessionOnly;

    public RemoteScore(long id, String title, String composer, String partName, Long ensembleId, String ensembleName, int revision, String arranger, String checksum, long size, String downloadUrl, RemoteFile musicXml, RemoteFile layout, boolean sessionOnly) {
        this.id = id;
        this.title = title;
        this.composer = composer;
        this.partName = partName;
        this.ensembleId = ensembleId;
        this.ensembleName = ensembleName;
        this.revision = revision;
        this.arranger = arranger;
        this.checksum = checksum;
        this.size = size;
        this.downloadUrl = downloadUrl;
        this.musicXml = musicXml;
        this.layout = layout;
        this.sessionOnly = sessionOnly;
    }
}
