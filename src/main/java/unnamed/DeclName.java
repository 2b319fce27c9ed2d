package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A kotlin-reflect Name as the copied function copy builder takes it.
 */
public final class DeclName {
    public final Name name;

    public DeclName(Name name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
