/*
 * A shared default instance of this SchedulerDelegate, built on DefaultLayoutSource.INSTANCE,
 * which the constructor passes straight to the superclass.
 */
package unnamed;

public final class DefaultLayoutNode extends SchedulerDelegate {

    public static final DefaultLayoutNode instance = new DefaultLayoutNode(DefaultLayoutSource.INSTANCE);

    public DefaultLayoutNode(OutcomeProvider snapshot) {
        super(snapshot);
    }
}
