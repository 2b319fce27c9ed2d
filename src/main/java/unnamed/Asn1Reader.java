package unnamed;

import org.bouncycastle.asn1.ASN1InputStream;

/**
 * bcprov's ASN1InputStream over an encoded byte array; readObject reads the next ASN.1 object.
 */
public class Asn1Reader extends ASN1InputStream {
    public Asn1Reader(byte[] encoded) {
        super(encoded);
    }
}
