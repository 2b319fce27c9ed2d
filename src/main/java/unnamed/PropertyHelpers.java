package unnamed;

import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.ReflectKCallableKt;

/**
 * Bound-receiver checks of a reflected property (kotlin-reflect's ReflectKCallableKt.isBound and
 * getBoundReceiver), handed to kotlin-reflect's own.
 */
public final class PropertyHelpers {
    private PropertyHelpers() {
    }

    /** Whether the property was obtained from an instance (obj::prop), which it then always reads. */
    public static boolean hasBoundReceiver(PropertyImpl property) {
        return ReflectKCallableKt.isBound((ReflectKCallable) property.reflected);
    }

    public static Object getBoundReceiver(PropertyImpl property) {
        return ReflectKCallableKt.getBoundReceiver((ReflectKCallable) property.reflected);
    }
}
