/*
 * Pointer input handler whose kind picks one of two coroutine tasks over the pointer scope. Kind 0
 * hands gm5.t a PointerScopeTask built from first as a Dispatcher and second as a Monitor. Any
 * other kind launches a PdfRequestJob of kind 2 built from first as a JobDispatcher and second as
 * a Listener.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventDispatcher implements PointerInputEventHandler {

    public final byte kind;
    public final Object first;
    public final Object second;

    public PointerEventDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(gk3 scope, ee0 continuation) {
        byte kind = this.kind;
        Object unit = h75.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Object result = gm5.t(
                        new PointerScopeTask(scope, (Dispatcher) first, (Monitor) second, null),
                        continuation);
                // The suspension marker is passed back unchanged; any other result is replaced
                // with unit.
                return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = CoreUtils.launchScoped(
                        scope,
                        new PdfRequestJob((JobDispatcher) first, (Listener) second, null, (byte) 2),
                        continuation);
                return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
