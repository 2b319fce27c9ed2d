package unnamed;

import java.util.Collections;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.full.KClassifiers;

/**
 * kotlin.Any? as a KType: the upper bound of a type parameter that declares none.
 */
public final class EmptyUtil {
    public static final KType ANY_TYPE = KClassifiers.createType(
            Reflection.getOrCreateKotlinClass(Object.class), Collections.emptyList(), true, Collections.emptyList());

    private EmptyUtil() {
    }
}
