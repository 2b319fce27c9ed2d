package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Path-string wrapper over the shared file system; equality and hash use only the raw path text,
 * so "a/b" and "a/b/" are different keys.
 */
public final class PathFile {

    public static final Logger fileSystem;
    public final String path;

    static {
        Locale locale = DeviceUtils.locale;
        fileSystem = SystemFileSystem.INSTANCE;
    }

    public PathFile(String path) {
        Objects.requireNonNull(path);
        this.path = path;
    }

    public PathFile(String parent, String path) {
        this(Channels_commonKt.joinPaths(parent, path));
    }

    public PathFile(PathFile parent, String path) {
        // A null parent is passed on to joinPaths as null, while a null child fails here before
        // joining.
        this(Channels_commonKt.joinPaths(parent != null ? parent.path : null, Objects.requireNonNull(path)));
    }

    /**
     * Streams this file into keepFile, creating its parent directories first; an existing target
     * throws unless forceOnSuccess is true.
     */
    public final void copyTo(PathFile keepFile, boolean forceOnSuccess) {
        try {
            if (keepFile.exists()) {
                if (!forceOnSuccess) {
                    throw new ExceptionWrapper(Objects.requireNonNull(keepFile.path));
                }
            }
            PathFile parent = keepFile.parent();
            if (parent != null) parent.mkdirs();
            FileLike fromPath = toPath();
            FileLike toPath = keepFile.toPath();
            Logger fileSystem = PathFile.fileSystem;
            Source fileSource = fileSystem.source(fromPath);
            Throwable error = null;
            // Each stream is closed even after a failure; the first error wins and later close
            // errors are attached to it as suppressed.
            try {
                Sink sink = fileSystem.sink(toPath);
                BufferSink bufferOfSink = new BufferSink(sink);
                Throwable sinkError = null;
                try {
                    long totalBytes = 0L;
                    while (true) {
                        Buffer buffer = bufferOfSink.buffer;
                        // Reads at most 8192 bytes per pass; -1 marks end of input.
                        long bytesRead = ((StreamSource) fileSource).read(8192L, buffer);
                        if (bytesRead == -1L) {
                            break;
                        }
                        totalBytes += bytesRead;
                        // Flushes only full segments each pass, so the partial tail is written
                        // when the sink is closed.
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
                ((StreamSource) fileSource).close();
            } catch (Throwable closeError) {
                if (error == null) error = closeError;
                else DelayUtils.addSuppressed(error, closeError);
            }
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave undeclared; callers see the raw I/O error, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false both when nothing exists and when deletion fails; no exception escapes.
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
     * Returns true when the path never existed; false only if the walk or a delete throws.
     */
    public final boolean deleteRecursively() {
        try {
            if (exists()) {
                Logger logger = fileSystem;
                FileLike fileLike = toPath();
                SequenceIterator iterator = Utils2.createScope(new PathWalk(logger, fileLike, null));
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Each entry is deleted without requiring it to exist; order comes from
                    // PathWalk, which must yield children before their directories.
                    logger.delete((FileLike) next, false);
                }
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public final boolean exists() {
        return metadata() != null;
    }

    /**
     * Resolves symlinks and relative parts through the real file; if it is missing or resolution
     * fails, falls back to a normalized form of the path text alone.
     */
    public final String canonicalPath() {
        try {
            FileLike toFile = toPath();
            File realFile = toFile.toFile().getCanonicalFile();
            if (!realFile.exists()) {
                throw new FileNotFoundException("no such file");
            }
            String separator = FileLike.SEPARATOR;
            return AnnouncementUtils.openFile(realFile).path.utf8();
        } catch (Exception ignored) {
            FileLike toPath = toPath();
            String separator = FileLike.SEPARATOR;
            return AnnouncementUtils.openPath(toPath.path.utf8(), true).path.utf8();
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PathFile && ObjectUtils.equal(((PathFile) other).path, path);
    }

    public final String extension() {
        // Everything after the last dot of the name, or "" when there is none; "a.tar.gz" gives
        // "gz".
        return StringsKt.substringAfterLast(name(), '.', "");
    }

    public final String name() {
        PathFile file = this;
        char[] charArray = new char[]{'/'};
        // Trailing slashes are dropped first, so "dir/sub/" names "sub".
        String substring = StringsKt.trimEnd(file.path, charArray);
        String substring2 = StringsKt.substringAfterLast(substring, '/', substring);
        return substring2;
    }

    public final String stem() {
        String substring = name();
        // Name up to the last dot, or the whole name without one; "a.tar.gz" gives "a.tar".
        return StringsKt.substringBeforeLast(substring, '.', substring);
    }

    @Override
    public final int hashCode() {
        return path.hashCode();
    }

    public final FileLike toPath() {
        String separator = FileLike.SEPARATOR;
        return AnnouncementUtils.openPath(path, false);
    }

    /**
     * Returns null for a bare relative name such as "x"; "/x" gives "/" and "a/b/" gives "a".
     */
    public final PathFile parent() {
        PathFile file = this;
        char[] stripEnd = new char[]{'/'};
        String parentPath = StringsKt.substringBeforeLast(StringsKt.trimEnd(file.path, stripEnd), '/', "");
        String candidate;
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
        return metadata != null && metadata.isDirectory;
    }

    public final boolean isFile() {
        FileMetadata metadata = metadata();
        return metadata != null && metadata.isRegularFile;
    }

    /**
     * Missing files and unknown sizes both read as 0, so 0 does not prove the file exists.
     */
    public final long length() {
        FileMetadata metadata = metadata();
        if (metadata != null) {
            Long it = (Long) metadata.size;
            if (it != null) return it;
            else {
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    /**
     * 0 stands for both a missing file and an unknown modification time.
     */
    public final long lastModified() {
        FileMetadata metadata = metadata();
        if (metadata != null) {
            Long it = (Long) metadata.lastModifiedAtMillis;
            if (it != null) return it;
            else {
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    /**
     * Null means not a directory or a listing failure; an empty directory gives an empty array.
     */
    public final PathFile[] list() {
        if (isDirectory()) {
            try {
                FileLike fileLike = toPath();
                ArrayList result = Logger.list(fileLike, true);
                ArrayList destination = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(result, 10));
                for (FileLike it : (ArrayList<FileLike>) result) {
                    destination.add(new PathFile(it.path.utf8()));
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
     * Keeps the order of list(); null when list() is null, so the predicate never runs then.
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

    /**
     * Every lookup error reads as absent, which also drives exists(), isFile() and isDirectory().
     */
    public final FileMetadata metadata() {
        try {
            return fileSystem.metadataOrNull(toPath());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Failures are swallowed, so callers must check isDirectory() afterwards.
     */
    public final void mkdirs() {
        try {
            if (!isDirectory()) {
                Logger logger = fileSystem;
                FileLike fileLike = toPath();
                DequeList directoriesToCreate = new DequeList();
                FileLike current = fileLike;
                for (; current != null && logger.metadataOrNull(current) == null; current = current.parent()) {
                    // Missing ancestors are queued outermost first, so each mkdir finds its parent
                    // present.
                    directoriesToCreate.addFirst(current);
                }
                for (FileLike directory : (Iterable<FileLike>) directoriesToCreate) {
                    File javaFile = directory.toFile();
                    boolean created = javaFile.mkdir();
                    if (!created) {
                        // A failed mkdir is fine if a directory now exists there, for example one
                        // made concurrently.
                        FileMetadata metadata = logger.metadataOrNull(directory);
                        if (!(metadata != null && metadata.isDirectory)) {
                            throw new IOException("failed to create directory: " + directory);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final String readText() {
        try {
            Source source = fileSystem.source(toPath());
            Buffer buffer = new Buffer();
            Throwable error = null;
            String text = null;
            try {
                buffer.writeAll(source);
                // Decodes the whole file as UTF-8 in memory; size is not bounded.
                text = buffer.readUtf8();
            } catch (Throwable thrown) {
                error = thrown;
            }
            try {
                source.close();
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
     * Returns false when the source is missing or the move throws.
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

    @Override
    public final String toString() {
        return path;
    }

    /**
     * Hashes the file content through a discarding sink and returns the digest as hex; I/O errors
     * propagate unchecked.
     */
    public final String digestHex() {
        try {
            DiscardingSink discardingSink = new DiscardingSink();
            DigestSink digestSink = new DigestSink(discardingSink);
            Source source = fileSystem.source(toPath());
            BufferSource bufferedSource = new BufferSource(source);
            Throwable error = null;
            try {
                BufferSink bufferOfSink = new BufferSink(digestSink);
                Throwable sinkError = null;
                try {
                    long totalBytes = 0L;
                    while (true) {
                        long bytesRead = bufferedSource.read(8192L, bufferOfSink.buffer);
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
            // Taken only after the buffered sink is closed, so every byte has reached the digest.
            byte[] digest = digestSink.messageDigest.digest();
            return new ByteString(Objects.requireNonNull(digest)).hex();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens a write sink on this path; the caller owns it and must close it.
     */
    public final Source2 getFileHandle() {
        FileLike toPath = toPath();
        Logger logger = fileSystem;
        return (Source2) logger.sink(toPath);
    }

    /**
     * Writes content as UTF-8 through fileSystem.sink; any I/O failure propagates unchecked.
     */
    public final void writeText(String content) {
        try {
            BufferSink sink = new BufferSink(fileSystem.sink(toPath()));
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
        throw (T) thrown;
    }
}
