/*
 * Maps a one-byte tag to one of the Compose settings string resources, built when invoke is
 * called. Each result joins an identifier ("string:" plus the key), the key itself and two entries
 * for the strings_settings.commonMain.cvr file: one for the values-en directory, built with
 * Formatter.localeOf("en"), and one for the values directory with BaseLocale.ROOT. The tag is
 * fixed at construction, so one instance always yields the same key, but a new StringResource and
 * entry list are built on each call. Any tag outside 0 to 28 falls through to the default key.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceProvider3 implements ChannelSource {

    /**
     * Selects the resource in invoke; as a byte it ranges from -128 to 127, and only 0 to 28 have
     * their own case.
     */
    public final byte tag;

    /**
     * The tag is not range-checked, so an unknown value silently selects the default resource
     * rather than failing.
     */
    public StringResourceProvider3(byte tag) {
        this.tag = tag;
    }

    /** Builds the settings string resource selected by [tag]. */
    @Override
    public final Object invoke() {
        // Tags are not in key order; display-mode keys sit at 11, 22 and the default among the omr
        // keys, so code that builds a provider with a given tag depends on this exact numbering.
        switch (tag) {
            // Tag 0 gives settings_delete_button, which is a different key from settings_delete at
            // tag 28; the two share only a prefix.
            case 0:
                return new StringResource("string:settings_delete_button",
                    "settings_delete_button",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            1276L, 38L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            1536L, 38L)}));

            // Tag 1 gives settings_notavela_unlinked_local_toast; here the English and root
            // entries carry different second numbers, so each pair stays with the path it is
            // written beside.
            case 1:
                return new StringResource("string:settings_notavela_unlinked_local_toast",
                    "settings_notavela_unlinked_local_toast",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5154L, 170L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            5914L, 202L)}));

            // Tag 2 gives settings_notavela_unlinked_toast, the companion of tag 1 without the
            // "local" part, with its own numbers for each of the two paths.
            case 2:
                return new StringResource("string:settings_notavela_unlinked_toast",
                    "settings_notavela_unlinked_toast",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5325L, 72L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6117L, 92L)}));

            // Tag 3 gives settings_off; as in every case, the identifier must stay "string:"
            // followed by the same key passed as the second argument.
            case 3:
                return new StringResource("string:settings_off",
                    "settings_off",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5490L, 24L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6318L, 28L)}));

            // Tag 4 gives settings_close; the English entry is listed before the root entry here
            // as in every other case.
            case 4:
                return new StringResource("string:settings_close",
                    "settings_close",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            834L, 30L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            946L, 30L)}));

            // Tag 5 gives settings_omr_bench, the first of three neighbouring bench keys (tags 5
            // to 7) that share one prefix.
            case 5:
                return new StringResource("string:settings_omr_bench",
                    "settings_omr_bench",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5616L, 70L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6456L, 66L)}));

            // Tag 6 gives settings_omr_bench_header; it sits between the bench key and the running
            // key, though its numbers are smaller than those of tag 5.
            case 6:
                return new StringResource("string:settings_omr_bench_header",
                    "settings_omr_bench_header",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5515L, 49L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6347L, 53L)}));

            // Tag 7 gives settings_omr_bench_running, the last of the bench group; renumbering
            // this group would change which text a given provider returns.
            case 7:
                return new StringResource("string:settings_omr_bench_running",
                    "settings_omr_bench_running",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5565L, 50L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6401L, 54L)}));

            // Tag 8 gives settings_omr_delete, the first of the omr delete group at tags 8 to 10.
            case 8:
                return new StringResource("string:settings_omr_delete",
                    "settings_omr_delete",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5800L, 43L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6660L, 51L)}));

            // Tag 9 gives settings_omr_delete_confirm, with its own number pair under each of the
            // two directories.
            case 9:
                return new StringResource("string:settings_omr_delete_confirm",
                    "settings_omr_delete_confirm",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5687L, 63L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6523L, 71L)}));

            // Tag 10 gives settings_omr_deleted, ending the delete group; the next tag switches to
            // a display-mode key.
            case 10:
                return new StringResource("string:settings_omr_deleted",
                    "settings_omr_deleted",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5751L, 48L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6595L, 64L)}));

            // Tag 11 gives settings_display_mode_auto, one of the three display-mode keys, whose
            // siblings are tag 22 and the default case.
            case 11:
                return new StringResource("string:settings_display_mode_auto",
                    "settings_display_mode_auto",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            1389L, 42L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            1661L, 42L)}));

            // Tag 12 gives settings_omr_encoder; its English and root entries have equal second
            // numbers but different first numbers.
            case 12:
                return new StringResource("string:settings_omr_encoder",
                    "settings_omr_encoder",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5844L, 40L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6712L, 40L)}));

            // Tag 13 gives settings_omr_failed, built the same way as the other omr keys, from the
            // same file name under values-en and values.
            case 13:
                return new StringResource("string:settings_omr_failed",
                    "settings_omr_failed",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5885L, 43L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6753L, 43L)}));

            // Tag 14 gives settings_omr_folder, which belongs with settings_omr_folder_hint at tag
            // 15.
            case 14:
                return new StringResource("string:settings_omr_folder",
                    "settings_omr_folder",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6150L, 43L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7026L, 47L)}));

            // Tag 15 gives settings_omr_folder_hint, whose second numbers are the largest in this
            // switch under both paths.
            case 15:
                return new StringResource("string:settings_omr_folder_hint",
                    "settings_omr_folder_hint",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            5929L, 220L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            6797L, 228L)}));

            // Tag 16 gives settings_default, which sits between the omr folder and omr load keys
            // in the numbering.
            case 16:
                return new StringResource("string:settings_default",
                    "settings_default",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            865L, 36L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            977L, 36L)}));

            // Tag 17 gives settings_omr_load; each call returns a new StringResource instead of a
            // cached one.
            case 17:
                return new StringResource("string:settings_omr_load",
                    "settings_omr_load",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6194L, 41L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7074L, 45L)}));

            // Tag 18 gives settings_omr_memory; the English and root entries differ in both
            // numbers.
            case 18:
                return new StringResource("string:settings_omr_memory",
                    "settings_omr_memory",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6236L, 51L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7120L, 63L)}));

            // Tag 19 gives settings_omr_model, the first of the model group at tags 19 to 21.
            case 19:
                return new StringResource("string:settings_omr_model",
                    "settings_omr_model",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6370L, 34L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7266L, 34L)}));

            // Tag 20 gives settings_omr_model_header, the second key of the model group.
            case 20:
                return new StringResource("string:settings_omr_model_header",
                    "settings_omr_model_header",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6288L, 41L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7184L, 41L)}));

            // Tag 21 gives settings_omr_model_none, which closes the model group before the second
            // display-mode key.
            case 21:
                return new StringResource("string:settings_omr_model_none",
                    "settings_omr_model_none",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6330L, 39L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7226L, 39L)}));

            // Tag 22 gives settings_display_mode_double; the other two display-mode keys come from
            // tag 11 and the default case.
            case 22:
                return new StringResource("string:settings_display_mode_double",
                    "settings_display_mode_double",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            1432L, 48L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            1704L, 56L)}));

            // Tag 23 gives settings_omr_page; here the English second number is larger than the
            // root one.
            case 23:
                return new StringResource("string:settings_omr_page",
                    "settings_omr_page",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6405L, 69L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7301L, 57L)}));

            // Tag 24 gives settings_omr_same, the first of four keys at tags 24 to 27 that share
            // this prefix.
            case 24:
                return new StringResource("string:settings_omr_same",
                    "settings_omr_same",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6692L, 57L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7576L, 53L)}));

            // Tag 25 gives settings_omr_same_no, which comes before settings_omr_same_yes at tag
            // 27 in the numbering.
            case 25:
                return new StringResource("string:settings_omr_same_no",
                    "settings_omr_same_no",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6475L, 64L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7359L, 76L)}));

            // Tag 26 gives settings_omr_same_other_model, with its own number pair for each
            // directory.
            case 26:
                return new StringResource("string:settings_omr_same_other_model",
                    "settings_omr_same_other_model",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6540L, 113L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7436L, 101L)}));

            // Tag 27 gives settings_omr_same_yes, the last of the same group.
            case 27:
                return new StringResource("string:settings_omr_same_yes",
                    "settings_omr_same_yes",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            6654L, 37L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            7538L, 37L)}));

            // Tag 28 gives settings_delete, the highest tag with its own case; tags from 29 up go
            // to the default case.
            case 28:
                return new StringResource("string:settings_delete",
                    "settings_delete",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            1315L, 31L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            1575L, 35L)}));

            // Reached for tags 29 to 127 and for every negative tag, so each of them yields
            // settings_display_mode_single rather than failing.
            default:
                return new StringResource("string:settings_display_mode_single",
                    "settings_display_mode_single",
                    ResourceLists.listOf(new ResourceEntry[]{
                        new ResourceEntry(
                            Formatter.localeOf("en"),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                            1481L, 52L),
                        new ResourceEntry(
                            BaseLocale.ROOT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                            1761L, 56L)}));
        }
    }
}
