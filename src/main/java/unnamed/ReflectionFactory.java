package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection as the shrunk code reaches it: {@link #a} is its factory, {@link #b} gives
 * the KClass of a Java class through the library's own Reflection.
 */
public final class ReflectionFactory {
    public static final ReflectionFactory a = new ReflectionFactory();

    private ReflectionFactory() {
    }

    /** getOrCreateKotlinClass. */
    public final KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
