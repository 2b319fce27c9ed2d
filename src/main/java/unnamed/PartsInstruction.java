package unnamed;

import java.util.List;

/**
 * The parts to show ("첼로 파트", "violin 2 part", "staff 2"), as part references (Name).
 */
public final class PartsInstruction extends ShapeType {
    public final List parts;

    public PartsInstruction(List parts) {
        parts.getClass();
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PartsInstruction && this.parts.equals(((PartsInstruction) other).parts);
    }

    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectParts(parts=" + this.parts + ")";
    }
}
