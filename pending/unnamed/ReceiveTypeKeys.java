package unnamed;

public abstract class ReceiveTypeKeys {
    public static final PluginRegistryKey RECEIVE_TYPE;

    public static final PluginTypeInfo getReceiveType(CallContext call) {
        return (PluginTypeInfo)call.getAttributes().get(RECEIVE_TYPE);
    }

    static {
        // Key under which call attributes store the PluginTypeInfo of the received type.
        KClassRef type = ReflectionSupport.factory.classOf(PluginTypeInfo.class);
        TypeReference reference = null;
        try {
            // If the full type reference cannot be built, the key keeps a null reference and
            // relies on the class alone.
            reference = ReflectionSupport.typeOf(PluginTypeInfo.class);
        } catch (Throwable e) {
            // the full type is optional; the class alone is enough
        }
        PluginTypeInfo info = new PluginTypeInfo(type, false, reference);
        RECEIVE_TYPE = new PluginRegistryKey("ReceiveType", info);
    }
}
