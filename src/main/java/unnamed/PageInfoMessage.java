package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the page info toggle's toasts, settings_page_info_off_toast (off = true) and
 * settings_page_info_on_toast. Their entries were lost with the blank run of strings_settings
 * between settings_orientation_portrait and settings_page_turn_animation, where the keys sort; they
 * are written at the end of that run, so every other offset stays.
 */
public final class PageInfoMessage implements ChannelSource {
    public final boolean off;

    public PageInfoMessage(boolean off) {
        this.off = off;
    }

    @Override
    public final Object invoke() {
        if (this.off) {
            return new StringResource("string:settings_page_info_off_toast", "settings_page_info_off_toast", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7251L, 60L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8123L, 80L)}));
        }
        return new StringResource("string:settings_page_info_on_toast", "settings_page_info_on_toast", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7312L, 55L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8204L, 79L)}));
    }
}
