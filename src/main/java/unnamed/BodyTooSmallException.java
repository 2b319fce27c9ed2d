/*
 * Error for a body shorter than its declared Content-Length; it keeps both sizes and can produce a
 * copy of itself for kotlinx.coroutines.
 */
package unnamed;

import kotlinx.coroutines.CopyableThrowable;

public final class BodyTooSmallException extends IllegalStateException implements CopyableThrowable {
    public final long bodySize;
    public final long contentLength;

    /**
     * The content length comes first and the body size second, while the message prints the body
     * size first.
     */
    public BodyTooSmallException(long j, long j2) {
        super("Body.size is too small. Body: " + j2 + ", Content-Length: " + j);
        this.bodySize = j2;
        this.contentLength = j;
    }

    /**
     * The copy carries the same sizes and has this exception as its cause.
     */
    @Override
    public final Throwable createCopy() {
        BodyTooSmallException bodyTooSmallException = new BodyTooSmallException(this.contentLength, this.bodySize);
        bodyTooSmallException.initCause(this);
        return bodyTooSmallException;
    }
}
