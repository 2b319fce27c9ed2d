package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class TrailingSlashSettings {
   public static final AttributeKey ignoreTrailingSlashAttributeKey;

   static {
      KClass unitClass = ReflectionSupport.factory.classOf(kotlin.Unit.class);
      KType stackTracesType = null;
      KType unitType = null;
      try {
         // If the full type cannot be resolved, the key is built with a null type.
         unitType = ReflectionSupport.typeOf(kotlin.Unit.class);
      } catch (Throwable e) {
         // the full type is optional; the key falls back to the class alone
      }
      TypeInfo unitInfo = new TypeInfo(unitClass, false, unitType);
      ignoreTrailingSlashAttributeKey = new AttributeKey("IgnoreTrailingSlashAttributeKey", unitInfo);
      KClass stackTracesClass = ReflectionSupport.factory.classOf(StackTraces.class);
      try {
         stackTracesType = ReflectionSupport.typeOf(StackTraces.class);
      } catch (Throwable e) {
         // the full type is optional; the key falls back to the class alone
      }
      TypeInfo stackTracesInfo = new TypeInfo(stackTracesClass, false, stackTracesType);
      // This key is created but not kept.
      new AttributeKey("IgnoreTrailingSlash", stackTracesInfo);
   }
}
