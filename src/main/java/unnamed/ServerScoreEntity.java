package unnamed;

/**
 * One row of server_scores: a score file that sync downloaded from the server, keyed by the
 * server's id, with the version and sha256 it was downloaded at. session marks a score shared in a
 * session, sessionAccessAt when it was last opened there.
 */
public final class ServerScoreEntity {
    public final long serverId;
    public final String filePath;
    public final int versionNumber;
    public final String sha256;
    public final String title;
    public final String composer;
    public final String partName;
    public final Long ensembleId;
    public final String ensembleName;
    public final boolean hidden;
    public final long syncedAt;
    public final String arranger;
    public final boolean session;
    public final long sessionAccessAt;

    public ServerScoreEntity(long serverId, String filePath, int versionNumber, String sha256, String title, String composer, String partName, Long ensembleId, String ensembleName, boolean hidden, long syncedAt, String arranger, boolean session, long sessionAccessAt) {
        filePath.getClass();
        sha256.getClass();
        title.getClass();
        composer.getClass();
        partName.getClass();
        arranger.getClass();
        this.serverId = serverId;
        this.filePath = filePath;
        this.versionNumber = versionNumber;
        this.sha256 = sha256;
        this.title = title;
        this.composer = composer;
        this.partName = partName;
        this.ensembleId = ensembleId;
        this.ensembleName = ensembleName;
        this.hidden = hidden;
        this.syncedAt = syncedAt;
        this.arranger = arranger;
        this.session = session;
        this.sessionAccessAt = sessionAccessAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerScoreEntity)) {
            return false;
        }
        ServerScoreEntity that = (ServerScoreEntity) other;
        return this.serverId == that.serverId && this.filePath.equals(that.filePath) && this.versionNumber == that.versionNumber
                && this.sha256.equals(that.sha256) && this.title.equals(that.title) && this.composer.equals(that.composer)
                && this.partName.equals(that.partName) && ObjectUtils.areEqual(this.ensembleId, that.ensembleId)
                && ObjectUtils.areEqual(this.ensembleName, that.ensembleName) && this.hidden == that.hidden
                && this.syncedAt == that.syncedAt && this.arranger.equals(that.arranger) && this.session == that.session
                && this.sessionAccessAt == that.sessionAccessAt;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.serverId) * 31;
        result = Formatter.combineString(this.filePath, result, 31);
        result = DbUtils.hashInt(this.versionNumber, result, 31);
        result = Formatter.combineString(this.sha256, result, 31);
        result = Formatter.combineString(this.title, result, 31);
        result = Formatter.combineString(this.composer, result, 31);
        result = Formatter.combineString(this.partName, result, 31);
        result = (result + (this.ensembleId == null ? 0 : this.ensembleId.hashCode())) * 31;
        result = (result + (this.ensembleName == null ? 0 : this.ensembleName.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.hidden)) * 31;
        result = Formatter.combineLong(this.syncedAt, result, 31);
        result = Formatter.combineString(this.arranger, result, 31);
        result = (result + Boolean.hashCode(this.session)) * 31;
        return result + Long.hashCode(this.sessionAccessAt);
    }

    @Override
    public final String toString() {
        return "ServerScore(serverId=" + this.serverId + ", filePath=" + this.filePath + ", versionNumber=" + this.versionNumber
                + ", sha256=" + this.sha256 + ", title=" + this.title + ", composer=" + this.composer + ", partName=" + this.partName
                + ", ensembleId=" + this.ensembleId + ", ensembleName=" + this.ensembleName + ", hidden=" + this.hidden
                + ", syncedAt=" + this.syncedAt + ", arranger=" + this.arranger + ", session=" + this.session
                + ", sessionAccessAt=" + this.sessionAccessAt + ")";
    }
}
