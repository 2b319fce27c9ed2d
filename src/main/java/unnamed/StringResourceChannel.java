/*
 * Turns a small byte code into a StringResource for one localized string. invoke switches on kind
 * and builds the resource with an id made of string: plus the key, the bare key, and a set of two
 * entries. One entry is tagged with the en language qualifiers and points into the values-en
 * folder; the other is tagged with BaseLocale.QUALIFIERS and points into the default values
 * folder. Codes 0 to 28 each pick their own key, and any other byte reaches the default branch.
 * Nothing is cached, so every call allocates a new resource and a new entry set.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceChannel implements ChannelSource {
    /**
     * Fixed at construction; because it is a byte, negative values and values above 28 reach the
     * default branch rather than failing.
     */
    public final byte kind;

    public StringResourceChannel(byte value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Code 0 gives notavela_sync_list_failed, read from strings_connect in both folders.
            case 0:
                return new StringResource("string:notavela_sync_list_failed", "notavela_sync_list_failed", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6835L, 85L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7270L, 105L)}));
            // Code 1 gives notavela_sync_too_many; its en numbers follow right after code 0's in
            // strings_connect.
            case 1:
                return new StringResource("string:notavela_sync_too_many", "notavela_sync_too_many", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6921L, 86L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7376L, 110L)}));
            // Code 2 gives notavela_bad_cursor from strings_connect; here the base entry's first
            // number is lower than the en one, so the two folders are not laid out the same way.
            case 2:
                return new StringResource("string:notavela_bad_cursor", "notavela_bad_cursor", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 2969L, 63L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 2816L, 79L)}));
            // Code 3 gives notavela_too_many_pages from strings_connect.
            case 3:
                return new StringResource("string:notavela_too_many_pages", "notavela_too_many_pages", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 7008L, 59L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7487L, 79L)}));
            // Code 4 gives notavela_unlinked from strings_connect, with a larger second number in
            // the base entry than in the en one.
            case 4:
                return new StringResource("string:notavela_unlinked", "notavela_unlinked", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 7068L, 101L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7567L, 133L)}));
            // Code 5 gives notavela_unreachable, the last of the first run of strings_connect
            // keys.
            case 5:
                return new StringResource("string:notavela_unreachable", "notavela_unreachable", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 7170L, 72L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7701L, 88L)}));
            // Code 6 gives ok, the only case that reads the plain strings file instead of one of
            // the suffixed files.
            case 6:
                return new StringResource("string:ok", "ok", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr", 492L, 14L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 707L, 18L)}));
            // Code 7 gives main_status_off from strings_main; codes 8, 12, 20 and 23 use the same
            // file.
            case 7:
                return new StringResource("string:main_status_off", "main_status_off", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5304L, 43L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6030L, 55L)}));
            // Code 8 gives main_status_performer; both entries share the same second number but
            // have different first numbers.
            case 8:
                return new StringResource("string:main_status_performer", "main_status_performer", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5540L, 81L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6294L, 81L)}));
            // Code 9 gives settings_advanced_header, the first of the strings_settings cases; both
            // entries share the first number and differ in the second.
            case 9:
                return new StringResource("string:settings_advanced_header", "settings_advanced_header", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 10L, 44L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 10L, 40L)}));
            // Code 10 gives settings_animation_off_toast from strings_settings; it is separate
            // from code 11, so each toast state keeps its own key.
            case 10:
                return new StringResource("string:settings_animation_off_toast", "settings_animation_off_toast", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 55L, 68L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 51L, 120L)}));
            // Code 11 gives settings_animation_on_toast, the counterpart of code 10, in the same
            // file.
            case 11:
                return new StringResource("string:settings_animation_on_toast", "settings_animation_on_toast", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 124L, 67L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 172L, 115L)}));
            // Code 12 gives main_status_performer_connecting from strings_main, out of key order
            // among the main_status cases.
            case 12:
                return new StringResource("string:main_status_performer_connecting", "main_status_performer_connecting", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5348L, 100L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6086L, 112L)}));
            // Code 13 gives notavela_bad_response, going back to strings_connect after the
            // settings and main cases.
            case 13:
                return new StringResource("string:notavela_bad_response", "notavela_bad_response", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3033L, 77L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 2896L, 89L)}));
            // Code 14 gives settings_app_version from strings_settings.
            case 14:
                return new StringResource("string:settings_app_version", "settings_app_version", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 192L, 40L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 288L, 36L)}));
            // Code 15 gives settings_auto_update from strings_settings.
            case 15:
                return new StringResource("string:settings_auto_update", "settings_auto_update", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 264L, 44L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 356L, 48L)}));
            // Code 16 gives settings_cat_animation, the first of the settings_cat keys, which run
            // through code 19 and continue at 24 and 25.
            case 16:
                return new StringResource("string:settings_cat_animation", "settings_cat_animation", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 339L, 54L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 443L, 66L)}));
            // Code 17 gives settings_cat_collab from strings_settings.
            case 17:
                return new StringResource("string:settings_cat_collab", "settings_cat_collab", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 394L, 39L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 510L, 35L)}));
            // Code 18 gives settings_cat_display from strings_settings.
            case 18:
                return new StringResource("string:settings_cat_display", "settings_cat_display", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 434L, 40L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 546L, 36L)}));
            // Code 19 gives settings_cat_files; its base entry's second number is larger than its
            // en one.
            case 19:
                return new StringResource("string:settings_cat_files", "settings_cat_files", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 475L, 34L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 583L, 46L)}));
            // Code 20 gives main_status_performer_disconnected from strings_main.
            case 20:
                return new StringResource("string:main_status_performer_disconnected", "main_status_performer_disconnected", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5449L, 90L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6199L, 94L)}));
            // Code 21 gives notavela_code_failed from strings_connect.
            case 21:
                return new StringResource("string:notavela_code_failed", "notavela_code_failed", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3111L, 80L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 2986L, 96L)}));
            // Code 22 gives notavela_code_too_many from strings_connect; its base entry has the
            // largest second number in this switch.
            case 22:
                return new StringResource("string:notavela_code_too_many", "notavela_code_too_many", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 3192L, 102L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 3083L, 138L)}));
            // Code 23 gives main_splash_tagline from strings_main.
            case 23:
                return new StringResource("string:main_splash_tagline", "main_splash_tagline", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 4845L, 87L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5475L, 111L)}));
            // Code 24 gives settings_cat_info, picking up the settings_cat run where code 19 left
            // off.
            case 24:
                return new StringResource("string:settings_cat_info", "settings_cat_info", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 510L, 33L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 630L, 41L)}));
            // Code 25 gives settings_cat_omr, the last settings_cat key.
            case 25:
                return new StringResource("string:settings_cat_omr", "settings_cat_omr", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 544L, 68L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 672L, 56L)}));
            // Code 26 gives settings_display_modes_empty; codes 26 to 28 share the
            // settings_display_modes prefix in strings_settings.
            case 26:
                return new StringResource("string:settings_display_modes_empty", "settings_display_modes_empty", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1534L, 76L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1818L, 100L)}));
            // Code 27 gives settings_display_modes_load_error from strings_settings.
            case 27:
                return new StringResource("string:settings_display_modes_load_error", "settings_display_modes_load_error", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1611L, 85L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1919L, 125L)}));
            // Code 28 gives settings_display_modes_title, the highest explicit code.
            case 28:
                return new StringResource("string:settings_display_modes_title", "settings_display_modes_title", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1697L, 72L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2045L, 76L)}));
            // Reached by every code outside 0 to 28, so a wrong or new code silently yields
            // settings_ensemble_header instead of an error.
            default:
                return new StringResource("string:settings_ensemble_header", "settings_ensemble_header", ArrayConversions.toSet(new ResourceEntry[]{new ResourceEntry(Formatter.languageQualifiers("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1770L, 44L), new ResourceEntry(BaseLocale.QUALIFIERS, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 2122L, 40L)}));
        }
    }
}
