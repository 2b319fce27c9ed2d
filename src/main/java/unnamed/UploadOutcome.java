package unnamed;

/** What syncing one notes file did (ScoreNoteSync.uploadOne): sent, fetched, or nothing. */
public enum UploadOutcome {
    UPLOADED,
    DOWNLOADED,
    NONE
}
