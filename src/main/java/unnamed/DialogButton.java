package unnamed;

/**
 * A dialog button: its label and what a tap runs. A button without an action only closes the
 * dialog (the dialog's dismiss callback runs).
 */
public class DialogButton {
    public final String label;
    public final ChannelSource onClick;

    public DialogButton(String label, ChannelSource onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    public DialogButton(String label) {
        this(label, null);
    }
}
