package unnamed;

/**
 * A long value, such as one restored from saved state, or a running total a loop updates (the
 * bytes a download has written so far).
 */
public final class LongHolder {
    public long value;

    public LongHolder() {
    }

    public LongHolder(long value) {
        this.value = value;
    }
}
