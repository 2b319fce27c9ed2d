/*
 * Visibility subtype with one shared instance, LOCAL, named "local" and built with false.
 */
package unnamed;

public final class LocalPath extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {

    public static final LocalPath LOCAL = new LocalPath("local", false);

    public LocalPath(String name, boolean isLazy) {
        super(name, isLazy);
    }
}
