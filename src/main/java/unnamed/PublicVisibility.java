/*
 * Kotlin reflection Visibility named "public" and marked visible, shared through the PUBLIC
 * instance.
 */
package unnamed;

public final class PublicVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

    public PublicVisibility(String name, boolean isVisible) {
        super(name, isVisible);
    }
}
