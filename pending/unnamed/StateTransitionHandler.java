/*
 * Reacts to a Context2 value by its ordinal, keeping one object in the shared DiscoveryHolder.
 * Ordinal 2 stores the factory's result for the source. Ordinal 3 runs the stored object as a
 * VoidAction and clears the holder. Any other ordinal does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateTransitionHandler implements NodeVisitor3 {
    public final StateSource source;
    public final DiscoveryHolder holder;
    public final Function1 factory;

    public StateTransitionHandler(StateSource source, DiscoveryHolder holder, Function1 function1) {
        this.source = source;
        this.holder = holder;
        this.factory = function1;
    }

    @Override
    public final void accept(Tree tree, Context2 context2) {
        int ordinal = context2.ordinal();
        DiscoveryHolder discoveryHolder = this.holder;
        switch (ordinal) {
            case 2:
                discoveryHolder.value = this.factory.invoke(this.source);
                return;
            case 3:
                VoidAction voidAction = (VoidAction) discoveryHolder.value;
                // An empty holder, as when ordinal 3 arrives twice or without a preceding 2, is
                // skipped. Clearing afterwards means each stored action runs at most once.
                if (voidAction != null) {
                    voidAction.run();
                }
                discoveryHolder.value = null;
                return;
            default:
                return;
        }
    }
}
