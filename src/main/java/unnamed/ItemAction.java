package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One button of a settings dialog (SettingItems): its label and what a tap does. Without an
 * onClick the button only closes the dialog, through the dialog's own dismiss callback.
 */
public final class ItemAction {
    public final String label;
    public final Function0 onClick;

    public ItemAction(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    public ItemAction(String label) {
        this(label, null);
    }
}
