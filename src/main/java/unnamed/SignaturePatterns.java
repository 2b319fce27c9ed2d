package unnamed;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.text.Regex;

/**
 * The JVM signature of a local delegated property, "<v#N>" (kotlin-reflect's
 * LOCAL_PROPERTY_SIGNATURE); TypedBase.matchesSignature tests a property's signature against it.
 */
public final class SignaturePatterns {
    public static final Regex pattern = KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE;

    private SignaturePatterns() {
    }
}
