package unnamed;

/** Base of SizeAdapter: holds the size spec it passes up. */
public abstract class SizeAdapterBase {
    public final SizeSpec spec;

    public SizeAdapterBase(SizeSpec spec) {
        this.spec = spec;
    }
}
