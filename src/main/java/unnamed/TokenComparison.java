package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares benchmark output tokens with reference tokens.
 */
public final class TokenComparison {

    private TokenComparison() {
    }

    /** Equal lists give (true, null); otherwise (false, first index where they differ). */
    public static TokenMatch compare(List reference, List output) {
        int common = Math.min(reference.size(), output.size());
        for (int i = 0; i < common; i++) {
            if (!Intrinsics.areEqual(toLong(reference.get(i)), toLong(output.get(i)))) {
                return new TokenMatch(Boolean.FALSE, Integer.valueOf(i));
            }
        }
        if (reference.size() != output.size()) {
            return new TokenMatch(Boolean.FALSE, Integer.valueOf(common));
        }
        return new TokenMatch(Boolean.TRUE, null);
    }

    // Token ids may come as Integer (decoder output) or Long (ids read from JSON); compare values.
    private static Object toLong(Object token) {
        return token instanceof Number ? (Object) Long.valueOf(((Number) token).longValue()) : token;
    }
}
