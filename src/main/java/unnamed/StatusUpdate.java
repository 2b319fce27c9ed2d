package unnamed;

/**
 * A pair-session status from the main device: the score, part and page it now shows, each null
 * where the status leaves it unchanged. A follower stores it and reloads the score when any id is
 * set (VoiceCommandHandler.onEvent).
 */
public final class StatusUpdate {
    public final String scoreId;
    public final String partId;
    public final String pageId;

    public StatusUpdate(String scoreId, String partId, String pageId) {
        this.scoreId = scoreId;
        this.partId = partId;
        this.pageId = pageId;
    }

    @Override
    public String toString() {
        return "StatusUpdate(scoreId=" + this.scoreId + ", partId=" + this.partId + ", pageId=" + this.pageId + ")";
    }
}
