/*
 * Holds a per-instance list of entries and two shared constants: an AnnouncementUtils value built
 * with kind 14, and an AttributeKey named "HttpSend" whose TypeInfo describes this class.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import java.util.ArrayList;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class HttpSendLogHolder {

    public final ArrayList entries = new ArrayList();
    public static final AnnouncementUtils emptyValue = new AnnouncementUtils((byte) 14);
    public static final AttributeKey logger;

    static {
        KClass classRef = ReflectionSupport.factory.classOf(HttpSendLogHolder.class);
        KType type = null;
        try {
            // A failure here does not stop class initialisation; the key is still created,
            // carrying only the class reference.
            type = ReflectionSupport.typeOf(HttpSendLogHolder.class);
        } catch (Throwable t) {
            // the type stays null when it cannot be resolved
        }
        TypeInfo typeInfo = new TypeInfo(classRef, false, type);
        logger = new AttributeKey("HttpSend", typeInfo);
    }
}
