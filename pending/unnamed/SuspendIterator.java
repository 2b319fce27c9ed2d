/*
 * Suspension frame for collectParts on the outer ContextKey. When resumed, invokeSuspend stores
 * the value in sentValue, sets the top bit of labelBits and re-enters collectParts with null
 * arguments and this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendIterator extends ContinuationImpl {
    public Iterator iterator;
    public Collection remaining;
    public LayoutSpec builder;
    public ScorePart nextState;
    public Collection collection;
    public Object sentValue;
    public int labelBits;
    public IteratorOwner iteratorOwner;
    public final ContextKey outer;

    public SuspendIterator(ContextKey outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sentValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.collectParts(null, null, null, this);
    }
}
