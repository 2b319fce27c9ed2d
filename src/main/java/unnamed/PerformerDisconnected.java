/*
 * Session event that carries one id string, with equality, hash and text all taken from the id.
 */
package unnamed;

public final class PerformerDisconnected implements SessionEvent {
    public final String id;

    public PerformerDisconnected(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // A null id throws NullPointerException here and in hashCode, because both call
            // methods on it.
            return (o instanceof PerformerDisconnected) && this.id.equals(((PerformerDisconnected) o).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.surround("PerformerDisconnected(id=", this.id, ")");
    }
}
