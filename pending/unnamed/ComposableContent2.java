/*
 * A function object that, when invoked with a Composer and an int, runs FloatUtils.composeContent
 * again with the state, factories and lambda captured at construction. The int argument is unboxed
 * and then discarded. What goes to the call instead is the stored flags with bit 1 set, passed
 * through updateChangedFlags.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContent2 extends AbstractFunction implements Function2 {
    public final PropertyHolder state;
    public final Function1 contentFactory;
    public final Function1 modifierFactory;
    public final ComposableLambda scope;
    public final int flags;

    public ComposableContent2(PropertyHolder state, Function1 contentFactory, Function1 modifierFactory, ComposableLambda scope, int flags) {
        super(2);
        this.state = state;
        this.contentFactory = contentFactory;
        this.modifierFactory = modifierFactory;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The result depends only on the construction-time flags, so every invocation passes the
        // same changed mask whatever the second argument holds.
        int updateChangedFlags = ResultKt.updateChangedFlags(this.flags | 1);
        FloatUtils.composeContent(this.state, this.contentFactory, this.modifierFactory, this.scope, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
