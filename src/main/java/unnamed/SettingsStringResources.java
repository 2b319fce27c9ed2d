/*
 * Supplies, through the Listener get() call, a StringResource for one settings string picked by
 * the byte id given at construction. Each branch builds the key by putting "string:" before the
 * name and attaches two ResourceEntry values, one under the English language qualifier and one
 * under DefaultQualifiers.ROOT, each naming a .cvr file and two long values. Every call builds new
 * objects, so two get() calls on one instance return separate StringResource instances.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

// Each id selects one settings string together with its English and default resource locations.
public final class SettingsStringResources implements Listener {
    /**
     * Set once in the constructor and read only by get(); because it is final, one instance yields
     * the same string on every call.
     */
    public final byte $id;

    /**
     * There is no range check; any byte is accepted, and ids outside 0 to 28 go to the default
     * branch of get().
     */
    public SettingsStringResources(byte id) {
        this.$id = id;
    }

    @Override
    public final Object get() {
        // Ids do not follow the order of the names: settings_delete_all_pdf is 5, its confirm form
        // is 16 and its done form is 27. Match an id to its case directly instead of inferring it
        // from nearby ids.
        switch (this.$id) {
            case 0:
                // The English and default entries of one string name different files, under
                // values-en and values, with their own long values, so the two entries differ for
                // the same key.
                return new StringResource("string:settings_ensemble_sound", "settings_ensemble_sound", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2030L, 59L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2402L, 71L)}));
            case 1:
                // The off toast (1) and the on toast (2) are separate resources, and their English
                // entries use different long values in the same file.
                return new StringResource("string:settings_ensemble_sound_off_toast", "settings_ensemble_sound_off_toast", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1815L, 109L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2163L, 125L)}));
            case 2:
                return new StringResource("string:settings_ensemble_sound_on_toast", "settings_ensemble_sound_on_toast", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1925L, 104L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2289L, 112L)}));
            case 3:
                return new StringResource("string:settings_help_header", "settings_help_header", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2090L, 36L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2474L, 40L)}));
            case 4:
                // Ids 4, 6 and 8 are the input block hint, range and saved strings, read from
                // strings_settings.commonMain.cvr, while the input block time strings below come
                // from the other file.
                return new StringResource("string:settings_input_block_hint", "settings_input_block_hint", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2127L, 65L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2515L, 61L)}));
            case 5:
                return new StringResource("string:settings_delete_all_pdf", "settings_delete_all_pdf", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1224L, 51L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1480L, 55L)}));
            case 6:
                return new StringResource("string:settings_input_block_range", "settings_input_block_range", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2193L, 82L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2577L, 90L)}));
            case 7:
                return new StringResource("string:settings_cat_recordings", "settings_cat_recordings", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 613L, 47L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 729L, 39L)}));
            case 8:
                return new StringResource("string:settings_input_block_saved", "settings_input_block_saved", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2276L, 78L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2668L, 110L)}));
            case 9:
                // Ids 9 to 15 take both entries from strings.commonMain.cvr rather than
                // strings_settings.commonMain.cvr, even though their names also start with
                // settings_.
                return new StringResource("string:settings_input_block_time", "settings_input_block_time", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 1865L, 49L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2378L, 53L)}));
            case 10:
                // Ids 9, 10 and 11 form the input block time group: the label, the message and the
                // title.
                return new StringResource("string:settings_input_block_time_message", "settings_input_block_time_message", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 1655L, 145L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2124L, 177L)}));
            case 11:
                return new StringResource("string:settings_input_block_time_title", "settings_input_block_time_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 1801L, 63L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2302L, 75L)}));
            case 12:
                // Ids 12 to 15 form the language group, with 14 a separate "system with" form
                // beside the plain system string at 13.
                return new StringResource("string:settings_language_dialog_title", "settings_language_dialog_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 1915L, 50L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2432L, 62L)}));
            case 13:
                return new StringResource("string:settings_language_system", "settings_language_system", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 2024L, 52L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2557L, 56L)}));
            case 14:
                return new StringResource("string:settings_language_system_with", "settings_language_system_with", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 1966L, 57L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2495L, 61L)}));
            case 15:
                return new StringResource("string:settings_language_title", "settings_language_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 2077L, 55L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2614L, 55L)}));
            case 16:
                // From id 16 on, the entries return to strings_settings.commonMain.cvr, except for
                // id 22.
                return new StringResource("string:settings_delete_all_pdf_confirm", "settings_delete_all_pdf_confirm", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 902L, 107L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1014L, 171L)}));
            case 17:
                return new StringResource("string:settings_cat_voice", "settings_cat_voice", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 661L, 46L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 769L, 46L)}));
            case 18:
                // Ids 18 to 20 cover the manual entry and its dialog message and title; the dialog
                // strings are resources of their own, not parts of the manual string.
                return new StringResource("string:settings_manual", "settings_manual", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2607L, 39L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3075L, 35L)}));
            case 19:
                return new StringResource("string:settings_manual_dialog_message", "settings_manual_dialog_message", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2415L, 138L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2859L, 154L)}));
            case 20:
                return new StringResource("string:settings_manual_dialog_title", "settings_manual_dialog_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2554L, 52L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3014L, 60L)}));
            case 21:
                // Ids 21, 22 and 23 are the message queue message, stats and title.
                return new StringResource("string:settings_message_queue_message", "settings_message_queue_message", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2647L, 198L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3111L, 274L)}));
            case 22:
                // Id 22 is the only branch from 16 upward that reads strings.commonMain.cvr; ids
                // 21 and 23 on either side use strings_settings.commonMain.cvr.
                return new StringResource("string:settings_message_queue_stats", "settings_message_queue_stats", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 2227L, 56L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 2788L, 56L)}));
            case 23:
                return new StringResource("string:settings_message_queue_title", "settings_message_queue_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2846L, 64L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3386L, 68L)}));
            case 24:
                return new StringResource("string:settings_ms", "settings_ms", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2911L, 31L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3455L, 31L)}));
            case 25:
                // Ids 25 and 26, together with the default branch, form the
                // settings_notavela_check group: the plain label, its message and its title.
                return new StringResource("string:settings_notavela_check", "settings_notavela_check", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3101L, 47L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3665L, 51L)}));
            case 26:
                return new StringResource("string:settings_notavela_check_message", "settings_notavela_check_message", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 2943L, 99L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3487L, 107L)}));
            case 27:
                return new StringResource("string:settings_delete_all_pdf_done", "settings_delete_all_pdf_done", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1010L, 60L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1186L, 88L)}));
            case 28:
                return new StringResource("string:settings_cat_web", "settings_cat_web", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 708L, 40L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 816L, 36L)}));
            // Handles every id not listed above, including 29 upward and all negative bytes, so an
            // unexpected id yields settings_notavela_check_title and never fails.
            default:
                return new StringResource("string:settings_notavela_check_title", "settings_notavela_check_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3043L, 57L), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3595L, 69L)}));
        }
    }
}
