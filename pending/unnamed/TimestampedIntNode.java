package unnamed;

/**
 * Versioned int cell: link copies the value from another node, and wrapValue makes a copy tagged
 * with a new version.
 */
public final class TimestampedIntNode extends LinkedValue {
    public int value;

    public TimestampedIntNode(long timestamp, int value) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void link(LinkedValue node) {
        // Forces a NullPointerException on null; a node of another type fails the cast.
        node.getClass();
        this.value = ((TimestampedIntNode) node).value;
    }

    @Override
    public final LinkedValue wrapValue(long newVersion) {
        return new TimestampedIntNode(newVersion, this.value);
    }
}
