package unnamed;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

/**
 * Kotlin's reflection factory (kotlin.jvm.internal.Reflection) as the merged plugin code calls it
 * when it builds a plugin key's type: each member hands to the library's own function.
 */
public final class ReflectionBridge {

    public static final ReflectionBridge factory = new ReflectionBridge();

    public KClass classOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * The plugin's configuration type parameter (ktor names it PluginConfigT), declared on the
     * given container, not reified.
     */
    public KTypeParameter typeParameter(Object container, KVariance variance) {
        return Reflection.typeParameter(container, "PluginConfigT", variance, false);
    }

    public void setUpperBounds(KTypeParameter parameter, List<KType> bounds) {
        Reflection.setUpperBounds(parameter, bounds.toArray(new KType[0]));
    }

    @SuppressWarnings("unchecked")
    public KType typeOf(KClassifier classifier, List<?> arguments, boolean nullable) {
        return new TypeReference(classifier, (List<KTypeProjection>) arguments, nullable);
    }

    public static KType nullableTypeOf(Class<?> javaClass) {
        return Reflection.nullableTypeOf(javaClass);
    }

    public static KType typeOf(Class<?> javaClass, KTypeProjection argument) {
        return Reflection.typeOf(javaClass, argument);
    }
}
