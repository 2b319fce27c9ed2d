/*
 * Holds one byte and returns a new UnsignedByte built from it on every createValue call; equals
 * and hashCode look only at that byte, so factories with the same byte match as map keys.
 */
package unnamed;

public final class ByteValueFactory extends ValueFactory {
    public final byte value;

    public ByteValueFactory(byte value) {
        this.value = value;
    }

    @Override
    public final Object createValue() {
        return new UnsignedByte(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteValueFactory)) {
            return false;
        }
        ByteValueFactory valueVar = (ByteValueFactory) other;
        
        return this.value == valueVar.value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }
}
