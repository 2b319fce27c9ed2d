package unnamed;

/**
 * An annotation argument holding an array class literal such as {@code Array<String>::class}
 * (kotlin-metadata's KmAnnotationArgument.ArrayKClassValue): the element class name and how many
 * array levels wrap it (at least 1; zero levels is a KClassValueKey).
 */
public final class EnumEntryValue extends KmAnnotationArgument {
    public final String className;
    public final int arrayDimensionCount;

    public EnumEntryValue(String className, int arrayDimensionCount) {
        this.className = className;
        this.arrayDimensionCount = arrayDimensionCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnumEntryValue)) return false;
        EnumEntryValue that = (EnumEntryValue) other;
        return Equality.areEqual(this.className, that.className) && this.arrayDimensionCount == that.arrayDimensionCount;
    }

    @Override
    public final int hashCode() {
        return this.className.hashCode() * 31 + Integer.hashCode(this.arrayDimensionCount);
    }

    @Override
    public final String toString() {
        return "ArrayKClassValue(className=" + this.className + ", arrayDimensionCount=" + this.arrayDimensionCount + ")";
    }
}
