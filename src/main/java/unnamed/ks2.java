package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect's Name.identifier, under its shrunk name. */
public final class ks2 {
    private ks2() {
    }

    public static Name e(String name) {
        return Name.identifier(name);
    }
}
