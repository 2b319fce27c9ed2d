package unnamed;

import kr.caldavel.notavela.database.MusicDatabase;

/**
 * The library's index of score files (the pdf_files table): a file's entry, cleared once the file
 * itself has been deleted (MetronomeSuspendFunction's delete loop).
 */
public final class FileIndex {
    public final String path;

    private FileIndex(String path) {
        this.path = path;
    }

    public static FileIndex entryFor(PathFile file) {
        return new FileIndex(file.path);
    }

    /** Drops the file's pdf_files row; nothing while the database is not open. */
    public void clear() {
        MusicDatabase database = MusicDatabase.Companion.getInstance();
        if (database != null) {
            database.getPdfFileDao().deleteByPath(this.path);
        }
    }
}
