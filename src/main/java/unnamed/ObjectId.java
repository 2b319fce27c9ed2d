package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An ASN.1 object identifier as the CMS reading code holds it: bcprov's ASN1ObjectIdentifier.
 */
public final class ObjectId {
    public final ASN1ObjectIdentifier oid;

    public ObjectId(ASN1ObjectIdentifier oid) {
        this.oid = oid;
    }

    @Override
    public String toString() {
        return oid.getId();
    }
}
