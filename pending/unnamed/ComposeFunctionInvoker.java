/*
 * Captures the arguments of one Coroutines.show call so it can be replayed as a two-argument
 * function whose first argument is the current composer and whose second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionInvoker implements Function2 {
    public final boolean inline;
    public final hc1 modifier;
    public final Listener arg2;
    public final Listener arg1;

    public final String name;
    public final String sourceInfo;
    public final Listener arg3;
    public final Listener arg0;

    public ComposeFunctionInvoker(String name, String sourceInfo, boolean inline, Listener arg0, Listener arg1, Listener arg2, Listener arg3, hc1 modifier, int flags) {

        this.name = name;
        this.sourceInfo = sourceInfo;
        this.inline = inline;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ma0 currentComposer = (ma0) obj;
        // The change value does not come from captured state: every call applies sx2.E to the same
        // fixed constant.
        int changed = sx2.E(12582913);
        Coroutines.show(this.name, this.sourceInfo, this.inline, this.arg0, this.arg1, this.arg2, this.arg3, this.modifier, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
