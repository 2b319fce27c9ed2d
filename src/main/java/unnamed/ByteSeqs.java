package unnamed;

import okio.ByteString;

/**
 * Factory of ByteSeq values, handing to okio's ByteString.encodeUtf8.
 */
public final class ByteSeqs {
    private ByteSeqs() {
    }

    /** The UTF-8 bytes of text. */
    public static ByteSeq fromString(String text) {
        return new ByteSeq(ByteString.encodeUtf8(text).toByteArray());
    }
}
