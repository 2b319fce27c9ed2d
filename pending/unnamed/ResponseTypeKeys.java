package unnamed;

public abstract class ResponseTypeKeys {
    public static final PluginRegistryKey responseTypeKey;

    static {
        // Built once at class load, so every user shares the same key instance.
        ReflectedClass typeClass = ReflectionSupport.factory.getOrCreateKotlinClass(PluginTypeInfo.class);
        ReflectedType type = null;
        try {
            type = ReflectionSupport.typeOf(PluginTypeInfo.class);
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        // The false flag and a possibly null type are passed through unchanged.
        PluginTypeInfo typeInfo = new PluginTypeInfo(typeClass, false, type);
        responseTypeKey = new PluginRegistryKey("ResponseTypeAttributeKey", typeInfo);
    }
}
