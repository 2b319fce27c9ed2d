/*
 * Supplies one string resource descriptor per byte id: get switches on the id fixed at
 * construction and builds a new StringResource on each call, with nothing cached. Every descriptor
 * gets the id "string:" followed by its key, plus a list of two entries for that key. One entry is
 * tagged with the en locale and points into a values-en file, and the other is tagged with the
 * root locale and points into the matching values file. Each entry also carries a long and an int
 * that differ between the two files, so each pair is kept per file. The keys come from three
 * files: the viewer, update and settings strings.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceEntries implements Listener {
    public final byte $id;

    /**
     * The id cannot change after construction, so one instance always yields the same key.
     */
    public StringResourceEntries(byte b) {
        this.$id = b;
    }

    /**
     * Listener declares the return type as Object, so callers cast the result to StringResource.
     */
    @Override
    public final Object get() {
        // Ids 0 to 28 each name one key; any other byte, including negative values, falls to the
        // default and yields settings_web_stopped_toast.
        switch (this.$id) {
            case 0:
                // Id 0, viewer_analyzing_score. In every case both entries name the same strings
                // file and the same key, once under values-en and once under values; an edit to
                // one entry must keep that pairing.
                return new StringResource("string:viewer_analyzing_score", "viewer_analyzing_score", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1532L, 62), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1612L, 58)));
            case 1:
                // Id 1, viewer_bar_listen_from; the en and root entries share the int 70 but
                // differ in the long, so neither entry's numbers can be copied from the other.
                return new StringResource("string:viewer_bar_listen_from", "viewer_bar_listen_from", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1639L, 70), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1715L, 70)));
            case 2:
                // Id 2, viewer_bar_notes; the viewer_bar keys sit at ids 1, 2, 3, 5 and 6, split
                // by the update key at id 4.
                return new StringResource("string:viewer_bar_notes", "viewer_bar_notes", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1710L, 40), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1786L, 44)));
            case 3:
                // Id 3, viewer_bar_play; viewer ids follow the alphabetical order of their keys,
                // with keys from the update and settings files placed between them.
                return new StringResource("string:viewer_bar_play", "viewer_bar_play", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1751L, 35), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1831L, 39)));
            case 4:
                // Id 4 is the first key from the update strings file, update_check_title, and it
                // is read from the values-en and values update files instead of the viewer ones.
                return new StringResource("string:update_check_title", "update_check_title", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 518L, 50), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 610L, 54)));
            case 5:
                // Id 5, viewer_bar_start_from, resumes the viewer sequence right after the update
                // key.
                return new StringResource("string:viewer_bar_start_from", "viewer_bar_start_from", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1787L, 65), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1871L, 65)));
            case 6:
                // Id 6, viewer_bar_view, is the last of the viewer_bar keys.
                return new StringResource("string:viewer_bar_view", "viewer_bar_view", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1853L, 35), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1937L, 39)));
            case 7:
                // Id 7, viewer_beat_unit_fast_hint, is the first of two beat_unit keys; its en and
                // root entries give different ints, 118 and 138.
                return new StringResource("string:viewer_beat_unit_fast_hint", "viewer_beat_unit_fast_hint", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1889L, 118), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1977L, 138)));
            case 8:
                // Id 8, viewer_beat_unit_label, sorts before viewer_beats_of because the
                // underscore comes before s in character order.
                return new StringResource("string:viewer_beat_unit_label", "viewer_beat_unit_label", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2008L, 86), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2116L, 110)));
            case 9:
                // Id 9, viewer_beats_of, is the last beat key before the settings key at id 10.
                return new StringResource("string:viewer_beats_of", "viewer_beats_of", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2095L, 39), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2227L, 39)));
            case 10:
                // Id 10, settings_web_start_failed, is read from the settings strings file in both
                // locales, like id 20 and the default case.
                return new StringResource("string:settings_web_start_failed", "settings_web_start_failed", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13928L, 73), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15892L, 65)));
            case 11:
                // Id 11, viewer_clip_apply, opens the viewer_clip keys, which fill ids 11 to 21
                // except for ids 15 and 20.
                return new StringResource("string:viewer_clip_apply", "viewer_clip_apply", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2252L, 33), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2392L, 33)));
            case 12:
                return new StringResource("string:viewer_clip_bottom", "viewer_clip_bottom", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2286L, 42), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2426L, 54)));
            case 13:
                return new StringResource("string:viewer_clip_center", "viewer_clip_center", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2329L, 62), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2481L, 70)));
            case 14:
                return new StringResource("string:viewer_clip_five", "viewer_clip_five", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2392L, 44), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2552L, 44)));
            case 15:
                // Id 15, update_checking, is a second update key placed among the viewer_clip ids;
                // its two entries share the int 71.
                return new StringResource("string:update_checking", "update_checking", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 689L, 71), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 789L, 71)));
            case 16:
                return new StringResource("string:viewer_clip_hint", "viewer_clip_hint", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2437L, 84), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2597L, 108)));
            case 17:
                return new StringResource("string:viewer_clip_reset", "viewer_clip_reset", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2522L, 33), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2706L, 37)));
            case 18:
                // Id 18, viewer_clip_title, comes before id 19, viewer_clip_title_padding, because
                // a key sorts before any longer key that starts with it.
                return new StringResource("string:viewer_clip_title", "viewer_clip_title", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2606L, 45), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2806L, 53)));
            case 19:
                return new StringResource("string:viewer_clip_title_padding", "viewer_clip_title_padding", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2556L, 49), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2744L, 61)));
            case 20:
                // Id 20, settings_web_started_toast, is the settings key placed between
                // viewer_clip_title_padding and viewer_clip_top.
                return new StringResource("string:settings_web_started_toast", "settings_web_started_toast", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 14002L, 82), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15958L, 102)));
            case 21:
                return new StringResource("string:viewer_clip_top", "viewer_clip_top", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2652L, 35), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2860L, 47)));
            case 22:
                return new StringResource("string:viewer_close", "viewer_close", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2688L, 28), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2908L, 28)));
            case 23:
                // Id 23, viewer_conductor_full_score_only, has the largest ints in this switch,
                // 160 for en and 156 for root.
                return new StringResource("string:viewer_conductor_full_score_only", "viewer_conductor_full_score_only", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2717L, 160), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 2937L, 156)));
            case 24:
                // Ids 24, 25 and 27 are the count_in keys; id 26 between them belongs to the
                // update file.
                return new StringResource("string:viewer_count_in_label", "viewer_count_in_label", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 2878L, 125), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 3094L, 121)));
            case 25:
                return new StringResource("string:viewer_count_in_one", "viewer_count_in_one", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3004L, 35), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 3216L, 43)));
            case 26:
                // Id 26, update_checking_with_prerelease, is the third and last update key, after
                // ids 4 and 15.
                return new StringResource("string:update_checking_with_prerelease", "update_checking_with_prerelease", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 569L, 119), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 665L, 123)));
            case 27:
                return new StringResource("string:viewer_count_in_two", "viewer_count_in_two", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3040L, 35), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 3260L, 43)));
            case 28:
                // Id 28, viewer_detail, is the highest explicit id; a new key needs its own case
                // before the default, because an id of 29 or more returns
                // settings_web_stopped_toast.
                return new StringResource("string:viewer_detail", "viewer_detail", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3076L, 37), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 3304L, 33)));
            default:
                return new StringResource("string:settings_web_stopped_toast", "settings_web_stopped_toast", ResourceLists.of(new ResourceEntry(Formatter.forTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 14085L, 58), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 16061L, 82)));
        }
    }
}
