/*
 * Maps a byte kind to one localized string resource and builds a new StringResource on every get
 * call, with no caching. Each resource pairs an id, which is its key prefixed with "string:", with
 * two entries. The first entry is qualified for English and points into a values-en file, and the
 * second sits under BaseLocale.DEFAULT and points into the matching values file. Keys starting
 * with main_ are read from strings_main files, and ensemble_version_ keys are read from
 * strings_connect files.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceProvider implements Listener {
    /**
     * Values 0 to 28 pick specific strings, and any other value, negatives included, gets
     * main_setlist_missing.
     */
    public final byte kind;

    /**
     * The kind is fixed at construction, so one provider always yields the same key, though as a
     * new object on each call.
     */
    public StringResourceProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        // Kinds are not grouped by file: the ensemble_version_ strings sit at 1, 10, 12, 22 and 23
        // among the main_ strings, so each case shows which file it reads.
        switch (this.kind) {
            // Kind 0 is the ensemble-ended string, and like every case it lists the English entry
            // before the default-locale entry.
            case 0:
                return new StringResource("string:main_ensemble_ended_by_conductor", "main_ensemble_ended_by_conductor", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3022L, 112L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3433L, 124L)}));
            // Kind 1 is the first of the five version strings, all of which read strings_connect
            // instead of strings_main.
            case 1:
                return new StringResource("string:ensemble_version_performer_self_older", "ensemble_version_performer_self_older", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 2376L, 137L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 2143L, 169L)}));
            // Kinds 2 to 7 cover the ensemble mode strings, with their keys in alphabetical order.
            case 2:
                return new StringResource("string:main_ensemble_mode_title", "main_ensemble_mode_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3135L, 52L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3558L, 52L)}));
            // Kinds 3 and 4 are the conductor and performer forms of the start string, in that
            // order.
            case 3:
                return new StringResource("string:main_ensemble_start_conductor", "main_ensemble_start_conductor", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3188L, 65L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3611L, 69L)}));
            case 4:
                return new StringResource("string:main_ensemble_start_performer", "main_ensemble_start_performer", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3254L, 65L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3681L, 69L)}));
            // Kinds 5 and 6 follow the same pattern for stopping, conductor first and then
            // performer.
            case 5:
                return new StringResource("string:main_ensemble_stop_conductor", "main_ensemble_stop_conductor", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3320L, 64L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3751L, 68L)}));
            case 6:
                return new StringResource("string:main_ensemble_stop_performer", "main_ensemble_stop_performer", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3385L, 64L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3820L, 68L)}));
            // Kind 7 is the stopped string, separate from the per-role stop strings at 5 and 6.
            case 7:
                return new StringResource("string:main_ensemble_stopped", "main_ensemble_stopped", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3450L, 57L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3889L, 81L)}));
            // Kind 8 is the IP entry string, and the manual connect strings are at 15 to 18.
            case 8:
                return new StringResource("string:main_enter_ip", "main_enter_ip", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3508L, 57L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 3971L, 65L)}));
            // Kind 9 is the file management label, and its done form is at 11 with a version
            // string at 10 between them.
            case 9:
                return new StringResource("string:main_file_manage", "main_file_manage", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3604L, 40L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4075L, 40L)}));
            // Kind 10 is a version string read from strings_connect, like kind 1.
            case 10:
                return new StringResource("string:ensemble_version_conductor_performer_older", "ensemble_version_conductor_performer_older", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 1449L, 150L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 1092L, 198L)}));
            case 11:
                return new StringResource("string:main_file_manage_done", "main_file_manage_done", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3566L, 37L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4037L, 37L)}));
            // Kind 12, the performer-unknown version string, also reads strings_connect.
            case 12:
                return new StringResource("string:ensemble_version_performer_unknown", "ensemble_version_performer_unknown", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 2514L, 146L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 2313L, 158L)}));
            // Kinds 13 and 14 are plain strings_main entries for discovery and the local file
            // count.
            case 13:
                return new StringResource("string:main_keep_discovering", "main_keep_discovering", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3645L, 49L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4116L, 57L)}));
            case 14:
                return new StringResource("string:main_local_file_count", "main_local_file_count", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3695L, 65L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4174L, 61L)}));
            // Kinds 15, 16 and 17 form the manual connect set: the failure text, the message and
            // the title.
            case 15:
                return new StringResource("string:main_manual_connect_failed", "main_manual_connect_failed", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3761L, 114L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4236L, 126L)}));
            case 16:
                return new StringResource("string:main_manual_connect_message", "main_manual_connect_message", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3876L, 83L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4363L, 91L)}));
            case 17:
                return new StringResource("string:main_manual_connect_title", "main_manual_connect_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 3960L, 57L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4455L, 53L)}));
            // Kind 18 is the manual entry label, next to the manual connect set.
            case 18:
                return new StringResource("string:main_manual_entry", "main_manual_entry", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4018L, 45L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4509L, 45L)}));
            // Kinds 19 and 20 are the status strings for notes sync and an unknown page count.
            case 19:
                return new StringResource("string:main_notes_sync_needed", "main_notes_sync_needed", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4064L, 54L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4555L, 62L)}));
            case 20:
                return new StringResource("string:main_page_count_unknown", "main_page_count_unknown", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4119L, 55L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4618L, 71L)}));
            // Kind 21 is the pairing-opening string from strings_main.
            case 21:
                return new StringResource("string:main_pair_opening", "main_pair_opening", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4175L, 81L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4690L, 77L)}));
            // Kinds 22 and 23 finish the strings_connect group with the conductor-self-older
            // string and the version title.
            case 22:
                return new StringResource("string:ensemble_version_conductor_self_older", "ensemble_version_conductor_self_older", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 1600L, 169L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 1291L, 197L)}));
            case 23:
                return new StringResource("string:ensemble_version_title", "ensemble_version_title", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 2661L, 86L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 2472L, 82L)}));
            // Kinds 24 to 27 cover the performer states in key order: connected, disconnected,
            // searching and start failed.
            case 24:
                return new StringResource("string:main_performer_connected", "main_performer_connected", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4257L, 72L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4768L, 92L)}));
            case 25:
                return new StringResource("string:main_performer_disconnected", "main_performer_disconnected", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4330L, 67L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4861L, 91L)}));
            case 26:
                return new StringResource("string:main_performer_searching", "main_performer_searching", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4398L, 104L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 4953L, 108L)}));
            case 27:
                return new StringResource("string:main_performer_start_failed", "main_performer_start_failed", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4503L, 75L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5062L, 75L)}));
            // Kind 28 is the last explicit case, the string for a requested file that is not
            // found.
            case 28:
                return new StringResource("string:main_requested_file_not_found", "main_requested_file_not_found", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4579L, 77L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5138L, 105L)}));
            // Any kind above 28 or below 0 lands here and yields main_setlist_missing rather than
            // failing.
            default:
                return new StringResource("string:main_setlist_missing", "main_setlist_missing", ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4657L, 52L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5244L, 56L)}));
        }
    }
}
