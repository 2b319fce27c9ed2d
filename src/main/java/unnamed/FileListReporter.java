package unnamed;

/**
 * Told by the upload server each time it has changed the files of the library directory (an
 * upload saved, one file or all files deleted), so that the library list is read again.
 */
public interface FileListReporter {
    void create();
}
