/*
 * Change operation that takes the Descriptor2 in argument slot 0, adds it to the tracker's leaving
 * collection and pushes it onto its queue.
 */
package unnamed;

public final class ScopeTracker extends ChangeOperation {
    public static final ScopeTracker DEFAULT = new ScopeTracker(0, 1, 1);

    @Override
    public final void process(Context22 context, TreeApplier applier, Type2 owner, Tracker instruction, ChangeCollector pathLambda) {
        Descriptor2 descriptor = (Descriptor2)context.argument(0);
        instruction.leaving.add(descriptor);
        instruction.queue.push(descriptor);
    }

    public ScopeTracker(int a, int b, int c) {
        super(a, b, c);
    }
}
