package unnamed;

/**
 * PathFile's join of a parent path and a child name: a null or empty parent leaves the child as
 * it is, and exactly one '/' stands between the two ("a/" and "b" give "a/b", "/" and "b" give
 * "/b").
 */
public abstract class Channels_commonKt {

    public static final String joinPaths(String parent, String child) {
        if (parent == null || parent.length() == 0) {
            return child;
        }
        if (child.length() == 0) {
            return parent;
        }
        String head = parent.endsWith("/") ? parent.substring(0, parent.length() - 1) : parent;
        String tail = child.startsWith("/") ? child.substring(1) : child;
        return head + "/" + tail;
    }
}
