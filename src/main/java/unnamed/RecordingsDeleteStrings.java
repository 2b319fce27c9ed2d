package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * settings_rec_delete_all_title / _confirm: the title and message of the delete-all-recordings dialog
 * (ListSummaryContent kind 1; the message is formatted with the count and the total size in MB).
 * Both entries were lost with the blank run of strings_settings between settings_rec_cannot_play and
 * settings_recognizer_missing_title, where their keys sort; they are written inside that run, so every
 * other offset stays.
 */
public final class RecordingsDeleteStrings implements ChannelSource {
    public final byte kind;

    public RecordingsDeleteStrings(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new StringResource("string:settings_rec_delete_all_title", "settings_rec_delete_all_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 8320L, 65L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 9380L, 65L)}));
        }
        return new StringResource("string:settings_rec_delete_all_confirm", "settings_rec_delete_all_confirm", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 8184L, 95L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 9180L, 159L)}));
    }
}
