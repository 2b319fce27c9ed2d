/*
 * Builds a fresh StringResource on each get call, chosen by the byte kind fixed at construction.
 * Every case passes an id of the form "string:" plus the key, the key itself, and a ni.F0 result
 * over two c04 entries: one made with Formatter.forLanguage("en") and a values-en file, the other
 * made with py0.p and the same file name under plain values. Kinds 0 to 28 select named strings,
 * and every other byte falls to the default case. Because get allocates each time, repeated calls
 * for one kind return distinct objects.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceProvider2 implements Listener {
    /**
     * Selects the case in get; it is read on every call and is final, so one instance always
     * returns the same string.
     */
    public final byte kind;

    /**
     * The byte is stored unchecked, so values 29 to 127 and all negative bytes are accepted here
     * and reach the default case in get.
     */
    public StringResourceProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        // Case numbers do not follow the key names alphabetically: viewer strings sit at kinds 2,
        // 10, 13, 22, 23 and 24 among the voice strings, so callers must pass the exact kind
        // number, and renumbering any case changes what existing callers receive.
        switch (this.kind) {
            // Both entries share the first number 511 but differ in the second, 51 for the
            // values-en entry and 47 for the plain one, so the numbers are kept per file and are
            // not copied from one entry to the other.
            case 0:
                return new StringResource("string:voice_cmd_previous_page", "voice_cmd_previous_page", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 511L, 51L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 511L, 47L)}));
            // Here the first numbers differ (563 against 559) while the second ones match, the
            // reverse of kind 0; when a resource file is edited, each entry's pair must be updated
            // on its own.
            case 1:
                return new StringResource("string:voice_cmd_rehearsal_mark", "voice_cmd_rehearsal_mark", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 563L, 48L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 559L, 48L)}));
            // Reads from strings_viewer instead of strings_voice; the file name must be changed in
            // both entries together, since each c04 carries its own path.
            case 2:
                return new StringResource("string:viewer_tempo_relation_set", "viewer_tempo_relation_set", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 18102L, 49L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 19630L, 53L)}));
            case 3:
                return new StringResource("string:voice_cmd_restart", "voice_cmd_restart", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 612L, 33L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 608L, 33L)}));
            case 4:
                return new StringResource("string:voice_cmd_resume", "voice_cmd_resume", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 646L, 32L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 642L, 36L)}));
            case 5:
                return new StringResource("string:voice_cmd_select_measure", "voice_cmd_select_measure", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 679L, 60L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 679L, 56L)}));
            case 6:
                return new StringResource("string:voice_cmd_select_parts", "voice_cmd_select_parts", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 740L, 42L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 736L, 46L)}));
            // Kinds 7, 8 and 9 use identical numbers in both entries, so they are the only cases
            // here whose two c04 entries differ solely in the first argument and the path.
            case 7:
                return new StringResource("string:voice_cmd_start", "voice_cmd_start", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 783L, 31L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 783L, 31L)}));
            case 8:
                return new StringResource("string:voice_cmd_stop", "voice_cmd_stop", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 815L, 30L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 815L, 30L)}));
            case 9:
                return new StringResource("string:voice_cmd_tempo", "voice_cmd_tempo", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 846L, 35L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 846L, 35L)}));
            // Kind 10 is a viewer string placed between voice commands; its numbers, 17122 and
            // 18558, differ between the two files, as they do in the other strings_viewer cases.
            case 10:
                return new StringResource("string:viewer_start", "viewer_start", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17122L, 28L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18558L, 28L)}));
            // Kind 11 shares the first number 882 across both files but not the second (84 against
            // 92).
            case 11:
                return new StringResource("string:voice_count_in_range", "voice_count_in_range", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 882L, 84L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 882L, 92L)}));
            case 12:
                return new StringResource("string:voice_done_but", "voice_done_but", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 967L, 54L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 975L, 54L)}));
            // Kind 13 returns viewer_sections_other; for example, a provider built with (byte) 13
            // yields this resource and never a voice one.
            case 13:
                return new StringResource("string:viewer_sections_other", "viewer_sections_other", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 16367L, 109L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 17743L, 109L)}));
            case 14:
                return new StringResource("string:voice_error_busy", "voice_error_busy", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1022L, 76L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1030L, 96L)}));
            // Kinds 14 through 20 hold the voice_error_ keys in a contiguous run; inserting a new
            // case inside it would renumber every later error string.
            case 15:
                return new StringResource("string:voice_error_language", "voice_error_language", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1099L, 220L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1127L, 212L)}));
            case 16:
                return new StringResource("string:voice_error_network", "voice_error_network", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1320L, 131L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1340L, 135L)}));
            case 17:
                return new StringResource("string:voice_error_no_match", "voice_error_no_match", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1452L, 100L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1476L, 100L)}));
            // The plain values entry for kind 18 has a larger second number than the values-en
            // entry (239 against 207), so neither file's numbers can be derived from the other's.
            case 18:
                return new StringResource("string:voice_error_not_started", "voice_error_not_started", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1553L, 207L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1577L, 239L)}));
            case 19:
                return new StringResource("string:voice_error_other", "voice_error_other", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1761L, 69L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1817L, 61L)}));
            case 20:
                return new StringResource("string:voice_error_permission", "voice_error_permission", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1831L, 74L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1879L, 74L)}));
            // Kinds 21, 25 and 27 are the voice_help_combo_ keys, but they are not contiguous: 22
            // to 24 are viewer strings and 26 is voice_help_part_numbered.
            case 21:
                return new StringResource("string:voice_help_combo_count_in_start", "voice_help_combo_count_in_start", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1906L, 87L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 1954L, 87L)}));
            case 22:
                return new StringResource("string:viewer_stop", "viewer_stop", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17151L, 27L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18587L, 27L)}));
            case 23:
                return new StringResource("string:viewer_voice_always_errors", "viewer_voice_always_errors", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 18525L, 118L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 20121L, 138L)}));
            case 24:
                return new StringResource("string:viewer_voice_always_needs_permission", "viewer_voice_always_needs_permission", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 18644L, 128L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 20260L, 148L)}));
            case 25:
                return new StringResource("string:voice_help_combo_part_letter", "voice_help_combo_part_letter", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 1994L, 104L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 2042L, 88L)}));
            // Kind 26 sits between 25 and 27 even though its numbers (3386 and 3486) exceed
            // theirs, so the order of the cases does not track the order of the numbers.
            case 26:
                return new StringResource("string:voice_help_part_numbered", "voice_help_part_numbered", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3386L, 52L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3486L, 64L)}));
            case 27:
                return new StringResource("string:voice_help_combo_part_page", "voice_help_combo_part_page", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 2099L, 82L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 2131L, 78L)}));
            // Kind 28 is the last explicit case; a new string needs a case numbered 29 or higher
            // placed before default, and a provider given that number will then stop receiving
            // voice_help_previous_page.
            case 28:
                return new StringResource("string:voice_help_parts", "voice_help_parts", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3439L, 56L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3551L, 56L)}));
            // Catches 29 and every other byte not matched above, so an unexpected kind returns
            // voice_help_previous_page rather than throwing; no branch returns null.
            default:
                return new StringResource("string:voice_help_previous_page", "voice_help_previous_page", ni.F0(new c04[]{new c04(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3556L, 52L), new c04(py0.p, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3664L, 48L)}));
        }
    }
}
