/*
 * A ClientMessage carrying recognition candidates and an optional language, compared on both
 * fields.
 */
package unnamed;

import java.util.List;

public final class Voice extends ClientMessage {
    public final List candidates;
    public final String language;

    public Voice(List candidates, String language) {
        super();
        // getClass throws a NullPointerException for null candidates, while language may stay
        // null.
        candidates.getClass();
        this.candidates = candidates;
        this.language = language;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Voice)) {
            return false;
        }
        Voice other = (Voice) o;
        if (!ObjectUtils.areEqual(this.candidates, other.candidates)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.language, other.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.candidates.hashCode() * 31;
        String language = this.language;
        // A null language adds 0, so with a candidates hash of h the result is 31 times h.
        return hash + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final String toString() {
        return "Voice(candidates=" + this.candidates + ", language=" + this.language + ")";
    }
}
