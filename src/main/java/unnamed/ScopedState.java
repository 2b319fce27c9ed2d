/*
 * Immutable ScopeResult holding a start index, an end index, an attribute map and a context
 * function, all fixed at construction and returned unchanged by the getters.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ScopedState implements ScopeResult {
    public final Function1 context;

    @Override
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Function1 getContext() {
        return this.context;
    }

    public final int startIndex;

    public final int endIndex;

    public final Map attributes;

    /**
     * Stores the indices as given, with no check on their order or range.
     */
    public ScopedState(int startIndex, int endIndex, Map attributes, Function1 context) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.attributes = attributes;
        this.context = context;
    }
}
