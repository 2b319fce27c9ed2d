/*
 * Builds StringResource descriptors, one per kind value, each pairing a resource key with the set
 * of files that hold its text. An instance is fixed to one kind at construction, and get switches
 * on it. get constructs a new StringResource on every call and caches nothing. Each ResourceEntry
 * ties a locale qualifier to a .cvr file path and two numbers. Most descriptors have an
 * en-qualified entry plus a default-locale entry, a few have only the default entry, and the
 * entries come from three file families: strings, strings_main and strings_connect.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Nothing is built until get is called, and each call yields a distinct object.
 */
public final class ResourceEntryFactory implements Listener {
    /**
     * Values 0 through 28 map to explicit cases. Every other byte value, negatives included, takes
     * the default branch.
     */
    public final byte kind;

    /**
     * Stored without a range check, so a mistyped kind does not fail but silently yields the
     * default branch's resource.
     */
    public ResourceEntryFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // In every branch the key is the second argument prefixed with "string:", followed by the
        // entry set from ResourceLists. The folder in each path, values-en or values, marks the
        // locale variant.
        switch (this.kind) {
            case 0:
                // Case 0 has the usual two-entry shape: the en-qualified entry first, then the
                // default-locale entry from the matching file without the -en folder suffix. The
                // number pairs differ between the two files (5860/38 against 5338/34), so each
                // entry keeps its own pair.
                return new StringResource("string:main_settings_icon", "main_settings_icon", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5860L, 38L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5338L, 34L)}));
            case 1:
                // Cases 1, 2 and 7 all use the strings_main files, but case numbers follow neither
                // key nor file order. A kind value cannot be inferred from its neighbours.
                return new StringResource("string:main_sort", "main_sort", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4819L, 25L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5449L, 25L)}));
            case 2:
                return new StringResource("string:main_sort_by_name", "main_sort_by_name", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4751L, 33L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5373L, 37L)}));
            case 3:
                // Case 3 is the first to use strings_connect, the family that also backs cases 8
                // through 17 and 20 through 28.
                return new StringResource("string:ensemble_version_conductor_unknown", "ensemble_version_conductor_unknown", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 1770L, 142L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 1489L, 150L)}));
            case 4:
                // Case 4 uses the plain strings files, which also back cases 5 and 6.
                return new StringResource("string:cancel", "cancel", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 10L, 22L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 39L, 22L)}));
            case 5:
                // Cases 5 and 6 have no en-qualified entry. ResourceLists.setOf therefore wraps
                // the single default-locale entry, where other cases convert an array with toSet.
                return new StringResource("string:language_name_en", "language_name_en", ResourceLists.setOf(new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 386L, 36L)));
            case 6:
                return new StringResource("string:language_name_ko", "language_name_ko", ResourceLists.setOf(new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 423L, 36L)));
            case 7:
                // Case 7 sits apart from the related case 2, though both read the same pair of
                // strings_main files.
                return new StringResource("string:main_sort_by_time", "main_sort_by_time", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4785L, 33L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5411L, 37L)}));
            case 8:
                // Every branch from here through case 17 reads strings_connect, and all of them
                // carry both locale entries except case 12.
                return new StringResource("string:notavela_device_info_failed", "notavela_device_info_failed", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3295L, 87L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3222L, 103L)}));
            case 9:
                return new StringResource("string:notavela_download_failed", "notavela_download_failed", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3383L, 88L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3326L, 92L)}));
            case 10:
                return new StringResource("string:notavela_download_interrupted", "notavela_download_interrupted", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3472L, 97L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3419L, 101L)}));
            case 11:
                return new StringResource("string:notavela_error_conductor_notes_item", "notavela_error_conductor_notes_item", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3570L, 87L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3521L, 79L)}));
            case 12:
                // The only strings_connect resource with just a default-locale entry. It is built
                // with setOf like cases 5 and 6.
                return new StringResource("string:notavela_error_item", "notavela_error_item", ResourceLists.setOf(new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3601L, 43L)));
            case 13:
                return new StringResource("string:notavela_error_notes", "notavela_error_notes", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3724L, 52L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3703L, 44L)}));
            case 14:
                return new StringResource("string:notavela_error_notes_item", "notavela_error_notes_item", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3658L, 65L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3645L, 57L)}));
            case 15:
                return new StringResource("string:notavela_error_setlists", "notavela_error_setlists", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3777L, 51L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3748L, 59L)}));
            case 16:
                // Cases 16 and 17 are related keys, the second adding a _hint suffix. Each keeps
                // its own number pairs.
                return new StringResource("string:notavela_link_denied", "notavela_link_denied", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3907L, 76L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3914L, 88L)}));
            case 17:
                return new StringResource("string:notavela_link_denied_hint", "notavela_link_denied_hint", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3829L, 77L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3808L, 105L)}));
            case 18:
                // Cases 18 and 19 switch back to strings_main before the run of strings_connect
                // cases from 20 to 28.
                return new StringResource("string:main_sync_already_running", "main_sync_already_running", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5622L, 77L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6376L, 97L)}));
            case 19:
                return new StringResource("string:main_stars_one", "main_stars_one", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4933L, 122L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5587L, 150L)}));
            case 20:
                return new StringResource("string:notavela_link_done", "notavela_link_done", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3984L, 34L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4003L, 54L)}));
            case 21:
                return new StringResource("string:notavela_link_new_code", "notavela_link_new_code", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4019L, 42L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4058L, 46L)}));
            case 22:
                return new StringResource("string:notavela_link_open_failed", "notavela_link_open_failed", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4062L, 69L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4105L, 85L)}));
            case 23:
                return new StringResource("string:notavela_link_open_here", "notavela_link_open_here", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4132L, 63L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4191L, 67L)}));
            case 24:
                return new StringResource("string:notavela_link_requesting", "notavela_link_requesting", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4196L, 96L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4259L, 104L)}));
            case 25:
                return new StringResource("string:notavela_link_retry_hint", "notavela_link_retry_hint", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4293L, 80L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4364L, 96L)}));
            case 26:
                return new StringResource("string:notavela_link_retrying_note", "notavela_link_retrying_note", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4374L, 67L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4461L, 79L)}));
            case 27:
                // Case 27 is built the same way as its neighbours even though its second numbers,
                // 159 and 215, are the largest in this switch.
                return new StringResource("string:notavela_link_steps", "notavela_link_steps", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4442L, 159L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4541L, 215L)}));
            case 28:
                return new StringResource("string:notavela_link_title", "notavela_link_title", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4602L, 63L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4757L, 67L)}));
            default:
                // Serves kind 29 and every value outside 0 through 28 with the strings_main
                // resource main_sync_button. An explicit case for 29 would change what callers
                // passing 29 receive.
                return new StringResource("string:main_sync_button", "main_sync_button", ResourceLists.toSet(new ResourceEntry[]{new ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5700L, 36L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6474L, 44L)}));
        }
    }
}
