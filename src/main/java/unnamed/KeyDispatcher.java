package unnamed;

import androidx.compose.ui.focus.FocusOwner;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The served Compose focus owner as a KeySink: dispatch(direction, wrap) moves focus in a
 * FocusDirection (3 left, 4 right, 5 up, 6 down) through FocusOwner.moveFocus(direction, wrap).
 */
public final class KeyDispatcher implements KeySink {
    /** FocusOwner.moveFocus(FocusDirection, Boolean), whose mangled name Java source cannot spell. */
    private static final MethodHandle MOVE_FOCUS = findMoveFocus();

    public final FocusOwner owner;

    public KeyDispatcher(FocusOwner owner) {
        this.owner = owner;
    }

    private static MethodHandle findMoveFocus() {
        try {
            return MethodHandles.publicLookup().findVirtual(FocusOwner.class, "moveFocus-aToIllA",
                    MethodType.methodType(boolean.class, int.class, boolean.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.focus.FocusOwner.moveFocus", e);
        }
    }

    /** Moves focus in the given direction; true when focus moved. */
    public final boolean dispatch(int direction, boolean wrapAround) {
        try {
            return (boolean) MOVE_FOCUS.invokeExact(owner, direction, wrapAround);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
