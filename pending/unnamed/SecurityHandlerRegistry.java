package unnamed;

import java.util.HashMap;

/**
 * Maps security handler names to handler classes. Registering a name twice fails.
 */
public final class SecurityHandlerRegistry {
    public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
    public final HashMap handlers = new HashMap();

    public SecurityHandlerRegistry() {
        // This local map pairs policy classes with their handlers and is dropped when the
        // constructor ends.
        HashMap map = new HashMap();
        if (this.handlers.containsKey("Standard")) {
            Assertions.fail("The security handler name is already registered");
            throw null;
        }
        this.handlers.put("Standard", StandardHandler.class);
        map.put(AbstractBase.class, StandardHandler.class);
        if (this.handlers.containsKey("Adobe.PubSec")) {
            Assertions.fail("The security handler name is already registered");
            throw null;
        }
        this.handlers.put("Adobe.PubSec", PublicKeyHandler.class);
        map.put(PublicKeyPolicy.class, PublicKeyHandler.class);
    }
}
