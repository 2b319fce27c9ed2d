package unnamed;

import io.ktor.util.AttributesJvmKt;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument factories; kind picks which. Kind 14 makes the concurrent attribute map a
 * client keeps its installed plugins in.
 */
public final class ByteConfig implements Function0 {
    public final byte kind;

    public ByteConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return AttributesJvmKt.Attributes(true);
            default:
                throw new IllegalStateException("ByteConfig: no case " + this.kind);
        }
    }
}
