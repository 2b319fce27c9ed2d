package unnamed;

import org.bouncycastle.asn1.ASN1Integer;

/**
 * An ASN.1 INTEGER (a CMS structure's version) as bcprov's ASN1Integer.
 */
public final class Asn1Integer {
    public final ASN1Integer value;

    public Asn1Integer(ASN1Integer value) {
        this.value = value;
    }
}
