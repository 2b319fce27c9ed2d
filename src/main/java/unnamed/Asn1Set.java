package unnamed;

import org.bouncycastle.asn1.ASN1Set;

/**
 * An ASN.1 SET OF (here an EnvelopedData's recipient infos) as bcprov's ASN1Set; set is null
 * where the structure leaves the optional set out.
 */
public final class Asn1Set {
    public final ASN1Set set;

    public Asn1Set(ASN1Set set) {
        this.set = set;
    }
}
