/*
 * Builds one shared attribute key whose type information describes TypeInfo itself, using the full
 * reflective type when it resolves and only the class otherwise.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ResponseTypeKeys {
    public static final AttributeKey responseTypeKey;

    static {
        KClass typeClass = ReflectionSupport.factory.getOrCreateKotlinClass(TypeInfo.class);
        KType type = null;
        try {
            type = ReflectionSupport.typeOf(TypeInfo.class);
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        TypeInfo typeInfo = new TypeInfo(typeClass, false, type);
        responseTypeKey = new AttributeKey("ResponseTypeAttributeKey", typeInfo);
    }
}
