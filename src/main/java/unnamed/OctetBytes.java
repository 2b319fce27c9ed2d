package unnamed;

import org.bouncycastle.asn1.ASN1OctetString;

/**
 * An ASN.1 OCTET STRING's contents (bcprov's ASN1OctetString.getOctets) as the CMS code reads them.
 */
public final class OctetBytes {
    public final byte[] octets;

    public OctetBytes(ASN1OctetString string) {
        this.octets = string.getOctets();
    }
}
