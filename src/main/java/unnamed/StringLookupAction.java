package unnamed;

import java.security.PrivilegedAction;

/** Reads the platform's line separator for TextUtil (bouncycastle's Strings does it this way). */
public final class StringLookupAction implements PrivilegedAction {
    @Override
    public Object run() {
        return System.getProperty("line.separator");
    }
}
