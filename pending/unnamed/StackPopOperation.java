/*
 * Rule that undoes a pushed stack: it restores the previous NodeStack from the history and drops
 * the lookup entry for the given key.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopOperation extends Rule {
    public static final StackPopOperation DEFAULT = new StackPopOperation(0, 1, 1);

    @Override
    public final void execute(NodeRef ref, Ctx ctx, Slot slot, State2 state2, Sink sink) {
        // Argument 0 of ref must be a StackKey, or the cast throws ClassCastException.
        StackKey key = (StackKey) ref.get(0);
        LookupTable lookupTable = state2.lookupTable;
        if (lookupTable != null) {
            Entry entry = (Entry) lookupTable.get(key);
            if (entry != null) {
                ArrayList arrayList = state2.stackHistory;
                if (arrayList != null) {
                    // Pops the newest history entry, which becomes the current stack. The history
                    // must not be empty here, or remove(-1) throws IndexOutOfBoundsException.
                    NodeStack node = (NodeStack) arrayList.remove(arrayList.size() - 1);
                    if (node != null) {
                        state2.currentStack = node;
                    }
                }
                // The key is dropped once it is found, whether or not a history list exists.
                lookupTable.remove(key);
            }
        }
    }

    public StackPopOperation(int first, int second, int third) {
        super(first, second, third);
    }
}
