package unnamed;

/** One row of the library dialog's menu: its label and the action a tap runs. */
public final class MenuEntry {
    public final String label;
    public final Listener action;

    public MenuEntry(String label, Listener action) {
        this.label = label;
        this.action = action;
    }
}
