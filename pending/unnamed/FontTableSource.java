/*
 * Declares accessors for a reader, standards and receiver, plus listener hooks and state queries.
 */
package unnamed;

public interface FontTableSource {
    Reader reader();

    ColorStandards standards();

    ScoreReceiver receiver();

    void setListener(Listener listener);

    boolean isEnabled();

    Listener getListener();

    boolean isReady();
}
