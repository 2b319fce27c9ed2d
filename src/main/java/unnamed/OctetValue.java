package unnamed;

import org.bouncycastle.asn1.ASN1OctetString;

/** The bytes of an ASN.1 OCTET STRING (bc's ASN1OctetString.getInstance(...).getOctets()). */
public final class OctetValue {

    public final byte[] bytes;

    private OctetValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static OctetValue from(Object encodable) {
        return new OctetValue(ASN1OctetString.getInstance(encodable).getOctets());
    }

}
