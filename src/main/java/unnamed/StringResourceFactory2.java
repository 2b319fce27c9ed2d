/*
 * Maps a small selector number to one string resource of the settings screen and builds that
 * resource on demand. The selector is fixed when the object is created and is read by invoke, the
 * only method, which switches on it and returns a newly constructed StringResource. Each resource
 * pairs a key with two ResourceEntry items, one qualified with Formatter.of("en") and one with
 * BaseLocale.DEFAULT. Each entry names a compiled resource file and carries two long values. No
 * state is shared beyond the final selector, so instances can be created and invoked in any order.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/* Builds one settings string resource, chosen by the selector byte, with its English and default locale entries. */
public final class StringResourceFactory2 implements ChannelSource {

    /**
     * Selector chosen by the caller. It is final, so a given instance always yields the same key
     * from invoke. As a byte it can hold -128 to 127, but only 0 through 28 have their own case.
     */
    public final byte index;

    /**
     * Stores the selector without any check. An out-of-range value is not rejected here; it later
     * falls through to the default case of invoke.
     */
    public StringResourceFactory2(byte b) {
        this.index = b;
    }

    /**
     * Builds the resource anew on every call with no caching, so two calls on one instance return
     * separate StringResource objects. The return type is Object to match the ChannelSource
     * signature, so the result has to be cast to StringResource before its members are used.
     */
    @Override
    public final Object invoke() {
        // Reads the final field into a local once. The switch then branches on that single value.
        byte b = this.index;
        // The case number is the only link between a caller and its string, and the numbers do not
        // follow alphabetical key order. For example, case 3 is settings_page_turn_animation,
        // which sits between the recognizer and reset keys. Renumbering or inserting a case
        // therefore changes the text that every caller using a shifted number receives.
        switch (b) {
            case 0:
                // Every case follows one pattern. The id is the key prefixed with "string:", the
                // first entry points into the values-en folder and the second into the plain
                // values folder. The two long values also differ between the entries (here 9722
                // and 81 against 10894 and 93), so each pair must stay with its own locale's path
                // when entries are edited.
                return new StringResource("string:settings_recognizer_missing_title", "settings_recognizer_missing_title", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 9722L, 81L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 10894L, 93L)}));
            case 1:
                return new StringResource("string:settings_recognizer_no_store", "settings_recognizer_no_store", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 9804L, 116L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 10988L, 152L)}));
            case 2:
                return new StringResource("string:settings_recognizer_open_store", "settings_recognizer_open_store", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 9921L, 58L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11141L, 70L)}));
            case 3:
                return new StringResource("string:settings_page_turn_animation", "settings_page_turn_animation", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7368L, 56L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8284L, 68L)}));
            case 4:
                return new StringResource("string:settings_reset_button", "settings_reset_button", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 9980L, 37L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11212L, 41L)}));
            case 5:
                return new StringResource("string:settings_reset_display_modes", "settings_reset_display_modes", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10399L, 48L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11751L, 60L)}));
            case 6:
                return new StringResource("string:settings_reset_display_modes_confirm", "settings_reset_display_modes_confirm", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10018L, 136L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11254L, 192L)}));
            case 7:
                return new StringResource("string:settings_reset_display_modes_done", "settings_reset_display_modes_done", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10155L, 89L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11447L, 117L)}));
            case 8:
                // Here both entries carry the same second long value, 40, while the first values
                // differ (6941 and 7817). Equal second values across locales also occur in other
                // cases, such as case 11 with 29 and case 17 with 35, so a match between the two
                // is not a sign of a copying slip.
                return new StringResource("string:settings_omr_threads", "settings_omr_threads", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 6941L, 40L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 7817L, 40L)}));
            case 9:
                return new StringResource("string:settings_reset_display_modes_error", "settings_reset_display_modes_error", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10245L, 82L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11565L, 110L)}));
            case 10:
                return new StringResource("string:settings_reset_display_modes_title", "settings_reset_display_modes_title", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10328L, 70L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11676L, 74L)}));
            case 11:
                return new StringResource("string:settings_save", "settings_save", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10448L, 29L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11812L, 29L)}));
            case 12:
                // Unlike every other case, this key is read from strings.commonMain.cvr rather
                // than strings_settings.commonMain.cvr, in both locale folders. A path copied from
                // a neighbouring case must not be pasted over this one.
                return new StringResource("string:settings_show_page_info", "settings_show_page_info", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 2536L, 43L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 3125L, 55L)}));
            case 13:
                return new StringResource("string:settings_sound_off_toast", "settings_sound_off_toast", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10478L, 60L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11842L, 112L)}));
            case 14:
                return new StringResource("string:settings_page_turn_sound", "settings_page_turn_sound", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7425L, 48L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8353L, 52L)}));
            case 15:
                return new StringResource("string:settings_sound_on_toast", "settings_sound_on_toast", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10539L, 55L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 11955L, 107L)}));
            case 16:
                return new StringResource("string:settings_sound_volume", "settings_sound_volume", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10595L, 37L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 12063L, 49L)}));
            case 17:
                return new StringResource("string:settings_omr_tokens", "settings_omr_tokens", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7052L, 35L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 7932L, 35L)}));
            case 18:
                return new StringResource("string:settings_sync_lead", "settings_sync_lead", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11498L, 42L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13134L, 46L)}));
            case 19:
                return new StringResource("string:settings_sync_lead_hint", "settings_sync_lead_hint", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11016L, 63L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 12564L, 59L)}));
            case 20:
                // Related keys are not kept together by number. settings_omr_tokens_value is case
                // 20, three away from settings_omr_tokens at case 17, and it sits inside the run
                // of sync_lead keys at 18, 19 and 21 to 24. The number for a key can only be found
                // by reading the switch, never by inferring it from the key name.
                return new StringResource("string:settings_omr_tokens_value", "settings_omr_tokens_value", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 6982L, 69L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 7858L, 73L)}));
            case 21:
                // This key has the largest second long values in the table, 218 for English and
                // 262 for the default locale. invoke places no bound on these values and passes
                // them to ResourceEntry unchanged.
                return new StringResource("string:settings_sync_lead_message", "settings_sync_lead_message", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11080L, 218L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 12624L, 262L)}));
            case 22:
                return new StringResource("string:settings_sync_lead_range", "settings_sync_lead_range", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11299L, 80L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 12887L, 88L)}));
            case 23:
                return new StringResource("string:settings_sync_lead_saved", "settings_sync_lead_saved", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11380L, 68L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 12976L, 96L)}));
            case 24:
                return new StringResource("string:settings_sync_lead_title", "settings_sync_lead_title", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11449L, 48L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13073L, 60L)}));
            case 25:
                return new StringResource("string:settings_phone_orientation", "settings_phone_orientation", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7474L, 46L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8406L, 42L)}));
            case 26:
                // Case 26 has larger long values (11788 and 13440) than cases 27, 28 and the
                // default that follow it. The long values therefore do not rise with the case
                // number either. Each case's values have to be taken from its own entry and cannot
                // be computed from a neighbour.
                return new StringResource("string:settings_sync_turn", "settings_sync_turn", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11788L, 42L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13440L, 46L)}));
            case 27:
                return new StringResource("string:settings_sync_turn_header", "settings_sync_turn_header", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11541L, 49L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13181L, 53L)}));
            case 28:
                return new StringResource("string:settings_sync_turn_off_toast", "settings_sync_turn_off_toast", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11591L, 88L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13235L, 96L)}));
            // Catches 29 and every value outside 0 to 28, negative bytes included, so invoke never
            // throws for an unexpected selector. A bad selector instead quietly yields the
            // settings_sync_turn_on_toast resource.
            default:
                // Because this branch doubles as the fallback, replacing this key changes what
                // every out-of-range selector returns. To add a new key, give this one the
                // explicit case 29 and place the new key in default.
                return new StringResource("string:settings_sync_turn_on_toast", "settings_sync_turn_on_toast", ResourceLists.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11680L, 107L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13332L, 107L)}));
        }
    }
}
