/*
 * Offers one shared SchedulerDelegate built on the NodeSerializer singleton; other instances can
 * wrap any ValueSerializer.
 */
package unnamed;

public final class EmptyNodeAdapter extends SchedulerDelegate {
    public static final EmptyNodeAdapter INSTANCE = new EmptyNodeAdapter(NodeSerializer.INSTANCE);

    public EmptyNodeAdapter(ValueSerializer serializerAbstract) {
        super(serializerAbstract);
    }
}
