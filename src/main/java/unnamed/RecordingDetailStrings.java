package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The recordings dialogs' strings (DetailsPanelContent), by kind: 0 settings_rec_delete_confirm (the
 * delete question, with the file name), 1 settings_rec_length_size (length, size), 2 settings_rec_play,
 * 3 settings_rec_recorded_at (date and time), 4 settings_rec_share, 5 settings_rec_share_title (the share
 * chooser's title), 6 settings_rec_stop,
 * 7 settings_rec_share_failed (the share intent failed, with the file's name), 8 settings_rec_volume_muted
 * (the media volume is 0 when a recording starts to play; AudioTaskRunner kind 2); 9..16 the follow-take summary
 * lines of the details panel: settings_rec_summary_name (the take's name), _index (a 1-based number, "#%1$d"),
 * _length (the length with that number), _range (the measure range), _position (a 1-based position after the range),
 * _count (a 1-based count), _value (the value line) and settings_rec_track_count (number of tracks). The code that
 * fills the summary is lost, so these texts only say what each argument is. Their entries were lost with the blank run of strings_settings
 * between settings_rec_cannot_play and settings_recognizer_missing_title, where the keys sort; they are
 * written inside that run, so every other offset stays.
 */
public final class RecordingDetailStrings implements ChannelSource {
    public final byte kind;

    public RecordingDetailStrings(byte kind) {
        this.kind = kind;
    }

    private static StringResource string(String key, long enOffset, long enSize, long offset, long size) {
        return new StringResource("string:" + key, key, ResourceLists.of(new ResourceEntry[]{new ResourceEntry(Qualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", enOffset, enSize), new ResourceEntry(DefaultQualifiers.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", offset, size)}));
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: // settings_rec_delete_confirm
                return string("settings_rec_delete_confirm", 8420L, 67L, 9480L, 131L);
            case 1: // settings_rec_length_size
                return string("settings_rec_length_size", 8497L, 60L, 9621L, 60L);
            case 2: // settings_rec_play
                return string("settings_rec_play", 8567L, 33L, 9691L, 33L);
            case 3: // settings_rec_recorded_at
                return string("settings_rec_recorded_at", 8610L, 52L, 9734L, 60L);
            case 4: // settings_rec_share
                return string("settings_rec_share", 8672L, 34L, 9804L, 34L);
            case 5: // settings_rec_share_title
                return string("settings_rec_share_title", 8716L, 52L, 9848L, 52L);
            case 6: // settings_rec_stop
                return string("settings_rec_stop", 8778L, 33L, 9910L, 33L);
            case 8: // settings_rec_volume_muted
                return string("settings_rec_volume_muted", 8900L, 65L, 10040L, 101L);
            case 9: // settings_rec_summary_name
                return string("settings_rec_summary_name", 9160L, 49L, 10340L, 49L);
            case 10: // settings_rec_summary_index
                return string("settings_rec_summary_index", 9035L, 42L, 10211L, 46L);
            case 11: // settings_rec_summary_length
                return string("settings_rec_summary_length", 9087L, 63L, 10267L, 63L);
            case 12: // settings_rec_summary_range
                return string("settings_rec_summary_range", 9286L, 62L, 10462L, 58L);
            case 13: // settings_rec_summary_position
                return string("settings_rec_summary_position", 9219L, 57L, 10399L, 53L);
            case 14: // settings_rec_summary_count
                return string("settings_rec_summary_count", 8975L, 50L, 10151L, 50L);
            case 15: // settings_rec_summary_value
                return string("settings_rec_summary_value", 9358L, 50L, 10530L, 46L);
            case 16: // settings_rec_track_count
                return string("settings_rec_track_count", 9418L, 48L, 10586L, 52L);
            default: // settings_rec_share_failed
                return string("settings_rec_share_failed", 8821L, 61L, 9953L, 73L);
        }
    }
}
