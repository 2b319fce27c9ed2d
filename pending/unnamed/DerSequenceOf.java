/*
 * Holds an ASN.1 sequence of elements and writes it in one of two encodings chosen by variant: 0
 * takes the DER path, which uses each element's derPrimitive, DerSequence and DerStream, and any
 * other value takes the BER path. The content length is summed once over the elements' encoded
 * lengths and kept in cachedLength, which derLength, berLength and encode all read and fill.
 * encode writes tag 48, then the length, then each element in order.
 */
package unnamed;

import java.io.IOException;

public final class DerSequenceOf extends Asn1Base {
    /**
     * -1 marks the content length as not yet summed; once set, derLength, berLength and encode all
     * reuse it without checking which encoding produced it.
     */
    public int cachedLength = -1;
    /**
     * 0 selects the DER branch in every switch below; any other value selects BER.
     */
    public byte variant;

    public DerSequenceOf(byte variant) {
        super();
        this.variant = variant;
    }

    public DerSequenceOf(Asn1Encodable element, byte variant) {
        super(element);
        this.variant = variant;
    }

    public DerSequenceOf(Sourced source, byte variant) {
        super(source);
        this.variant = variant;
    }

    /**
     * The flag is never read, and variant keeps its default of 0, the DER form.
     */
    public DerSequenceOf(boolean flag) {
        super(0);
    }

    public DerSequenceOf() {
        this((byte) 0);
    }

    /**
     * Stores the given array itself as the element list; cachedLength stays -1 until a length is
     * needed.
     */
    public DerSequenceOf(Asn1Encodable[] elements, byte variant) {
        super(0);
        this.variant = variant;
        this.elements = elements;
    }

    @Override
    public final Asn1Sequence toSequence() {
        switch (variant) {
            case 0:
                return new DerSequence(Asn1Utils.toArray(elementArray()), false);
            default:
                return new BerSequence(Asn1Utils.toArray(elementArray()), false);
        }
    }

    /**
     * Both variants join the elements' encoded contents into one byte string, so the result does
     * not depend on variant.
     */
    @Override
    public final Asn1Value toValue() {
        switch (variant) {
            case 0:
                return new ByteArrayString(ConstructedOctetString.concatContents(encodedContents()));
            default:
                return new ByteArrayString(ConstructedOctetString.concatContents(encodedContents()));
        }
    }

    /**
     * Both variants yield a DerSetOf with variant 1 over the same element array.
     */
    @Override
    public final Asn1Set toSet() {
        switch (variant) {
            case 0:
                return new DerSetOf(false, elements, (byte) 1);
            default:
                return new DerSetOf(false, elements, (byte) 1);
        }
    }

    /**
     * Sums each element's full DER encoding, tag and length octets included, and caches the total;
     * for example, elements of 3 and 5 bytes give 8.
     */
    public int derLength() {
        int cachedLength = this.cachedLength;
        if (cachedLength < 0) {
            int length = elements.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                total += elements[i].asn1().derPrimitive().encodedLength(true);
            }
            this.cachedLength = total;
            return total;
        }
        return cachedLength;
    }

    public int berLength() {
        int cachedLength = this.cachedLength;
        if (cachedLength < 0) {
            int length = elements.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                total += elements[i].asn1().berPrimitive().encodedLength(true);
            }
            this.cachedLength = total;
            return total;
        }
        return cachedLength;
    }

    @Override
    public final void encode(ColorStandards out, boolean withTag) throws IOException {
        byte variant = this.variant;
        int i = 0;
        switch (variant) {
            case 0:
                {
                    out.writeTag(48, withTag);
                    DerStream derOut = out.derStream();
                    int length = elements.length;
                    // When there are at most 16 elements and no cached length, each element's
                    // primitive is converted once into an array that serves both the sum and the
                    // writing. Larger or already measured sequences take derLength and convert
                    // each element again while writing.
                    if (cachedLength < 0 && length <= 16) {
                        Primitive[] primitives = new Primitive[length];
                        int total = 0;
                        for (int j = 0; j < length; j++) {
                            total += (primitives[j] = elements[j].asn1().derPrimitive()).encodedLength(true);
                        }
                        cachedLength = total;
                        // The length has to be written before the contents, which is why the whole
                        // sum is computed first.
                        out.writeLength(total);
                        for (; i < length; i++) {
                            primitives[i].encode(derOut, true);
                        }
                    } else {
                        out.writeLength(derLength());
                        for (; i < length; i++) {
                            elements[i].asn1().derPrimitive().encode(derOut, true);
                        }
                    }
                    return;
                }
            default:
                {
                    out.writeTag(48, withTag);
                    BerStream berOut = out.berStream();
                    int length = elements.length;
                    // Same single-conversion shortcut as the DER branch, using BER primitives and
                    // writing through the BER stream.
                    if (cachedLength < 0 && length <= 16) {
                        Primitive[] primitives = new Primitive[length];
                        int total = 0;
                        for (int j = 0; j < length; j++) {
                            total += (primitives[j] = elements[j].asn1().berPrimitive()).encodedLength(true);
                        }
                        cachedLength = total;
                        out.writeLength(total);
                        for (; i < length; i++) {
                            berOut.writeObject(primitives[i]);
                        }
                    } else {
                        out.writeLength(berLength());
                        for (; i < length; i++) {
                            berOut.writeObject(elements[i].asn1());
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        switch (variant) {
            case 0:
                return ColorStandards.lengthOf(derLength(), withTag);
            default:
                return ColorStandards.lengthOf(berLength(), withTag);
        }
    }

    /**
     * Variant 0 is already DER and returns itself; other variants defer to Asn1Base's conversion.
     */
    @Override
    public Primitive derPrimitive() {
        Primitive result = this;
        switch (variant) {
            case 0:
                break;
            default:
                result = super.derPrimitive();
                break;
        }
        return result;
    }

    /**
     * DER output is also valid BER, so both variants return themselves here.
     */
    @Override
    public final Primitive berPrimitive() {
        return this;
    }
}
