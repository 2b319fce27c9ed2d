package unnamed;

/** The settings row as the settings list (ListItemComposer) names it: the same entry as SettingsAction. */
public class ListEntry extends SettingsAction {
    public ListEntry(String key) {
        super(key);
    }
}
