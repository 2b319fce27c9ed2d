/*
 * Creates once, at class load, the Ktor attribute key BodyTypeAttributeKey, whose TypeInfo
 * describes TypeInfo itself. If typeOf throws, the key is still created, with a null KType.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class BodyTypeAttributes {
    public static final AttributeKey BODY_TYPE_KEY;

    static {
        KClass kClass = ReflectionSupport.factory.kotlinClass(TypeInfo.class);
        KType typeRef;
        try {
            typeRef = ReflectionSupport.typeOf(TypeInfo.class);
        } catch (Throwable ignored) {
            typeRef = null;
        }
        TypeInfo pluginTypeInfo = new TypeInfo(kClass, false, typeRef);
        BODY_TYPE_KEY = new AttributeKey("BodyTypeAttributeKey", pluginTypeInfo);
    }
}
