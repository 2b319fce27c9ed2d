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

    public Primitive toCanonical() {
        return this;
    }

    public Primitive toDefinite() {
        return this;
    }
}
