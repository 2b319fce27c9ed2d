package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * A file or directory of the device by path, with the few file operations the app needs; the
 * work is done by java.io.File and kotlin.io.
 */
public final class FileHandle {
    private final File file;

    public FileHandle(String path) {
        this.file = new File(path);
    }

    /** The entry called name inside the directory parent. */
    public FileHandle(FileHandle parent, String name) {
        this.file = new File(parent.file, name);
    }

    private FileHandle(File file) {
        this.file = file;
    }

    /** The path this handle was made with, e.g. "/storage/.../Notavela/score.pdf". */
    public String getPath() {
        return this.file.getPath();
    }

    /** Time of the last change in milliseconds since the epoch; 0 when missing. */
    public long lastModified() {
        return this.file.lastModified();
    }

    /** The last path segment, e.g. "score.pdf". */
    public String name() {
        return this.file.getName();
    }

    public boolean exists() {
        return this.file.exists();
    }

    public boolean isFile() {
        return this.file.isFile();
    }

    /** Size in bytes; 0 when missing. */
    public long length() {
        return this.file.length();
    }

    /** Creates this directory and its missing parents; false when nothing was created. */
    public boolean mkdirs() {
        return this.file.mkdirs();
    }

    /** Deletes this file (or empty directory); false when it could not be deleted. */
    public boolean deleteFile() {
        return this.file.delete();
    }

    /** Deletes this entry with everything below it; true when nothing of it is left. */
    public boolean deleteRecursively() {
        return FilesKt.deleteRecursively(this.file);
    }

    /** Replaces the content of this file with bytes. */
    public void writeBytes(byte[] bytes) {
        FilesKt.writeBytes(this.file, bytes);
    }

    /**
     * Copies this file over target (an existing target is replaced, missing parent directories
     * are made); false when the copy fails.
     */
    public boolean copyTo(FileHandle target) {
        try {
            FilesKt.copyTo(this.file, target.file, true, 8192);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The entries of this directory that filter accepts, or null when this is no directory. */
    public List<FileHandle> listFiltered(Function1<? super FileHandle, Boolean> filter) {
        File[] children = this.file.listFiles();
        if (children == null) {
            return null;
        }
        List<FileHandle> result = new ArrayList<>();
        for (File child : children) {
            FileHandle handle = new FileHandle(child);
            if (filter.invoke(handle)) {
                result.add(handle);
            }
        }
        return result;
    }
}
