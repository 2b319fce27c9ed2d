package unnamed;

import org.bouncycastle.util.Properties;

/**
 * bcprov's ASN1Integer.isMalformed, which the served library keeps package-private: an empty
 * encoding, or a redundant leading sign byte unless the allow_unsafe_integer override is set.
 */
public final class IntegerChecks {
    public static boolean isMalformed(byte[] bytes) {
        switch (bytes.length) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return bytes[0] == (bytes[1] >> 7) && !Properties.isOverrideSet("org.bouncycastle.asn1.allow_unsafe_integer");
        }
    }
}
