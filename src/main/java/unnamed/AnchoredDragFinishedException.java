/*
 * Cancellation for a finished anchored drag with a fixed message; fillInStackTrace installs a
 * shared empty trace, so throwing records no stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragFinishedException extends CancellationException {

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.EMPTY);
        return this;
    }

    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }
}
