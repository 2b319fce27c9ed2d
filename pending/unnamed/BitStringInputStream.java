/*
 * Joins a series of nested segments from the parser in source into one continuous byte stream.
 * Each read call fetches segments lazily through nextSegment and reads the current segment's
 * stream from g() until it ends. It then stores that segment's e() value in paddingBits and moves
 * on, so the bytes of all segments arrive back to back. Only the last segment may carry nonzero
 * padding; any segment after a padded one is reported as an error and ends the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BitStringInputStream extends InputStream {
    public boolean first = true;
    public final h0 source;
    public m currentSegment;
    public InputStream currentStream;
    public int paddingBits = 0;

    public BitStringInputStream(h0 source) {
        this.source = source;
    }

    /**
     * Reads one tag from the parser's c stream, and a negative tag means no segment is built. Any
     * object that is not an m is reported through ViewModelGraph, and if that call returns, null
     * ends the stream.
     */
    public final m nextSegment() throws IOException {
        h0 parser = this.source;
        int tag = ((ae2) parser.c).read();
        p seg;
        if (tag < 0) {
            seg = null;
        } else {
            seg = parser.e(tag);
        }
        if (seg == null) {
            return null;
        }
        if (seg instanceof m) {
            if (this.paddingBits == 0) {
                return (m) seg;
            }
            ViewModelGraph.reportError("only the last nested bitstring can have padding");
            return null;
        }
        ViewModelGraph.reportUnexpected(seg.getClass(), "unknown object encountered: ");
        return null;
    }

    @Override
    public int read() throws IOException {
        int next;
        if (this.currentStream == null) {
            // first is cleared only once a segment has been found. After the last segment ends,
            // every later call returns -1 here, while a stream that found no segment retries on
            // the next call.
            if (!this.first) {
                return -1;
            }

            this.currentSegment = this.nextSegment();
            if (this.currentSegment == null) {
                return -1;
            }
            this.first = false;
            this.currentStream = this.currentSegment.g();
        }

        while ((next = this.currentStream.read()) < 0) {
            // paddingBits must be taken before the next segment is fetched, because nextSegment
            // checks it to reject data after a padded segment.
            this.paddingBits = this.currentSegment.e();
            this.currentSegment = this.nextSegment();
            if (this.currentSegment == null) {
                this.currentStream = null;
                return -1;
            }

            this.currentStream = this.currentSegment.g();
        }

        return next;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        int numRead = 0;
        if (this.currentStream == null) {
            if (!this.first) {
                return -1;
            }

            this.currentSegment = this.nextSegment();
            if (this.currentSegment == null) {
                return -1;
            }
            this.first = false;
            this.currentStream = this.currentSegment.g();
        }

        // Fills the caller's range across segment boundaries: with length 10 and segments of 4 and
        // 8 bytes, it takes 4 then 6 and returns 10.
        while (true) {
            int count = this.currentStream.read(bytes, offset + numRead, length - numRead);
            if (count >= 0) {
                numRead += count;
                if (numRead == length) {
                    return numRead;
                }
                continue;
            }

            this.paddingBits = this.currentSegment.e();

            this.currentSegment = this.nextSegment();
            if (this.currentSegment == null) {
                this.currentStream = null;
                // Returns -1 only when this call read nothing; otherwise the partial count is
                // returned, and the next call finds the null stream and returns -1.
                if (numRead < 1) {
                    break;
                }
                return numRead;
            }
            this.currentStream = this.currentSegment.g();
        }

        return -1;
    }
}
