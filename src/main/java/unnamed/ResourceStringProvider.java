/*
 * Builds a Compose Multiplatform string resource descriptor for a fixed byte id, one new
 * StringResource per call to invoke. Each descriptor pairs a key of the form "string:" plus its
 * name with a set of two ResourceEntry items. The English entry is qualified by
 * Formatter.qualifiersFor("en") and the default entry uses BaseLocale.DEFAULT, each naming a .cvr
 * file and two integers. Voice strings point at the strings_voice files and web log strings at the
 * strings_web files. Nothing is cached.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class ResourceStringProvider implements ChannelSource {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * produces the same key.
     */
    public final byte id;

    public ResourceStringProvider(byte b) {
        this.id = b;
    }

    /**
     * Takes no input; the descriptor depends only on id, yet a new StringResource and entry set
     * are allocated on every call.
     */
    @Override
    public final Object invoke() {
        Object resource;
        // Widening the signed byte keeps its sign, so ids -128 to -1 and 29 to 127 all reach the
        // default branch rather than an error.
        int i = this.id;
        switch (i) {
            case 0:
                // Id 0 gives voice_part_not_found_heard. Each set lists the English entry first
                // and the default second. Each entry carries its own integers, here 6487 and 98
                // against 6699 and 110, so edit them only together with their path.
                resource = new StringResource("string:voice_part_not_found_heard", "voice_part_not_found_heard", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 6487, 98), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 6699, 110)));
                break;
            case 1:
                // Id 1 gives voice_help_listen_start. The help keys sit at ids 1, 9, 12, 21 and
                // 23, so the ids follow no alphabetical order and a caller must pass the exact
                // byte.
                resource = new StringResource("string:voice_help_listen_start", "voice_help_listen_start", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3106, 67), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3202, 63)));
                break;
            case 2:
                // Id 2 gives voice_part_not_heard, which differs from id 0's key only by the found
                // part; swapping the two ids returns the other key with no error.
                resource = new StringResource("string:voice_part_not_heard", "voice_part_not_heard", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 6586, 60), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 6810, 84)));
                break;
            case 3:
                // Id 3 gives voice_part_numbered; both entries share the second integer 39, as
                // they also do for ids 11, 12, 16 and 24.
                resource = new StringResource("string:voice_part_numbered", "voice_part_numbered", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 6647, 39), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 6895, 39)));
                break;
            case 4:
                // Ids 4 to 8 and 10 are the voice_reason keys, starting with voice_reason_chatter
                // here.
                resource = new StringResource("string:voice_reason_chatter", "voice_reason_chatter", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 6687, 144), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 6935, 172)));
                break;
            case 5:
                resource = new StringResource("string:voice_reason_conflict", "voice_reason_conflict", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 6832, 93), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7108, 109)));
                break;
            case 6:
                resource = new StringResource("string:voice_reason_negation", "voice_reason_negation", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 6926, 93), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7218, 117)));
                break;
            case 7:
                resource = new StringResource("string:voice_reason_nothing", "voice_reason_nothing", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7020, 52), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7336, 68)));
                break;
            case 8:
                resource = new StringResource("string:voice_reason_relative", "voice_reason_relative", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7073, 149), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7405, 153)));
                break;
            case 9:
                // Id 9 gives voice_help_goto_start, the second help key, placed between reason ids
                // 8 and 10.
                resource = new StringResource("string:voice_help_goto_start", "voice_help_goto_start", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 2560, 65), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 2588, 61)));
                break;
            case 10:
                // Id 10 gives voice_reason_stray_number, the last reason key; id 9 interrupts the
                // otherwise consecutive reason run.
                resource = new StringResource("string:voice_reason_stray_number", "voice_reason_stray_number", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7223, 121), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7559, 157)));
                break;
            case 11:
                // Id 11 gives voice_staff_n, read from strings_voice like every id from 0 to 16.
                resource = new StringResource("string:voice_staff_n", "voice_staff_n", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7345, 37), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7717, 37)));
                break;
            case 12:
                // Id 12 gives voice_help_metronome, the third help key.
                resource = new StringResource("string:voice_help_metronome", "voice_help_metronome", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3288, 56), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3384, 56)));
                break;
            case 13:
                // Id 13 gives voice_tempo_out_of_range; ids 13 to 16 finish the unbroken voice run
                // before the web log keys start.
                resource = new StringResource("string:voice_tempo_out_of_range", "voice_tempo_out_of_range", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7383, 80), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7755, 96)));
                break;
            case 14:
                // Ids 14 and 15 are the two wake word keys, voice_wake_word_is_command here and
                // voice_wake_word_too_short next.
                resource = new StringResource("string:voice_wake_word_is_command", "voice_wake_word_is_command", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7464, 110), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7852, 138)));
                break;
            case 15:
                resource = new StringResource("string:voice_wake_word_too_short", "voice_wake_word_too_short", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7575, 85), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 7991, 101)));
                break;
            case 16:
                // Id 16 gives voice_with_part_choices, the last voice key before the switch to
                // strings_web.
                resource = new StringResource("string:voice_with_part_choices", "voice_with_part_choices", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 7661, 67), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 8093, 67)));
                break;
            case 17:
                // Id 17 gives web_log_delete_all_partial. From here entries point at the
                // strings_web files, except ids 21 and 23, which go back to strings_voice.
                resource = new StringResource("string:web_log_delete_all_partial", "web_log_delete_all_partial", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 274, 114), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 200, 122)));
                break;
            case 18:
                // Ids 18 to 20 continue the delete messages: delete_all_requested, delete_failed
                // and delete_requested.
                resource = new StringResource("string:web_log_delete_all_requested", "web_log_delete_all_requested", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 389, 84), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 323, 92)));
                break;
            case 19:
                resource = new StringResource("string:web_log_delete_failed", "web_log_delete_failed", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 474, 65), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 416, 69)));
                break;
            case 20:
                resource = new StringResource("string:web_log_delete_requested", "web_log_delete_requested", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 540, 84), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 486, 88)));
                break;
            case 21:
                // Id 21 gives voice_help_hint, a voice key placed among the web log ids, so both
                // of its paths name strings_voice.
                resource = new StringResource("string:voice_help_hint", "voice_help_hint", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 2626, 71), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 2650, 115)));
                break;
            case 22:
                // Id 22 gives web_log_deleted, resuming the web log keys between the two voice
                // help ids.
                resource = new StringResource("string:web_log_deleted", "web_log_deleted", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 625, 47), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 575, 63)));
                break;
            case 23:
                // Id 23 gives voice_help_next_page, the last voice key and the fifth help key.
                resource = new StringResource("string:voice_help_next_page", "voice_help_next_page", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3345, 40), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3441, 44)));
                break;
            case 24:
                // Ids 24 to 28 give list_requested, not_found, page_opened, save_failed and saved,
                // all web log keys.
                resource = new StringResource("string:web_log_list_requested", "web_log_list_requested", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 673, 74), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 639, 74)));
                break;
            case 25:
                resource = new StringResource("string:web_log_not_found", "web_log_not_found", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 748, 57), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 714, 77)));
                break;
            case 26:
                resource = new StringResource("string:web_log_page_opened", "web_log_page_opened", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 806, 59), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 792, 79)));
                break;
            case 27:
                resource = new StringResource("string:web_log_save_failed", "web_log_save_failed", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 866, 59), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 872, 67)));
                break;
            case 28:
                // Id 28 gives web_log_saved, the last explicit case.
                resource = new StringResource("string:web_log_saved", "web_log_saved", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 926, 53), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 940, 73)));
                break;
            default:
                // The default yields web_log_saving for id 29 and for every unmatched id, so an id
                // outside 0 to 29 returns this string instead of failing.
                resource = new StringResource("string:web_log_saving", "web_log_saving", ResourceLists.setOf(new ResourceEntry(Formatter.qualifiersFor("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 980, 46), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 1014, 62)));
                break;
        }
        // Every branch assigns resource before its break, so the variable is always set when
        // returned.
        return resource;
    }
}
