package unnamed;

/**
 * The focus manager a text field moves focus with on D-pad keys (Compose's FocusManager, as
 * SwitchLambda2's default case receives it; the one it acts on is a KeyDispatcher).
 */
public interface KeySink {
}
