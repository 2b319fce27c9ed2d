package unnamed;

/**
 * Reports a status that never changes and is never active.
 */
public final class FixedResultHolder implements StatusSource {

    public final StatusFlow value;

    @Override
    public final boolean isActive() {
        // Always false, whatever the value holds.
        return false;
    }

    @Override
    public final StatusFlow getStatus() {
        return this.value;
    }

    public FixedResultHolder(final StatusFlow value) {
        this.value = value;
    }
}
