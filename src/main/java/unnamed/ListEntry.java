package unnamed;

/**
 * The settings row as the settings list (ListItemComposer) names it: the same entry as SettingsAction,
 * with what the row shows (SelectionUpdater.renderEntry): its title, an optional summary (the stored
 * value, a state) and, for a toggle, its stored state (null when the row is not a toggle).
 */
public class ListEntry extends SettingsAction {
    public final String title;
    public final String summary;
    public final Boolean checked;

    public ListEntry(String key) {
        this(key, key, null, null);
    }

    public ListEntry(String key, String title, String summary, Boolean checked) {
        super(key);
        this.title = title;
        this.summary = summary;
        this.checked = checked;
    }
}
