package unnamed;

import org.bouncycastle.cms.PasswordRecipientInformation;
import org.bouncycastle.util.Selector;

/**
 * bc's PasswordRecipientId: accepts any PasswordRecipientInformation. All instances are
 * interchangeable: equality checks only the type, the hash is a constant 3, and clone returns a
 * new instance.
 */
public final class TypeMatcher implements Selector {
    @Override
    public final boolean match(Object obj) {
        return obj instanceof PasswordRecipientInformation;
    }

    public final Object clone() {
        return new TypeMatcher();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeMatcher)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 3;
    }
}
