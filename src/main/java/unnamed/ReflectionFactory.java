package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection as the shrunk code reaches it: {@link #a} is its factory, {@link #b} gives
 * the KClass of a Java class through the library's own Reflection.
 */
public final class ReflectionFactory {
    public static final ReflectionFactory a = new ReflectionFactory();
    /** The same factory under its unshrunk name. */
    public static final ReflectionFactory INSTANCE = a;

    private ReflectionFactory() {
    }

    /** getOrCreateKotlinClass. */
    public final KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * The Java class behind the KClass of a Java class (getOrCreateKotlinClass, then its
     * java class), as a class's toString reads its name from it.
     */
    public final Class classOf(Class javaClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(b(javaClass));
    }
}
