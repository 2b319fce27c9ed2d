package unnamed;

import java.lang.reflect.Member;
import kotlin.reflect.jvm.internal.ReflectKProperty;
import kotlin.reflect.jvm.internal.ReflectKPropertyKt;

/**
 * Reads a property's delegate (kotlin-reflect's ReflectKPropertyKt.getDelegateImpl), handed to
 * kotlin-reflect's own.
 */
public final class PropertyDelegates {
    private PropertyDelegates() {
    }

    /**
     * The delegate kept in member (a $delegate field, or a method returning it) for the receiver;
     * null when the property is not delegated (member null).
     */
    public static Object getExtensionDelegate2(PropertyBase property, Member member, Object receiver) {
        return ReflectKPropertyKt.getDelegateImpl((ReflectKProperty) property.reflected, member, receiver, null);
    }
}
