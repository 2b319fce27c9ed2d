/*
 * Wraps an Android KeyEvent so that wrappers compare, hash and print through the native event,
 * with equality delegated to Equality.areEqual on the wrapped events.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyEventWrapper && Equality.areEqual(this.nativeEvent, ((KeyEventWrapper)other).nativeEvent);
    }

    @Override
    public final int hashCode() {
        return this.nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }
}
