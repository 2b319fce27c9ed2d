/*
 * Value type pairing a ClassReference element with an array nesting depth. It is compared and
 * hashed by both fields and printed as nested kotlin/Array generics.
 */
package unnamed;

public final class ArrayTypeSignature {
    public final ClassReference elementType;
    public final int dimensions;

    public ArrayTypeSignature(ClassReference elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ArrayTypeSignature that &&
                this.elementType.equals(that.elementType) &&
                this.dimensions == that.dimensions;
    }

    @Override
    public int hashCode() {
        // Combines the element hash with the dimension count using the multiplier 31, so any two
        // instances that equals accepts hash alike.
        return elementType.hashCode() * 31 + Integer.hashCode(dimensions);
    }

    @Override
    public String toString() {
        // Wraps the element in one kotlin/Array< prefix and one > suffix per dimension. For
        // example, dimensions 2 gives kotlin/Array<kotlin/Array<E>>, and dimensions 0 prints the
        // element alone.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dimensions; i++) {
            builder.append("kotlin/Array<");
        }
        builder.append(elementType);
        for (int i = 0; i < dimensions; i++) {
            builder.append(">");
        }
        return builder.toString();
    }
}
