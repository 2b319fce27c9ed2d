package unnamed;

/**
 * Something a PDF is read from, as a StateHolder keeps it (WrappedSource holds a PdfSource); the
 * holders read the source through their own fields. Its one member, clear(), is what SwitchLambda2 2
 * calls when a StateHolder's text input session ends.
 */
public interface SourceProvider {
    /**
     * Stops the platform text input this source feeds (Compose's PlatformTextInputService.stopInput,
     * which TextInputService.stopInput calls after clearing its session: SwitchLambda2 2). A source
     * that feeds no text input has nothing to stop.
     */
    default void clear() {
    }
}
