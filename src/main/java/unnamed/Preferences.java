package unnamed;

/** String holders the recordings dialogs read as ResourceEntry2: dismissAction = cancel. */
public final class Preferences {
    /** cancel ("Cancel"): the dismiss button of the delete-recording dialog (DetailsPanelContent kind 0). */
    public static final LazyValue dismissAction = ResourceEntry2.of(FieldTypeConstants.INDEX_FIELD_4);

    private Preferences() {
    }
}
