/*
 * Defines the shared Ktor attribute key named ApplicationPluginRegistry, typed with
 * ApplicationPlugin's class and, when obtainable, its full KType.
 */
package unnamed;

import io.ktor.server.application.ApplicationPlugin;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ApplicationPluginRegistryHolder {
    public static final AttributeKey registry;

    static {
        KClass clazz = ReflectionSupport.factory.classOf(ApplicationPlugin.class);
        KType type = null;
        // If building the KType throws, the TypeInfo keeps a null type and relies on the KClass
        // alone.
        try {
            type = ReflectionSupport.typeOf(ApplicationPlugin.class);
        } catch (Throwable ignored) {}
        TypeInfo typeInfo = new TypeInfo(clazz, false, type);
        registry = new AttributeKey("ApplicationPluginRegistry", typeInfo);
    }
}
