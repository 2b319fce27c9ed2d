package unnamed;

/**
 * Builds a ModifierElement from drag settings and appends it to a modifier chain. It also replaces
 * NaN in packed offsets.
 */
public abstract class ModifierUtils {
    public static final LayoutCallback defaultLayout = new LayoutCallback(3, null, (byte) 0);
    public static final LayoutCallback alternateLayout = new LayoutCallback(3, null, (byte) 1);

    public static ModifierChain applyModifier(ModifierChain modifier, DragStateHandle state, DragOrientation orientation, boolean enabled, InteractionSourceHandle interactionSource, boolean immediate, ModifierCallback callback, boolean reversed, int mask) {
        // mask works as a bitmask of defaults: bit 8 drops the given interaction source, and bit
        // 128 forces modifyLayout to false whatever reversed says.
        if ((mask & 8) != 0) {
            interactionSource = null;
        }
        boolean modifyLayout = (mask & 128) != 0 ? false : reversed;
        // The element always receives defaultLayout.
        return modifier.then(new ModifierElement(
                state,
                orientation,
                enabled,
                interactionSource,
                immediate,
                defaultLayout,
                callback,
                modifyLayout));
    }

    public static final long packOffset(long j) {
        float x = PackedVector.getX(j);
        float y = PackedVector.getY(j);
        // Each NaN component becomes 0, so an offset of (NaN, 3) is repacked as (0, 3).
        return FloatPacking.packFloats(Float.isNaN(x) ? 0.0f : x, Float.isNaN(y) ? 0.0f : y);
    }
}
