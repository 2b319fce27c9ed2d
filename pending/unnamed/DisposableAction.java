/*
 * Adapts a PropertyHolder to the Disposable interface, so that disposing the action releases its
 * target.
 */
package unnamed;

public final class DisposableAction implements Disposable {

    public final byte kind;
    public final PropertyHolder target;

    public DisposableAction(PropertyHolder propertyHolder, byte b) {
        this.kind = b;
        this.target = propertyHolder;
    }

    @Override
    public final void dispose() {
        // Both branches call release, so dispose does the same thing whatever kind holds.
        switch (this.kind) {
            case 0:
                this.target.release();
                break;
            default:
                this.target.release();
                break;
        }
    }
}
