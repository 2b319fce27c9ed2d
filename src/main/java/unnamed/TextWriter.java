package unnamed;

import io.ktor.utils.io.core.StringsKt;
import java.nio.charset.StandardCharsets;
import kotlinx.io.Sink;

/** Writes text to a sink as ktor's writeText does, with its defaults given by mask. */
public final class TextWriter {

    private TextWriter() {
    }

    /**
     * ktor's writeText with default arguments: each set bit of mask (2 toIndex, 4 charset) takes
     * that argument's default, the end of the text and UTF-8.
     */
    public static void writeChars(Sink sink, CharSequence text, int fromIndex, int mask) {
        int toIndex = (mask & 2) != 0 ? text.length() : 0;
        StringsKt.writeText(sink, text, fromIndex, toIndex, StandardCharsets.UTF_8);
    }
}
