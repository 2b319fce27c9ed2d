package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Compose's OffsetMapping under the member names the merged AnnouncementUtils gives it (there it is
 * OffsetMapping.Identity: both directions return the offset unchanged).
 */
public interface IdentityMapping extends OffsetMapping {
    int toTransformed(int offset);

    int toOriginal(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return toTransformed(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return toOriginal(offset);
    }
}
