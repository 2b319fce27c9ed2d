package unnamed;

import okio.BufferedSource;

/**
 * A body of known length read from a source: what ContentBody extends. contentType gives the
 * source the body is read from (the name the code gives it), contentLength the byte count.
 */
public abstract class ContentBase {
    public abstract BufferedSource contentType();

    public abstract long contentLength();
}
