package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Compose foundation's ValidatingOffsetMapping over OffsetMapping.Identity (id 2): every offset
 * maps to itself, and each answer is checked against the other text's length before it is
 * returned. ComposeHelpers.transformText builds one for a text it leaves unchanged, and
 * ComposeHelpers.zeroSize is the one for an empty text.
 */
public final class ViewGenerator implements OffsetMapping {

    public final int originalLength;
    public final int transformedLength;
    public final byte id;

    public ViewGenerator(int originalLength, int transformedLength, byte id) {
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
        this.id = id;
    }

    @Override
    public int originalToTransformed(int offset) {
        int transformed = OffsetMapping.Companion.getIdentity().originalToTransformed(offset);
        if (offset >= 0 && offset <= originalLength) {
            ComposeHelpers.validateOriginalOffset(transformed, transformedLength, offset);
        }
        return transformed;
    }

    @Override
    public int transformedToOriginal(int offset) {
        int original = OffsetMapping.Companion.getIdentity().transformedToOriginal(offset);
        if (offset >= 0 && offset <= transformedLength) {
            ComposeHelpers.validateTransformedOffset(original, originalLength, offset);
        }
        return original;
    }
}
