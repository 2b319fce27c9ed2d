/*
 * Wraps values into CodecResult objects whose extra fields depend on the mode chosen at
 * construction.
 */
package unnamed;

public final class TypedCodec extends CodecBase {
    public final byte mode;

    @Override
    public final CodecResult wrap(Object value) {
        // Mode 0 attaches ActionUtil.fallback and true; any other mode passes null and false.
        // Either way the result records whether value is null.
        switch (this.mode) {
            case 0:
                return new CodecResult(
                    this, value, value == null, ActionUtil.fallback, null, true
                );
                
            default:
                return new CodecResult(
                    this, value, value == null, null, null, false
                );
        }
    }

    public TypedCodec(ChannelSource source, byte mode) {
        super(source);
        this.mode = mode;
    }
}
