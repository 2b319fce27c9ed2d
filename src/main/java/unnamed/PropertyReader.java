/*
 * A privileged action that reads one property by key: kind 0 reads a java.security.Security
 * property and any other kind reads a system property.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyReader implements PrivilegedAction {
    public final byte kind;
    public final String key;

    public PropertyReader(String key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        byte b = this.kind;
        String key = this.key;
        // Both lookups return null when the key is not set.
        switch (b) {
            case 0:
                return Security.getProperty(key);
            default:
                return System.getProperty(key);
        }
    }
}
