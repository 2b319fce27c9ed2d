/*
 * Wraps a Function0 and post-processes its result according to kind. Kind 0 returns the source's
 * list, falling back to an empty list when an SSLPeerUnverifiedException escapes. Kinds 1 and 2
 * call the source and return Boolean.TRUE. Any other kind clamps the source's number into the
 * range 0 to 1.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class FallbackSupplier implements Function0 {
    public final byte kind;
    public final Function0 source;

    public FallbackSupplier(Function0 source, byte b) {
        kind = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 source = this.source;
        switch (kind) {
            case 0: {
                List list = null;
                try {
                    // Lets the compiler accept the catch below; the source may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) source.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            case 1: {
                source.invoke();
                break;
            }
            case 2: {
                source.invoke();
                break;
            }
            default: {
                float floatValue = ((Number) source.invoke()).floatValue();
                // Clamping examples: -0.5 gives 0, 1.7 gives 1 and 0.3 stays 0.3. NaN fails both
                // comparisons and is returned unchanged.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }

                return floatValue > 1.0f ? 1.0f : floatValue;
            }
        }
        return Boolean.TRUE;
    }
}
