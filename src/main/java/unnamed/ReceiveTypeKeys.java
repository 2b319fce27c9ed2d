/*
 * Defines the Ktor call attribute key that holds the TypeInfo a call expects to receive, and reads
 * that value back from a call's attributes.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ReceiveTypeKeys {
    public static final AttributeKey RECEIVE_TYPE;

    public static final TypeInfo getReceiveType(ApplicationCall call) {
        // Ktor's Attributes.get throws when the key has no value, so a receive type must be stored
        // first.
        return (TypeInfo)call.getAttributes().get(RECEIVE_TYPE);
    }

    static {
        KClass type = ReflectionSupport.factory.classOf(TypeInfo.class);
        KType reference = null;
        try {
            reference = ReflectionSupport.typeOf(TypeInfo.class);
        } catch (Throwable e) {
            // the full type is optional; the class alone is enough
        }
        // The type is marked non-nullable, and its KType stays null when typeOf fails.
        TypeInfo info = new TypeInfo(type, false, reference);
        RECEIVE_TYPE = new AttributeKey("ReceiveType", info);
    }
}
