package unnamed;

/**
 * The settings actions' toasts (DispatchTask2 case 22) under the names the action switch reads;
 * each is the existing lazy string of that key.
 */
public final class SettingsMessages {
    /** settings_tap_zone_on_toast / settings_tap_zone_off_toast. */
    public static final LazyValue tapZoneFlashOn = ConstantRegistry.keyedSource3;
    public static final LazyValue tapZoneFlashOff = ConstantRegistry.keyedSource1;
    /** settings_web_unavailable_linked: the web server cannot start while linked. */
    public static final LazyValue webServerUnavailable = ScalarTypes.scalarLowerK;
    /** settings_page_info_on_toast / settings_page_info_off_toast. */
    public static final LazyValue pageInfoOn = new LazyValue(new PageInfoMessage(false));
    public static final LazyValue pageInfoOff = new LazyValue(new PageInfoMessage(true));
    /** settings_prerelease_on_toast. */
    public static final LazyValue prereleaseEnabled = ConstantRegistry.keyedSource17;
    /** settings_sync_turn_on_toast / settings_sync_turn_off_toast. */
    public static final LazyValue syncTurnOn = ConstantRegistry.indexedSource29;
    public static final LazyValue syncTurnOff = ConstantRegistry.indexedSource28;
    /** settings_sound_on_toast / settings_sound_off_toast. */
    public static final LazyValue soundOn = ConstantRegistry.indexedSource15;
    public static final LazyValue soundOff = ConstantRegistry.indexedSource13;

    private SettingsMessages() {
    }
}
