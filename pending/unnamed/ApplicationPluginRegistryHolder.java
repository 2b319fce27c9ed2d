package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ApplicationPluginRegistryHolder {
    public static final PluginRegistryKey registry;

    static {
        // If typeOf throws, the type stays null and the key is built from the class alone.
        KClass clazz = ReflectionFactory.factory.classOf(ApplicationPlugin.class);
        KType type = null;
        try {
            type = ReflectionFactory.typeOf(ApplicationPlugin.class);
        } catch (Throwable ignored) {}
        PluginTypeInfo typeInfo = new PluginTypeInfo(clazz, false, type);
        registry = new PluginRegistryKey("ApplicationPluginRegistry", typeInfo);
    }
}
