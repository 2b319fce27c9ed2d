/*
 * Coroutine context element that carries a name under the shared nameKey, so adding one to a
 * context replaces any earlier one. Equality and hash use only the name, and toString gives
 * CoroutineName(name).
 */
package unnamed;

public final class CoroutineNameElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public final String name;

    public static final AnnouncementUtils nameKey = new AnnouncementUtils((byte)3);

    public CoroutineNameElement(String name) {
        super(nameKey);
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof CoroutineNameElement && this.name.equals(((CoroutineNameElement) other).name);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return Formatter.appendAndBuild(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
