package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose's pointer scope as the notes editor's press handler (PointerGestureHandler, a class of
 * its own) uses it: Kotlin lets only the scope's own extensions suspend on it, so the handler's
 * loop is handed to awaitPointerEventScope, and each of its awaits to the scope, from here.
 */
public final class PointerScopeCalls {
    private PointerScopeCalls() {
    }

    /** The next pointer event in pass (the scope's awaitPointerEvent). */
    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }

    /** The block for awaitPointerEventScope that runs the handler's loop over that scope. */
    public static Function2 handling(PointerGestureHandler handler) {
        return (scope, continuation) -> handler.handle(new Scope((AwaitPointerEventScope) scope), (Continuation) continuation);
    }
}
