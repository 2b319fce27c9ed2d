/*
 * Maps a single byte index to a newly built StringResource. get switches on the stored index, and
 * each branch passes three things to the constructor: an id, which is the key prefixed with
 * "string:", the bare key, and a list of two ResourceEntry objects. The first entry is qualified
 * with Formatter.qualifier("en") and points into a values-en file; the second uses BaseLocale.ROOT
 * and points into the unqualified values file. Indices 0 through 28 pick keys from
 * strings_settings.commonMain.cvr, and every other value falls through to a key in
 * strings_update.commonMain.cvr. The index is the only state the class holds, so a provider can be
 * called any number of times.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Lazily builds one settings/update string resource, selected by the index given at construction.
 */
public final class StringResourceProvider4 implements Listener {
    /**
     * Set once in the constructor and never changed. Only 0 to 28 have branches of their own, so
     * for example 29, or 200 cast to byte (which becomes -56), both select update_debug_warning.
     */
    public final byte resourceIndex;

    /**
     * The value is not range-checked here: any byte is accepted, and it only decides which branch
     * get takes later.
     */
    public StringResourceProvider4(byte b) {
        this.resourceIndex = b;
    }

    /**
     * Implements Listener.get by building the resource on demand. Nothing is stored between calls,
     * so each call constructs a new StringResource and a new ResourceEntry array.
     */
    @Override
    public final Object get() {
        // The byte widens to an int for the switch, so a negative index matches no case and lands
        // in default.
        switch (this.resourceIndex) {
            case 0:
                // Index 0. Every branch lists its entries in the same order: the en-qualified
                // entry first, then the ROOT entry.
                return new StringResource("string:settings_tap_zone_flash", "settings_tap_zone_flash", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11831L, 55L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13487L, 63L)}));
            case 1:
                // The two entries for one key carry different number pairs, here 11887/63 beside
                // the values-en path and 13551/99 beside the values path. Each pair belongs to the
                // path next to it, so a new key needs its values taken from each file separately,
                // not copied across.
                return new StringResource("string:settings_tap_zone_off_toast", "settings_tap_zone_off_toast", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11887L, 63L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13551L, 99L)}));
            case 2:
                // Case numbers do not follow key order. settings_orientation_auto is at 2,
                // settings_orientation_landscape at 13 and settings_orientation_portrait at 25, so
                // callers must pass the exact index rather than a position in a sorted list of
                // keys.
                return new StringResource("string:settings_orientation_auto", "settings_orientation_auto", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7088L, 53L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 7968L, 53L)}));
            case 3:
                return new StringResource("string:settings_tap_zone_on_toast", "settings_tap_zone_on_toast", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 11951L, 102L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13651L, 114L)}));
            case 4:
                // A provider built with (byte) 4 returns this plain settings_title resource.
                return new StringResource("string:settings_title", "settings_title", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12054L, 34L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13766L, 30L)}));
            case 5:
                return new StringResource("string:settings_update_header", "settings_update_header", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12089L, 42L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13797L, 46L)}));
            case 6:
                // Index 6 and index 17 (settings_prerelease_on_toast) share the
                // settings_prerelease prefix but sit far apart in case order.
                return new StringResource("string:settings_prerelease", "settings_prerelease", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7646L, 39L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8598L, 47L)}));
            case 7:
                return new StringResource("string:settings_view_display_modes", "settings_view_display_modes", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12132L, 59L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13844L, 59L)}));
            case 8:
                // Cases 8 and 9 hold settings_voice_always and its header; cases 10 and 11
                // continue with the other voice keys.
                return new StringResource("string:settings_voice_always", "settings_voice_always", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12273L, 49L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13973L, 49L)}));
            case 9:
                return new StringResource("string:settings_voice_always_header", "settings_voice_always_header", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12192L, 80L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 13904L, 68L)}));
            case 10:
                return new StringResource("string:settings_voice_press_header", "settings_voice_press_header", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12323L, 51L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14023L, 63L)}));
            case 11:
                return new StringResource("string:settings_voice_unavailable", "settings_voice_unavailable", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12375L, 54L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14087L, 54L)}));
            case 12:
                return new StringResource("string:settings_volume_saved", "settings_volume_saved", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12507L, 57L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14247L, 85L)}));
            case 13:
                return new StringResource("string:settings_orientation_landscape", "settings_orientation_landscape", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7142L, 50L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8022L, 46L)}));
            case 14:
                // settings_wake_help is one of four settings_wake keys, at indices 14, 15, 16 and
                // 18. Index 17 between them belongs to a different group.
                return new StringResource("string:settings_wake_help", "settings_wake_help", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12565L, 318L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14333L, 334L)}));
            case 15:
                return new StringResource("string:settings_wake_not_saved", "settings_wake_not_saved", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12884L, 55L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14668L, 83L)}));
            case 16:
                return new StringResource("string:settings_wake_title", "settings_wake_title", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12940L, 47L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14752L, 47L)}));
            case 17:
                return new StringResource("string:settings_prerelease_on_toast", "settings_prerelease_on_toast", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7521L, 124L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8449L, 148L)}));
            case 18:
                return new StringResource("string:settings_wake_words", "settings_wake_words", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 12988L, 39L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14800L, 39L)}));
            case 19:
                // Cases 19 through 24 cover the settings_web keys except settings_web_port, which
                // is placed at 28.
                return new StringResource("string:settings_web_linked_toast", "settings_web_linked_toast", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13028L, 113L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14840L, 125L)}));
            case 20:
                return new StringResource("string:settings_web_log_placeholder", "settings_web_log_placeholder", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13142L, 76L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 14966L, 100L)}));
            case 21:
                return new StringResource("string:settings_web_log_started", "settings_web_log_started", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13219L, 88L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15067L, 88L)}));
            case 22:
                // Like every other case, this one repeats the full path strings inline. A renamed
                // resource file must therefore be changed in each branch, in both the values-en
                // and the values paths.
                return new StringResource("string:settings_web_log_stopped", "settings_web_log_stopped", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13308L, 68L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15156L, 68L)}));
            case 23:
                return new StringResource("string:settings_web_log_title", "settings_web_log_title", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13377L, 62L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15225L, 62L)}));
            case 24:
                return new StringResource("string:settings_web_log_waiting", "settings_web_log_waiting", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13440L, 68L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15288L, 72L)}));
            case 25:
                return new StringResource("string:settings_orientation_portrait", "settings_orientation_portrait", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7193L, 49L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8069L, 45L)}));
            case 26:
                // Indices 26 and 27 are the settings_rec keys; both point into the same two
                // settings files as the other cases.
                return new StringResource("string:settings_rec_all_deleted", "settings_rec_all_deleted", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7686L, 48L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8646L, 64L)}));
            case 27:
                return new StringResource("string:settings_rec_cannot_play", "settings_rec_cannot_play", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 7735L, 48L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 8711L, 68L)}));
            case 28:
                // 28 is the last explicit case. Any index added beyond it needs its own case
                // placed before default; without one, that index resolves to update_debug_warning.
                return new StringResource("string:settings_web_port", "settings_web_port", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13894L, 33L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15858L, 33L)}));
            // This branch catches every index outside 0 to 28, negative values included, so get
            // never throws for an unexpected index.
            default:
                // Unlike every other branch, this one reads from strings_update.commonMain.cvr in
                // both the values-en and the values folders, with the key update_debug_warning.
                return new StringResource("string:update_debug_warning", "update_debug_warning", CollectionUtils.listOf(new ResourceEntry[]{new ResourceEntry(Formatter.qualifier("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 878L, 196L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 1002L, 212L)}));
        }
    }
}
