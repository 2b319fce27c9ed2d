/*
 * Routes a Database and the stored request to the owner's primary dispatch for kind 0 and to its
 * secondary forward for any other kind, returning unit.
 */
package unnamed;

public final class ScopedDispatcher implements TouchHandler {

    public final byte kind;
    public final Owner owner;
    public final DispatchRequest request;

    public ScopedDispatcher(Owner owner, DispatchRequest request, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke(Object database) {
        byte kind = this.kind;
        h75 unit = h75.a;
        DispatchRequest request = this.request;
        Owner owner = this.owner;
        Database db = (Database) database;
        switch (kind) {
            case 0:
                // Calling getClass() throws NullPointerException for a null database before
                // anything is dispatched.
                db.getClass();
                owner.primary.dispatch(db, request);
                return unit;
            default:
                db.getClass();
                owner.secondary.forward(db, request);
                return unit;
        }
    }
}
