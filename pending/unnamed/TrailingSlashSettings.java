package unnamed;

public abstract class TrailingSlashSettings {
   public static final PluginRegistryKey ignoreTrailingSlashAttributeKey;

   static {
      ClassRef unitClass = ReflectionSupport.factory.classOf(kotlin.Unit.class);
      TypeRef stackTracesType = null;
      TypeRef unitType = null;
      try {
         // If the full type cannot be resolved, the key is built with a null type.
         unitType = ReflectionSupport.typeOf(kotlin.Unit.class);
      } catch (Throwable e) {
         // the full type is optional; the key falls back to the class alone
      }
      PluginTypeInfo unitInfo = new PluginTypeInfo(unitClass, false, unitType);
      ignoreTrailingSlashAttributeKey = new PluginRegistryKey("IgnoreTrailingSlashAttributeKey", unitInfo);
      ClassRef stackTracesClass = ReflectionSupport.factory.classOf(StackTraces.class);
      try {
         stackTracesType = ReflectionSupport.typeOf(StackTraces.class);
      } catch (Throwable e) {
         // the full type is optional; the key falls back to the class alone
      }
      PluginTypeInfo stackTracesInfo = new PluginTypeInfo(stackTracesClass, false, stackTracesType);
      // This key is created but not kept.
      new PluginRegistryKey("IgnoreTrailingSlash", stackTracesInfo);
   }
}
