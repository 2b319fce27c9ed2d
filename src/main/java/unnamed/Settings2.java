package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The settings dialogs' strings (strings_settings), under the names SettingsContent (the
 * settings dialogs, SettingsDialog in DispatchTask2), SettingsActionHandler and
 * TtsSettingsActions read them by. Each is the same LazyValue as the ConstantRegistry field that
 * builds that key (its chunk settings_omr_threads .. settings_web_log_waiting); nothing is built
 * twice. Typed as Lazy of StringResource, so Kotlin callers read `.value` as the resource.
 */
public final class Settings2 {
    // Shared confirm button of the text, slider and wake-word dialogs.
    /** settings_save ("Save"). */
    public static final Lazy<StringResource> commonLabel = ConstantRegistry.indexedSource11;

    // Sync lead dialog (key sync_turn_lead, pref sync_turn_lead_ms).
    /** settings_sync_lead_title. */
    public static final Lazy<StringResource> turnLeadTitle = ConstantRegistry.indexedSource24;
    /** settings_sync_lead_message. */
    public static final Lazy<StringResource> turnLeadSummary = ConstantRegistry.indexedSource21;
    /** settings_sync_lead_hint ("From -500 up to 500 ms"), the field's placeholder. */
    public static final Lazy<StringResource> turnLeadLabel = ConstantRegistry.indexedSource19;
    /** settings_sync_lead_saved ("Sync lead set to %1$d ms."). */
    public static final Lazy<StringResource> turnLeadSaved = ConstantRegistry.indexedSource23;
    /** settings_sync_lead_range ("Enter a value from -500 to 500 ms."). */
    public static final Lazy<StringResource> turnLeadInvalid = ConstantRegistry.indexedSource22;

    // Page turn volume dialog (key volume_setting, pref page_turn_volume).
    /** settings_sound_volume ("Volume"). */
    public static final Lazy<StringResource> volumeTitle = ConstantRegistry.indexedSource16;
    /** settings_volume_saved ("Volume set to %1$d."). */
    public static final Lazy<StringResource> pageTurnVolumeSaved = ConstantRegistry.keyedSource12;

    // Reset display modes dialog (key reset_display_modes).
    /** settings_reset_display_modes_title. */
    public static final Lazy<StringResource> pageTitle = ConstantRegistry.indexedSource10;
    /** settings_reset_display_modes_confirm. */
    public static final Lazy<StringResource> pageSummary = ConstantRegistry.indexedSource6;
    /** settings_reset_button ("Reset"). */
    public static final Lazy<StringResource> pageLabel = ConstantRegistry.indexedSource4;

    // Wake words dialog (key voice_wake_words).
    /** settings_wake_title. */
    public static final Lazy<StringResource> wakeWordsTitle = ConstantRegistry.keyedSource16;
    /** settings_wake_help. */
    public static final Lazy<StringResource> wakeWordsHint = ConstantRegistry.keyedSource14;

    // Speech recognizer missing dialog (its button opens the store, TtsSettingsActions 5).
    /** settings_recognizer_missing_title. */
    public static final Lazy<StringResource> rotateTitle = ConstantRegistry.indexedSource0;
    /** settings_recognizer_missing_message (written into the table's lost run, see RecognizerMessage). */
    public static final Lazy<StringResource> rotateSummary = new LazyValue(new RecognizerMessage());
    /** settings_recognizer_open_store ("Open the store"). */
    public static final Lazy<StringResource> rotateLabel = ConstantRegistry.indexedSource2;
    /** settings_recognizer_no_store, shown when neither the store app nor the web page opens. */
    public static final Lazy<StringResource> ttsUnavailable = ConstantRegistry.indexedSource1;

    // Phone orientation dialog (key phone_orientation).
    /** settings_phone_orientation. */
    public static final Lazy<StringResource> orientationTitle = ConstantRegistry.indexedSource25;
    /** As ResourceEntry2 (ListSummaryContent kind 1, key rec_delete_all): settings_rec_delete_all_title / _confirm
     *  (RecordingsDeleteStrings) and settings_delete_button. */
    public static final LazyValue sizeTitle = ResourceEntry2.of(new RecordingsDeleteStrings((byte) 0));
    public static final LazyValue sizeMessage = ResourceEntry2.of(new RecordingsDeleteStrings((byte) 1));
    public static final LazyValue sizeAction = ResourceEntry2.of(Themes.textStyleLowerP);
    /** As ResourceEntry2, the recordings dialogs (DetailsPanelContent; RecordingDetailStrings): the delete question
     *  (kind 0), the share chooser's title, the recorded-at and length/size lines, Stop / Play (this recording is the
     *  one playing or not), Share, and Delete (settings_delete_button, which opens the delete question). */
    public static final LazyValue dialogTitle = ResourceEntry2.of(new RecordingDetailStrings((byte) 0));
    public static final LazyValue detailsTitle = ResourceEntry2.of(new RecordingDetailStrings((byte) 5));
    public static final LazyValue recordedLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 3));
    public static final LazyValue durationSizeLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 1));
    public static final LazyValue activeAction = ResourceEntry2.of(new RecordingDetailStrings((byte) 6));
    public static final LazyValue inactiveAction = ResourceEntry2.of(new RecordingDetailStrings((byte) 2));
    public static final LazyValue secondaryAction = ResourceEntry2.of(new RecordingDetailStrings((byte) 4));
    public static final LazyValue tertiaryAction = ResourceEntry2.of(Themes.textStyleLowerP);
    /** settings_rec_share_failed (a StringResource: TaggedTask 14 shows it when the share intent fails). */
    public static final LazyValue shareFailed = new LazyValue(new RecordingDetailStrings((byte) 7));

    /** As ResourceEntry2, the follow-take summary lines of the recordings details panel (DetailsPanelContent kind 1;
     *  RecordingDetailStrings 9..16): name, 1-based index, length, measure range, 1-based position, 1-based count,
     *  value, and the track count. */
    public static final LazyValue summaryNameLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 9));
    public static final LazyValue summaryIndexLabel = ResourceEntry2.of(new RecordingDetailStrings((byte) 10));
    public static final LazyValue summaryLengthLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 11));
    public static final LazyValue summaryRangeLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 12));
    public static final LazyValue summaryPositionLabel = ResourceEntry2.of(new RecordingDetailStrings((byte) 13));
    public static final LazyValue summaryCountLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 14));
    public static final LazyValue summaryValueLine = ResourceEntry2.of(new RecordingDetailStrings((byte) 15));
    public static final LazyValue trackCountLabel = ResourceEntry2.of(new RecordingDetailStrings((byte) 16));

    private Settings2() {
    }
}
