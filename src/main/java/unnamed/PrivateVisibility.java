/*
 * Defines one shared Visibility named "private" and marked as not part of the public API.
 */
package unnamed;

public final class PrivateVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
