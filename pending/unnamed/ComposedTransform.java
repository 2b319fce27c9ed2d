/*
 * Chains two modifiers into one, applied first then second. transform folds the operation over
 * first and feeds the accumulated result into second as its initial value; matches needs both
 * parts to satisfy the predicate and does not query second once first fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedTransform implements Modifier3 {


    public final Modifier3 first;
    public final Modifier3 second;

    @Override
    public final Object transform(Function2 operation, Object initial) {
        Object acc = this.first.transform(operation, initial);
        return this.second.transform(operation, acc);
    }

    @Override
    public final boolean matches(Function1 predicate) {
        return this.first.matches(predicate) && this.second.matches(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ComposedTransform) {
            ComposedTransform that = (ComposedTransform) other;
            return this.first.equals(that.first) && ObjectUtils.areEqual(this.second, that.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // second is weighted by 31, so swapping the two parts usually changes the hash, in line
        // with equals, which is order-sensitive.
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Folds a formatting operation over both parts into a builder that already holds the
        // opening bracket; the fold result is cast back to StringBuilder.
        StringBuilder result = (StringBuilder) transform(new FoldOperation((byte) 5), sb);
        return result.append("]").toString();
    }

    public ComposedTransform(Modifier3 modifier3, Modifier3 modifier2) {
        this.first = modifier3;
        this.second = modifier2;
    }
}
