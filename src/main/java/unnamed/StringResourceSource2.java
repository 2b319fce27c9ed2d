/*
 * Produces a Compose resources StringResource on demand for one of thirty string keys, chosen by
 * the byte id given at construction. Each invoke() builds a new StringResource with two entries:
 * one qualified by the English language and one under BaseLocale.DEFAULT. Each entry names a .cvr
 * file under values-en or values, plus a pair of long values. Most keys come from the viewer menu
 * strings file; ids 4, 15, 19 and 26 come from the general viewer strings file.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceSource2 implements ChannelSource {
    /**
     * Fixed at construction, so one class serves every key, with invoke() switching on this value.
     */
    public final byte $id;

    public StringResourceSource2(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 through 28 have their own case, and every other byte, whether 29 or negative,
        // lands in default. For example, new StringResourceSource2((byte) 3).invoke() yields the
        // viewer_menu_pair resource.
        switch ($id) {
            // Id 0: viewer_menu_note_mode_start. As in every case, the first argument is the key
            // prefixed with "string:" and the second is the bare key.
            case 0:
                return new StringResource("string:viewer_menu_note_mode_start", "viewer_menu_note_mode_start", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1111L, 51L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1159L, 63L)}));
            // Id 1: viewer_menu_off. The English entry comes first and the default-locale entry
            // second, both from the menu strings files.
            case 1:
                return new StringResource("string:viewer_menu_off", "viewer_menu_off", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1163L, 27L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1223L, 31L)}));
            // Id 2: viewer_menu_on, the counterpart of id 1, read from the same two menu files.
            case 2:
                return new StringResource("string:viewer_menu_on", "viewer_menu_on", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1191L, 26L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1255L, 30L)}));
            // Id 3: viewer_menu_pair. Its key is a prefix of the keys for ids 5 through 11, but it
            // is a separate resource with its own entries.
            case 3:
                return new StringResource("string:viewer_menu_pair", "viewer_menu_pair", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1789L, 48L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1885L, 56L)}));
            // Id 4: viewer_ensemble_disconnected, the first id that reads from strings_viewer
            // rather than strings_viewer_menu in both locales.
            case 4:
                return new StringResource("string:viewer_ensemble_disconnected", "viewer_ensemble_disconnected", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4288L, 52L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4632L, 56L)}));
            // Id 5: viewer_menu_pair_connected. Ids do not follow alphabetical key order, so a
            // key's position in this switch says nothing about its name.
            case 5:
                return new StringResource("string:viewer_menu_pair_connected", "viewer_menu_pair_connected", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1218L, 58L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1286L, 58L)}));
            // Id 6: viewer_menu_pair_listen, taken from the menu strings file in both locales.
            case 6:
                return new StringResource("string:viewer_menu_pair_listen", "viewer_menu_pair_listen", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1277L, 111L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1345L, 111L)}));
            // Id 7: viewer_menu_pair_pick. Each call allocates a new entry array and converts it
            // through ArrayHelpers.toCollection.
            case 7:
                return new StringResource("string:viewer_menu_pair_pick", "viewer_menu_pair_pick", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1389L, 105L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1457L, 117L)}));
            // Id 8: viewer_menu_pair_play_title, from the menu strings files.
            case 8:
                return new StringResource("string:viewer_menu_pair_play_title", "viewer_menu_pair_play_title", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1495L, 75L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1575L, 83L)}));
            // Id 9: viewer_menu_pair_reconnecting, from the menu strings files.
            case 9:
                return new StringResource("string:viewer_menu_pair_reconnecting", "viewer_menu_pair_reconnecting", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1571L, 65L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1659L, 73L)}));
            // Id 10: viewer_menu_pair_start, from the menu strings files.
            case 10:
                return new StringResource("string:viewer_menu_pair_start", "viewer_menu_pair_start", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1637L, 98L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1733L, 86L)}));
            // Id 11: viewer_menu_pair_waiting, the last of the viewer_menu_pair keys.
            case 11:
                return new StringResource("string:viewer_menu_pair_waiting", "viewer_menu_pair_waiting", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1736L, 52L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1820L, 64L)}));
            // Id 12: viewer_menu_part_view, from the menu strings files.
            case 12:
                return new StringResource("string:viewer_menu_part_view", "viewer_menu_part_view", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1838L, 41L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1942L, 49L)}));
            // Id 13: viewer_menu_performer_title_detached, the first of three performer title keys
            // (ids 13, 14 and 16).
            case 13:
                return new StringResource("string:viewer_menu_performer_title_detached", "viewer_menu_performer_title_detached", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1880L, 84L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 1992L, 96L)}));
            // Id 14: viewer_menu_performer_title_following, from the menu strings files.
            case 14:
                return new StringResource("string:viewer_menu_performer_title_following", "viewer_menu_performer_title_following", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 1965L, 89L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2089L, 101L)}));
            // Id 15: viewer_ensemble_ended, taken from the strings_viewer files like id 4, which
            // splits the performer title keys apart.
            case 15:
                return new StringResource("string:viewer_ensemble_ended", "viewer_ensemble_ended", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4341L, 101L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4689L, 113L)}));
            // Id 16: viewer_menu_performer_title_waiting, back in the menu strings files.
            case 16:
                return new StringResource("string:viewer_menu_performer_title_waiting", "viewer_menu_performer_title_waiting", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2055L, 99L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2191L, 115L)}));
            // Id 17: viewer_menu_play_title. Its paused variant is id 18, not a neighbouring key.
            case 17:
                return new StringResource("string:viewer_menu_play_title", "viewer_menu_play_title", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2213L, 38L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2377L, 38L)}));
            // Id 18: viewer_menu_play_title_paused, from the menu strings files.
            case 18:
                return new StringResource("string:viewer_menu_play_title_paused", "viewer_menu_play_title_paused", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2155L, 57L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2307L, 69L)}));
            // Id 19: viewer_ensemble_clock_syncing, another strings_viewer key.
            case 19:
                return new StringResource("string:viewer_ensemble_clock_syncing", "viewer_ensemble_clock_syncing", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3767L, 85L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4079L, 89L)}));
            // Id 20: viewer_menu_rejoin, from the menu strings files.
            case 20:
                return new StringResource("string:viewer_menu_rejoin", "viewer_menu_rejoin", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2252L, 94L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2416L, 118L)}));
            // Id 21: viewer_menu_reselect, from the menu strings files.
            case 21:
                return new StringResource("string:viewer_menu_reselect", "viewer_menu_reselect", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2347L, 64L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2535L, 64L)}));
            // Id 22: viewer_menu_resume, from the menu strings files.
            case 22:
                return new StringResource("string:viewer_menu_resume", "viewer_menu_resume", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2412L, 98L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2600L, 110L)}));
            // Id 23: viewer_menu_rotation, from the menu strings files.
            case 23:
                return new StringResource("string:viewer_menu_rotation", "viewer_menu_rotation", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2511L, 40L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2711L, 36L)}));
            // Id 24: viewer_menu_show_notes, from the menu strings files.
            case 24:
                return new StringResource("string:viewer_menu_show_notes", "viewer_menu_show_notes", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2552L, 54L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2748L, 54L)}));
            // Id 25: viewer_menu_sound_off. Its sound_on counterpart is id 27, not 26.
            case 25:
                return new StringResource("string:viewer_menu_sound_off", "viewer_menu_sound_off", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2607L, 33L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2803L, 33L)}));
            // Id 26: viewer_ensemble_file_not_found, the last strings_viewer key in this switch.
            case 26:
                return new StringResource("string:viewer_ensemble_file_not_found", "viewer_ensemble_file_not_found", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4443L, 78L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4803L, 106L)}));
            // Id 27: viewer_menu_sound_on, from the menu strings files.
            case 27:
                return new StringResource("string:viewer_menu_sound_on", "viewer_menu_sound_on", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2641L, 32L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2837L, 32L)}));
            // Id 28: viewer_menu_start, the highest explicit case.
            case 28:
                return new StringResource("string:viewer_menu_start", "viewer_menu_start", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2781L, 77L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2977L, 81L)}));
            // Id 29 and any unmatched id give viewer_menu_start_selected, so an out-of-range id
            // yields this resource instead of failing.
            default:
                return new StringResource("string:viewer_menu_start_selected", "viewer_menu_start_selected", ArrayHelpers.toCollection(new ResourceEntry[]{new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2674L, 106L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 2870L, 106L)}));
        }
    }
}
