package unnamed;

/**
 * The call a TextBuffer is currently working on (its current field); the code reads nothing from
 * it through this type.
 */
public interface PendingCall {
}
