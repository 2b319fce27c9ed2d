package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Reflection;

/**
 * kotlin.jvm.internal.Reflection's class and type lookups, as the compiler emits them for
 * typeOf and typeInfo: the KClass of a Java class and its full KType. The three factory fields
 * hold the same instance.
 */
public final class ReflectionSupport {

    public static final ClassFactory factory = new ClassFactory();
    public static final ClassFactory FACTORY = factory;
    public static final ClassFactory instance = factory;

    private ReflectionSupport() {
    }

    /**
     * The full type of the class; callers catch the Throwable it may raise without kotlin-reflect.
     */
    public static final KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static final KType createKClass(Class type) {
        return Reflection.typeOf(type);
    }

    /**
     * Hands out the cached KClass of a Java class under each name callers use.
     */
    public static final class ClassFactory {

        ClassFactory() {
        }

        public final KClass classOf(Class type) {
            return Reflection.getOrCreateKotlinClass(type);
        }

        public final KClass kotlinClass(Class type) {
            return Reflection.getOrCreateKotlinClass(type);
        }

        public final KClass getOrCreateKotlinClass(Class type) {
            return Reflection.getOrCreateKotlinClass(type);
        }

        public final KClass createKClassRef(Class type) {
            return Reflection.getOrCreateKotlinClass(type);
        }
    }
}
