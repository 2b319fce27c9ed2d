/*
 * Holds a byte length and a BufferedSource given at construction and hands them back unchanged
 * through the two ContentBase overrides, without reading, checking or copying either.
 */
package unnamed;

import okio.BufferedSource;

public final class ContentBody extends ContentBase {
    public final long length;

    public final BufferedSource source;

    public ContentBody(long length, BufferedSource source) {
        this.length = length;
        this.source = source;
    }

    @Override // unnamed.ContentBase
    public final BufferedSource contentType() {
        return this.source;
    }

    @Override // unnamed.ContentBase
    public final long contentLength() {
        return this.length;
    }
}
