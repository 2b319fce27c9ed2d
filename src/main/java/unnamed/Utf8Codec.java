package unnamed;

import kotlin.text.StringsKt;

/**
 * UTF-8 coding as kotlin's stdlib does it: decode a byte range (kotlinx-io's commonToUtf8String, via
 * decodeToString; malformed input becomes replacement characters instead of failing) and encode a
 * string (encodeToByteArray; lone surrogates become '?').
 */
public final class Utf8Codec {
    private Utf8Codec() {
    }

    /** Decodes bytes from beginIndex (inclusive) to endIndex (exclusive). */
    public static String decode(byte[] bytes, int beginIndex, int endIndex) {
        return StringsKt.decodeToString(bytes, beginIndex, endIndex, false);
    }

    /** The string's UTF-8 bytes. */
    public static byte[] encode(String text) {
        return StringsKt.encodeToByteArray(text);
    }
}
