package unnamed;

import okio.Path;

/**
 * okio's Path seen through its raw bytes, as the okio path code builds and reads it.
 */
public final class FileLike {
    public static final String SEPARATOR = Path.DIRECTORY_SEPARATOR;
    public final ByteSeq bytes;

    public FileLike(ByteSeq bytes) {
        this.bytes = bytes;
    }

    /** The drive letter of a "C:" path, or null; okio's own Path.volumeLetter. */
    public final Character volumeLetter() {
        return new Path(bytes).volumeLetter();
    }
}
