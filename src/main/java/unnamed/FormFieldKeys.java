/*
 * Defines two Ktor attribute keys, one for a form field limit typed as Long and one for a
 * DoubleReceivePreventionToken. applyFlags stores a fixed limit in a call's attributes.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import io.ktor.server.request.DoubleReceivePreventionToken;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class FormFieldKeys {
    public static final AttributeKey formFieldLimitKey;
    public static final AttributeKey doubleReceivePreventionKey;

    static {
        KClass limitClass = ReflectionSupport.FACTORY.classOf(Long.class);
        KType tokenType = null;
        KType limitType = null;
        // the type reference is optional; it stays null when reflection is unavailable
        try {
            limitType = ReflectionSupport.typeOf(long.class);
        } catch (Throwable e) {}
        formFieldLimitKey = new AttributeKey("FormFieldLimit", new TypeInfo(limitClass, false, limitType));
        KClass tokenClass = ReflectionSupport.FACTORY.classOf(DoubleReceivePreventionToken.class);
        try {
            // As with the limit key, a failed lookup leaves tokenType null.
            tokenType = ReflectionSupport.typeOf(DoubleReceivePreventionToken.class);
        } catch (Throwable e) {}
        doubleReceivePreventionKey = new AttributeKey("DoubleReceivePreventionToken", new TypeInfo(tokenClass, false, tokenType));
    }

    public static final void applyFlags(ApplicationCall call) {
        // Stores the value boxed as a Long under formFieldLimitKey, replacing any earlier value on
        // this call.
        call.getAttributes().put(formFieldLimitKey, 0x20000000L);
    }
}
