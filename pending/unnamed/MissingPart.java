/*
 * Value type tagged with byte 2 for its TypedBase parent, holding one Name. Equality and hash code
 * depend only on that name.
 */
package unnamed;

import java.util.Map;

public final class MissingPart extends TypedBase {
    public final Name part;

    static {
        Map registry = Name.registry;
    }

    public MissingPart(Name name) {
        super((byte) 2);
        // A null name throws NullPointerException here, before the field is set.
        name.getClass();
        this.part = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingPart)) {
            return false;
        }
        MissingPart missingPart = (MissingPart) obj;
        return ObjectUtils.areEqual(this.part, missingPart.part);
    }

    @Override
    public final int hashCode() {
        return this.part.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(part=" + this.part + ")";
    }
}
