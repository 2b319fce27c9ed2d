package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Builds settings_recognizer_missing_message, the text of the settings screen's speech recognizer
 * dialog (Settings2.rotateSummary). Its entry was lost with the blank run of strings_settings
 * between settings_rec_cannot_play and settings_recognizer_missing_title, where the key sorts; it
 * is written at the end of that run, so every other offset stays.
 */
public final class RecognizerMessage implements ChannelSource {
    @Override
    public final Object invoke() {
        return new StringResource("string:settings_recognizer_missing_message", "settings_recognizer_missing_message", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 9578L, 143L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 10730L, 163L)}));
    }
}
