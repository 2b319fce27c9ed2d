package unnamed;

import java.util.Arrays;

public final class ByteArrayValue2 extends Key3 {
    public final byte[] bytes;

    public ByteArrayValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object clone() {
        // The clone shares the same byte array; it is not copied.
        return new ByteArrayValue2(this.bytes);
    }

    @Override
    public final boolean matches(Object o) {
        // Matches a raw byte array by content, or a WrappedBytes whose key equals this value.
        if (o instanceof byte[]) {
            return Arrays.equals(this.bytes, (byte[]) o);
        }
        if (!(o instanceof WrappedBytes)) {
            return false;
        }
        return ((WrappedBytes) o).key.equals(this);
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
