/*
 * Yields a Boolean from an OrientedFloat's values; mode chooses which test is applied.
 */
package unnamed;

public final class ThresholdCheck implements ChannelSource {
    public final OrientedFloat operands;
    public final byte mode;

    public ThresholdCheck(OrientedFloat orientedFloat, byte mode) {
        this.mode = mode;
        this.operands = orientedFloat;
    }

    @Override
    public final Object invoke() {
        OrientedFloat orientedFloat = this.operands;
        byte mode = this.mode;
        // Mode 0 tests current below limit, e.g. current 2 and limit 5 give true; every other mode
        // tests current above zero and ignores limit.
        switch (mode) {
            case 0:
                return Boolean.valueOf(orientedFloat.current.getValue() < orientedFloat.limit.getValue());
            default:
                return Boolean.valueOf(orientedFloat.current.getValue() > 0.0f);
        }
    }
}
