/*
 * Single shared Visibility named "invisible_fake", built with its boolean flag set to false; use
 * INSTANCE instead of new objects.
 */
package unnamed;

public final class InvisibleFake extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {

    public static final InvisibleFake INSTANCE = new InvisibleFake("invisible_fake", false);

    public InvisibleFake(String str, boolean z) {
        super(str, z);
    }
}
