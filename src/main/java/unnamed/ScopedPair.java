/*
 * Immutable pair of a ScopeRef and a JobControl, set once at construction.
 */
package unnamed;

public final class ScopedPair {
    public final ScopeRef first;
    public final JobControl second;

    public ScopedPair(ScopeRef first, JobControl second) {
        this.first = first;
        this.second = second;
    }
}
