/*
 * SizeAdapterBase subclass that adds nothing and only passes its SizeSpec upward.
 */
package unnamed;

public final class SizeAdapter extends SizeAdapterBase {
    public SizeAdapter(SizeSpec spec) {
        super(spec);
    }
}
