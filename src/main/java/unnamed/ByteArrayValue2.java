/*
 * Wraps a byte array as a selector for key-identifier recipients. Both match and equals compare
 * array contents rather than identity, so instances built from equal arrays behave alike.
 */
package unnamed;

import org.bouncycastle.cms.KEKRecipientId;
import org.bouncycastle.cms.KEKRecipientInformation;
import org.bouncycastle.util.Selector;

import java.util.Arrays;

/** bc's KEKRecipientId: selects by key identifier. */
public final class ByteArrayValue2 implements Selector {
    public final byte[] bytes;

    public ByteArrayValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object clone() {
        // The copy shares the same array; nothing is duplicated.
        return new ByteArrayValue2(this.bytes);
    }

    @Override
    public final boolean match(Object o) {
        // Matches a raw byte array by content, or a KEKRecipientInformation whose key equals this value.
        if (o instanceof byte[]) {
            return Arrays.equals(this.bytes, (byte[]) o);
        }
        if (!(o instanceof KEKRecipientInformation)) {
            // Any other type, including null, never matches.
            return false;
        }
        return Arrays.equals(this.bytes, ((KEKRecipientId) ((KEKRecipientInformation) o).getRID()).getKeyIdentifier());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ByteArrayValue2)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayValue2) o).bytes);
    }

    @Override
    public final int hashCode() {
        return BuildersKt2.hashBytes(this.bytes);
    }
}
