package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A merged one-argument lambda chosen by kind. Kind 26 is kotlinx-serialization's descriptor
 * toString element: index i gives "elementName: elementSerialName" (CodecUtils.describe).
 */
public final class SharedLambda implements Function1 {
    public final byte kind;
    public final Object captured;

    public SharedLambda(byte kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 26: {
                SerialDescriptor descriptor = (SerialDescriptor) captured;
                int index = (Integer) input;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            default:
                throw new IllegalStateException("SharedLambda kind " + kind);
        }
    }
}
