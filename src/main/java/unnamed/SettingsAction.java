package unnamed;

/**
 * One row of the settings list; its key ("tap_zone_toggle", "rec:3", ...) picks what a tap on it does
 * (DispatchTask2 case 22).
 */
public class SettingsAction {
    public final String key;

    public SettingsAction(String key) {
        this.key = key;
    }
}
