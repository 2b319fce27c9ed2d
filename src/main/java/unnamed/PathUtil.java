/*
 * Byte-level path helpers. resolve joins a child path onto a base unless the child is already
 * rooted, and buildPath turns raw bytes into a FileLike: it collapses separators, drops '.' and
 * empty parts, and, when asked, folds '..' into earlier parts. rootLength recognizes roots that
 * start with a slash or backslash, drive letters and UNC roots. The separator helpers map '/' and
 * '\' bytes or strings to shared ByteSeq constants and pass anything else to
 * Logger.illegalArgument. The separator is taken from the paths themselves, with
 * FileLike.SEPARATOR as the fallback.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {
    public static final ByteSeq SLASH;
    public static final ByteSeq BACKSLASH;
    /**
     * Holds both separator bytes, so indexOfElement finds whichever one comes first.
     */
    public static final ByteSeq SLASHES;
    public static final ByteSeq DOT;
    public static final ByteSeq DOT_DOT;

    /**
     * A child that has a root or a volume letter replaces the base outright. Otherwise the
     * separator comes from the base, then the child, then FileLike.SEPARATOR, and buildPath
     * normalizes the joined bytes. Example: base "a/b" and child "c", when "c" has no volume
     * letter, give rootLength -1, separator '/', bytes "a/b/c" and the result "a/b/c".
     */
    public static final FileLike resolve(FileLike fileLike, FileLike fileLike2, boolean normalize) {
        if (rootLength(fileLike2) != -1 || fileLike2.volumeLetter() != null) {
            return fileLike2;
        }
        ByteSeq rootSeparatorOf = rootSeparatorOf(fileLike);
        if (rootSeparatorOf == null && (rootSeparatorOf = rootSeparatorOf(fileLike2)) == null) {
            rootSeparatorOf = separatorFromString(FileLike.SEPARATOR);
        }
        DataBuffer buffer = new DataBuffer();
        buffer.write(fileLike.bytes);
        // An empty base adds no separator, so the child is not turned into a rooted path by the
        // join.
        if (buffer.size > 0) {
            buffer.write(rootSeparatorOf);
        }
        buffer.write(fileLike2.bytes);
        return buildPath(buffer, normalize);
    }

    /**
     * '/' wins when it appears anywhere in the path, so a path that holds both separators gives
     * '/'; a path with neither gives null.
     */
    public static final ByteSeq rootSeparatorOf(FileLike fileLike) {
        ByteSeq bytes = fileLike.bytes;
        ByteSeq slash = SLASH;
        if (ByteSeq.indexOfIn(bytes, slash) != -1) {
            return slash;
        }
        ByteSeq bytes2 = fileLike.bytes;
        ByteSeq backslash = BACKSLASH;
        if (ByteSeq.indexOfIn(bytes2, backslash) != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Returns the byte length of the root, or -1 when the path is empty or relative. A leading '/'
     * gives 1, as does a leading '\' that is not followed by a second one. "C:\" gives 3, while
     * "C:" without the backslash gives -1. For UNC, "\\srv\x" gives 5, the index of the backslash
     * after the server name, or the full length when there is none. A bare "\\" has size 2, fails
     * the size check and gives 1.
     */
    public static final int rootLength(FileLike fileLike) {
        ByteSeq bytes = fileLike.bytes;
        if (bytes.size() != 0) {
            if (bytes.byteAt(0) != 47) {
                if (bytes.byteAt(0) != 92) {
                    // drive letter root such as "C:\"
                    if (bytes.size() > 2 && bytes.byteAt(1) == 58 && bytes.byteAt(2) == 92) {
                        char c = (char) bytes.byteAt(0);
                        // The half-open bounds ending at '{' and '[' cover 'a' to 'z' and 'A' to
                        // 'Z'; any other byte before ":\" gives -1.
                        if (!('a' <= c && c < '{') && !('A' <= c && c < '[')) {
                            return -1;
                        }
                        return 3;
                    }
                    return -1;
                }
                // UNC root such as "\\server"
                if (bytes.size() > 2 && bytes.byteAt(1) == 92) {
                    ByteSeq backslash = BACKSLASH;
                    int index = bytes.indexOfFrom(backslash.internalArray(), 2);
                    return index == -1 ? bytes.size() : index;
                }
            }
            return 1;
        }
        return -1;
    }

    /**
     * Splits on either separator and rejoins the parts with one chosen separator, keeping a root
     * of separators or a drive prefix. Example with normalize true: "/a/./b/../c" has one leading
     * '/', so result starts as "/". Then "a" is kept, "." dropped, "b" kept and then removed by
     * "..", and "c" kept, which gives "/a/c". With normalize false the result is "/a/b/../c". An
     * input that leaves no parts, such as "a/.." under normalize, comes out as ".".
     */
    public static final FileLike buildPath(DataBuffer buffer, boolean normalize) {
        DataBuffer result = new DataBuffer();
        ByteSeq separator = null;
        int leadingSlashes = 0;
        // The outer loop only consumes leading separators: each pass reads one and counts it, and
        // the first one read fixes the separator. The first byte that is not a separator falls
        // through to the single pass that builds and returns the path.
        while (true) {
            if (!buffer.rangeEquals(0L, SLASH)) {
                ByteSeq backslash = BACKSLASH;
                if (!buffer.rangeEquals(0L, backslash)) {
                    // two or more leading backslashes mark a UNC path
                    boolean unc = leadingSlashes >= 2 && ObjectUtils.areEqual(separator, backslash);
                    ByteSeq slashes = SLASHES;
                    if (unc) {
                        result.write(separator);
                        result.write(separator);
                    } else if (leadingSlashes > 0) {
                        result.write(separator);
                    } else {
                        long index = buffer.indexOfElement(slashes);
                        if (separator == null) {
                            separator = index == -1L ? separatorFromString(FileLike.SEPARATOR) : separatorOf(buffer.getByte(index));
                        }
                        // Drive prefix: when the separator is a backslash and the path starts with
                        // a letter followed by ':', the prefix is copied into result before
                        // splitting. That is three bytes when the first separator comes right
                        // after the colon, as in "C:\", and two otherwise, as in "C:". Either way
                        // the path then counts as absolute.
                        if (ObjectUtils.areEqual(separator, backslash) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                            char c = (char) buffer.getByte(0L);
                            if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                                if (index == 2L) {
                                    result.writeFrom(3L, buffer);
                                } else {
                                    result.writeFrom(2L, buffer);
                                }
                            }
                        }
                    }
                    // Absolute means some root was written, either separators or a drive prefix;
                    // it controls how '..' is handled below.
                    boolean absolute = result.size > 0L;
                    ArrayList arrayList = new ArrayList<>();
                    ByteSeq dot;
                    while (true) {
                        boolean exhausted = buffer.exhausted();
                        dot = DOT;
                        if (exhausted) {
                            break;
                        }
                        // Both '/' and '\' split parts whatever separator was chosen, and the
                        // separator byte that ends a part is read and discarded.
                        long end = buffer.indexOfElement(slashes);
                        ByteSeq part;
                        if (end == -1L) {
                            part = buffer.readByteSeq(buffer.size);
                        } else {
                            part = buffer.readByteSeq(end);
                            buffer.readByte();
                        }
                        ByteSeq dotDot = DOT_DOT;
                        if (ObjectUtils.areEqual(part, dotDot)) {
                            // '..' cannot climb above a root, so on an absolute path with no parts
                            // yet it is dropped even without normalize.
                            if (absolute && arrayList.isEmpty()) {
                                continue;
                            }
                            // With normalize, '..' removes the last part on an absolute path, and
                            // on a relative path only when that last part is not '..' itself.
                            // Otherwise it is kept, so "../x" stays "../x".
                            if (normalize && (absolute || !arrayList.isEmpty() && !ObjectUtils.areEqual(CollectionSortKt.last(arrayList), dotDot))) {
                                // In a UNC path the first part after the two leading backslashes
                                // is never removed by '..'.
                                if (unc && arrayList.size() == 1) {
                                    continue;
                                }
                                CollectionAddKt.removeLast(arrayList);
                                continue;
                            }
                            arrayList.add(part);
                            continue;
                        }
                        // '.' and empty parts from repeated or trailing separators are dropped:
                        // "a//b/" reads "a", "", "b" and gives "a/b".
                        if (!ObjectUtils.areEqual(part, dot) && !ObjectUtils.areEqual(part, ByteSeq.EMPTY)) {
                            arrayList.add(part);
                        }
                    }
                    int size = arrayList.size();
                    // Parts are rejoined with the one chosen separator, so mixed input such as
                    // a\b/c picks '\' from its first separator and comes out as a\b\c.
                    for (int i = 0; i < size; i++) {
                        if (i > 0) {
                            result.write(separator);
                        }
                        result.write((ByteSeq) arrayList.get(i));
                    }
                    // A path that reduces to nothing becomes ".", never an empty path.
                    if (result.size == 0L) {
                        result.write(dot);
                    }
                    return new FileLike(result.readByteSeq(result.size));
                }
            }
            byte readByte = buffer.readByte();
            if (separator == null) {
                separator = separatorOf(readByte);
            }
            leadingSlashes++;
        }
    }

    /**
     * Maps a separator byte to its shared constant; any other byte is passed, inside the message,
     * to Logger.illegalArgument, and the null after it is returned only if that call returns.
     */
    public static final ByteSeq separatorOf(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        Logger.illegalArgument(Formatter.concatNumber(b, "not a directory separator: "));
        return null;
    }

    /** The part of path from start to end, as pathSegments emits it. */
    public static final String segment(String path, int start, int end) {
        // start is inclusive and end exclusive, as String.substring takes them; indexes out of
        // range throw StringIndexOutOfBoundsException.
        return path.substring(start, end);
    }

    /**
     * Accepts exactly "/" or "\", for example the value of FileLike.SEPARATOR; any other string
     * goes to Logger.illegalArgument.
     */
    public static final ByteSeq separatorFromString(String str) {
        if (ObjectUtils.areEqual(str, "/")) {
            return SLASH;
        }
        if (ObjectUtils.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        Logger.illegalArgument(Formatter.concat("not a directory separator: ", str));
        return null;
    }

    static {
        ByteSeq empty = ByteSeq.EMPTY;
        // Built once when the class initializes, before resolve or buildPath can compare bytes
        // against them.
        SLASH = ByteSeqs.fromString("/");
        BACKSLASH = ByteSeqs.fromString("\\");
        SLASHES = ByteSeqs.fromString("/\\");
        DOT = ByteSeqs.fromString(".");
        DOT_DOT = ByteSeqs.fromString("..");
    }
}
