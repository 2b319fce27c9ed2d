/*
 * Exposes a kotlinx.io Source as a Ktor ByteReadChannel. Cancelling records an IOException as the
 * close cause and closes the source. After that, getReadBuffer and awaitContent throw a freshly
 * built cause instead of using the source. Whether the channel is closed for read is decided by
 * whether the source is exhausted, not by cancellation.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ClosedByteChannelException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.io.Source;

public final class ChannelWrapper implements ByteReadChannel {
    /**
     * Stays null until the first cancel. It is volatile so that a cancel on one thread is seen by
     * readers on others.
     */
    private volatile ClosedCause closed;
    public final Source delegate;

    public ChannelWrapper(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void cancel(Throwable cause) {
        // Only the first cancel has effect. Later calls keep the first cause and do not close the
        // source again.
        if (this.closed != null) {
            return;
        }
        String message;
        // A null cause, or one without a message, gets the default message. For example,
        // cancel(null) records IOException("Channel was cancelled") with no cause.
        if (cause == null || (message = cause.getMessage()) == null) {
            message = "Channel was cancelled";
        }
        IOException ioException = new IOException(message, cause);
        this.closed = new ClosedCause(ioException);
        this.delegate.close();
    }

    /**
     * Builds a fresh exception on each call: CopyableThrowable is unwrapped, a CancellationException
     * becomes a new cancellation carrying the original, and anything else is wrapped.
     */
    @Override
    public final Throwable getClosedCause() {
        ClosedCause closed = this.closed;
        if (closed != null) {
            Throwable cause = closed.cause;
            if (cause != null) {
                if (cause instanceof CopyableThrowable) {
                    return ((CopyableThrowable) cause).createCopy();
                }
                if (cause instanceof CancellationException) {
                    String message2 = ((CancellationException) cause).getMessage();
                    return ExceptionsKt.CancellationException(message2, closed.cause);
                }
                return new ClosedByteChannelException(cause);
            }
        }
        return null;
    }

    @Override
    public final Source getReadBuffer() {
        Throwable closeCause = this.getClosedCause();
        if (closeCause != null) {
            // sneakyThrow raises the cause itself, even a checked one, so the surrounding throw is
            // never reached.
            throw sneakyThrow(closeCause);
        } else {
            return this.delegate;
        }
    }

    @Override
    public final Object awaitContent(int p0, Continuation p1) {
        Throwable closeCause = this.getClosedCause();
        if (closeCause != null) {
            throw sneakyThrow(closeCause);
        } else {
            // Returns Source.request's Boolean, which is true once at least p0 bytes are buffered.
            // This happens without suspending.
            return this.delegate.request(p0);
        }
    }

    @Override
    public final boolean isClosedForRead() {
        // Checks only the source and ignores any recorded close cause.
        return this.delegate.exhausted();
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
