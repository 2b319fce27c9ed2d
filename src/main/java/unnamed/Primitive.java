package unnamed;

import java.io.IOException;

/**
 * The app's copy of BouncyCastle's ASN1Primitive, the base of its ASN.1 values: encode writes the
 * value to an ASN.1 output stream (ColorStandards), with its tag when withTag is set.
 * toCanonical and toDefinite are the DER and DL forms (toDERObject, toDLObject); a value that has
 * no other form is its own.
 */
public abstract class Primitive {

    public abstract void encode(ColorStandards out, boolean withTag) throws IOException;

    /** Whether other holds the same value (asn1Equals). */
    public abstract boolean valueEquals(Primitive other);

    /** Whether the value is written in constructed form (encodeConstructed). */
    public abstract boolean isConstructed();

    /** The bytes encode writes, with the tag when withTag is set. */
    public abstract int encodedLength(boolean withTag);

    public Primitive toCanonical() {
        return this;
    }

    public Primitive toDefinite() {
        return this;
    }
}
