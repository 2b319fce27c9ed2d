package unnamed;

import java.util.Map;

/**
 * An annotation read from Kotlin metadata (kotlin-metadata's KmAnnotation): the annotation class
 * name and its arguments by parameter name.
 */
public final class NamedResource {
    public final String className;
    public final Map arguments;

    public NamedResource(String className, Map arguments) {
        this.className = className;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedResource)) return false;
        NamedResource that = (NamedResource) other;
        return Equality.areEqual(this.className, that.className) && Equality.areEqual(this.arguments, that.arguments);
    }

    @Override
    public final int hashCode() {
        return this.className.hashCode() * 31 + this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder("@").append(this.className).append('(');
        boolean first = true;
        for (Object o : this.arguments.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!first) {
                text.append(", ");
            }
            first = false;
            text.append(entry.getKey()).append(" = ").append(entry.getValue());
        }
        return text.append(')').toString();
    }
}
