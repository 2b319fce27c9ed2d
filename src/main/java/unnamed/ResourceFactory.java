/*
 * Maps a byte variant to a Compose resources StringResource for one viewer or voice-command string
 * key. Each resource carries two ResourceItems, one qualified for English and one with no
 * qualifiers, which acts as the default. Each item names a .cvr file plus an offset and size
 * within it, from which the library reads the text at run time. Variants 0 to 28 each select a
 * distinct key, and every other byte value, negative ones included, falls through to the final
 * branch. Nothing is cached, so each invoke call allocates a new resource and a new item set.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class ResourceFactory implements ChannelSource {

    /**
     * The variant is fixed at construction, so one instance always describes the same key on every
     * invoke.
     */
    public ResourceFactory(byte b) {
        this.variant = b;
    }    public final byte variant;


    @Override
    public final Object invoke() {

        byte b = this.variant;
        // Branches test the variant from 0 upward, so variants 28 and above pass through 29
        // comparisons before reaching their branch.
        if (b == 0) {
            // The English text is 87 bytes from offset 21550 and the default text is 103 bytes
            // from 23442, so the two locales can differ in length.
            return new StringResource(
                    "string:viewer_voice_permission_granted",
                    "viewer_voice_permission_granted",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21550, 87), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23442, 103)})
            );
        } else if (b == 1) {
            // Entries sit back to back with one byte between them: variant 0's English range ends
            // at 21550 + 87 = 21637, and this one starts at 21638.
            return new StringResource(
                    "string:viewer_voice_reload_timeout",
                    "viewer_voice_reload_timeout",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21638, 91), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23546, 115)})
            );
        } else if (b == 2) {
            // The default file uses the same spacing: variant 1 ends at 23546 + 115 = 23661, and
            // this entry starts at 23662.
            return new StringResource(
                    "string:viewer_voice_sent_to_main",
                    "viewer_voice_sent_to_main",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21730, 77), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23662, 73)})
            );
        } else if (b == 3) {
            // Both locales are 89 bytes here, although their offsets differ by 23736 − 21808 =
            // 1928.
            return new StringResource(
                    "string:viewer_voice_single_staff",
                    "viewer_voice_single_staff",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21808, 89), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23736, 89)})
            );
        } else if (b == 4) {
            // The English range ends at 21898 + 67 = 21965, one byte before variant 5 starts at
            // 21966.
            return new StringResource(
                    "string:viewer_voice_start_by_conductor",
                    "viewer_voice_start_by_conductor",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21898, 67), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23826, 79)})
            );
        } else if (b == 5) {
            // Both items are 61 bytes, and the default one covers bytes 23906 through 23966.
            return new StringResource(
                    "string:viewer_voice_status_listening",
                    "viewer_voice_status_listening",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21966, 61), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23906, 61)})
            );
        } else if (b == 6) {
            // The default text is 4 bytes longer than the English one, 71 against 67.
            return new StringResource(
                    "string:viewer_voice_status_recognizing",
                    "viewer_voice_status_recognizing",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22028, 67), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23968, 71)})
            );
        } else if (b == 7) {
            // English covers 22096 through 22165 (70 bytes). The default's 82 bytes end at 24121,
            // just before variant 8 at 24123.
            return new StringResource(
                    "string:viewer_voice_still_opening",
                    "viewer_voice_still_opening",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22096, 70), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24040, 82)})
            );
        } else if (b == 8) {
            // The default item at 24123 follows variant 7's range with the same one-byte spacing,
            // and the English item at 22167 does the same after 22096 + 70 = 22166.
            return new StringResource(
                    "string:viewer_voice_tempo_by_conductor",
                    "viewer_voice_tempo_by_conductor",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22167, 79), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24123, 83)})
            );
        } else if (b == 9) {
            // Here the default entry (38 bytes) is shorter than the English one (50 bytes).
            return new StringResource(
                    "string:viewer_voice_the_start",
                    "viewer_voice_the_start",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22247, 50), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24207, 38)})
            );
        } else if (b == 10) {
            // This key lies much earlier in the viewer file than its neighbours, at 17544 in
            // English and 19012 by default. It is also the largest entry in this factory, at 390
            // and 446 bytes.
            return new StringResource(
                    "string:viewer_tempo_relation_hint",
                    "viewer_tempo_relation_hint",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17544, 390), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 19012, 446)})
            );
        } else if (b == 11) {
            // Continues the run after variant 9: English starts at 22247 + 50 + 1 = 22298 and the
            // default at 24207 + 38 + 1 = 24246. Variant numbers therefore do not follow file
            // order.
            return new StringResource(
                    "string:viewer_voice_varying_staves",
                    "viewer_voice_varying_staves",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22298, 123), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24246, 123)})
            );
        } else if (b == 12) {
            // The English range ends at 22422 + 67 = 22489, one byte before variant 13 starts at
            // 22490.
            return new StringResource(
                    "string:viewer_voice_wake_heard",
                    "viewer_voice_wake_heard",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22422, 67), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24370, 79)})
            );
        } else if (b == 13) {
            // The default entry ends at byte 24544, one byte before variant 14's offset of 24546.
            return new StringResource(
                    "string:viewer_volume_click_off",
                    "viewer_volume_click_off",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22490, 83), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24450, 95)})
            );
        } else if (b == 14) {
            // The English range ends at 22574 + 47 = 22621, one byte before variant 15 at 22622.
            return new StringResource(
                    "string:viewer_volume_label",
                    "viewer_volume_label",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22574, 47), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24546, 55)})
            );
        } else if (b == 15) {
            // The default is 114 bytes against 106 in English, and its range ends at 24602 + 114 =
            // 24716, one byte before variant 16.
            return new StringResource(
                    "string:viewer_xml_match_measure_count",
                    "viewer_xml_match_measure_count",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22622, 106), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24602, 114)})
            );
        } else if (b == 16) {
            // The English entry, at 134 bytes, is longer than the default one at 130.
            return new StringResource(
                    "string:viewer_xml_match_meter",
                    "viewer_xml_match_meter",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22729, 134), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24717, 130)})
            );
        } else if (b == 17) {
            // These are the highest viewer-file offsets used here: English ends at 22864 + 76 =
            // 22940 and the default at 24848 + 88 = 24936.
            return new StringResource(
                    "string:viewer_xml_match_no_measures",
                    "viewer_xml_match_no_measures",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22864, 76), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24848, 88)})
            );
        } else if (b == 18) {
            // Switches to the voice-command file. Both locale entries start at offset 10, the
            // lowest offset used in that file here.
            return new StringResource(
                    "string:voice_cmd_count_in",
                    "voice_cmd_count_in",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 10, 50), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 10, 54)})
            );
        } else if (b == 19) {
            // English offset 61 follows variant 18's 10 + 50 = 60, and the default offset 65
            // follows 10 + 54 = 64, so the two files' offsets separate as their sizes differ.
            return new StringResource(
                    "string:voice_cmd_full_score",
                    "voice_cmd_full_score",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 61, 44), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 65, 36)})
            );
        } else if (b == 20) {
            // Both items are 54 bytes, but English starts at 106 and the default at 102. The
            // earlier default entries total 4 bytes less (54 + 36 against 50 + 44).
            return new StringResource(
                    "string:voice_cmd_goto_measure",
                    "voice_cmd_goto_measure",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 106, 54), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 102, 54)})
            );
        } else if (b == 21) {
            // Back in the viewer file, earlier than its neighbours: English covers 18043 through
            // 18100 and the default covers 19563 through 19628.
            return new StringResource(
                    "string:viewer_tempo_relation_note",
                    "viewer_tempo_relation_note",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 18043, 58), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 19563, 66)})
            );
        } else if (b == 22) {
            // Follows variant 20 in both files, at 106 + 54 + 1 = 161 and 102 + 54 + 1 = 157.
            return new StringResource(
                    "string:voice_cmd_goto_page",
                    "voice_cmd_goto_page",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 161, 39), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 157, 39)})
            );
        } else if (b == 23) {
            // English is 52 bytes and the default is 44, so the default item ends at byte 240
            // while the English one ends at 252.
            return new StringResource(
                    "string:voice_cmd_goto_start",
                    "voice_cmd_goto_start",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 201, 52), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 197, 44)})
            );
        } else if (b == 24) {
            // The offsets now differ by 12 (254 against 242), because variant 23's sizes differ by
            // 8 on top of the earlier gap of 4.
            return new StringResource(
                    "string:voice_cmd_last_page",
                    "voice_cmd_last_page",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 254, 39), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 242, 47)})
            );
        } else if (b == 25) {
            // Stored after variants 26 and 27 in both files: English at 370 + 59 + 1 = 430 and the
            // default at 358 + 59 + 1 = 418.
            return new StringResource(
                    "string:voice_cmd_listen",
                    "voice_cmd_listen",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 430, 40), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 418, 48)})
            );
        } else if (b == 26) {
            // Begins right after variant 24, at 254 + 39 + 1 = 294 in English and 242 + 47 + 1 =
            // 290 by default.
            return new StringResource(
                    "string:voice_cmd_listen_from_start",
                    "voice_cmd_listen_from_start",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 294, 75), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 290, 67)})
            );
        } else if (b == 27) {
            // English 370 follows 294 + 75 + 1, and the default 358 follows 290 + 67 + 1.
            return new StringResource(
                    "string:voice_cmd_listen_resume",
                    "voice_cmd_listen_resume",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 370, 59), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 358, 59)})
            );
        } else if (b == 28) {
            // Another early viewer-file key, at 17083 in English and 18519 by default, with both
            // entries 38 bytes long.
            return new StringResource(
                    "string:viewer_staff_n",
                    "viewer_staff_n",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17083, 38), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18519, 38)})
            );
        } else {
            // Reached for every variant outside 0 to 28. Its items follow variant 25 at 430 + 40 +
            // 1 = 471 and 418 + 48 + 1 = 467.
            return new StringResource(
                    "string:voice_cmd_next_page",
                    "voice_cmd_next_page",
                    ArraySets.toSet(new ResourceItem[]{new ResourceItem(QualifierSets.language("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 471, 39), new ResourceItem(EmptyQualifierSet.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 467, 43)})
            );
        }
    }
}
