/*
 * Splits text into lines on CRLF, a lone CR or a lone LF, without the delimiters. state is 0 when
 * the next line is not yet found, 1 when it is ready and 2 when iteration is over. hasNext scans
 * from start to the next delimiter, records end and delimiterLength, and sets state to 1. next
 * then returns the text between start and end, moves start past the delimiter and resets state to
 * 0.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final CharSequence text;
    public byte state;
    public int start;
    public int end;
    // 2 for CRLF, 1 for a single CR or LF, -1 once the text has ended.
    public int delimiterLength;

    public LineIterator(CharSequence charSequence) {
        charSequence.getClass();
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        // A previous scan that hit the end of the text ends iteration. Empty text therefore yields
        // one empty line, and "a\n" yields "a" and then "".
        if (this.delimiterLength < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int lineEnd = charSequence.length();
        int index = this.start;
        int length = charSequence.length();
        int delimiter = 2;
        while (true) {
            if (index >= length) {
                delimiter = -1;
                break;
            }
            char cCharAt = charSequence.charAt(index);
            if (cCharAt != '\n' && cCharAt != '\r') {
                index++;
                continue;
            }
            // CR followed by LF is a single two-character delimiter. Example: for "a\r\nb", the
            // first scan stops at index 1 with length 2, so next returns "a" and start becomes 3.
            if (cCharAt != '\r' || index + 1 >= charSequence.length() || charSequence.charAt(index + 1) != '\n') {
                delimiter = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = (byte) 1;
        this.delimiterLength = delimiter;
        this.end = lineEnd;
        return true;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Errors.throwNoSuchElement();
            return null;
        }
        this.state = (byte) 0;
        int i = this.start;
        int i2 = this.end;
        // After the last line, start becomes end - 1, but it is not read again, because
        // delimiterLength is -1.
        this.start = this.delimiterLength + i2;
        return this.text.subSequence(i, i2).toString();
    }
}
