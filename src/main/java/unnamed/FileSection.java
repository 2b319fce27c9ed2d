package unnamed;

/**
 * A section of a RefCountedFile read or written from offset on (okio's FileHandle source and
 * sink); RefCountedFile.openSection counts each one it opens.
 */
public final class FileSection {
    public final RefCountedFile file;
    public long position;

    public FileSection(RefCountedFile file, long position) {
        this.file = file;
        this.position = position;
    }
}
