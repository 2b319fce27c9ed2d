package unnamed;

import android.view.inputmethod.InputConnection;

/**
 * The input connection handed to the IME for a text input session (SyncGate, Compose's
 * InputMethodSession): it holds the editor's connection until the IME closes it or the session
 * ends; closing closes the held connection once and clears it (see TaskDispatcher case 13, the
 * session's on-connection-closed callback).
 */
public final class ConnectionLease {
    // Null once the connection has been closed.
    public InputConnection connection;
}
