/*
 * CancellationException base whose stack trace is a preset array picked by kind rather than
 * captured from the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellationException extends CancellationException {
    public final byte kind;

    public LightweightCancellationException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {  // Sets a shared stack trace instead of capturing one
        // Throwable's constructor calls this before kind is assigned, so during construction kind
        // reads 0 and CompareHelper.stackTrace is installed; later calls use StateFlowConverter.c
        // for 1 and StackTraces.EMPTY for anything else.
        switch (this.kind) {
            case 0:
                this.setStackTrace(CompareHelper.stackTrace);
                break;
            case 1:
                this.setStackTrace(StateFlowConverter.c);
                break;
            default:
                this.setStackTrace(StackTraces.EMPTY);
                break;
        }
        return this;
    }
}
