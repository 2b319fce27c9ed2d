/*
 * Wraps a byte path and reads it as either a POSIX or a Windows style path, treating both '/'
 * (byte 47) and '\' (byte 92) as separators. Root detection comes from PathUtil.rootLength and
 * joining from PathUtil.resolve. Ordering, equality and hashing come from the wrapped bytes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    public static final String SEPARATOR = File.separator;

    public final PathBytes path;

    public FilePath(PathBytes p) {
        p.getClass();
        this.path = p;
    }

    /**
     * For a path with no root, "a//b/" gives "a", "", "b": empty names between doubled separators
     * are kept, and a trailing separator adds nothing.
     */
    public final ArrayList getComponents() {
        ArrayList list = new ArrayList();
        int c = PathUtil.rootLength(this);
        PathBytes p = this.path;
        if (c == -1) {
            c = 0;
        }
        else if (c < p.size()) {
            // A root that ends just before a backslash also has that backslash skipped, so no
            // empty first name appears.
            if (p.byteAt(c) == 92) {
                c = c + 1;
            }
        }

        int d = p.size();
        int i = c;
        while(c < d) {
            if (p.byteAt(c) == 47) {
                list.add(p.substring(i, c));
                i = c+1;
            }
            else {
                if (p.byteAt(c) == 92) {
                    list.add(p.substring(i, c));
                    i = c+1;
                }
            }
            c = c+1;
        }

        if (i < p.size()) {
            list.add(p.substring(i, p.size()));
        }

        return list;
    }

    public final FilePath getParent() {
        PathBytes d = PathUtil.DOT;
        PathBytes p = this.path;
        if (CompareHelper.areEqual(p, d)) {
            return null;
        }
        PathBytes a = PathUtil.SLASH;
        if (CompareHelper.areEqual(p, a)) {
            return null;
        }
        PathBytes b = PathUtil.BACKSLASH;
        if (CompareHelper.areEqual(p, b)) {
            return null;
        }
        PathBytes e = PathUtil.DOT_DOT;
        p.getClass();
        e.getClass();
        // A path ending in a ".." name, either alone or after either separator, has no parent.
        if (p.rangeEquals(p.size() - e.data.length, e, e.data.length) && (p.size() == 2
            || p.rangeEquals(p.size() - 3, a, 1) || p.rangeEquals(p.size() - 3, b, 1))) {
            return null;
        }

        int k = PathBytes.lastIndexOf(p, a);
        if (k == -1) {
            k = PathBytes.lastIndexOf(p, b);
        }

        // With a drive letter present, a separator at index 2 can only be a backslash: "C:\x"
        // gives "C:\", and "C:\" itself gives null.
        if (k == 2 && getDriveLetter() != null) {
            return p.size() != 3 ? new FilePath(PathBytes.slice(p, 0, 3, 1)) : null;
        }

        // Two leading backslashes followed by a name also give null.
        if (k == 1) {
            b.getClass();
            if (p.rangeEquals(0, b, b.size())) {
                return null;
            }
        }

        // No separator gives "."; a separator at index 0 gives the root ("/a" gives "/"); any
        // other position gives the prefix before it ("a/b/c" gives "a/b").
        if (k != -1 || getDriveLetter() == null) {
            return k == -1 ? new FilePath(d) : (k == 0
                      ? new FilePath(PathBytes.slice(p, 0, 1, 1)) : new FilePath(
                          PathBytes.slice(p, 0, k, 1)));
        }

        // What remains is a drive path with no separator: "C:x" gives "C:", and "C:" alone gives
        // null.
        int i = p.size();
        return (i != 2 ? new FilePath(PathBytes.slice(p, 0, 2, 1)) : null);
    }

    public final FilePath resolve(FilePath od, boolean z) {
        od.getClass();
        return PathUtil.resolve(this, od, z);
    }

    @Override
    public final int compareTo(Object o) {
        FilePath od = (FilePath) o;
        od.getClass();
        return this.path.compareBytes(od.path);
    }

    public final FilePath resolveString(String child) {
        child.getClass();
        TextBuffer buffer = new TextBuffer();
        buffer.writeUtf8(child);
        return PathUtil.resolve(this, PathUtil.buildPath(buffer, false), false);
    }

    /**
     * A drive is reported only for a path with no '/', whose second byte is ':' and whose first is
     * an ASCII letter (the ranges end just before '{' and '['). So "C:\x" gives 'C' and "C:/x"
     * gives null.
     */
    public final Character getDriveLetter() {
        PathBytes a = PathUtil.SLASH;
        PathBytes p = this.path;
        if (PathBytes.indexOf(p, a) == -1) {
            if (p.size() >= 2) {
                if (p.byteAt(1) == 58) {
                    char c = (char) p.byteAt(0);
                    if (!(('a' <= c) && ('{' > c))) {
                        if (!(('A' <= c) && ('[' > c))) {
                            return null;
                        }
                    }
                    return Character.valueOf((char) p.byteAt(0));
                }
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FilePath) && CompareHelper.areEqual(((FilePath) other).path, this.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    public final File toFile() {
        return new File(this.path.utf8());
    }

    @Override
    public final String toString() {
        return this.path.utf8();
    }
}
