package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The sync texts (strings_connect, one strings_main) that SyncManager, ScoreNoteSync and the
 * sync start message use, taken from the app's resource tables (ResourceEntryFactory,
 * StringResourceEntry2, StringResourceChannel).
 */
public final class SyncStrings {
    /** The setlists could not be synced: the error (notavela_error_setlists). */
    public static final StringResource setlistSyncFailed = link(15);
    /** The notes could not be synced: the error (notavela_error_notes). */
    public static final StringResource annotationSyncFailed = link(13);
    /** One score failed: its title and the error (notavela_error_item). */
    public static final StringResource itemSyncFailed = link(12);
    /** A score's personal notes failed: title and error (notavela_error_notes_item). */
    public static final StringResource personalNotesSyncFailed = link(14);
    /** A score's conductor notes failed: title and error (notavela_error_conductor_notes_item). */
    public static final StringResource conductorNotesSyncFailed = link(11);
    /** A downloaded PDF does not match its SHA-256 (notavela_sha_mismatch). */
    public static final StringResource checksumMismatch = entry(22);
    /** A downloaded PDF could not be put in place (notavela_save_failed). */
    public static final StringResource moveFailed = entry(18);
    /** A downloaded asset does not match its SHA-256: its label (notavela_sidecar_sha_mismatch). */
    public static final StringResource attachmentChecksumMismatch = entry(26);
    /** A downloaded asset could not be put in place: its label (notavela_sidecar_save_failed). */
    public static final StringResource attachmentMoveFailed = entry(24);
    /** The label of a score's layout asset (notavela_sidecar_layout). */
    public static final StringResource secondaryFileLabel = entry(23);
    /** A file could not be moved (notavela_move_failed). */
    public static final StringResource renameFailed = entry(2);
    /** The place a file should move to is taken: its name (notavela_move_occupied). */
    public static final StringResource destinationExists = entry(3);
    /** Notes changed on both sides too often (notavela_notes_conflict). */
    public static final StringResource tooManyConflicts = entry(5);
    /** An upload of conductor notes was refused; the local copy was kept (notavela_notes_forbidden_kept). */
    public static final StringResource uploadRejected = entry(6);
    /** The notes download failed: the HTTP status (notavela_notes_get_failed). */
    public static final StringResource downloadFailed = entry(7);
    /** Conductor notes changed without the right to upload were kept aside (notavela_notes_no_permission_kept). */
    public static final StringResource conductorNotesRestored = entry(9);
    /** The notes upload failed: the HTTP status (notavela_notes_put_failed). */
    public static final StringResource uploadFailed = entry(11);
    /** The local notes file can't be read (notavela_notes_read_failed). */
    public static final StringResource notesUnreadable = entry(12);
    /** The server kept answering more pages (notavela_too_many_pages). */
    public static final StringResource tooManyPages = (StringResource) new StringResourceChannel((byte) 3).invoke();
    /** Sync has started (main_sync_running). */
    public static final StringResource syncStarted = entry(21);

    private SyncStrings() {
    }

    private static StringResource link(int index) {
        return (StringResource) new ResourceEntryFactory((byte) index).get();
    }

    private static StringResource entry(int index) {
        return (StringResource) new StringResourceEntry2((byte) index).produce();
    }
}
