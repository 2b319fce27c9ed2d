package unnamed;

public abstract class BodyTypeAttributes {
    public static final AttributeKey BODY_TYPE_KEY;

    static {
        KClassRef kClass = ReflectionSupport.factory.kotlinClass(PluginTypeInfo.class);
        TypeRef typeRef;
        // If typeOf throws, the type info is built with a null typeRef instead of failing class
        // initialization.
        try {
            typeRef = ReflectionSupport.typeOf(PluginTypeInfo.class);
        } catch (Throwable ignored) {
            typeRef = null;
        }
        PluginTypeInfo pluginTypeInfo = new PluginTypeInfo(kClass, false, typeRef);
        BODY_TYPE_KEY = new AttributeKey("BodyTypeAttributeKey", pluginTypeInfo);
    }
}
