/*
 * Collects the items reported for a scope into the given list and fails on any conflict.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends IntArrays {
    public final ArrayList entries;
    public final GivenFunctionsScope scope;

    public ScopeCollector(ArrayList entries, GivenFunctionsScope scope) {
        this.entries = entries;
        this.scope = scope;
    }

    @Override
    public final void onAction(DataHolder item) {
        // Each item is first passed to p43.r with null and then appended in arrival order.
        p43.r(item, null);
        this.entries.add(item);
    }

    @Override
    public final void onConflict(DataHolder first, DataHolder second) {
        // A conflict throws IllegalStateException naming the scope's descriptor and both items.
        throw new IllegalStateException(("Conflict in scope of " + this.scope.descriptor + ": " + first + " vs " + second).toString());
    }
}
