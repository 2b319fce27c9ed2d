/*
 * Wraps a path string as a file handle and runs file operations on it through okio's system file
 * system, converting the string to an okio Path with toPath() each time. The queries exists,
 * isFile, isDirectory, length and lastModified all read metadata(), which turns any failure into
 * null. deleteFile, deleteRecursively, renameTo, list and mkdirs swallow exceptions and report
 * false, null or nothing. copyTo, readText, writeText and digestHex close their streams, attach
 * later close errors as suppressed, and rethrow the first failure unchecked through sneakyThrow.
 * Equality and hashing use the raw path text.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.FileMetadata;
import okio.FileSystem;
import okio.HashingSink;
import okio.Okio;
import okio.Path;
import okio.Sink;
import okio.Source;

public final class PathFile {

    /**
     * One file system shared by every instance; all I/O here goes through it.
     */
    public static final FileSystem fileSystem;
    public final String path;

    static {
        Locale locale = DeviceUtils.locale;
        fileSystem = FileSystem.SYSTEM;
    }

    public PathFile(String path) {
        // A null path fails at construction with NullPointerException.
        Objects.requireNonNull(path);
        this.path = path;
    }

    public PathFile(String parent, String path) {
        // The combined path string comes from Channels_commonKt.joinPaths.
        this(Channels_commonKt.joinPaths(parent, path));
    }

    public PathFile(PathFile parent, String path) {
        // A null parent is passed on as null, but a null child path throws.
        this(Channels_commonKt.joinPaths(parent != null ? parent.path : null, Objects.requireNonNull(path)));
    }

    /**
     * Copies this file's bytes into keepFile, creating keepFile's parent directories first. If the
     * target exists and forceOnSuccess is false, FileAlreadyExistsException is thrown unchecked
     * and nothing is written.
     */
    public final void copyTo(PathFile keepFile, boolean forceOnSuccess) {
        try {
            if (keepFile.exists()) {
                if (!forceOnSuccess) {
                    throw new FileAlreadyExistsException(Objects.requireNonNull(keepFile.path));
                }
            }
            PathFile parent = keepFile.parent();
            // mkdirs swallows its own errors, so a parent that cannot be created only shows up as
            // a failure when the sink is opened.
            if (parent != null) parent.mkdirs();
            Path fromPath = toPath();
            Path toPath = keepFile.toPath();
            FileSystem fileSystem = PathFile.fileSystem;
            Source fileSource = fileSystem.source(fromPath);
            Throwable error = null;
            try {
                // If opening the sink throws, the catch below still records the error and the
                // source is still closed.
                Sink sink = fileSystem.sink(toPath);
                BufferedSink bufferOfSink = Okio.buffer(sink);
                Throwable sinkError = null;
                try {
                    long totalBytes = 0L;
                    while (true) {
                        Buffer buffer = bufferOfSink.getBuffer();
                        // Reads at most 8192 bytes per pass straight into the sink's buffer; -1
                        // means the source is exhausted.
                        long bytesRead = fileSource.read(buffer, 8192L);
                        if (bytesRead == -1L) {
                            break;
                        }
                        totalBytes += bytesRead;
                        // Writes full segments to the file on each pass so the buffer does not
                        // grow to the size of the file; the last partial segment is written by
                        // close().
                        bufferOfSink.emitCompleteSegments();
                    }
                } catch (Throwable thrown) {
                    sinkError = thrown;
                }
                try {
                    // Closing flushes the remaining bytes. A close error becomes the main error
                    // only if the copy loop succeeded; otherwise it is added as suppressed.
                    bufferOfSink.close();
                } catch (Throwable closeError) {
                    if (sinkError == null) sinkError = closeError;
                    else DelayUtils.addSuppressed(sinkError, closeError);
                }
                if (sinkError != null) {
                    // Thrown inside the outer try so that the source below is still closed before
                    // the error leaves the method.
                    throw sinkError;
                }
            } catch (Throwable throwable) {
                error = throwable;
            }
            try {
                // The source is closed on every path, and the error from the copy takes priority
                // over a close error.
                fileSource.close();
            } catch (Throwable closeError) {
                if (error == null) error = closeError;
                else DelayUtils.addSuppressed(error, closeError);
            }
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only if the path existed and okio's delete did not throw. Passing
     * mustExist=true makes a file that vanished after the exists() check, or a directory that is
     * not empty, come back as false.
     */
    public final boolean deleteFile() {
        try {
            if (exists()) {
                fileSystem.delete(toPath(), true);
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns true also when the path did not exist; false only when deletion throws.
     */
    public final boolean deleteRecursively() {
        try {
            if (exists()) {
                FileSystem logger = fileSystem;
                Path fileLike = toPath();
                // Each entry is deleted without requiring it to exist; okio walks children before
                // their directories.
                logger.deleteRecursively(fileLike, false);
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * A metadata read that fails counts the same as a missing path.
     */
    public final boolean exists() {
        return metadata() != null;
    }

    /**
     * Resolves symlinks and relative segments through java.io.File. If that throws, or the
     * resolved file does not exist, it falls back to the normalized text of the path, which
     * collapses "." and ".." without reading the disk.
     */
    public final String canonicalPath() {
        try {
            Path toFile = toPath();
            File realFile = toFile.toFile().getCanonicalFile();
            if (!realFile.exists()) {
                // Thrown only to send a missing file to the textual fallback in the catch block.
                throw new FileNotFoundException("no such file");
            }
            String separator = Path.DIRECTORY_SEPARATOR;
            return Path.get(realFile).toString();
        } catch (Exception ignored) {
            Path toPath = toPath();
            String separator = Path.DIRECTORY_SEPARATOR;
            return Path.get(toPath.toString(), true).toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw strings, so "a/b" and "a/b/" are not equal even though they name the same
        // file.
        return other instanceof PathFile && ObjectUtils.equal(((PathFile) other).path, path);
    }

    public final String extension() {
        // Text after the last '.' of name(), or "" when there is none: "archive.tar.gz" gives "gz"
        // and ".bashrc" gives "bashrc".
        return StringsKt.substringAfterLast(name(), '.', "");
    }

    /**
     * Trailing slashes are stripped first, so "/tmp/dir/" gives "dir". A path with no '/' is
     * returned whole, and "/" gives "".
     */
    public final String name() {
        PathFile file = this;
        char[] charArray = new char[]{'/'};
        String substring = StringsKt.trimEnd(file.path, charArray);
        String substring2 = StringsKt.substringAfterLast(substring, '/', substring);
        return substring2;
    }

    public final String stem() {
        String substring = name();
        // Drops only the last extension: "archive.tar.gz" gives "archive.tar". A name without '.'
        // is returned whole.
        return StringsKt.substringBeforeLast(substring, '.', substring);
    }

    @Override
    public final int hashCode() {
        // Uses the same raw path text as equals, which keeps the two consistent.
        return path.hashCode();
    }

    public final Path toPath() {
        String separator = Path.DIRECTORY_SEPARATOR;
        // Built with normalize=false, so ".." segments stay as written.
        return Path.get(path, false);
    }

    /**
     * Text before the last '/' once trailing slashes are removed. "/a/b/" gives "/a". "/a" gives
     * "" and is mapped to "/" because the path begins with '/'. A relative "a" has no parent and
     * gives null. "/" gives "/" again.
     */
    public final PathFile parent() {
        PathFile file = this;
        char[] stripEnd = new char[]{'/'};
        String parentPath = StringsKt.substringBeforeLast(StringsKt.trimEnd(file.path, stripEnd), '/', "");
        String candidate;
        // An empty result is kept only when StringUtils.startsWith reports a leading '/', that is,
        // for a child of the root.
        if (parentPath.length() > 0 || StringUtils.startsWith(path, "/", false)) {
            candidate = parentPath;
        } else {
            candidate = null;
        }
        if (candidate != null) {
            parentPath = candidate;
        } else parentPath = null;
        // an empty parent of an absolute path is the root
        if (parentPath != null && (!(parentPath.length() != 0))) {
            parentPath = "/";
        }
        return parentPath != null ? new PathFile(parentPath) : null;
    }

    public final boolean isDirectory() {
        FileMetadata metadata = metadata();
        return metadata != null && metadata.isDirectory();
    }

    public final boolean isFile() {
        FileMetadata metadata = metadata();
        return metadata != null && metadata.isRegularFile();
    }

    /**
     * Returns 0 when the file is missing, its metadata cannot be read, or its size is unknown, so
     * these cases look the same as an empty file.
     */
    public final long length() {
        FileMetadata metadata = metadata();
        if (metadata != null) {
            Long it = (Long) metadata.getSize();
            if (it != null) return it;
            else {
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    /**
     * Returns 0 when the file is missing or has no known modification time, as length() does.
     */
    public final long lastModified() {
        FileMetadata metadata = metadata();
        if (metadata != null) {
            Long it = (Long) metadata.getLastModifiedAtMillis();
            if (it != null) return it;
            else {
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    /**
     * Returns null when this is not a directory or the listing fails; an empty directory gives an
     * empty array. okio resolves each child path against this directory, so the entries include
     * this path as a prefix.
     */
    public final PathFile[] list() {
        if (isDirectory()) {
            try {
                Path fileLike = toPath();
                List result = fileSystem.list(fileLike);
                ArrayList destination = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(result, 10));
                for (Path it : (List<Path>) result) {
                    destination.add(new PathFile(it.toString()));
                }
                return (PathFile[]) destination.toArray(new PathFile[0]);
            } catch (Exception ignored) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same null cases as list(). The predicate must return a Boolean; a null result throws
     * NullPointerException when it is unboxed.
     */
    public final PathFile[] listFiltered(Function1 predicate) {
        PathFile[] list = list();
        if (list != null) {
            ArrayList result = new ArrayList<>();
            for (PathFile element : list) {
                if ((Boolean) predicate.invoke(element)) {
                    result.add(element);
                }
            }
            return (PathFile[]) result.toArray(new PathFile[0]);
        } else {
            return null;
        }
    }

    public final FileMetadata metadata() {
        try {
            // okio returns null for a missing path; any other exception is turned into null here
            // as well.
            return fileSystem.metadataOrNull(toPath());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Creates this directory and any missing ancestors, and swallows every error, so callers
     * should check isDirectory() afterwards. Example: for "/a/b/c" where only "/a" exists, the
     * deque becomes [/a/b, /a/b/c] and is created outermost first.
     */
    public final void mkdirs() {
        try {
            if (!isDirectory()) {
                FileSystem logger = fileSystem;
                Path fileLike = toPath();
                ArrayDeque<Path> directoriesToCreate = new ArrayDeque<>();
                Path current = fileLike;
                // Walks up until it reaches an ancestor that exists or until parent() returns
                // null; addFirst puts the outermost missing directory at the front.
                for (; current != null && logger.metadataOrNull(current) == null; current = current.parent()) {
                    directoriesToCreate.addFirst(current);
                }
                for (Path directory : (Iterable<Path>) directoriesToCreate) {
                    File javaFile = directory.toFile();
                    // A false from mkdir is accepted when the directory now exists, for example
                    // because something else created it meanwhile. If an ancestor is a regular
                    // file, the IOException is swallowed.
                    boolean created = javaFile.mkdir();
                    if (!created) {
                        FileMetadata metadata = logger.metadataOrNull(directory);
                        if (!(metadata != null && metadata.isDirectory())) {
                            throw new IOException("failed to create directory: " + directory);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the whole file into memory and decodes it as UTF-8. text is non-null whenever the
     * method returns normally.
     */
    public final String readText() {
        try {
            Source source = fileSystem.source(toPath());
            Buffer buffer = new Buffer();
            Throwable error = null;
            String text = null;
            try {
                buffer.writeAll(source);
                text = buffer.readUtf8();
            } catch (Throwable thrown) {
                error = thrown;
            }
            try {
                source.close();
                // The buffer is cleared only after a successful close; a close error skips the
                // clear.
                buffer.clear();
            } catch (Throwable closeError) {
                if (error == null) error = closeError;
                else DelayUtils.addSuppressed(error, closeError);
            }
            if (error != null) {
                throw error;
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses an atomic move. Returns false when this path does not exist or the move throws, for
     * example where the platform cannot move atomically.
     */
    public final boolean renameTo(PathFile keepFile) {
        Objects.requireNonNull(keepFile);
        try {
            if (exists()) {
                fileSystem.atomicMove(toPath(), keepFile.toPath());
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    /** The raw path text. */
    public final String path() {
        return path;
    }

    @Override
    public final String toString() {
        return path;
    }

    /**
     * Streams the file through a SHA-256 hashing sink whose output is discarded, then returns the
     * 32-byte digest as 64 lowercase hex characters.
     */
    public final String digestHex() {
        try {
            Sink discardingSink = Okio.blackhole();
            HashingSink digestSink = HashingSink.sha256(discardingSink);
            Source source = fileSystem.source(toPath());
            BufferedSource bufferedSource = Okio.buffer(source);
            Throwable error = null;
            try {
                BufferedSink bufferOfSink = Okio.buffer(digestSink);
                Throwable sinkError = null;
                try {
                    long totalBytes = 0L;
                    while (true) {
                        // Reads in chunks of at most 8192 bytes, as in copyTo, so memory use does
                        // not depend on file size.
                        long bytesRead = bufferedSource.read(bufferOfSink.getBuffer(), 8192L);
                        if (bytesRead == -1L) {
                            break;
                        }
                        totalBytes += bytesRead;
                        bufferOfSink.emitCompleteSegments();
                    }
                } catch (Throwable thrown) {
                    sinkError = thrown;
                }
                try {
                    bufferOfSink.close();
                } catch (Throwable closeError) {
                    if (sinkError == null) sinkError = closeError;
                    else DelayUtils.addSuppressed(sinkError, closeError);
                }
                if (sinkError != null) {
                    throw sinkError;
                }
            } catch (Throwable throwable) {
                error = throwable;
            }
            try {
                bufferedSource.close();
            } catch (Throwable closeError) {
                if (error == null) error = closeError;
                else DelayUtils.addSuppressed(error, closeError);
            }
            if (error != null) {
                throw error;
            }
            // The hash is read only after the buffered sink has been closed, so every buffered
            // byte has reached the hashing sink.
            byte[] digest = digestSink.hash().toByteArray();
            return new ByteString(Objects.requireNonNull(digest)).hex();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an unbuffered sink that the caller must close. Opening it replaces any existing
     * content of the file.
     */
    public final Sink getFileHandle() throws IOException {
        Path toPath = toPath();
        FileSystem logger = fileSystem;
        return logger.sink(toPath);
    }

    /**
     * Replaces the file's contents with content encoded as UTF-8. Parent directories are not
     * created, so a missing parent makes the call throw.
     */
    public final void writeText(String content) {
        try {
            BufferedSink sink = Okio.buffer(fileSystem.sink(toPath()));
            Throwable error = null;
            try {
                sink.writeUtf8(content);
            } catch (Throwable thrown) {
                error = thrown;
            }
            try {
                sink.close();
            } catch (Throwable closeError) {
                if (error == null) error = closeError;
                else DelayUtils.addSuppressed(error, closeError);
            }
            if (error != null) throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchecked, so I/O failures propagate without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, including a checked IOException,
        // passes through unchanged.
        throw (T) thrown;
    }
}
