/*
 * Builds one of thirty Compose StringResource descriptors, chosen by a byte index that is fixed
 * when the entry is constructed. A caller creates the entry with an index and later calls invoke.
 * Each call builds a new StringResource from a hard-coded key and two location entries: one
 * qualified with the English language and one with BaseLocale.EMPTY. Indices 0 to 28 each map to a
 * named key, and every other byte value, including negatives, yields the
 * viewer_mic_measure_not_in_xml resource. The index field is final, so an instance always produces
 * the same key.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Implements ChannelSource through its no-argument invoke, so holding an instance puts off
 * building the resource until invoke runs; the result is typed Object, and callers must cast it to
 * StringResource.
 */
public final class StringResourceEntry implements ChannelSource {
    /**
     * Selects the branch taken in invoke. As a byte it ranges from -128 to 127, but only 0 through
     * 28 have their own case; for example, 29 and -1 both reach the default branch.
     */
    public final byte index;

    /**
     * Accepts any byte without checking it, because out-of-range values are not rejected but are
     * mapped to the default key.
     */
    public StringResourceEntry(byte index) {
        this.index = index;
    }

    // Each index selects one string resource with its English and default locations.
    @Override
    public final Object invoke() {
        // Switches on the byte, widened to int. No value throws, and nothing is cached, so two
        // calls on the same instance return two separately built StringResource objects made from
        // the same arguments.
        switch (this.index) {
            // Case 0 reads from strings_viewer_menu rather than strings_viewer, as do cases 2
            // through 5.
            case 0:
                // The first constructor argument is always the literal "string:" followed by the
                // key given as the second argument, so a rename must change both together. In each
                // list the English entry comes first and the BaseLocale.EMPTY entry second, and
                // each gives a path followed by two long values tied to that exact file: here 2859
                // and 32 for values-en, and 3059 and 32 for values.
                return new StringResource("string:viewer_menu_stop", "viewer_menu_stop", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2859L, 32L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 3059L, 32L)}));
            // Case 1 is an ensemble key from strings_viewer, placed between menu keys. Case
            // numbers follow neither key names nor files, so callers' indices depend on this exact
            // numbering, and reordering the cases would change which string each index yields.
            case 1:
                return new StringResource("string:viewer_ensemble_conductor_clients", "viewer_ensemble_conductor_clients", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3853L, 77L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4169L, 77L)}));
            case 2:
                // Cases 2, 3 and 4 share the viewer_menu_two_page prefix, yet their first long
                // values do not follow case order: 2988 for case 2, but 2892 and 2940 for cases 3
                // and 4. These numbers therefore cannot be derived from the index.
                return new StringResource("string:viewer_menu_two_page", "viewer_menu_two_page", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2988L, 48L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 3188L, 48L)}));
            case 3:
                return new StringResource("string:viewer_menu_two_page_double", "viewer_menu_two_page_double", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2892L, 47L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 3092L, 47L)}));
            case 4:
                return new StringResource("string:viewer_menu_two_page_single", "viewer_menu_two_page_single", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 2940L, 47L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 3140L, 47L)}));
            // Case 5 is the last key drawn from strings_viewer_menu; from case 6 onward, every
            // path, the default's included, names strings_viewer.
            case 5:
                return new StringResource("string:viewer_menu_view_title", "viewer_menu_view_title", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 3037L, 38L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 3237L, 38L)}));
            // Unlike the menu cases, the second long differs between the two entries here, 688 for
            // values-en and 728 for values. Each entry's pair must therefore come from its own
            // file rather than be mirrored from the other entry.
            case 6:
                return new StringResource("string:viewer_meter_detail_hint", "viewer_meter_detail_hint", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 6086L, 688L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 6698L, 728L)}));
            case 7:
                return new StringResource("string:viewer_ensemble_measure_missing", "viewer_ensemble_measure_missing", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4522L, 135L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4910L, 143L)}));
            case 8:
                return new StringResource("string:viewer_meter_from_score", "viewer_meter_from_score", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 6841L, 55L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 7481L, 59L)}));
            case 9:
                return new StringResource("string:viewer_meter_label", "viewer_meter_label", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 6897L, 82L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 7541L, 70L)}));
            case 10:
                return new StringResource("string:viewer_meter_numerator_label", "viewer_meter_numerator_label", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 6980L, 144L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 7612L, 148L)}));
            case 11:
                return new StringResource("string:viewer_meter_score_hint", "viewer_meter_score_hint", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7125L, 83L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 7761L, 99L)}));
            // Case 12, like cases 1, 7, 18, 24 and 25, is an ensemble key, so the keys of one
            // group are scattered among the indices rather than kept together.
            case 12:
                return new StringResource("string:viewer_ensemble_conductor_status", "viewer_ensemble_conductor_status", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3931L, 60L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4247L, 60L)}));
            case 13:
                return new StringResource("string:viewer_metronome_hint", "viewer_metronome_hint", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7209L, 233L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 7861L, 293L)}));
            case 14:
                return new StringResource("string:viewer_metronome_no_audio", "viewer_metronome_no_audio", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7443L, 93L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8155L, 105L)}));
            case 15:
                return new StringResource("string:viewer_metronome_reading_meter", "viewer_metronome_reading_meter", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7537L, 78L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8261L, 78L)}));
            case 16:
                return new StringResource("string:viewer_metronome_stopped", "viewer_metronome_stopped", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7616L, 56L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8340L, 60L)}));
            case 17:
                return new StringResource("string:viewer_metronome_title", "viewer_metronome_title", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7673L, 42L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8401L, 46L)}));
            case 18:
                return new StringResource("string:viewer_ensemble_metronome_stopped", "viewer_ensemble_metronome_stopped", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4658L, 89L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 5054L, 101L)}));
            case 19:
                return new StringResource("string:viewer_mic_blocked_no_xml", "viewer_mic_blocked_no_xml", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7716L, 93L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8448L, 105L)}));
            case 20:
                return new StringResource("string:viewer_mic_blocked_opening", "viewer_mic_blocked_opening", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7810L, 70L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8554L, 82L)}));
            case 21:
                return new StringResource("string:viewer_mic_blocked_performer", "viewer_mic_blocked_performer", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 7881L, 124L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8637L, 140L)}));
            // Cases 22 and 23 list viewer_mic_error before viewer_mic_error_detail, yet the detail
            // key has the lower first values (8006 against 8050 in values-en), so these values are
            // not ordered by index.
            case 22:
                return new StringResource("string:viewer_mic_error", "viewer_mic_error", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8050L, 48L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8822L, 48L)}));
            case 23:
                return new StringResource("string:viewer_mic_error_detail", "viewer_mic_error_detail", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8006L, 43L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8778L, 43L)}));
            case 24:
                return new StringResource("string:viewer_ensemble_connected", "viewer_ensemble_connected", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 3992L, 45L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4308L, 45L)}));
            case 25:
                return new StringResource("string:viewer_ensemble_performer_status", "viewer_ensemble_performer_status", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4748L, 60L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 5156L, 60L)}));
            case 26:
                return new StringResource("string:viewer_error_open_failed", "viewer_error_open_failed", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 5271L, 72L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 5783L, 64L)}));
            case 27:
                return new StringResource("string:viewer_mic_listening_from", "viewer_mic_listening_from", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8099L, 101L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8871L, 125L)}));
            // Case 28, viewer_note_8, is the highest explicit index, and its first long values,
            // 9378 and 10274, are the largest in this method.
            case 28:
                return new StringResource("string:viewer_note_8", "viewer_note_8", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 9378L, 37L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 10274L, 37L)}));
            // Catches every byte outside 0 to 28, so a wrong or negative index quietly yields this
            // key instead of failing. A new key therefore needs its own explicit case; otherwise
            // its index would return viewer_mic_measure_not_in_xml.
            default:
                // Its English entry points at values-en strings_viewer with 8201 and 89, and its
                // default entry at values strings_viewer with 8997 and 109, the same shape every
                // explicit case uses.
                return new StringResource("string:viewer_mic_measure_not_in_xml", "viewer_mic_measure_not_in_xml", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8201L, 89L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 8997L, 109L)}));
        }
    }
}
