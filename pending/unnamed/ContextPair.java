/*
 * Immutable pair of Context3 values in which the first acts as the delegate: mapping and
 * rewrapping replace only the first, while a flag change is applied to both. No method alters this
 * pair; each returns a new ContextPair.
 */
package unnamed;

import java.util.Objects;

public final class ContextPair extends DelegatingType {
    public final Context3 first;
    public final Context3 second;

    public ContextPair(Context3 first, Context3 second) {
        super();
        // getClass on each argument throws NullPointerException for null before any field is set.
        first.getClass();
        this.first = first;
        second.getClass();
        this.second = second;
    }

    @Override
    public final SimpleType withContext(Request scope) {
        return copyWithContext(scope);
    }

    @Override
    public final SimpleType mapTo(Transform function) {
        return mapFirst(function);
    }

    @Override
    public final Context3 withFlag(boolean flag) {
        return copyWithFlag(flag);
    }

    @Override
    public final Context3 mapFirst(Transform function) {
        function.getClass();
        // Only the first element is mapped; the second is carried over as is.
        return new ContextPair(this.first.mapFirst(function), this.second);
    }

    @Override
    public final Context3 getDelegate() {
        return this.first;
    }

    @Override
    public final Context3 delegateOf(Request scope) {
        return copyWithContext(scope);
    }

    @Override
    public final DelegatingType wrapWith(Context3 context) {
        return new ContextPair(context, this.second);
    }

    @Override
    public final ContextPair copyWithFlag(boolean flag) {
        return new ContextPair(this.first.withFlag(flag), this.second.withFlag(flag));
    }

    @Override
    public final ContextPair copyWithContext(Request scope) {
        // The copy holds the same two elements, each passed through Objects.requireNonNull.
        return new ContextPair(Objects.requireNonNull(this.first), Objects.requireNonNull(this.second));
    }
}
