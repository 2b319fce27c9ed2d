package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Notes-editor messages of strings_connect that no source table holds: notavela_notes_save_failed,
 * shown when writing the notes file on this device failed (next to notavela_notes_read_failed).
 */
public final class NotesStrings {
    private static final String EN_CONNECT = "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr";
    private static final String CONNECT = "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr";

    /** notavela_notes_save_failed: "Could not save notes on this device." */
    public static final LazyValue saveFailed = connect("notavela_notes_save_failed", 1058L, 82L, 657L, 98L);

    private NotesStrings() {
    }

    private static LazyValue connect(String key, long enOffset, long enSize, long offset, long size) {
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_CONNECT, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, CONNECT, offset, size)})));
    }
}
