package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The status texts StringResourceLoader publishes for the pair-session listeners (kinds 0-7:
 * VoiceCommandRelay, VoiceCommandHandler's onOpen/onReady/onClose/onError), in strings_voice;
 * no source table held them, so they were added to its padding.
 */
public final class StringResources {
    static final String EN_VOICE = "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr";
    static final String VOICE = "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr";

    public static final LazyValue opening_title_text = voice("opening_title_text", 4769L, 38L, 4893L, 42L);
    public static final LazyValue obtaining_disk_system_information = voice("obtaining_disk_system_information", 4808L, 77L, 4936L, 81L);
    public static final LazyValue obtaining_native_core = voice("obtaining_native_core", 4886L, 61L, 5018L, 81L);
    public static final LazyValue initialization_process = voice("initialization_process", 4948L, 46L, 5100L, 50L);
    public static final LazyValue checking_compatible_firmware_version = voice("checking_compatible_firmware_version", 4995L, 84L, 5151L, 92L);
    public static final LazyValue performing_memory_operation = voice("performing_memory_operation", 5080L, 59L, 5244L, 63L);

    private StringResources() {
    }

    static LazyValue voice(String key, long enOffset, long enSize, long offset, long size) {
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_VOICE, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, VOICE, offset, size)})));
    }

    /** The recordings panel's playback messages, under the names AudioTaskRunner kind 2 reads them by (strings_settings):
     *  settings_rec_volume_muted (written into the lost settings_rec_* run, see RecordingDetailStrings) and
     *  settings_rec_cannot_play (StringResourceProvider4 27). */
    public static final LazyValue volumeMutedMessage = new LazyValue(new RecordingDetailStrings((byte) 8));
    public static final LazyValue playbackFailedMessage = new LazyValue(new KeyedStringSource((byte) 27));
}
