package unnamed;

import io.ktor.util.AttributeKey;

/**
 * ktor attribute keys.
 */
public final class AttributeKeys {

    private AttributeKeys() {
    }

    /** The key with that name; keys with the same name are equal. */
    public static AttributeKey create(String name) {
        return new AttributeKey(name);
    }
}
