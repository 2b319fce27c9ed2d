package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Notes-editor messages of strings_connect that no source table holds: notavela_notes_save_failed,
 * shown when writing the notes file on this device failed (next to notavela_notes_read_failed), and
 * the three lost editor messages written into the blank run after it (file sizes unchanged).
 */
public final class NotesStrings {
    private static final String EN_CONNECT = "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr";
    private static final String CONNECT = "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr";

    /** notavela_notes_save_failed: "Could not save notes on this device." */
    public static final LazyValue saveFailed = connect("notavela_notes_save_failed", 1058L, 82L, 657L, 98L);
    /** notavela_notes_read_only: "These notes are read-only." (editing the active session was refused) */
    public static final LazyValue readOnly = connect("notavela_notes_read_only", 1141L, 68L, 756L, 84L);
    /** notavela_notes_view_unsupported: "Notes can't be edited in this view." (a page table is laid over the pages) */
    public static final LazyValue viewUnsupported = connect("notavela_notes_view_unsupported", 1210L, 87L, 841L, 103L);
    /** notavela_notes_other_score: "These notes were made for another score." (the file's score_name differs) */
    public static final LazyValue otherScore = connect("notavela_notes_other_score", 1298L, 90L, 945L, 90L);

    private NotesStrings() {
    }

    private static LazyValue connect(String key, long enOffset, long enSize, long offset, long size) {
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_CONNECT, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, CONNECT, offset, size)})));
    }
}
