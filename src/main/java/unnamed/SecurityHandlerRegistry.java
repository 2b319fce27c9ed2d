/*
 * A singleton that maps PDF security handler names to handler classes: Standard to
 * StandardSecurityHandler and Adobe.PubSec to PublicKeySecurityHandler. Each name is checked
 * before it is stored, and a name already present makes Assertions.fail run.
 */
package unnamed;

import com.tom_roush.pdfbox.pdmodel.encryption.PublicKeyProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.encryption.PublicKeySecurityHandler;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardSecurityHandler;
import java.util.HashMap;

public final class SecurityHandlerRegistry {
    public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
    public final HashMap handlers = new HashMap();

    public SecurityHandlerRegistry() {
        HashMap map = new HashMap();
        if (this.handlers.containsKey("Standard")) {
            Assertions.fail("The security handler name is already registered");
            throw null;
        }
        this.handlers.put("Standard", StandardSecurityHandler.class);
        // The local map pairs each policy class with the same handler class registered under the
        // name.
        map.put(AbstractBase.class, StandardSecurityHandler.class);
        if (this.handlers.containsKey("Adobe.PubSec")) {
            Assertions.fail("The security handler name is already registered");
            throw null;
        }
        this.handlers.put("Adobe.PubSec", PublicKeySecurityHandler.class);
        map.put(PublicKeyProtectionPolicy.class, PublicKeySecurityHandler.class);
    }
}
