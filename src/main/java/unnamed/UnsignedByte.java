/*
 * Wraps a byte read as 0 to 255: compareTo and toString mask with 0xFF, so byte -1 prints as 255
 * and sorts above 127, while equals and hashCode use the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {

    public final byte value;



    @Override
    public final int compareTo(Object other) {
        byte otherByte = ((UnsignedByte) other).value;
        int unsignedA = value & 0xFF;
        int unsignedB = otherByte & 0xFF;
        return ObjectUtils.compare(unsignedA, unsignedB);
    }


    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnsignedByte &&
                value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFF);
    }

    public UnsignedByte(byte value) {
        this.value = value;
    }
}
